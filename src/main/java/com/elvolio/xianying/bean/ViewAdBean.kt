/*
 * Serializable record carrying one ad id, which may be null.
 */
package com.elvolio.xianying.bean

import java.io.Serializable

data class ViewAdBean(
    val ad_id : Int?
):Serializable
