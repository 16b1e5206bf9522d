package common

import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class PrivacyManagerTest {
    @Test
    fun agreementIsRemembered() {
        assertFalse(PrivacyManager.getInstance().isAgreed)
        PrivacyManager.getInstance().initSdk()
        assertTrue(PrivacyManager.getInstance().isAgreed)
    }
}
