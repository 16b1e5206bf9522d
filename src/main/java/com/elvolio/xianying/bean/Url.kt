/*
 * Groups four string fields into one serializable value object.
 */
package com.elvolio.xianying.bean

import java.io.Serializable

data class Url(
    val agreements: String,
    val feedback: String,
    val oss_host: String,
    val privacy: String
) : Serializable
