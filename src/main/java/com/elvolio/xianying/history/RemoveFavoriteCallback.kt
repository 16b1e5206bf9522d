package com.elvolio.xianying.history

import network.ApiCallback
import util.ToastUtils

/**
 * Result of removing a history row from the favourites; the row is already gone locally, so only a
 * failure is told, with the server's message.
 */
class RemoveFavoriteCallback : ApiCallback<String?>() {
    override fun onFailure(code: Int, msg: String?) {
        super.onFailure(code, msg)
        ToastUtils.show(msg)
    }
}
