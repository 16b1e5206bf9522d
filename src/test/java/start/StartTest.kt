/*
 * Exercises launch and the main screen against a fresh test backend for each test. The cases are
 * launch with and without agreement, the splash ad on a later launch, and tab switching and the
 * tab bar built from the cached server config. It also checks that tab listeners are unregistered
 * when MainActivity is destroyed, the update dialog's version check, and the order of the login
 * and notification prompts.
 */
package start

import android.app.Activity
import android.app.NotificationManager
import android.provider.Settings
import account.LoginNotifier
import android.view.ViewGroup
import app.dialog.HomeLoginDialog
import app.home.UpdateChecker
import app.nav.NavTabManager
import app.storage.PreferenceStore
import app.user.UserManager
import app.update.UpdateDialog
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.umeng.message.PushAgent
import com.elvolio.xianyingjisu.R
import com.elvolio.xianying.main.MainActivity
import com.elvolio.xianying.main.MyTabFragment
import com.elvolio.xianying.main.TabTaskFragment
import com.elvolio.xianying.main.adapter.csj.TabShortPlayCsjFragment
import config.ServerConfigManager
import eventbus.EventBus
import org.json.JSONArray
import org.json.JSONObject
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLooper
import server.BackendServer
import java.util.concurrent.TimeUnit

@RunWith(RobolectricTestRunner::class)
class StartTest {
    lateinit var server: BackendServer

    @Before
    fun start() {
        // Each test starts its own backend, and Start.server() also resets the tab manager
        // singleton.
        server = Start.server()
    }

    @After
    fun stop() = server.stop()

    @Test
    fun firstLaunchAgreedReachesMainWithTheServedTabs() {
        val main = Start.launchAgreed()
        val tabs = Start.texts(main.findViewById<BottomNavigationView>(R.id.nav_view)!!).map { it.text.toString() }
        // Expects the five tab labels in the order the served config lists them.
        assertEquals(listOf("剧场", "推荐", "小视频", "福利", "我的"), tabs)
    }

    @Test
    fun refusalFinishesTheLauncher() {
        val launcher = Start.launch().get()
        // Refusing must finish the launcher without starting any other activity.
        Start.tap(Start.dialog()!!.window!!.decorView, "不同意")
        assertTrue(launcher.isFinishing)
        assertNull(Start.nextStarted())
    }

    @Test
    fun secondLaunchShowsTheSplashAdAndMainWhenItCloses() {
        Start.launchAgreed()
        val launcher = Start.launch().get()
        // Once agreement is stored, a later launch shows the splash ad with its skip label instead
        // of the dialog. MainActivity is not started while the ad shows.
        Start.until { Start.texts(launcher.window.decorView).any { it.text == "跳过" } }
        assertNull(Start.nextStarted())
        // Advances main-looper time by 3000 ms so the ad closes by itself; the launcher must then
        // start MainActivity and finish.
        ShadowLooper.idleMainLooper(3000, TimeUnit.MILLISECONDS)
        Start.toMain()
        assertTrue(launcher.isFinishing)
    }

    @Test
    fun tabTapShowsItsFragmentAndHidesTheOthers() {
        val main = Start.launchAgreed()
        Start.tap(main.findViewById<BottomNavigationView>(R.id.nav_view)!!, "我的")
        val tabs = NavTabManager.getInstance()
        assertTrue(tabs.myTab.isVisible)
        // Every other tab fragment must be either not added or hidden.
        tabs.fragments.filter { it !== tabs.myTab }.forEach { assertFalse(it.isAdded && !it.isHidden) }
    }

    @Test
    fun aNewMainShowsItsFirstTabAndTheServedPagesItKnowsInTheirOrder() {
        Start.launchAgreed()
        val tabs = NavTabManager.getInstance()
        // A MainActivity built without the launcher's intent must hold exactly one child in its
        // fragment host, its first tab.
        val again = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        assertEquals(1, again.findViewById<ViewGroup>(R.id.nav_host_fragment_activity_main)!!.childCount)

        // Rewrites the cached nav_list twice. The first list is a "game" page the app is expected
        // not to know, plus served entries 0 and 4; the second is the game page alone.
        val config = JSONObject(PreferenceStore.getString("key_app_config", "{}"))
        val game = JSONObject().put("icon", "").put("name", "游戏").put("page", "game")
        for (navList in listOf(JSONArray().put(game).put(config.getJSONArray("nav_list").get(0)).put(config.getJSONArray("nav_list").get(4)), JSONArray().put(game))) {
            PreferenceStore.putString("key_app_config", config.put("nav_list", navList).toString())
            // Reloads the config from the rewritten cache so that the next MainActivity builds its
            // bar from it.
            ServerConfigManager.loadConfigFromCache()
            val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
            val bar = main.findViewById<BottomNavigationView>(R.id.nav_view)!!
            // Three entries: the unknown page is dropped, and the two known ones keep their served
            // order.
            if (navList.length() == 3) {
                assertEquals(listOf("剧场", "我的"), Start.texts(bar).map { it.text.toString() })
                Start.tap(bar, "我的")
                // tabs was fetched before this activity was built, so this passes only if the new
                // MainActivity uses that same tab manager instance.
                assertTrue(tabs.myTab.isVisible)
            } else {
                // With no known page left, the bar is still expected to hold five items.
                assertEquals(5, bar.menu.size())
            }
        }
    }

    /** What the event bus and the login registry hold of the tabs, their listeners included. */
    private fun held(): List<Any> = listOf(EventBus to "subscribers", LoginNotifier to "listeners").flatMap { (registry, field) ->
        (registry.javaClass.getDeclaredField(field).apply { isAccessible = true }.get(registry) as Collection<*>).filterNotNull()
            .filter { listOf(TabShortPlayCsjFragment::class.java, TabTaskFragment::class.java, MyTabFragment::class.java).any { tab -> it.javaClass.name.startsWith(tab.name) } }
    }

    @Test
    fun aClosedMainLeavesNoTabListening() {
        Start.launchAgreed()
        // Tab listeners left over from the first main screen form the baseline that the new
        // screen's must add to and then fully remove.
        val before = held()
        TabShortPlayCsjFragment.preloadAd(true)
        val main = Robolectric.buildActivity(MainActivity::class.java).setup()
        TabShortPlayCsjFragment.preloadAd(false)
        val bar = main.get().findViewById<BottomNavigationView>(R.id.nav_view)!!
        Start.tap(bar, "我的")
        Start.tap(bar, "福利")
        // Closes whatever dialog is showing, if any, before the activity is torn down.
        Start.dialog()?.dismiss()
        assertTrue(held().size > before.size)
        // FragmentActivity passes pause and destroy on to its fragments, and the tabs must
        // unregister from both registries there.
        main.pause().stop().destroy()
        // List equality requires that the first main's listeners all remain, in the same order,
        // and that nothing added since is left.
        assertEquals(before, held())
    }

    @Test
    fun updateDialogShowsOnlyForANewerServerVersion() {
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        // 1.0.0 must not count as newer than the app's version, while 1.0.1 must.
        for ((version, shown) in listOf("1.0.0" to false, "1.0.1" to true)) {
            // The cached config carries only the newest version and a download URL on the test
            // backend.
            PreferenceStore.putString("key_app_config", """{"app":{"newest_app_version":"$version","app_download_url":"${server.url()}/app.apk"}}""")
            ServerConfigManager.loadConfigFromCache()
            UpdateChecker.showUpdate(activity)
            // Start.dialog() gives the latest showing dialog, so any other dialog counts as no
            // update dialog shown.
            assertEquals(shown, Start.dialog() is UpdateDialog)
        }
    }

    @Test
    fun withNotificationsOffTheLoginPromptIsFollowedByTheNotificationPromptOnce() {
        // Resets UpdateChecker's static checked flag, which an earlier test in the same JVM may
        // have set.
        UpdateChecker::class.java.getDeclaredField("checked").apply { isAccessible = true }.set(null, false)
        // With no user signed in, the login prompt is expected to come first.
        UserManager.clear()
        // The push agent of an earlier test's application would read that application's notifications.
        PushAgent::class.java.getDeclaredField("instance").apply { isAccessible = true }.set(null, null)
        // With notifications off, the notification prompt becomes due once the login prompt
        // closes.
        shadowOf(RuntimeEnvironment.getApplication().getSystemService(NotificationManager::class.java)).setNotificationsEnabled(false)
        Start.launchAgreed()
        assertTrue(Start.dialog() is HomeLoginDialog)
        Start.dialog()!!.dismiss()
        // Dismissing the login prompt must bring up the notification prompt, whose confirm button
        // opens the app's notification settings.
        Start.tap(Start.dialog()!!.window!!.decorView, "确认")
        assertEquals(Settings.ACTION_APP_NOTIFICATION_SETTINGS, Start.nextStarted()!!.action)
        // The stored flag records that the notification prompt was shown, which is what limits it
        // to once.
        assertTrue(PreferenceStore.getBoolean("sp_key_notify_permission_dialog"))
    }
}
