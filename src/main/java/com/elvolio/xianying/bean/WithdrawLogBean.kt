/*
 * Serializable wrapper of a nullable RewardItem list, the row type TaskCenterRewardList also uses.
 */
package com.elvolio.xianying.bean

import java.io.Serializable

data class WithdrawLogBean(val list: List<RewardItem>?) : Serializable
