/*
 * Serializable navigation entry of three strings: icon, name and page.
 */
package com.elvolio.xianying.bean

import java.io.Serializable

data class Nav(val icon: String, val name: String, val page: String) : Serializable
