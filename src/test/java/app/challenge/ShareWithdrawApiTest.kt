package app.challenge

import com.elvolio.xianying.bean.RedPacketWithdrawBean
import network.BackendTest
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.robolectric.shadows.ShadowToast

class ShareWithdrawApiTest : BackendTest() {

    @Test
    fun aWithdrawalAboveTheBalanceGivesNullAndShowsTheServersMessage() {
        login()
        assertNull(await<RedPacketWithdrawBean?> { ShareWithdrawApi.withdrawRedPacket(30, it) })
        assertEquals("余额不足", ShadowToast.getTextOfLatestToast())
    }
}
