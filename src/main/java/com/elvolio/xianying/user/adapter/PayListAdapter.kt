/*
 * Binds each CsjPayItem into a payment option row with a title, the current amount and
 * original-price text. Rows whose isChecked flag is set get the two highlight colours on the root
 * and top layouts, and other rows get white on both.
 */
package com.elvolio.xianying.user.adapter

import androidx.core.content.ContextCompat
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.elvolio.mylibrary.baseView.QkConstraintLayout
import com.elvolio.xianying.bean.CsjPayItem
import com.elvolio.xianyingjisu.R

class PayListAdapter : BaseQuickAdapter<CsjPayItem, BaseViewHolder>(R.layout.adapter_pay) {

    override fun convert(holder: BaseViewHolder, item: CsjPayItem) {
        holder.setText(R.id.text_title, item.combo_name)
        holder.setText(R.id.text_money, item.rmb_amount.toString())
        holder.setText(R.id.text_price, "原价" + item.rmb_original_amount + "元")

        // Each branch sets both layouts, so a reused holder never keeps the colours of the item it
        // showed before.
        if (item.isChecked) {
            val view = holder.getView<QkConstraintLayout>(R.id.root_layout)
            view?.helper?.setBackgroundColor(ContextCompat.getColor(mContext, R.color.color_F98501))?.update()
            val viewTop = holder.getView<QkConstraintLayout>(R.id.layout_top)
            viewTop?.helper?.setBackgroundColor(ContextCompat.getColor(mContext, R.color.color_FBF9E8))?.update()
        } else {
            val view = holder.getView<QkConstraintLayout>(R.id.root_layout)
            view?.helper?.setBackgroundColor(ContextCompat.getColor(mContext, R.color.white))?.update()
            val viewTop = holder.getView<QkConstraintLayout>(R.id.layout_top)
            viewTop?.helper?.setBackgroundColor(ContextCompat.getColor(mContext, R.color.white))?.update()
        }
    }
}
