/*
 * Shows a withdraw option's red_packet_amount, the user's nickname, and how much more balance the
 * user needs. Both the close icon and the button only dismiss the dialog.
 */
package app.dialog

import android.app.Dialog
import android.content.Context
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import com.elvolio.xianying.bean.DialogWithdrawListItem
import com.elvolio.xianying.databinding.DialogWithdrawNotEnoughBinding
import util.ScreenUtils
import app.user.UserManager
import java.math.BigDecimal

class WithdrawNotEnoughDialog(context: Context, private val dialogWithdrawListItem: DialogWithdrawListItem) :
    Dialog(context) {

    private val binding: DialogWithdrawNotEnoughBinding = DialogWithdrawNotEnoughBinding.inflate(LayoutInflater.from(context))

    init {
        window?.setBackgroundDrawableResource(android.R.color.transparent)
        initViews()

        window?.let {
            val params = it.attributes
            params.width = ScreenUtils.getScreenWidth(context) * 4 / 5
            it.attributes = params
            it.setGravity(Gravity.CENTER)
            it.setBackgroundDrawableResource(android.R.color.transparent)
        }
    }

    override fun show() {
        super.show()
    }

    override fun dismiss() {
        super.dismiss()
    }

    private fun initViews() {
        setContentView(binding.root)
        setCanceledOnTouchOutside(false)
        binding.imageClose.setOnClickListener { onCloseClick(it) }
        binding.layoutButtonTip.setOnClickListener { onOkClick(it) }
        bindAmounts()
    }

    private fun onCloseClick(view: View) {
        dismiss()
    }

    private fun onOkClick(view: View) {
        dismiss()
    }

    private fun bindAmounts() {
        binding.textAmount.text = dialogWithdrawListItem.red_packet_amount.toString()
        binding.textAccountValue.text = UserManager.user?.nickname.toString()
        // The balance falls back to 0.0 when there is no user.
        val amount = UserManager.user?.red_packet_amount ?: 0.0
        // The scale comes from the balance's decimal string, so 3.5 gives "3.5" with a scale of 1.
        val precise = BigDecimal(amount.toString()).scale()
        val subtract = dialogWithdrawListItem.red_packet_amount - amount
        // The shortfall is formatted with the same number of decimals as the balance. For example,
        // an item of 10.0 and a balance of 3.5 give "%.1f" and "6.5".
        binding.layoutButtonTip.text = "\u8fd8\u5dee" + String.format("%." + precise + "f", subtract) + "\u5143"
    }

    companion object
}
