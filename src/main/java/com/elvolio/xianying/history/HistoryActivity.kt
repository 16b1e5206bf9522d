/*
 * Shows a paged list of watched dramas fetched from DramaApi, with a clear-all action and per-row
 * deletion handled by HistoryAdapter. onCreate inflates the binding and wires the views once.
 * onResume reloads page one each time the screen comes back to the foreground, and the load-more
 * footer fetches later pages through the shared page counter. loadData chooses between the empty
 * view and the list, and updateList either replaces or appends rows. The adapter's empty callback
 * and a successful clear both switch the screen to the empty view.
 */
package com.elvolio.xianying.history

import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.LinearLayoutManager
import com.alibaba.android.arouter.facade.annotation.Route
import com.elvolio.xianying.bean.DramaItemBean
import com.elvolio.xianying.databinding.ActivityHistoryBinding
import app.challenge.DramaApi
import app.dialog.ConfirmDialog
import app.dialog.LoadingDialog
import network.ApiCallback
import util.StatusBarUtil
import util.ToastUtils
import com.scwang.smart.refresh.footer.ClassicsFooter
import com.scwang.smart.refresh.header.ClassicsHeader
import com.scwang.smart.refresh.layout.api.RefreshLayout

/**
 * Registered with ARouter under this path, so other screens can open it by route string.
 */
@Route(path = "/elvolio/history")
class HistoryActivity : AppCompatActivity() {
    var binding: ActivityHistoryBinding? = null
    var adapter: HistoryAdapter? = null
    /**
     * Number of the last page requested. loadData resets it to 1 on refresh and increments it
     * before a load-more, so the first load-more after a refresh asks for page 2.
     */
    var page = 1
    /**
     * Kept as a field so the confirm lambda can dismiss the same dialog it belongs to.
     */
    var clearDialog: ConfirmDialog? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        StatusBarUtil.setLightStatusBar(this, true)
        binding = ActivityHistoryBinding.inflate(layoutInflater)
        setContentView(binding!!.root)
        initViews()
    }

    fun initViews() {
        binding?.back?.setOnClickListener { v: View ->
            this.onBackClick(
                v
            )
        }
        binding?.clearButton?.setOnClickListener { v: View ->
            this.onClearClick(
                v
            )
        }
        // A layout manager that is already set is kept; a vertical list is installed only when
        // none exists.
        if (binding?.recyclerView?.layoutManager == null) {
            binding!!.recyclerView.layoutManager = LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false)
        }
        // The adapter is created once and starts with no rows; loadData fills it later.
        if (adapter == null) {
            // Invoked when the last item is deleted from the list
            adapter = HistoryAdapter(ArrayList<DramaItemBean>()) {
                binding?.emptyView?.setVisibility(View.VISIBLE)
                binding?.refreshLayout?.setVisibility(View.GONE)
                binding?.clearButton?.setVisibility(View.GONE)
            }
            binding?.recyclerView?.adapter = adapter
        }
        binding?.refreshLayout?.setRefreshHeader(ClassicsHeader(this))
        // Pull-to-refresh is off because onResume does the refreshing, and auto load-more is off,
        // so onLoadMore runs only when the footer is pulled.
        binding?.refreshLayout?.setEnableRefresh(false)
        binding?.refreshLayout?.setRefreshFooter(ClassicsFooter(this))
        binding?.refreshLayout?.setEnableAutoLoadMore(false)
        binding?.refreshLayout?.setOnLoadMoreListener { refreshLayout: RefreshLayout ->
            this.onLoadMore(
                refreshLayout
            )
        }
    }

    private fun onLoadMore(refreshLayout: RefreshLayout) {
        loadData(false)
    }

    override fun onResume() {
        super.onResume()
        // This runs on every resume, so rows appended by load-more are replaced by the first 20
        // again.
        this.loadData(true)
    }

    private fun onClearClick(v: View) {
        clearDialog = ConfirmDialog(this, "清空观看记录", "确认要清空吗？") { confirm: Boolean ->
            if (confirm) {
                clearDialog?.dismiss()
                val loadingDialog = LoadingDialog(this)
                loadingDialog.show()
                // On success the rows are cleared locally and the empty view is shown. On failure
                // the list stays as it was and the server message is toasted.
                DramaApi.clearFavorites(object : ApiCallback<String?>() {
                    override fun onFailure(errorCode: Int, message: String?) {
                        super.onFailure(errorCode, message)
                        loadingDialog.dismiss()
                        ToastUtils.show(message)
                    }

                    override fun onSuccess(data: String?) {
                        super.onSuccess(data)
                        loadingDialog.dismiss()
                        adapter?.setNewData(null)
                        binding?.clearButton?.setVisibility(View.GONE)
                        binding?.emptyView?.setVisibility(View.VISIBLE)
                        binding?.refreshLayout?.setVisibility(View.GONE)
                    }
                })
            }
        }
        clearDialog?.show()
    }

    private fun onBackClick(v: View) {
        finish()
    }

    /**
     * Requests 20 items per page. For example, after a refresh page is 1, a load-more makes it 2,
     * and if page 2 comes back empty it drops back to 1.
     */
    fun loadData(isRefresh: Boolean) {
        if (isRefresh) {
            page = 1
        } else {
            page++
        }
        DramaApi
            .getFavoriteList(page, 20) { bean ->
                if (bean == null || bean.list == null || bean.list.isEmpty()) {
                    // An empty or null result switches to the empty view only on refresh. On
                    // load-more the rows already shown are kept, the footer ends and the same page
                    // is asked for next time.
                    if (isRefresh) {
                        binding?.emptyView?.setVisibility(View.VISIBLE)
                        binding?.refreshLayout?.setVisibility(View.GONE)
                    } else {
                        page--
                        binding?.refreshLayout?.finishLoadMore()
                    }
                } else {
                    binding?.clearButton?.setVisibility(View.VISIBLE)
                    binding?.emptyView?.setVisibility(View.GONE)
                    binding?.refreshLayout?.setVisibility(View.VISIBLE)
                    // The result list is cast to MutableList because the adapter's setNewData and
                    // addData take mutable lists.
                    this.updateList(isRefresh, bean!!.list as MutableList<DramaItemBean>)
                }
                // Once the server reports no more pages, the footer stops offering load-more. A
                // null bean leaves the footer state unchanged.
                if (bean != null && !bean.has_more) {
                    binding?.refreshLayout?.setNoMoreData(true)
                }
            }
    }

    private fun updateList(isRefresh: Boolean, dramas: MutableList<DramaItemBean>) {
        if (isRefresh) {
            // Refresh replaces the rows with the new page.
            adapter?.setNewData(dramas)
            binding?.recyclerView?.scrollToPosition(0)
            binding?.refreshLayout?.finishRefresh()
        } else {
            // Appends the new rows after the current last row; a null data list counts as size 0.
            adapter?.let { it.addData(it.data?.size ?: 0, dramas) }
            binding?.refreshLayout?.finishLoadMore()
        }
    }
}
