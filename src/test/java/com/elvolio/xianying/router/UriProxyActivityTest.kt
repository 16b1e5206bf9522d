package com.elvolio.xianying.router

import android.content.Intent
import android.net.Uri
import app.nav.NavTabManager
import base.AppManager
import com.elvolio.xianying.csj.drama.DramaDetailActivity
import com.elvolio.xianying.main.MainActivity
import com.elvolio.xianying.push.MfrMessageActivity
import network.BackendTest
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

class UriProxyActivityTest : BackendTest() {

    private val app = shadowOf(RuntimeEnvironment.getApplication())

    @Test
    fun aDramaLinkStartsMainWhichOpensTheDramaAndAPushClickOpensMain() {
        // A fresh process: no activity alive.
        AppManager.getInstance().run { while (currentActivity() != null) onActivityDestroyed(currentActivity()) }
        NavTabManager.instance = null
        val link = Uri.parse("elvolio://open/elvolio/main?platform_id=20&short_play_id=1003&short_video_num=4")
        val proxy = Robolectric.buildActivity(UriProxyActivity::class.java, Intent(Intent.ACTION_VIEW, link)).setup().get()
        assertTrue(proxy.isFinishing)
        val main = app.nextStartedActivity
        assertEquals(MainActivity::class.java.name, main.component?.className)
        Robolectric.buildActivity(MainActivity::class.java, main).setup()
        val drama = generateSequence { app.nextStartedActivity }.first { it.component?.className == DramaDetailActivity::class.java.name }
        assertEquals(1003L, drama.getLongExtra("short_play_id", 0))
        assertEquals(4, drama.getIntExtra("short_video_num", 0))

        val push = Intent().putExtra("body", """{"display_type":"notification","body":{"title":"新剧上线"}}""")
        assertTrue(Robolectric.buildActivity(MfrMessageActivity::class.java, push).setup().get().isFinishing)
        assertEquals(MainActivity::class.java.name, app.nextStartedActivity.component?.className)
    }
}
