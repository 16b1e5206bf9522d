/*
 * Lets the user switch a youth mode on or off. init reads the saved mode flag and the saved
 * password once, and uses them to set the button label and to hide the agreement row. A tap on the
 * button then does one of three things: it asks the user to tick the agreement, it opens the
 * password dialog whose result sets the mode, starts or stops the use timer and closes the page,
 * or it switches the mode on directly and stores the flag.
 */
package com.elvolio.xianying.user

import android.graphics.Color
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import com.alibaba.android.arouter.facade.annotation.Route
import com.elvolio.mylibrary.views.titltbar.TitleBar
import com.elvolio.mylibrary.web.WebActivity
import com.elvolio.xianying.databinding.ActivityAdolescentSettingBinding
import com.elvolio.xianyingjisu.R
import app.AppContext
import app.storage.PreferenceStore
import config.UrlConfig
import util.ToastUtils
import text.span.ClickableTextSpan
import text.span.LinkMethodHelper
import text.span.SpannableTextBuilder
import app.dialog.AdolescentPasswordDialog
import titlebar.OnTitleBarListener
import app.user.AdolescentManager

/**
 * Description: 青少年模式入口开关页面
 */
@Route(path = "/elvolio/adolescent")
class AdolescentModeActivity : AppCompatActivity() {
    private var binding: ActivityAdolescentSettingBinding? = null
    /**
     * Starts from the stored preference and is updated by the dialog result or by the direct
     * enable; the switch handler picks its branch from this value.
     */
    private var adolescentModeEnabled = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityAdolescentSettingBinding.inflate(layoutInflater)
        setContentView(binding!!.root)
        binding?.titleBar?.setOnTitleBarListener(object : OnTitleBarListener {
            override fun onLeftClick(titleBar: TitleBar) {
                super.onLeftClick(titleBar)
                finish()
            }
        })
        init()
    }

    private fun init() {
        val spannedText = SpannableTextBuilder.builder().append("您已阅读并同意").append(
            "儿童个人信息保护指引").withSpan(binding?.tvProtocol, ClickableTextSpan(Color.parseColor("#0099FF")) {
                WebActivity.start(this, UrlConfig.getChildPrivacyUrl())
        }
        ).build()
        binding?.tvProtocol?.movementMethod = LinkMethodHelper.getInstance()
        binding?.tvProtocol?.text = spannedText

        binding?.layoutProtocol?.setOnClickListener {
            // The protocol text's selected state serves as the agreement checkbox that the switch
            // handler checks.
            binding?.tvProtocol?.isSelected = !(binding?.tvProtocol?.isSelected ?: false)
        }

        adolescentModeEnabled = PreferenceStore.getBoolean("key_adolescent_mode", false)
        if (adolescentModeEnabled) {
            binding?.tvSwitch?.text = "关闭青少年模式"
        }
        // Read only once here, so the middle branch of the switch handler uses this snapshot,
        // while its first check reads the store again.
        val password = PreferenceStore.getString("key_adolescent_password", "")
        if (!TextUtils.isEmpty(password)) {
            binding?.layoutProtocol?.visibility = View.GONE
        }
        binding?.tvSwitch?.setOnClickListener {
            // Agreement is required only while no password is stored; with no password and the
            // text unticked, the tap shows the tip and does nothing else.
            if (TextUtils.isEmpty(PreferenceStore.getString("key_adolescent_password", "")) && binding?.tvProtocol?.isSelected == false) {
                ToastUtils.show(
                    AppContext.getInstance().getContext().getString(
                        R.string.str_withdraw_protocol_tip2
                    )
                )
            } else if (adolescentModeEnabled || TextUtils.isEmpty(password)) {
                // Reached when the mode is on or no password was stored at init, so both
                // first-time enabling and disabling go through the dialog; its callback receives
                // the new mode.
                AdolescentPasswordDialog(this) {
                    adolescentModeEnabled = it
                    if (it) {
                        AdolescentManager.startUseTimer()
                        binding?.tvSwitch?.text = "关闭青少年模式"
                    } else {
                        AdolescentManager.stopUseTimer()
                        binding?.tvSwitch?.text = "开启青少年模式"
                    }
                    binding?.layoutProtocol?.visibility = View.GONE
                    finish()
                }.show()
            } else {
                // Reached only with the mode off and a password already saved, so the mode is
                // switched on without the dialog and the flag is saved here.
                ToastUtils.show("已开启青少年模式")
                AdolescentManager.startUseTimer()
                binding?.tvSwitch?.text = "关闭青少年模式"
                adolescentModeEnabled = true
                PreferenceStore.putBoolean("key_adolescent_mode", true)
            }
        }
    }

    companion object
}
