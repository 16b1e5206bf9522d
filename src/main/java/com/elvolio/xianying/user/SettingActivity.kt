/*
 * Builds a settings screen from a view binding and wires each row to an action: opening a web
 * page, routing to another screen, showing a dialog, or starting login. Login state from
 * UserManager is read once in onCreate to decide whether the logout and account-deletion entries
 * are visible. Account-bound actions first pass through WxLoginDialog.ensureLogin. Network calls
 * show a LoadingDialog that is closed inside the request's callback. openFeedback lives in the
 * companion so it can be called with any Context, without an instance of this screen.
 */
package com.elvolio.xianying.user

import app.user.UserManager
import android.content.Context
import android.os.Bundle
import android.view.View
import android.app.Activity
import android.content.Intent
import androidx.appcompat.app.AppCompatActivity
import com.alibaba.android.arouter.facade.annotation.Route
import com.elvolio.mylibrary.views.titltbar.TitleBar
import com.elvolio.mylibrary.web.WebActivity
import com.elvolio.xianying.databinding.ActivitySettingBinding
import config.UrlConfig
import app.AppContext
import app.dialog.ConfirmDialog
import app.dialog.LoadingDialog
import app.dialog.WxLoginDialog
import app.user.UserRequest
import router.Router
import titlebar.OnTitleBarListener
import util.ToastUtils
import utils.VersionUtils

@Route(path = "/elvolio/setting")
class SettingActivity : AppCompatActivity() {

    companion object {
        /**
         * Opens the screen with an explicit Intent to this class, so it does not go through the
         * route path declared on the class.
         */
        fun start(activity: Activity) {
            activity.startActivity(Intent(activity, SettingActivity::class.java))
        }

        fun openFeedback(context: Context) {
            // Stops here when ensureLogin returns false, so no request is sent for a logged-out
            // user.
            if (!(WxLoginDialog.ensureLogin(context))) {
                return
            } else {
                // The dialog is shown before the request and dismissed first thing in the
                // callback, so it closes whether or not a URL comes back.
                val loadingDialog = LoadingDialog(context)
                loadingDialog.show()
                UserRequest.getFeedbackUrl { feedback ->
                    loadingDialog.dismiss()
                    // A null result skips opening the page, so a failed lookup only closes the
                    // loading dialog.
                    feedback?.let {
                        WebActivity.start(context, feedback.url, "帮助与反馈")
                    }
                }
            }
        }
    }

    /**
     * Assigned in onCreate; only the setContentView call unwraps it with !!, right after the
     * assignment, and the rest of the code uses safe calls.
     */
    private var binding: ActivitySettingBinding? = null

    private val clickInterval = 1000

    private val clickCount = 5

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivitySettingBinding.inflate(layoutInflater)
        setContentView(binding!!.root)
        binding?.titleBar?.setOnTitleBarListener(object : OnTitleBarListener {
            override fun onTitleClick(v: TitleBar) {
                super.onTitleClick(v)
            }

            override fun onRightClick(v: TitleBar) {
                super.onRightClick(v)
            }

            // Only the left button does anything beyond the default handling: it closes this
            // screen.
            override fun onLeftClick(v: TitleBar) {
                super.onLeftClick(v)
                finish()
            }

        })
        binding?.imageLogo?.setOnClickListener { }
        // Visibility is computed once at creation. For example, a user who is logged out sees both
        // entries hidden, and they stay hidden until the activity is created again.
        binding?.textLoginOut?.visibility = if (UserManager.isLogin) View.VISIBLE else View.GONE
        binding?.textLogoff?.visibility = if (UserManager.isLogin) View.VISIBLE else View.GONE

        binding?.textVersion?.text = "版本号：v${VersionUtils.getVersionName(AppContext.getInstance().getContext())}"
        // The same row either shows the login dialog or routes to the user info screen, depending
        // on the login state at the moment of the click.
        binding?.layoutUserInfo?.setOnClickListener {
            if (!UserManager.isLogin) {
                WxLoginDialog(this).show()
            } else {
                Router.navigate("/elvolio/user/info")
            }
        }
        binding?.layoutPrivacySetting?.setOnClickListener {
            Router.navigate("/elvolio/privacySetting")
        }
        binding?.layoutContact?.setOnClickListener {
            // The dialog is built with an empty confirm text and a null callback, so it only shows
            // the contact text and takes no action.
            ConfirmDialog(
                this,
                title = "提示",
                subTitle = "邮箱:service@company.example",
                cancelText = "确定",
                confirmText = "",
                callback = null
            ).show()
        }
        binding?.layoutItemAutoFee?.setOnClickListener {
            WebActivity.start(this, UrlConfig.autoFeeUrl())
        }
        binding?.layoutItemPermission?.setOnClickListener {
            WebActivity.start(this, UrlConfig.permissionUrl())
        }
        binding?.layoutItemSdk?.setOnClickListener {
            WebActivity.start(this, UrlConfig.sdkUrl())
        }
        binding?.layoutItemSelf?.setOnClickListener {
            // The page is opened only after the login check passes, with the current token
            // appended as a query parameter to the URL.
            if (!(WxLoginDialog.ensureLogin(this))) {
                return@setOnClickListener
            } else {
                WebActivity.start(
                    this, "${UrlConfig.selfInfoUrl()}?token=${UserManager.getToken()}"
                )
            }
        }

        // Shared by the text link and the list row so both open the same privacy page.
        val toPrivacyHandler = {
            WebActivity.start(this, UrlConfig.privacyUrl())
        }
        binding?.textPrivacy?.setOnClickListener {
            toPrivacyHandler.invoke()
        }
        binding?.layoutItemPrivacy?.setOnClickListener {
            toPrivacyHandler.invoke()
        }

        val toProtocolHandler = {
            WebActivity.start(this, UrlConfig.protocolUrl())
        }
        binding?.textProtocol?.setOnClickListener {
            toProtocolHandler.invoke()
        }
        binding?.layoutItemUserProtocol?.setOnClickListener {
            toProtocolHandler.invoke()
        }

        binding?.layoutFeedback?.setOnClickListener {
            openFeedback(this)
        }

        binding?.textLogoff?.setOnClickListener {
            ConfirmDialog(
                this,
                title = "确认是否注销账号",
                subTitle = "注销后账号相关数据将被永久删除，且无法恢复",
                confirmText = "确认永久删除",
                callback = {
                    if (it) {
                        val loading = LoadingDialog(this)
                        loading.show()

                        // The callback receives a Boolean. The loading dialog closes in either
                        // case, and the success toast appears only when the result is true.
                        UserRequest.destroyPassport {
                            loading.dismiss()
                            if (it) {
                                ToastUtils.show("注销成功")
                            }
                        }
                    }
                }).show()
        }
        binding?.textLoginOut?.setOnClickListener {
            ConfirmDialog(
                this,
                title = "是否退出登录",
                subTitle = "请确认是否退出登录，退出不会删除任何数据，下次登录依赖可以使用本账号",
                callback = { clickConfirm ->
                    if (clickConfirm) {
                        // Shows the toast, clears the login state through UserManager, then closes
                        // the screen, in that order.
                        ToastUtils.show("退出登录成功")
                        UserManager.logout()
                        finish()
                    }
                }).show()
        }
    }
}
