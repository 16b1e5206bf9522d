/*
 * Shows the home-screen popups and handles the red-packet reward request. showHomeDialogs checks a
 * stored flag and user fields. It either requests the reward directly, which animates a TextView,
 * or shows a new-user dialog whose action requests it. A successful reward saves the returned
 * user, sets the flag so the new-user branch does not run again, and posts ChallengeChangedEvent.
 * The challenge amount tip can be posted after a delay.
 */
package app.home

import android.content.Context
import android.widget.TextView
import eventbus.EventBus
import app.challenge.DramaApi
import app.dialog.ChallengeTipsDialog
import app.dialog.NewUserRewardDialog
import app.dialog.WithdrawSuccessDialog
import event.ChallengeChangedEvent
import app.storage.PreferenceStore
import app.user.UserManager
import app.util.MainHandler

/**
 * 首页弹窗/激励广告逻辑
 */
object RewardHelper {
    /** 显示提现金额对话框 */
    fun showWithdrawAmount(ctx: Context) {
        val challenge = UserManager.userChallenge
        // With no challenge the dialog shows an amount of "0".
        val amount = challenge?.getAmount() ?: "0"
        ChallengeTipsDialog(ctx, "提现${amount}元").show()
    }

    /** 请求激励广告奖励 */
    fun requestRewardAd(ctx: Context, isInitDialog: Boolean, view: TextView?) {
        val user = UserManager.user
        // Captured before the request so that the animation can run from the old amount to the one
        // returned.
        val originRedPacketAmount = user?.red_packet_amount ?: 0.0
        DramaApi.handleRedPacket("0") { bean ->
            if (bean != null) {
                PreferenceStore.putBoolean("key_app_home_new_user_reward", true)
                UserManager.saveUser(bean.getUser())
                EventBus.getInstance().post(ChallengeChangedEvent())
                if (isInitDialog) {
                    // The success dialog is skipped when is_pure() returns 1.
                    if (bean.is_pure() != 1) {
                        WithdrawSuccessDialog(ctx, 2, bean.getMessage()).show()
                    }
                } else if (view != null) {
                    WithdrawSuccessDialog.animateAmount(view, originRedPacketAmount, bean.getUser().red_packet_amount)
                }
            }
        }
    }

    /** 首页弹窗编排 */
    fun showHomeDialogs(ctx: Context, view: TextView?) {
        if (!PreferenceStore.getBoolean("key_app_home_new_user_reward") &&
            UserManager.user?.is_new_user == true
        ) {
            if (UserManager.user?.is_red_packet_tips == 1) {
                requestRewardAd(ctx, isInitDialog = false, view = view)
            } else {
                NewUserRewardDialog(ctx) {
                    requestRewardAd(ctx, isInitDialog = true, view = null)
                }.show()
            }
        }
        if (UserManager.user?.is_challenge_tips == 1) {
            // The delay is 1400 ms whenever is_red_packet_tips is 1, whether or not the reward
            // branch above ran.
            val delay = if (UserManager.user?.is_red_packet_tips == 1) 1400L else 0L
            MainHandler.getHandler().postDelayed({
                showWithdrawAmount(ctx)
            }, delay)
        }
    }
}
