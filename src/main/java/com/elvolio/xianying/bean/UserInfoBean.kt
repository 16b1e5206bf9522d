/*
 * Serializable holder pairing a login token with the user, challenge and withdrawal-account
 * records.
 */
package com.elvolio.xianying.bean

import java.io.Serializable

data class UserInfoBean(
    val token:String,
    val user: User,
    //用户挑战信息
    val user_challenge: UserChallenge,
    //账户信息
    val user_withdrawal: UserWithdrawal
):Serializable
