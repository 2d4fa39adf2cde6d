/*
 * Reacts to a finished system download by checking through DownloadManager that it succeeded and
 * reading the version stored in preferences. If that version's APK file is on disk and the
 * activity is still alive, it shows the install dialog.
 */
package com.selnerex.plum.receiver;

import android.app.Activity;
import android.app.DownloadManager;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.text.TextUtils;

import com.selnerex.plum.util.DownLoadUtil;
import com.selnerex.plum.util.SpUtil;

/**
 * Receives the system's download-complete broadcast for the new-version apk that
 * DownLoadUtil.startDownLoad queued, and when the download succeeded offers to install it (the
 * version is the one VersionsUpdateActivity stored under "download_apk" / "latest_version").
 */
public class DownLoadBroadcastReceiver extends BroadcastReceiver {

    /**
     * The activity the install dialog is shown on; its preferences also supply the stored version.
     */
    private final Activity activity;

    public DownLoadBroadcastReceiver(Activity activity) {
        this.activity = activity;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        if (!DownloadManager.ACTION_DOWNLOAD_COMPLETE.equals(intent.getAction())) {
            return;
        }
        // -1 is the default when the extra is absent, and it stops processing.
        long id = intent.getLongExtra(DownloadManager.EXTRA_DOWNLOAD_ID, -1);
        if (id == -1 || !isSuccessful(context, id)) {
            return;
        }
        String version = SpUtil.init(activity, "download_apk", Context.MODE_PRIVATE).getString("latest_version");
        // No dialog is shown on an activity that is finishing.
        if (TextUtils.isEmpty(version) || activity.isFinishing()) {
            return;
        }
        // Installation is offered only when DownLoadUtil finds a non-empty APK file for that
        // version.
        if (DownLoadUtil.checkHasLatestApk(activity, version)) {
            DownLoadUtil.showInstallDialog(activity, version);
        }
    }

    /**
     * Whether the download with this id ended successfully.
     */
    private boolean isSuccessful(Context context, long id) {
        DownloadManager manager = (DownloadManager) context.getSystemService(Context.DOWNLOAD_SERVICE);
        if (manager == null) {
            return false;
        }
        Cursor cursor = manager.query(new DownloadManager.Query().setFilterById(id));
        if (cursor == null) {
            return false;
        }
        try {
            // moveToFirst is false when no row has this id, which counts as not successful. The
            // finally closes the cursor on every path.
            return cursor.moveToFirst()
                    && cursor.getInt(cursor.getColumnIndex(DownloadManager.COLUMN_STATUS)) == DownloadManager.STATUS_SUCCESSFUL;
        } finally {
            cursor.close();
        }
    }
}
