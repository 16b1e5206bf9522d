/*
 * Binds each RewardItem into a withdrawal record row: avatar, reward type icon and name, nickname,
 * time and amount in yuan, with a divider between rows.
 */
package com.elvolio.xianying.main.adapter

import android.widget.ImageView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.elvolio.xianying.bean.RewardItem
import com.elvolio.xianyingjisu.R
import config.ServerConfigManager
import util.ImageLoader

/**
 * 提现记录
 */
class WithdrawRecordAdapter(data: List<RewardItem>?) : BaseQuickAdapter<RewardItem, BaseViewHolder>(R.layout.item_withdraw_record, data) {

    override fun convert(helper: BaseViewHolder, item: RewardItem) {
        // The divider is visible for every row except the last one in mData.
        helper.setGone(R.id.view_line, helper.adapterPosition != mData.size - 1)
        val imgCover = helper.getView<ImageView>(R.id.img_cover)
        // No default image is used here; avatar is always appended to the OSS host, even when
        // empty.
        ImageLoader.getInstance().loadUrl(imgCover, ServerConfigManager.getOssHost() + item.avatar)
        // Only the icon depends on type: 1 gets the red-packet icon and any other value the task
        // icon, while type_name is shown in both cases.
        if (item.type == 1) {
            helper.setImageResource(R.id.image_reward_type, R.mipmap.icon_withdraw_record_red_packet)
            helper.setText(R.id.text_reward_type, item.type_name)
        } else { //其他类型
            helper.setImageResource(R.id.image_reward_type, R.mipmap.icon_withdraw_record_task)
            helper.setText(R.id.text_reward_type, item.type_name)
        }
        helper.setText(com.pangrowth.empay.R.id.tv_title, item.nickname)
        helper.setText(R.id.text_time, item.created_at)
        // The amount is shown as its toString() with 元 appended.
        helper.setText(R.id.text_amount, item.withdrawal_rmb_amount.toString() + "元")
    }
}
