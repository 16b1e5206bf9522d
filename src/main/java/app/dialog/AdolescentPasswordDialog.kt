/*
 * Shows a four-digit password prompt that sets, checks or clears a stored password guarding a
 * restricted mode, and saves the result through PreferenceStore. In unlock mode the dialog has no
 * cancel button and ignores back. Otherwise it sets a password when none is stored and turns the
 * mode off when one is. Confirm stays disabled until the code view reports exactly four
 * characters, and only a successful confirm reports the outcome through the callback before
 * closing.
 */
package app.dialog

import android.app.Dialog
import android.content.Context
import android.content.DialogInterface
import android.graphics.Color
import android.text.TextUtils
import android.view.Gravity
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import com.elvolio.xianying.databinding.DialogAdolescentPasswordBinding
import com.elvolio.xianying.view.invitecode.VerificationCodeView
import app.storage.PreferenceStore
import util.ScreenUtils
import util.ToastUtils

class AdolescentPasswordDialog(
    context: Context,
    private var unlockMode: Boolean = false, // false 设置模式，true 解锁模式,
    private var callback: (isOpen: Boolean) -> Unit
) : Dialog(context) {

    /**
     * Declared above the init block so it is already inflated when setupViews runs, because
     * property initializers and init blocks execute in source order.
     */
    private val binding = DialogAdolescentPasswordBinding.inflate(LayoutInflater.from(context))

    init {
        window?.setBackgroundDrawableResource(android.R.color.transparent)
        setupViews()
        window?.let {
            val params = it.attributes
            // Dialog width is four fifths of the screen width, e.g. 1080 px gives 1080 * 4 / 5 =
            // 864 px.
            params.width = ScreenUtils.getScreenWidth(context) * 4 / 5
            it.attributes = params
            it.setGravity(Gravity.CENTER)
            it.setBackgroundDrawableResource(android.R.color.transparent)
        }
    }

    private fun setupViews() {
        setContentView(binding.root)
        setCanceledOnTouchOutside(false)
        if (unlockMode) {
            // 解锁模式，不可以点击取消
            setOnKeyListener(object : DialogInterface.OnKeyListener {

                // Consumes every back key event, so unlock mode can only be left by entering the
                // right password; other keys fall through to default handling.
                override fun onKey(dialog: DialogInterface?, keyCode: Int, event: KeyEvent?): Boolean {
                    return keyCode == KeyEvent.KEYCODE_BACK
                }
            })
        }
        binding.cancelButton.setOnClickListener(::onCancelClick)
        binding.confirmButton.setOnClickListener(::onConfirmClick)
        updateContent()
    }

    override fun show() {
        super.show()
    }

    override fun dismiss() { super.dismiss() }

    private fun onCancelClick(view: View) { dismiss() }

    private fun onConfirmClick(view: View) {
        if(unlockMode) {
            // 解锁模式
            val password = PreferenceStore.getString("key_adolescent_password", "")
            // A wrong password makes verifyPassword return false, and this early return keeps the
            // dialog open without calling the callback.
            if(!verifyPassword(password)) return
            callback.invoke(true)
        } else {
            val password = PreferenceStore.getString("key_adolescent_password", "")
            // With no stored password, the current input is saved as the new password and the mode
            // is switched on. The callback then receives true.
            if(TextUtils.isEmpty(password)) {
                // 设置密码
                ToastUtils.show("设置成功并开启青少年模式")
                PreferenceStore.putString("key_adolescent_password", binding.passwordView.inputContent)
                PreferenceStore.putBoolean("key_adolescent_mode", true)
                callback.invoke(true)
            } else {
                // 关闭青少年模式
                if(!verifyPassword(password)) return
                ToastUtils.show("已关闭青少年模式")
                PreferenceStore.putBoolean("key_adolescent_mode", false)
                callback.invoke(false)
            }
        }
        dismiss()
    }

    /**
     * Requires an exact string match between the stored password and the input, and shows an error
     * toast on mismatch.
     */
    private fun verifyPassword(password: String): Boolean {
        // 验证密码
        if(password != binding.passwordView.inputContent) {
            ToastUtils.show("请输入正确的密码")
            return false
        }
        return true
    }

    private fun updateContent() {
        if(unlockMode) {
            // 解锁模式
            binding.cancelButton.visibility = View.GONE
            binding.titleText.text = "输入密码"
            binding.tipsText.text = "青少年模式保护中，请家长输入密码解锁"
        } else {
            val password = PreferenceStore.getString("key_adolescent_password", "")
            if(!TextUtils.isEmpty(password)) {
                // 有密码，关闭青少年模式
                binding.titleText.text = "输入密码"
                binding.tipsText.text = "关闭青少年模式，请家长输入密码"
            }
        }
        //更换颜色
        binding.confirmButton.helper?.setSolidColor(Color.parseColor("#4DFF6F00"))
        // Starts disabled so confirm cannot fire before the code view reports completion.
        binding.confirmButton.isEnabled = false
        binding.passwordView.setInputCompleteListener(object : VerificationCodeView.InputCompleteListener{
            override fun onInputComplete() {
                // Rechecked on every completion event: four characters enable confirm and apply
                // the full color, and any other length disables it with the dimmed color.
                if(binding.passwordView.inputContent.length == 4) {
                    binding.confirmButton.isEnabled = true
                    binding.confirmButton.helper?.setSolidColor(Color.parseColor("#FF6F00"))
                } else {
                    binding.confirmButton.isEnabled = false
                    binding.confirmButton.helper?.setSolidColor(Color.parseColor("#4DFF6F00"))
                }
            }

        })
    }
}
