package socket

import okhttp3.WebSocketListener

/**
 * Receives the messages of the socket that SocketManager opened. onConnectUrlTimeOut reports a
 * lost connection: isClose is true when the app closed it, false when it broke.
 */
open class SocketListener : WebSocketListener() {
    open fun onConnectUrlTimeOut(isClose: Boolean) {}
}
