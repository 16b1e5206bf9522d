package app.dialog

import android.app.Dialog
import android.content.Context
import android.view.Gravity
import android.view.LayoutInflater
import com.elvolio.xianying.databinding.DialogHomeRewardBinding
import util.ScreenUtils

/**
 * The new-user red packet offer. The button closes it and runs onClaim, which requests the reward;
 * closing it claims nothing, so it comes back until the reward is marked as done.
 */
class NewUserRewardDialog(context: Context, private val onClaim: () -> Unit) : Dialog(context) {

    private val binding: DialogHomeRewardBinding = DialogHomeRewardBinding.inflate(LayoutInflater.from(context))

    init {
        window?.setBackgroundDrawableResource(android.R.color.transparent)
        setContentView(binding.root)
        setCanceledOnTouchOutside(false)
        binding.imgClose.setOnClickListener { dismiss() }
        binding.textTip.setOnClickListener {
            dismiss()
            onClaim()
        }

        window?.let {
            val params = it.attributes
            params.width = ScreenUtils.getScreenWidth(context) * 4 / 5
            it.attributes = params
            it.setGravity(Gravity.CENTER)
        }
    }
}
