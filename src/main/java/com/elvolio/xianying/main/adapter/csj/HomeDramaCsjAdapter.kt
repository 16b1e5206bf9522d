/*
 * Binds each DJXDrama into the common video card layout: the cover goes to ImageLoader with 8 and
 * four flags, the title goes into a QkTextView, and two lines of text are built from the drama's
 * fields.
 */
package com.elvolio.xianying.main.adapter.csj

import android.widget.ImageView
import com.bytedance.sdk.djx.model.DJXDrama
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.elvolio.mylibrary.baseView.QkTextView
import com.elvolio.xianyingjisu.R
import util.ImageLoader

/**
 * 短剧列表 Adapter（穿山甲 SDK 短剧数据）
 */
class HomeDramaCsjAdapter :
    BaseQuickAdapter<DJXDrama, BaseViewHolder>(R.layout.adapter_video_card_common) {

    override fun convert(helper: BaseViewHolder, item: DJXDrama) {
        val imageView = helper.getView<ImageView>(R.id.img_cover)
        ImageLoader.getInstance().loadImage(mContext, item.coverImage, imageView,
            8, true, true, false, false)
        helper.getView<QkTextView>(com.pangrowth.empay.R.id.tv_title).text = item.title
        // A drama with type "都市" and total 80 shows "都市·80集". The next line shows "观看到" followed
        // by index and "集".
        helper.setText(R.id.tv_sub_title, "${item.type}·${item.total}集")
        helper.setText(R.id.text_index_tip, "观看到${item.index}集")
    }
}
