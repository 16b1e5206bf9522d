/*
 * Shows a centered prompt whose title and background image depend on type, warning that exiting
 * loses a short-drama unlock (type 1) or an ad task (type 2). Only the textCancel view triggers
 * the callback; the close icon and textContinue just dismiss.
 */
package app.dialog

import android.app.Dialog
import android.content.Context
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import com.elvolio.xianying.databinding.DialogInviteVideoRetainBinding
import com.elvolio.xianyingjisu.R
import util.ScreenUtils

class InviteVideoRetainDialog(
    mContext: Context,
    private var type: Int,
    private var callback: () -> Unit
) : Dialog(mContext) {

    /**
     * Initialized before the init block so setupViews can bind it.
     */
    private val binding = DialogInviteVideoRetainBinding.inflate(LayoutInflater.from(context))
    init {
        window?.setBackgroundDrawableResource(android.R.color.transparent)
        setupViews()
        window?.let {
            val params = it.attributes
            params.width = ScreenUtils.getScreenWidth(context) * 4 / 5
            it.attributes = params
            it.setGravity(Gravity.CENTER)
            it.setBackgroundDrawableResource(android.R.color.transparent)
        }
    }

    private fun setupViews() {
        setContentView(binding.root)
        setCanceledOnTouchOutside(false)

        binding.imgClose.setOnClickListener(::onCancelClick)
        binding.textContinue.setOnClickListener(::onLeaveClick)
        binding.textCancel.setOnClickListener(::onConfirmClick)

        updateContent()
    }

    override fun show() {
        super.show()
    }

    override fun dismiss() { super.dismiss() }

    private fun onCancelClick(view: View) { dismiss() }

    private fun onLeaveClick(view: View) { dismiss() }

    /**
     * Dismisses first and only then runs the callback.
     */
    private fun onConfirmClick(view: View) {
        dismiss()
        callback.invoke()
    }

    private fun updateContent() {
        // Any type other than 1 or 2 gets an empty title and the same image as type 2.
        val (title, bgRes) = when (type) {
            1 -> "短剧未解锁,退出将无法解锁短剧" to R.mipmap.icon_withdarw_dialog_title
            2 -> "广告未完成,退出无法完成任务" to R.mipmap.icon_home_login_bg
            else -> "" to R.mipmap.icon_home_login_bg
        }
        binding.textTitle.text = title
        binding.imageBg.setImageResource(bgRes)
    }
}
