/*
 * Each test drives real screens under Robolectric against the server of BackendTest. It taps views
 * by id or by text through Start, then checks toasts, dialogs, started intents, views and
 * PreferenceStore. root() and password() act on the dialog Start.dialog() returns, so they work
 * only while one is shown. Several tests call login() first; the ones that check the login dialog
 * do not.
 */
package account

import android.app.Activity
import android.view.KeyEvent
import android.view.View
import android.widget.EditText
import android.widget.Switch
import android.widget.TextView
import app.dialog.AdolescentPasswordDialog
import app.dialog.WxLoginDialog
import app.nav.NavTabManager
import app.storage.PreferenceStore
import app.user.AdolescentManager
import app.user.UserManager
import app.util.MainHandler
import com.elvolio.xianying.helper.EggsActivity
import com.elvolio.xianying.history.HistoryActivity
import com.elvolio.xianying.user.AdolescentModeActivity
import com.elvolio.xianying.user.PrivacySettingActivity
import com.elvolio.xianying.user.SettingActivity
import com.elvolio.xianying.user.UserInfoActivity
import com.elvolio.xianying.view.invitecode.VerificationCodeView
import com.elvolio.xianyingjisu.R
import com.elvolio.xianyingjisu.wxapi.WXEntryActivity
import com.google.android.material.bottomnavigation.BottomNavigationView
import config.ServerConfigManager
import network.BackendTest
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowAlertDialog
import org.robolectric.shadows.ShadowLooper
import org.robolectric.shadows.ShadowToast
import start.Start
import java.util.concurrent.TimeUnit

/** The account screens: WeChat login, the My tab, settings, profile, teen mode, environment switch. */
class AccountTest : BackendTest() {

    @Before
    fun fresh() {
        // Static state outlives a test in one JVM; clearing it keeps one test's tab manager out of
        // the next.
        NavTabManager.instance = null
    }

    /**
     * Fails at once with a NullPointerException when no dialog is showing.
     */
    private fun root() = Start.dialog()!!.window!!.decorView

    /**
     * setup() takes the activity through create, start and resume, so its views can be tapped.
     */
    private fun <T : Activity> open(cls: Class<T>): T = Robolectric.buildActivity(cls).setup().get()

    /**
     * config runs after launch and before the My tab is tapped. The returned view is the parent of
     * layout_user, which the tests search for the other rows.
     */
    private fun myTab(config: () -> Unit = {}): View {
        val main = Start.launchAgreed()
        config()
        Start.tap(main.findViewById<BottomNavigationView>(R.id.nav_view)!!, "我的")
        return main.findViewById<View>(R.id.layout_user)!!.parent as View
    }

    private fun password(text: String) {
        val boxes = root().findViewById<VerificationCodeView>(R.id.verification_code)!!
        // Four deletes clear any digits left from an earlier entry before the new code goes in.
        repeat(4) { boxes.editText.dispatchKeyEvent(KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_DEL)) }
        boxes.setOutText(text)
        Start.tap(root(), "确定")
    }

    @Test
    fun wechatLoginFromTheMyTabNeedsTheTickedBox() {
        // While logged out, the user row opens the login dialog.
        myTab().findViewById<View>(R.id.layout_user)!!.performClick()
        assertTrue(Start.dialog() is WxLoginDialog)
        Start.tap(root(), "微信一键登录")
        assertEquals("请先阅读并同意用户协议和隐私政策", ShadowToast.getTextOfLatestToast())
        // With the agreement unticked, the button only shows a toast and starts nothing.
        assertNull(Start.nextStarted())

        root().findViewById<View>(R.id.layout_protocol)!!.performClick()
        Start.tap(root(), "微信一键登录")
        // The intent the button started is run as WXEntryActivity, which must finish after
        // handling the sign-in.
        val wx = Robolectric.buildActivity(WXEntryActivity::class.java, Start.nextStarted()).setup().get()
        idleUntil { wx.isFinishing }
        assertTrue(ShadowToast.showedToast("登录成功"))
        assertTrue(UserManager.isLogin)
        // MainActivity.onLoginSuccess gives the new user the new-user red packet.
        idleUntil { PreferenceStore.getBoolean("key_app_home_new_user_reward") }
    }

    @Test
    fun myTabGatesHistoryOnLoginAndHidesVip() {
        val my = myTab {
            // disable_vip 1 in the cached config is why the pay row is INVISIBLE below.
            PreferenceStore.putString("key_app_config", """{"app":{"disable_vip":1}}""")
            ServerConfigManager.loadConfigFromCache()
        }
        assertEquals(View.INVISIBLE, my.findViewById<View>(R.id.layout_pay)!!.visibility)
        my.findViewById<View>(R.id.layout_history)!!.performClick()
        // History is gated: while logged out, the same login dialog shows and nothing starts.
        assertTrue(Start.dialog() is WxLoginDialog)
        assertNull(Start.nextStarted())
        login()
        my.findViewById<View>(R.id.layout_history)!!.performClick()
        assertEquals(HistoryActivity::class.java.name, Start.nextStarted()!!.component!!.className)
    }

    @Test
    fun logoutAndPureModeRevertedOnFailure() {
        login()
        val settings = open(SettingActivity::class.java)
        Start.tap(settings.window.decorView, "退出登录")
        Start.tap(root(), "确认")
        assertEquals("退出登录成功", ShadowToast.getTextOfLatestToast())
        assertFalse(UserManager.isLogin)
        // Logging out also closes the settings screen.
        assertTrue(settings.isFinishing)

        login()
        val privacy = open(PrivacySettingActivity::class.java)
        val switch = privacy.findViewById<Switch>(R.id.pure_switch_buton)!!
        val item = privacy.findViewById<View>(R.id.pure_switch_over)!!
        // A cancelled confirm leaves the switch off, so the next tap asks again.
        item.performClick()
        Start.tap(root(), "取消")
        item.performClick()
        Start.tap(root(), "确认")
        idleUntil { UserManager.user!!.is_pure == 1 }
        assertTrue(switch.isChecked)
        // With the server stopped, the switch turns off at once and comes back on when the request
        // fails, leaving is_pure at 1.
        server.stop()
        item.performClick()
        assertFalse(switch.isChecked)
        idleUntil { switch.isChecked }
        assertEquals(1, UserManager.user!!.is_pure)
        // Reverted on, the switch is turned off again by the next tap, with no confirm.
        val confirm = Start.dialog()
        item.performClick()
        assertFalse(switch.isChecked)
        // It is the same dialog object, so this tap opened no new confirm.
        assertTrue(Start.dialog() === confirm)
    }

    @Test
    fun nicknameRefusesBlankAndPhoneBinds() {
        login()
        val info = open(UserInfoActivity::class.java)
        val phone = info.findViewById<TextView>(R.id.text_phone_status)!!
        // The binding state arrives from the server, hence the wait.
        idleUntil { phone.text == "未绑定" }
        info.findViewById<View>(R.id.layout_user_nick_name)!!.performClick()
        // Spaces alone count as blank and are refused with a toast.
        root().findViewById<EditText>(R.id.edit_content)!!.setText("  ")
        Start.tap(root(), "完成")
        assertEquals("请输入昵称", ShadowToast.getTextOfLatestToast())
        root().findViewById<EditText>(R.id.edit_content)!!.setText("小明")
        Start.tap(root(), "完成")
        idleUntil { ShadowToast.getTextOfLatestToast() == "修改成功" }
        // Once saved, the new nickname shows on the profile screen.
        assertEquals("小明", info.findViewById<TextView>(R.id.text_nick_name)!!.text.toString())

        phone.performClick()
        root().findViewById<EditText>(R.id.edit_input_phone)!!.setText("13800000000")
        Start.tap(root(), "获取验证码")
        idleUntil { ShadowToast.getTextOfLatestToast() == "发送成功" }
        // After a code is sent, the send button stays disabled.
        assertFalse(root().findViewById<View>(R.id.text_send_code)!!.isEnabled)
        root().findViewById<EditText>(R.id.edit_input_code)!!.setText(server.smsCode("13800000000"))
        Start.tap(root(), "确定绑定")
        idleUntil { phone.text == "已绑定" }
        // The bound number is kept on the cached user info.
        assertEquals("13800000000", UserManager.userInfo!!.mobile)
    }

    @Test
    fun teenModeSetLocksAfterTheDailyHourAndTurnsOffWithItsPassword() {
        val page = open(AdolescentModeActivity::class.java)
        page.findViewById<View>(R.id.layout_protocol)!!.performClick()
        Start.tap(page.window.decorView, "开启青少年模式")
        // The first entry sets the teen-mode password; the mode is then stored as on and the page
        // closes.
        password("1234")
        assertTrue(PreferenceStore.getBoolean("key_adolescent_mode", false))
        assertTrue(page.isFinishing)

        open(Activity::class.java)
        AdolescentManager.useTime = 3599
        // Use time is one second short of an hour; one more second on the main looper reaches the
        // daily hour and brings up the password dialog.
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS)
        assertTrue(Start.dialog() is AdolescentPasswordDialog)
        password("4321")
        assertEquals("请输入正确的密码", ShadowToast.getTextOfLatestToast())
        // A wrong password leaves today locked.
        assertFalse(PreferenceStore.getBoolean("key_adolescent_today_unlock", false))
        password("1234")
        assertTrue(PreferenceStore.getBoolean("key_adolescent_today_unlock", false))
        // The right password records today's unlock and closes the dialog.
        assertNull(Start.dialog())

        // Opening the close dialog and cancelling it keeps the mode on.
        val settings = open(AdolescentModeActivity::class.java)
        Start.tap(settings.window.decorView, "关闭青少年模式")
        Start.tap(root(), "取消")
        assertTrue(PreferenceStore.getBoolean("key_adolescent_mode", false))
        Start.tap(settings.window.decorView, "关闭青少年模式")
        password("1234")
        assertEquals("已关闭青少年模式", ShadowToast.getTextOfLatestToast())
        // The right password turns the mode off and shows a toast.
        assertFalse(PreferenceStore.getBoolean("key_adolescent_mode", true))
    }

    @Test
    fun environmentSwitchStoresTheHostAndClearsTheUser() {
        login()
        val eggs = open(EggsActivity::class.java)
        Start.tap(eggs.window.decorView, "正式")
        // Item 2 of the list is the test environment, shown as 测试 and stored as env_type 2 with
        // its API host.
        shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(2)
        // The restart (and its process exit) waits 1 s; the test ends before it.
        MainHandler.getHandler().removeCallbacksAndMessages(null)
        assertEquals("测试", eggs.findViewById<TextView>(R.id.text_env)!!.text)
        assertEquals(2, PreferenceStore.getInt("env_type"))
        assertEquals("http://test.api.app.example", PreferenceStore.getString("env_api_host", ""))
        // Switching environment logs the user out.
        assertFalse(UserManager.isLogin)
    }
}
