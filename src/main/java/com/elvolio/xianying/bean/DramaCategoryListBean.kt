/*
 * Serializable holder for a category list plus paged drama and history lists with has-more flags.
 */
package com.elvolio.xianying.bean

import java.io.Serializable

data class DramaCategoryListBean(
    val list: List<CategoryItemBean>?,
    val drama_list: List<DramaItemBean>?,
    val drama_has_more: Boolean,
    val history_list: List<DramaItemBean>?,
    val history_has_more: Boolean?
) : Serializable
