/*
 * Shows a centered login prompt whose headline, button text and background image depend on `type`,
 * plus a consent toggle that must be selected before the login button hands off to LoginHelper.
 * Construction inflates the binding, sets the content view and listeners, and registers the dialog
 * with LoginNotifier; only then is the window sized. When ServerConfigManager reports forced
 * login, the close icon is hidden and the back key is consumed, so the dialog goes away only
 * through dismiss(), for example via close(). dismiss() runs the one-shot callback and unregisters
 * from LoginNotifier.
 */
package app.dialog

import android.content.Context
import android.content.DialogInterface
import android.graphics.Color
import android.text.Html
import android.text.TextUtils
import android.view.Gravity
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import account.DialogListener
import account.LoginNotifier
import com.elvolio.mylibrary.web.WebActivity
import com.elvolio.xianying.databinding.DialogHomeLoginBinding
import com.elvolio.xianyingjisu.R
import app.AppContext
import wechat.LoginHelper
import config.UrlConfig
import config.ServerConfigManager
import util.ScreenUtils
import util.ToastUtils
import text.span.ClickableTextSpan
import text.span.LinkMethodHelper
import text.span.SpannableTextBuilder
import base.BaseDialog
import app.user.UserManager

class HomeLoginDialog(
        context: Context,
        val type: Int,
        private var onDismissCallback: (() -> Unit)? = null
) : BaseDialog(context), DialogListener {

    /**
     * Property initializers run before the init block, so the binding already exists when
     * setupViews uses it.
     */
    private val binding: DialogHomeLoginBinding = DialogHomeLoginBinding.inflate(LayoutInflater.from(context))

    init {
        window?.setBackgroundDrawableResource(android.R.color.transparent)
        setupViews()

        window?.let {
            val params = it.attributes
            // Integer math with the multiply done first: a 1080 px wide screen gives 1080 * 4 / 5
            // = 864 px.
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
        // The callback is invoked and then cleared, so a second dismiss() call does not run it
        // again.
        onDismissCallback?.invoke()
        onDismissCallback = null
        // Pairs with the LoginNotifier.register call in setupViews, made once per dialog instance.
        LoginNotifier.unregister(this)
    }

    private fun setupViews() {
        setContentView(binding.root)
        setCanceledOnTouchOutside(false)
        if (ServerConfigManager.isForceLogin()) {
            // Together with the outside-touch setting above, this leaves no user gesture that
            // cancels the dialog while login is forced.
            setOnKeyListener(BackKeyListener())
        }
        binding.imgClose.setOnClickListener { onCancelClick(it) }
        binding.layoutLogin.setOnClickListener { onLoginClick(it) }
        LoginNotifier.register(this)
        bindContent()
    }

    private fun bindContent() {
        if (ServerConfigManager.isForceLogin()) {
            binding.imgClose.visibility = View.GONE
        } else {
            binding.imgClose.visibility = View.VISIBLE
        }
        // Only the value 2 selects this branch; every other type value takes the else branch.
        if (type == 2) {
            // 传入的对话框类型
            binding.layoutLogin.text = "\u767b\u5f55\u63d0\u73b0"
            // Falls back to 0 when userChallenge is null or its amount is null, so the title then
            // shows 0.
            binding.textTitle.text = "\u7acb\u5373\u767b\u5f55 \u63d0\u73b0" +
                    (UserManager.userChallenge?.getAmount() ?: 0).toString() +
                    "\u5143"
            binding.textSubTitle.visibility = View.GONE
            binding.imageBg.setImageResource(R.mipmap.icon_home_login_bg)
        } else {
            binding.layoutLogin.text = "\u767b\u5f55\u9886\u53d6"
            binding.textTitle.text = "\u767b\u5f55\u9886\u53d6 \u65b0\u4eba\u7ea2\u5305"
            val amount = UserManager.user?.getAmount() ?: 0
            val amountValue = amount.toString()
            // The amount goes through its string form to a Double. For example, 0 gives 0.0 and
            // leaves the subtitle at its layout default, while 1.5 shows "1.5" plus the suffix.
            if (amountValue.toDouble() > 0.0) {
                binding.textSubTitle.visibility = View.VISIBLE
                binding.textSubTitle.text = amountValue + "\u5143"
            }
            binding.imageBg.setImageResource(R.mipmap.icon_withdarw_dialog_title)
        }

        val loginTips = ServerConfigManager.getLoginTips()
        // TextUtils.isEmpty covers both null and "", and either one clears the tips text.
        if (!TextUtils.isEmpty(loginTips)) {
            binding.textTips.text = Html.fromHtml(loginTips)
        } else {
            binding.textTips.text = ""
        }

        // The two appendClickable calls each open a different URL in WebActivity: first the user
        // agreement, then the privacy policy.
        val buildContent =
                SpannableTextBuilder.create()
                        .append("\u60a8\u5df2\u9605\u8bfb\u5e76\u540c\u610f")
                        .append("\u7528\u6237\u534f\u8bae")
                        .appendClickable(
                                binding.textProtocol,
                                ClickableTextSpan(Color.parseColor("#0099FF")) {
                                    WebActivity.start(context, UrlConfig.getUserAgreementUrl())
                                }
                        )
                        .append("\u548c")
                        .append("\u9690\u79c1\u653f\u7b56")
                        .appendClickable(
                                binding.textProtocol,
                                ClickableTextSpan(Color.parseColor("#0099FF")) {
                                    WebActivity.start(context, UrlConfig.getPrivacyPolicyUrl())
                                }
                        )
                        .build()

        // The movement method is set next to the spanned text so the clickable spans can react to
        // taps.
        binding.textProtocol.movementMethod = LinkMethodHelper.getMovementMethod()
        binding.textProtocol.text = buildContent
        binding.layoutProtocol.setOnClickListener {
            // The layout's selected state is the consent flag that onLoginClick checks; the
            // floating tip is hidden while consent is selected.
            binding.layoutProtocol.isSelected = !binding.layoutProtocol.isSelected
            binding.textFloatTip.visibility =
                    if (binding.layoutProtocol.isSelected) View.INVISIBLE else View.VISIBLE
        }
    }

    private fun onLoginClick(view: View) {
        // While consent is unselected, the click only shows a toast and login is never started.
        if (!binding.layoutProtocol.isSelected) {
            ToastUtils.show(AppContext.getInstance().context.getString(R.string.str_withdraw_protocol_tip))
            return
        }
        LoginHelper.getInstance().login()
    }

    private fun onCancelClick(view: View) {
        dismiss()
    }

    /**
     * Intentionally empty; a login change does not update this dialog.
     */
    override fun onLoginStateChanged() {}

    override fun close() {
        // Routes through dismiss() so the callback and unregister steps still run.
        dismiss()
    }

    private class BackKeyListener : DialogInterface.OnKeyListener {
        override fun onKey(dialog: DialogInterface?, keyCode: Int, event: KeyEvent?): Boolean {
            // Returns true only for the back key, which marks it as handled; every other key falls
            // through to default handling.
            return keyCode == KeyEvent.KEYCODE_BACK
        }
    }

    companion object
}
