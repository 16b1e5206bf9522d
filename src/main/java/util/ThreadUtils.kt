package util

import java.util.concurrent.Executors

/**
 * Runs blocking work off the main thread on a shared pool.
 */
object ThreadUtils {

    private val executor = Executors.newCachedThreadPool()

    fun runOnThread(runnable: Runnable) {
        executor.execute(runnable)
    }
}
