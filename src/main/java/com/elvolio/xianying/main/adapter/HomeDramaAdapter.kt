/*
 * Binds a DramaItemBean into a common video card with a rounded cover, a title, a subtitle of
 * category and episode total, and a tip showing the episode watched up to.
 */
package com.elvolio.xianying.main.adapter

import android.widget.ImageView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.elvolio.mylibrary.baseView.QkTextView
import com.elvolio.xianying.bean.DramaItemBean
import com.elvolio.xianyingjisu.R
import util.ImageLoader

class HomeDramaAdapter : BaseQuickAdapter<DramaItemBean, BaseViewHolder>(R.layout.adapter_video_card_common) {

    override fun convert(helper: BaseViewHolder, bean: DramaItemBean?) {
        // A null bean leaves every view of the holder as it was.
        if (bean != null) {
            val imgCover = helper.getView<ImageView>(R.id.img_cover)
            ImageLoader.getInstance().loadRoundedWithContext(
                mContext,
                imgCover,
                bean.cover,
                8
            )
            val textTitle = helper.getView<QkTextView>(com.pangrowth.empay.R.id.tv_title)
            textTitle.text = bean.title

            // For example, cate_name "X" with video_total 40 gives "X·40集".
            val subTitle = bean.cate_name + "·" + bean.video_total + "集"
            helper.setText(R.id.tv_sub_title, subTitle)
            // The tip is visible only when in_star is 1, but its text is set either way.
            helper.setGone(R.id.text_index_tip, bean.in_star == 1)
            helper.setText(R.id.text_index_tip, "观看到"+bean.videoNum + "集")
        }
    }
}
