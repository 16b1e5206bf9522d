/*
 * Serializable data class holding a user's profile and registration fields, all of them read-only.
 */
package com.elvolio.xianying.bean

import java.io.Serializable

data class UserInfo(
    val app_version: Int,
    val gender: Int,
    val id_card: String,
    val invite_code: String,
    val inviter_id: Int,
    val last_login_date: Int,
    val mobile: String,
    val real_name: String,
    val register_date: Int,
) : Serializable
