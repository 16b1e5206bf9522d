package com.elvolio.xianying.bean

import java.io.Serializable

/**
 * isSelected is local UI state, not sent by the server.
 */
data class CategoryItemBean(val cate_id: Int, val cate_name: String) : Serializable {
    var isSelected: Boolean = false
}
