/*
 * Counts seconds of use per day while the adolescent mode preference is on, and asks for the
 * password once a limit is reached. loadState decides from stored flags whether to count at all.
 * startUseTimer posts the single shared UseTimeTask on the main handler. Each tick adds one second
 * and persists the total. A successful unlock stores a flag, so later loadState calls return
 * before counting.
 */
package app.user

import base.AppManager
import app.log.Logger
import app.storage.PreferenceStore
import util.DateUtils
import app.util.MainHandler
import app.dialog.AdolescentPasswordDialog
import java.util.Date

/**
 * 青少年模式使用时间管理
 */
object AdolescentManager {

    var useTime: Long = 0
    val useTimeTask = UseTimeTask()

    fun loadState() {
        val isOpen = PreferenceStore.getBoolean("key_adolescent_mode", false)
        Logger.log("AdolescentUseManager", "isOpen=$isOpen")
        if (!isOpen) {
            return
        }
        //新的一天重置使用时长
        if (DateUtils.isNewDay("key_adolescent_mode")) {
            Logger.log("AdolescentUseManager", "new day")
            PreferenceStore.putLong("key_adolescent_today_use_time", 0L)
            PreferenceStore.putBoolean("key_adolescent_today_unlock", false)
        }
        val isUnlock = PreferenceStore.getBoolean("key_adolescent_today_unlock", false)
        Logger.log("AdolescentUseManager", "isUnlock=$isUnlock")
        if (isUnlock) {
            return
        }
        useTime = PreferenceStore.getLong("key_adolescent_today_use_time")
        Logger.log("AdolescentUseManager", "useTime=$useTime")

        startUseTimer()

    }

    fun startUseTimer() {
        Logger.log("AdolescentUseManager", "startAdolescentUseTime")
        // Removing first leaves at most one pending post of the shared task, so calling this twice
        // still counts one second per tick.
        MainHandler.getHandler().removeCallbacks(useTimeTask)
        MainHandler.getHandler().postDelayed(useTimeTask, 1000)
    }

    fun stopUseTimer() {
        Logger.log("AdolescentUseManager", "stopAdolescentUseTime")
        MainHandler.getHandler().removeCallbacks(useTimeTask)
    }

    class UseTimeTask : Runnable {
        override fun run() {
            useTime++
            PreferenceStore.putLong("key_adolescent_today_use_time", useTime)
            val hourOfDay = DateUtils.getHourOfDay(Date())
            Logger.log("AdolescentUseManager", "useTime=$useTime,hourOfDay=$hourOfDay")
            // One tick per second makes 3600 about an hour. For example, useTime 3599 becomes 3600
            // and shows the dialog. Hours 0–6 and 22–23 also block, while hour 7 keeps counting.
            if (useTime >= 60 * 60 || hourOfDay >= 22 || hourOfDay <= 6) {
                // 使用时间达到1小时或在晚上10点后、早上7点前，需要解锁
                val activity = AppManager.getInstance().getCurrentActivity()
                if (activity != null) {
                    // Neither this branch nor a null activity re-posts the task, so counting stops
                    // here.
                    AdolescentPasswordDialog(activity, true, UnlockCallback).show()
                }
            } else {
                MainHandler.getHandler().postDelayed(this, 1000)
            }
        }

        object UnlockCallback : (Boolean) -> Unit {
            override fun invoke(success: Boolean) {
                if (success) {
                    // Makes loadState return early for the rest of the day; a failed attempt
                    // stores nothing.
                    PreferenceStore.putBoolean("key_adolescent_today_unlock", true)
                }
            }
        }
    }
}
