/*
 * Binds each reward-withdrawal record to one item_withdraw_log row. It picks an icon by the
 * record's type, then fills in the type name, status, time and amount text.
 */
package com.elvolio.xianying.user.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.elvolio.xianying.bean.RewardItem
import com.elvolio.xianyingjisu.R

class WithdrawLogAdapter(list: MutableList<RewardItem>?) : BaseQuickAdapter<RewardItem, BaseViewHolder>(R.layout.item_withdraw_log, list) {
    override fun convert(helper: BaseViewHolder, item: RewardItem) {
        // Only type 1 gets the red-packet icon. Every other type value, including unknown ones,
        // falls through to the task icon, while the label always comes from type_name.
        if (item.type == 1) { // Red packet
            helper.setImageResource(R.id.image_reward_type, R.mipmap.icon_withdraw_record_red_packet)
            helper.setText(R.id.text_reward_type, item.type_name)
        } else { // Task
            helper.setImageResource(R.id.image_reward_type, R.mipmap.icon_withdraw_record_task)
            helper.setText(R.id.text_reward_type, item.type_name)
        }

        helper.setText(R.id.text_status, item.status)
        helper.setText(R.id.text_time, item.created_at)
        // The amount string is shown as-is with a yuan suffix added, so "10.00" displays as
        // "10.00元".
        helper.setText(R.id.text_amount, item.withdrawal_rmb_amount+"元")
    }
}
