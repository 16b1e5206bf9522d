/*
 * Checks that values written through PreferenceStore are read back after init is run again on the
 * application. Missing keys give the caller's default, or 0 where getLong or getInt takes none.
 * After remove, a key falls back to the default. Because the writes come before init, the test
 * passes only if they survive re-initialising.
 */
package app.storage

import org.robolectric.RuntimeEnvironment
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class PreferenceStoreTest {

    @Test
    fun storedValuesSurviveANewReadAndMissingKeysGiveTheCallersDefaults() {
        PreferenceStore.putString("key_app_config", "{}")
        PreferenceStore.putLong("key_root_time_nano", 42L)
        PreferenceStore.putInt("env_type", 2)
        PreferenceStore.putBoolean("key_adolescent_mode", true)

        PreferenceStore.init(RuntimeEnvironment.getApplication())

        assertEquals("{}", PreferenceStore.getString("key_app_config", ""))
        assertEquals(42L, PreferenceStore.getLong("key_root_time_nano"))
        assertEquals(2, PreferenceStore.getInt("env_type"))
        assertEquals(true, PreferenceStore.getBoolean("key_adolescent_mode", false))
        // No default is passed, and the missing key reads as 0.
        assertEquals(0L, PreferenceStore.getLong("login_captcha_send_key"))
        // A missing key returns the caller's default true, not false.
        assertEquals(true, PreferenceStore.getBoolean("first_launcher", true))

        PreferenceStore.remove("key_app_config")
        assertEquals("", PreferenceStore.getString("key_app_config", ""))
    }
}
