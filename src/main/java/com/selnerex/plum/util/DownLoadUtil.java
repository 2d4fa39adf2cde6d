package com.selnerex.plum.util;

import android.app.DownloadManager;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Environment;
import android.support.v4.content.FileProvider;
import android.support.v7.app.AlertDialog;
import android.text.TextUtils;

import java.io.File;

/**
 * Update APK download: a version's APK is kept as plum_<version>.apk in the app's external
 * Download folder. startDownLoad hands it to the system DownloadManager; showInstallDialog offers
 * to install it (through the FileProvider "<package>.fileprovider").
 */
public class DownLoadUtil {

    public static File getApkFile(Context context, String version) {
        // This name must match the destination in startDownLoad. If getExternalFilesDir returns
        // null, File treats the path as the bare file name.
        return new File(context.getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS), "plum_" + version + ".apk");
    }

    /** Whether the APK of this version was downloaded already. */
    public static boolean checkHasLatestApk(Context context, String version) {
        File apk = getApkFile(context, version);
        // A zero-length file counts as not downloaded.
        return apk.isFile() && apk.length() > 0;
    }

    /** Starts the download; false when there is no URL or the DownloadManager refused it. */
    public static boolean startDownLoad(Context context, String url, String version) {
        if (TextUtils.isEmpty(url)) {
            return false;
        }
        DownloadManager dm = (DownloadManager) context.getSystemService(Context.DOWNLOAD_SERVICE);
        if (dm == null) {
            return false;
        }
        try {
            // The Request constructor and the destination setter can throw for a bad URL or
            // unavailable storage. Those cases return false.
            DownloadManager.Request request = new DownloadManager.Request(Uri.parse(url));
            request.setTitle("plum " + version);
            request.setMimeType("application/vnd.android.package-archive");
            request.setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE_NOTIFY_COMPLETED);
            // Must produce the same name as getApkFile, or checkHasLatestApk will not find the
            // download.
            request.setDestinationInExternalFilesDir(context, Environment.DIRECTORY_DOWNLOADS, "plum_" + version + ".apk");
            // Returns once the download is queued. Completion arrives later as the system
            // broadcast.
            dm.enqueue(request);
            return true;
        } catch (Exception e) {
            LogUtil.e("DownLoadUtil", e);
            return false;
        }
    }

    /** Asks whether to install the downloaded APK of this version and opens the installer. */
    public static void showInstallDialog(final Context context, final String version) {
        new AlertDialog.Builder(context)
                .setTitle("发现新版本")
                .setMessage("新版本 " + version + " 已下载完成，是否立即安装？")
                .setNegativeButton("以后再说", null)
                .setPositiveButton("立即安装", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        installApk(context, getApkFile(context, version));
                    }
                })
                .show();
    }

    public static void installApk(Context context, File apk) {
        // getUriForFile throws when the file lies outside the paths the provider is configured to
        // share.
        Uri uri = FileProvider.getUriForFile(context, context.getPackageName() + ".fileprovider", apk);
        Intent intent = new Intent(Intent.ACTION_VIEW);
        intent.setDataAndType(uri, "application/vnd.android.package-archive");
        // NEW_TASK is needed because context may not be an activity. The read grant lets the
        // installer open the content URI.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_GRANT_READ_URI_PERMISSION);
        context.startActivity(intent);
    }
}
