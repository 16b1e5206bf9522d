/*
 * Fetches an APK into the app's external Downloads folder and hands it to the system installer.
 * download names the file after the URL's last path segment. If that file already exists it
 * installs it at once; otherwise it queues a DownloadManager request and registers a completion
 * receiver on the application context. That receiver looks up the queued download and, on success,
 * calls installApk, which builds the install intent for the device's API level.
 */
package app.update;

import android.app.DownloadManager;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.database.Cursor;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;

import androidx.core.content.FileProvider;

import app.log.Logger;

import java.io.File;

/**
 * Apk 下载程序
 *
 */
public class ApkDownloader {
    public Context context;

    public String apkMimeType = "application/vnd.android.package-archive";

    public ApkDownloader(Context context) {
        this.context = context;
    }

    public boolean download(Context context, String url, String title, String description) {
        Logger.debug(getClass().toString() + "//acquireDownload()" + "Download requested");

        // Everything after the last '/' becomes the file name, so a URL ending in
        // /files/app-release.apk saves as app-release.apk; with no '/' the index is -1 and the
        // whole string is used.
        String fileName = url.substring(url.lastIndexOf('/') + 1);

        File destLocation = new File(context.getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS), fileName);
        // A file with that name counts as already downloaded: it goes straight to the installer
        // and the call returns true without queuing anything.
        if (destLocation.exists()) {
            installApk(context, destLocation);
            return true;
        } else {
            Logger.log(getClass().toString() + "//acquireDownload()", "Download file");
            DownloadManager.Request request = new DownloadManager.Request(Uri.parse(url));
            request.setTitle(title);
            request.setDescription(description);
            request.setVisibleInDownloadsUi(true);
            request.setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE);
            request.setDestinationUri(Uri.fromFile(new File(context.getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS), fileName)));

            DownloadManager downloadManager = (DownloadManager) context.getSystemService(Context.DOWNLOAD_SERVICE);
            if (downloadManager != null) {
                // Captured by the receiver below, so every completion broadcast queries this id,
                // whichever download it announces.
                final Long downloadId = downloadManager.enqueue(request);

                // 下载完成后安装已下载的 apk
                context.getApplicationContext().registerReceiver(new BroadcastReceiver() {
                    @Override
                    public void onReceive(Context context, Intent intent) {
                        DownloadManager.Query query = new DownloadManager.Query().setFilterById(downloadId);
                        Cursor c = downloadManager.query(query);
                        // With no row there is nothing to install, and the cursor is still closed
                        // below.
                        if (c.moveToFirst()) {
                            int status = c.getInt(c.getColumnIndex(DownloadManager.COLUMN_STATUS));
                            if (DownloadManager.STATUS_SUCCESSFUL == status) {
                                String uriString = c.getString(c.getColumnIndex(DownloadManager.COLUMN_LOCAL_URI));
                                if (null != uriString) {
                                    // Only the file name is kept from the local URI and resolved
                                    // again against the Downloads folder, which is the destination
                                    // set on the request.
                                    String path = uriString.substring(uriString.lastIndexOf('/') + 1);
                                    File file = new File(context.getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS), path);
                                    installApk(context, file);
                                }
                            }
                        }
                        c.close();
                        // The receiver stays registered until a broadcast carrying this download's
                        // id arrives; -1 stands in when the extra is absent.
                        if (intent.getLongExtra(DownloadManager.EXTRA_DOWNLOAD_ID, -1) == downloadId) {
                            context.getApplicationContext().unregisterReceiver(this);
                        }
                    }
                }, new IntentFilter(DownloadManager.ACTION_DOWNLOAD_COMPLETE));
                return true;
            } else {
                // False only when the download service is unavailable.
                return false;
            }
        }
    }

    public final void installApk(Context context, File file) {
        if (context == null) {
            return;
        }
        // getUriForFile needs a provider with this authority declared in the manifest whose paths
        // cover this file, or it throws IllegalArgumentException.
        Uri uri = FileProvider.getUriForFile(context, "com.bumptech.glide.fileProvider", file);
        Intent intent = new Intent(Intent.ACTION_VIEW);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        // From Android N, a file URI handed to another app throws FileUriExposedException, so
        // those versions get the content URI plus a read grant.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
            intent.setDataAndType(uri, apkMimeType);
        } else {
            intent.setDataAndType(Uri.fromFile(file), apkMimeType);
        }
        context.startActivity(intent);
    }
}
