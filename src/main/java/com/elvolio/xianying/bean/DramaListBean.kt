/*
 * Serializable page of drama items with a has_more flag for further pages.
 */
package com.elvolio.xianying.bean

import java.io.Serializable

data class DramaListBean(val list: List<DramaItemBean>?, val has_more: Boolean) : Serializable
