/*
 * Groups configuration sections into one Serializable record; each section is nullable, but
 * user_id is not.
 */
package com.elvolio.xianying.bean

import java.io.Serializable

data class AppConfigBean(
    val activity: ActivityConfig?,
    val ad: Ad?,
    val app: App?,
    val nav_list: List<Nav>?,
    val open_screen: OpenScreen?,
    val url: Url?,
    val user_id: Int,
    val drama:Drama?
) : Serializable
