/*
 * Shows the about screen: the title, the installed version, an image loaded from the server into
 * ivAboutCodecard, and rows that check for updates or open the version, license and help web
 * pages. initViews reads the installed version name and starts getPersonData. Tapping the check
 * row runs checkVersion, which shows a wait dialog and asks the server for the latest Android
 * release. If that release is newer, it opens VersionsUpdateActivity with the version, the
 * download URL and the release notes. The version field is written by checkVersion and read back
 * inside its callback. update either installs an APK already downloaded or starts a download.
 */
package com.selnerex.plum.activity.mine.setting;

import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.selnerex.plum.R;
import com.selnerex.plum.activity.VersionsUpdateActivity;
import com.selnerex.plum.bean.AboutJxBean;
import com.selnerex.plum.bean.VersionUpdateBean;
import com.selnerex.plum.common.UrlConfig;
import com.selnerex.plum.common.base.BaseWebViewActivity;
import com.selnerex.plum.ioc.bean.UserInfo;
import com.selnerex.plum.util.DownLoadUtil;
import com.selnerex.plum.util.LogUtil;
import com.selnerex.plum.util.StringUtil;
import com.selnerex.plum.util.ToastUtils;

import java.util.HashMap;
import java.util.Map;

import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class MineAboutJxActivity extends com.selnerex.plum.mvp.base.BaseActivity {
    @BindView(R.id.btn_setting_back)
    Button btnSettingBack;
    @BindView(R.id.tv_title_center)
    TextView tvTitleCenter;
    @BindView(R.id.spinner_title_more)
    ImageView spinnerTitleMore;
    @BindView(R.id.tv_title_right)
    TextView tvTitleRight;
    @BindView(R.id.iv_about_codecard)
    ImageView ivAboutCodecard;
    @BindView(R.id.view2)
    View view2;
    @BindView(R.id.tv_about_share)
    TextView tvAboutShare;
    @BindView(R.id.tv_about_version)
    TextView tvAboutVersion;
    @BindView(R.id.rela_about_jiance)
    RelativeLayout relaAboutJiance;
    @BindView(R.id.rela_about_versionmess)
    RelativeLayout relaAboutVersionmess;
    @BindView(R.id.rela_about_xuke)
    RelativeLayout relaAboutXuke;
    @BindView(R.id.rela_about_help)
    RelativeLayout relaAboutHelp;
    @BindView(R.id.tv_about_jiance)
    TextView tvAboutJiance;
    @BindView(R.id.tv_about_versionxinxi)
    TextView tvAboutVersionxinxi;
    @BindView(R.id.tv_about_xuke)
    TextView tvAboutXuke;
    @BindView(R.id.tv_about_help)
    TextView tvAboutHelp;
    @BindView(R.id.iv_clear)
    ImageView ivClear;
    @BindView(R.id.activity_mine_about_jx)
    LinearLayout activityMineAboutJx;
    private UserInfo userInfo;
    /**
     * Set by checkVersion before the request, and read later in onNext to compare with the
     * server's version.
     */
    private String version;

    @Override
    public int getLayoutId() {
        return R.layout.activity_mine_about_jx;
    }

    @Override
    public void initData() {

    }

    @Override
    public void initViews() {
        tvTitleCenter.setText("关于极享");
        userInfo=UserInfo.instance(this);
        // getVersionName falls back to "1.0", so this label always shows some version text.
        tvAboutVersion.setText("当前版本号"+getVersionName());
        getPersonData();
    }



    private void getPersonData(){
        Map<String,String> map=new HashMap<>();
        // The request sends an empty parameter map. On code 200 the datas value is given to Glide
        // as the image source for ivAboutCodecard.
        apiService.aboutJx(map).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<AboutJxBean>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        LogUtil.i("获取失败", e.toString());
                    }

                    @Override
                    public void onNext(AboutJxBean personDataBean) {
                        LogUtil.i("信息数据", "onNext");
                        int code = personDataBean.getCode();
                        if (code== 200) {
                            // Glide loads the image asynchronously and places it into the view
                            // once it arrives.
                            Glide.with(mContext).load(personDataBean.getDatas()).into(ivAboutCodecard);
                        }
                        if(code==400){
                            LogUtil.i("信息数据", "400");
                            ToastUtils.makeShortText(mContext, personDataBean.getError());
                        }
                    }

                });
    }

    /**
     * Each web row opens BASE_URL plus its own page path, with the user's token added as the key
     * parameter.
     */
    @OnClick({R.id.rela_about_jiance, R.id.rela_about_versionmess, R.id.rela_about_xuke, R.id.rela_about_help})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.rela_about_jiance://检测新版本
                checkVersion();
                break;
            case R.id.rela_about_versionmess://版本信息
                LogUtil.i("url", "wap/banquanxinxi.html");
                BaseWebViewActivity.jumpto(mContext, UrlConfig.BASE_URL + "wap/banquanxinxi.html?&key=" + UserInfo.getToken());
                break;
            case R.id.rela_about_xuke://许可信息
                BaseWebViewActivity.jumpto(mContext, UrlConfig.BASE_URL + "wap/usexieyi.html?&key=" +UserInfo.getToken());
                break;
            case R.id.rela_about_help://帮助中心
                BaseWebViewActivity.jumpto(mContext, UrlConfig.BASE_URL + "wap/helpcenter.html?&key=" + UserInfo.getToken());
                break;
        }
    }

    /**
     * 检测更新
     */
    private void checkVersion() {
        try {
            version = getVersionName();
            // An empty version stops the check before the wait dialog is shown, so no dialog is
            // left open.
            if (StringUtil.isEmpty(version)) {
                return;
            }
            // The wait dialog is closed in both onCompleted and onError, so it goes away whether
            // the request ends normally or fails.
            showWaitDialog();
            Map<String,String> map=new HashMap<>();
            // The only parameter is client=android, so the server replies with the Android release
            // fields used below.
            map.put("client","android");
            apiService.checkVersion(map).subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new Subscriber<VersionUpdateBean>() {
                        @Override
                        public void onCompleted() {
                            dismissWaitDialog();
                        }

                        @Override
                        public void onError(Throwable e) {
                            dismissWaitDialog();
                            LogUtil.i("获取错误", e.toString());
                        }

                        @Override
                        public void onNext(VersionUpdateBean versionUpdateBean) {
                                int code = versionUpdateBean.getCode();
                                if (code == 200 ) {
                                    // Versions are compared as integers after the dots are
                                    // removed. For example, an installed "1.2.3" becomes 123 and a
                                    // server "1.3.0" becomes 130; since 123 < 130 and the strings
                                    // differ, the update screen opens. Equal strings always take
                                    // the "already latest" toast.
                                    int oldVsn = Integer.parseInt(version.replace(".", ""));
                                    int newVsn = Integer.parseInt(versionUpdateBean.getDatas().getAndroid_version().replace(".", ""));
                                    if (!version.equals(versionUpdateBean.getDatas().getAndroid_version()) && oldVsn < newVsn) {

                                        Intent intent = new Intent(MineAboutJxActivity.this, VersionsUpdateActivity.class);
                                        // VersionsUpdateActivity receives the new version under
                                        // "version", the download URL under "apk" and the release
                                        // notes under "update_info".
                                        intent.putExtra("version", versionUpdateBean.getDatas().getAndroid_version());
                                        intent.putExtra("apk", versionUpdateBean.getDatas().getAndroid_url());
                                        intent.putExtra("update_info",versionUpdateBean.getDatas().getAndroid_content());
                                        startActivity(intent);
                                    } else {
                                        ToastUtils.makeShortText(mContext, "已是最新版本");
                                    }
                                }
                                if (code==400){
                                    ToastUtils.makeShortText(mContext, versionUpdateBean.getCode());
                                }

                        }
                    });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * If DownLoadUtil already has an APK for this version, it shows the install dialog; otherwise
     * it starts downloading url for that version.
     */
    private void update(String version, String url) {
        if (DownLoadUtil.checkHasLatestApk(this, version)) {
            DownLoadUtil.showInstallDialog(this, version);
        } else if (!DownLoadUtil.startDownLoad(this, url, version)) {

        }
    }

    /**
     * Returns the installed package's versionName, or "1.0" when the package lookup throws.
     */
    private String getVersionName() {
        String version = "1.0";
        try {
            PackageManager packageManager = getPackageManager();
            PackageInfo packInfo = packageManager.getPackageInfo(getPackageName(), 0);
            version = packInfo.versionName;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return version;
    }
}
