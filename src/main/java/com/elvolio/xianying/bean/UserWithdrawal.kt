/*
 * Serializable pair of amounts, month_rmb and total_rmb, kept as strings.
 */
package com.elvolio.xianying.bean

import java.io.Serializable

data class UserWithdrawal(val month_rmb: String, val total_rmb: String) : Serializable
