package com.elvolio.xianying.search

import network.ApiCallback
import util.ToastUtils

/**
 * Result of adding a search result to the favourites; the adapter has already told the user, so only a
 * failure is told, with the server's message.
 */
class AddFavoriteCallback : ApiCallback<String?>() {
    override fun onFailure(code: Int, msg: String?) {
        super.onFailure(code, msg)
        ToastUtils.show(msg)
    }
}
