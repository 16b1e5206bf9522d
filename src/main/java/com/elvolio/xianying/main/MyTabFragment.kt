/*
 * Profile tab that wires each row of its layout to a destination and keeps the VIP area in step
 * with server config. Rows for user info, history and withdrawal records first pass
 * WxLoginDialog.ensureLogin, while settings, pay, help and feedback open directly.
 * bindClickListeners runs from onCreateView, and it also registers a login listener that is
 * removed in onDestroy. VIP visibility is refreshed both on resume and whenever the tab is shown
 * again.
 */
package com.elvolio.xianying.main

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import account.DialogListener
import account.LoginNotifier
import com.elvolio.mylibrary.web.WebActivity
import com.elvolio.xianying.databinding.FragmentMyBinding
import com.elvolio.xianying.user.SettingActivity
import app.dialog.WxLoginDialog
import config.ServerConfigManager
import config.UrlConfig
import router.Router

class MyTabFragment : Fragment() {
    private var binding: FragmentMyBinding? = null
    /**
     * Dismissed by loginListener after a successful login, when it is set.
     */
    private var loginDialog: WxLoginDialog? = null
    private val loginListener = object : DialogListener {
        override fun onLoginSuccess() {
            if (loginDialog != null) {
                loginDialog!!.dismiss()
            }
        }

        override fun onLogout() {}
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentMyBinding.inflate(inflater, container, false)
        val root: View = binding!!.root
        // A clickable root consumes touches, so taps on empty space do not reach views behind this
        // fragment.
        root.isClickable = true
        bindClickListeners()
        return root
    }

    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        // Show and hide transactions do not call onResume, so visibility is also refreshed here
        // when the tab becomes visible again.
        if (!isHidden) {
            updateVipVisibility()
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        LoginNotifier.unregister(loginListener)
    }

    override fun onResume() {
        super.onResume()
        // isVisible is false for a hidden tab, so a resume while hidden skips the refresh and
        // onHiddenChanged handles it later.
        if (isVisible) {
            updateVipVisibility()
        }
    }

    private fun updateVipVisibility() {
        // Only the value 1 hides the pay area; any other value shows it. INVISIBLE keeps the pay
        // area's space in the layout while the default image takes its place.
        if (ServerConfigManager.disableVip == 1) {
            if (binding?.layoutPay != null) {
                binding?.layoutPay?.visibility = View.INVISIBLE
            }
            if (binding?.imageDefault != null) {
                binding?.imageDefault?.visibility = View.VISIBLE
            }
        } else {
            if (binding?.layoutPay != null) {
                binding?.layoutPay?.visibility = View.VISIBLE
            }
            if (binding?.imageDefault != null) {
                binding?.imageDefault?.visibility = View.INVISIBLE
            }
        }
    }

    private fun openSettings(view: View) {
        val activity = getActivity()
        if (activity != null) {
            SettingActivity.start(activity)
        }
    }

    private fun openUserInfo(view: View) {
        // ensureLogin gates navigation; when it returns false, nothing is opened here.
        if (WxLoginDialog.ensureLogin(getActivity())) {
            Router.navigate("/elvolio/user/info")
        }
    }

    private fun openSettingPage(view: View) {
        Router.navigate("/elvolio/setting")
    }

    private fun openHistory(view: View) {
        if (WxLoginDialog.ensureLogin(getActivity())) {
            Router.navigate("/elvolio/history")
        }
    }

    private fun openWithdrawRecord(view: View) {
        if (WxLoginDialog.ensureLogin(getActivity())) {
            Router.navigate("/elvolio/withdraw/Record")
        }
    }

    private fun openPayPage(view: View) {
        Router.navigate("/elvolio/pay")
    }

    private fun openWebPage(view: View) {
        // The help URL is read from UrlConfig at click time.
        WebActivity.start(getActivity(), UrlConfig.getHelpUrl())
    }

    private fun bindClickListeners() {
        LoginNotifier.register(loginListener)
        // History is hidden when the config hides dramas, but its click listener is still set
        // below.
        if (ServerConfigManager.isHideDrama) {
            if (binding?.layoutHistory != null) {
                binding?.layoutHistory?.visibility = View.GONE
            }
        }
        if (binding?.layoutUser != null) {
            binding?.layoutUser?.setOnClickListener { view -> this.openUserInfo(view) }
        }
        if (binding?.layoutSetting != null) {
            binding?.layoutSetting?.setOnClickListener { view -> this.openSettingPage(view) }
        }
        if (binding?.layoutHistory != null) {
            binding?.layoutHistory?.setOnClickListener { view -> this.openHistory(view) }
        }
        if (binding?.layoutWithdraw != null) {
            binding?.layoutWithdraw?.setOnClickListener { view -> this.openWithdrawRecord(view) }
        }
        if (binding?.layoutPayButton != null) {
            binding?.layoutPayButton?.setOnClickListener { view -> this.openPayPage(view) }
        }
        if (binding?.layoutPayIntroduction != null) {
            binding?.layoutPayIntroduction?.setOnClickListener { view -> this.openWebPage(view) }
        }
        // The feedback row opens SettingActivity through openSettings, not the setting route that
        // the setting row uses.
        if (binding?.layoutFeedback != null) {
            binding?.layoutFeedback?.setOnClickListener { view -> this.openSettings(view) }
        }
    }
}
