package com.elvolio.xianying.user

import com.bytedance.sdk.djx.DJXSdk
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class PayActivityComboCheckTest {
    /** Runs PayActivity's own combo-id check against PaymentManager.checkedComboIds. */
    private fun check(vararg comboIds: String): Boolean? {
        var result: Boolean? = null
        val method = PayActivity::class.java.getDeclaredMethod("checkComboIds", List::class.java, Function1::class.java)
        method.isAccessible = true
        method.invoke(PayActivity(), comboIds.toList(), { it: Boolean? -> result = it })
        return result
    }

    @Test
    fun emptyCheckedPassesOverlapFailsAndARefetchedProtocolMatchPasses() {
        DJXSdk.start()
        PaymentManager.checkedComboIds.clear()
        assertEquals(true, check("777"))
        PaymentManager.checkedComboIds.add("301")
        assertEquals(false, check("302", "301"))
        // No overlap: the protocol list (ids 301, 302) is fetched again and must hold one of the ids.
        assertEquals(true, check("302"))
        assertEquals(false, check("777"))
        PaymentManager.checkedComboIds.clear()
    }
}
