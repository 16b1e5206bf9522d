/*
 * Checks a red-packet withdrawal end to end. The new-user packet gives a balance of 30. A request
 * above the balance is refused with null and a toast. Withdrawing exactly 30 empties the balance
 * and adds one log entry.
 */
package app.challenge

import com.elvolio.xianying.bean.RedPacketWithdrawBean
import com.elvolio.xianying.bean.WithdrawLogBean
import network.BackendTest
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.robolectric.shadows.ShadowToast

class ShareWithdrawApiTest : BackendTest() {

    @Test
    fun aWithdrawalNeedsTheBalanceAndIsLogged() {
        login()
        // The new-user red packet (ad price "0") is 30 units.
        assertEquals(30, await { DramaApi.handleRedPacket("0", it) }!!.getUser().red_packet)

        assertNull(await<RedPacketWithdrawBean?> { ShareWithdrawApi.withdrawRedPacket(100, it) })
        assertEquals("余额不足", ShadowToast.getTextOfLatestToast())

        val done = await<RedPacketWithdrawBean?> { ShareWithdrawApi.withdrawRedPacket(30, it) }!!
        assertEquals(30, done.withdrawal_amount)
        assertEquals(0, done.user.red_packet)
        // The log gives the amount as withdrawal_rmb_amount: the 30 units appear as "0.3", that is
        // 100 units to 1.
        val log = await<WithdrawLogBean?> { ChallengeApi.fetchWithdrawLog(1, 20, it) }!!.list!!
        assertEquals(listOf("0.3"), log.map { it.withdrawal_rmb_amount })
    }
}
