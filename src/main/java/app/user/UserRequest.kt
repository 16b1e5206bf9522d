/*
 * Wraps the account endpoints of HttpClient. Each public method builds its form map, picks the
 * response bean type and passes a callback. Private ApiCallback subclasses turn responses into the
 * plain lambdas callers supplied, and some of them toast errors. The user info callback also
 * caches its result in UserManager. csjSign chains two async steps: the signature request to the
 * server, then the DJXSdk login with the returned payload.
 */
package app.user

import android.text.TextUtils
import app.log.Logger
import com.bytedance.sdk.djx.DJXSdk
import com.bytedance.sdk.djx.IDJXService
import com.bytedance.sdk.djx.model.DJXError
import com.bytedance.sdk.djx.model.DJXOthers
import com.bytedance.sdk.djx.model.DJXUser
import com.elvolio.xianying.bean.AuthRealNameBean
import com.elvolio.xianying.bean.CsjLoginBean
import com.elvolio.xianying.bean.FeedbackBean
import com.elvolio.xianying.bean.SendBarrageBean
import com.elvolio.xianying.bean.UserDetailBean
import com.elvolio.xianying.bean.UserInfoBean
import com.elvolio.xianying.bean.WebSocketBean
import app.storage.PreferenceStore
import network.ApiCallback
import network.HttpClient
import util.ToastUtils

object UserRequest {

    /**
     * 获取签名并登录DJXSdk
     */
    fun csjSign(function: ((success: Boolean) -> Unit)?) {
        // function gets false on an HTTP error or when the SDK has not started, otherwise the SDK
        // login result. A null function silently drops the outcome.
        HttpClient.getInstance().get(
            CsjLoginBean::class.java,
            "/v1/csj/sign", CsjLoginCallback(function)
        )
    }

    /**
     * 获取用户信息
     */
    fun getUserInfo(function: ((UserInfoBean?) -> Unit)?) {
        // On success the user, challenge and withdrawal parts are stored in UserManager before
        // function runs; errors are not passed to function.
        HttpClient.getInstance().get(UserInfoBean::class.java,
            "/v1/user/info", UserInfoCallback(function)
        )
    }

    /**
     * 获取用户详情信息
     */
    fun getUserDetail(function: ((UserDetailBean) -> Unit)?) {
        // Only successful responses reach function; on error it is not called.
        HttpClient.getInstance().get(
            UserDetailBean::class.java,
            "/v1/user/detail", UserDetailCallback(function)
        )
    }

    /**
     * 获取WebSocket地址
     */
    fun getWebSocketUrl(callback: (String?) -> Unit) {
        // callback gets null on error, otherwise the url field of the response.
        HttpClient.getInstance().get(
            WebSocketBean::class.java,
            "/v1/ws/url",WebSocketUrlCallback(callback)
        )
    }

    /**
     * 上传日志
     */
    fun reportLog(type: String, extra: String) {
        val map = HashMap<String, Any?>()
        // A fixed suffix is appended to the given type, so "crash" is sent as "crash_0628".
        map["type"] = type + "_0628"
        map["extra"] = extra
        // ReportCallback overrides nothing, so the outcome is handled only by ApiCallback's
        // defaults.
        HttpClient.getInstance().post(String::class.java,"/v1/log/report", map, null, ReportCallback())
    }

    /**
     * 注销账号
     */
    fun destroyPassport(callback: (Boolean) -> Unit) {
        // Any success response counts as true, whatever its body; an error gives false plus a
        // toast of the message.
        HttpClient.getInstance().get(String::class.java,"/v1/passport/destroy", DestroyCallback(callback))
    }

    /**
     * 激活上报
     *
     */
    fun reportActive() {
        // ActiveCallback ignores the success body, so only ApiCallback's error handling applies.
        HttpClient.getInstance().get(String::class.java,"/v1/app/active", ActiveCallback())
    }

    /**
     * 获取反馈链接
     */
    fun getFeedbackUrl(callback: (FeedbackBean?) -> Unit) {
        val map = HashMap<String, Any?>()
        // The long stored under key_root_time_nano is sent as temp_user_id.
        map["temp_user_id"] = PreferenceStore.getLong("key_root_time_nano")
        HttpClient.getInstance().post(FeedbackBean::class.java,
            "/v1/feedback/url", map, null, FeedbackCallback(callback)
        )
    }

    /**
     * 修改昵称
     */
    fun editNickname(nickname: String, callback: ApiCallback<String>) {
        val map = HashMap<String, Any?>()
        map["nickname"] = nickname
        // The caller's ApiCallback is passed straight through, so it receives the raw result and
        // errors.
        HttpClient.getInstance().post(String::class.java,"/v1/user/nickname/edit", map, null, callback)
    }

    /**
     * 修改用户模式
     */
    fun editModel(isPure: Int, callback: (Boolean) -> Unit) {
        val map = HashMap<String, Any?>()
        // isPure is sent as given; ModelEditCallback reduces the outcome to true or false.
        map["is_pure"] = isPure
        HttpClient.getInstance().post(String::class.java,
            "/v1/user/model/edit", map, null, ModelEditCallback(callback)
        )
    }

    /**
     * 发送手机验证码
     */
    fun sendMobileCode(mobile: String, callback: ApiCallback<String>) {
        val map = HashMap<String, Any?>()
        map["mobile"] = mobile
        HttpClient.getInstance().post(String::class.java,"/v1/user/mobile/code", map, null, callback)
    }

    /**
     * 验证实名信息
     */
    fun verifyRealName(
        mobile: String, mobileCode: String,
        idCard: String, realName: String, callback: ApiCallback<AuthRealNameBean>
    ) {
        val map: MutableMap<String, Any?> = HashMap()
        map["mobile"] = mobile
        map["mobile_code"] = mobileCode
        map["id_card"] = idCard
        map["real_name"] = realName
        // All four fields go in one form post; the caller's callback handles the AuthRealNameBean
        // result and any error.
        HttpClient.getInstance().post(AuthRealNameBean::class.java,
            "/v1/user/real_name/auth", map, null, callback
        )
    }

    /**
     * 绑定手机号
     */
    fun bindMobile(mobile: String, mobileCode: String, callback: ApiCallback<UserDetailBean>) {
        val map = HashMap<String, Any?>()
        map["mobile"] = mobile
        map["mobile_code"] = mobileCode
        HttpClient.getInstance().post(UserDetailBean::class.java,
            "/v1/user/bind/mobile", map, null, callback
        )
    }

    /**
     * 弹幕发送
     */
    fun addBarrage(
        csjVideoId: Long, collectionId: Long, videoId: Int, collectionNum: Int, videoTime: Int,
        content: String, callback: ApiCallback<SendBarrageBean>
    ) {
        val map: MutableMap<String, Any?> = HashMap()
        map["csj_video_id"] = csjVideoId
        map["collection_id"] = collectionId
        map["video_id"] = videoId
        map["collection_num"] = collectionNum
        map["video_time"] = videoTime
        map["content"] = content
        // Every parameter maps to one form key and is sent unchanged; the caller handles the
        // SendBarrageBean result.
        HttpClient.getInstance().post(SendBarrageBean::class.java,
            "/v1/barrage/add", map, null, callback
        )
    }

    /**
     * Every path uses a safe call on callback, so a null listener is allowed.
     */
    private class CsjLoginCallback(private val callback: ((Boolean) -> Unit)?) :
        ApiCallback<CsjLoginBean>() {
        override fun onError(code: Int, msg: String) {
            super.onError(code, msg)
            Logger.log("UserRequest", "v1/csj/sign onError status=$code,message=$msg")
            callback?.invoke(false)
        }

        override fun onSuccess(data: CsjLoginBean) {
            // Login is tried only after DJXSdk reports a successful start, else false is reported.
            // The signed payload from the server is what authorises the SDK login.
            if (DJXSdk.isStartSuccess()) {
                DJXSdk.service()
                    .login(data.payload, DjxLoginCallback(callback))
            } else {
                callback?.invoke(false)
            }
        }


        /**
         * Bridges the SDK's callback to the same Boolean listener; the returned DJXUser and
         * DJXOthers are not used.
         */
        private class DjxLoginCallback(private val callback: ((Boolean) -> Unit)?) :
            IDJXService.IDJXCallback<DJXUser> {
            override fun onSuccess(djxUser: DJXUser?, others: DJXOthers?) {
                Logger.log("UserRequest", "DJXSdk login success")
                callback?.invoke(true)
            }

            override fun onError(djxError: DJXError) {
                Logger.log(
                    "UserRequest",
                    "DJXSdk login onError i=" + djxError.code + ",s=" + djxError.msg
                )
                callback?.invoke(false)
            }
        }
    }

    private class ReportCallback : ApiCallback<String>()
    private class FeedbackCallback(private val callback: (FeedbackBean?) -> Unit) :
        ApiCallback<FeedbackBean>() {
        override fun onError(code: Int, msg: String?) {
            super.onError(code, msg)
            // The caller gets null first, and then the server message is toasted.
            callback.invoke(null)
            ToastUtils.show(msg)
        }

        override fun onSuccess(data: FeedbackBean?) {
            super.onSuccess(data)
            callback.invoke(data)
        }
    }

    private class DestroyCallback(private val callback: (Boolean) -> Unit) : ApiCallback<String>() {
        override fun onError(code: Int, msg: String?) {
            super.onError(code, msg)
            // The caller gets false before the error message is toasted.
            callback.invoke(false)
            ToastUtils.show(msg)
        }

        override fun onSuccess(data: String?) {
            super.onSuccess(data)
            callback.invoke(true)
        }
    }

    /**
     * Delegates errors to the base class and ignores success, so activation has no visible result.
     */
    private class ActiveCallback : ApiCallback<String?>() {
        override fun onError(code: Int, msg: String) {
            super.onError(code, msg)
        }

        override fun onSuccess(data: String?) {}
    }

    private class ModelEditCallback(private val callback: (Boolean) -> Unit) :
        ApiCallback<String?>() {
        override fun onError(code: Int, msg: String?) {
            super.onError(code, msg)
            callback.invoke(false)
            // A null or empty message falls back to a fixed network-failure text, so the toast
            // always shows something.
            if (TextUtils.isEmpty(msg)) {
                ToastUtils.show("更新失败，请检查网络")
            } else {
                ToastUtils.show(msg)
            }
        }

        override fun onSuccess(data: String?) {
            super.onSuccess(data)
            callback.invoke(true)
        }
    }

    private class UserInfoCallback(private val callback: ((UserInfoBean?) -> Unit)?) :
        ApiCallback<UserInfoBean?>() {
        override fun onError(code: Int, msg: String) {
            super.onError(code, msg)
        }

        override fun onSuccess(data: UserInfoBean?) {
            // A null body skips caching but still reaches the callback as null.
            if (data != null) {
                //保存在本地
                UserManager.saveUser(data.user)
                // The challenge is persisted, while setWithdrawal keeps the withdrawal only in
                // memory.
                UserManager.saveUserChallenge(data.user_challenge)
                UserManager.setWithdrawal(data.user_withdrawal)
            }
            callback?.invoke(data)
        }
    }

    private class UserDetailCallback(private val callback: ((UserDetailBean) -> Unit)?) :
        ApiCallback<UserDetailBean>() {
        /**
         * Errors stop here; callback is not invoked.
         */
        override fun onError(code: Int, msg: String) {
            super.onError(code, msg)
        }

        override fun onSuccess(data: UserDetailBean) {
            callback?.invoke(data)
        }
    }

    private class WebSocketUrlCallback(private val callback: (String?) -> Unit):ApiCallback<WebSocketBean>(){
        override fun onError(code: Int, msg: String?) {
            super.onError(code, msg)
            callback.invoke(null)
        }

        override fun onSuccess(data: WebSocketBean) {
            super.onSuccess(data)
            // Only the url field is passed on.
            callback.invoke(data.url)
        }
    }
}
