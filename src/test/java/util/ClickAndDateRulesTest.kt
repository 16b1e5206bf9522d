/*
 * Checks ClickGuard's fast-click window against main-looper time. It also checks that
 * DateUtils.isNewDay answers true once per day, keeping its date apart from the caller's own
 * value.
 */
package util

import android.os.Looper
import app.storage.PreferenceStore
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class ClickAndDateRulesTest {

    /**
     * Moves the main looper's clock forward so time-based checks see the elapsed milliseconds.
     */
    private fun advance(ms: Long) = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms))

    @Test
    fun clickGuardDropsASecondClickInsideItsWindowOnly() {
        advance(1000)
        assertFalse(ClickGuard.isFastClick())
        advance(100)
        // A click 100 ms after an accepted one is rejected; a click 500 ms after that is accepted
        // again.
        assertTrue(ClickGuard.isFastClick())
        advance(500)
        assertFalse(ClickGuard.isFastClick())
    }

    @Test
    fun newDayIsTrueOnceADayAndKeepsItsDateApartFromTheCallersKey() {
        PreferenceStore.putBoolean("key_adolescent_mode", true)
        PreferenceStore.putString("key_adolescent_mode_date", "20000101")

        // The stored date is old, so the first call reports a new day and the second does not. The
        // caller's boolean under the plain key stays true, so the date is kept under its own key.
        assertTrue(DateUtils.isNewDay("key_adolescent_mode"))
        assertFalse(DateUtils.isNewDay("key_adolescent_mode"))
        assertTrue(PreferenceStore.getBoolean("key_adolescent_mode"))
    }
}
