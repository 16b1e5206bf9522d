/*
 * Serializable share content: title, description, image and url strings.
 */
package com.elvolio.xianying.bean

import java.io.Serializable

data class ShareBean(val title: String, val desc: String, val image: String, val url: String) : Serializable
