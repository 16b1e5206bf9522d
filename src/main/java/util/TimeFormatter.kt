package util

import java.util.Locale

object TimeFormatter {

    /** Seconds as mm:ss, or HH:mm:ss from one hour up. */
    fun format(seconds: Int): String {
        return if (seconds >= 3600) {
            String.format(Locale.US, "%02d:%02d:%02d", seconds / 3600, seconds / 60 % 60, seconds % 60)
        } else {
            String.format(Locale.US, "%02d:%02d", seconds / 60, seconds % 60)
        }
    }
}
