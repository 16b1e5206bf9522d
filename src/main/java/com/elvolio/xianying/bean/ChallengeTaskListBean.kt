/*
 * Pairs a UserChallenge list with its rule text and an Int tips flag.
 */
package com.elvolio.xianying.bean

import java.io.Serializable

data class ChallengeTaskListBean(
    val list: List<UserChallenge>,
    val rule_desc: String,
    val is_challenge_tips: Int
) : Serializable  {

}
