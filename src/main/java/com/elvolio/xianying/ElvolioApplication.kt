package com.elvolio.xianying

import android.app.Application
import app.AppContext
import app.storage.PreferenceStore
import base.AppManager
import com.alibaba.android.arouter.launcher.ARouter

/**
 * The program's start-up: gives the app-wide holders their context before any activity runs.
 */
class ElvolioApplication : Application() {

    override fun onCreate() {
        super.onCreate()
        AppContext.getInstance().init(this)
        PreferenceStore.init(this)
        registerActivityLifecycleCallbacks(AppManager.getInstance())
        ARouter.init(this)
    }
}
