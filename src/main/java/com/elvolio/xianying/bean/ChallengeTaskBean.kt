/*
 * Holds a message, withdrawal and next challenge; each may be null.
 */
package com.elvolio.xianying.bean

import java.io.Serializable

data class ChallengeTaskBean(
    val message: String?,
    val user_withdrawal: UserWithdrawal?,
    val next_challenge: UserChallenge?
) : Serializable
