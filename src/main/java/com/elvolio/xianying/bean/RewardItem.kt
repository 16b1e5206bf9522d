/*
 * Serializable row shared by TaskCenterRewardList and WithdrawLogBean; its time, status and amount
 * stay strings.
 */
package com.elvolio.xianying.bean

import java.io.Serializable

data class RewardItem(
    val avatar: String,
    val type: Int,
    val type_name: String,
    val nickname: String,
    val created_at: String,
    val status: String,
    val withdrawal_rmb_amount: String
) : Serializable
