/*
 * Serializable item with an integer id, a title and an integer withdrawal_amount.
 */
package com.elvolio.xianying.bean

import java.io.Serializable

data class LotteryItemBean(val id: Int, val title: String, val withdrawal_amount: Int) : Serializable
