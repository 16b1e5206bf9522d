/*
 * Binds drama search results into rows. Each row shows a rounded cover, an HTML-formatted title, a
 * finished/unfinished label with the episode count, and a description. The whole row opens the
 * drama detail page, and a separate follow target sends a favorite request for items not yet
 * followed.
 */
package com.elvolio.xianying.search

import android.text.Html
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.elvolio.xianying.bean.DramaItemBean
import com.elvolio.xianying.csj.drama.DramaDetailActivity
import com.elvolio.xianyingjisu.R
import util.ImageLoader
import util.ToastUtils
import app.challenge.DramaApi

class SearchResultListAdapter : BaseQuickAdapter<DramaItemBean, BaseViewHolder>(R.layout.item_search_result) {
    override fun convert(holder: BaseViewHolder?, bean: DramaItemBean?) {
        bean?.let { data ->
            ImageLoader.getInstance().loadRounded(holder?.getView<ImageView>(R.id.img_cover), data.cover, 12)
            holder?.getView<TextView>(R.id.tv_title)?.text = Html.fromHtml(data.title)
            // For example, is_finish 1 with video_total 80 reads "已完结,共80集"; any other is_finish
            // value reads as 未完结.
            holder?.setText(R.id.text_tip, (if (data.is_finish == 1) "已完结" else "未完结") + ",共${data.video_total}集")
            holder?.setText(R.id.text_desc, data.desc)
            // Listeners are set again on every bind, so a recycled row always acts on the item it
            // currently shows.
            holder?.getView<View>(R.id.layout_root)?.setOnClickListener { openDetail(data, it) }
            holder?.getView<View>(R.id.layout_zhui)?.setOnClickListener { onAddToCollectionClick(data, it) }
        }
    }

    private fun openDetail(bean: DramaItemBean, view: View) {
        DramaDetailActivity.start(mContext, bean)
    }

    private fun onAddToCollectionClick(bean: DramaItemBean, view: View) {
        // An in_star of 1 marks an item as already followed, so only other values send the
        // addFavorite request with the item's collection id, episode number and watched duration.
        if (bean.in_star != 1) {
            ToastUtils.show("已将本剧集将入在追短剧")
            DramaApi.addFavorite(bean.platform_collection_id, bean.videoNum, bean.view_duration, AddFavoriteCallback())
        } else {
            ToastUtils.show("已将本剧集将入在追短剧")
        }
    }
}
