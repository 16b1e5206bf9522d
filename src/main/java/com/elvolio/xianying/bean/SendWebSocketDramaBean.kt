/*
 * Serializable playback position: collection and video ids as Long or Int, plus duration, number
 * and time.
 */
package com.elvolio.xianying.bean

import java.io.Serializable

data class SendWebSocketDramaBean(
    val collection_id: Long,
    val csj_video_id: Long,
    val video_id: Int,
    val video_duration: Int,
    val collection_num: Int,
    val video_time: Int
) : Serializable
