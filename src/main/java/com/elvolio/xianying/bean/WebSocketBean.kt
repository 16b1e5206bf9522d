/*
 * Serializable holder of one nullable url string.
 */
package com.elvolio.xianying.bean

import java.io.Serializable

data class WebSocketBean(val url: String?) : Serializable
