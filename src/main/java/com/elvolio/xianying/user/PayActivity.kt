/*
 * Shows a three-column grid of purchasable combos, keeps one checked and mirrors its price in
 * priceText, then pays for the checked combo. The combo list arrives asynchronously and its first
 * entry is pre-checked. Both the agreement links and the pay flow get the protocol list through
 * loadProtocols, which caches it in a field once a fetch returns entries. Paying needs a login, a
 * non-empty protocol list and a true result from checkComboIds, and only then is an order created
 * and its sign handed to the SDK pay service.
 */
package com.elvolio.xianying.user

import android.graphics.Color
import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.GridLayoutManager
import com.alibaba.android.arouter.facade.annotation.Route
import com.bytedance.sdk.djx.DJXSdk
import com.bytedance.sdk.djx.model.DJXProtocol
import com.chad.library.adapter.base.BaseQuickAdapter
import app.challenge.DramaApi
import app.dialog.LoadingDialog
import app.dialog.WxLoginDialog
import com.elvolio.mylibrary.web.WebActivity
import com.elvolio.xianying.bean.CsjPayItem
import com.elvolio.xianying.databinding.ActivityPayBinding
import com.elvolio.xianying.user.adapter.PayListAdapter
import util.ClickGuard
import text.span.ClickableTextSpan
import text.span.SpannableTextBuilder

@Route(path = "/elvolio/pay")
class PayActivity : AppCompatActivity() {

    private var binding: ActivityPayBinding? = null

    private var adapter: PayListAdapter? = null

    /**
     * Cached protocol list. While it stays empty, every loadProtocols call fetches again.
     */
    private var protocols: List<DJXProtocol> = ArrayList()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityPayBinding.inflate(this.layoutInflater)
        setContentView(binding!!.root)
        binding?.back?.setOnClickListener { v ->
            onBackClick(v)
        }
        // Only assigned when the layout has not already set a manager.
        if (binding?.recyclerView?.layoutManager == null) {
            binding?.recyclerView?.layoutManager = GridLayoutManager(this, 3)
        }
        if (adapter == null) {
            adapter = PayListAdapter()
            adapter!!.setOnItemClickListener { quickAdapter, view, position ->
                onItemClick(quickAdapter, view, position)
            }
            binding?.recyclerView?.adapter = adapter
        }
        binding?.payButton?.setOnClickListener { onPayClick(it) }

        DramaApi.getCsjComboList { bean ->
            if (bean != null) {
                val list = bean.list
                // An empty list leaves the pay button and the adapter untouched. Otherwise the
                // first combo is checked before setNewData, so the grid shows it selected and the
                // price matches.
                list.firstOrNull()?.let {
                    binding?.payButton?.visibility = View.VISIBLE
                    it.isChecked = true
                    binding?.priceText?.text = it.rmb_amount.toString()
                    adapter?.setNewData(list)
                }
            }
        }

        val builder = SpannableTextBuilder.create()
        builder
            .append("会员服务协议")
            .setClickSpan(binding?.agreementText, ClickableTextSpan(Color.parseColor("#0099FF")) {
                loadProtocols {
                    // The first protocol backs the member agreement link and the second backs the
                    // privacy statement.
                    it?.firstOrNull()?.let { protocol -> WebActivity.start(this, protocol.url) }
                }
            })
            .append("  |  ")
            .append("个人信息授权与保护声明")
            .setClickSpan(binding?.agreementText, ClickableTextSpan(Color.parseColor("#0099FF")) {
                loadProtocols {
                    if (it != null && it.size > 1)
                        WebActivity.start(this, it[1].url)
                }
            })
        val charSequence = builder.build()
        // Drops the last two characters of the built text before showing it. Text shorter than two
        // characters leaves agreementText unset.
        if (charSequence.length >= 2) {
            binding?.agreementText?.text = charSequence.subSequence(0, charSequence.length - 2)
        }
        // Prefetches so later link or pay clicks can use the cache.
        loadProtocols()
    }

    private fun onBackClick(v: View?) {
        finish()
    }

    private fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        val item = adapter.getItem(position) as CsjPayItem
        // The fast-click check runs after the cast, so a non-CsjPayItem entry fails even on a
        // rapid click.
        if (ClickGuard.isFastClick()) return
        // Clearing every flag before setting one keeps a single checked item, which onPayClick
        // finds with find.
        this.adapter?.data?.forEach { it.isChecked = false }
        item.isChecked = true
        this.adapter?.notifyDataSetChanged()
        binding?.priceText?.text = item.rmb_amount.toString()
    }


    private fun onPayClick(v: View?) {

        if (!WxLoginDialog.ensureLogin(this)) return
        // Shown here and dismissed on every branch below, including when no item is checked.
        var loadingDialog = LoadingDialog(this)
        loadingDialog.show()
        adapter?.data?.find { it.isChecked == true }?.let { item ->
            loadProtocols(callback = { protocolList ->
                val comboIds = mutableListOf<String>()
                protocolList?.forEach {
                    // Every protocol id becomes a combo id for the check.
                    comboIds.add(it.id.toString())
                }
                if (protocolList != null && protocolList.isNotEmpty()) {
                    // Pay only runs when the protocol list is non-empty and the combo check
                    // returns true. Every path that stops dismisses the loading dialog.
                    checkComboIds(comboIds) {
                        if (it == true) {
                            // The dialog closes when the order reply arrives. A null reply ends
                            // the flow without paying.
                            DramaApi.createCsjOrder(item.combo_id) { cp ->
                                loadingDialog.dismiss()
                                if (cp != null) {
                                    DJXSdk.service().pay(
                                        cp.sign,
                                        PayResultCallback(this)
                                    )
                                }
                            }
                        } else {
                            loadingDialog.dismiss()
                        }
                    }
                } else {
                    loadingDialog.dismiss()
                }
            })
        } ?: loadingDialog.dismiss()
    }

    /**
     * Returns the cache at once when it is filled. Otherwise it fetches, and a null result is
     * stored as an empty list, so the next call fetches again.
     */
    private fun loadProtocols(callback: ((List<DJXProtocol>?) -> Unit)? = null) {
        if (this.protocols.isNotEmpty()) {
            callback?.invoke(protocols)
            return
        }
        PaymentManager.getProtocolList { requestProtocols ->
            protocols = requestProtocols ?: emptyList()
            callback?.invoke(protocols)
        }
    }

    /**
     * Reports true when PaymentManager has no checked ids. It reports false when any given id is
     * already checked. Otherwise it fetches the protocol list again and reports true only if one
     * of its ids is in comboIds. For example, with checked {"7"} and ids ["3","7"], the callback
     * gets false.
     */
    private fun checkComboIds(comboIds: List<String>, callback: (Boolean?) -> Unit) {
        val checked = PaymentManager.checkedComboIds
        if (checked.isEmpty()) {
            callback(true)
            return
        }
        var isContains = false
        loop@ for (comboId in comboIds) {
            for (checkedId in checked) {
                if (checkedId == comboId) {
                    isContains = true
                    break@loop
                }
            }
        }
        if (isContains) {
            callback(false)
        } else {
            var matched = false
            PaymentManager.getProtocolList { requestProtocols ->
                requestProtocols?.forEach { item ->
                    for (comboId in comboIds) {
                        if (comboId == item.id.toString()) {
                            matched = true
                            // This only moves on to the next protocol, but matched is already
                            // true.
                            return@forEach
                        }
                    }
                }
                // A null protocol list leaves matched false.
                callback(matched)
            }
        }
    }

    companion object

}
