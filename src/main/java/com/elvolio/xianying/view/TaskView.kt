/*
 * Shows a top bar with the user's balance on the left and the current challenge's text, button
 * label and withdrawable amount on the right. It starts from UserManager's cached user and
 * challenge, then refreshes through updateContent when a challenge-changed event or a type-1
 * challenge event arrives on the EventBus. Both sides ask for login before doing anything. The
 * right side branches on challenge status to show tip dialogs. For statuses 33, 35 and 40, the
 * challenge these flows return is passed back into updateContent with save on, which stores it in
 * UserManager and posts a ChallengeEvent(2).
 */
package com.elvolio.xianying.view

import app.user.UserManager
import android.content.Context
import android.text.Html
import android.util.AttributeSet
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import app.AppContext
import app.challenge.ChallengeApi
import com.elvolio.mylibrary.baseView.QkConstraintLayout
import com.elvolio.xianying.bean.User
import com.elvolio.xianying.bean.UserChallenge
import com.elvolio.xianying.databinding.ViewTopTaskBinding
import com.elvolio.xianying.user.PrivacySettingActivity
import app.dialog.HomeLoginDialog
import app.dialog.LoadingDialog
import app.dialog.PocketMoneyDialog
import app.dialog.TaskTipDialog
import event.ChallengeChangedEvent
import event.ChallengeEvent
import eventbus.Event
import eventbus.EventBus
import eventbus.EventSubscriber
import util.ScreenUtils

class TaskView : QkConstraintLayout, EventSubscriber {
    companion object

    var mBinding: ViewTopTaskBinding? = null
    /**
     * These are local copies read by the click handlers. updateContent replaces each one only when
     * it is given a non-null value.
     */
    private var user: User? = null
    private var challenge: UserChallenge? = null

    /**
     * Held only until the view is detached, when it is cleared.
     */
    private var noReportTimeCallback: (() -> Int)? = null

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        mBinding = ViewTopTaskBinding.inflate(LayoutInflater.from(context), this, true)
        user = UserManager.user
        challenge = UserManager.userChallenge
        mBinding?.layoutLeft?.setOnClickListener {
            // The login dialog gets a different number per side: 1 for the left tap and 2 for the
            // right.
            if (!UserManager.isLogin) {
                HomeLoginDialog(context, 1).show()
                return@setOnClickListener
            }

            PocketMoneyDialog.loadAndShow(this@TaskView.context, user)
        }

        mBinding?.layoutRight?.setOnClickListener {
            if (!UserManager.isLogin) {
                HomeLoginDialog(context, 2).show()
                return@setOnClickListener
            }

            // Statuses 20 and 30 only show the tip. Statuses 35 and 33 also pass a callback that
            // applies the result's user_challenge. Any other status does nothing on tap.
            if (challenge?.status == 20) {
                TaskTipDialog(this@TaskView.context, challenge?.bar_tips ?: "", type = 1).show()
            } else if (challenge?.status == 30) {
                TaskTipDialog(this@TaskView.context, challenge?.bar_tips ?: "", type = 2).show()
            } else if (challenge?.status == 35) {
                TaskTipDialog(this@TaskView.context, challenge?.bar_tips ?: "", type = 7) {
                    updateContent(user, it.user_challenge, true)
                }.show()
            } else if (challenge?.status == 33) {
                TaskTipDialog(this@TaskView.context, challenge?.bar_tips ?: "", type = 8) {
                    updateContent(user, it.user_challenge, true)
                }.show()
            } else if (challenge?.status == 40) {
                // The loading dialog is dismissed in the callback whatever the outcome. A null
                // result shows no tip and leaves the content unchanged.
                val loadingDialog = LoadingDialog(context)
                loadingDialog.show()
                ChallengeApi.finishChallenge {
                    loadingDialog.dismiss()
                    it?.let {
                        TaskTipDialog(this@TaskView.context, it.message ?: "", type = 1).show()
                        // next_challenge replaces the shown challenge and is saved. If it is null,
                        // only the user half runs, which re-saves the current user.
                        updateContent(user, it.next_challenge, true)
                    }
                }
            }
        }
        updateContent(user, challenge)
        EventBus.getInstance().register(this)
    }

    override fun onEvent(event: Event?) {
        if (event is ChallengeChangedEvent || (event is ChallengeEvent && event.challengeType == 1)) {
            // Fresh values are read from UserManager rather than taken from the event.
            updateContent(UserManager.user,UserManager.userChallenge)
        }
    }

    // When save is set, the new values are stored and a challenge update is broadcast
    fun updateContent(user: User?, challenge: UserChallenge?, save: Boolean = false) {
        // A null argument leaves that half of the view and its cached copy untouched.
        if (challenge != null) {
            this.challenge = challenge
            mBinding?.textTask?.text = Html.fromHtml(challenge.bar_text ?: "")
            mBinding?.textTaskButton?.text = challenge.button_text ?: ""
            // A null amount falls back to "0", showing "0元".
            mBinding?.textWithdrawMoney?.text = "${challenge.getAmount() ?: "0"}元"
            // A one-day challenge hides the bar text entirely.
            if (challenge.total_days == 1) {
                mBinding?.textTask?.visibility = View.GONE
            } else {
                mBinding?.textTask?.visibility = View.VISIBLE
            }
            if (save) {
                UserManager.saveUserChallenge(challenge)
                // The challenge is saved before the event is posted, so subscribers that read
                // UserManager see the new value.
                EventBus.getInstance().post(ChallengeEvent(2))
            }
        }
        if (user != null) {
            this.user = user
            val amount = user.getAmount()
            // Amount strings longer than four characters shrink the text. For example, "12.50" (5
            // characters) uses 14dp, while "9.80" keeps 16dp. The dp value is converted to pixels
            // because the unit given is PX.
            val textSize = if (amount.length > 4) 14f else 16f
            mBinding?.textMoney?.setTextSize(TypedValue.COMPLEX_UNIT_PX, ScreenUtils.dp2px(AppContext.getInstance().getContext(), textSize).toFloat())
            mBinding?.textMoney?.text = amount + "元"
            if (save) {
                UserManager.saveUser(user)
            }
        }
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // This registers again after a detach unregistered the view, so a reattached view resumes
        // receiving events.
        EventBus.getInstance().register(this)
        // Visibility is decided by PrivacySettingActivity each time the view is attached.
        PrivacySettingActivity.updateViewVisibility(this)
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        EventBus.getInstance().unregister(this)
        noReportTimeCallback = null
    }

    fun setNoReportTimeCallback(noReportValidTimeCallback: () -> Int) {
        noReportTimeCallback = noReportValidTimeCallback
    }
}
