/*
 * Holds one user's challenge-activity record as a Serializable data class, with helpers that turn
 * raw fields into display text. Only countdown and daily_status can change after construction, and
 * taskNeedTime reads login state from UserManager on every access.
 */
package com.elvolio.xianying.bean

import android.text.TextUtils
import app.user.UserManager
import java.io.Serializable

data class UserChallenge(
    val activity_desc: String,
    val activity_id: Int,
    val activity_name: String,
    val ad_id: Int,
    val ad_type: Int,
    val challenge_amount: Int,
    var countdown: Int,
    val daily_num: Int,
    val daily_total: Int,
    val finish_days: Int,
    val id: Int,
    val interval: Int,
    val invite_list: List<Invite>?,
    val invite_num: Int,
    val invited_num: Int,
    val is_finish: Boolean,
    val rmb_amount: Double,
    val today_is_finish: Boolean,
    val total_days: Int,
    val view_time: Int,
    val daily_text: String,
    val daily_tips: String,
    var daily_status: Int,
    val is_force: Int,
    val ad_tips_text: String,
    val countdown_tips: String,
    val status: Int,
    val bar_tips: String,
    val bar_text: String,
    val button_text: String,
    val invite_button: String,
    val lottery_button: String,
) : Serializable {
    // Whole amounts are shown without a decimal part
    fun getAmount(): String {
        // Example: 12.0 becomes "12" and 12.5 stays "12.5"; toInt truncates, so only a value with
        // no fractional part compares equal.
        return if (rmb_amount.toInt().toDouble() == rmb_amount) rmb_amount.toInt()
            .toString() else rmb_amount.toString()
    }

    val taskNeedTime: Int
        get() {
            if (UserManager.isLogin) {
                // Remaining time is interval minus view_time, e.g. 30 - 12 = 18; it goes negative
                // if view_time exceeds interval, and logged-out users get 0.
                return interval - view_time
            }
            return 0
        }

    fun inviteButtonText(): String {
        // An empty invite_button falls back to a fixed label.
        return if (TextUtils.isEmpty(invite_button)) {
            "邀 请"
        } else invite_button
    }

    /**
     * Same empty-text fallback as inviteButtonText.
     */
    fun lotteryButtonText(): String {
        return if (TextUtils.isEmpty(lottery_button)) {
            "抽 奖"
        } else lottery_button
    }
}
