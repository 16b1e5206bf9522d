/*
 * Presents a withdrawal dialog listing selectable cash-out amounts from the server, along with the
 * user's balance and a count of recent withdrawers. loadAndShow fetches the list first and builds
 * the dialog only from non-null data. The withdraw button checks the adapter's checked item
 * against the user's red_packet balance, then either opens a not-enough dialog or calls the
 * withdrawal API. A successful withdrawal closes this dialog, stores the returned user, posts a
 * change event and shows a success dialog on the host context.
 */
package app.dialog

import android.app.Dialog
import android.content.Context
import android.view.Gravity
import android.view.LayoutInflater
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.GridLayoutManager
import eventbus.EventBus
import app.challenge.ShareWithdrawApi
import com.elvolio.xianying.bean.DialogWithdrawListBean
import com.elvolio.xianying.bean.DialogWithdrawListItem
import com.elvolio.xianying.bean.User
import com.elvolio.xianying.databinding.DialogPocketMoneyBinding
import com.elvolio.xianying.dialog.adapter.PocketMoneyAdapter
import com.elvolio.xianyingjisu.R
import event.ChallengeChangedEvent
import network.ApiCallback
import network.HttpClient
import text.span.SpannableTextBuilder
import app.user.UserManager
import util.ScreenUtils
import util.ToastUtils

class PocketMoneyDialog(
    context: Context,
    private var user: User?,
    private var dialogWithdrawListBean: DialogWithdrawListBean ) : Dialog(context){

    private var binding: DialogPocketMoneyBinding = DialogPocketMoneyBinding.inflate(LayoutInflater.from(context))

    // the context the dialog was created with, used for the dialog shown after a withdrawal
    private var hostContext: Context? = context

    private var items: List<DialogWithdrawListItem>? = null
    private var adapter: PocketMoneyAdapter? = null

    companion object {

        fun loadAndShow(context: Context, user: User?) {
            HttpClient.getInstance().request(DialogWithdrawListBean::class.java, "/v1/withdrawal/list", object : ApiCallback<DialogWithdrawListBean>() {
                override fun onError(code: Int, msg: String?) {
                    super.onError(code, msg)
                    ToastUtils.show(msg)
                }
                override fun onSuccess(data: DialogWithdrawListBean?) {
                    super.onSuccess(data)
                    // A successful call with no body shows nothing, not even a toast.
                    if (data == null) {
                        return
                    }

                    PocketMoneyDialog(context, user, data).show()
                }
            })
        }

    }

    init {
        window?.setBackgroundDrawableResource(android.R.color.transparent)
        initView()

        window?.let {
            val layoutParams = it.attributes
            layoutParams.width = ScreenUtils.getScreenWidth(context) * 4 / 5
            it.attributes = layoutParams
            it.setGravity(Gravity.CENTER)
            it.setBackgroundDrawableResource(android.R.color.transparent)
        }
    }

    private fun initView() {
        setContentView(binding.root)
        setCanceledOnTouchOutside(false)
        binding.imgClose.setOnClickListener {
            onCloseClick()
        }
        // The day count comes from the globally stored user, not the user passed in, and falls
        // back to 30 when either the user or the field is missing.
        binding.textBottomTip.text = "${UserManager.user?.red_packet_expired_days ?: 30}天后余额归零，开始下期活动"

        binding.layoutWithdraw.setOnClickListener { onWithdrawClick() }

        initExtra()
    }

    private fun onCloseClick() {
        dismiss()
    }

    private fun onWithdrawClick() {
        var select: DialogWithdrawListItem?  = null
        // With no adapter (the list was null) or no checked item, the click does nothing.
        adapter?.run {
            data?.run {
                select = this.firstOrNull{it.isChecked}
            }
        }
        if (select == null) {
            return
        }

        // A null user counts as a zero balance. For example, a red_packet of 50 against an item
        // needing 100 opens the not-enough dialog, while 100 against 100 goes on to the
        // withdrawal.
        val amount = user?.red_packet ?: 0
        if (amount == 0 || amount < select!!.red_packet) {
            WithdrawNotEnoughDialog(context, select!!).show()
            return
        }

        ShareWithdrawApi.withdrawRedPacket(select!!.red_packet) {
            val withdrawalAmount = it?.withdrawal_amount ?: 0
            // Only a positive withdrawal_amount counts as success; a null response or a zero
            // amount leaves the dialog open with no message.
            if (withdrawalAmount > 0) {
                dismiss()
                UserManager.saveUser(it!!.user)
                EventBus.getInstance().post(ChallengeChangedEvent())
                // The success dialog uses the context stored at creation, because this dialog has
                // just been dismissed.
                hostContext?.run {
                    WithdrawSuccessDialog(
                        this,
                        type = 2,
                        tips = "恭喜您，成功提现${it.withdrawal_rmb_amount}元",
                    ).show()
                }
            }
        }


    }

    private fun initExtra() {
        binding.textMoney.text = "${user?.getAmount() ?: 0}"

        val ts = SpannableTextBuilder.create()
            .append("近一天已有")
            .append("${dialogWithdrawListBean.withdrawal_user_num}")
            .setForegroundColor(ContextCompat.getColor(context, R.color.color_F98501))

            .append("人提现成功").build()
        binding.textWithdrawPersonTip.text = ts

        // Two-column grid.
        val layoutManager = GridLayoutManager(context, 2)
        // The adapter gets its own mutable copy of the list.
        items = dialogWithdrawListBean.list
        items?.let {
           this.adapter = PocketMoneyAdapter(it.toMutableList())
            binding.recycleData.adapter = this.adapter
        }
        binding.recycleData.layoutManager = layoutManager

    }

    override fun dismiss() {
        super.dismiss()
    }

    override fun show() {
        super.show()
    }
}
