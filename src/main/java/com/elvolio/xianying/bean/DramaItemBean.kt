package com.elvolio.xianying.bean

import java.io.Serializable

/**
 * open is the local swipe state of a history row, not sent by the server.
 */
data class DramaItemBean(
    val id: Long,
    val platform_collection_id: Long,
    val title: String,
    val cover: String,
    val cate_name: String,
    val video_total: Int,
    val videoNum: Int,
    var in_star: Int,
    val is_finish: Int,
    val desc: String,
    val view_duration: Int
) : Serializable {
    private var open = false
    fun isOpen() = open
    fun setOpen(open: Boolean) {
        this.open = open
    }
}
