/*
 * Pairs a User with an Int and a Double withdrawal amount.
 */
package com.elvolio.xianying.bean

import java.io.Serializable

data class RedPacketWithdrawBean(val user: User,val withdrawal_amount: Int,val withdrawal_rmb_amount: Double) : Serializable
