package util

import android.os.SystemClock

/**
 * Drops repeated taps: a click within WINDOW_MS of the last accepted one counts as fast.
 */
object ClickGuard {

    private const val WINDOW_MS = 500L
    private var lastClick = 0L

    fun isFastClick(): Boolean {
        val now = SystemClock.elapsedRealtime()
        if (lastClick != 0L && now - lastClick < WINDOW_MS) {
            return true
        }
        lastClick = now
        return false
    }
}
