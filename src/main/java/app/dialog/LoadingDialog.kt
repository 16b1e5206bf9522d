/*
 * Shows a small centered busy indicator whose label cycles through four variants that differ only
 * in their number of trailing dots. show starts a repeating animator that drives the label, and
 * dismiss stops it, so the animator runs only while the dialog is showing.
 */
package app.dialog

import android.animation.ValueAnimator
import android.app.Dialog
import android.content.Context
import android.view.Gravity
import android.view.LayoutInflater
import com.elvolio.xianying.databinding.DialogNetLoadBinding
import util.ScreenUtils

class LoadingDialog(context: Context) : Dialog(context) {

    private var binding: DialogNetLoadBinding? = null
    private var animator: ValueAnimator? = null
    private var messages: Array<String>? = null

    init {
        window?.setBackgroundDrawableResource(android.R.color.transparent)
        initView(context)

        window?.let {
            val layoutParams = it.attributes
            // The window is a fixed 80 dp wide, converted to pixels for the current screen
            // density.
            layoutParams.width = ScreenUtils.dp2px(context, 80f)
            it.attributes = layoutParams
            it.setGravity(Gravity.CENTER)
            it.setBackgroundDrawableResource(android.R.color.transparent)
        }
    }

    private fun initView(context: Context) {
        binding = DialogNetLoadBinding.inflate(LayoutInflater.from(context))
        setContentView(binding!!.root)

        messages = arrayOf("加载中", "加载中.", "加载中..", "加载中...")
        setCanceledOnTouchOutside(false)
    }

    private fun startAnimation() {
        // Cancelling any earlier animator first keeps repeated show calls from stacking several
        // animators on the same label.
        stopAnimation()

        animator = ValueAnimator.ofInt(0, 4)
        animator?.repeatCount = ValueAnimator.INFINITE
        animator?.addUpdateListener {
            val currentValue = it.animatedValue as Int
            // ofInt(0, 4) can reach 4 at the end of a cycle; 4 % 4 = 0 keeps the index within the
            // four labels.
            binding?.dialogNnTextContent?.text = messages!![currentValue % 4]
        }
        animator?.duration = 1000
        animator?.start()
    }

    override fun dismiss() {
        super.dismiss()
        stopAnimation()
    }

    private fun stopAnimation() {
        animator?.let {
            it.cancel()
            animator = null
        }
    }

    override fun show() {
        super.show()
        startAnimation()
    }

}
