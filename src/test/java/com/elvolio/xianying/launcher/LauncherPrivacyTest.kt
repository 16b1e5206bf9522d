/*
 * Checks that agreeing in the launcher's agreement dialog is stored through PrivacyManager, so a
 * second LauncherActivity start shows no new dialog. The count stays at 1 across both starts
 * because ShadowDialog keeps every dialog shown earlier in the test.
 */
package com.elvolio.xianying.launcher

import common.PrivacyManager
import network.BackendTest
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.shadows.ShadowDialog

class LauncherPrivacyTest : BackendTest() {
    @Test
    fun anAgreementIsRememberedSoTheNextStartAsksNoMore() {
        val first = Robolectric.buildActivity(LauncherActivity::class.java).setup().get()
        assertEquals(1, ShadowDialog.getShownDialogs().size)
        // The dialog's binding is reached statically to tap its agree button.
        AgreementDialog.binding.btnAgree.performClick()
        // Agreeing fetches the config, records the agreement and, on a first run, opens main.
        idleUntil { first.isFinishing }
        assertTrue(PrivacyManager.getInstance().isAgreed)

        Robolectric.buildActivity(LauncherActivity::class.java).setup()
        assertEquals(1, ShadowDialog.getShownDialogs().size)
    }
}
