/*
 * Collects a phone number, SMS code, ID number and name and submits them for real-name
 * verification. bindContent fills the text, attaches input watchers and restores any resend
 * cooldown still running from PhoneBindDialog's shared preference keys and interval. Sending a
 * code calls UserRequest.sendMobileCode; on success, SendCodeCallback stores the phone and send
 * time and starts ResendCountDown. Submitting calls verifyRealName; on success it saves the
 * returned user data, invokes callback(true) and dismisses. dismiss() cancels any running
 * countdown.
 */
package app.dialog

import android.app.Dialog
import android.content.Context
import android.graphics.Color
import android.os.CountDownTimer
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import androidx.core.content.ContextCompat
import com.elvolio.xianying.bean.AuthRealNameBean
import com.elvolio.xianying.databinding.DialogRealNameBinding
import com.elvolio.xianyingjisu.R
import app.storage.PreferenceStore
import network.ApiCallback
import text.StringUtil
import util.ScreenUtils
import util.ToastUtils
import text.span.SpannableTextBuilder
import app.user.UserManager
import app.user.UserRequest

class RealNameDialog(context: Context, val callback: (Boolean) -> Unit) :
        Dialog(context) {

    private val binding: DialogRealNameBinding = DialogRealNameBinding.inflate(LayoutInflater.from(context))

    /**
     * Holds at most one live countdown, because startCountDownTimer cancels the old timer before
     * replacing it.
     */
    private var timer: CountDownTimer? = null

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
        // Cancelling here stops later onTick or onFinish calls from writing to this dialog's views
        // after it closes.
        timer?.cancel()
    }

    private fun initViews() {
        setContentView(binding.root)
        setCanceledOnTouchOutside(false)
        binding.imgClose.setOnClickListener { onCloseClick(it) }
        bindContent()
    }

    private fun onCloseClick(view: View) {
        dismiss()
    }

    private fun bindContent() {
        // The color() calls tint the emphasized segments with the button_color_FF6F00 resource.
        binding.textTip.text =
                SpannableTextBuilder.create()
                        .append("\u6839\u636e\u76f8\u5173\u6cd5\u89c4\u8981\u6c42\uff0c\u4e2a\u4eba\u83b7\u5f97\u73b0\u91d1\u5956\u52b1\uff0c\u9700\u8981\u7533\u62a5\u4e2a\u4eba\u6240\u5f97\u7a0e(")
                        .append("\u6240\u6d89\u53ca\u7684\u4e2a\u4eba\u6240\u5f97\u7a0e\uff0c\u5c06\u7531\u6211\u65b9\u66ff\u60a8\u7f34\u7eb3,\u65e0\u9700\u60a8\u4e2a\u4eba\u652f\u4ed8\uff0c\u4e5f\u4e0d\u4f1a\u4ece\u63d0\u73b0\u91d1\u989d\u4e2d\u6263\u51cf")
                        .color(ContextCompat.getColor(context, R.color.button_color_FF6F00))
                        .append(")\u3002\u57fa\u4e8e\u4e0a\u8ff0\u76ee\u7684\uff0c\u6211\u4eec\u9700\u8981\u6536\u96c6\u60a8\u7684\u4e2a\u4eba\u8eab\u4efd\u8bc1\u4fe1\u606f\u8fdb\u884c\u5b9e\u540d\u8ba4\u8bc1(")
                        .append("\u4e0e\u5fae\u4fe1\u5b9e\u540d\u4fe1\u606f\u4fdd\u6301\u4e00\u81f4")
                        .color(ContextCompat.getColor(context, R.color.button_color_FF6F00))
                        .append(" )\u3002\u82e5\u672a\u5b9e\u540d\u8ba4\u8bc1,\u60a8\u5c06\u65e0\u6cd5\u7ee7\u7eed\u63d0\u73b0\u4f46\u4e0d\u4f1a\u5f71\u54cd\u60a8\u4f7f\u7528\u5176\u4ed6\u529f\u80fd\u6216\u670d\u52a1\u3002")
                        .build()

        if (!TextUtils.isEmpty(UserManager.userInfo?.mobile)){
            // A known profile mobile fills the phone field and locks it, so the user cannot edit
            // it.
            binding.editInputPhone.setText(UserManager.userInfo?.mobile)
            binding.editInputPhone.isEnabled=false
        }
        // 发送验证码
        binding.textSendCode.setOnClickListener { onSendCodeClick(it) }
        binding.textBind.setOnClickListener { onSubmitClick(it) }
        // The phone watcher recolors the send-code button: solid at 11 or more characters, and a
        // translucent version of the same color below that.
        binding.editInputPhone.addTextChangedListener(
                object : TextWatcher {
                    override fun beforeTextChanged(
                            s: CharSequence?,
                            start: Int,
                            count: Int,
                            after: Int
                    ) {
                        // do nothing
                    }

                    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                        // do nothing
                    }

                    override fun afterTextChanged(s: Editable?) {
                        // length is null only when the Editable is null, and in that case nothing
                        // changes.
                        val length = s?.toString()?.length
                        if (length != null) {
                            if (length >= 11) {
                                binding.textSendCode.helper?.setSolidColor(Color.parseColor("#FF6F00"))?.build()
                            } else {
                                binding.textSendCode.helper?.setSolidColor(Color.parseColor("#4DFF6F00"))?.build()
                            }

                            // Submit is enabled only when the phone has at least 11 characters and
                            // the code at least 4. For example, an 11-digit phone with code "123"
                            // stays disabled until the fourth code character is typed.
                            if (length >= 11 && binding.editInputCode.text.toString().length >= 4) {
                                binding.textBind.helper?.setSolidColor(Color.parseColor("#FF6F00"))
                                binding.textBind.isEnabled = true
                            }
                        }
                    }
                }
        )
        binding.editInputCode.addTextChangedListener(
                object : TextWatcher {
                    override fun beforeTextChanged(
                            s: CharSequence?,
                            start: Int,
                            count: Int,
                            after: Int
                    ) {
                        // do nothing
                    }

                    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                        // do nothing
                    }

                    override fun afterTextChanged(s: Editable?) {
                        // A null Editable counts as length 0, so it never enables submit.
                        val length = s?.toString()?.length ?: 0
                        if (length >= 4 && binding.editInputPhone.text.toString().length >= 11) {
                            binding.textBind.helper?.setSolidColor(Color.parseColor("#FF6F00"))
                            binding.textBind.isEnabled = true
                        }
                    }
                }
        )

        val currentTime = System.currentTimeMillis()
        // A stored value of 0 means no cooldown is pending, because ResendCountDown.onFinish
        // writes 0.
        val lastSendCodeTime = PreferenceStore.getLong(PhoneBindDialog.captchaSendKey)
        if (lastSendCodeTime > 0) {
            val time = currentTime - lastSendCodeTime
            if (time < PhoneBindDialog.captchaIntervalMillis) {
                // Resumes only the time left. For example, with a 60000 ms interval and a send
                // made 20000 ms ago, the timer starts at 40000 ms.
                startCountDownTimer(PhoneBindDialog.captchaIntervalMillis - time)
            }
        }
        // The phone saved after the last successful send overwrites the field here, even when the
        // profile's mobile filled and locked it above. The watchers are already attached, so this
        // setText fires afterTextChanged.
        val inputPhone = PreferenceStore.getString(PhoneBindDialog.captchaTelKey, "")
        if (!StringUtil.isEmpty(inputPhone)) {
            binding.editInputPhone.setText(inputPhone)
            binding.textSendCode.helper?.setSolidColor(Color.parseColor("#FF6F00"))
        } else {
            binding.textSendCode.helper?.setSolidColor(Color.parseColor("#4DFF6F00"))
        }
        // Applied last, so submit always starts disabled no matter what the watchers did during
        // setup.
        binding.textBind.helper?.setSolidColor(Color.parseColor("#4DFF6F00"))
        binding.textBind.isEnabled = false
    }

    private fun sendVerificationCode() {
        // Sends whatever the field holds at click time; there is no length check on this path.
        val tel = binding.editInputPhone.text.toString()
        // 发验证码
        UserRequest.sendMobileCode(tel, SendCodeCallback(tel, this))
    }

    private fun onSendCodeClick(view: View) {
        sendVerificationCode()
    }

    private fun onSubmitClick(view: View) {
        submitRealName()
    }

    private fun submitRealName() {
        val phone = binding.editInputPhone.text.toString()
        val code = binding.editInputCode.text.toString()
        val cardId = binding.editCardId.text.toString()
        val name = binding.editInputName.text.toString()

        UserRequest.verifyRealName(phone, code, cardId, name, object : ApiCallback<AuthRealNameBean>() {

            override fun onSuccess(data: AuthRealNameBean) {
                // The user data is saved before callback runs, so the caller sees the updated
                // UserManager state.
                UserManager.saveUser(data.user)
                UserManager.saveUserInfo(data.user_info)

                ToastUtils.show("\u5b9e\u540d\u8ba4\u8bc1\u6210\u529f")
                callback.invoke(true)
                dismiss()
            }

            override fun onFailure(code: Int, message: String?) {
                super.onFailure(code, message)
                ToastUtils.show(message)
            }
        })
    }

    private fun startCountDownTimer(time: Long) {
        // A negative remaining time is ignored, while zero still starts a timer.
        if (time < 0) {
            return
        }
        timer?.cancel()
        timer = ResendCountDown(time, this).also { it.start() }
    }

    private class SendCodeCallback(private val phone: String, private val dialog: RealNameDialog) :
        ApiCallback<String>() {
        override fun onSuccess(data: String?) {
            ToastUtils.show("\u53d1\u9001\u6210\u529f")

            // The phone and send time are persisted so a newly opened dialog can restore the
            // cooldown in bindContent.
            PreferenceStore.putString(PhoneBindDialog.captchaTelKey, phone)
            PreferenceStore.putLong(PhoneBindDialog.captchaSendKey, System.currentTimeMillis())
            dialog.startCountDownTimer(PhoneBindDialog.captchaIntervalMillis)
        }

        override fun onFailure(code: Int, message: String?) {
            super.onFailure(code, message)
            ToastUtils.show(message)
        }
    }

    private class ResendCountDown(millisInFuture: Long, private val dialog: RealNameDialog) :
            CountDownTimer(millisInFuture, 1000) {

        override fun onFinish() {
            dialog.binding.textSendCode.text = "\u91cd\u65b0\u53d1\u9001"
            dialog.binding.textSendCode.isEnabled = true
            // Clearing the stored time makes bindContent's greater-than-zero check skip restoring.
            PreferenceStore.putLong(PhoneBindDialog.captchaSendKey, 0L)
        }

        override fun onTick(millisUntilFinished: Long) {
            // Integer division rounds down: 59999 ms shows 59.
            val second = millisUntilFinished / 1000
            dialog.binding.textSendCode.text = "${second}s\u540e\u91cd\u8bd5"
            dialog.binding.textSendCode.isEnabled = false
        }
    }

    companion object
}
