/*
 * Binds a DramaItemBean into a watch-history card with a rounded cover, a title, the episode
 * reached and a 1-based position number; the card's width is set at bind time from the screen
 * width.
 */
package com.elvolio.xianying.main.adapter

import android.widget.ImageView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.elvolio.mylibrary.baseView.QkConstraintLayout
import com.elvolio.mylibrary.baseView.QkTextView
import com.elvolio.xianying.bean.DramaItemBean
import com.elvolio.xianyingjisu.R
import util.ImageLoader
import util.ScreenUtils

class HomeHistoryAdapter : BaseQuickAdapter<DramaItemBean, BaseViewHolder>(R.layout.adapter_home_history) {

    override fun convert(helper: BaseViewHolder, item: DramaItemBean) {
        val layoutRoot = helper.getView<QkConstraintLayout>(R.id.layout_root)
        val layoutParams = layoutRoot.layoutParams
        // Each card is half of the screen width minus 64dp, so two fit across. For example, on a
        // 1080px screen where 64dp is 192px, the width is (1080-192)/2 = 444px.
        layoutParams.width = (ScreenUtils.getScreenWidth(mContext) - ScreenUtils.dp2px(mContext,64F)) / 2
        layoutRoot.layoutParams = layoutParams
        val coverImg = helper.getView<ImageView>(R.id.img_cover)
        ImageLoader.getInstance().loadRounded(
            coverImg,
            item.cover,
            8
        )
        val textTitle = helper.getView<QkTextView>(com.pangrowth.empay.R.id.tv_title)
        textTitle.text = item.title
        helper.setText(
            R.id.tv_sub_title,
            "观看到" + item.videoNum + "集"
        )
        // The label is the holder's adapter position plus one, so the first card shows 1.
        helper.setText(R.id.tv_index, (helper.adapterPosition + 1).toString())
    }
}
