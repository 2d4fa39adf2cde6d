/*
 * Launches driving directions from a start Location to an end Location in one of four ways: the
 * Baidu Map app through an intent URI, the Gaode app through its own scheme, the Baidu SDK's web
 * navigation, or the Baidu web direction page in a browser. Both app routes first ask
 * checkApkExist whether the target package is installed and show a toast when it isn't. The Baidu
 * routes give empty start and end names default labels before building their request. Parse or
 * launch failures in the app and SDK routes are caught and shown as a toast.
 */
package com.selnerex.plum.util;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;

import com.baidu.mapapi.model.LatLng;
import com.baidu.mapapi.navi.BaiduMapNavigation;
import com.baidu.mapapi.navi.NaviParaOption;
import com.selnerex.plum.bean.Location;

import java.net.URISyntaxException;

public class NavUtil {
    /**
     * 启动百度导航
     */
    public static void startNavBaidu(Context context, Location loc_start, Location loc_end) {
        // If either location is null nothing happens and no toast is shown.
        if (checkApkExist(context, PACKGENAME_BAIDU)) {
            if (loc_end != null && loc_start != null) {
                // The defaults are written into the caller's Location objects, so they remain
                // after this call returns.
                if (loc_start.getAddress() == null || StringUtil.isEmpty(loc_start.getAddress())) {
                    loc_start.setAddress("我的位置");
                }
                if (loc_end.getAddress() == null || StringUtil.isEmpty(loc_end.getAddress())) {
                    loc_end.setAddress("目的地");

                }
                String url = "intent://map/direction?" +
                        "origin=latlng:" + loc_start.getStringLatLng() + "|name:" + loc_start.getAddress() +
                        "&destination=latlng:" + loc_end.getStringLatLng() + "|name:" + loc_end.getAddress() +
                        "&mode=driving&" +
                        "src=ExampleLife" +
                        "#Intent;scheme=bdapp;package=com.baidu.BaiduMap;end";

                try {
                    // Only URISyntaxException from parsing is caught here; an exception thrown by
                    // startActivity is not handled in this method.
                    Intent intent = Intent.getIntent(url);
                    context.startActivity(intent);
                } catch (URISyntaxException e) {
                    e.printStackTrace();
                    ToastUtils.makeShortText(context, "地址解析错误");
                }
            }
        } else {
            ToastUtils.makeShortText(context, "您还没有安装百度地图");
        }
    }


    /**
     * 启动高德导航
     */
    public static void startNavGaode(Context context, Location loc_end) {
        // Gaode routes from the device's current position, so only loc_end's latitude and
        // longitude go into the URI; dev and style are fixed values.
        if (checkApkExist(context, PACKGENAME_GAODE)) {
            String url = "androidamap://navi?" +
                    "sourceApplication=" + "红包" +
                    "&poiname=" + "ExampleCo" +
                    "&lat=" + loc_end.getLat() +
                    "&lon=" + loc_end.getLng() +
                    "&dev=" + 1 +
                    "&style=" + 2;
            try {
                Intent intent = new Intent("android.intent.action.VIEW",
                        Uri.parse(url));
                // Restricting the VIEW intent to the Gaode package means no other app can handle
                // it; any exception from the launch is caught below.
                intent.setPackage(PACKGENAME_GAODE);
                context.startActivity(intent);
            } catch (Exception e) {
                e.printStackTrace();
                ToastUtils.makeShortText(context, "地址解析错误");
            }
        } else {
            ToastUtils.makeShortText(context, "您还没有安装高德地图");
        }
    }

    /**
     * 打开百度地图导航SDK
     */
    public static void startNavWebWithSdk(Context context, Location loc_start, Location loc_end) {
        // No install check here; the SDK call decides how to open navigation. Null ends do
        // nothing.
        if (loc_end != null && loc_start != null) {
            if (StringUtil.isEmpty(loc_start.getAddress())) {
                loc_start.setAddress("我的位置");
            }
            if (StringUtil.isEmpty(loc_end.getAddress())) {
                loc_end.setAddress("目的地");
            }
            LatLng latLng_start = new LatLng(loc_start.getLat(), loc_start.getLng());
            LatLng latLng_end = new LatLng(loc_end.getLat(), loc_end.getLng());
            NaviParaOption paraOption = new NaviParaOption()
                    .startPoint(latLng_start)
                    .startName(loc_start.getAddress())
                    .endPoint(latLng_end)
                    .endName(loc_end.getAddress());
            try {
                // Any exception from the SDK is caught and reported as a toast.
                BaiduMapNavigation.openWebBaiduMapNavi(paraOption, context);
            } catch (Exception e) {
                e.printStackTrace();
                ToastUtils.makeShortText(context, "地址解析错误");
            }
        }
    }

    /**
     * 打开浏览器跳转至百度导航界面
     */
    public static void startNavWeb(Context context, Location loc_start, Location loc_end) {
        // Hands the http URL to whatever app handles VIEW, usually a browser; nothing here catches
        // a launch failure.
        String url = getWebUrl_Baidu(loc_start, loc_end);
        Intent intent = new Intent(Intent.ACTION_VIEW);
        intent.setData(Uri.parse(url));
        context.startActivity(intent);
    }

    /**
     * Returns null when either location is null; otherwise applies the same default names as the
     * app routes, testing for null or "" directly.
     */
    private static String getWebUrl_Baidu(Location loc1, Location loc2) {
        String url = null;
        if (loc1 != null && loc2 != null) {
            if (loc1.getAddress() == null || "".equals(loc1.getAddress())) {
                loc1.setAddress("我的位置");
            }
            if (loc2.getAddress() == null || "".equals(loc2.getAddress())) {
                loc2.setAddress("目的地");
            }
            url = "http://api.map.baidu.com/direction?" +
                    "origin=latlng:" + loc1.getStringLatLng() + "|name:" + loc1.getAddress() +
                    "&destination=latlng:" + loc2.getStringLatLng() + "|name:" + loc2.getAddress() +
                    "&mode=driving" +
                    "&src=ExampleVendor|ExampleApp";
        }
        return url;
    }

    /**
     * 是否安装地图软件
     */
    private static boolean checkApkExist(Context context, String packageName) {
        boolean boo = false;
        // A null or empty package name is treated as not installed without querying the package
        // manager.
        if (packageName == null || "".equals(packageName))
            return false;
        try {
            // getApplicationInfo throws NameNotFoundException for an unknown package;
            // GET_UNINSTALLED_PACKAGES also matches packages uninstalled with their data kept.
            context.getPackageManager()
                    .getApplicationInfo(packageName,
                            PackageManager.GET_UNINSTALLED_PACKAGES);
            boo = true;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
        return boo;
    }

    /**
     * These names serve both the install check and, for Gaode, the launch intent's target package.
     */
    public static final String PACKGENAME_BAIDU = "com.baidu.BaiduMap";
    public static final String PACKGENAME_GAODE = "com.autonavi.minimap";
}
