/*
 * Wraps the invite share URL and red-packet withdrawal endpoints on the shared HttpClient. Each
 * call pairs a request with a callback that hands the bean to an optional function on success. On
 * failure it shows the server message as a toast and hands the function null.
 */
package app.challenge

import com.elvolio.xianying.bean.RedPacketWithdrawBean
import com.elvolio.xianying.bean.ShareBean
import network.ApiCallback
import network.HttpClient
import util.ToastUtils

object ShareWithdrawApi {

    fun getShareUrl(function: ((ShareBean?) -> Unit)?) {
        HttpClient.getInstance().requestWithoutParams(
            ShareBean::class.java, "/v1/user/invite/share/url", ShareUrlCallback(function)
        )
    }

    /**
     * red_packet carries the Long exactly as given, with no checks here.
     */
    fun withdrawRedPacket(redPacket: Long, function: ((RedPacketWithdrawBean?) -> Unit)?) {
        val params = HashMap<String, Any?>()
        params["red_packet"] = redPacket
        HttpClient.getInstance().request(
            RedPacketWithdrawBean::class.java, "/v1/user/withdrawal/handle", params, null,
            WithdrawCallback(function)
        )
    }

    internal class ShareUrlCallback(private val function: ((ShareBean?) -> Unit)?) :
        ApiCallback<ShareBean?>() {
        /**
         * The toast is shown before the function runs, whereas WithdrawCallback shows it after.
         * Either way the function receives null.
         */
        override fun onFailure(code: Int, message: String) {
            super.onFailure(code, message)
            ToastUtils.show(message)
            function?.invoke(null)
        }

        override fun onSuccess(data: ShareBean?) {
            function?.invoke(data)
        }
    }

    internal class WithdrawCallback(private val function: ((RedPacketWithdrawBean?) -> Unit)?) :
        ApiCallback<RedPacketWithdrawBean?>() {
        override fun onFailure(code: Int, message: String) {
            super.onFailure(code, message)
            function?.invoke(null)
            ToastUtils.show(message)
        }

        override fun onSuccess(data: RedPacketWithdrawBean?) {
            function?.invoke(data)
        }
    }
}
