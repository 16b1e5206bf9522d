/*
 * Shows a small overlay on an activity's window during a reward video, with a tip that either
 * counts down to a reward or asks for a full watch. show() derives the countdown from server
 * config and the ad's cpm, attaches the view and wires the close button. The timer's end or an
 * outside onRewardEarned() call sets rewardGranted, which decides whether closing warns by toast
 * or first offers a retain dialog. Each completed close ends in destroy(), which cancels the timer
 * and detaches the view.
 */
package app.syvelix

import android.app.Activity
import android.graphics.PixelFormat
import android.os.CountDownTimer
import android.view.Gravity
import android.view.View
import android.view.WindowManager
import android.widget.FrameLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import app.dialog.InviteVideoRetainDialog
import app.log.Logger
import com.elvolio.xianyingjisu.R
import config.ServerConfigManager
import app.AppContext
import util.ScreenUtils
import util.ToastUtils
import text.span.SpannableTextBuilder

class SyvelixFloatManager {
    private var windowManager: WindowManager? = null
    private var floatView: View? = null

    private var countDownTimer: CountDownTimer? = null
    private var tipsView: TextView? = null
    private var rewardCallback: (() -> Unit)? = null
    /**
     * Reset on each show(); while false, closing shows a toast saying no reward was earned.
     */
    private var rewardGranted = false

    companion object {
        const val TAG = "SyvelixFloatManager"
    }

    private fun addFloatView(windowManager: WindowManager, view: View) {
        // The type and format given here are overwritten below; the view is wrap-content wide,
        // 70dp tall, and anchored top-start at 230dp from the start edge.
        val params = WindowManager.LayoutParams(WindowManager.LayoutParams.WRAP_CONTENT, WindowManager.LayoutParams.WRAP_CONTENT, WindowManager.LayoutParams.TYPE_SYSTEM_ERROR,
                WindowManager.LayoutParams.FLAG_FULLSCREEN or WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE, PixelFormat.TRANSLUCENT)
        params.type = WindowManager.LayoutParams.TYPE_APPLICATION
        params.format = PixelFormat.RGBA_8888
        params.width = WindowManager.LayoutParams.WRAP_CONTENT
        params.height = ScreenUtils.dp2px(AppContext.getInstance().context, 70F)
        params.y = 0
        params.x = ScreenUtils.dp2px(AppContext.getInstance().context, 230F)
        params.gravity = Gravity.START or Gravity.TOP
        windowManager.addView(view, params)
    }

    fun show(act: Activity?, syvelixType: Int, cpm: String, rewardCallback: (() -> Unit)?, closeCallback: (() -> Unit)?) {

        // A server flag of 1 shows no overlay, and neither callback is kept.
        if (ServerConfigManager.disableClose == 1) return

        // A non-numeric cpm becomes 0, and decimals are truncated, so "12.9" gives 12; a cpm of 0
        // skips the price check.
        val cpmInt = cpm.toDoubleOrNull()?.toInt() ?: 0

        // An ad priced above the configured threshold gets no countdown
        val countdownTime = run {
            // E.g. with mustFinishPrice 30, cpm 50 gives no countdown and cpm 20 keeps the type's
            // time; a threshold of 0 or less disables the check.
            var withinPriceLimit = true
            if (cpmInt > 0 && ServerConfigManager.mustFinishPrice > 0) {
                withinPriceLimit = cpmInt <= ServerConfigManager.mustFinishPrice
            }
            if (!withinPriceLimit) return@run 0
            when (syvelixType) {
                1 -> ServerConfigManager.redPacketViewTime
                2 -> ServerConfigManager.challengeViewTime
                else -> 0
            }
        }
        // Runs before the stored window manager is replaced, because removeView detaches through
        // that stored reference.
        removeView()
        val wm = act?.windowManager
        windowManager = wm
        wm ?: return
        this.rewardCallback = rewardCallback
        rewardGranted = false
        floatView = View.inflate(act, R.layout.layout_syvelix_video_float, null)
        addFloatView(wm, floatView!!)
        tipsView = floatView?.findViewById(R.id.text_tips)

        val closeFunc: () -> Unit = {
            closeCallback?.invoke()
            if (!rewardGranted) {
                ToastUtils.show("未完成广告任务，无法获得奖励")
            }
            destroy()
            act?.finish()
        }

        floatView?.findViewById<FrameLayout>(R.id.layout_close)?.setOnClickListener {
            if (act == null) return@setOnClickListener
            // The retain dialog appears only with no countdown and no reward yet, and its confirm
            // action runs closeFunc; otherwise closing is immediate.
            if (countdownTime == 0 && !rewardGranted) {
                val dialog = InviteVideoRetainDialog(act, syvelixType) { closeFunc() }
                dialog.show()
            } else {
                closeFunc()
            }
        }

        Logger.debug(TAG, "syvelixType=$syvelixType,countdownTime=$countdownTime")
        if (countdownTime == 0) {
            tipsView?.setText(
                    SpannableTextBuilder.create().append("观看完整视频\n").append(
                            "即可").append("获得奖励").color(
                            ContextCompat.getColor(AppContext.getInstance().context, R.color.color_F98501)).build())
        } else {
            tipsView?.setText(buildCountdownText(countdownTime))
            startCountdown(countdownTime.toLong())
        }
    }

    private fun buildCountdownText(countdownTime: Int): CharSequence {
        return SpannableTextBuilder.create()
                .append("${countdownTime}s后关闭\n").append("即可")
                .append("获得奖励").color(
                        ContextCompat.getColor(AppContext.getInstance().context, R.color.color_F98501)).build()
    }

    /**
     * Stopping the timer here also keeps onFinish, and so the stored rewardCallback, from running.
     */
    fun onRewardEarned() {
        Logger.debug(TAG, "csjReward")
        rewardGranted = true
        tipsView?.setText(buildRewardedText())
        stopCountdown()
    }

    private fun buildRewardedText(): CharSequence {
        return SpannableTextBuilder.create().append("感谢观看\n").append(
                "奖励已发放").color(
                ContextCompat.getColor(AppContext.getInstance().context, R.color.color_F98501)).build()
    }

    /**
     * 移除悬浮按钮
     */
    fun removeView() {
        Logger.debug(TAG, "removeView")
        // Returns early when nothing is attached, so repeated calls do nothing; the window manager
        // reference is kept.
        windowManager ?: return
        floatView ?: return
        windowManager?.removeViewImmediate(floatView)
        floatView = null
    }

    private fun startCountdown(seconds: Long) {
        if (seconds < 0) return
        countDownTimer?.cancel()
        // Ticks each second; the remaining seconds are truncated, so 14999 ms left shows 14s.
        countDownTimer = object : CountDownTimer(seconds * 1000, 1000) {
            override fun onTick(millisUntilFinished: Long) {
                val remain = millisUntilFinished / 1000
                Logger.debug(TAG, "onTick $remain")
                // A late tick can truncate to 0, which grants the reward before onFinish.
                if (remain <= 0) {
                    rewardGranted = true
                    tipsView?.setText(buildRewardedText())
                } else {
                    tipsView?.setText(buildCountdownText(remain.toInt()))
                }
            }

            // Only the timer's natural end invokes rewardCallback; cancelling skips it.
            override fun onFinish() {
                Logger.debug(TAG, "onFinish")
                rewardGranted = true
                tipsView?.setText(buildRewardedText())
                rewardCallback?.invoke()
            }
        }
        countDownTimer?.start()
    }

    private fun stopCountdown() {
        Logger.debug(TAG, "stopCountdown")
        countDownTimer?.cancel()
        countDownTimer = null
    }

    fun destroy() {
        Logger.debug(TAG, "destroy")
        // Cleared first so no stale callback stays held after teardown.
        rewardCallback = null
        stopCountdown()
        removeView()
    }

}
