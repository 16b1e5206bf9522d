/*
 * Shows a paged list of withdrawal records with pull-to-refresh and load-more. onCreate inflates
 * the binding and calls initViews, which wires the title bar back button, the refresh layout
 * callbacks and a WithdrawLogAdapter over recordList, then requests the first page. loadData keeps
 * pageNum in step with the kind of request. In the ChallengeApi callback it replaces or appends
 * rows in recordList, hands that same list back to the adapter and ends the refresh or load-more
 * animation. showState then sets which layouts are visible.
 */
package com.elvolio.xianying.user

import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.LinearLayoutManager
import com.alibaba.android.arouter.facade.annotation.Route
import com.elvolio.mylibrary.views.titltbar.TitleBar
import com.elvolio.xianying.bean.RewardItem
import com.elvolio.xianying.databinding.ActivityWithdrawLogBinding
import com.elvolio.xianying.user.adapter.WithdrawLogAdapter
import app.challenge.ChallengeApi
import com.scwang.smart.refresh.footer.ClassicsFooter
import com.scwang.smart.refresh.header.ClassicsHeader
import com.scwang.smart.refresh.layout.api.RefreshFooter
import com.scwang.smart.refresh.layout.simple.SimpleMultiListener
import titlebar.OnTitleBarListener

@Route(path = "/elvolio/withdraw/Record")
class WithdrawLogActivity : AppCompatActivity() {
    var binding: ActivityWithdrawLogBinding? = null
    private var adapter: WithdrawLogAdapter? = null
    /**
     * Single backing list shared with the adapter: it is passed to the constructor, and loadData
     * changes it in place before passing it back through setNewData.
     */
    private val recordList: MutableList<RewardItem> = mutableListOf()
    /**
     * Page index starting at 1; it is reset to 1 on refresh and raised before each load-more, so
     * the first two load-more requests ask for pages 2 and 3.
     */
    private var pageNum = 1
    private var pageSize = 20

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityWithdrawLogBinding.inflate(layoutInflater).apply {
            setContentView(root)
        }

        initViews()
    }

    fun initViews() {
        binding?.titleBar?.setOnTitleBarListener(object : OnTitleBarListener {
            override fun onLeftClick(titleBar: TitleBar?) {
                super.onLeftClick(titleBar)
                finish()
            }
        })

        binding?.refreshLayout?.setEnableRefresh(true)
        binding?.refreshLayout?.setRefreshFooter(ClassicsFooter(this))
        binding?.refreshLayout?.setRefreshHeader(ClassicsHeader(this))
        binding?.refreshLayout?.setOnLoadMoreListener { refreshLayout ->
            loadData(true)
        }

        binding?.refreshLayout?.setOnRefreshListener { refreshLayout ->
            loadData(false)
        }
        binding?.refreshLayout?.setOnMultiListener(object : SimpleMultiListener() {
            override fun onFooterMoving(
                footer: RefreshFooter,
                isDragging: Boolean,
                percent: Float,
                offset: Int,
                footerHeight: Int,
                maxDragHeight: Int
            ) {

            }
        })

        binding?.recyclerView?.layoutManager = LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false)
        binding?.recyclerView?.itemAnimator = null

        // The adapter is created only once, so calling initViews again keeps the existing adapter
        // and its list.
        if (adapter == null) {
            adapter = WithdrawLogAdapter(recordList)
            binding?.recyclerView?.adapter = adapter
        }

        adapter?.setOnItemClickListener { adapter, view, position ->

        }

        // The first load goes through the refresh path, so it starts at page 1 and clears any rows
        // already held.
        loadData(false)

    }

    fun loadData(isLoadMore: Boolean) {
        if (isLoadMore) {
            // Advanced before the request is sent, so the callback sees the page it asked for.
            pageNum ++
        }else {
            pageNum = 1
        }

        ChallengeApi.fetchWithdrawLog(pageNum, pageSize) {
            val records = it?.list
            // A null response and an empty list are handled the same way.
            if (records.isNullOrEmpty()) {
                // An empty first page clears old rows and shows the empty layout. An empty later
                // page only tells the footer there is no more data, and the rows already shown
                // stay.
                if (!isLoadMore) {
                    recordList.clear()
                    adapter?.setNewData(recordList)
                    showState(3)
                    binding?.refreshLayout?.finishRefresh()
                } else {
                    binding?.refreshLayout?.finishLoadMoreWithNoMoreData()
                }
            } else {
                if (!isLoadMore) {
                    // Refresh replaces the rows and load-more appends after them. For example, 20
                    // rows plus a second page of 20 gives 40.
                    recordList.clear()
                }
                recordList.addAll(records)
                adapter?.setNewData(recordList)
                showState(2)
                if (!isLoadMore) {
                    binding?.refreshLayout?.finishRefresh()
                } else {
                    binding?.refreshLayout?.finishLoadMore()
                }
            }
        }
    }

    /**
     * Type 2 shows the list with the empty layout hidden. Type 3 also shows the empty layout. Any
     * other value changes nothing. Both handled types turn load-more back on.
     */
    private fun showState(type: Int) {
        when (type) {
            2 -> {
                binding?.refreshLayout?.setEnableLoadMore(true)
                binding?.layoutContent?.visibility = View.VISIBLE
                binding?.layoutEmpty?.visibility = View.GONE
                binding?.recyclerView?.visibility = View.VISIBLE
            }

            3 -> {
                binding?.refreshLayout?.setEnableLoadMore(true)
                binding?.layoutContent?.visibility = View.VISIBLE
                binding?.layoutEmpty?.visibility = View.VISIBLE
                binding?.recyclerView?.visibility = View.VISIBLE
            }

            else -> {

            }
        }

    }

}
