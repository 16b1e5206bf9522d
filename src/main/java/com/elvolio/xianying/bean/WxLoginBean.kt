/*
 * Serializable login result bundling a token with User and UserChallenge objects.
 */
package com.elvolio.xianying.bean

import java.io.Serializable

data class WxLoginBean(val token: String, val user: User, val user_challenge: UserChallenge) : Serializable
