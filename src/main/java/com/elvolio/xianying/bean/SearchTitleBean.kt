/*
 * Serializable holder of one nullable show_title string.
 */
package com.elvolio.xianying.bean

import java.io.Serializable

data class SearchTitleBean(val show_title: String?) : Serializable
