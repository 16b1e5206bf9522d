/*
 * Inflates the guide layout, shows the given title and closes from either control but not from a
 * touch outside; init also sizes and centres the window.
 */
package app.dialog

import android.app.Dialog
import android.content.Context
import android.view.Gravity
import android.view.LayoutInflater
import com.elvolio.xianying.databinding.DialogTaskGuideBinding
import util.ScreenUtils

/**
 * Tells the user the withdraw challenge under way, e.g. "提现5元"; both controls only close it.
 */
class ChallengeTipsDialog(context: Context, private val title: String) : Dialog(context) {

    private val binding: DialogTaskGuideBinding = DialogTaskGuideBinding.inflate(LayoutInflater.from(context))

    init {
        window?.setBackgroundDrawableResource(android.R.color.transparent)
        setContentView(binding.root)
        setCanceledOnTouchOutside(false)
        binding.textTitle.text = title
        binding.imgClose.setOnClickListener { dismiss() }
        binding.layoutButton.setOnClickListener { dismiss() }

        window?.let {
            val params = it.attributes
            // Multiplies before dividing in integer math: a 1080-pixel screen gives 1080 * 4 / 5 =
            // 864, while 4 / 5 first would give zero.
            params.width = ScreenUtils.getScreenWidth(context) * 4 / 5
            it.attributes = params
            it.setGravity(Gravity.CENTER)
        }
    }
}
