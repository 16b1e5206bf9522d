package drama

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.inputmethod.EditorInfo
import android.widget.EditText
import ads.RewardCallback
import ads.RewardVideoAdManager
import app.challenge.DramaApi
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
import com.google.android.material.bottomnavigation.BottomNavigationView
import config.ServerConfigManager
import model.DanmakuItem
import org.json.JSONObject
import org.robolectric.Robolectric
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadow.api.Shadow
import org.robolectric.shadows.ShadowAlertDialog
import org.robolectric.shadows.ShadowLooper
import org.robolectric.shadows.ShadowToast
import org.robolectric.shadows.ShadowWindowManagerImpl
import java.util.concurrent.TimeUnit
import android.view.View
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

/** The drama jobs as a new user meets them, from the main screen, against the server and drama-SDK stand-ins. */
@RunWith(RobolectricTestRunner::class)
class DramaJobsTest {
    lateinit var server: BackendServer

    @Before
    fun start() {
        server = Start.server()
        // The guard's last tap outlives the test's clock, which starts again in every test.
        ClickGuard::class.java.getDeclaredField("lastClick").apply { isAccessible = true }.set(ClickGuard, 0L)
    }

    @After
    fun stop() {
        runCatching { server.stop() }
        TabShortPlayCsjFragment.preloadAd(false)
    }

    private fun next(): Intent? = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity

    /** The fragment's view (the stand-in Fragment keeps it in a package field). */
    private fun root(fragment: Fragment): View =
        Fragment::class.java.getDeclaredField("view").apply { isAccessible = true }.get(fragment) as View

    private fun cards(root: View): RecyclerView = root.findViewById<RecyclerView>(R.id.recyclerView)!!

    /** Taps the first card of the grid and returns the drama id the detail screen is started with. */
    private fun openFirstCard(root: View): Long {
        Start.until { cards(root).childCount > 0 }
        while (next() != null) continue
        seconds(1)
        cards(root).getChildAt(0).performClick()
        val started = next()!!
        assertEquals(DramaDetailActivity::class.java.name, started.component!!.className)
        return started.getLongExtra("short_play_id", 0)
    }

    @Test
    fun dramaTabShowsTheServedCatalogueRotatesTheSearchHintAndOpensACard() {
        Start.launchAgreed()
        val root = root(NavTabManager.getInstance().shortPlayTab)
        Start.until { Start.visibleText(root).contains("甜宠") && cards(root).childCount == 7 }
        Start.until { root.findViewById<View>(R.id.text_default_search_hint)!!.visibility == View.GONE }
        while (next() != null) continue
        root.findViewById<View>(R.id.layout_search)!!.performClick()
        val search = next()!!
        assertEquals(SearchActivity::class.java.name, search.component!!.className)
        assertEquals("逆风翻盘", search.getStringExtra("hint_keywords"))
        assertEquals(2001L, openFirstCard(root))
    }

    @Test
    fun withoutTheServerConfigTheDramaTabShowsTheSdkCatalogueWithRecommendFirst() {
        server.stop()
        Start.launchAgreed()
        val root = root(NavTabManager.getInstance().shortPlayCsjTab)
        Start.until { Start.visibleText(root).contains("推荐 | 都市 | 古装 | 甜宠") }
        assertEquals(2001L, openFirstCard(root))
    }

    private fun login() {
        val wx = Robolectric.buildActivity(WXEntryActivity::class.java).create().get()
        wx.loginWithWeChatCode(wx, "wx-" + System.nanoTime())
        Start.until { UserManager.getToken() != null }
    }

    private fun seconds(n: Long) = ShadowLooper.idleMainLooper(n, TimeUnit.SECONDS)

    private fun detail(main: Activity, episode: Int): DramaDetailActivity {
        while (next() != null) continue
        DramaDetailActivity.start(main, 2001, episode, 0, 0, "逆风翻盘", 60)
        return Robolectric.buildActivity(DramaDetailActivity::class.java, next()).setup().get()
    }

    private fun player(root: View): DJXPlayer = Start.texts(root).first { it is DJXPlayer } as DJXPlayer

    @Suppress("UNCHECKED_CAST")
    private fun barrage(view: View): List<String> =
        (DanMuView::class.java.getDeclaredField("items").apply { isAccessible = true }.get(view) as List<DanmakuItem>).map { it.text.toString() }
}
