/*
 * Serializable nullable list of RewardItem rows together with a tips string.
 */
package com.elvolio.xianying.bean

import java.io.Serializable

data class TaskCenterRewardList(val list: List<RewardItem>?, val tips: String) : Serializable
