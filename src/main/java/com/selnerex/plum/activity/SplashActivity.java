/*
 * Shows the launch screen, starts app setup, and asks for location and storage permissions. It
 * then routes to the guide on first launch or to the main screen otherwise. The routing runnable
 * is posted to a main-thread Handler once the permission request answers, and onDestroy removes it
 * so it cannot run after the activity is gone.
 */
package com.selnerex.plum.activity;

import android.Manifest.permission;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.KeyEvent;
import android.view.Window;

import com.selnerex.plum.application.ApplicationInitTool;
import com.selnerex.plum.util.SpUtil;
import com.tbruyelle.rxpermissions.RxPermissions;

import rx.functions.Action1;

public class SplashActivity extends Activity {

    RxPermissions rxPermissions;
    private Boolean mIs_first = true;
    private Runnable runnable;
    private Handler handler;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        ApplicationInitTool.initNetSetting(this);
        // initStat runs on a separate thread so it does not hold up onCreate.
        new Thread(new Runnable() {
            @Override
            public void run() {
                ApplicationInitTool.initStat(SplashActivity.this);
            }
        }).start();

        rxPermissions = new RxPermissions(this);
        final SpUtil sharedPreferenceUtil = SpUtil.init(this, "account_info", Context.MODE_APPEND);

        runnable = new Runnable() {
            @Override
            public void run() {
                //首次启动进入引导页,否则直接进入主页面
                mIs_first = sharedPreferenceUtil.getBoolean("is_first");

                if (mIs_first) {

                    // Clearing the flag before leaving means later launches skip the guide.
                    sharedPreferenceUtil.put("is_first", false);
                    startActivity(new Intent(SplashActivity.this, GuideActivity.class));
                    finish();


                } else {

                    startActivity(new Intent(SplashActivity.this, MainActivity.class));
                    finish();
                }
            }
        };

        handler = new Handler();


        rxPermissions.request(permission.ACCESS_FINE_LOCATION, permission.ACCESS_COARSE_LOCATION, permission.READ_EXTERNAL_STORAGE)
                .subscribe(new Action1<Boolean>() {
                    @Override
                    public void call(Boolean aBoolean) {

                        // The answer is ignored: the runnable is posted whether the permissions
                        // were granted or refused.
                        handler.post(runnable);

                    }
                });

    }


    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {

        // Returns false without calling the superclass, so key presses, Back included, get no
        // default Activity handling here.
        return false;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        handler.removeCallbacks(runnable);
    }

}
