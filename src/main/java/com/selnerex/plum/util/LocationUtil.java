/*
 * Wraps a Baidu LocationClient for location fixes. The constructor must run on the main thread
 * with a non-null context. initLocation configures the client and registers the listener only when
 * coarse location permission is granted, and reports whether it did. Callers should check that
 * result before start(), and call stop() when done.
 */
package com.selnerex.plum.util;

import android.Manifest;
import android.content.Context;
import android.content.pm.PackageManager;
import android.support.v4.content.ContextCompat;

import com.baidu.location.BDLocationListener;
import com.baidu.location.LocationClient;
import com.baidu.location.LocationClientOption;
import com.jakewharton.rxbinding.internal.Preconditions;

public class LocationUtil {

    /**
     * Built from the application context; mContext keeps the caller's context and is used only for
     * the permission check.
     */
    private final LocationClient mLocationClient;
    private final Context mContext;

    public LocationUtil(Context context) {
        // Fails before any field is assigned if called off the main thread or with a null context.
        Preconditions.checkUiThread();
        Preconditions.checkNotNull(context, "context不能为空");
        mContext = context;
        mLocationClient = new LocationClient(context.getApplicationContext());
    }

    public boolean initLocation(BDLocationListener listener) {
        boolean pass = false;
        // On denial nothing is configured or registered and false is returned, so the listener
        // never fires.
        int permission = ContextCompat.checkSelfPermission(mContext, Manifest.permission.ACCESS_COARSE_LOCATION);
        if (permission == PackageManager.PERMISSION_GRANTED) {
            LocationClientOption option = new LocationClientOption();
            option.setLocationMode(LocationClientOption.LocationMode.Battery_Saving);//设置定位模式为低功耗
            option.setCoorType("bd09ll");//返回的定位结果使用bd09ll坐标系
            // In the Baidu SDK a span below 1000 ms means one fix per start() rather than periodic
            // updates.
            option.setScanSpan(0);//设置定位请求间隔为0
            option.setIsNeedAddress(true);//需要地址信息
            option.setIgnoreKillProcess(false);//stop时不忽略杀死定位进程
            mLocationClient.setLocOption(option);
            // Each successful call registers the listener again; calling twice with the same
            // listener adds it twice.
            mLocationClient.registerLocationListener(listener);//注册监听函数
            pass = true;
        }
        return pass;
    }

    public void stop() {
        // Guarded so stop() before start(), or a repeated stop(), does nothing.
        if (mLocationClient.isStarted()) {
            mLocationClient.stop();
        }
    }

    public void start() {
        // Does not check permission itself; use it only after initLocation returned true.
        mLocationClient.start();
    }
}
