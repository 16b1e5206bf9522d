/*
 * Lists withdrawal tiers as a vertical timeline and compares the saved user's red_packet balance
 * with each tier's red_packet threshold. convert sets the timeline connectors by position and
 * picks one of three button states: a gradient button, a progress bar, or a grey button. It
 * attaches one click handler to both the progress layout and the button. A withdrawal that returns
 * a positive amount saves the returned user, invokes withdrawCallback, turns animateProgress back
 * on and rebinds every row so each state follows the new balance.
 */
package com.elvolio.xianying.user.adapter

import android.view.View
import androidx.core.content.ContextCompat
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.elvolio.mylibrary.baseView.QkTextView
import com.elvolio.mylibrary.baseView.QkView
import com.elvolio.xianying.bean.DialogWithdrawListItem
import com.elvolio.xianyingjisu.R
import app.challenge.ShareWithdrawApi
import app.dialog.LoadingDialog
import app.dialog.WithdrawNotEnoughDialog
import app.dialog.WithdrawSuccessDialog
import app.user.UserManager
import util.ScreenUtils

/**
 * withdrawCallback runs only after a withdrawal returns a positive amount, just before the rows
 * are rebound.
 */
class WithdrawAdapter(data: MutableList<DialogWithdrawListItem> , val withdrawCallback: () -> Unit) :
    BaseQuickAdapter<DialogWithdrawListItem, BaseViewHolder>(R.layout.item_withdraw_adapter, data) {

    /**
     * While this is true, the next row the user cannot afford gets a progress bar and the flag
     * turns off. That row keeps it when bound again; later rows out of reach get a grey button.
     */
    var animateProgress = true

    override fun convert(holder: BaseViewHolder?, item: DialogWithdrawListItem) {
        holder?.setText(R.id.text_money, "${item.showAmount}")
        // Set on every bind because holders are reused; only the last-row branch below flips it
        // back.
        holder?.setGone(R.id.view_line_bottom, true)

        // Connectors depend on position. The first row and the last row each flip one of the two
        // side lines, middle rows keep both, and the last row also flips view_line_bottom. With a
        // single row, position 0 wins, so the last-row branch is skipped.
        if (holder?.adapterPosition == 0) {
            holder.setGone(R.id.view_left_line_top, false)
            holder.setGone(R.id.view_left_line_bottom, true)
        } else if (holder?.adapterPosition == data.size - 1) {
            holder.setGone(R.id.view_left_line_bottom, false)
            holder.setGone(R.id.view_left_line_top, true)
            holder.setGone(R.id.view_line_bottom, false)
        } else {
            holder?.setGone(R.id.view_left_line_top, true)
            holder?.setGone(R.id.view_left_line_bottom, true)
        }

        val user = UserManager.user
        // A missing user counts as a zero balance, so no tier with a positive threshold is
        // reachable.
        val balance = user?.red_packet ?: 0
        if (balance >= item.red_packet) {
            // 可以提现了
            holder?.setGone(R.id.layout_progress, false)
            holder?.setGone(R.id.text_button, true)
            val mTextView = holder?.getView<QkTextView>(R.id.text_button)
            val helper = mTextView?.helper
            helper?.setBackgroundGradient(
                ContextCompat.getColor(
                    mContext,
                    R.color.color_FF5201
                ), ContextCompat.getColor(mContext, R.color.color_F98501)
            )?.update()
        } else if (animateProgress || data.firstOrNull { balance < it.red_packet } === item) {
            animateProgress = false
            holder?.setGone(R.id.layout_progress, true)
            holder?.setGone(R.id.text_button, false)
            val progressView = holder?.getView<QkView>(R.id.text_button_progress)
            val params = progressView?.layoutParams
            // This branch runs only when balance < item.red_packet, so the width stays under 80dp.
            // For example, 30 of 120 gives a quarter of 80dp.
            params?.width = (ScreenUtils.dp2px(mContext, 80f) * balance / item.red_packet).toInt()
            progressView?.layoutParams = params
        } else {
            val mTextView = holder?.getView<QkTextView>(R.id.text_button)
            val helper = mTextView?.helper
            helper?.setBackgroundColor(ContextCompat.getColor(mContext, R.color.color_E5E5E5))?.update()
            holder?.setGone(R.id.layout_progress, false)
            holder?.setGone(R.id.text_button, true)
        }

        // 点击
        val clickListener: (View) -> Unit = {
            val user = UserManager.user
            val userRedPacket = user?.red_packet ?: 0
            if (userRedPacket == 0 || userRedPacket < item.red_packet) {
                // The balance is read again from UserManager at click time rather than taken from
                // the bind. A zero balance is always rejected, even for a zero threshold.
                WithdrawNotEnoughDialog(mContext, item).show()
            } else {
                // The loading dialog is dismissed in the callback whatever the result. A null
                // result or a zero amount leaves the rows as they were.
                val loadingDialog = LoadingDialog(mContext)
                loadingDialog.show()
                ShareWithdrawApi.withdrawRedPacket(item.red_packet) {
                    loadingDialog.dismiss()
                    if (it != null) {
                        // The user is saved before the rebind so that convert reads the reduced
                        // balance.
                        UserManager.saveUser(it.user)
                        if (it.withdrawal_amount > 0) {
                            withdrawCallback.invoke()
                            // Turning the flag back on lets the rebind give the progress bar to
                            // the new first unaffordable tier.
                            animateProgress = true
                            notifyDataSetChanged()
                            WithdrawSuccessDialog(mContext, 2,"恭喜您，成功提现" + it.withdrawal_rmb_amount + "元").show()
                        }
                    }
                }
            }
        }

        // Both views share one handler, so a tap on whichever one is shown runs the same check.
        holder?.getView<View>(R.id.layout_progress)?.setOnClickListener(clickListener)
        holder?.getView<View>(R.id.text_button)?.setOnClickListener(clickListener)
    }

}
