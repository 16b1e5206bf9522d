package com.elvolio.xianying

import android.content.Context
import com.bun.miitmdid.core.MdidSdkHelper

/**
 * Asks the MSA SDK (its native library is libName) for the device's OAID; callback gets it, or ""
 * when the device has none.
 */
class ElvolioOaidHelper(private val callback: (String) -> Unit, libName: String) {
    fun getDeviceIds(context: Context) {
        MdidSdkHelper.InitSdk(context) { _, oaid -> callback(oaid) }
    }
}
