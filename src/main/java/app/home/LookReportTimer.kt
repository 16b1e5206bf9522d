/*
 * Counts seconds of viewing on a main-thread handler and reports them. When a task target is
 * reached, it fires a callback. countdownTask reposts itself every second until cancelCountdown
 * removes it. Each tick increments the per-episode counter and, while a target is set, the total.
 * The report methods send the per-episode count and clear it, and the total keeps running. Call
 * initCountdown before startCountdown so the target and callback are in place.
 */
package app.home

import app.challenge.DramaApi
import app.log.Logger
import app.util.MainHandler

/**
 * 本地倒计时管理
 */
class LookReportTimer {
    /**
     * Guards the zeroing in initCountdown so that it happens once per instance. Later calls keep
     * the accumulated counts.
     */
    private var countersInitialized = false
    private var currentIndexViewTime = 0
    /**
     * Counts only ticks that happen while taskNeedTime is positive.
     */
    var totalViewTime = 0
        private set
    private var taskNeedTime = 0
    private var nextCallback: (() -> Unit)? = null

    private val countdownTask = object : Runnable {
        override fun run() {
            // This counter rises on every tick, even when no target is set.
            currentIndexViewTime++
            if (taskNeedTime > 0) totalViewTime++
            Logger.debug("ReportLookUtils", "run currentIndexViewTime=$currentIndexViewTime,totalViewTime=$totalViewTime,taskNeedTime=$taskNeedTime")
            // Equality fires the callback on exactly one tick. For example, with taskNeedTime 30
            // it fires on the 30th counted second, and later ticks pass 30 without firing again.
            if (taskNeedTime > 0 && totalViewTime == taskNeedTime) onCountdownFinished(true)
            MainHandler.getHandler().postDelayed(this, 1000)
        }
    }

    fun initCountdown(taskNeedTime: Int, nextCallback: (() -> Unit)? = null) {
        this.nextCallback = nextCallback
        // A second call replaces the target and callback but keeps both counts. For example, a
        // total of 12 stays 12 under a new target.
        if (!countersInitialized) { currentIndexViewTime = 0; totalViewTime = 0; countersInitialized = true }
        this.taskNeedTime = taskNeedTime
        Logger.debug("ReportLookUtils", "init currentIndexViewTime=$currentIndexViewTime,totalViewTime=$totalViewTime,taskNeedTime=$taskNeedTime")
    }

    fun startCountdown() {
        Logger.debug("ReportLookUtils", "startCountdown")
        // Removing the task before posting keeps a repeated start from running two tick loops at
        // once.
        MainHandler.getHandler().removeCallbacks(countdownTask)
        MainHandler.getHandler().postDelayed(countdownTask, 1000)
    }

    fun cancelCountdown() {
        Logger.debug("ReportLookUtils", "cancelCountDown")
        MainHandler.getHandler().removeCallbacks(countdownTask)
    }

    fun reportDramaViewTime(dramaId: Long, episodeIndex: Int, videoDuration: Int) {
        Logger.debug("ReportLookUtils", "reportCurrentIndexDramaViewTime currentIndexViewTime=$currentIndexViewTime")
        // A zero count sends nothing, so two reports in a row produce only one request.
        if (currentIndexViewTime > 0) {
            DramaApi.reportDramaView(dramaId, episodeIndex, videoDuration, currentIndexViewTime) {}
            currentIndexViewTime = 0
        }
    }

    fun reportVideoViewTime(dramaId: Long, episodeIndex: Int, videoDuration: Int) {
        Logger.debug("ReportLookUtils", "reportCurrentIndexVideoViewTime currentIndexViewTime=$currentIndexViewTime")
        if (currentIndexViewTime > 0) {
            DramaApi.reportVideoView(dramaId, episodeIndex, videoDuration, currentIndexViewTime) {}
            currentIndexViewTime = 0
        }
    }

    /**
     * With the default false this does nothing, so the callback runs only when the tick loop
     * passes true.
     */
    fun onCountdownFinished(isFinished: Boolean = false) {
        if (isFinished) nextCallback?.invoke()
    }

    companion object
}
