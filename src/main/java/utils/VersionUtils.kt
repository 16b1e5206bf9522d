package utils

import android.content.Context

object VersionUtils {

    fun getVersionName(context: Context): String =
        context.packageManager.getPackageInfo(context.packageName, 0).versionName ?: ""

    /**
     * A dotted version as one number, four parts of up to three digits each, so that "1.2" and
     * "1.2.0" compare equal and "1.10" is above "1.9". Non-digits count as 0.
     */
    fun parseVersion(version: String?): Long {
        val parts = (version ?: "").split(".")
        var value = 0L
        for (i in 0 until 4) {
            value = value * 1000 + (parts.getOrNull(i)?.filter { it.isDigit() }?.take(3)?.toLongOrNull() ?: 0L)
        }
        return value
    }
}
