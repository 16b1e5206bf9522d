/*
 * Checks that UserManager.logout tells the listeners registered with LoginNotifier and clears both
 * the in-memory and the stored user, so a fresh init does not bring it back. Login is set up as a
 * sign-in does it: the session model is saved, then the user, then notifyLogin is called.
 */
package app.user

import account.DialogListener
import account.LoginNotifier
import com.elvolio.mylibrary.account.UserModel
import com.elvolio.xianying.bean.User
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import util.GsonUtil

@RunWith(RobolectricTestRunner::class)
class LogoutTest {

    @Test
    fun aLogoutReachesTheListenersAndClearsTheCachedUser() {
        val told = ArrayList<String>()
        val listener = object : DialogListener {
            override fun onLoginSuccess() { told.add("login") }
            override fun onLogout() { told.add("logout") }
        }
        LoginNotifier.register(listener)
        // The same listener is registered twice, yet told ends with one "login" and one "logout",
        // so the duplicate is not called again.
        LoginNotifier.register(listener)

        // A sign-in as WXEntryActivity stores it: the session, then the user.
        UserManager.saveUserModel(UserModel().apply { token = "t1"; member_id = "7" })
        UserManager.saveUser(GsonUtil.getGson().fromJson("{\"user_id\":7,\"nickname\":\"n\"}", User::class.java))
        LoginNotifier.notifyLogin()
        // init reloads from storage, which shows that the session and the user were persisted.
        UserManager.init()
        assertTrue(UserManager.isLogin)
        assertEquals("t1", UserManager.getToken())
        assertEquals(7, UserManager.user?.user_id)

        UserManager.logout()

        assertEquals(listOf("login", "logout"), told)
        assertFalse(UserManager.isLogin)
        assertNull(UserManager.user)
        // Reading storage again after logout proves the stored copies were cleared, not just the
        // fields.
        UserManager.init()
        assertNull(UserManager.user)
        assertFalse(UserManager.isLogin)
        // LoginNotifier is reached statically, so the listener is removed to keep it from hearing
        // later tests.
        LoginNotifier.unregister(listener)
    }
}
