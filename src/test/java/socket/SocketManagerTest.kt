package socket

import app.user.UserRequest
import com.elvolio.xianying.bean.SendBarrageBean
import com.elvolio.xianying.bean.SendWebSocketBean
import com.elvolio.xianying.bean.SendWebSocketDramaBean
import network.ApiCallback
import network.BackendTest
import okhttp3.WebSocket
import org.junit.Assert.assertEquals
import org.junit.Test
import util.GsonUtil

class SocketManagerTest : BackendTest() {

    @Test
    fun aSentBarrageComesBackOverTheSocketForItsTenSecondWindow() {
        login()
        val status = await<Int> { done ->
            UserRequest.addBarrage(2001, 0, 0, 3, 12, "好看", object : ApiCallback<SendBarrageBean>() {
                override fun onSuccess(data: SendBarrageBean) = done(data.status)
            })
        }
        assertEquals(30, status)
        val url = await<String?> { UserRequest.getWebSocketUrl(it) }!!
        val text = await<String> { done ->
            SocketManager.connect(url, object : SocketListener() {
                override fun onMessage(webSocket: WebSocket, text: String) = done(text)
            })
            val gson = GsonUtil.getGson()
            SocketManager.send(gson.toJson(SendWebSocketBean(gson.toJson(SendWebSocketDramaBean(0, 2001, 0, 100, 3, 10)), "barrage")), null)
        }
        SocketManager.closeSocket()
        assertEquals("{\"type\":\"barrage\",\"data\":{\"12\":[\"好看\"]}}", text)
    }
}
