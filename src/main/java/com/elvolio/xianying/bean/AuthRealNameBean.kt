/*
 * Pairs a User with its UserInfo in one Serializable value.
 */
package com.elvolio.xianying.bean

import java.io.Serializable

data class AuthRealNameBean(val user: User, val user_info: UserInfo) : Serializable
