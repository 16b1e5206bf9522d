/*
 * Holds a user's profile, coin, VIP and red-packet fields as one serializable value, with four var
 * fields and text formatting of red_packet_amount.
 */
package com.elvolio.xianying.bean

import java.io.Serializable

data class User (val avatar : String,val barrage_num : Int,val coin : Int,val is_new_user : Boolean,val is_vip : Int, var is_pure : Int, var is_red_packet_tips : Int,
                 var is_challenge_tips : Int,val nickname : String,val invite_code : String,val red_packet : Int,val red_packet_expired_days : Int,var red_packet_amount : Double,val free_num : Int,val unlock_num : Int,val user_id : Int,
                 val username : String,val vip_time : String): Serializable {
    // Whole amounts are shown without a decimal part
    fun getAmount(): String {
        // Whole values survive the Int round trip, so 5.0 prints "5" rather than "5.0", while 5.25
        // keeps "5.25".
        return if(red_packet_amount.toInt() .toDouble() == red_packet_amount){
            red_packet_amount.toInt().toString()
        }else{
            red_packet_amount.toString()
        }
    }
}
