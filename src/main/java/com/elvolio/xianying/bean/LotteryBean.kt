/*
 * Holds a lottery record as a serializable value, bundling share texts and links with nested
 * challenge and withdrawal data.
 */
package com.elvolio.xianying.bean

import java.io.Serializable

data class LotteryBean(
    val id: Int,
    val is_share: Int,
    val button_text: String,
    val share_title: String,
    val share_desc: String,
    val share_url: String,
    val share_img: String,
    val lottery_message: String,
    val user_challenge: UserChallenge,
    val user_withdrawal: UserWithdrawal
) : Serializable
