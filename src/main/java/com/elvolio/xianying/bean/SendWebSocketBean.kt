/*
 * Serializable message made of two strings, data and type.
 */
package com.elvolio.xianying.bean

import java.io.Serializable

data class SendWebSocketBean(val data: String, val type: String) : Serializable
