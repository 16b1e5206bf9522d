/*
 * Runs the short-play tab: a search bar that rotates through recommended keywords, a row of
 * category filters, a three-column drama grid with pull-to-refresh and load-more, and a history or
 * favorites row. onViewCreated calls initViews, which starts the keyword request, wires the lists
 * and refresh layout, and calls loadCategories. That single response selects the first category,
 * fills the grid and fills the history row. Refresh, load-more and category clicks all go through
 * loadDramas, which shares the page counter and selectedCategory. The keyword ticker reposts
 * itself on the main handler until onDestroy removes it.
 */
package com.elvolio.xianying.main

import android.graphics.Color
import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import app.challenge.DramaApi
import eventbus.Event
import eventbus.EventBus
import com.chad.library.adapter.base.BaseQuickAdapter
import com.scwang.smart.refresh.footer.ClassicsFooter
import com.scwang.smart.refresh.header.ClassicsHeader
import com.scwang.smart.refresh.layout.api.RefreshFooter
import com.scwang.smart.refresh.layout.simple.SimpleMultiListener
import com.elvolio.xianying.bean.CategoryItemBean
import com.elvolio.xianying.bean.DramaItemBean
import com.elvolio.xianying.csj.drama.DramaDetailActivity
import com.elvolio.xianying.databinding.FragmentShortPlayBinding
import com.elvolio.xianying.main.adapter.FilterKeysAdapter
import com.elvolio.xianying.main.adapter.HomeDramaAdapter
import com.elvolio.xianying.main.adapter.HomeHistoryAdapter
import app.AppContext
import events.LoadEvent
import app.home.HomeRefresher
import router.Router
import app.user.UserManager
import util.ClickGuard
import app.util.MainHandler
import util.ScreenUtils

class TabShortPlayFragment : Fragment() {
    private var binding: FragmentShortPlayBinding? = null
    private var filterAdapter: FilterKeysAdapter? = null
    private var dramaAdapter: HomeDramaAdapter? = null
    private var historyAdapter: HomeHistoryAdapter? = null
    /**
     * Page number for the next drama request. A refresh resets it to 1 and each load-more adds
     * one, so a refresh followed by two load-mores requests pages 1, 2 and 3, with 18 items each.
     */
    private var page = 1
    /**
     * Set to the first category by loadCategories and replaced by onCategoryClick. While it is
     * null, loadDramas sends no request and treats the result as an empty page.
     */
    private var selectedCategory: CategoryItemBean? = null

    /**
     * Runnable posted on the main handler. Each run advances tickIndex, shows the keyword at that
     * index modulo the list size, and reposts itself while delaySeconds is positive.
     */
    inner class KeywordTicker : Runnable {
        private var delaySeconds: Long = 0

        fun setDelay(delaySeconds: Long) {
            this.delaySeconds = delaySeconds
        }

        override fun run() {
            tickIndex++
            (activity)?.runOnUiThread { refreshKeywordText(this@TabShortPlayFragment) }
            // loadKeywords sets the delay to 10, so the ticker repeats every 10 seconds until
            // onDestroy removes it.
            if (delaySeconds > 0) {
                scheduleTick(delaySeconds)
            }
        }

        private fun refreshKeywordText(outer: TabShortPlayFragment) {
            if ((outer.getKeywords()?.size ?: 0) > 0) {
                // The modulo wraps the index, so with 3 keywords and tickIndex 4 the keyword at
                // index 1 is shown.
                outer.binding?.textSearch?.setText(outer.getKeywords()!![tickIndex % outer.getKeywords()!!.size])
            }
        }
    }

    /**
     * loadKeywords replaces this instance. scheduleTick and onDestroy read the field, so they act
     * on whichever instance is current.
     */
    private var ticker = KeywordTicker()
    private var keywords: MutableList<String>? = null
    /**
     * Shared by every ticker run and not reset when loadKeywords rebuilds the keyword list.
     */
    private var tickIndex = 0

    /**
     * Held in a val so the same lambda instance that is registered in onViewCreated can be
     * unregistered in onDestroy.
     */
    private val eventCallback: (Event) -> Unit = { event ->
        if (event is LoadEvent) {
            val success = event.success
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        binding = FragmentShortPlayBinding.inflate(inflater, container, false)
        // A clickable root consumes touches, so taps do not fall through to views underneath this
        // fragment.
        binding!!.root.setClickable(true)
        return binding!!.root
    }

    override fun onDestroy() {
        super.onDestroy()
        // Removing the pending ticker ends its self-rescheduling loop. Without this, it would keep
        // posting after the fragment is destroyed.
        MainHandler.getHandler().removeCallbacks(ticker)
        EventBus.getInstance().unregister(eventCallback)
    }

    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        // When the tab is shown again, the float and task views are redrawn and favorites are
        // reloaded, because onResume skips hidden fragments.
        if (!hidden) {
            HomeRefresher.refreshViews(binding?.homeFloatView, binding?.layoutTask)
            loadCollections()
        }
    }

    override fun onResume() {
        super.onResume()
        // Hidden tabs still receive onResume, so this guard limits the refresh to the visible tab.
        if (isVisible) {
            HomeRefresher.refreshViews(binding?.homeFloatView, binding?.layoutTask)
            // Copies the star state from the detail screen onto the first grid item whose
            // platform_collection_id matches that screen's current drama id.
            dramaAdapter?.data?.find {
                it?.platform_collection_id == DramaDetailActivity.getCurrentDrama()?.id
            }?.apply {
                in_star = DramaDetailActivity.getInStar()
            }
            loadCollections()
        }

    }

    fun getTaskTitleView(): TextView? {
        return binding?.layoutTask?.mBinding?.textMoney
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initViews()
        EventBus.getInstance().register(eventCallback)
    }

    private fun createSwitcherView(): View {
        return TextView(activity).apply {
            textSize = 14f
            setTextColor(Color.parseColor("#ff999999"))
            setSingleLine()
            ellipsize = TextUtils.TruncateAt.END
        }
    }

    private fun onSearchClick(view: View) {
        // The switcher's current view is a TextView made by createSwitcherView, so the keyword on
        // display becomes the search hint. Otherwise the hint is an empty string.
        val textView = binding!!.textSearch.currentView
        val data = if (activity != null && textView is TextView) textView.text.toString() else ""
        val bundle = Bundle()
        bundle.putString("hint_keywords", data)
        Router.navigate("/elvolio/search", bundle)

    }

    private fun onHistoryItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        val item = adapter.getItem(position) as DramaItemBean
        // The item is cast before the fast-click check, and a fast repeat click is dropped without
        // opening details.
        if (ClickGuard.isFastClick()) return
        DramaDetailActivity.start(activity, item)
    }

    private fun onDramaItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        val item = adapter.getItem(position) as DramaItemBean
        if (ClickGuard.isFastClick()) return
        DramaDetailActivity.start(activity, item)
    }

    private fun loadKeywords() {
        keywords = mutableListOf()
        // The factory must be set before setCurrentText below, because the switcher creates its
        // text views from it.
        binding?.textSearch?.setFactory { createSwitcherView() }
        ticker = KeywordTicker()
        // Only a non-empty recommend_list hides the default hint, fills keywords, shows the first
        // keyword and starts the ticker at 10 seconds. Otherwise the default hint stays and no
        // tick is scheduled.
        DramaApi.getSearchHistory("") {
            val recommendations = it?.recommend_list
            if (!recommendations.isNullOrEmpty()) {
                binding?.textDefaultSearchHint?.visibility = View.GONE
                getKeywords()?.addAll(it!!.recommend_list!!)
                binding?.textSearch?.setCurrentText(getKeywords()!![0])
                scheduleTick(10L)
            }
        }
        // The search click listener is set whatever the keyword request returns.
        binding!!.layoutSearch.setOnClickListener { view -> onSearchClick(view) }

    }

    private fun getKeywords(): MutableList<String>? {
        return keywords
    }

    private fun initViews() {
        loadKeywords()
        // Layout managers and adapters are created only when they are not yet set, so calling
        // initViews again reuses them.
        if (binding?.historyRecyclerView?.layoutManager == null) {
            // Horizontal layout that refuses horizontal scrolling, so history items past the
            // visible width cannot be swiped into view.
            binding?.historyRecyclerView?.layoutManager = object :
                LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false) {
                override fun canScrollHorizontally(): Boolean {
                    return false
                }
            }
        }
        if (historyAdapter == null) {
            historyAdapter = HomeHistoryAdapter().apply {
                setOnItemClickListener(
                    this@TabShortPlayFragment::onHistoryItemClick
                )
            }
            binding?.historyRecyclerView?.adapter = historyAdapter
        }
        if (binding?.recyclerView?.layoutManager == null) {
            // Three columns, so a page of 18 dramas fills six rows.
            binding!!.recyclerView.layoutManager = GridLayoutManager(context, 3)
        }
        if (dramaAdapter == null) {
            dramaAdapter = HomeDramaAdapter()
            binding?.recyclerView?.adapter = dramaAdapter
        }
        // Set on every call, outside the null check, so the listener is attached even when the
        // adapter already existed.
        dramaAdapter?.setOnItemClickListener(this@TabShortPlayFragment::onDramaItemClick)
        binding?.refreshLayout?.apply {
            setRefreshHeader(ClassicsHeader(this@TabShortPlayFragment.context))
            setOnRefreshListener {
                loadDramas(true, selectedCategory)
            }
            setEnableRefresh(true)
            setRefreshFooter(ClassicsFooter(this@TabShortPlayFragment.context))
            setOnLoadMoreListener {
                loadDramas(false, selectedCategory)
            }
            // Keeps the sticky header offset in step with the footer while it moves
            setOnMultiListener(object : SimpleMultiListener() {
                override fun onFooterMoving(
                    footer: RefreshFooter,
                    isDragging: Boolean,
                    percent: Float,
                    offset: Int,
                    footerHeight: Int,
                    extendHeight: Int
                ) {
                    binding?.scrollerLayout?.setStickyOffset(offset)

                }
            })
        }
        // One category request also delivers the first drama page and the history list.
        loadCategories(true)
    }

    private fun updateDramaList(refresh: Boolean, dramaItems: MutableList<DramaItemBean>) {
        if (refresh) {
            // A refresh replaces the grid contents and scrolls back to the top. A load-more
            // appends instead.
            dramaAdapter?.setNewData(dramaItems)
            binding?.recyclerView?.scrollToPosition(0)
            binding?.refreshLayout?.finishRefresh()
        } else {
            // New items are inserted at the current size, so with 18 shown the next page starts at
            // index 18.
            dramaAdapter?.addData(dramaAdapter?.data?.size ?: 0, dramaItems)
            binding?.refreshLayout?.finishLoadMore()
        }
    }

    private fun loadDramas(refresh: Boolean, categoryItemBean: CategoryItemBean?) {
        if (refresh) {
            page = 1
        } else {
            page++
        }
        categoryItemBean?.apply {
            // cate_id comes from the category through the apply receiver. A missing has_more
            // counts as true, so load-more stays enabled.
            DramaApi.getDramaList(cate_id, page, 18) {
                applyDramaList(it?.list, refresh, it?.has_more ?: true)
            }
        } ?: applyDramaList(null, refresh, true)

    }

    private fun loadCategories(refresh: Boolean) {
        DramaApi.getDramaCategories(0, 1, 18) { categoryListBean ->
            val categories = categoryListBean?.list
            if (categoryListBean != null && categories != null && categories.isNotEmpty()) {
                // The first category becomes the selection, and its drama_list is applied as a
                // refresh.
                this@TabShortPlayFragment.selectedCategory = categories.firstOrNull()
                selectedCategory?.isSelected = true
                setupCategoryList(categories as MutableList<CategoryItemBean>)
                applyDramaList(categoryListBean.drama_list, true, categoryListBean.drama_has_more)
            }
            // History is updated even when the categories are missing. A null history list hides
            // the history row.
            updateHistory(categoryListBean?.history_list, categoryListBean?.history_has_more)
        }
    }

    private fun loadCollections() {
        // Runs only for a logged-in user whose selected category has cate_id -1. It puts the first
        // 20 favorites into the history row and does nothing otherwise.
        if (UserManager.isLogin) {
            //判断是否有选中
            val item = filterAdapter?.data?.find {
                it.isSelected
            }

            if (item != null && item.cate_id == -1) {
                DramaApi.getFavoriteList(1, 20) {
                    if (it != null) {
                        updateHistory(it.list, it.has_more)
                    }
                }
            }
        }
    }

    private fun applyDramaList(
        dramaItems: List<DramaItemBean>?,
        refresh: Boolean,
        hasMore: Boolean
    ) {
        // An empty page ends loading through different refresh-layout calls, depending on whether
        // it was a load-more or a refresh.
        if (dramaItems.isNullOrEmpty()) {
            // An empty page ends loading through different refresh-layout calls, depending on
            // whether it was a load-more or a refresh. An empty refresh also empties the grid.
            if (!refresh) {
                binding?.refreshLayout?.finishLoadMoreWithNoMoreData()
            } else {
                dramaAdapter?.setNewData(null)
                //结束刷新动画
                binding?.refreshLayout?.finishRefresh()
            }
        } else {
            // The cast to MutableList relies on the list from the API response being mutable.
            updateDramaList(refresh, dramaItems as MutableList<DramaItemBean>)
        }
        if (!hasMore) {
            // setNoMoreData(true) stays in effect until onCategoryClick calls setNoMoreData(false) for
            // the newly picked category.
            binding?.refreshLayout?.setNoMoreData(true)
        }
    }

    private fun updateHistory(historyList: List<DramaItemBean>?, hasMore: Boolean?) {
        if (!historyList.isNullOrEmpty()) {
            //历史数据
            historyAdapter?.setNewData(historyList)
            binding?.layoutHistory?.visibility = View.VISIBLE
            binding?.textGuessLike?.visibility = View.VISIBLE
            //判断多余设置查看全部
            binding?.textHistoryMore?.visibility = if (historyList.size <= 2) View.GONE else View.VISIBLE
            // The listener is reassigned on each non-empty update.
            binding?.textHistoryMore?.setOnClickListener { this@TabShortPlayFragment.onHistoryMoreClick(it) }
        } else {
            binding?.textGuessLike?.visibility = View.GONE
            binding?.layoutHistory?.visibility = View.GONE
        }


    }

    private fun onHistoryMoreClick(view: View) {
        Router.navigate("/elvolio/history")
    }

    private fun setupCategoryList(categories: MutableList<CategoryItemBean>) {
        binding?.recycleFilterContainer?.setHasFixedSize(true)
        if (binding?.recycleFilterContainer?.layoutManager == null) {
            binding!!.recycleFilterContainer.layoutManager =
                LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
        }
        // The adapter is created once. Later calls keep it and only replace its data and click
        // listener.
        if (binding?.recycleFilterContainer?.adapter == null) {
            filterAdapter = FilterKeysAdapter()
            binding?.recycleFilterContainer?.adapter = filterAdapter
        }
        filterAdapter?.setNewData(categories)
        filterAdapter?.setOnItemClickListener(this@TabShortPlayFragment::onCategoryClick)
    }

    private fun onCategoryClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        // Clears the no-more-data state left by the previous category so load-more works for the
        // new one.
        binding?.refreshLayout?.setNoMoreData(false)
        val item = adapter.getItem(position) as CategoryItemBean
        // Deselects every category before marking the tapped one, so exactly one stays selected.
        // notifyDataSetChanged then redraws the whole row.
        filterAdapter?.data?.forEach { it.isSelected = false }
        item.isSelected = true
        selectedCategory = item
        adapter.notifyDataSetChanged()
        loadDramas(true, item)
        val size = historyAdapter?.data?.size ?: 0
        // The history row shows only for category -1 with at least one history item. For example,
        // category 5 hides it even when history exists.
        binding?.layoutHistory?.isVisible = item != null && item.cate_id == -1 && size > 0
        binding?.textGuessLike?.isVisible = item != null && item.cate_id == -1 && size > 0
    }

    private fun scheduleTick(delaySeconds: Long) {
        try {
            // Removing first keeps at most one pending tick, even when this is called again before
            // the previous tick runs.
            MainHandler.getHandler().removeCallbacks(ticker)
            ticker.setDelay(delaySeconds)
            // Seconds are converted to milliseconds, so a delay of 10 posts after 10000 ms.
            MainHandler.getHandler().postDelayed(ticker, delaySeconds * 1000)
        } catch (e: Throwable) {
            e.printStackTrace()
        }
    }


    companion object {
        /**
         * Computed once when the class loads: 30 dp converted to pixels for the app context's
         * screen.
         */
        var defaultStickyOffset = ScreenUtils.dp2px(AppContext.getInstance().getContext(), 30f)
    }
}
