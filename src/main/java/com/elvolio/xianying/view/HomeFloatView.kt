/*
 * Floating challenge button for the home screen: it shows the challenge's daily text, opens a
 * dialog chosen by the challenge's status when tapped, and shakes its icon when a challenge ad
 * becomes available. bindChallenge stores the challenge that the click handler reads. For daily
 * status 20 it starts the shared UseAppTimer countdown, whose end updates and saves the challenge,
 * posts ChallengeChangedEvent and starts the shake. The companion's functions need no view: they
 * show the status dialog, refetch the challenge from the user info, or play the challenge reward
 * ad and pass on the server's updated challenge.
 */
package com.elvolio.xianying.view

import android.animation.ObjectAnimator
import android.app.Activity
import android.content.Context
import android.os.Bundle
import android.text.Html
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import ads.RewardCallback
import ads.RewardVideoAdManager
import app.challenge.ChallengeApi
import app.dialog.HomeLoginDialog
import app.dialog.TaskTipDialog
import app.home.UseAppTimer
import app.user.UserManager
import app.user.UserRequest
import com.elvolio.xianying.bean.UserChallenge
import com.elvolio.xianying.databinding.ViewFloatTaskBinding
import config.ServerConfigManager
import event.ChallengeChangedEvent
import eventbus.EventBus
import util.ToastUtils

/**
 * 挑战任务悬浮按钮：显示今日挑战状态，点击按挑战状态弹出对应提示。
 */
class HomeFloatView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    FrameLayout(context, attrs) {
    private val binding = ViewFloatTaskBinding.inflate(LayoutInflater.from(context), this, true)
    /**
     * The last challenge given to bindChallenge. It is null until then, and a logged-in user's tap
     * then shows nothing.
     */
    private var challenge: UserChallenge? = null
    private var rotateAnimator: ObjectAnimator? = null

    init {
        setOnClickListener {
            if (!UserManager.isLogin) {
                // A logged-out user gets the login dialog, never a challenge dialog.
                HomeLoginDialog(context, 2).show()
            } else {
                showChallengeDialog(context, challenge, 0)
            }
        }
    }

    fun bindChallenge(challenge: UserChallenge?) {
        this.challenge = challenge
        // A null challenge or null daily_text shows as empty text. The text is parsed as HTML, so
        // its tags become styling.
        binding.textTip.text = Html.fromHtml(challenge?.daily_text ?: "")
        // Daily status 20 waits out the countdown; then the next challenge ad is open (status 10).
        if (challenge?.daily_status == 20 && !waiting) {
            // Set before the timer starts, so a second bind during the countdown does not start
            // another one.
            waiting = true
            UseAppTimer.start(challenge) {
                UseAppTimer.reset()
                // Cleared when the countdown ends, so a later bind with daily status 20 can start
                // a new countdown.
                waiting = false
                // The captured challenge is changed in place before it is saved, and the event is
                // posted only after the save.
                challenge.daily_status = 10
                UserManager.saveUserChallenge(challenge)
                EventBus.getInstance().post(ChallengeChangedEvent())
                startRotateAnimation()
            }
        }
    }

    /** Shakes the icon a few times to show that a challenge ad can be watched. */
    fun startRotateAnimation() {
        // Cancelling first keeps only one shake running when this is called again mid-animation.
        rotateAnimator?.cancel()
        // Keyframes 0, -15, 15, 0 degrees over 600 ms. With repeatCount 3 the animation plays four
        // times, about 2.4 seconds in all.
        rotateAnimator = ObjectAnimator.ofFloat(binding.imageCaishen, "rotation", 0f, -15f, 15f, 0f).apply {
            duration = 600
            repeatCount = 3
            start()
        }
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        rotateAnimator?.cancel()
    }

    companion object {
        /** One countdown runs for all float views, as UseAppTimer is one. */
        private var waiting = false

        /** The tip or action that the challenge's status calls for; from tells where it was opened. */
        fun showChallengeDialog(context: Context, challenge: UserChallenge?, from: Int) {
            // A null challenge shows nothing, and so does any status not listed below.
            val current = challenge ?: return
            when (current.status) {
                10 -> TaskTipDialog(context, current.activity_name, current.activity_desc, type = 3).show()
                // daily_status 10 or 15 gives the type 4 dialog with the ad button text, 20 gives
                // the type 5 dialog, and any other value gives the type 1 dialog.
                20 -> when (current.daily_status) {
                    10, 15 -> TaskTipDialog(context, current.daily_tips, buttonText = current.ad_tips_text, type = 4).show()
                    20 -> TaskTipDialog(context, current.daily_tips, type = 5).show()
                    else -> TaskTipDialog(context, current.daily_tips, type = 1).show()
                }
                30 -> TaskTipDialog(context, current.bar_tips, type = 2).show()
                35 -> TaskTipDialog(context, current.bar_tips, type = 7).show()
                33 -> TaskTipDialog(context, current.bar_tips, type = 8).show()
                // A null result shows nothing. Otherwise its message is shown (empty when null),
                // the withdrawal value is updated, and a next challenge, when present, is saved
                // and announced.
                40 -> ChallengeApi.finishChallenge { task ->
                    task ?: return@finishChallenge
                    TaskTipDialog(context, task.message ?: "", type = 1).show()
                    UserManager.setWithdrawal(task.user_withdrawal)
                    task.next_challenge?.let { next ->
                        UserManager.saveUserChallenge(next)
                        EventBus.getInstance().post(ChallengeChangedEvent())
                    }
                }
            }
        }

        /** Fetches the challenge again (after the lottery) and hands the fresh one to callback. */
        fun showChallengeAction(context: Context, challenge: UserChallenge?, from: Int, callback: (UserChallenge) -> Unit) {
            // callback runs only when both the user info and its challenge are non-null; a failed
            // request calls nothing.
            UserRequest.getUserInfo { bean -> bean?.user_challenge?.let(callback) }
        }

        /** Runs the challenge ad; once it rewards, the server's updated challenge goes to callback. */
        fun onButtonClick(context: Context, challenge: UserChallenge?, from: Int, callback: (UserChallenge) -> Unit) {
            // A context that is not an Activity returns without loading an ad or calling callback.
            val activity = context as? Activity ?: return
            RewardVideoAdManager.loadAd(activity, ServerConfigManager.challengeAdId, 2, object : RewardCallback() {
                // Starts as "0", so a reward that arrives before any onShowEcpm reports "0" to
                // handleChallengeAd.
                private var ecpm = "0"

                override fun onShowEcpm(ecpm: String) {
                    this.ecpm = ecpm
                    ChallengeApi.reportViewAd(ecpm, null)
                }

                override fun onReward(verify: Boolean, type: Int, bundle: Bundle?) {
                    // The reward reports the last ecpm seen. callback gets the server's challenge
                    // only when it is non-null.
                    ChallengeApi.handleChallengeAd(ecpm) { it?.let(callback) }
                }

                override fun onError(code: Int, msg: String?) {
                    // An error only shows the message as a toast; callback is not called.
                    ToastUtils.show(msg)
                }
            })
        }
    }
}
