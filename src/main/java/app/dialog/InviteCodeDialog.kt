/*
 * Collects a six-character invite code in a dialog sized to four fifths of the screen width. It
 * prefills the code from the clipboard when the clipboard text is exactly six characters long. The
 * confirm button stays disabled until the code view holds six characters. Submitting shows a
 * loading dialog, sends the code through ChallengeApi and passes the outcome to the caller's
 * callback. On success the dialog closes itself and shows a toast; on failure it stays open so the
 * code can be edited.
 */
package app.dialog

import android.app.Dialog
import android.content.ClipboardManager
import android.content.Context
import android.graphics.Color
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import app.challenge.ChallengeApi
import com.elvolio.xianying.databinding.DialogInviteCodeBinding
import com.elvolio.xianying.view.invitecode.VerificationCodeView
import util.ScreenUtils
import util.ToastUtils

class InviteCodeDialog(context: Context, private val callback: (Boolean) -> Unit) :
    Dialog(context) {

    private val binding = DialogInviteCodeBinding.inflate(LayoutInflater.from(context))

    init {
        //去除默认样式
        window?.setBackgroundDrawableResource(android.R.color.transparent)
        setupViews()
        //设置弹框宽度
        window?.let {
            val wl = it.attributes
            // Integer arithmetic: a 1080-pixel-wide screen gives 1080 * 4 / 5 = 864 pixels.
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

    private fun setupViews() {
        setContentView(binding.root)
        setCanceledOnTouchOutside(false)
        binding.imgClose.setOnClickListener { onCancelClick(it) }
        binding.textConfirm.setOnClickListener { onConfirmClick(it) }
        setupInputCode()
    }

    private fun setupInputCode() {
        // Starts in the disabled state, with the same color the listener uses when fewer than six
        // characters are entered.
        binding.textConfirm.helper?.solidColor = Color.parseColor("#4DFF6F00")
        binding.textConfirm.isEnabled = false
        binding.verificationCode.setInputCompleteListener(object :
            VerificationCodeView.InputCompleteListener {
            override fun onInputComplete() {
                // Each time the listener fires, the length check sets both the enabled state and
                // the color again.
                if (binding.verificationCode.getInputContent().length == 6) {
                    binding.textConfirm.isEnabled = true
                    binding.textConfirm.helper?.solidColor = Color.parseColor("#FF6F00")
                } else {
                    binding.textConfirm.isEnabled = false
                    binding.textConfirm.helper?.solidColor = Color.parseColor("#4DFF6F00")
                }
            }
        })

        val text = readClipboardText(context)
        // Clipboard text of any other length is ignored, including the empty string returned when
        // nothing is readable.
        if (text.length == 6) {
            binding.verificationCode.setOutText(text)
        }
    }

    private fun readClipboardText(context: Context): String  {
        val clipboardManager =
            context.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        // 检查是否有内容
        if (clipboardManager.hasPrimaryClip()) {
            val clipData = clipboardManager.primaryClip
            if (clipData != null && clipData.itemCount > 0) {
                // 获取第一条内容
                return clipData.getItemAt(0).text?.toString() ?: ""
            }
        }
        return ""
    }

    private fun onConfirmClick(view: View) {
        // 提交，确定
        val loadDialog = LoadingDialog(context)
        loadDialog.show()
        // 获取输入框当前内容
        val content = binding.verificationCode.getInputContent()
        // The callback always receives the result after the loading dialog is dismissed, but only
        // a success closes this dialog.
        ChallengeApi.submitInviteCode(content) { success ->
            loadDialog.dismiss()
            if (success) {
                dismiss()
                ToastUtils.show("邀请成功")
            }
            callback(success)
        }
    }

    private fun onCancelClick(view: View) {
        dismiss()
    }

    override fun show() {
        super.show()
    }

    companion object
}
