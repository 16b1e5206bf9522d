/*
 * Same shape as DramaListBean: a nullable drama list and a has_more flag.
 */
package com.elvolio.xianying.bean

import java.io.Serializable

data class SearchListBean(val list: List<DramaItemBean>?, val has_more: Boolean) : Serializable
