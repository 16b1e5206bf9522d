package com.elvolio.xianying.user

import com.bytedance.sdk.djx.DJXSdk
import com.bytedance.sdk.djx.IDJXService
import com.bytedance.sdk.djx.model.DJXError
import com.bytedance.sdk.djx.model.DJXOthers
import com.bytedance.sdk.djx.model.DJXProtocol

object PaymentManager {
    /** Protocol ids that stop a payment (PayActivity.checkComboIds). */
    val checkedComboIds: MutableList<String> = ArrayList()

    /** The drama SDK's payment protocols; null when the SDK has not started or fails. */
    fun getProtocolList(callback: (List<DJXProtocol>?) -> Unit) {
        if (!DJXSdk.isStartSuccess()) {
            callback(null)
            return
        }
        DJXSdk.service().requestPayProtocols(object : IDJXService.IDJXCallback<List<DJXProtocol>?> {
            override fun onSuccess(data: List<DJXProtocol>?, others: DJXOthers?) = callback(data)

            override fun onError(error: DJXError) = callback(null)
        })
    }
}
