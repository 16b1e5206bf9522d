package com.elvolio.xianying.bean

import java.io.Serializable

/**
 * isChecked is local UI state, not sent by the server.
 */
data class CsjPayItem(
    val combo_id: Int,
    val combo_name: String,
    val rmb_amount: String,
    val rmb_original_amount: String
) : Serializable {
    var isChecked: Boolean = false
}
