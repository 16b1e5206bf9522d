/*
 * Asks a signed-out user to log in with WeChat, and requires them to accept the user agreement and
 * privacy policy first. ensureLogin guards other actions: it returns whether the user is already
 * logged in, and shows this dialog when they are not. The agreement row's selected state serves as
 * the consent flag. Login proceeds only when that flag is set, after which the dialog closes and
 * the login helper takes over.
 */
package app.dialog

import app.user.UserManager
import android.app.Dialog
import android.content.Context
import android.graphics.Color
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import app.AppContext
import com.elvolio.mylibrary.web.WebActivity
import com.elvolio.xianying.databinding.DialogWxLoginBinding
import com.elvolio.xianyingjisu.R
import config.UrlConfig
import wechat.LoginHelper
import text.span.ClickableTextSpan
import text.span.LinkMethodHelper
import text.span.SpannableTextBuilder
import util.ScreenUtils
import util.ToastUtils

class WxLoginDialog(context: Context) : Dialog(context) {

    private var binding: DialogWxLoginBinding = DialogWxLoginBinding.inflate(LayoutInflater.from(context))

    companion object {

        fun ensureLogin(context: Context?): Boolean {
            if (!UserManager.isLogin) {
                // A null context still returns false, just without showing the dialog.
                context?.run { WxLoginDialog(this).show() }
                return false
            }

            return true

        }

    }

    init {
        window?.setBackgroundDrawableResource(android.R.color.transparent)
        initView()

        window?.let {
            val layoutParams = it.attributes
            layoutParams.width = ScreenUtils.getScreenWidth(context) * 4 / 5
            it.attributes = layoutParams
            it.setGravity(Gravity.CENTER)
            it.setBackgroundDrawableResource(android.R.color.transparent)
        }
    }

    private fun initView() {
        setContentView(binding.root)
        setCanceledOnTouchOutside(false)
        binding.imgClose.setOnClickListener {
            onCloseClick()
        }

        binding.layoutLogin?.setOnClickListener{ onLoginClick() }

        // Each setClickSpan follows the append it applies to, so only the two document titles are
        // clickable, and each opens its page in the web screen.
        val ts = SpannableTextBuilder.create()
            .append("您已阅读并同意")
            .append("用户协议")
            .setClickSpan(binding.textProtocol, ClickableTextSpan(Color.parseColor("#0099FF")) {
                WebActivity.start(context, UrlConfig.getUserAgreementUrl())
            })
            .append("和")
            .append("隐私政策")
            .setClickSpan(binding.textProtocol, ClickableTextSpan(Color.parseColor("#0099FF")) {
                WebActivity.start(context, UrlConfig.getPrivacyPolicyUrl())
            })
            .build()
        // The custom movement method is what lets taps reach the clickable spans inside the text
        // view.
        binding.textProtocol.movementMethod = LinkMethodHelper.getInstance()
        binding.textProtocol.text = ts

        binding.layoutProtocol.setOnClickListener { toggleAgreement() }

        initExtra()
    }

    private fun onLoginClick() {
        if (!binding.layoutProtocol.isSelected) {   //未选中
            ToastUtils.show(AppContext.getInstance().getContext().getString(R.string.str_withdraw_protocol_tip))
            return
        }

        // Dismissing before login means a cancelled or failed login leaves no dialog behind, and
        // ensureLogin has to be called again.
        dismiss()
        LoginHelper.getInstance().login()
    }

    private fun toggleAgreement() {
        binding.layoutProtocol.isSelected = !binding.layoutProtocol.isSelected
        // INVISIBLE rather than GONE keeps the tip's space, so the layout does not shift when
        // consent is toggled.
        binding.textFloatTip.visibility = if (binding.layoutProtocol.isSelected)  View.INVISIBLE else View.VISIBLE
    }

    fun initExtra() {

    }

    private fun onCloseClick() {
        dismiss()
    }

    override fun dismiss() {
        super.dismiss()
    }

    override fun show() {
        super.show()
    }

}
