/*
 * Offers to unlock an episode by watching an ad and reports the choice to onChoice: 1 for the
 * unlock button, 2 for the close icon. The texts depend on ServerConfigManager.isVerified(). When
 * it is true, only unlocking is mentioned; otherwise the labels also promise a reward of up to
 * tipRewardMoney.
 */
package app.dialog

import android.content.Context
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import config.ServerConfigManager
import util.ScreenUtils

class UnlockVideoDialog(
    context: Context,
    private val episodeIndex: Int,
    private val tipRewardMoney: String,
    private val onChoice: ((Int) -> Unit)?
) : android.app.Dialog(context) {

    private val binding = com.elvolio.xianying.databinding.DialogUnlockSyvelixVideoBinding.inflate(LayoutInflater.from(context))

    init {
        //去除默认样式
        window?.setBackgroundDrawableResource(android.R.color.transparent)
        setupViews()
        //设置弹框宽度
        window?.let {
            val wl = it.attributes
            // Integer arithmetic gives four fifths of the screen width, for example 720 * 4 / 5 =
            // 576 pixels.
            wl.width = (ScreenUtils.getScreenWidth(context) * 4 / 5)
            window?.attributes = wl
            window?.setGravity(Gravity.CENTER)
            //设置背景透明
            it.setBackgroundDrawableResource(android.R.color.transparent)
        }
    }

    override fun dismiss() {
        super.dismiss()
    }

    override fun show() {
        super.show()
    }

    private fun setupViews() {
        setContentView(binding.root)
        setCanceledOnTouchOutside(false)
        binding.imgClose.setOnClickListener { onCancelClick(it) }
        if (ServerConfigManager.isVerified()) {
            binding.textDramaIndex.text = "解锁短剧"
            binding.buttonSyvelixAd.text = "解锁短剧"
            // textTip1 is cleared here, so the episode line moves to textTip2.
            binding.textTip1.text = ""
            binding.textTip2.text = "看广告可解锁【$episodeIndex】集"
        } else {
            binding.textDramaIndex.text = "解锁并领取奖励"
            binding.buttonSyvelixAd.text = "解锁并领取奖励"
            binding.textTip1.text = "看广告可解锁【$episodeIndex】集"
            binding.textTip2.text = "并获得最高${tipRewardMoney}元奖励";
        }
        binding.buttonSyvelixAd.setOnClickListener { onUnlockClick(it) }
        onSetupComplete()
    }

    private fun onSetupComplete() {}

    private fun onUnlockClick(view: View) {
        // Only reports the choice; the dialog stays open until the caller dismisses it.
        onChoice?.invoke(1)
    }

    private fun onCancelClick(view: View) {
        // The choice is reported before the dialog closes itself.
        onChoice?.invoke(2)
        dismiss()
    }

    companion object
}
