/*
 * Each value is read from the given context's resources at call time, so it follows that context's
 * current configuration.
 */
package util

import android.app.Activity
import android.content.Context

/**
 * Screen sizes and dp/sp to pixel conversions from the context's DisplayMetrics.
 */
object ScreenUtils {

    fun getScreenWidth(context: Context): Int = context.resources.displayMetrics.widthPixels

    fun getScreenHeight(context: Context): Int = context.resources.displayMetrics.heightPixels

    /**
     * Adding 0.5 before truncating rounds to nearest: 5 dp at density 2.75 is 13.75, which gives
     * 14 px.
     */
    fun dp2px(context: Context, dp: Float): Int = (dp * context.resources.displayMetrics.density + 0.5f).toInt()

    @JvmStatic
    fun dipToPx(context: Context, dp: Int): Int = dp2px(context, dp.toFloat())

    @Suppress("DEPRECATION")
    fun spToPx(context: Context, sp: Float): Int = (sp * context.resources.displayMetrics.scaledDensity + 0.5f).toInt()

    fun getStatusBarHeight(activity: Activity): Int {
        val id = activity.resources.getIdentifier("status_bar_height", "dimen", "android")
        // Returns 0 when the platform has no status_bar_height dimen.
        return if (id > 0) activity.resources.getDimensionPixelSize(id) else 0
    }
}
