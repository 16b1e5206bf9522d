/*
 * Shows a withdrawal or reward success dialog whose background depends on type and whose title is
 * the tips text. Each show posts an entrance animation 200 ms later. In it, eight icons fly toward
 * anchorView one after another and shrink, the anchor pulses, and amountView counts from
 * fromAmount to toAmount. If no anchor is given, none of this runs, including the amount count.
 * dismiss removes a still-pending post and clears the views' animations.
 */
package app.dialog

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.animation.ValueAnimator
import android.app.Activity
import android.app.Dialog
import android.content.Context
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import app.log.Logger
import com.elvolio.xianying.databinding.DialogWithdrawSuccessBinding
import com.elvolio.xianyingjisu.R
import java.math.BigDecimal
import app.util.MainHandler
import util.ScreenUtils

/**
 * type 1 selects the login-style background; any other value selects the withdraw title image.
 */
class WithdrawSuccessDialog(
    context: Context,
    val type: Int,
    private val tips: String,
    private val anchorView: View? = null,
    private val amountView: TextView? = null,
    private val fromAmount: Double = 0.0,
    private val toAmount: Double = 0.0
) : Dialog(context) {

    private val binding: DialogWithdrawSuccessBinding =
        DialogWithdrawSuccessBinding.inflate(LayoutInflater.from(context))
    // One instance, so that dismiss() removes the same callback show() posted.
    private val animateAction = Runnable { playEntranceAnimation() }
    /**
     * Set true on the first show and never reset, including by dismiss.
     */
    var shown = false
        private set

    /**
     * Filled by bindViews during init with the eight icons, in the order used for the stagger.
     */
    private var imageViews: MutableList<ImageView>? = null

    init {
        setupView()
        window?.let { window ->
            val params = window.attributes
            params.width = ScreenUtils.getScreenWidth(context) * 4 / 5
            // The context must be an Activity, because the cast throws otherwise. The height fills
            // the screen minus the status bar.
            params.height = ScreenUtils.getScreenHeight(context) - ScreenUtils.getStatusBarHeight(context as Activity)
            this@WithdrawSuccessDialog.window?.attributes = params
            this@WithdrawSuccessDialog.window?.setGravity(Gravity.CENTER)
            this@WithdrawSuccessDialog.window?.setBackgroundDrawableResource(android.R.color.transparent)
        }
    }

    override fun dismiss() {
        super.dismiss()
        // Removing the same Runnable instance stops the entrance animation if dismiss comes within
        // the 200 ms delay.
        MainHandler.getHandler().removeCallbacks(animateAction)
        anchorView?.clearAnimation()
        imageViews?.forEach { it.clearAnimation() }
    }

    override fun show() {
        super.show()
        shown = true
        MainHandler.getHandler().postDelayed(animateAction, 200)
    }

    fun animateBounce(view: View) {
        // The scale goes 1 → 0.6 → 1 three times over 1200 ms, after a 500 ms delay.
        val scaleX = ObjectAnimator.ofFloat(view, "scaleX", 1f, 0.6f, 1f, 0.6f, 1f, 0.6f, 1f)
        val scaleY = ObjectAnimator.ofFloat(view, "scaleY", 1f, 0.6f, 1f, 0.6f, 1f, 0.6f, 1f)
        AnimatorSet().apply {
            play(scaleX).with(scaleY)
            duration = 1200
            addListener(object : AnimatorListenerAdapter() {
                override fun onAnimationEnd(anim: Animator) {
                    super.onAnimationEnd(anim)
                }
            })
            startDelay = 500
            start()
        }
    }

    fun setupView() {
        setContentView(binding.root)
        setCanceledOnTouchOutside(false)
        binding.imgClose.setOnClickListener { view ->
            this.onCloseClick(view)
        }

        binding.layoutKnow.setOnClickListener { view ->
            this.onOkClick(view)
        }
        bindViews()
    }

    /**
     * A null icon is skipped, and the target's size must already be laid out.
     */
    fun animateIconToAnchor(iconView: ImageView?, target: View, delay: Int) {
        if (iconView == null) return
        val targetLoc = IntArray(2)
        target.getLocationInWindow(targetLoc)
        val centerX = targetLoc[0] + target.width / 2
        val centerY = targetLoc[1] + target.height / 2
        val iconLoc = IntArray(2)
        iconView.getLocationInWindow(iconLoc)
        val iconX = iconLoc[0]
        val iconY = iconLoc[1]
        // The offset moves the icon's center to the target's center. For example, target center
        // (500, 300) and a 40 px icon at (100, 800) give deltaX 380 and deltaY −520.
        val deltaX = (centerX - iconX - iconView.width / 2).toFloat()
        val deltaY = (centerY - iconY - iconView.height / 2).toFloat()
        val translateX = ObjectAnimator.ofFloat(iconView, "translationX", deltaX)
        val translateY = ObjectAnimator.ofFloat(iconView, "translationY", deltaY)
        val scaleX = ObjectAnimator.ofFloat(iconView, "scaleX", 1f, 0.3f)
        val scaleY = ObjectAnimator.ofFloat(iconView, "scaleY", 1f, 0.3f)
        AnimatorSet().apply {
            play(translateX).with(translateY).with(scaleX).with(scaleY)
            duration = 500
            addListener(object : AnimatorListenerAdapter() {
                override fun onAnimationEnd(anim: Animator) {
                    super.onAnimationEnd(anim)
                    // Each icon is hidden after its flight, so it ends up invisible even if a
                    // later animation touches it.
                    iconView.visibility = View.GONE
                }

                override fun onAnimationStart(anim: Animator) {
                    super.onAnimationStart(anim)
                    iconView.visibility = View.VISIBLE
                }
            })
            // Called with index × 150, so the eighth icon starts at 1050 ms and lands at 1550 ms.
            startDelay = delay.toLong()
            start()
        }
    }

    fun setIconResource(imageView: ImageView, resId: Int) {
        imageView.setImageResource(resId)
    }

    fun bindViews() {
        imageViews = mutableListOf<ImageView>().apply {
            add(binding.imgVRed1)
            add(binding.imgVRed2)
            add(binding.imgVRed3)
            add(binding.imgVRed4)
            add(binding.imgVRed5)
            add(binding.imgVRed6)
            add(binding.imgVRed7)
            add(binding.imgVRed8)
        }
        if (this.type == 1){
            setIconResource(binding.imageBg, R.mipmap.icon_home_login_bg)
        } else {
            setIconResource(binding.imageBg, R.mipmap.icon_withdarw_dialog_title)
        }
        binding.textTitle.text = tips
    }

    private fun playEntranceAnimation() {
        // The amount count depends on this guard too, so amountView never animates without an
        // anchor.
        if (anchorView == null || imageViews.isNullOrEmpty()) return
        
        imageViews?.forEachIndexed { index, iconView ->
             animateIconToAnchor(iconView, anchorView, index * 150)
        }
        
        animateBounce(anchorView)
        animateAmount(amountView, fromAmount, toAmount)
    }

    private fun onOkClick(view: View) {
        dismiss()
    }

    private fun onCloseClick(view: View) {
        dismiss()
    }

    companion object {
        fun animateAmount(textView: TextView?, from: Double, to: Double) {
            ValueAnimator.ofFloat(from.toFloat(), to.toFloat()).apply {
                duration = 1400L
                // The decimals follow the shortest text form of to. For example, 12.5 gives scale
                // 1 and 10.0 gives 1, so in-between frames show one decimal.
                val scale = BigDecimal.valueOf(to).scale()
                Logger.debug("WithdrawSuccessDialog", "scale=$scale")
                addUpdateListener { updateAmountText(textView, scale, it) }
                addListener(object : AnimatorListenerAdapter() {
                    override fun onAnimationEnd(animation: Animator) {
                        super.onAnimationEnd(animation)
                        // The final text uses to's Double string, for example "12.5元", which
                        // replaces the last animated frame.
                        textView?.text = to.toString() + "元"
                    }
                })
            }.start()
        }

        private fun updateAmountText(textView: TextView?, decimals: Int, animation: ValueAnimator) {
            val floatValue = animation.animatedValue as Float
            // The animated Float is rounded to the given decimals, for example 3.14159 with 2
            // decimals shows "3.14元".
            textView?.text = String.format("%." + decimals + "f", floatValue) + "元"
        }
    }
}
