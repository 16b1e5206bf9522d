/*
 * Shows a dialog that binds a phone number to the account using an SMS code. Typing in the two
 * inputs drives watchers that recolor the send button and enable confirm only while the phone has
 * at least 11 characters and the code at least 4. Sending a code stores the phone and the send
 * time in PreferenceStore and starts a countdown that blocks resending. A later instance reads
 * those values back to resume the countdown and prefill the phone. Confirming calls bindMobile,
 * saves the returned user data, reports true through the callback and dismisses.
 */
package app.dialog

import android.app.Dialog
import android.content.Context
import android.graphics.Color
import android.os.CountDownTimer
import android.text.Editable
import android.text.TextWatcher
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import com.elvolio.xianying.bean.UserDetailBean
import com.elvolio.xianying.databinding.DialogBindPhoneBinding
import app.storage.PreferenceStore
import network.ApiCallback
import text.StringUtil
import util.ScreenUtils
import util.ToastUtils
import app.user.UserManager
import app.user.UserRequest

/**
 * The callback is called only from the bind request's success path, always with true; closing or a
 * failed bind never calls it.
 */
class PhoneBindDialog(
    context: Context,
    val callback: (Boolean) -> Unit
) : Dialog(context) {

    companion object {
        /**
         * These keys and the interval live in the companion so every dialog instance shares them.
         * The send key holds the time of the last successful send, and the countdown's onFinish
         * resets it to 0.
         */
        var captchaSendKey: String = "login_captcha_send_key"
            private set
        var captchaTelKey: String = "login_captcha_tel_key"
            private set
        /**
         * Resending is blocked for this long after a successful send, including across dialog
         * instances.
         */
        var captchaIntervalMillis: Long = 60_000L
            private set
    }

    private val binding: DialogBindPhoneBinding =
        DialogBindPhoneBinding.inflate(LayoutInflater.from(context))
    /**
     * Kept so a new countdown cancels the previous one and dismiss can stop ticks that would
     * otherwise update a hidden view.
     */
    private var countDownTimer: CountDownTimer? = null

    init {
        window?.setBackgroundDrawableResource(android.R.color.transparent)
        setupView()
        window?.let { window ->
            val params = window.attributes
            // The dialog takes four fifths of the screen width, for example 864 px on a 1080 px
            // wide screen.
            params.width = ScreenUtils.getScreenWidth(context) * 4 / 5
            this@PhoneBindDialog.window?.attributes = params
            this@PhoneBindDialog.window?.setGravity(Gravity.CENTER)
            this@PhoneBindDialog.window?.setBackgroundDrawableResource(android.R.color.transparent)
        }
    }

    override fun dismiss() {
        super.dismiss()
        // Cancelling does not run onFinish, so the stored send time survives and the next dialog
        // resumes the remaining countdown.
        countDownTimer?.cancel()
    }

    override fun show() {
        super.show()
    }

    /**
     * The raw input is sent without trimming or checks; the only gate is the confirm button, which
     * the watchers enable by length alone.
     */
    fun submitBindPhone(){
        val phone = binding.phoneInput.text.toString()
        val code = binding.codeInput.text.toString()
        UserRequest.bindMobile(
            phone, code,
            object : ApiCallback<UserDetailBean>() {
                override fun onFailure(code: Int, msg: String?) {
                    super.onFailure(code, msg)
                    ToastUtils.show(msg)
                }

                override fun onSuccess(data: UserDetailBean) {
                    // User and user info are saved before the callback runs, so the callback can
                    // read the updated user.
                    UserManager.saveUser(data.getUser())
                    UserManager.saveUserInfo(data.getUser_info())
                    ToastUtils.show("手机号绑定成功")
                    callback(true)
                    dismiss()
                }
            }
        )
    }

    fun sendCaptcha() {
        val phone = binding.phoneInput.text.toString()
        UserRequest.sendMobileCode(phone,
            object : ApiCallback<String>() {
                override fun onFailure(code: Int, msg: String?) {
                    super.onFailure(code, msg)
                    ToastUtils.show(msg)
                }

                override fun onSuccess(data: String) {
                    ToastUtils.show("发送成功")
                    // Phone and send time are stored only after the server accepts the request, so
                    // a failed send neither prefills nor starts a countdown.
                    PreferenceStore.putString(captchaTelKey, phone)
                    PreferenceStore.putLong(captchaSendKey, System.currentTimeMillis())
                    startCountDown(captchaIntervalMillis)
                }
            }
        )
    }

    fun setupView() {
        setContentView(binding.root)
        setCanceledOnTouchOutside(false)
        binding.closeButton.setOnClickListener { view ->
            this.onCancelClick(view)
        }

        // Watchers and the countdown restore are set up only after the content view is in place.
        setupInputWatchers()
    }

    private fun onCancelClick(view: View) {
        dismiss()
    }

    private fun onSendCodeClick(view: View) {
        sendCaptcha()
    }

    private fun onConfirmClick(view: View) {
        submitBindPhone()
    }

    /**
     * Besides the watchers, this wires the send and confirm buttons and restores saved state. It
     * runs once, from setupView in init.
     */
    fun setupInputWatchers() {
        binding.sendCodeButton.setOnClickListener{it ->
            this.onSendCodeClick(it)
        }

        binding.confirmButton.setOnClickListener { it ->
            this.onConfirmClick(it)
        }


        binding.phoneInput.addTextChangedListener(object : TextWatcher{
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

            override fun afterTextChanged(s: Editable?) {
                // A null Editable returns early and leaves both buttons as they were. The 11
                // threshold counts characters, not digits.
                val length = s?.toString()?.length ?: return
                if (length >= 11) {
                    // Only the send button's color changes here; its enabled state is controlled
                    // by the countdown alone.
                    binding.sendCodeButton.helper?.setBackgroundColorNormal(Color.parseColor("#FF6F00"))?.commit()
                } else {
                    binding.sendCodeButton.helper?.setBackgroundColorNormal(Color.parseColor("#4DFF6F00"))?.commit()
                }
                // For example, phone "13800000000" (11 characters) with code "1234" enables
                // confirm; dropping one digit of either disables it.
                if (length >= 11 && binding.codeInput.text.toString().length >= 4) {
                    binding.confirmButton.helper?.setBackgroundColorNormal(Color.parseColor("#FF6F00"))
                    binding.confirmButton.isEnabled = true
                } else {
                    binding.confirmButton.helper?.setBackgroundColorNormal(Color.parseColor("#4DFF6F00"))
                    binding.confirmButton.isEnabled = false
                }
            }
        })

        binding.codeInput.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

            override fun afterTextChanged(s: Editable?) {
                // Unlike the phone watcher, a null Editable counts as length 0 here, which
                // disables confirm.
                val length = s?.toString()?.length ?: 0
                if (length >= 4 && binding.phoneInput.text.toString().length >= 11) {
                    binding.confirmButton.helper?.setBackgroundColorNormal(Color.parseColor("#FF6F00"))
                    binding.confirmButton.isEnabled = true
                } else {
                    binding.confirmButton.helper?.setBackgroundColorNormal(Color.parseColor("#4DFF6F00"))
                    binding.confirmButton.isEnabled = false
                }
            }
        })

        // Resume the resend countdown if a code was sent within the interval.
        val now = System.currentTimeMillis()
        val sendTimestamp = PreferenceStore.getLong(captchaSendKey)
        // A value of 0, written when the countdown finishes, fails the first check. For example, a
        // send 45 s ago gives elapsed 45000, and the countdown resumes with 15000 ms.
        if (sendTimestamp > 0 && (now - sendTimestamp) < captchaIntervalMillis) {
            val elapsed = now - sendTimestamp
            startCountDown(captchaIntervalMillis - elapsed)
        }
        val savedPhone = PreferenceStore.getString(captchaTelKey, "")
        if (!StringUtil.isEmpty(savedPhone)) {
            // setText fires the phone watcher, which also evaluates the confirm button before the
            // explicit reset below.
            binding.phoneInput.setText(savedPhone)
            binding.sendCodeButton.helper?.setBackgroundColorNormal(Color.parseColor("#FF6F00"))
        } else {
            binding.sendCodeButton.helper?.setBackgroundColorNormal(Color.parseColor("#4DFF6F00"))
        }

        // Confirm starts disabled. The watchers enable it while both length thresholds are met.
        binding.confirmButton.helper?.setBackgroundColorNormal(Color.parseColor("#4DFF6F00"))
        binding.confirmButton.isEnabled = false
    }

    private fun startCountDown(millisInFuture: Long) {
        // A negative remainder starts no timer. Zero still starts one, which finishes almost at
        // once.
        if (millisInFuture < 0) {
          return
        }
        countDownTimer?.cancel()
        // This local shadows the field until it is assigned below, so cancel() above always acts
        // on the previous timer.
        val countDownTimer = object : CountDownTimer(millisInFuture, 1000L) {
            override fun onTick(millisUntilFinished: Long) {
                // Integer division floors the seconds, so 59999 ms left shows as 59s.
                val secondsLeft = millisUntilFinished / 1000
                binding.sendCodeButton.text = "${secondsLeft}s后重试"
                binding.sendCodeButton.isEnabled = false
            }

            override fun onFinish() {
                binding.sendCodeButton.text = "重新发送"
                binding.sendCodeButton.isEnabled = true
                // Resetting the stored time stops later dialogs from resuming a countdown that has
                // already finished.
                PreferenceStore.putLong(captchaSendKey, 0)
            }
        }
        this.countDownTimer = countDownTimer
        countDownTimer.start()
    }
}
