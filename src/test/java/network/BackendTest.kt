package network

import android.os.Looper
import app.storage.PreferenceStore
import app.user.UserManager
import com.elvolio.mylibrary.account.UserModel
import com.elvolio.xianying.bean.WxLoginBean
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import server.BackendServer

/**
 * Starts the backend stand-in for each test and points the app at it through env_api_host, as the
 * environment screen does.
 */
@RunWith(RobolectricTestRunner::class)
abstract class BackendTest {
    lateinit var server: BackendServer

    @Before
    fun startServer() {
        server = BackendServer.start()
        PreferenceStore.putString("env_api_host", server.url())
        UserManager.clear()
    }

    @After
    fun stopServer() = server.stop()

    /** Starts a call that reports through the given function; runs the main looper until it has. */
    fun <T> await(start: ((T) -> Unit) -> Unit): T {
        val results = ArrayList<T>()
        start { results.add(it) }
        val end = System.currentTimeMillis() + 5000
        while (results.isEmpty() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(5)
        }
        assertTrue("no answer", results.isNotEmpty())
        return results[0]
    }

    /** Signs in with a WeChat code the way WXEntryActivity does, and keeps the session. */
    fun login(code: String): WxLoginBean {
        val bean = await<WxLoginBean> { done ->
            HttpClient.getInstance().post(WxLoginBean::class.java, "/v1/passport/wx_login", hashMapOf("code" to code), null,
                object : ApiCallback<WxLoginBean>() {
                    override fun onSuccess(data: WxLoginBean) = done(data)
                })
        }
        UserManager.saveUserModel(UserModel().apply { token = bean.token })
        UserManager.saveUser(bean.user)
        return bean
    }
}
