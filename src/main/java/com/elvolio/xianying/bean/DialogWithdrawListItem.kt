/*
 * Describes one withdrawal option; isChecked is its only var, so selection can change in place.
 */
package com.elvolio.xianying.bean

import java.io.Serializable

data class DialogWithdrawListItem(
    val amount: String,
    val red_packet_amount: Double,
    val red_packet: Long,
    var isChecked: Boolean
) : Serializable {
    /**
     * Drops the decimal for whole values: 5.0 shows as "5", while 5.5 stays "5.5".
     */
    val showAmount: String
        get() = if (red_packet_amount.toInt().toDouble() == red_packet_amount) red_packet_amount.toInt().toString() else red_packet_amount.toString()
}
