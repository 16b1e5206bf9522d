/*
 * Drives the app's start as a user meets it. A test backend is started and env_api_host points at
 * it, then the launcher is built from the package's launch intent. Shown views are found and
 * tapped by their text, and the MainActivity intent the launcher queues is turned into a built
 * activity. Because answers arrive from worker threads, waiting is done by polling the main looper
 * against a time limit rather than by a single idle.
 */
package start

import android.app.Dialog
import android.content.Intent
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import app.nav.NavTabManager
import app.storage.PreferenceStore
import com.elvolio.xianying.launcher.LauncherActivity
import com.elvolio.xianying.main.MainActivity
import org.junit.Assert.assertTrue
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowDialog
import server.BackendServer

/** The program's start as a person meets it: the server stand-in, the launcher intent, the dialog's buttons. */
object Start {
    fun server(): BackendServer = BackendServer.start().also {
        PreferenceStore.putString("env_api_host", it.url())
        // Resets the tab manager singleton so that a MainActivity built in this test does not
        // reuse one left by an earlier test.
        NavTabManager.instance = null
    }

    fun launch(): ActivityController<LauncherActivity> {
        val launch = RuntimeEnvironment.getApplication().packageManager
            .getLaunchIntentForPackage(RuntimeEnvironment.getApplication().packageName)!!
        // setup() runs create, start, postCreate, resume and visible, so the launcher's window and
        // any dialog it opens exist on return.
        return Robolectric.buildActivity(LauncherActivity::class.java, launch).setup()
    }

    /** Runs the main looper (and the worker threads' answers) until done() holds. */
    fun until(done: () -> Boolean) {
        val end = System.currentTimeMillis() + 5000
        // Idles and sleeps 5 ms per round, because worker threads may post after the looper
        // empties. It stops once done() holds or 5000 ms pass, and the assert then fails with
        // "timed out".
        while (!done() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(5)
        }
        assertTrue("timed out", done())
    }

    /**
     * Only the most recent dialog is considered, and only while it is showing, so a dismissed
     * latest dialog gives null even if an older one still shows.
     */
    fun dialog(): Dialog? = ShadowDialog.getLatestDialog()?.takeIf { it.isShowing }

    /** Taps the shown view whose text is the given one. */
    fun tap(root: View, text: String) {
        // The first shown TextView, in depth-first order, whose whole text equals the given
        // string; a label with extra spaces would not match.
        val view = texts(root).firstOrNull { it.text.toString() == text }
        assertTrue("no \"$text\" shown", view != null)
        view!!.performClick()
        shadowOf(Looper.getMainLooper()).idle()
    }

    fun texts(view: View): List<TextView> = when {
        // A view that is not shown excludes its whole subtree, so text inside hidden containers is
        // never returned or tapped.
        !view.isShown -> emptyList()
        view is TextView -> listOf(view)
        view is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }

    /**
     * Peeks without removing, leaving the intent queued so toMain can still take it.
     */
    fun nextStarted(): Intent? = shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity()

    /** Follows the launcher to the screen it opens, which must be MainActivity. */
    fun toMain(): MainActivity {
        until { nextStarted()?.component?.className == MainActivity::class.java.name }
        // Removes the intent from the queue, so a later nextStarted() does not see it again.
        // Passing it to the build gives MainActivity the launcher's extras.
        val intent = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity
        return Robolectric.buildActivity(MainActivity::class.java, intent).setup().get()
    }

    fun launchAgreed(): MainActivity {
        launch()
        // Taps the agree button of the dialog the first launch shows.
        tap(dialog()!!.window!!.decorView, "同意并继续")
        return toMain()
    }

    /**
     * Blank texts are dropped so that empty labels add no separators.
     */
    fun visibleText(root: View): String = texts(root).filter { it.text.isNotBlank() }.joinToString(" | ") { it.text }
}
