/*
 * Drives the main screen's task tab under Robolectric, against a backend server that each test
 * starts in start and stops in stop. Most scenarios begin with signedIn, which launches the app,
 * accepts the agreement dialog, builds MainActivity from the intent the app started, switches to
 * the task tab and signs in through WeChat. The resulting controller is kept in screen, and every
 * helper reads the activity from it. Any screen the app starts on top is run through over, which
 * pauses the main screen, builds the covering activity, runs a block on it, finishes it and
 * resumes. idle and seconds move the main looper and leave time for server answers, so the
 * assertions that follow them see updated views.
 */
package com.elvolio.xianying.main

import android.app.Activity
import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.elvolio.xianying.bean.UserChallenge
import com.elvolio.xianying.main.adapter.ChallengeListAdapter
import util.GsonUtil
import app.challenge.ChallengeApi
import app.dialog.InviteCodeDialog
import app.dialog.LotteryDialog
import app.dialog.PocketMoneyDialog
import app.dialog.WithdrawSuccessDialog
import app.user.UserManager
import com.elvolio.xianyingjisu.R
import com.elvolio.xianyingjisu.wxapi.WXEntryActivity
import com.google.android.material.bottomnavigation.BottomNavigationView
import event.ChallengeChangedEvent
import eventbus.EventBus
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowLooper
import org.robolectric.shadows.ShadowToast
import router.Router
import server.BackendServer
import start.Start
import java.util.concurrent.TimeUnit

/** The task tab, used from the main screen by a new user who signs in through WeChat. */
@RunWith(RobolectricTestRunner::class)
class TaskTabTest {
    /**
     * Assigned in start before each test and stopped in stop after the main screen is torn down.
     */
    lateinit var server: BackendServer
    /**
     * Assigned only in signedIn; tests that never call it leave it unset, and stop checks for
     * that.
     */
    lateinit var screen: ActivityController<MainActivity>
    /**
     * Read from the controller on every access rather than cached.
     */
    val main get() = screen.get()

    @Before
    fun start() {
        server = Start.server()
        // Drops any stored user, so each test starts signed out and the tab shows its sign-in
        // entry.
        UserManager.clear()
    }

    @After
    fun stop() {
        // Runs only if a test built the main screen, and takes it through pause, stop and destroy
        // in the order Android requires.
        if (::screen.isInitialized) screen.pause().stop().destroy()
        server.stop()
    }

    /**
     * Used both to read the copied invite code back and to plant a code for the invite dialog to
     * take.
     */
    fun clipboard() = main.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager

    /** Signs in through WeChat from the login dialog on top. */
    fun weChat() {
        // Expects the login prompt to be the dialog on top; the !! fails the test if no dialog is
        // showing.
        val prompt = Start.dialog()!!
        // The protocol toggle is clicked before the login button.
        prompt.findViewById<View>(R.id.layout_protocol)!!.performClick()
        prompt.findViewById<View>(R.id.layout_login)!!.performClick()
        // The login click starts another screen; over runs it and waits inside it until a token is
        // stored, and only then does that screen finish.
        over { Start.until { UserManager.getToken() != null } }
        // Two seconds of looper time plus idle, so delayed work after sign-in, such as the tip
        // dialog the first test reads, has run before callers assert.
        seconds(2)
    }

    /** Opens the task tab from the main screen and signs in from its head. */
    fun signedIn(): MainActivity {
        Start.launch()
        // Accepts the agreement dialog by tapping the view that carries that button text.
        Start.tap(Start.dialog()!!.window!!.decorView, "同意并继续")
        // Waits until the start screen has asked for MainActivity.
        Start.until { Start.nextStarted()?.component?.className == MainActivity::class.java.name }
        // Builds MainActivity from the intent the app itself started, so whatever extras the
        // launch passed reach it.
        screen = Robolectric.buildActivity(MainActivity::class.java, shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity).setup()
        // Switches to the task tab by its bottom-navigation label.
        Start.tap(main.findViewById<BottomNavigationView>(R.id.nav_view)!!, "福利")
        // Closes a dialog the tab may pop up, if there is one, so the tap below reaches the page.
        Start.dialog()?.dismiss()
        Start.tap(main.window.decorView, "请登录")
        weChat()
        return main
    }

    /** Runs the screen the app starts next over the main screen, which pauses and then resumes. */
    fun over(block: (Activity) -> Unit) {
        // Pauses the main screen as the system does when another screen covers it.
        screen.pause()
        // Takes the next started intent; if none was started, reading its component on the next
        // line throws and the test fails.
        val intent = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity
        @Suppress("UNCHECKED_CAST")
        val next = Robolectric.buildActivity(Class.forName(intent.component!!.className) as Class<Activity>, intent).setup().get()
        block(next)
        // Finishes the covering screen, then resumes the main one and idles so callbacks from the
        // return can run.
        next.finish()
        screen.resume()
        idle()
    }

    /** Lets the server's answers arrive and the main looper run them. */
    fun idle() = repeat(10) {
        ShadowLooper.idleMainLooper()
        // Ten rounds of draining the main looper with a 30 ms sleep between them, about 300 ms in
        // all, so answers from other threads are posted and then run.
        Thread.sleep(30)
    }

    fun seconds(n: Long) {
        // Moves the looper clock forward n seconds and runs the delayed tasks due by then, then
        // idles for answers that arrive late.
        ShadowLooper.idleMainLooper(n, TimeUnit.SECONDS)
        idle()
    }

    /**
     * Tests match on its " | " separated form of the visible texts.
     */
    fun shown() = Start.visibleText(main.window.decorView)

    /**
     * Throws if no dialog is showing.
     */
    fun dialogText() = Start.visibleText(Start.dialog()!!.window!!.decorView)

    /**
     * The first row of the challenge list, which holds the current challenge.
     */
    fun challengeRow(): View = main.findViewById<RecyclerView>(R.id.task_recyclerView)!!.getChildAt(0)

    /** The current challenge's daily ads, watched until the day's steps are done, and the tab told. */
    fun adsWatched() {
        // Three ad calls in turn; after call i, it waits until the stored challenge's daily_num
        // equals i + 1 (1, 2, then 3), so calls never overlap and daily_num has to start at 0.
        repeat(3) { ChallengeApi.handleChallengeAd("0") { UserManager.saveUserChallenge(it!!) } ; Start.until { UserManager.userChallenge!!.daily_num == it + 1 } }
        // The ad API only updates UserManager; the event makes the tab redraw from it.
        EventBus.getInstance().post(ChallengeChangedEvent())
        idle()
    }

    /**
     * Clicks the view with the given id under view, then lets the answers arrive.
     */
    fun tapIn(view: View, id: Int) {
        view.findViewById<View>(id)!!.performClick()
        idle()
    }

    @Test
    fun signingInPaysTheNewUserRedPacketAndTipsTheChallenge() {
        signedIn()
        // The new user's red packet is 30 in the user record and shows as 0.3元 in the head, 30
        // divided by 100.
        assertEquals("0.3元", main.findViewById<TextView>(R.id.text_money)!!.text.toString())
        assertEquals(30, UserManager.user!!.red_packet)
        // After sign-in, the dialog on top points the user to the challenge.
        assertEquals("提现3元 | 去完成", dialogText())
    }

    @Test
    fun theTaskTabShowsTheWalletAndChallengesAndCopiesTheInviteCode() {
        signedIn()
        // Closes the tip dialog so shown() reads the tab itself.
        Start.dialog()!!.dismiss()
        // The code comes from the server's user record, and the expected head text is built from
        // it.
        val code = UserManager.user!!.invite_code
        assertTrue(shown(), shown().contains("用户10001 | 邀请码：$code 复制 | 填写邀请码 | 3元 | 去完成 | 0.3元"))
        assertTrue(shown(), shown().contains("新人挑战 | 看3个视频领现金 | 去完成 | 三天挑战 | 连续3天看视频领现金 | 0/3天"))
        Start.tap(main.window.decorView, "邀请码：$code 复制")
        // The first clip item holds only the code, without the label text around it.
        assertEquals(code, clipboard().primaryClip!!.getItemAt(0).text)
        assertEquals("已复制到剪切板", ShadowToast.getTextOfLatestToast())
    }

    @Test
    fun aChallengeAdCountsTheDaysStepAndTheNextWaitsOutTheCountdown() {
        signedIn()
        Start.dialog()!!.dismiss()
        // Opens the challenge row's dialog; its video button starts the ad screen.
        challengeRow().performClick()
        Start.tap(Start.dialog()!!.window!!.decorView, "看视频")
        // Sixteen seconds on the ad screen, which then finishes and the tab resumes.
        over { seconds(16) }
        // The first ad counts as one of the day's three steps.
        assertTrue(shown(), shown().startsWith("今日进度 1/3"))
        seconds(5)
        challengeRow().performClick()
        // After the five seconds plus idle time, the remaining wait has to read from 00:20 to
        // 00:25.
        assertTrue(dialogText(), dialogText().matches(Regex("00:2[0-5]后可继续 .*")))
    }

    /** Signs in, watches the challenge's ads and wins its lottery, so the challenge waits to be settled. */
    fun challengeWon() {
        signedIn()
        Start.dialog()!!.dismiss()
        adsWatched()
        // The lottery is drawn through the API directly, not through the wheel dialog, and its
        // answer is ignored; the event then makes the tab pick up the changed challenge.
        ChallengeApi.fetchLottery { }
        idle()
        EventBus.getInstance().post(ChallengeChangedEvent())
        idle()
    }

    @Test
    fun aChallengeWonInTheLotterySettlesIntoTheWithdrawals() {
        challengeWon()
        // Tapping the won challenge settles it.
        challengeRow().performClick()
        Start.until { Start.dialog() != null }
        // Only the text before the first " |" is compared.
        assertEquals("挑战完成，3.0元已到账", dialogText().substringBefore(" |"))
        idle()
        // The settled challenge joins the withdrawal feed with the user, the challenge name, a
        // timestamp and 3.0元.
        assertTrue(shown(), shown().contains(Regex("三天挑战 .* 用户10001 \\| 新人挑战 \\| [-0-9: ]+ \\| 3.0元")))
    }

    @Test
    fun aChallengeSettledFromTheFloatShowsItsRewardInTheHeader() {
        challengeWon()
        // Back in front, the tab's float takes the challenge the server now holds.
        screen.pause().resume()
        // The pause and resume make the float take up the server's current challenge.
        idle()
        val total = main.findViewById<TextView>(R.id.text_total_withdrawal)!!
        // The expected total is the head's current total plus the challenge's rmb_amount, to one
        // decimal; for example, 0.0 plus 3.0 gives "3.0".
        val expected = String.format("%.1f", total.text.toString().toDouble() + UserManager.userChallenge!!.rmb_amount)
        // Walks up from the challenge row through its parents to the first one that holds the
        // float view, because the float sits outside the list; this throws if no ancestor holds
        // it.
        generateSequence(challengeRow()) { it.parent as? View }.firstNotNullOf { it.findViewById<View>(R.id.homeFloatView) }.performClick()
        Start.until { Start.dialog() != null }
        idle()
        assertEquals(expected, total.text.toString())
    }

    @Test
    fun theLotteryStopsOnTheWonItemAndItsWinIsShared() {
        signedIn()
        Start.dialog()!!.dismiss()
        adsWatched()
        challengeRow().performClick()
        // With all three ads watched, the row's dialog offers the lottery instead of another
        // video.
        assertEquals("完成挑战领现金 | 抽 奖 | 取消", dialogText())
        // The lottery button sits in the share layout, and clicking it opens the wheel.
        tapIn(Start.dialog()!!.window!!.decorView, R.id.layout_share)
        Start.until { Start.dialog() is LotteryDialog }
        val lottery = Start.dialog() as LotteryDialog
        // One second for the wheel to lay out before its first child is clicked to spin it.
        seconds(1)
        (lottery.findViewById<ViewGroup>(R.id.wheelSurfView2)!!.getChildAt(0)).performClick()
        seconds(6)
        // Six seconds let the wheel stop, and by then the challenge's status is 40.
        assertEquals(40, UserManager.userChallenge!!.status)
        seconds(3)
        val win = dialogText()
        // Three more seconds bring up the result dialog, and either result text is accepted
        // because it depends on the item drawn.
        assertTrue(win, win.startsWith("恭喜抽中") || win.startsWith("很遗憾"))
        Start.tap(Start.dialog()!!.window!!.decorView, "分享好友")
        // Sharing starts the WeChat screen with wx_type 2.
        assertEquals(2, Start.nextStarted()!!.getIntExtra("wx_type", 0))
    }

    @Test
    fun aChallengeRowCountsItsDaysOrInvitesOnlyWhileSomeRemain() {
        // The adapter is tested in a bare activity, with no sign-in and no server.
        val host = Robolectric.buildActivity(Activity::class.java).setup().get()
        val rows = RecyclerView(host).apply { layoutManager = LinearLayoutManager(host) }
        host.setContentView(rows)
        fun counter(fields: String): Int {
            // Each call parses a challenge with fixed days and invite count plus the given fields,
            // binds it as the only row, and returns the day counter's visibility.
            val challenge = GsonUtil.getGson().fromJson("{\"activity_desc\": \"三天\", \"total_days\": 3, \"invite_num\": 1, $fields}", UserChallenge::class.java)
            rows.adapter = ChallengeListAdapter(listOf(challenge))
            return rows.getChildAt(0).findViewById<View>(R.id.text_task_days)!!.visibility
        }
        // Status 20 with 2 of 3 days done: the counter shows.
        assertEquals(View.VISIBLE, counter("\"status\": 20, \"finish_days\": 2"))
        // Status 40 with all 3 days done: the counter is gone.
        assertEquals(View.GONE, counter("\"status\": 40, \"finish_days\": 3"))
        // Status 30 with all days done and the 1 invite made: the counter is gone as well.
        assertEquals(View.GONE, counter("\"status\": 30, \"finish_days\": 3, \"invited_num\": 1"))
    }

    @Test
    fun anInviteCodeIsTakenFromTheClipboardAndAWrongOneKeepsTheDialog() {
        // Signs in a first user directly through WXEntryActivity, to get an invite code that
        // belongs to someone else.
        val weChat = Robolectric.buildActivity(WXEntryActivity::class.java).create().get()
        weChat.loginWithWeChatCode(weChat, "inviter")
        Start.until { UserManager.getToken() != null }
        val inviter = UserManager.user!!.invite_code
        idle()
        // Forgets that user so signedIn creates a new one.
        UserManager.clear()
        signedIn()
        // First a code the server rejects, then the other user's real code.
        for ((code, toast) in listOf("ZZZZ99" to "邀请码无效", inviter to "邀请成功")) {
            // The dialog takes its code from the clipboard.
            clipboard().setPrimaryClip(ClipData.newPlainText("code", code))
            // Closes whatever is on top: the sign-in tip in the first round, and the still-open
            // invite dialog in the second.
            Start.dialog()?.dismiss()
            Start.tap(main.window.decorView, "填写邀请码")
            val dialog = Start.dialog() as InviteCodeDialog
            tapIn(dialog.window!!.decorView, R.id.text_confirm)
            Start.until { ShadowToast.getTextOfLatestToast() == toast }
            // The dialog stays open only for the rejected code.
            assertEquals(toast == "邀请码无效", dialog.isShowing)
        }
    }

    @Test
    fun thePocketMoneyIsWithdrawnAndListedInTheFeedAndTheRecords() {
        signedIn()
        Start.dialog()!!.dismiss()
        // The left part of the head opens the pocket-money dialog.
        tapIn(main.window.decorView, R.id.layout_left)
        Start.until { Start.dialog() is PocketMoneyDialog }
        tapIn(Start.dialog()!!.window!!.decorView, R.id.layout_withdraw)
        Start.until { Start.dialog() is WithdrawSuccessDialog }
        assertTrue(dialogText(), dialogText().contains("恭喜您，成功提现0.3元"))
        // Withdrawing the whole 0.3元 leaves the head at 0元.
        assertEquals("0元", main.findViewById<TextView>(R.id.text_money)!!.text.toString())
        // The withdrawal shows in the feed with the user, the kind, a timestamp and the amount.
        assertTrue(shown(), shown().contains(Regex("提现动态 .* 用户10001 \\| 红包提现 \\| [-0-9: ]+ \\| 0.3元")))
        Start.tap(main.findViewById<BottomNavigationView>(R.id.nav_view)!!, "我的")
        tapIn(main.window.decorView, R.id.layout_withdraw)
        // The records screen reached from the mine tab lists the same withdrawal as succeeded.
        over { log -> Start.until { Start.visibleText(log.window.decorView).contains(Regex("红包提现 \\| [-0-9: ]+ \\| 0.3元 \\| 提现成功")) } }
    }

    @Test
    fun aRowAboveTheBalanceShowsTheShortfallAndNoRecordsShowTheEmptyPage() {
        signedIn()
        // Opens the withdraw page by its route instead of by a tap.
        Router.navigate("/elvolio/withdraw")
        over { page ->
            val rows = page.findViewById<RecyclerView>(R.id.recyclerView)!!
            // The page waits for its three rows; the second is tapped for its shortfall against
            // the 0.3元 balance.
            Start.until { rows.childCount == 3 }
            tapIn(rows.getChildAt(1), R.id.layout_progress)
            assertTrue(dialogText(), dialogText().contains("还差0.7元"))
            // This tap starts the records screen, which the second over runs after the withdraw
            // page finishes.
            Start.tap(page.window.decorView, "提现记录")
        }
        // A user with no withdrawals sees the empty text.
        over { log -> Start.until { Start.visibleText(log.window.decorView).contains("暂无提现记录") } }
    }
}
