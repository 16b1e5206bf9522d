/*
 * Runs the post-launch prompts once per process. These are an optional login dialog, then an
 * optional notification-permission explanation, and then the caller's next step. checkUpdate hands
 * off to checkNotificationPermission directly, or from the login dialog's callback. That method
 * calls next on every path, after the dialog when one is shown. showUpdate is separate: it builds
 * an UpdateBean from server config and passes it to UpdateManager.
 */
package app.home

import android.app.Activity
import android.content.Context
import app.user.UserManager
import app.dialog.ConfirmDialog
import app.dialog.HomeLoginDialog
import app.storage.PreferenceStore
import app.update.UpdateManager
import utils.VersionUtils
import com.elvolio.mylibrary.update.UpdateBean
import com.umeng.message.PushAgent
import config.ServerConfigManager

/**
 * 版本更新检查
 */
object UpdateChecker {
    /**
     * Process-wide flag that makes later checkUpdate calls return at once, even if the first flow
     * was never finished.
     */
    private var checked = false

    fun checkUpdate(activity: Activity, next: () -> Unit) {
        if (checked) return
        checked = true

        // Login type 0 skips the login dialog; otherwise the update shows from the dialog's
        // callback. The notification prompt comes before next, which runs either way.
        if (UserManager.isLogin || ServerConfigManager.getLoginType() == 0) {
            checkNotificationPermission(activity, next)
            return
        }

        HomeLoginDialog(activity, ServerConfigManager.getLoginType()) {
            checkNotificationPermission(activity, next)
        }.show()
    }

    fun checkNotificationPermission(ctx: Context, nextCallback: () -> Unit) {
        // The prompt is skipped when server config disables it or when it has already been shown
        // once.
        if (!ServerConfigManager.isNotifyTips() ||
            PreferenceStore.getBoolean("sp_key_notify_permission_dialog")) {
            nextCallback()
            return
        }

        val pushAgent = PushAgent.getInstance(ctx)
        if (!pushAgent.isNotificationEnabled()) {
            // The flag is stored before the dialog shows, so the prompt appears at most once, even
            // if it is dismissed.
            PreferenceStore.putBoolean("sp_key_notify_permission_dialog", true)
            val message = "申请开通通知权限，用于短剧观看及提现任务提醒"
            ConfirmDialog(ctx, "权限使用说明", message) { isConfirm ->
                nextCallback.invoke()
                if (isConfirm) {
                    pushAgent.openNotificationSettings()
                }
            }.show()
            return
        }
        nextCallback()
    }

    fun showUpdate(ctx: Activity) {
        val update = UpdateBean()
        update.setVersion(ServerConfigManager.getNewestAppVersion())
        update.setForce_update(ServerConfigManager.getForceUpdate())
        // The download URL is set only when the server's newest version parses higher than the
        // installed version name. Otherwise the bean has a version and force flag but no URL.
        if (VersionUtils.parseVersion(ServerConfigManager.getNewestAppVersion()) >
            VersionUtils.parseVersion(VersionUtils.getVersionName(ctx))) {
            update.setDownload_url(ServerConfigManager.getAppDownloadUrl())
        }
        UpdateManager.getInstance().showUpdate(ctx, update, false)
    }
}
