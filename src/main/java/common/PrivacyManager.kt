package common

import android.app.Activity
import android.content.pm.PackageManager
import app.log.Logger
import app.storage.PreferenceStore

/**
 * The user's privacy agreement; the SDKs start only after it (see sdk.SdkManager).
 */
class PrivacyManager private constructor() {
    var isAgreed: Boolean
        get() = PreferenceStore.getBoolean(KEY_AGREED, false)
        set(value) = PreferenceStore.putBoolean(KEY_AGREED, value)

    /** Runs right after the agreement: records it, so later starts skip the dialog. */
    fun initSdk() {
        isAgreed = true
    }

    fun onPermissionsResult(activity: Activity, requestCode: Int, permissions: Array<String>, grantResults: IntArray) {
        permissions.forEachIndexed { i, permission ->
            val granted = grantResults.getOrNull(i) == PackageManager.PERMISSION_GRANTED
            Logger.log("PrivacyManager", "$permission granted=$granted")
        }
    }

    companion object {
        private const val KEY_AGREED = "key_privacy_agreed"
        private val instance = PrivacyManager()

        @JvmStatic
        fun getInstance(): PrivacyManager = instance
    }
}
