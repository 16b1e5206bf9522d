package com.elvolio.xianying.search

import network.ApiCallback
import util.ToastUtils

/**
 * Answers following a drama from the search results. The adapter has already told the user, so
 * only a failure is told, with the server's message.
 */
class SearchResultListAdapterCallback : ApiCallback<String?>() {
    override fun onFailure(code: Int, message: String?) {
        super.onFailure(code, message)
        ToastUtils.show(message)
    }
}
