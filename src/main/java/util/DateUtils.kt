package util

import app.storage.PreferenceStore
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale

object DateUtils {

    /**
     * The first-launch stamp. Its reader (WXEntryActivity) divides it by 1000 to get epoch
     * milliseconds, so the value is epoch microseconds, the sub-millisecond part taken from the
     * nano clock.
     */
    fun nowNano(): Long = System.currentTimeMillis() * 1000 + System.nanoTime() / 1000 % 1000

    /**
     * True on the first call of a calendar day for this key, which then records today. The date
     * is kept under its own store key, as the callers' key already holds another value.
     */
    fun isNewDay(key: String): Boolean {
        val today = SimpleDateFormat("yyyyMMdd", Locale.US).format(Date())
        val dateKey = key + "_date"
        if (PreferenceStore.getString(dateKey, "") == today) {
            return false
        }
        PreferenceStore.putString(dateKey, today)
        return true
    }

    fun getHourOfDay(date: Date): Int {
        val calendar = Calendar.getInstance()
        calendar.time = date
        return calendar.get(Calendar.HOUR_OF_DAY)
    }
}
