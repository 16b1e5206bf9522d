/*
 * Sends a barrage through UserRequest, then checks that it comes back over the BarrageVideoUtils
 * socket and is shown through the BarrageController once playback reaches its second. The socket
 * works off the main thread, so the test alternates idling the main looper with short sleeps.
 * Shown content is captured by overriding DanMuView.show.
 */
package app.syvelix

import android.os.Looper
import app.user.UserRequest
import barrage.BarrageController
import com.elvolio.mylibrary.views.barrage.DanMuView
import com.elvolio.xianying.bean.SendBarrageBean
import com.elvolio.xianying.view.barrage.model.DanmakuEntity
import config.ServerConfigManager
import network.ApiCallback
import network.BackendTest
import org.junit.Assert.assertEquals
import org.junit.Test
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

class BarrageVideoUtilsTest : BackendTest() {

    @Test
    fun aSentBarrageComesBackOverTheSocketAndShowsWhenPlaybackReachesItsSecond() {
        login()
        ServerConfigManager.fetchConfig(false)
        val status = await<Int> { done ->
            UserRequest.addBarrage(1001, 0, 0, 3, 22, "好看", object : ApiCallback<SendBarrageBean>() {
                override fun onSuccess(data: SendBarrageBean) = done(data.status)
            })
        }
        // The server accepts the send with status 30.
        assertEquals(30, status)

        val shown = ArrayList<String>()
        val controller = BarrageController(object : DanMuView(RuntimeEnvironment.getApplication()) {
            override fun show(entity: DanmakuEntity) {
                shown.add(entity.content)
            }
        })
        // BarrageVideoUtils is used through static calls, so its state is shared; reset runs
        // before connect.
        BarrageVideoUtils.reset()
        BarrageVideoUtils.connect()
        // Twenty idle-and-sleep rounds, about half a second, give the socket time to connect.
        repeat(20) { shadowOf(Looper.getMainLooper()).idle(); Thread.sleep(25) }
        // Playback runs a second every 50 ms; at second 15 the window 20..29 is asked for.
        for (second in 10..40) {
            shadowOf(Looper.getMainLooper()).idle()
            // The same 1001 and 3 as the send above, so the requested window covers the sent
            // barrage.
            BarrageVideoUtils.onDurationChange(controller, 1001, 3, 100, second)
            Thread.sleep(50)
        }
        BarrageVideoUtils.disconnect()
        // Exactly one entry: the barrage shows once, although seconds 10..40 pass through its
        // window.
        assertEquals(listOf("好看"), shown)
    }
}
