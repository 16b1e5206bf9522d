/*
 * Waits a server-given number of seconds on the main-thread handler, then runs a callback. start
 * stores the callback and posts waitTask, which ticks once a second until the wait is over. The
 * stored callback also marks the timer as busy. Later start calls then only reset the counters, so
 * reset must run before a new callback can be registered.
 */
package app.home

import app.log.Logger
import app.util.MainHandler
import com.elvolio.xianying.bean.UserChallenge

/**
 * 用户使用 App 等待时间管理
 */
object UseAppTimer {
    private var needWaitTime = 0
    var hasWaitTime = 0
    private var callback: (() -> Unit)? = null

    private val waitTask = object : Runnable {
        override fun run() {
            hasWaitTime++
            Logger.debug("UseAppLocalTimeUtils", "needWaitTime=$needWaitTime,hasWaitTime=$hasWaitTime")
            // A strict comparison means a countdown of 5 fires on the sixth tick, about 6 seconds
            // after start.
            if (hasWaitTime > needWaitTime) {
                callback?.invoke()
            } else {
                MainHandler.getHandler().postDelayed(this, 1000)
            }
        }
    }

    /** 启动等待 — 倒计时结束后通过 callback 通知 */
    fun start(userChallenge: UserChallenge, next: () -> Unit) {
        // While a callback is held, the new next is not kept and no tick is posted. It runs only
        // if the countdown is zero or less.
        if (callback != null) {
            needWaitTime = userChallenge.countdown
            hasWaitTime = 0
            if (needWaitTime <= 0) next.invoke()
            return
        }
        callback = next
        needWaitTime = userChallenge.countdown
        hasWaitTime = 0
        Logger.debug("UseAppLocalTimeUtils", "needWaitTime=$needWaitTime,,hasWaitTime=$hasWaitTime")
        // A countdown of zero or less runs next at once but leaves it stored, so the timer still
        // counts as busy.
        if (needWaitTime <= 0) {
            next.invoke()
            return
        }
        MainHandler.getHandler().postDelayed(waitTask, 1000)
    }

    /** 重置倒计时数据 */
    fun reset() {
        Logger.debug("UseAppLocalTimeUtils", "resetData")
        // Clearing the callback lets the next start register again and post a fresh tick.
        callback = null
        MainHandler.getHandler().removeCallbacks(waitTask)
    }
}
