/*
 * Coordinates app updates for the whole process through a singleton that is created lazily by
 * double-checked locking on a volatile field. showUpdate opens at most one UpdateDialog at a time,
 * or shows a toast when there is no update. The dialog's confirm button calls startDownload, which
 * runs ApkDownloader.
 */
package app.update;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;

import com.elvolio.mylibrary.update.UpdateBean;

import util.ToastUtils;

/**
 * 将版本检测进行
 */
public class UpdateManager {
    public static volatile UpdateManager instance;
    public UpdateDialog currentDialog;

    public static UpdateManager getInstance() {
        if (instance == null) {
            synchronized (UpdateManager.class) {
                if (instance == null) {
                    instance = new UpdateManager();
                }
            }
        }
        return instance;
    }


    /**
     * 显示升级弹窗
     *
     * @param isShowNoUpdateDialog 当没有升级信息时是否进行提示
     */
    public void showUpdate(Activity context, UpdateBean updateInfo, boolean isShowNoUpdateDialog) {
        if (updateInfo != null) {
            // A bean without a download URL shows no dialog and no toast, even when
            // isShowNoUpdateDialog is true.
            if (TextUtils.isEmpty(updateInfo.getDownload_url())) {
                return;
            }
            // A dialog that is still showing blocks a second one; a dismissed one is replaced.
            if (this.currentDialog != null && this.currentDialog.isShowing()) {
                return;
            }
            this.currentDialog = new UpdateDialog(context, updateInfo);
            this.currentDialog.show();
        } else if (isShowNoUpdateDialog) {
            ToastUtils.show(context, "您已经是最新版本～");
        }
    }

    /**
     * 开始进行下载
     */
    public void startDownload(Context context, UpdateBean updateInfo) {
        boolean downloadFlag = new ApkDownloader(context).download(context, updateInfo.getDownload_url(), updateInfo.getVersion(), updateInfo.getTips());
        // The toast also appears when the APK was already on disk and went straight to install.
        if (downloadFlag) {
            ToastUtils.show(context, "开始为您下载～");
        }
    }
}
