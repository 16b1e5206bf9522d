/*
 * Shows the home short-drama tab, with its data taken from DJXSdk. On onViewCreated, initView sets
 * up the lists and the refresh layout, then loadCategories fetches category names, puts "推荐" in
 * front and hands them to setupCategories. setupCategories selects the first entry and calls
 * loadDramas. loadDramas picks the recommend request or the per-category request, and a callback
 * object carrying the refresh flag routes the result to updateDramaList or finishFailed. The
 * fields page and selectedCategory are shared by taps, pull-to-refresh and load-more, and no
 * request is sent unless DJXSdk.isStartSuccess() is true.
 */
package com.elvolio.xianying.main.adapter.csj

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import app.log.Logger
import com.bytedance.sdk.djx.DJXSdk
import com.bytedance.sdk.djx.IDJXService
import com.bytedance.sdk.djx.model.DJXDrama
import com.bytedance.sdk.djx.model.DJXError
import com.bytedance.sdk.djx.model.DJXOthers
import com.chad.library.adapter.base.BaseQuickAdapter
import com.scwang.smart.refresh.footer.ClassicsFooter
import com.scwang.smart.refresh.header.ClassicsHeader
import com.scwang.smart.refresh.layout.api.RefreshFooter
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.simple.SimpleMultiListener
import com.elvolio.xianying.bean.HomeCategoryBean
import com.elvolio.xianying.databinding.FragmentShortPlayBinding
import gc.DramaNavigator
import eventbus.Event
import eventbus.EventBus
import router.Router
import events.LoadEvent
import util.ClickGuard
import app.home.HomeRefresher

/**
 * 首页短剧大类 Fragment（穿山甲 SDK 数据源）
 *
 * 封装 TabShortPlay 短剧模块功能。
 */
class TabShortPlayCsjFragment : Fragment() {

    /**
     * Set in onCreateView. Most uses go through safe calls, but the `!!` accesses in initView and
     * setupCategories assume the view exists.
     */
    var binding: FragmentShortPlayBinding? = null
    private var categoryAdapter: FilterKeysCsjAdapter? = null
    /**
     * Created once and kept when initView runs again, so the grid keeps the same adapter instance.
     */
    private var dramaAdapter: HomeDramaCsjAdapter? = null
    /**
     * 1-based page number. Refresh sets it to 1 and load-more adds 1 before the request is sent.
     * After a refresh and two load-mores it is 3, and if that third request fails, finishFailed
     * puts it back to 2.
     */
    private var page = 1
    /**
     * Set by the first category load and by a category tap; refresh and load-more pass it on
     * unchanged.
     */
    private var selectedCategory = ""

    companion object {
        var sCategoryLoaded = false
        private var enabled = false

        /** The drama tab uses the SDK catalogue, which needs no backend, once the config fetch failed. */
        fun preloadAd(enabled: Boolean) {
            this.enabled = enabled
        }

        /**
         * Returns the value last passed to preloadAd, and false before any call.
         */
        fun isEnabled() = enabled
    }

    /**
     * A LoadEvent with success true runs the whole view setup again, including a new category
     * request.
     */
    private val eventListener: (Event) -> Unit = { event ->
        if (event is LoadEvent && event.success) {
            // Runs initView again, which sends a new category request, resets the selection to the
            // first entry and reloads page 1.
            initView()
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentShortPlayBinding.inflate(inflater, container, false)
        val root = binding!!.root
        // A clickable root consumes touches on empty areas, so they do not fall through to views
        // behind this fragment.
        root.isClickable = true
        return root
    }

    override fun onDestroy() {
        super.onDestroy()
        // Pairs with the register call in onViewCreated, so the listener stops receiving events
        // once the fragment is destroyed.
        EventBus.getInstance().unregister(eventListener)
    }

    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        // Show and hide transactions do not call onResume, so the floating and task views are
        // refreshed here when the tab becomes visible.
        if (!hidden) {
            HomeRefresher.refreshViews(binding?.homeFloatView, binding?.layoutTask)
        }
    }

    override fun onResume() {
        super.onResume()
        // onResume also runs for a hidden tab, and isVisible skips the refresh in that case.
        if (isVisible) {
            HomeRefresher.refreshViews(binding?.homeFloatView, binding?.layoutTask)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initView()
        EventBus.getInstance().register(eventListener)
    }

    fun getTaskTitle(): TextView? {
        return binding?.layoutTask?.mBinding?.textMoney
    }

    private fun openSearch(view: View) {
        Router.navigate("/elvolio/search")
    }

    /**
     * Layout managers and the adapter are created only when missing, so a repeat call keeps them.
     * The header, footer and listeners are set again on every call, replacing the earlier ones.
     */
    private fun initView() {
        binding?.layoutHistory?.visibility = View.GONE
        binding?.layoutSearch?.setOnClickListener { openSearch(it) }
        if (binding?.historyRecyclerView?.layoutManager == null) {
            // Horizontal layout that refuses horizontal scrolling. The history section it serves
            // is hidden just above.
            binding?.historyRecyclerView?.layoutManager = object : LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false) {
                override fun canScrollHorizontally(): Boolean {
                    return false
                }
            }
        }
        if (binding?.recyclerView?.layoutManager == null) {
            // Three-column grid for the drama cards.
            binding!!.recyclerView.layoutManager = GridLayoutManager(context, 3)
        }

        if (dramaAdapter == null) {
            dramaAdapter = HomeDramaCsjAdapter()
            binding?.recyclerView?.adapter = dramaAdapter
        }
        dramaAdapter?.setOnItemClickListener { adapter, view, position -> onDramaClick(adapter, view, position) }

        binding?.refreshLayout?.setRefreshHeader(ClassicsHeader(context))
        binding?.refreshLayout?.setOnRefreshListener { onRefresh(it) }
        binding?.refreshLayout?.setEnableRefresh(true)
        binding?.refreshLayout?.setRefreshFooter(ClassicsFooter(context))
        binding?.refreshLayout?.setOnLoadMoreListener { onLoadMore(it) }
        binding?.refreshLayout?.setOnMultiListener(object : SimpleMultiListener() {
            override fun onFooterMoving(
                footer: RefreshFooter, isDragging: Boolean, percent: Float,
                offset: Int, footerHeight: Int, maxDragHeight: Int
            ) {
                // While the load-more footer is dragged, its offset is passed to the scroller as
                // the sticky offset.
                binding?.scrollerLayout?.setStickyOffset(offset)
            }
        })
        loadCategories(true)
    }

    private fun onCategoryClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        // Clears the no-more-data state left by the previous category so that load-more works
        // again for the new one.
        binding?.refreshLayout?.setNoMoreData(false)
        val category = adapter.getItem(position) as HomeCategoryBean
        // Deselects every category and then marks only the tapped one, so exactly one stays
        // highlighted after notifyDataSetChanged.
        categoryAdapter?.data?.forEach {
            it.selected = false
        }
        category.selected = true
        selectedCategory = category.name
        adapter.notifyDataSetChanged()
        loadDramas(true, category.name)
        // The guess-you-like label is shown only for the "推荐" entry.
        binding?.textGuessLike?.visibility = if (category.name == "推荐") View.VISIBLE else View.GONE
    }

    private fun onDramaClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        val drama = adapter.getItem(position) as DJXDrama
        // Ignores repeated fast taps before opening the drama with 0 and null.
        if (ClickGuard.isFastClick()) return
        DramaNavigator.openDrama(drama, 0, null)
    }

    private fun onRefresh(refreshLayout: RefreshLayout) {
        loadDramas(true, selectedCategory)
    }

    private fun onLoadMore(refreshLayout: RefreshLayout) {
        loadDramas(false, selectedCategory)
    }

    /**
     * 更新短剧列表数据。
     *
     * @param refresh true=下拉刷新(替换列表+完成刷新), false=加载更多(追加+完成加载)
     * @param dramas 短剧列表
     */
    private fun updateDramaList(refresh: Boolean, dramas: MutableList<DJXDrama>) {
        if (refresh) {
            // Refresh replaces the whole list and jumps back to the top.
            dramaAdapter?.setNewData(dramas)
            binding?.recyclerView?.scrollToPosition(0)
            binding?.refreshLayout?.finishRefresh()
        } else {
            // Load-more appends at the current end: with 18 cards shown, the next page is inserted
            // from position 18.
            dramaAdapter?.addData(dramaAdapter?.data?.size ?: 0, dramas)
            binding?.refreshLayout?.finishLoadMore()
        }
    }

    private fun finishFailed(refresh: Boolean) {
        if (refresh) {
            binding?.refreshLayout?.finishRefresh()
        } else {
            // Only load-more moved page forward, so only it steps back. If page 3 fails, page
            // becomes 2 and the next load-more asks for 3 again.
            page -= 1
            binding?.refreshLayout?.finishLoadMore()
        }
    }

    private fun loadDramas(refresh: Boolean, category: String) {
        if (refresh) {
            page = 1
        } else {
            page += 1
        }
        if (DJXSdk.isStartSuccess()) {
            // Exact string match. Any other name, including one from the SDK list, goes to
            // requestDramaByCategory; a refresh on category "A" sends ("A", 1, 18).
            if ("推荐" == category) {
                // Every feed sends the current page with 18 per page.
                DJXSdk.service().requestAllDramaByRecommend(page, 18, RecommendDramaCallback(refresh, this))
            } else {
                DJXSdk.service().requestDramaByCategory(category, page, 18, DramaCategoryCallback(refresh, this))
            }
        }
    }

    private fun loadCategories(refresh: Boolean) {
        // The start state is logged before the check, so a skipped request can still be seen in
        // the log.
        val startSuccess = DJXSdk.isStartSuccess()
        Logger.log("ShortPlayFragment", "requestDramaCategoryList startSuccess = $startSuccess")
        if (startSuccess) {
            DJXSdk.service().requestDramaCategoryList(object : IDJXService.IDJXCallback<List<String>?> {
                override fun onSuccess(result: List<String>?, others: DJXOthers?) {
                    val categories = ArrayList<HomeCategoryBean>()
                    // A null result builds nothing and leaves the filter row as it was.
                    result?.let {
                        for (item in it.withIndex()) {
                            val bean = HomeCategoryBean()
                            bean.name = item.value
                            categories.add(bean)
                        }
                        val all = HomeCategoryBean()
                        all.name = "推荐"
                        all.selected = true
                        // The SDK list ["A", "B"] becomes ["推荐" (selected), "A", "B"].
                        categories.add(0, all)
                        setupCategories(categories)
                    }
                }

                override fun onError(error: DJXError) {
                    // Errors are only logged, so the tab shows neither categories nor dramas until
                    // initView runs again.
                    Logger.log("ShortPlayFragment", "request failed, code = ${error.code}, msg = ${error.msg}")
                }
            })
        }
    }

    private fun setupCategories(result: List<HomeCategoryBean>) {
        // The manager and adapter are created once, while the data and click listener are replaced
        // on every call.
        binding?.recycleFilterContainer?.setHasFixedSize(true)
        if (binding?.recycleFilterContainer?.layoutManager == null) {
            binding!!.recycleFilterContainer.layoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
        }
        if (binding?.recycleFilterContainer?.adapter == null) {
            categoryAdapter = FilterKeysCsjAdapter()
            binding?.recycleFilterContainer?.adapter = categoryAdapter
        }
        categoryAdapter?.setNewData(result)
        categoryAdapter?.setOnItemClickListener { adapter, view, position -> onCategoryClick(adapter, view, position) }
        // The first entry is the "推荐" entry placed at index 0 by loadCategories, so each category
        // load starts with the recommend feed.
        selectedCategory = result[0].name
        loadDramas(true, selectedCategory)
    }

    /**
     * 短剧分类加载回调。
     */
    private class DramaCategoryCallback(
        private val refresh: Boolean,
        private val fragment: TabShortPlayCsjFragment
    ) : IDJXService.IDJXCallback<List<DJXDrama>?> {
        /**
         * Each request gets its own instance, so the refresh flag from request time decides
         * whether the results replace the list or are appended.
         */
        override fun onSuccess(result: List<DJXDrama>?, others: DJXOthers?) {
            Logger.log("ShortPlayFragment", "request success, drama size = ${result?.size}")
            // A null or empty result calls finishLoadMoreWithNoMoreData() on load-more; on refresh the
            // list is left as it was and the refresh ends.
            if (result != null && result.isNotEmpty()) {
                fragment.updateDramaList(refresh, result as MutableList<DJXDrama>)
            } else if (!refresh) {
                fragment.binding?.refreshLayout?.finishLoadMoreWithNoMoreData()
            } else {
                fragment.binding?.refreshLayout?.finishRefresh()
            }
        }

        /** The refresh or load-more ends, and a failed load-more asks for the same page next time. */
        override fun onError(error: DJXError) {
            Logger.log("ShortPlayFragment", "drama category: request failed, code = ${error.code}, msg = ${error.msg}")
            fragment.finishFailed(refresh)
        }
    }

    /**
     * 推荐短剧加载回调。
     */
    private class RecommendDramaCallback(
        private val refresh: Boolean,
        private val fragment: TabShortPlayCsjFragment
    ) : IDJXService.IDJXCallback<List<DJXDrama>?> {
        /**
         * Handles results the same way as DramaCategoryCallback: data replaces or appends, an
         * empty load-more marks no more data, and an empty refresh only ends the refresh.
         */
        override fun onSuccess(result: List<DJXDrama>?, others: DJXOthers?) {
            Logger.log("ShortPlayFragment", "requestAllDramaByRecommend request success, drama size = ${result?.size}")
            if (result != null && result.isNotEmpty()) {
                fragment.updateDramaList(refresh, result as MutableList<DJXDrama>)
            } else if (!refresh) {
                fragment.binding?.refreshLayout?.finishLoadMoreWithNoMoreData()
            } else {
                fragment.binding?.refreshLayout?.finishRefresh()
            }
        }

        override fun onError(error: DJXError) {
            // Unlike the category callback, this failure is not logged. It only ends the refresh
            // or load-more and steps page back when loading more.
            fragment.finishFailed(refresh)
        }
    }
}
