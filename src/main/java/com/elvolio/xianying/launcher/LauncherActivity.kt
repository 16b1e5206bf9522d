/*
 * Entry screen that decides how the app reaches its main route. It marks a fresh install, loads
 * cached server config, then continues at once or first asks for privacy consent. After consent,
 * requestOaid obtains the device id, initializes ads and fetches server config off the main
 * thread, and only then runs its callback through the activity's handler. That callback is
 * showSplashAd, which goes to main at once on the first launch or when the open-screen ad is off,
 * and otherwise leaves navigation to the ad's callback. Several paths can call navigateToMain, so
 * it guards itself against opening main twice.
 */
package com.elvolio.xianying.launcher

import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.widget.FrameLayout
import androidx.appcompat.app.AppCompatActivity
import app.log.Logger
import com.alibaba.android.arouter.facade.annotation.Route
import com.elvolio.xianying.ElvolioOaidHelper
import com.elvolio.xianying.databinding.ActivityLauncherBinding
import storage.OaidStore
import app.storage.PreferenceStore
import util.DateUtils
import util.ThreadUtils
import app.user.UserManager
import config.ServerConfigManager
import ads.SplashAdManager
import sdk.SdkManager
import common.PrivacyManager
import app.AppContext
import router.Router

@Route(path = "/elvolio/launcher")
class LauncherActivity : AppCompatActivity() {

    private var binding: ActivityLauncherBinding? = null
    /**
     * Set in onStop; onResume uses it to go straight to main when the user comes back after
     * leaving this screen, for example after a splash ad opened something else.
     */
    private var wasStopped = false
    private var isFirstLaunch = true

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityLauncherBinding.inflate(LayoutInflater.from(this))
        setContentView(binding!!.root)

        // No stored root time means this is a fresh install
        if (PreferenceStore.getLong("key_root_time_nano") == 0L) {
            // newInstall is declared further down, but property initializers run during
            // construction, before onCreate, so this assignment is not reset to false afterwards.
            newInstall = true
            PreferenceStore.putLong("key_root_time_nano", DateUtils.nowNano())
        }

        ServerConfigManager.loadConfigFromCache()
        UserManager.init()
        checkPrivacyAndStart()
    }

    private fun checkPrivacyAndStart() {
        if (PrivacyManager.getInstance().isAgreed) {
            requestOaid { showSplashAd() }
        } else {
            PrivacyDialogHelper.showPrivacyDialog(this) { agreed ->
                if (agreed) {
                    // Unlike the already-agreed path, this callback first initializes the SDKs
                    // that waited for consent before showing the splash.
                    requestOaid(InitAfterPrivacy(this))
                } else {
                    finish()
                }
            }
        }
    }

    /**
     * Runs as the requestOaid callback after the OAID and config fetch: it initializes SDKs gated
     * by privacy, calls release on the app context and the ads manager, then shows the splash.
     */
    private class InitAfterPrivacy(
        private val activity: LauncherActivity
    ) : Function0<Unit> {
        override fun invoke() {
            PrivacyManager.getInstance().initSdk()
            AppContext.getInstance().release()
            SdkManager.releaseAds()
            activity.showSplashAd()
        }
    }

    private fun requestOaid(callback: () -> Unit) {
        ElvolioOaidHelper({ oaid ->
            Logger.log(TAG, "oaid:$oaid")
            OaidStore.saveOaid(this, oaid)
            SdkManager.initAds()
            // Config fetching must not run on the main thread
            if (Looper.getMainLooper() == Looper.myLooper()) {
                Logger.log(TAG, "main thread")
                // From the main thread the fetch moves to a worker. Either branch ends by posting
                // the callback to handler, so the callback runs on the handler's thread and only
                // after fetchConfig returns.
                ThreadUtils.runOnThread(CallbackRunnable(this, callback))
            } else {
                Logger.log(TAG, "child thread")
                ServerConfigManager.fetchConfig(newInstall)
                handler.post { callback() }
            }
        }, "msaoaidsec").getDeviceIds(this)
    }

    /**
     * Worker-thread body for requestOaid: it fetches config with the activity's newInstall flag,
     * then hands the callback back through the activity's handler.
     */
    private class CallbackRunnable(
        private val activity: LauncherActivity,
        private val callback: () -> Unit
    ) : Runnable {
        override fun run() {
            ServerConfigManager.fetchConfig(isNewInstall(activity))
            getHandler(activity).post { invokeCallback(callback) }
        }

        companion object {
            private fun isNewInstall(activity: LauncherActivity): Boolean {
                return activity.newInstall
            }

            private fun getHandler(activity: LauncherActivity): Handler {
                return activity.handler
            }

            private fun invokeCallback(callback: () -> Unit) {
                callback()
            }
        }
    }

    /**
     * Bound to the looper of the thread constructing the activity; requestOaid relies on it to
     * return callbacks to that thread.
     */
    private val handler = Handler()
    private val jumpToMainRunnable = Runnable { jumpToMainDelayed(this) }
    private var newInstall = false

    private fun jumpToMainDelayed(activity: LauncherActivity) {
        activity.navigateToMain()
    }

    private fun navigateToMain() {
        // Resume and a pending splash callback may both get here; main opens once.
        if (isFinishing) return
        // The incoming intent extras are passed on, so main receives whatever extras started the
        // launcher.
        Router.navigate("/elvolio/main", intent.extras)
        finish()
    }

    public override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // Permission results are forwarded so PrivacyManager can handle them.
        PrivacyManager.getInstance().onPermissionsResult(this, requestCode, permissions, grantResults)
    }

    private fun showSplashAd() {
        // The flag defaults to true, so a missing value counts as first launch. It is cleared
        // before navigating, so the next start can reach the splash ad.
        isFirstLaunch = PreferenceStore.getBoolean("first_launcher", true)
        Logger.debug("是否首次进入app：" + isFirstLaunch)
        if (isFirstLaunch) {
            PreferenceStore.putBoolean("first_launcher", false)
            navigateToMain()
        } else if (ServerConfigManager.isOpenScreenAd) {
            Logger.log(TAG, "requestGmSplashAd")
            val adContainer: FrameLayout? = binding?.splashContainer
            if (adContainer != null) {
                // The ad is only loaded when the container exists, and navigation is then left to
                // the ad's callback.
                SplashAdManager.loadSplashAd(
                    this,
                    ServerConfigManager.openScreenAdId,
                    adContainer,
                    { navigateToMain() })
            }
        } else {
            navigateToMain()
        }
    }

    public override fun onDestroy() {
        super.onDestroy()
        SplashAdManager.clearSplashAd()
    }

    public override fun onResume() {
        super.onResume()
        // Before consent the privacy dialog is in charge, so a resume must not skip past it.
        if (!PrivacyManager.getInstance().isAgreed) {
            return
        }
        // A resume after onStop goes to main directly, without waiting for the ad callback.
        if (wasStopped) {
            navigateToMain()
        }
    }

    public override fun onPause() {
        super.onPause()
    }

    public override fun onStop() {
        super.onStop()
        wasStopped = true
    }

    companion object {
        private const val TAG = "LauncherActivity"
    }
}
