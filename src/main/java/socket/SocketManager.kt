/*
 * The socket field holds the current connection: connect replaces it, closeSocket clears it, and
 * each loss report compares against it to tell a close made by the app from a break.
 */
package socket

import app.util.MainHandler
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.Response
import okhttp3.WebSocket
import okhttp3.WebSocketListener
import java.util.concurrent.TimeUnit

/**
 * One websocket at a time over okhttp; its messages and its loss reach the listener on the main
 * thread.
 */
object SocketManager {
    /**
     * The 30-second ping lets okhttp detect a silent dead link and report it through onFailure.
     */
    private val client by lazy { OkHttpClient.Builder().pingInterval(30, TimeUnit.SECONDS).build() }
    private var socket: WebSocket? = null

    fun connect(url: String, listener: SocketListener) {
        closeSocket()
        socket = client.newWebSocket(Request.Builder().url(url).build(), object : WebSocketListener() {
            override fun onMessage(webSocket: WebSocket, text: String) {
                MainHandler.getHandler().post { listener.onMessage(webSocket, text) }
            }

            override fun onFailure(webSocket: WebSocket, t: Throwable, response: Response?) = lost(webSocket)

            override fun onClosed(webSocket: WebSocket, code: Int, reason: String) = lost(webSocket)

            private fun lost(webSocket: WebSocket) {
                // Read on the main thread when the post runs: closeSocket nulls socket before
                // closing, so a closed socket no longer matches and isClose is true, while a
                // current socket that broke still matches and gives false.
                MainHandler.getHandler().post { listener.onConnectUrlTimeOut(socket !== webSocket) }
            }
        })
    }

    fun send(text: String, callback: Any?) {
        socket?.send(text)
    }

    fun closeSocket() {
        socket?.let {
            socket = null
            it.close(1000, null)
        }
    }
}
