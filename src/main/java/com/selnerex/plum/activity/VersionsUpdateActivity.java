package com.selnerex.plum.activity;

import android.app.Activity;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.selnerex.plum.R;
import com.selnerex.plum.util.DownLoadUtil;
import com.selnerex.plum.util.SpUtil;
import com.selnerex.plum.util.ToastUtils;

/**
 * New-version prompt, opened by MainActivity's version check and by "about": shows the server's
 * version and change notes ("version", "update_info") and on "update" installs the APK of that
 * version if it was downloaded already, or starts downloading it from "apk".
 */
public class VersionsUpdateActivity extends Activity {

    @BindView(R.id.tv_version)
    TextView mTvVersion;
    @BindView(R.id.tv_update_info)
    TextView mTvUpdateInfo;

    private String version;
    private String apkUrl;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_versions_update);
        ButterKnife.bind(this);
        // A missing "version" extra leaves this null. The title then shows "V" followed by "null",
        // and null is stored and checked below.
        version = getIntent().getStringExtra("version");
        apkUrl = getIntent().getStringExtra("apk");
        String updateInfo = getIntent().getStringExtra("update_info");
        mTvVersion.setText("发现新版本 V" + version);
        // The notes come as text with "\n" written out, as in other server texts of this app.
        mTvUpdateInfo.setText(TextUtils.isEmpty(updateInfo) ? "" : updateInfo.replace("\\n", "\n"));
    }

    @OnClick({R.id.btn_update, R.id.btn_cancel})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.btn_update:
                // the download-complete receiver offers to install this version
                SpUtil.init(this, "download_apk", MODE_PRIVATE).put("latest_version", version);
                // An APK of this version that is already on disk is installed directly, so a
                // second tap does not download it again.
                if (DownLoadUtil.checkHasLatestApk(this, version)) {
                    DownLoadUtil.installApk(this, DownLoadUtil.getApkFile(this, version));
                } else if (DownLoadUtil.startDownLoad(this, apkUrl, version)) {
                    ToastUtils.makeShortText(getApplicationContext(), "正在后台下载新版本");
                } else {
                    ToastUtils.makeShortText(getApplicationContext(), "下载失败");
                }
                // The prompt closes after every outcome of an update tap.
                finish();
                break;
            case R.id.btn_cancel:
                finish();
                break;
        }
    }
}
