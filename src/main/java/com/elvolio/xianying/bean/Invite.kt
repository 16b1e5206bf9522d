/*
 * Serializable record of one user's avatar, nickname and integer user_id.
 */
package com.elvolio.xianying.bean

import java.io.Serializable

data class Invite(val avatar: String, val nickname: String, val user_id: Int) : Serializable
