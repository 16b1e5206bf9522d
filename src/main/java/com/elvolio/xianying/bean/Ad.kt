/*
 * Holds ad-related counts, ids and settings as a serializable data class, so an instance can be
 * put into an Intent or Bundle.
 */
package com.elvolio.xianying.bean

import java.io.Serializable

data class Ad(
    val ad_unlock_drama_num: Int,
    val drama_ad_free_num: Int,
    val video_ad_view_num: Int,
    val open_screen_ad_id: Int,
    val red_packet_ad_id: Int,
    val challenge_ad_id: Int,
    val video_draw_ad_id: Int,
    val must_finish_price: Int,
    val video_draw_type: Int,
    val disable_close: Int,
    val red_packet_view_time: Int,
    val challenge_view_time: Int,
) : Serializable
