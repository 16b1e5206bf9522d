package com.elvolio.xianying.user

import com.bytedance.sdk.djx.IDJXService
import com.bytedance.sdk.djx.model.DJXError
import util.ToastUtils

/**
 * The drama SDK's answer to PayActivity's payment: a paid order closes the screen.
 */
class PayResultCallback(private val activity: PayActivity) : IDJXService.IDJXPayCallback {
    override fun onPaySuccess() {
        ToastUtils.show("支付成功")
        activity.finish()
    }

    override fun onPayFail(error: DJXError) {
        ToastUtils.show("支付失败")
    }
}
