/*
 * Checks how links reach the app: UriProxyActivity takes a VIEW intent, finishes at once and
 * starts either MainActivity or the linked screen, and MainActivity then forwards to the drama or
 * route the link names. Between cases the tests empty AppManager's activity stack and drop
 * NavTabManager.instance, so each start behaves like a fresh process. The started intents are read
 * in order from the shadow application.
 */
package com.elvolio.xianying.router

import android.content.Intent
import android.net.Uri
import app.nav.NavTabManager
import base.AppManager
import com.elvolio.xianying.csj.drama.DramaDetailActivity
import com.elvolio.xianying.main.MainActivity
import com.elvolio.xianying.push.MfrMessageActivity
import com.elvolio.xianying.user.WithdrawActivity
import network.BackendTest
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import start.Start

class UriProxyActivityTest : BackendTest() {

    /**
     * nextStartedActivity hands each started intent back once, in the order started, and gives
     * null when none is left.
     */
    private val app = shadowOf(RuntimeEnvironment.getApplication())

    @Test
    fun aDramaLinkStartsMainWhichOpensTheDramaAndAPushClickOpensMain() {
        // A fresh process: no activity alive.
        AppManager.getInstance().run { while (currentActivity() != null) onActivityDestroyed(currentActivity()) }
        // Drops the tab manager singleton so MainActivity builds its tabs anew.
        NavTabManager.instance = null
        val link = Uri.parse("elvolio://open/elvolio/main?platform_id=20&short_play_id=1003&short_video_num=4")
        val proxy = Robolectric.buildActivity(UriProxyActivity::class.java, Intent(Intent.ACTION_VIEW, link)).setup().get()
        // The proxy closes itself as soon as it has handed the link on.
        assertTrue(proxy.isFinishing)
        val main = app.nextStartedActivity
        // With no activity alive, the proxy starts MainActivity rather than the drama screen.
        assertEquals(MainActivity::class.java.name, main.component?.className)
        Robolectric.buildActivity(MainActivity::class.java, main).setup()
        // MainActivity forwards the link: intents are skipped until the drama screen's, whose
        // extras carry the id as a long and the episode as an int.
        val drama = generateSequence { app.nextStartedActivity }.first { it.component?.className == DramaDetailActivity::class.java.name }
        assertEquals(1003L, drama.getLongExtra("short_play_id", 0))
        assertEquals(4, drama.getIntExtra("short_video_num", 0))

        // A notification push body; MfrMessageActivity closes and opens MainActivity.
        val push = Intent().putExtra("body", """{"display_type":"notification","body":{"title":"新剧上线"}}""")
        assertTrue(Robolectric.buildActivity(MfrMessageActivity::class.java, push).setup().get().isFinishing)
        assertEquals(MainActivity::class.java.name, app.nextStartedActivity.component?.className)
    }

    /** Opens a link as the system does: the proxy takes it, closes, and names the screen it started. */
    private fun follow(link: Uri): Intent {
        // Fails unless the proxy closes itself.
        assertTrue(Robolectric.buildActivity(UriProxyActivity::class.java, Intent(Intent.ACTION_VIEW, link)).setup().get().isFinishing)
        return app.nextStartedActivity
    }

    @Test
    fun aLinkResolvesToTheProxyAndOpensItsDramaOrRouteWhetherTheAppRunsOrNot() {
        val drama = Uri.parse("xianyingjisu://app/elvolio/video/detail?platform_id=20&short_play_id=1005&short_video_num=7")
        val withdraw = Uri.parse("xianyingjisu://app/elvolio/withdraw")
        // single() requires exactly one activity to match the scheme, and it has to be the proxy.
        val found = RuntimeEnvironment.getApplication().packageManager.queryIntentActivities(Intent(Intent.ACTION_VIEW, drama), 0)
        assertEquals(UriProxyActivity::class.java.name, found.single().activityInfo.name)

        NavTabManager.instance = null
        Start.launchAgreed()
        // Drains the intents started during launch, so follow reads only the proxy's intent.
        while (app.nextStartedActivity != null) continue
        // With the main screen alive, the proxy opens the drama screen directly.
        val detail = Robolectric.buildActivity(DramaDetailActivity::class.java, follow(drama)).setup().get()
        val shown = Start.visibleText(detail.window.decorView)
        assertTrue(shown, shown.contains("豪门归来\n第7集") && shown.contains("选集 · 共80集"))
        // A route link goes straight to the withdraw screen.
        assertEquals(WithdrawActivity::class.java.name, follow(withdraw).component?.className)

        // Each link again with no activity alive: the proxy starts MainActivity, which opens the
        // target; the withdraw route carries no episode, so the default 0 is expected.
        for ((link, screen, episode) in listOf(Triple(drama, DramaDetailActivity::class.java, 7), Triple(withdraw, WithdrawActivity::class.java, 0))) {
            AppManager.getInstance().run { while (currentActivity() != null) onActivityDestroyed(currentActivity()) }
            NavTabManager.instance = null
            Robolectric.buildActivity(MainActivity::class.java, follow(link)).setup()
            val opened = generateSequence { app.nextStartedActivity }.first { it.component?.className == screen.name }
            assertEquals(episode, opened.getIntExtra("short_video_num", 0))
        }
        // A VIEW intent with no data still closes the proxy and starts nothing.
        assertTrue(Robolectric.buildActivity(UriProxyActivity::class.java, Intent(Intent.ACTION_VIEW)).setup().get().isFinishing)
        assertEquals(null, app.nextStartedActivity)
    }
}
