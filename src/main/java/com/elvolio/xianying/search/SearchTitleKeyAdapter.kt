/*
 * Binds search title suggestions into rows and renders each show_title as HTML, so markup in the
 * text appears as styled text.
 */
package com.elvolio.xianying.search

import android.text.Html
import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.elvolio.xianying.bean.SearchTitleBean
import com.elvolio.xianyingjisu.R

class SearchTitleKeyAdapter(data: List<SearchTitleBean>) : BaseQuickAdapter<SearchTitleBean, BaseViewHolder>(R.layout.item_search_title_key, data) {
    override fun convert(holder: BaseViewHolder?, bean: SearchTitleBean?) {
        // A null bean or null show_title renders an empty title instead of failing.
        holder?.getView<TextView>(R.id.tv_title)?.text = Html.fromHtml(bean?.show_title ?: "")
    }
}
