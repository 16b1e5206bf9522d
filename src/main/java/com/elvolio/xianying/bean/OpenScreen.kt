/*
 * Serializable holder of the single is_open_screen_ad boolean flag.
 */
package com.elvolio.xianying.bean

import java.io.Serializable

data class OpenScreen(val is_open_screen_ad: Boolean) : Serializable
