/*
 * Drives the drama tab, the recommend tab, the detail screen, the rewarded-ad screens and the
 * barrage dialog under Robolectric, against a backend server started for each test by
 * Start.server. Setup zeroes ClickGuard's lastClick through reflection. Teardown closes the
 * barrage connection, stops the server and turns off TabShortPlayCsjFragment's ad preload, so no
 * test carries state into the next. Started screens are read with next, which takes the
 * application's started intents one at a time; tests drain them before a tap, so the next intent
 * read belongs to that tap. Reflection also reaches a fragment's view and a DanMuView's item list.
 */
package drama

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.os.SystemClock
import android.view.inputmethod.EditorInfo
import android.widget.EditText
import ads.RewardCallback
import ads.RewardVideoAdManager
import app.challenge.DramaApi
import app.syvelix.BarrageVideoUtils
import app.dialog.InviteVideoRetainDialog
import app.dialog.UnlockVideoDialog
import app.storage.PreferenceStore
import app.user.UserManager
import com.bytedance.sdk.djx.DJXPlayer
import com.bytedance.sdk.openadsdk.RewardAdActivity
import com.bytedance.sdk.openadsdk.TTAdSdk
import com.elvolio.mylibrary.views.barrage.DanMuView
import com.elvolio.xianying.bean.DramaItemBean
import com.elvolio.xianying.dialog.BarrageDialog
import com.elvolio.xianyingjisu.wxapi.WXEntryActivity
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.google.android.material.bottomnavigation.BottomNavigationView
import config.ServerConfigManager
import model.DanmakuItem
import org.json.JSONObject
import org.robolectric.Robolectric
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadow.api.Shadow
import org.robolectric.shadows.ShadowLooper
import org.robolectric.shadows.ShadowToast
import org.robolectric.shadows.ShadowWindowManagerImpl
import java.util.concurrent.TimeUnit
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.elvolio.xianying.view.TaskView
import event.ChallengeChangedEvent
import eventbus.EventBus
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import app.nav.NavTabManager
import com.elvolio.xianying.csj.drama.DramaDetailActivity
import com.elvolio.xianying.main.adapter.csj.TabShortPlayCsjFragment
import com.elvolio.xianyingjisu.R
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import com.elvolio.xianying.search.SearchActivity
import server.BackendServer
import start.Start
import util.ClickGuard

/** The drama screens as a new user meets them, from the main screen, against the server and drama-SDK stand-ins. */
@RunWith(RobolectricTestRunner::class)
class DramaScreensTest {
    lateinit var server: BackendServer

    @Before
    fun start() {
        server = Start.server()
        // The guard's last tap outlives the test's clock, which starts again in every test.
        ClickGuard::class.java.getDeclaredField("lastClick").apply { isAccessible = true }.set(ClickGuard, 0L)
    }

    @After
    fun stop() {
        // What leaving the player screens does: the barrage socket closes and stops listening for the network.
        BarrageVideoUtils.disconnect()
        // runCatching because a test may have stopped the server already.
        runCatching { server.stop() }
        TabShortPlayCsjFragment.preloadAd(false)
    }

    /**
     * Takes the next started intent, or null when none is left.
     */
    private fun next(): Intent? = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity

    /** The fragment's view (the stand-in Fragment keeps it in a package field). */
    private fun root(fragment: Fragment): View =
        Fragment::class.java.getDeclaredField("view").apply { isAccessible = true }.get(fragment) as View

    /**
     * The card grid inside a drama tab's view.
     */
    private fun cards(root: View): RecyclerView = root.findViewById<RecyclerView>(R.id.recyclerView)!!

    /** Taps the first card of the grid and returns the drama id the detail screen is started with. */
    private fun openFirstCard(root: View): Long {
        Start.until { cards(root).childCount > 0 }
        // Drains earlier intents, so the intent read after the click is the card's.
        while (next() != null) continue
        seconds(1)
        cards(root).getChildAt(0).performClick()
        val started = next()!!
        assertEquals(DramaDetailActivity::class.java.name, started.component!!.className)
        // The drama id travels as the short_play_id long extra.
        return started.getLongExtra("short_play_id", 0)
    }

    @Test
    fun dramaTabShowsTheServedCatalogueRotatesTheSearchHintAndOpensACard() {
        // Signs in before launch, so the tab loads for a signed-in user.
        login()
        Start.launchAgreed()
        // The drama tab fed by the server config, as opposed to the SDK tab in the next test.
        val root = root(NavTabManager.getInstance().shortPlayTab)
        // Eighteen cards make the first page.
        Start.until { Start.visibleText(root).contains("甜宠") && cards(root).childCount == 18 }
        // The wallet head, taken off the window and put back, still follows the user's changes.
        val head = root.findViewById<TaskView>(R.id.layout_task)!!
        (head.parent as ViewGroup).apply { val at = indexOfChild(head); removeView(head); addView(head, at) }
        // Sets red_packet_amount to 8.8; the event makes the head redraw, shown as 8.8元.
        UserManager.saveUser(UserManager.user!!.also { it.red_packet_amount = 8.8 })
        EventBus.getInstance().post(ChallengeChangedEvent())
        assertEquals("8.8元", head.findViewById<TextView>(R.id.text_money)!!.text.toString())
        // Load more asks /v1/drama/list for page 2 (the last); pulling starts again at page 1.
        val refresh = root.findViewById<SmartRefreshLayout>(R.id.refreshLayout)!!
        refresh.autoLoadMore()
        // 18 cards from page 1 plus 6 from page 2 make 24.
        Start.until { cards(root).childCount == 24 }
        refresh.autoRefresh()
        // A refresh drops back to page 1's 18.
        Start.until { cards(root).childCount == 18 }
        // The default hint hides once the rotating hints take over.
        Start.until { root.findViewById<View>(R.id.text_default_search_hint)!!.visibility == View.GONE }
        while (next() != null) continue
        root.findViewById<View>(R.id.layout_search)!!.performClick()
        val search = next()!!
        assertEquals(SearchActivity::class.java.name, search.component!!.className)
        // The search screen gets the hint shown at the time as hint_keywords.
        assertEquals("逆袭人生", search.getStringExtra("hint_keywords"))
        assertEquals(1001L, openFirstCard(root))
        // The signed-in user's own list (追剧) holds nothing yet, so the grid empties.
        val chips = root.findViewById<RecyclerView>(R.id.recycle_filter_container)!!
        // The last chip is the user's own list.
        chips.getChildAt(chips.childCount - 1).performClick()
        Start.until { cards(root).childCount == 0 }
    }

    @Test
    fun withoutTheServerConfigTheDramaTabShowsTheSdkCatalogueWithRecommendFirst() {
        // With no server there is no config, so the app falls back to the SDK catalogue tab.
        server.stop()
        Start.launchAgreed()
        val root = root(NavTabManager.getInstance().shortPlayCsjTab)
        Start.until { Start.visibleText(root).contains("推荐 | 都市 | 古装 | 甜宠 | 悬疑") }
        // Loading more of the recommend feed adds its next page (the last 6 of 24).
        root.findViewById<SmartRefreshLayout>(R.id.refreshLayout)!!.autoLoadMore()
        // Waits for at least 24 cards, gives another second for any further page, then requires
        // exactly 24.
        Start.until { cards(root).childCount >= 24 }
        seconds(1)
        assertEquals(24, cards(root).childCount)
        assertEquals(1001L, openFirstCard(root))
    }

    private fun login() {
        val wx = Robolectric.buildActivity(WXEntryActivity::class.java).create().get()
        // A unique code on each call signs in a separate user.
        wx.loginWithWeChatCode(wx, "wx-" + System.nanoTime())
        Start.until { UserManager.getToken() != null }
    }

    /**
     * Skips started intents until the RewardAdActivity one and builds it to resumed; first()
     * throws if no ad screen was started.
     */
    private fun adScreen(): ActivityController<RewardAdActivity> = Robolectric.buildActivity(RewardAdActivity::class.java,
        generateSequence { next() }.first { it.component!!.className == RewardAdActivity::class.java.name }).setup()

    /**
     * Unlike idle elsewhere, only the looper clock moves here, with no sleep for server answers.
     */
    private fun seconds(n: Long) = ShadowLooper.idleMainLooper(n, TimeUnit.SECONDS)

    private fun detail(main: Activity, episode: Int): DramaDetailActivity {
        while (next() != null) continue
        // Starts drama 1001 at the given episode and builds the detail screen from the intent
        // start made.
        DramaDetailActivity.start(main, 1001, episode, 0, 0, "逆袭人生", 60)
        return Robolectric.buildActivity(DramaDetailActivity::class.java, next()).setup().get()
    }

    /**
     * The player is found among the views Start.texts collects under root; first() throws if there
     * is none.
     */
    private fun player(root: View): DJXPlayer = Start.texts(root).first { it is DJXPlayer } as DJXPlayer

    /**
     * Reads DanMuView's private items list and returns each item's text.
     */
    @Suppress("UNCHECKED_CAST")
    private fun barrage(view: View): List<String> =
        (DanMuView::class.java.getDeclaredField("items").apply { isAccessible = true }.get(view) as List<DanmakuItem>).map { it.text.toString() }

    @Test
    fun theRecommendTabPlaysTheSdkFeedAndReportsTheSecondsWatchedWhenLeft() {
        val main = Start.launchAgreed()
        login()
        val nav = main.findViewById<BottomNavigationView>(R.id.nav_view)!!
        seconds(1)
        // The duration the tab reports is counted from this uptime on.
        val shown = SystemClock.uptimeMillis()
        Start.tap(nav, "推荐")
        val root = root(NavTabManager.getInstance().recommendTab)
        Start.until { player(root).isPlaying }
        assertEquals("逆袭人生\n第1集", player(root).text.toString())
        seconds(3)
        // The tab counts every second it was shown, from the tap on.
        val watched = ((SystemClock.uptimeMillis() - shown) / 1000).toInt()
        // Leaving the tab makes it report; watched holds the whole seconds since the tap, the 3
        // seconds above plus the wait for playback, with the remainder dropped.
        Start.tap(nav, "剧场")
        var history: List<DramaItemBean>? = null
        Start.until {
            // Polls the categories API until the first history entry carries that duration,
            // sleeping 50 ms each time for the answer.
            DramaApi.getDramaCategories(0, 1, 18) { history = it?.history_list }
            Thread.sleep(50)
            history?.firstOrNull()?.view_duration == watched
        }
        assertEquals(1001L, history!![0].platform_collection_id)
    }

    @Test
    fun aLockedEpisodeOpensTheUnlockDialogAndPlaysAfterTheRewardedAd() {
        // Episode 4 is locked, so the unlock dialog opens and the player stays stopped.
        val detail = detail(Start.launchAgreed(), 4)
        val dialog = Start.dialog()!!
        assertTrue(dialog is UnlockVideoDialog)
        assertFalse(player(detail.window.decorView).isPlaying)
        dialog.findViewById<View>(R.id.button_syvelix_ad)!!.performClick()
        Start.until { Start.nextStarted() != null }
        val ad = adScreen()
        // Sixteen seconds let the ad run out before its screen closes.
        seconds(16)
        ad.pause().stop().destroy()
        // Back on the detail screen, the dialog is closed and episode 4 plays.
        assertFalse(dialog.isShowing)
        assertTrue(player(detail.window.decorView).isPlaying)
        assertEquals("逆袭人生\n第4集", player(detail.window.decorView).text.toString())
    }

    private fun adConfig(disableClose: Int, mustFinishPrice: Int) {
        // Edits the cached app config's ad section and reloads ServerConfigManager from the cache,
        // with no server call; getJSONObject throws if the cached config has no ad object.
        val config = JSONObject(PreferenceStore.getString("key_app_config", "{}"))
        config.getJSONObject("ad").put("disable_close", disableClose).put("must_finish_price", mustFinishPrice)
        PreferenceStore.putString("key_app_config", config.toString())
        ServerConfigManager.loadConfigFromCache()
    }

    /** Shows a rewarded ad of the given ecpm and type; returns its screen, the float on it (if any) and the rewards counted. */
    private fun ad(main: Activity, ecpm: String, type: Int, rewards: IntArray): Pair<ActivityController<RewardAdActivity>, View?> {
        while (next() != null) continue
        // The ecpm is set on the SDK before loading, so the ad shown reports it.
        TTAdSdk.ecpm = ecpm
        RewardVideoAdManager.loadAd(main, ServerConfigManager.getRedPacketAdId(), type, object : RewardCallback() {
            override fun onReward(verify: Boolean, type: Int, bundle: Bundle?) {
                // Counts the reward callbacks for the caller's check.
                rewards[0]++
            }
        })
        Start.until { Start.nextStarted() != null }
        val ad = adScreen()
        // One second for the app's float to be added to the ad's window.
        seconds(1)
        // The float is added to the ad's window manager, not its layout; the view holding a close
        // layout is the float, and the result is null when there is none.
        val float = Shadow.extract<ShadowWindowManagerImpl>(ad.get().windowManager).views
            .firstOrNull { it.findViewById<View>(R.id.layout_close) != null }
        return ad to float
    }

    @Test
    fun theAdFloatCountsDownFromTheConfigAndAnEarlyCloseOpensTheRetainDialog() {
        val main = Start.launchAgreed()
        // disable_close 0 and must_finish_price 10.
        adConfig(0, 10)
        val rewards = intArrayOf(0)
        // An ecpm of 5, below 10, gets a countdown float; it reads 14s after the one second in
        // ad(), so the count started at 15.
        val (cheap, countdown) = ad(main, "5", 1, rewards)
        assertTrue(Start.visibleText(countdown!!).startsWith("14s后关闭"))
        cheap.pause().stop().destroy()

        // An ecpm of 12 is not below 10, so the float asks for the full video instead.
        val (dear, full) = ad(main, "12", 2, rewards)
        assertTrue(Start.visibleText(full!!).startsWith("观看完整视频"))
        // Closing early opens the retain dialog rather than closing the ad.
        full.findViewById<View>(R.id.layout_close)!!.performClick()
        val retain = Start.dialog()!!
        assertTrue(retain is InviteVideoRetainDialog)
        assertTrue(Start.visibleText(retain.window!!.decorView).contains("广告未完成,退出无法完成任务"))
        // Cancelling in the retain dialog leaves the ad without a reward.
        retain.findViewById<View>(R.id.text_cancel)!!.performClick()
        assertTrue(dear.get().isFinishing)
        assertEquals("未完成广告任务，无法获得奖励", ShadowToast.getTextOfLatestToast())
        dear.pause().stop().destroy()
        // Neither ad counted a reward.
        assertEquals(0, rewards[0])

        adConfig(1, 10)
        // With disable_close 1, no float is shown at all.
        assertNull(ad(main, "5", 1, rewards).second)
    }

    @Test
    fun anEmptyBarrageIsRefusedAndAWrittenOneIsSentAndShown() {
        val main = Start.launchAgreed()
        login()
        val detail = detail(main, 1)
        val danmu = detail.findViewById<View>(R.id.danmaku_container)!!
        detail.findViewById<View>(R.id.layout_barrage_bottom)!!.performClick()
        val dialog = Start.dialog() as BarrageDialog
        val edit = dialog.findViewById<EditText>(R.id.edit_content)!!
        // Sending empty text is refused with a toast, and the dialog stays open.
        edit.onEditorAction(EditorInfo.IME_ACTION_SEND)
        assertEquals("请输入弹幕", ShadowToast.getTextOfLatestToast())
        assertTrue(dialog.isShowing)
        edit.setText("好看")
        edit.onEditorAction(EditorInfo.IME_ACTION_SEND)
        // A written barrage closes the dialog once sent and becomes the only item in the barrage
        // view.
        Start.until { !dialog.isShowing }
        assertEquals(listOf("好看"), barrage(danmu))
    }
}
