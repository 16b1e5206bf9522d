/*
 * Wraps the withdrawal option list with a user count; both fields are non-null.
 */
package com.elvolio.xianying.bean

import java.io.Serializable

data class DialogWithdrawListBean(
    val list: List<DialogWithdrawListItem>,
    val withdrawal_user_num: Int
) : Serializable
