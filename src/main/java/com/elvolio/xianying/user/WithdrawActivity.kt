/*
 * Shows the user's balance and the withdrawal options. onCreate fills the amount and expiry hint
 * from the cached user, requests "/v1/withdrawal/list" and passes the returned list to
 * WithdrawAdapter. The adapter's callback re-reads the cached user to refresh the shown amount.
 * The records page behind the title bar's right button requires login first.
 */
package com.elvolio.xianying.user

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.LinearLayoutManager
import com.alibaba.android.arouter.facade.annotation.Route
import com.elvolio.mylibrary.views.titltbar.TitleBar
import com.elvolio.mylibrary.web.WebActivity
import com.elvolio.xianying.bean.DialogWithdrawListBean
import com.elvolio.xianying.bean.DialogWithdrawListItem
import com.elvolio.xianying.databinding.ActivityWithdrawBinding
import com.elvolio.xianying.user.adapter.WithdrawAdapter
import config.UrlConfig
import network.ApiCallback
import network.HttpClient
import router.Router
import app.dialog.WxLoginDialog
import app.user.UserManager
import titlebar.OnTitleBarListener

@Route(path = "/elvolio/withdraw")
class WithdrawActivity : AppCompatActivity() {

    private var adapter:WithdrawAdapter?=null
    /**
     * Starts empty and backs the adapter until setNewData replaces its contents.
     */
    private var withdrawItems = mutableListOf<DialogWithdrawListItem>()
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val binding = ActivityWithdrawBinding.inflate(layoutInflater)
        setContentView(binding.root)
        binding.titleBar.setOnTitleBarListener(object :OnTitleBarListener{
            override fun onLeftClick(titleBar: TitleBar?) {
                super.onLeftClick(titleBar)
                finish()
            }

            override fun onRightClick(titleBar: TitleBar?) {
                super.onRightClick(titleBar)
                // Navigates to the records page only when ensureLogin returns true.
                if (WxLoginDialog.ensureLogin(this@WithdrawActivity)){
                    Router.navigate("/elvolio/withdraw/Record")
                }
            }
        })
        val user = UserManager.user
        binding.textAmount.text = user?.getAmount()
        // Falls back to 30 days when either the user or red_packet_expired_days is null.
        binding.textExpiredHint.text = "${user?.red_packet_expired_days?:30}天后余额归零，开始下期活动"
        binding.textExpiredHint.setOnClickListener {
            WebActivity.start(this,UrlConfig.getRuleUrl())
        }
        // The request starts before the adapter is created below. onSuccess uses adapter?., so the
        // list is applied only if the adapter exists when the response arrives.
        HttpClient.instance.get(DialogWithdrawListBean::class.java,"/v1/withdrawal/list", object :ApiCallback<DialogWithdrawListBean>(){
            override fun onFailure(code: Int, msg: String?) {
                super.onFailure(code, msg)
            }

            override fun onSuccess(data: DialogWithdrawListBean?) {
                super.onSuccess(data)
                // A null response leaves the list empty.
                data?.let {
                    adapter?.setNewData(it.list)
                }
            }
        })
        if (adapter == null){
            // When the adapter invokes this, it re-reads UserManager.user so the balance reflects
            // whatever the cached user now holds.
            adapter = WithdrawAdapter(withdrawItems, withdrawCallback = {
                val user = UserManager.user
                binding.textAmount.text = user?.getAmount()
            })
            binding.recyclerView.adapter = adapter
            binding.recyclerView.layoutManager = LinearLayoutManager(this)
        }
    }
}
