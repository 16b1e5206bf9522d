/*
 * Binds each watched drama to a swipeable row that shows the title, a rounded cover, the finish
 * status with the episode total, and the last watched episode. Each row's open or closed state is
 * stored on its item, so recycled views can restore it. A single SlideStateListener receives the
 * slide events of every row. Tapping an open row closes it instead of opening the detail screen.
 * Deleting a row removes it locally first, invokes emptyCallback when no rows remain, and then
 * asks DramaApi to remove the item by id.
 */
package com.elvolio.xianying.history

import android.text.TextUtils
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.elvolio.mylibrary.views.slide.SlideLayout
import com.elvolio.xianying.bean.DramaItemBean
import com.elvolio.xianying.csj.drama.DramaDetailActivity
import com.elvolio.xianyingjisu.R
import app.challenge.DramaApi
import util.ScreenUtils
import util.ImageLoader
import slide.SlideStateListener

/**
 * emptyCallback is invoked right after a deletion leaves the list with no rows.
 */
class HistoryAdapter(data: MutableList<DramaItemBean>, private var emptyCallback: Function0<kotlin.Unit>) :
    BaseQuickAdapter<DramaItemBean, BaseViewHolder>(
        R.layout.item_collect_history,
        data
    ) {
    /**
     * This one instance is shared by all rows, so it sees slide starts and state changes from
     * every row.
     */
    val slideListener: SlideStateListener = SlideStateListener()

    override fun convert(
        holder: BaseViewHolder,
        item: DramaItemBean
    ) {
        val slideLayout = holder.getView<SlideLayout>(R.id.slide_layout)
        // Reapplies the item's stored state, because this view may have been recycled from a
        // different row.
        slideLayout.setOpen(item.isOpen(), false)
        slideLayout.setOnStateChangeListener(object :
            SlideLayout.OnStateChangeListener {
            override fun onSlideStart(layout: SlideLayout): Boolean {
                slideListener.onSlideStart(layout)
                return false
            }

            override fun onStateChanged(
                layout: SlideLayout,
                isOpen: Boolean
            ) {
                // The state is saved on the item so it survives rebinding and scrolling.
                item.setOpen(isOpen)
                slideListener.onStateChanged(layout, isOpen)
            }
        })
        val deleteTv = holder.getView<TextView>(R.id.text_delete)
        deleteTv.setOnClickListener { v: View? ->
            this.onDeleteClick(
                slideLayout,
                holder,
                item
            )
        }
        slideLayout.setOnClickListener { v: View? ->
            this.onItemClick(
                slideLayout,
                item
            )
        }

        // The title view is hidden when the title is null or empty.
        if (!TextUtils.isEmpty(item.title)) {
            holder.getView<View>(com.pangrowth.empay.R.id.tv_title).setVisibility(View.VISIBLE)
            holder.setText(com.pangrowth.empay.R.id.tv_title, item.title)
        } else {
            holder.getView<View>(com.pangrowth.empay.R.id.tv_title).setVisibility(View.GONE)
        }
        val coverImg = holder.getView<ImageView>(R.id.img_cover)
        ImageLoader.getInstance().loadRound(
            coverImg,
            item.cover, ScreenUtils.dp2px(mContext, 4f)
        )
        holder.setText(
            com.pangrowth.empay.R.id.text_tip,
            (if (item.is_finish == 1) "已完结" else "未完结") + ",共" + item.video_total + '集'
        )

        holder.setText(R.id.text_drama_index, "观看到${item.videoNum}集")

    }

    private fun onItemClick(
        layout: SlideLayout,
        item: DramaItemBean
    ) {
        if (layout.isOpened()) {
            layout.close()
            return
        }
        DramaDetailActivity.start(mContext, item)
    }

    private fun onDeleteClick(
        layout: SlideLayout,
        holder: BaseViewHolder,
        item: DramaItemBean
    ) {
        layout.close()
        // The holder's current adapter position is read at click time, so earlier deletions that
        // shifted the rows still remove the right one.
        remove(holder.adapterPosition)
        // The check runs after the removal, so deleting the only remaining row triggers the
        // callback.
        if (this.mData.isEmpty()) {
            emptyCallback.invoke()
        }
        DramaApi
            .removeFavorites("" + item.id, RemoveFavoriteCallback())
    }

    override fun getItemCount(): Int {
        return super.getItemCount()
    }

}
