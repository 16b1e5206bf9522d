/*
 * Shows a centered, modal yes/no prompt with a title and subtitle, and reports the user's choice
 * through an optional callback. The constructor inflates the binding, fills in the texts and wires
 * both buttons, then sizes the window to four fifths of the screen width. Each button calls the
 * callback with true or false and then dismisses the dialog.
 */
package app.dialog

import android.app.Dialog
import android.content.Context
import android.text.TextUtils
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import com.elvolio.xianying.databinding.DialogConfirmBinding
import util.ScreenUtils

class ConfirmDialog(
    context: Context,
    private val title: String,
    private val subTitle: String,
    private val cancelText: String? = "取消",
    private val confirmText: String? = "确认",
    private val callback: ((isConfirm: Boolean) -> Unit)? = null) : Dialog(context) {

    companion object

    private var binding: DialogConfirmBinding = DialogConfirmBinding.inflate(LayoutInflater.from(context))

    init {
        window?.setBackgroundDrawableResource(android.R.color.transparent)
        initView()

        window?.let {
            val layoutParams = it.attributes
            // Integer math: on a 1080 px wide screen this gives 1080 * 4 / 5 = 864 px.
            layoutParams.width = ScreenUtils.getScreenWidth(context) * 4 / 5
            it.attributes = layoutParams
            it.setGravity(Gravity.CENTER)
            it.setBackgroundDrawableResource(android.R.color.transparent)
        }
    }

    private fun initView() {
        setContentView(binding.root)
        // Outside touches are ignored, so the callback runs only from one of the two buttons; the
        // back key still cancels without calling it.
        setCanceledOnTouchOutside(false)
        binding.textCancel.setOnClickListener {
            onCancelClick()
        }

        binding.textConfirm.setOnClickListener{ onConfirmClick() }

        initExtra()
    }

    private fun onCancelClick() {
        callback?.invoke(false)
        dismiss()
    }

    private fun onConfirmClick() {
        callback?.invoke(true)
        dismiss()
    }

    private fun initExtra() {
        binding.textTitle.text = title
        binding.textSubTitle.text = subTitle
        binding.textCancel.text = cancelText
        binding.textConfirm.text = confirmText

        // Only the confirm button hides when its text is null or empty; an empty cancel text still
        // leaves a blank, clickable cancel button.
        if (TextUtils.isEmpty(confirmText)) {
            binding.textConfirm.visibility = View.GONE
        } else {
            binding.textConfirm.visibility = View.VISIBLE
        }
    }

    override fun dismiss() {
        super.dismiss()
    }

    override fun show() {
        super.show()
    }

}
