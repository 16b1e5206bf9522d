/*
 * Builds a centered tip dialog for tasks and challenges whose text, visible buttons and click
 * actions all branch on type; mode 1 hides the close icon and blocks the back key. updateViews
 * decides once, at construction, which of the know, share, lottery and cancel views appear. Each
 * click handler repeats the type checks to pick an action: login or challenge progress, sharing
 * through LoginHelper, or opening LotteryDialog. Share flows cover the wait with a LoadingDialog
 * that either share callback closes, and hostContext supplies the context for dialogs opened after
 * this one.
 */
package app.dialog

import android.app.Activity
import android.content.Context
import android.content.DialogInterface
import android.text.Html
import android.text.TextUtils
import android.util.TypedValue
import android.view.Gravity
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import androidx.core.content.ContextCompat
import app.challenge.ShareWithdrawApi
import base.BaseDialog
import eventbus.EventBus
import com.elvolio.xianying.bean.LotteryBean
import com.elvolio.xianying.databinding.DialogTaskTipBinding
import com.elvolio.xianying.view.HomeFloatView
import com.elvolio.xianyingjisu.R
import app.AppContext
import event.ChallengeChangedEvent
import app.log.Logger
import wechat.LoginHelper
import share.ShareCallback
import app.home.UseAppTimer
import app.user.UserManager
import util.ScreenUtils
import util.TimeFormatter

class TaskTipDialog(
    mContext: Context,
    private var title: String,
    private var subTitle: String = "",
    private var buttonText: String = "",
    private var inviteButtonText: String = "邀 请",
    private var lotteryButtonText: String = "抽 奖",
    private var extraValue: Int = 0,
    val type: Int,
    private var mode: Int = 0, //0：不强制进入此弹窗，可以点击取消， 1：强制进入此弹窗，不可以点击取消
    private var lotteryBean: LotteryBean? = null,
    private var lotteryCallback: ((lotteryBean: LotteryBean) -> Unit)? = null,
) : BaseDialog(mContext) {

    /**
     * Context used for follow-up dialogs and shares. The share paths go ahead only when it is an
     * Activity.
     */
    private var hostContext: Context? = mContext
    private val binding = DialogTaskTipBinding.inflate(LayoutInflater.from(getContext()))
    init {
        window?.setBackgroundDrawableResource(android.R.color.transparent)
        setupViews()
        window?.let {
            val params = it.attributes
            params.width = ScreenUtils.getScreenWidth(getContext()) * 4 / 5
            it.attributes = params
            it.setGravity(Gravity.CENTER)
            it.setBackgroundDrawableResource(android.R.color.transparent)
        }
    }

    private fun setupViews() {
        setContentView(binding.root)
        setCanceledOnTouchOutside(false)
        if(mode == 1) {
            setOnKeyListener(object : DialogInterface.OnKeyListener {

                // Returns true for back key events, swallowing them so a forced dialog cannot be
                // cancelled; all other keys return false.
                override fun onKey(dialog: DialogInterface?, keyCode: Int, event: KeyEvent?): Boolean {
                    return keyCode == KeyEvent.KEYCODE_BACK
                }
            })
        }
        binding.imgClose.setOnClickListener(::onCancelClick)
        binding.layoutKnow.setOnClickListener(::onPrimaryClick)
        binding.layoutCancel.setOnClickListener(::onDismissClick)
        binding.textLottery.setOnClickListener(::onLotteryEntryClick)
        binding.layoutShare.setOnClickListener(::onInviteEntryClick)
        updateViews()
    }

    override fun show() {
        super.show()
    }

    override fun dismiss() {
        super.dismiss()
    }

    private fun onCancelClick(view: View) { dismiss() }

    private fun onPrimaryClick(view: View) {
        // Type 4 closes this dialog first, then asks for login or advances the challenge. The
        // updated challenge is saved and ChallengeChangedEvent is posted on the EventBus.
        if (type == 4) {
            dismiss()
            hostContext?.let { ctx ->
                if (!UserManager.isLogin) {
                    HomeLoginDialog(ctx, 2).show()
                } else {
                    HomeFloatView.onButtonClick(ctx, UserManager.userChallenge, 0) {
                        UserManager.saveUserChallenge(it)
                        EventBus.getInstance().post(ChallengeChangedEvent())
                    }
                }
            }
        } else if(type == 9 && lotteryBean?.is_share == 1) {
            // 分享导流
            val activity = hostContext as? Activity ?: return
            // Type 9 with is_share equal to 1 keeps this dialog open and shares lotteryBean's
            // content. A non-Activity host returns before anything is shown, and a null
            // lotteryBean falls to the plain dismiss branch.
            val dialog = LoadingDialog(activity)
            dialog.show()
            LoginHelper.getInstance().share(
                activity,
                0,
                lotteryBean?.share_title ?: "",
                lotteryBean?.share_desc ?: "",
                lotteryBean?.share_img,
                lotteryBean?.share_url,
                object : ShareCallback {
                    // Either outcome closes only the loading dialog; the tip dialog stays up.
                    override fun onSuccess() {
                        dialog.dismiss()
                    }
                    override fun onFailure() {
                        dialog.dismiss()
                    }
                })
        } else {
            dismiss()
        }
    }

    private fun onDismissClick(view: View) { dismiss() }

    private fun onLotteryEntryClick(view: View) {
        // Dismisses for every type, but only type 7 then opens the lottery with lotteryCallback.
        dismiss()
        if(type == 7) {
            hostContext?.let { ctx ->
                LotteryDialog.loadAndShow(ctx, lotteryCallback)
            }
        }
    }

    private fun onInviteEntryClick(view: View) {
        val ctx = hostContext ?: return
        // Type 8 opens the lottery directly and leaves this dialog showing.
        if(type == 8) {
            LotteryDialog.loadAndShow(ctx, lotteryCallback)
            return
        }
        val dialog = LoadingDialog(ctx)
        dialog.show()
        // The share config arrives in a callback, so the host is re-cast to Activity there. A
        // missing config or non-Activity host only closes the loading dialog.
        ShareWithdrawApi.getShareUrl { config ->
            val activity = hostContext as? Activity
            if (config != null && activity != null) {
                LoginHelper.getInstance().share(
                    activity,
                    0,
                    config.title,
                    config.desc,
                    config.image,
                    config.url,
                    object : ShareCallback {
                        override fun onSuccess() {
                            dialog.dismiss()
                        }
                        override fun onFailure() {
                            dialog.dismiss()
                        }
                    })
            } else {
                dialog.dismiss()
            }
        }
    }

    private fun updateViews() {
        if(mode == 1) {
            //强制进入此弹窗，不可以点击取消
            binding.imgClose.visibility = View.GONE
        } else {
            binding.imgClose.visibility = View.VISIBLE
        }
        // Only type 5 reads the challenge; every other type gets taskNeedTime 0, which rules out
        // the countdown branch below.
        val challenge = if (type == 5) UserManager.userChallenge else null
        val taskNeedTime = if (type == 5) challenge?.countdown ?: 0 else 0
        val i = taskNeedTime - UseAppTimer.hasWaitTime
        Logger.debug("TaskTipDialog", "taskNeedTime=$taskNeedTime,hasWaitTime=${UseAppTimer.hasWaitTime},i=${i}")
        // Countdown text needs a positive countdown, some waited time and time still left. For
        // example, countdown 600 with 150 waited gives i = 450, so {countdown} in countdown_tips
        // becomes TimeFormatter.format(450). With 600 waited, i = 0 and the plain title is shown.
        if (taskNeedTime > 0 && UseAppTimer.hasWaitTime > 0 && i > 0) {
            if(!TextUtils.isEmpty(UserManager.userChallenge?.countdown_tips)) {
                val countTime = TimeFormatter.format(taskNeedTime - UseAppTimer.hasWaitTime)
                binding.textTitle.text = Html.fromHtml(UserManager.userChallenge?.countdown_tips?.replace("{countdown}", countTime))
            } else {
                binding.textTitle.text = Html.fromHtml(title)
            }
        } else {
            binding.textTitle.text = Html.fromHtml(title)
        }
        binding.textSubTitle.text = Html.fromHtml(subTitle)
        // Without a subtitle, the title size is set to 16sp converted to pixels, because
        // setTextSize is given COMPLEX_UNIT_PX, and the subtitle view is hidden.
        if (TextUtils.isEmpty(subTitle)) {
            binding.textTitle.setTextSize(
                TypedValue.COMPLEX_UNIT_PX,
                ScreenUtils.spToPx(AppContext.getInstance().context, 16f).toFloat()
            )
            binding.textSubTitle.visibility = View.GONE
        } else {
            binding.textSubTitle.visibility = View.VISIBLE
        }
        // Types 2 and 8 swap the know button for the share button, labelled with lotteryButtonText
        // for 8 and inviteButtonText for 2; every other type hides share and shows know.
        if(type == 2 || type == 8) {
            binding.layoutShare.visibility = View.VISIBLE
            binding.layoutKnow.visibility = View.GONE
            if (type == 8) {
                binding.textShare.text = lotteryButtonText
            } else {
                binding.textShare.text = inviteButtonText
            }
        } else {
            binding.layoutShare.visibility = View.GONE
            binding.layoutKnow.visibility = View.VISIBLE
        }
        // Must run after the block above so it can re-show the layoutShare that block hid for type
        // 7. It also adds the lottery button and hides the cancel layout.
        if(type == 7) {
            binding.layoutShare.visibility = View.VISIBLE
            binding.layoutKnow.visibility = View.GONE
            binding.textLottery.visibility = View.VISIBLE
            binding.layoutCancel.visibility = View.GONE
            binding.textLottery.text = lotteryButtonText
            binding.textShare.text = inviteButtonText
        }
        if(type == 3) {
            hostContext?.let {
                binding.textTitle.setTextColor(ContextCompat.getColor(it, R.color.button_color_FF6F00))
                binding.textSubTitle.setTextColor(ContextCompat.getColor(it, R.color.text_color_deep_black))
            }
        }
        // Type 4 sets the plain title again and labels the know button with buttonText.
        if(type == 4) {
            binding.textTitle.text = Html.fromHtml(title)
            binding.layoutKnow.text = buttonText
        }
        // Type 9 keeps the layout's own label unless buttonText is non-empty.
        if (type == 9 && !TextUtils.isEmpty(buttonText)) {
            binding.layoutKnow.text = buttonText
        }
    }
}
