package network

import account.LoginNotifier
import android.os.Looper
import app.storage.PreferenceStore
import app.user.UserManager
import com.elvolio.xianyingjisu.wxapi.WXEntryActivity
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import server.BackendServer

/**
 * Starts the backend stand-in for each test and points the app at it through env_api_host, as the
 * environment screen does.
 */
@RunWith(RobolectricTestRunner::class)
abstract class BackendTest {
    lateinit var server: BackendServer

    @Before
    fun startServer() {
        server = BackendServer.start()
        PreferenceStore.putString("env_api_host", server.url())
        UserManager.clear()
        // Screens of earlier tests are never destroyed: their login listeners would answer this test's logins.
        (LoginNotifier::class.java.getDeclaredField("listeners").apply { isAccessible = true }.get(LoginNotifier) as MutableSet<*>).clear()
    }

    @After
    fun stopServer() = server.stop()

    /** Runs the main looper (where the client answers) until the condition holds. */
    fun idleUntil(condition: () -> Boolean) {
        val end = System.currentTimeMillis() + 5000
        while (!condition() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(5)
        }
        assertTrue("no answer", condition())
    }

    /** Starts a call that reports through the given function and waits for its report. */
    fun <T> await(start: ((T) -> Unit) -> Unit): T {
        val results = ArrayList<T>()
        start { results.add(it) }
        idleUntil { results.isNotEmpty() }
        return results[0]
    }

    /** Signs in as the app does when WeChat hands WXEntryActivity an auth code. */
    fun login() {
        val activity = Robolectric.buildActivity(WXEntryActivity::class.java).create().get()
        activity.loginWithWeChatCode(activity, "wx-" + System.nanoTime())
        idleUntil { UserManager.getToken() != null }
    }
}
