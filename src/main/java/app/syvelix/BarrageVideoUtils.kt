/*
 * Shows danmaku comments in step with video playback, fed by a websocket. connect asks UserRequest
 * for a socket URL, and its callback BarrageUrlLoader opens the socket. Incoming "barrage"
 * messages are parsed into a map from second-string to comment list and merged by
 * storeBarrageData. onDurationChange is called with the play position: it asks the server over the
 * socket for comments ahead of that position and shows the ones stored for the current second. All
 * state lives in the singleton's fields, so reset is needed to start over, and disconnect undoes
 * connect.
 */
package app.syvelix

import android.text.TextUtils
import app.user.UserRequest
import barrage.BarrageController
import com.elvolio.xianying.bean.SendWebSocketBean
import com.elvolio.xianying.bean.SendWebSocketDramaBean
import com.elvolio.xianying.view.barrage.model.DanmakuEntity
import config.ServerConfigManager
import app.log.Logger
import okhttp3.WebSocket
import org.json.JSONObject
import com.google.gson.reflect.TypeToken
import socket.SocketListener
import socket.SocketManager
import util.GsonUtil
import util.NetworkUtil
import java.lang.reflect.Type

/**
 * 播放页弹幕工具类
 */
object BarrageVideoUtils {

    /**
     * Comments keyed by second as a decimal string, with values expected to be lists of strings;
     * the first stored map is kept and later ones are merged into it.
     */
    private var barrageDataMap: MutableMap<String, Any>? = null

    /**
     * Seconds already handled, so repeated progress callbacks within one second neither resend a
     * request nor show the same comments twice.
     */
    private var reportedSeconds: MutableList<Int> = mutableListOf()

    /**
     * True until the first request after start or reset; that request is rounded down to its
     * ten-second block instead of waiting for a block boundary.
     */
    private var firstRequest: Boolean = true

    private var connectCallback: NetworkUtil.NetworkChangeListener? = null

    /**
     * When true, the next lookup shows every stored comment up to the current second at once, to
     * catch up on data that arrived after playback passed it.
     */
    private var useCachedData : Boolean = false


    /**
     * BarrageUrlLoader is the callback that receives the URL and hands it to
     * SocketManager.connect.
     */
    fun requestSocketUrl() = kotlin.run {
        UserRequest.getWebSocketUrl(BarrageUrlLoader)
    }

    /**
     * Re-requests the socket URL when Wi-Fi becomes available; the result is always false.
     */
    fun onWifiChanged(wifiAvailable: Boolean): Boolean {
        Logger.log(
            "BarrageVideoUtils",
            "onWifiChanged=$wifiAvailable"
        )
        if (wifiAvailable) {
            requestSocketUrl()
        }
        return false
    }


    fun onDurationChange(
        barrageController: BarrageController?,
        dramaId: Long,
        episodeId: Int,
        totalDuration: Int,
        currentVideoDuration: Int
    ) {

        if (ServerConfigManager.openBarrage == 0) {
            return
        }

        // A total duration of -1 returns before the second is recorded, so the same second can
        // still be handled on a later call.
        if (totalDuration == -1) {
            Logger.log("BarrageVideoUtils", "onDurationChange return")
            return
        }

        if (reportedSeconds.contains(currentVideoDuration)) return

        reportedSeconds.add(currentVideoDuration)

        // Requests run five seconds ahead: at position 15, sec is 20, a multiple of 10, so the
        // block for second 20 is requested; position 16 gives 21 and sends nothing.
        val sec = currentVideoDuration + 5

        if (!firstRequest && sec % 10 == 0) {
            firstRequest = false
            SocketManager.send(
                GsonUtil.getGson().toJson(
                    SendWebSocketBean(
                        GsonUtil.getGson().toJson(
                            SendWebSocketDramaBean(
                                0,
                                dramaId,
                                0,
                                totalDuration,
                                episodeId,
                                sec
                            )
                        ),
                        "barrage"
                    )
                ),
                null
            )
        } else if (firstRequest) {
            // First request: position 23 sends 23 / 10 * 10 = 20, the start of the current block.
            firstRequest = false
            SocketManager.send(
                GsonUtil.getGson().toJson(
                    SendWebSocketBean(
                        GsonUtil.getGson().toJson(
                            SendWebSocketDramaBean(
                                0,
                                dramaId,
                                0,
                                totalDuration,
                                episodeId,
                                currentVideoDuration / 10 * 10
                            )
                        ),
                        "barrage"
                    )
                ),
                null
            )
        }

        var data: List<String>? = null

        // Keys are parsed with toInt, so every key must be an integer string. Example: keys 3, 8
        // and 12 at position 10 show the lists for 3 and 8 together.
        if (useCachedData) {
            data = barrageDataMap
                ?.filterKeys { it.toInt() <= currentVideoDuration }
                ?.flatMap { (_, x) -> x as Iterable<String> }
                ?.toMutableList()

            // Catch-up happens once: after it shows something the flag clears, and if nothing
            // qualified it stays set for the next tick.
            if (data?.isNotEmpty() == true) {
                useCachedData = false
            } else {
                data = null
            }
        }

        if (data.isNullOrEmpty()) {
            // Otherwise only the exact second's list is shown; the safe cast gives null when that
            // value is not a list, so nothing is shown.
            data = barrageDataMap?.get(currentVideoDuration.toString()) as? MutableList<String>
        }

        data?.forEach {
            sendDanmaku(barrageController, DanmakuEntity().apply {
                content = it
            })
        }
        Logger.log(
            "BarrageVideoUtils",
            "currentVideoDuration=$currentVideoDuration,data=$data"
        )
    }

    fun sendDanmaku(barrageController: BarrageController?, danmakuEntity: DanmakuEntity) {
        barrageController?.show(danmakuEntity)
    }

    /**
     * A first map is assigned as is and turns on catch-up; later maps are merged with putAll,
     * replacing lists for seconds already present.
     */
    fun storeBarrageData(barrage: MutableMap<String, Any>) {
        if (barrageDataMap == null) {
            barrageDataMap = barrage
            useCachedData = true
        } else {
            barrageDataMap?.putAll(barrage)
        }
        Logger.log(
            "BarrageVideoUtils",
            "barrageDataMap=${barrageDataMap}"
        )
    }

    /**
     * Clears the map in place rather than dropping it, so the next store merges into it; setting
     * useCachedData here keeps catch-up working for that data.
     */
    fun reset() {
        Logger.log("BarrageVideoUtils", "reset")
        reportedSeconds.clear()
        barrageDataMap?.clear()
        firstRequest = true
        useCachedData = true
    }

    /**
     * Passed as the URL callback: invoke opens a socket for a non-null URL, and a null URL does
     * nothing.
     */
    object BarrageUrlLoader : (String?) -> Unit {
        fun openSocket(url: String?) {
            url?.let {
                SocketManager.connect(it,object : SocketListener() {
                    override fun onMessage(webSocket: WebSocket, text: String) {
                        super.onMessage(webSocket, text)
                        val parseBarrageJson = {
                            if (!TextUtils.isEmpty(text)) {
                                val jsonObject = JSONObject(text)
                                // Only messages whose type is "barrage" are used; their data field
                                // holds a JSON string decoded into a second-to-list map.
                                if ("barrage" == jsonObject.optString("type")) {
                                    val data = jsonObject.optString("data")
                                    val barrageMapTypeToken = object : TypeToken<Map<String, Any>>() {
                                        // 使用 匿名内部类 的方式
                                        // 通过父类保存 Map<String, Any> 的类型
                                    }
                                    val resultDataType: Type = barrageMapTypeToken.getType()
                                    GsonUtil.getGson().fromJson<MutableMap<String, Any>>(data, resultDataType)
                                } else {
                                    null
                                }
                            } else {
                                null
                            }
                        }
                        val barrage: MutableMap<String, Any>? = parseBarrageJson()
                        barrage?.run {
                            BarrageVideoUtils.storeBarrageData(this)
                        }
                    }

                    override fun onConnectUrlTimeOut(isClose: Boolean) {
                        Logger.log("BarrageVideoUtils", "connectUrlTimeOut isClose=$isClose")
                        // A closed socket stops here; otherwise a timeout fetches a fresh URL when
                        // the network is up, which starts the connect cycle again.
                        if (isClose) return

                        val networkAvailable = NetworkUtil.isNetworkAvailable()

                        Logger.log("BarrageVideoUtils", "connectUrlTimeOut networkAvailable=$networkAvailable")

                        if (networkAvailable) {
                            BarrageVideoUtils.requestSocketUrl()
                        }
                    }

                })

            }
        }

        override fun invoke(url: String?) {
            openSocket(url)
        }
    }

    fun connect() {
        if (ServerConfigManager.openBarrage == 0) {
            return
        }
        requestSocketUrl()
        // Registers the network listener only once, so repeated connect calls do not add
        // duplicates.
        if (connectCallback == null) {

            connectCallback = NetworkUtil.NetworkChangeListener { wifiAvailable -> onWifiChanged(wifiAvailable) }

            NetworkUtil.register(connectCallback!!)
        }
    }

    fun disconnect() {
        Logger.log("BarrageVideoUtils", "disconnect")
        SocketManager.closeSocket()
        // Nulling the listener lets a later connect register it again.
        connectCallback?.let {
            NetworkUtil.unregister(it)
            connectCallback = null
        }
    }

}
