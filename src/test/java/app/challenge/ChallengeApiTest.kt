/*
 * Runs the challenge flow against the backend test server: the signed-in user's first challenge,
 * its daily ads, the lottery and finishing, and also an invite code being refused. Each await
 * turns a callback API into a returned value. The status numbers are the ones the server reports
 * at each stage. Failures come back as null or false and show the server's message as a toast.
 */
package app.challenge

import com.elvolio.xianying.bean.ChallengeTaskBean
import com.elvolio.xianying.bean.ChallengeTaskListBean
import com.elvolio.xianying.bean.LotteryBean
import com.elvolio.xianying.bean.LotteryItemBean
import com.elvolio.xianying.bean.UserChallenge
import network.BackendTest
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.shadows.ShadowToast

class ChallengeApiTest : BackendTest() {

    @Test
    fun watchingTheDailyAdsOpensTheLotteryWhoseWinIsInTheListThenFinishingGivesTheNextChallenge() {
        login()
        val first = await<ChallengeTaskListBean?> { ChallengeApi.fetchChallengeList(it) }!!.list[0]
        // A fresh first challenge is at status 20.
        assertEquals(20, first.status)
        // With daily_total 3, two calls run here and the third, below, moves the challenge to 33.
        repeat(first.daily_total - 1) { await<UserChallenge?> { ChallengeApi.handleChallengeAd("100", it) } }
        assertEquals(33, await<UserChallenge?> { ChallengeApi.handleChallengeAd("100", it) }!!.status)

        val items = await<List<LotteryItemBean>?> { ChallengeApi.fetchLotteryList(it) }!!
        val win = await<LotteryBean?> { ChallengeApi.fetchLottery(it) }!!
        // The drawn prize must be one of the listed items, matched by id.
        assertTrue(items.any { it.id == win.id })
        assertEquals(40, win.user_challenge.status)

        val finished = await<ChallengeTaskBean?> { ChallengeApi.finishChallenge(it) }!!
        assertEquals(first.id + 1, finished.next_challenge!!.id)
        // Finishing the same challenge again yields null and a toast instead of another next
        // challenge.
        assertEquals(null, await<ChallengeTaskBean?> { ChallengeApi.finishChallenge(it) })
        assertEquals("挑战尚未完成", ShadowToast.getTextOfLatestToast())
    }

    @Test
    fun aWrongInviteCodeIsRefusedWithTheServersMessage() {
        login()
        assertFalse(await { ChallengeApi.submitInviteCode("ZZZZZZ", it) })
        assertEquals("邀请码无效", ShadowToast.getTextOfLatestToast())
    }
}
