/*
 * Lists withdrawal amounts as a single-choice set. The first item starts checked, and tapping a
 * row clears every item's isChecked, marks the tapped one and redraws the list. Checked rows use
 * color_F98501 for the background and text, and other rows use color_08C060.
 */
package com.elvolio.xianying.dialog.adapter

import androidx.core.content.ContextCompat
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.elvolio.mylibrary.baseView.QkConstraintLayout
import com.elvolio.xianying.bean.DialogWithdrawListItem
import com.elvolio.xianyingjisu.R

class PocketMoneyAdapter(data: MutableList<DialogWithdrawListItem>) : BaseQuickAdapter<DialogWithdrawListItem,BaseViewHolder>(R.layout.item_pocket_money_adapter,data) {

    init {
        // Requires a non-empty list, because data[0] on an empty one throws
        // IndexOutOfBoundsException.
        data[0].isChecked = true
    }

    companion object {}

    override fun convert(
        holder: BaseViewHolder?,
        item: DialogWithdrawListItem
    ) {

        holder?.setText(R.id.text_money,item.showAmount.toString())
        holder?.getView<QkConstraintLayout>(R.id.root_layout)?.helper?.setBackgroundColor(if (item.isChecked) ContextCompat.getColor(mContext,R.color.color_F98501) else ContextCompat.getColor(mContext,R.color.color_08C060))?.commit()
        holder?.setTextColor(R.id.text_money,if (item.isChecked) ContextCompat.getColor(mContext,R.color.color_F98501) else ContextCompat.getColor(mContext,R.color.color_08C060))
        holder?.getView<QkConstraintLayout>(R.id.root_layout)?.setOnClickListener {
            data.forEach {
                it.isChecked = false
            }
            item.isChecked = true
            // A full refresh is used because the previously checked row can be anywhere in the
            // list.
            notifyDataSetChanged()
        }
    }


}
