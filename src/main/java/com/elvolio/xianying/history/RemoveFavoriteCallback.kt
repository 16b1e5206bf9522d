package com.elvolio.xianying.history

import network.ApiCallback
import util.ToastUtils

/**
 * Answers the removal of a followed drama. The row is already gone from the list, so only a
 * failure is told, with the server's message.
 */
class RemoveFavoriteCallback : ApiCallback<String?>() {
    override fun onFailure(code: Int, message: String?) {
        super.onFailure(code, message)
        ToastUtils.show(message)
    }
}
