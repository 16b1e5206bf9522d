package router

import android.net.Uri
import android.os.Bundle
import com.elvolio.xianying.user.WithdrawLogActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class RouterTest {

    private val app = shadowOf(RuntimeEnvironment.getApplication())

    @Test
    fun aRoutePathOpensItsActivityWithTheExtrasGiven() {
        val extras = Bundle()
        extras.putString("transfer_jump_uri", "app://open/elvolio/main")
        Router.navigate("/elvolio/withdraw/Record", extras)
        val intent = app.nextStartedActivity
        assertEquals(WithdrawLogActivity::class.java.name, intent.component?.className)
        assertEquals("app://open/elvolio/main", intent.getStringExtra("transfer_jump_uri"))

        // The URI's path resolves to the same route, and its query parameter arrives on the intent
        // as a string extra.
        Router.openUri(Uri.parse("app://open/elvolio/withdraw/Record?short_play_id=5"))
        assertEquals("5", app.nextStartedActivity.getStringExtra("short_play_id"))

        // Route matching is case-sensitive: the lower-case "record" finds no route, so no activity
        // is queued.
        Router.navigate("/elvolio/withdraw/record")
        assertNull(app.nextStartedActivity)
    }
}
