/*
 * Main screen that hosts the bottom-navigation tabs. On creation it starts push, app-wide
 * initialization, user sync and update checks, and refreshes user info. It registers itself with
 * LoginNotifier until onDestroy, so logins and logouts reach onLoginSuccess and onLogout here. A
 * deep link carried in the intent is replayed after setup, and back presses need a second tap
 * within two seconds to exit.
 */
package com.elvolio.xianying.main

import android.net.Uri
import android.os.Bundle
import android.view.KeyEvent
import android.view.WindowManager
import androidx.appcompat.app.AppCompatActivity
import account.DialogListener
import account.LoginNotifier
import com.alibaba.android.arouter.facade.annotation.Route
import com.bytedance.sdk.djx.DJXSdk
import com.bytedance.sdk.djx.IDJXService
import com.bytedance.sdk.djx.model.DJXError
import com.bytedance.sdk.djx.model.DJXOthers
import com.bytedance.sdk.djx.model.DJXUser
import com.elvolio.xianying.bean.User
import com.elvolio.xianying.bean.UserInfoBean
import com.elvolio.xianying.databinding.ActivityMainBinding
import com.elvolio.xianying.router.UriProxyActivity
import com.umeng.message.PushAgent
import app.home.RewardHelper
import app.home.UpdateChecker
import app.challenge.ChallengeApi
import app.nav.NavTabManager
import app.user.UserManager
import app.user.UserRequest
import user.UserSync
import event.ChallengeChangedEvent
import eventbus.EventBus
import util.AppInitializer
import app.AppContext
import app.log.Logger
import config.ServerConfigManager
import router.Router
import util.ToastUtils

@Route(path = "/elvolio/main")
class MainActivity : AppCompatActivity(), DialogListener {

    private var binding: ActivityMainBinding? = null
    private var lastBackPressTime: Long = 0

    public override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        window.addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
        binding = ActivityMainBinding.inflate(layoutInflater)
        setContentView(binding!!.root)

        // Tab switching is handed to NavTabManager, which gets the bottom bar and the container
        // that fragments are placed in.
        NavTabManager.getInstance().init(
            this,
            binding!!.bottomNavigation,
            binding!!.fragmentContainer
        )

        PushAgent.getInstance(this).onAppStart()
        AppInitializer.init()
        // Paired with the unregister call in onDestroy.
        LoginNotifier.register(this)

        if (ServerConfigManager.shouldUpdateOaidDate()) {
            ChallengeApi.fetchOaidCert()
        }

        // A fetched user triggers a ChallengeChangedEvent so listeners can refresh. The update
        // prompt is shown only when UserManager holds a user, whatever this fetch returned.
        UserRequest.getUserInfo { user: UserInfoBean? ->
            if (user != null) {
                EventBus.getInstance().post(ChallengeChangedEvent())
            }
            if (UserManager.user != null) {
                UpdateChecker.showUpdate(this)
            }
        }
        UserSync.start()
        // The update check's callback applies the same logged-in test before showing the prompt.
        UpdateChecker.checkUpdate(this) {
            if (UserManager.user != null) {
                UpdateChecker.showUpdate(this)
            }
        }
        // A deep link that started the app (UriProxyActivity) is opened once main is up: its drama,
        // or else its route, unless that is main itself.
        intent.getStringExtra("transfer_jump_uri")?.let { Uri.parse(it) }?.let {
            if (!UriProxyActivity.openDramaFromUri(this, it) && it.path != "/elvolio/main") Router.openUri(it)
        }
    }

    public override fun onDestroy() {
        super.onDestroy()
        LoginNotifier.unregister(this)
    }

    public override fun onKeyDown(keyCode: Int, event: KeyEvent): Boolean {
        // A second back press within two seconds exits the app
        if (keyCode == KeyEvent.KEYCODE_BACK && event.action == KeyEvent.ACTION_DOWN) {
            // Example: with lastBackPressTime at 0, a first press at 10,000 ms gives a gap over
            // 2000, so only a toast is shown. A press at 11,500 ms gives 1500 and exits, while one
            // at 12,100 ms would restart the window.
            if (System.currentTimeMillis() - lastBackPressTime > 2000) {
                lastBackPressTime = System.currentTimeMillis()
                ToastUtils.show(baseContext, "再按一次退出程序")
                return true
            }
            finish()
            System.exit(0)
            return true
        }
        return super.onKeyDown(keyCode, event)
    }

    override fun onResume() {
        super.onResume()
    }

    override fun onLogout() {
        UserManager.clearCache()
        // The drama SDK logout runs only when that SDK started successfully; its callback ignores
        // both the result and any error.
        if (DJXSdk.isStartSuccess()) {
            DJXSdk.service().logout(LogoutCallback())
        }
    }

    override fun onLoginSuccess() {
        // The home dialogs are anchored to the current tab's text view.
        RewardHelper.showHomeDialogs(this, NavTabManager.getInstance().getCurrentTabTextView())
        setPushAlias()
    }

    private class LogoutCallback : IDJXService.IDJXCallback<DJXUser> {
        override fun onSuccess(data: DJXUser?, others: DJXOthers?) {}
        override fun onError(error: DJXError) {}
    }

    companion object {
        fun setPushAlias() {
            val user: User? = UserManager.user
            // A missing user becomes 0, which fails the check below, so no alias is set for a
            // logged-out user.
            val userId = user?.user_id ?: 0
            if (userId > 0) {
                // The alias is the numeric user id under the alias type "elvolio"; its result is
                // only logged.
                PushAgent.getInstance(AppContext.getInstance().context)
                    .setAlias(userId.toString(), "elvolio") { isSuccess, message ->
                        logAliasResult(isSuccess, message)
                    }
            }
        }

        private fun logAliasResult(isSuccess: Boolean, message: String?) {
            Logger.log("MainActivity", "setPushAlias isSuccess=$isSuccess,message=$message")
        }
    }
}
