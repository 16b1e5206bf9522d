/*
 * Holds one page of dramas; the list may be null, and has_more tells whether more pages follow.
 */
package com.elvolio.xianying.bean

import java.io.Serializable

data class CollectDramaListBean(val list: List<DramaItemBean>?, val has_more: Boolean) : Serializable
