package wechat

import android.app.Activity
import app.AppContext
import com.tencent.mm.opensdk.modelbase.BaseResp
import com.tencent.mm.opensdk.modelmsg.SendAuth
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX
import com.tencent.mm.opensdk.openapi.IWXAPI
import com.tencent.mm.opensdk.openapi.WXAPIFactory
import share.ShareCallback
import util.ToastUtils

/**
 * WeChat sign-in, share and pay results. The sign-in code arrives in wxapi.WXEntryActivity.
 */
class LoginHelper private constructor() {
    // The WeChat app id is not in the code. Made for each request, so it answers the application
    // that runs now.
    val wxApi: IWXAPI get() = WXAPIFactory.createWXAPI(AppContext.getInstance().getContext(), null)

    fun login() {
        val req = SendAuth.Req()
        req.scope = "snsapi_userinfo"
        req.state = "login"
        wxApi.sendReq(req)
    }

    /** Shares a web page; the callback learns whether WeChat took the request. */
    fun share(activity: Activity, scene: Int, title: String, desc: String, imageUrl: String?, url: String?,
              callback: ShareCallback) {
        val req = SendMessageToWX.Req()
        req.transaction = "share" + System.currentTimeMillis()
        req.title = title
        req.description = desc
        req.imageUrl = imageUrl
        req.webpageUrl = url
        req.scene = scene
        if (url != null && wxApi.sendReq(req)) callback.onSuccess() else callback.onFailure()
    }

    fun onPayResult(errCode: Int) {
        ToastUtils.show(if (errCode == BaseResp.ErrCode.ERR_OK) "支付成功" else "支付失败")
    }

    companion object {
        private val helper by lazy { LoginHelper() }

        @JvmStatic
        fun getInstance(): LoginHelper = helper
    }
}
