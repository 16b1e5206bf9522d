/*
 * Checks UserRequest against the backend test server: user info after login, the drama SDK's
 * sign-in result, and binding a mobile number with an SMS code. For the sign-in, the test reaches
 * into DJXSdk by reflection to make the SDK look not started, then restores it.
 */
package app.user

import com.bytedance.sdk.djx.DJXSdk
import com.elvolio.xianying.bean.UserDetailBean
import com.elvolio.xianying.bean.UserInfoBean
import network.ApiCallback
import network.BackendTest
import org.junit.Assert.assertEquals
import org.junit.Test

class UserRequestTest : BackendTest() {

    @Test
    fun userInfoAfterLoginIsTheSignedInAccountAndIsKept() {
        login()
        val signedIn = UserManager.user!!.user_id
        val info = await<UserInfoBean?> { UserRequest.getUserInfo(it) }!!
        assertEquals(signedIn, info.user.user_id)
        // getUserInfo also stores the withdrawal summary on UserManager; a new account's total
        // reads "0.0".
        assertEquals("0.0", UserManager.userWithdrawal!!.total_rmb)
        // The drama SDK's sign-in reports whether it ran, also when the SDK has not started.
        val service = DJXSdk::class.java.getDeclaredField("service").apply { isAccessible = true }
        val started = service.get(null)
        service.set(null, null)
        try {
            assertEquals(false, await<Boolean> { UserRequest.csjSign(it) })
        } finally {
            service.set(null, started)
        }
        // After start, the same sign-in reports true.
        DJXSdk.start()
        assertEquals(true, await<Boolean> { UserRequest.csjSign(it) })
    }

    @Test
    fun aWrongSmsCodeReachesOnErrorWithTheServersMessageAndTheRightOneBinds() {
        login()
        val mobile = "13800000000"
        await<String?> { done ->
            UserRequest.sendMobileCode(mobile, object : ApiCallback<String>() {
                override fun onSuccess(data: String?) = done(data)
            })
        }
        val error = await<String> { done ->
            UserRequest.bindMobile(mobile, "000000", object : ApiCallback<UserDetailBean>() {
                // Only onError is overridden. The wrong code arrives there as code 1 with the
                // server's message.
                override fun onError(code: Int, msg: String) = done("$code $msg")
            })
        }
        assertEquals("1 验证码错误", error)
        val bound = await<UserDetailBean> { done ->
            UserRequest.bindMobile(mobile, server.smsCode(mobile), object : ApiCallback<UserDetailBean>() {
                override fun onSuccess(data: UserDetailBean) = done(data)
            })
        }
        assertEquals(mobile, bound.getUser_info().mobile)
    }
}
