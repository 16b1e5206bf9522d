/*
 * Walks a new user from the mine tab into PayActivity, picks the second combo, meets the sign-in
 * prompt, and then runs the payment twice: once stopped by an already-checked protocol id, once
 * reaching an unpaid order. It ends with WeChat's pay result reaching WXPayEntryActivity.
 */
package com.elvolio.xianying.user

import android.content.Intent
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import app.dialog.LoadingDialog
import app.dialog.WxLoginDialog
import app.nav.NavTabManager
import com.elvolio.xianyingjisu.R
import com.elvolio.xianyingjisu.wxapi.WXPayEntryActivity
import com.google.android.material.bottomnavigation.BottomNavigationView
import network.BackendTest
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import start.Start
import util.ClickGuard

class PayActivityTest : BackendTest() {

    @Test
    fun aNewUserPicksTheSecondComboSignsInAndTheOrderEndsUnpaid() {
        NavTabManager.instance = null
        // A fresh process: no click taken yet.
        ClickGuard::class.java.getDeclaredField("lastClick").apply { isAccessible = true }.setLong(ClickGuard, 0)
        val main = Start.launchAgreed()
        Start.tap(main.findViewById<BottomNavigationView>(R.id.nav_view)!!, "我的")
        main.findViewById<View>(R.id.layout_pay_button)!!.performClick()
        val started = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity
        val pay = Robolectric.buildActivity(PayActivity::class.java, started).setup().get()
        val price = pay.findViewById<TextView>(R.id.price_text)!!
        // The first combo's price shows once the list loads, and tapping the second row changes it
        // to 29.9 at once.
        idleUntil { price.text.toString() == "9.9" }
        pay.findViewById<ViewGroup>(R.id.recyclerView)!!.getChildAt(1).performClick()
        assertEquals("29.9", price.text.toString())

        Start.tap(pay.window.decorView, "立即支付")
        // Paying while signed out opens the WeChat login dialog instead of an order.
        assertTrue(Start.dialog() is WxLoginDialog)
        Start.dialog()!!.dismiss()
        login()
        // A protocol id already checked stops the payment before any order, and the loading closes.
        PaymentManager.checkedComboIds.add("301")
        // Clears earlier toasts so the check below sees only this tap's.
        ShadowToast.reset()
        Start.tap(pay.window.decorView, "立即支付")
        // Half a second for background work, then the main looper runs so the loading dialog's
        // close takes effect.
        Thread.sleep(500)
        shadowOf(Looper.getMainLooper()).idle()
        // The last LoadingDialog shown; last() throws if none was ever shown, so this also proves
        // the loading dialog opened.
        val loading = ShadowDialog.getShownDialogs().last { it is LoadingDialog }
        assertFalse(loading.isShowing)
        assertFalse(ShadowToast.showedToast("支付失败"))
        PaymentManager.checkedComboIds.clear()
        Start.tap(pay.window.decorView, "立即支付")
        // With the checked list empty, the order goes out and ends unpaid: the failure toast shows
        // and the screen stays open.
        idleUntil { ShadowToast.getTextOfLatestToast() == "支付失败" }
        assertFalse(pay.isFinishing)

        // WeChat's pay result reaches WXPayEntryActivity, which tells it and closes.
        val wx = Robolectric.buildActivity(WXPayEntryActivity::class.java, Intent().putExtra("wx_type", 5).putExtra("wx_err", 0)).setup().get()
        assertEquals("支付成功", ShadowToast.getTextOfLatestToast())
        assertTrue(wx.isFinishing)
    }
}
