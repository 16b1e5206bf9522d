/*
 * A settings screen with two switches. Personalization is saved locally under a preference key on
 * every change. Pure mode is sent to the server through UserRequest.editModel: it needs a login,
 * turning it on waits for a confirm dialog, turning it off is sent at once, and a failed request
 * flips the switch back. The companion helpers let other screens read pure mode and set view
 * visibility from the user's is_pure value and the server config.
 */
package com.elvolio.xianying.user

import android.os.Bundle
import android.view.View
import android.widget.CompoundButton
import androidx.appcompat.app.AppCompatActivity
import com.alibaba.android.arouter.facade.annotation.Route
import com.elvolio.mylibrary.views.titltbar.TitleBar
import com.elvolio.xianying.databinding.ActivityPrivacySettingBinding
import com.elvolio.xianying.view.HomeFloatView
import com.elvolio.xianying.view.TaskView
import app.dialog.ConfirmDialog
import app.dialog.WxLoginDialog
import app.user.UserManager
import app.user.UserRequest
import app.log.Logger
import config.ServerConfigManager
import app.storage.PreferenceStore
import titlebar.OnTitleBarListener

@Route(path = "/elvolio/privacySetting")
class PrivacySettingActivity : AppCompatActivity() {
    private var binding: ActivityPrivacySettingBinding? = null

    private var pureMode = false

    private var dialog: ConfirmDialog? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityPrivacySettingBinding.inflate(layoutInflater)
        setContentView(binding!!.root)

        binding?.titleBar?.setOnTitleBarListener(object : OnTitleBarListener {
            override fun onLeftClick(bar: TitleBar?) {
                super.onLeftClick(bar)
                finish()
            }
        })

        //个性化设置
        binding?.personalizationSwitch?.isChecked = PreferenceStore.getBoolean("key_personalization", true)
        // Attached after the initial isChecked, so loading the stored value does not write it
        // back.
        binding?.personalizationSwitch?.setOnCheckedChangeListener { buttonView, isChecked ->
            onPersonalizationChanged(buttonView, isChecked)
        }

        pureMode = if (UserManager.isLogin) {
            UserManager.user?.is_pure == 1
        } else false
        binding?.pureModeSwitch?.isChecked = pureMode
        // The row takes the click, and the code sets the switch state itself.
        binding?.pureModeItem?.setOnClickListener {
            onPureModeClick(it)
        }
    }

    private fun onPersonalizationChanged(buttonView: CompoundButton, isChecked: Boolean) {
        PreferenceStore.putBoolean("key_personalization", isChecked)
    }

    private fun onPureModeClick(v: View?) {
        if (!WxLoginDialog.ensureLogin(this)) return
        // The flag follows the switch and flips before confirmation. Enabling waits for the
        // dialog, while disabling is sent at once.
        pureMode = binding?.pureModeSwitch?.isChecked != true
        if (pureMode) {
            dialog = ConfirmDialog(
                this,
                "开启纯净模式无法参与活动奖励",
                "确认是否开启",
                callback = {
                    if (it) {
                        dialog?.dismiss()
                        binding?.pureModeSwitch?.isChecked = pureMode
                        // 1 turns pure mode on and 2 turns it off.
                        setPureMode(1)
                    } else {
                        // Declining sets the switch back to off and sends no request.
                        binding?.pureModeSwitch?.isChecked = false
                    }
                }
            )
            dialog?.show()
        } else {
            binding?.pureModeSwitch?.isChecked = pureMode
            setPureMode(2)
        }
    }

    private fun setPureMode(pureMode: Int) {
        UserRequest.editModel(pureMode) {
            if (it) {
                // Updating the cached user lets the companion helpers see the new value.
                UserManager.user?.is_pure = pureMode
            } else {
                // On failure the switch returns to its prior state: off when enabling (1) failed,
                // on when disabling (2) failed.
                binding?.pureModeSwitch?.isChecked = pureMode != 1
            }
        }
    }

    companion object {
        fun isPureModeEnabled(): Boolean {
            // True when the config is verified, even for a logged-out user.
            return ServerConfigManager.isVerified() || UserManager.user?.is_pure == 1
        }

        /**
         * The view starts hidden and becomes visible only when is_pure is 2. TaskView and
         * HomeFloatView then ignore is_pure and follow the config alone. For example, a TaskView
         * with is_pure 1 and an unverified config ends up VISIBLE.
         */
        fun updateViewVisibility(view: View?) {
            Logger.debug("devuser","view="+view)
            view?.visibility = View.GONE
            if (UserManager.user?.is_pure == 1) {
                view?.visibility = View.GONE
            } else if (UserManager.user?.is_pure == 2) {
                view?.visibility = View.VISIBLE
            }
            if (view is TaskView) {
                if (ServerConfigManager.isVerified()) {
                    view.visibility = View.GONE
                }else{
                    view.visibility = View.VISIBLE
                }
            }
            if (view is HomeFloatView) {
                if (ServerConfigManager.isVerified() && !ServerConfigManager.isShowChallenge()) {
                    view.visibility = View.GONE
                }else{
                    view.visibility = View.VISIBLE
                }
            }
        }
    }

}
