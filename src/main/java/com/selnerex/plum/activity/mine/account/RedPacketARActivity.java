/*
 * Shows nearby red packets as markers on a Baidu map and lets the user scan a red packet QR code
 * or share the activity. Location starts only in onMapLoaded, and the map keeps running it every
 * 60 seconds. Each accepted fix stores mLat/mLng, centers the camera once, then fetches the red
 * packet list and redraws all markers through MyOverlayManager. Each marker's title is its index
 * in redPacks, which lets a tap lead back to its item, opening an info dialog with navigation
 * choices. The scanner is launched with the current coordinates, and its result is parsed for a
 * code that is posted together with that location.
 */
package com.selnerex.plum.activity.mine.account;

import android.Manifest;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.sharesdk.framework.Platform;
import cn.sharesdk.framework.PlatformActionListener;

import com.baidu.location.BDLocation;
import com.baidu.location.BDLocationListener;
import com.baidu.location.LocationClient;
import com.baidu.location.LocationClientOption;
import com.baidu.mapapi.map.BaiduMap;
import com.baidu.mapapi.map.BitmapDescriptor;
import com.baidu.mapapi.map.BitmapDescriptorFactory;
import com.baidu.mapapi.map.MapPoi;
import com.baidu.mapapi.map.MapStatus;
import com.baidu.mapapi.map.MapStatusUpdate;
import com.baidu.mapapi.map.MapStatusUpdateFactory;
import com.baidu.mapapi.map.MapView;
import com.baidu.mapapi.map.Marker;
import com.baidu.mapapi.map.MarkerOptions;
import com.baidu.mapapi.map.MyLocationConfiguration;
import com.baidu.mapapi.map.MyLocationData;
import com.baidu.mapapi.map.OverlayOptions;
import com.baidu.mapapi.map.Polyline;
import com.baidu.mapapi.model.LatLng;
import com.baidu.mapapi.overlayutil.OverlayManager;
import com.selnerex.plum.R;
import com.selnerex.plum.activity.mine.setting.codecard.QRCodeScanActivity;
import com.selnerex.plum.bean.ActRedPackShareBean;
import com.selnerex.plum.bean.ActRedPacket;
import com.selnerex.plum.bean.Location;
import com.selnerex.plum.bean.shop.ArRedPcketBean;
import com.selnerex.plum.chat.group.MyDialog;
import com.selnerex.plum.common.base.BaseWebViewActivity;
import com.selnerex.plum.ioc.bean.UserInfo;
import com.selnerex.plum.mvp.base.BaseActivity;
import com.selnerex.plum.util.LogUtil;
import com.selnerex.plum.util.NavUtil;
import com.selnerex.plum.util.RxUtil;
import com.selnerex.plum.util.ShareSDKUtil;
import com.selnerex.plum.util.StatusBarUtils;
import com.selnerex.plum.util.StringUtil;
import com.selnerex.plum.util.ToastUtils;
import com.tbruyelle.rxpermissions.RxPermissions;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import rx.Subscriber;
import rx.functions.Action1;

/**
 * 说明：红包 AR 地图展示 和 红包二维码扫描 界面
 */

public class RedPacketARActivity extends BaseActivity implements BaiduMap.OnMapLoadedCallback {

    /**
     * Request code for the QR scanner; onActivityResult acts only on results carrying this code.
     */
    public static final int REQUEST_RED_CODE = 1;

    /**
     * Not bound by ButterKnife; initViews looks it up, and every later map call depends on that
     * having happened.
     */
    MapView mapRedpacket;
    @BindView(R.id.iv_rp_share)
    ImageView ivRpShare;
    @BindView(R.id.activity_red_packet_ar)
    LinearLayout activityRedPacketAr;
    /**
     * Taken from mapRedpacket in initViews and shared by the click listeners, the location
     * listener and showRedPaInMap.
     */
    BaiduMap map;
    private RxPermissions rxPermissions;
    private LocationClientOption option;
    private LocationClient mLocationClient;
    /**
     * Cleared on the first accepted fix, so only that fix makes onReceiveLocation animate the
     * camera to the user.
     */
    boolean isFirstLoc = true;
    private MylocationListener mListener;
    private BitmapDescriptor bdIcon;
    /**
     * mLat/mLng stay 0.0 until a fix is accepted, so a scan or claim before then sends "0.0" for
     * both.
     */
    double mLat;
    double mLng;
    private String mCity;
    private String areaName;
    /**
     * Receives optionsList by reference in showRedPaInMap, so the manager and the activity share
     * one list.
     */
    private MyOverlayManager mManager;
    private List<OverlayOptions> optionsList;

    /**
     * Order matters: the marker titled "i" stands for redPacks.get(i), so this list must only be
     * replaced together with the markers.
     */
    List<ArRedPcketBean.DatasBean.RedListBean> redPacks = new ArrayList<>();
    /**
     * Chosen per red packet by its state, "1" gets redIcon1 and "0" gets redIcon2; both are
     * recycled in onDestroy.
     */
    BitmapDescriptor redIcon1 = BitmapDescriptorFactory.fromResource(R.drawable.redpacket_status0);
    BitmapDescriptor redIcon2 = BitmapDescriptorFactory.fromResource(R.drawable.redpacket_status1);
    @Override
    public void initViews() {
        rxPermissions = new RxPermissions(this);
        mapRedpacket = findViewById(R.id.map_redpacket);
        map = mapRedpacket.getMap();
        map.getUiSettings().setCompassEnabled(false);
        map.getUiSettings().setZoomGesturesEnabled(true);//zoom
        map.getUiSettings().setOverlookingGesturesEnabled(false);
        map.getUiSettings().setRotateGesturesEnabled(false);
        mapRedpacket.showZoomControls(false);
        mapRedpacket.removeViewAt(1);
        // Location and click listeners are set up only once the map reports loaded, in
        // onMapLoaded.
        map.setOnMapLoadedCallback(this);
        mManager = new MyOverlayManager(map);
        optionsList = new ArrayList<>();
        //设置状态栏颜色，并为布局留出状态栏高度
        StatusBarUtils.setColor(this, ContextCompat.getColor(this, R.color.red_packet));
        // Pushes the root layout down by the status bar height so content is not drawn under the
        // colored bar.
        StatusBarUtils.addMarginTopEqualStatusBarHeight(activityRedPacketAr, this);
    }

    @Override
    public void initData() {

    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_red_packet_ar;
    }

    @Override
    public void setStatusBarColor() {
        super.setStatusBarColor();
    }

    /**
     * 百度地图加载完成
     */
    @Override
    public void onMapLoaded() {
        LogUtil.i("红包地图", "onMapLoaded");
        // The location client is created here, which is why onResume, onPause and onDestroy check
        // it for null.
        initLocation();//开始定位
        initMapClick();
    }

    private void initMapClick() {
        //item点击
        map.setOnMarkerClickListener(new BaiduMap.OnMarkerClickListener() {
            @Override
            public boolean onMarkerClick(Marker marker) {
                // The title is the decimal index written in showRedPaInMap; for example the third
                // marker drawn carries "2" and maps to redPacks.get(2).
                String title = marker.getTitle();
                int position = Integer.parseInt(title);
                String shopName = redPacks.get(position).getQrcode_site();
                String endAddress = redPacks.get(position).getQrcode_address();
                // Coordinates arrive as strings; a non-numeric value makes parseDouble throw
                // NumberFormatException here.
                double endLat = Double.parseDouble(redPacks.get(position).getLatitude());
                double endLng = Double.parseDouble(redPacks.get(position).getLongitude());
                // The start point is the fix held at tap time; later fixes do not change it for
                // this dialog's navigation.
                Location loc_start = new Location(mLat, mLng);
                Location loc_end = new Location(endLat, endLng, endAddress);
                View infoView = LayoutInflater.from(mContext).inflate(R.layout.dialog_redpack_shopinfo, null);
                TextView tv_shopName = infoView.findViewById(R.id.tv_shopname);
                TextView tv_shopAddress = infoView.findViewById(R.id.tv_shop_address);
                RelativeLayout rlDaohang = infoView.findViewById(R.id.ll_daohang);
                MyDialog infoBuilder = new MyDialog(mContext, infoView, R.style.DialogTheme);
                Window dialogWindow = infoBuilder.getWindow();
                dialogWindow.setGravity(Gravity.BOTTOM | Gravity.FILL_HORIZONTAL);
                infoBuilder.setCancelable(true);
                infoBuilder.show();
                // The name row is hidden when empty, while the address is always set and shown.
                if (StringUtil.isEmpty(shopName)) {
                    tv_shopName.setVisibility(View.GONE);
                } else {
                    tv_shopName.setVisibility(View.VISIBLE);
                }
                tv_shopName.setText(shopName);
                tv_shopAddress.setText(endAddress);
                // Opens a second bottom dialog with three navigation choices; each choice
                // dismisses only that selector, leaving the info dialog open.
                rlDaohang.setOnClickListener(v -> {
                    View view = LayoutInflater.from(mContext).inflate(R.layout.map_selector_dialog, null);
                    TextView tvBaidu = view.findViewById(R.id.tv_baidu);
                    TextView tvGaode = view.findViewById(R.id.tv_gaode);
                    TextView tvWeb = view.findViewById(R.id.tv_web);
                    MyDialog builder = new MyDialog(mContext, view, R.style.DialogTheme);
                    builder.getWindow().setGravity(Gravity.BOTTOM | Gravity.FILL_HORIZONTAL);
                    builder.setCancelable(true);
                    builder.show();
                    tvBaidu.setOnClickListener(v1 -> {
                        NavUtil.startNavBaidu(mContext, loc_start, loc_end);
                        builder.cancel();
                    });
                    tvGaode.setOnClickListener(v1 -> {
                        // This route gets only the destination, while the other two also get the
                        // start point.
                        NavUtil.startNavGaode(mContext, loc_end);
                        builder.cancel();
                    });
                    tvWeb.setOnClickListener(v1 -> {
                        NavUtil.startNavWebWithSdk(mContext, loc_start, loc_end);
                        builder.cancel();
                    });
                });
                // Only the target is set, so the camera pans to the tapped marker and keeps its
                // zoom.
                MapStatus mMapStatus = new MapStatus.Builder()
                        .target(marker.getPosition()).build();
                //定义MapStatusUpdate对象，以便描述地图状态将要发生的变化
                MapStatusUpdate mMapStatusUpdate = MapStatusUpdateFactory
                        .newMapStatus(mMapStatus);
                //改变地图状态
                map.animateMapStatus(mMapStatusUpdate);
                // Returning true marks the marker click as handled.
                return true;
            }
        });
        //地图空白处点击
        map.setOnMapClickListener(new BaiduMap.OnMapClickListener() {
            @Override
            public void onMapClick(LatLng latLng) {
                // A tap on empty map hides the map's info window; the MyDialog opened for a marker
                // is not touched.
                map.hideInfoWindow();
            }

            @Override
            public boolean onMapPoiClick(MapPoi mapPoi) {
                // Returning false leaves POI taps unhandled here.
                return false;
            }
        });

    }

    private void initLocation() {
        LogUtil.i("红包地图", "initLocation");
        // Kept in a field because the location listener edits its scan span and reapplies it.
        option = new LocationClientOption();
        option.setOpenGps(true);

        //可选，设置返回经纬度坐标类型，默认gcj02
        //gcj02：国测局坐标；
        //bd09ll：百度经纬度坐标；
        //bd09：百度墨卡托坐标；
        //海外地区定位，无需设置坐标类型，统一返回wgs84类型坐标
        option.setCoorType("bd09ll");

        //可选，设置发起定位请求的间隔，int类型，单位ms
        //如果设置为0，则代表单次定位，即仅定位一次，默认为0
        //如果设置非0，需设置1000ms以上才有效
        option.setIsNeedAddress(true);//设置是否需要地址信息，默认不需要
        // Start at 60 s; the listener drops to 1000 ms after a rejected fix and returns to 60 s
        // after an accepted one.
        option.setScanSpan(60000);//周期性发起定位,默认为0，只定位一次
        // Required for the map to draw the position passed in setMyLocationData.
        map.setMyLocationEnabled(true);
        mLocationClient = new LocationClient(this);
        mLocationClient.setLocOption(option);
        mListener = new MylocationListener();
        mLocationClient.registerLocationListener(mListener);
        mLocationClient.start();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // MapView needs the activity's lifecycle calls forwarded to it.
        mapRedpacket.onResume();
        mapRedpacket.refreshDrawableState();
        map.getUiSettings().setScrollGesturesEnabled(true);
        // Re-registers the listener that onPause removed and restarts updates; skipped before the
        // map has loaded, when no client exists.
        if (mLocationClient != null && mListener != null) {
            mLocationClient.registerLocationListener(mListener);
            mLocationClient.start();
        }
    }

    @Override
    protected void onDestroy() {
        // The map view is torn down and location updates stop when the activity is destroyed.
        super.onDestroy();
        mapRedpacket.onDestroy();
        map.hideInfoWindow();
        //定位在地图加载完成后才创建
        if (mLocationClient != null) {
            mLocationClient.stop();
        }
        // After recycling, these descriptors must not be used for markers again; onDestroy is the
        // last use.
        redIcon1.recycle();
        redIcon2.recycle();
    }

    @Override
    protected void onPause() {
        super.onPause();
        mapRedpacket.onPause();
        // The listener is unregistered and the client stopped on every pause; onResume registers
        // and starts them again.
        if (mListener != null) {
            mLocationClient.unRegisterLocationListener(mListener);
        }
        if (mLocationClient != null) {
            mLocationClient.stop();
        }
        map.hideInfoWindow();
    }

    /**
     * ButterKnife binds these four views to this one handler and dispatches on the view id.
     */
    @OnClick({R.id.tv_redpack_rule, R.id.tv_redpack_flow, R.id.rl_redpack_scan, R.id.iv_rp_share})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_redpack_rule:
                showRedDialog(R.drawable.red_packet_rule);
                break;
            case R.id.tv_redpack_flow:
                showRedDialog(R.drawable.red_packet_flow);
                break;
            case R.id.rl_redpack_scan:
                //扫描二维码
                rxPermissions.request(Manifest.permission.CAMERA).subscribe(new Action1<Boolean>() {
                    @Override
                    public void call(Boolean aBoolean) {
                        if (aBoolean) {
                            Intent intent = new Intent(mContext, QRCodeScanActivity.class);
                            // Coordinates travel as strings by concatenation, e.g. 31.25 becomes
                            // "31.25".
                            intent.putExtra("lat", "" + mLat);
                            intent.putExtra("lng", "" + mLng);
                            // The scanner's answer comes back through onActivityResult with
                            // REQUEST_RED_CODE.
                            startActivityForResult(intent, REQUEST_RED_CODE);
                        } else {
                            ToastUtils.makeShortText(mContext, "打开相机失败");
                        }
                    }
                });
                break;
            case R.id.iv_rp_share:
                //分享
                getShpareData();
                break;
            default:
                break;
        }
    }

    private void getShpareData() {
        // Sent with an empty parameter map, unlike the list and claim requests, which add the user
        // token.
        Map<String, String> map = new HashMap<>();
        apiService.getShareRedPack(map)
                .compose(RxUtil.rxSchedulerHelper())
                .subscribe(new Subscriber<ActRedPackShareBean>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {

                    }

                    @Override
                    public void onNext(ActRedPackShareBean actRedPackShareBean) {
                        int code = actRedPackShareBean.getCode();
                        // Code 200 opens the share sheet and code 400 toasts the server error;
                        // other codes and network errors produce no feedback.
                        if (code == 200) {
                            String title = actRedPackShareBean.getDatas().getData().getTitle();
                            String content = actRedPackShareBean.getDatas().getData().getContent();
                            String url = actRedPackShareBean.getDatas().getData().getUrl();
                            String imgUrl = actRedPackShareBean.getDatas().getData().getImg();
                            // The share listener's callbacks are empty, so share success, failure
                            // or cancel is not reported.
                            ShareSDKUtil.share(RedPacketARActivity.this, title, content, imgUrl, url, url, new PlatformActionListener() {
                                @Override
                                public void onComplete(Platform platform, int i, HashMap<String, Object> hashMap) {

                                }

                                @Override
                                public void onError(Platform platform, int i, Throwable throwable) {

                                }

                                @Override
                                public void onCancel(Platform platform, int i) {

                                }
                            }, mapRedpacket);
                        }
                        if (code == 400) {
                            ToastUtils.makeShortText(mContext, actRedPackShareBean.getError());
                        }
                    }
                });
    }

    /**
     * 显示 红包活动规则 或 流程
     */
    private void showRedDialog(int red_packet_rule) {
        // Shows either the rule or the flow image, whichever drawable is passed in; a tap anywhere
        // on it closes the dialog.
        View view = LayoutInflater.from(mContext).inflate(R.layout.dialog_redpack_rule, null);
        ImageView ivRule = view.findViewById(R.id.iv_rule);
        ivRule.setImageResource(red_packet_rule);
        MyDialog builder = new MyDialog(mContext, view, R.style.DialogTheme);
        builder.setCancelable(true);
        Window window = builder.getWindow();
        WindowManager.LayoutParams para = window.getAttributes();
        window.setAttributes(para);
        builder.show();
        view.setOnClickListener(v -> builder.cancel());
    }

    /**
     * 二维码扫描结果返回值
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Results with another request code or no data are ignored; resultCode itself is not
        // checked.
        if (requestCode == REQUEST_RED_CODE && data != null) {
            Bundle bundle = data.getExtras();
            if (bundle == null) return;
            // Only result_type 1 goes on to parsing; any other type is dropped.
            if (bundle.getInt("result_type") == 1) {
                String result = bundle.getString("result_string");
                Map<String, String> map = new HashMap<>();
                UserInfo.instance(mContext);
                // The request is keyed by the user's token, as in getRedList.
                map.put("key", UserInfo.getToken());
                // The length check keeps the substring in range: with "qrv=" at index 10, the
                // string needs at least 30 characters.
                if (result != null && result.contains("qrv=")
                        && result.length() >= result.indexOf("qrv=") + 20) {
                    int start = result.indexOf("qrv=");
                    // Takes the 16 characters right after "qrv="; if fewer than 16 follow, the
                    // code is treated as invalid. Example:
                    // "...qrv=ABCDEFGHIJKLMNOP&x=1" yields "ABCDEFGHIJKLMNOP".
                    String strCode = result.substring(start + 4, start + 20);
                    map.put("code", strCode);
                    // Sends the last accepted fix, or 0.0 if none arrived yet.
                    map.put("longi", "" + mLng);
                    map.put("lati", "" + mLat);
                    LogUtil.i("扫描参数", map.toString());
                    apiService.getActRedPacket(map)
                            .compose(RxUtil.rxSchedulerHelper())
                            .subscribe(new Subscriber<ActRedPacket>() {
                                @Override
                                public void onCompleted() {

                                }

                                @Override
                                public void onError(Throwable e) {
                                    // Network or parse failure of the claim request shows a retry
                                    // message.
                                    ToastUtils.makeShortText(mContext, "获取错误,请稍后重试");
                                    LogUtil.i("获取错误", e.toString());
                                }

                                @Override
                                public void onNext(ActRedPacket actRedPacket) {
                                    int code = actRedPacket.getCode();
                                    // Code 200 opens the URL returned by the server in the web
                                    // view; code 400 toasts its error.
                                    if (code == 200) {
                                        BaseWebViewActivity.jumpto(mContext, actRedPacket.getDatas().getUrl());
                                    }
                                    if (code == 400) {
                                        ToastUtils.makeShortText(mContext, actRedPacket.getError());
                                    }

                                }
                            });
                } else {
                    // Reached when the text lacks "qrv=" or has fewer than 16 characters after it.
                    ToastUtils.makeLongText(getApplicationContext(), "无效的红包二维码");
                }
            }
        }
    }

    private void getRedList() {
        Map<String, String> map = new HashMap<>();
        UserInfo.instance(mContext);
        // The list is fetched for the current user's token.
        map.put("key", UserInfo.getToken());
        apiService.getArRedPackList(map)
                .compose(RxUtil.rxSchedulerHelper())
                .subscribe(new Subscriber<ArRedPcketBean>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        LogUtil.i("获取错误", e.toString());
                        // Errors go to the base class's showError after being logged.
                        showError(e);
                    }

                    @Override
                    public void onNext(ArRedPcketBean arRedPcketBean) {
                        int code = arRedPcketBean.getCode();
                        // Code 200 redraws the markers; 400 toasts the error; other codes leave
                        // the map as it was.
                        if (code == 200) {
                            showRedPaInMap(arRedPcketBean);
                        }
                        if (code == 400) {
                            ToastUtils.makeShortText(mContext, arRedPcketBean.getError());
                        }
                    }
                });
    }

    /**
     * Rebuilds every marker from scratch; since getRedList runs on each accepted fix, this happens
     * about every 60 seconds.
     */
    private void showRedPaInMap(ArRedPcketBean arRedPcketBean) {
        redPacks.clear();
        redPacks.addAll(arRedPcketBean.getDatas().getRed_list());
        if (optionsList.size() != 0) {
            optionsList.clear();
        }
        // Clearing the map removes all previous overlays before the new set is added.
        map.clear();
        // Each item becomes a marker whose title is its index, e.g. two items give markers "0" and
        // "1".
        for (int i = 0; i < redPacks.size(); i++) {
            ArRedPcketBean.DatasBean.RedListBean redpack = redPacks.get(i);
            double lat = Double.parseDouble(redpack.getLatitude());
            double lon = Double.parseDouble(redpack.getLongitude());
            String status = redpack.getState();
            LatLng point = new LatLng(lat, lon);
            BitmapDescriptor bitmap = null;
            if ("1".equals(status)) {
                bitmap = redIcon1;
            } else if ("0".equals(status)) {
                bitmap = redIcon2;
            }
            // The title string is what onMarkerClick parses back into a redPacks index.
            OverlayOptions option = new MarkerOptions()
                    .position(point)
                    .title("" + i)
                    .icon(bitmap);
            optionsList.add(option);
        }
        // addToMap reads the list through getOverlayOptions, so setData must come first.
        mManager.setData(optionsList);
        mManager.addToMap();
    }

    /**
     * Accepts only GPS, network, offline and cache fixes; any other result is treated as a failure
     * and retried faster.
     */
    private class MylocationListener implements BDLocationListener {

        @Override
        public void onReceiveLocation(BDLocation bdLocation) {
            if (bdLocation != null && map != null
                    && (bdLocation.getLocType() == BDLocation.TypeGpsLocation
                    || bdLocation.getLocType() == BDLocation.TypeNetWorkLocation
                    || bdLocation.getLocType() == BDLocation.TypeOffLineLocation
                    || bdLocation.getLocType() == BDLocation.TypeCacheLocation)) {
                // An accepted fix restores the 60 s interval in case an earlier failure shortened
                // it.
                option.setScanSpan(60000);
                mLocationClient.setLocOption(option);
                mLat = bdLocation.getLatitude();
                mLng = bdLocation.getLongitude();
                mCity = bdLocation.getCity();
                LogUtil.i("地图", "经度:" + mLat);
                LogUtil.i("地图", "纬度:" + mLng);
                String addres = bdLocation.getStreet();
                areaName = bdLocation.getDistrict();
                LogUtil.i("地图", "街道:" + addres);
                LogUtil.i("地图", "地区:" + areaName);
                // The fix's radius is used as the shown accuracy, and its lat/lng as the drawn
                // position.
                MyLocationData locData = new MyLocationData.Builder()
                        .accuracy(bdLocation.getRadius())
                        .direction(100)
                        .latitude(mLat).longitude(mLng).build();
                map.setMyLocationData(locData);
                if (bdIcon == null) {
                    bdIcon = BitmapDescriptorFactory.fromResource(R.drawable.myposition);
                }
                // FOLLOWING mode with direction on and a null icon, so the map's default location
                // marker is drawn.
                MyLocationConfiguration config = new MyLocationConfiguration(MyLocationConfiguration.LocationMode.FOLLOWING, true, null);
                map.setMyLocationConfigeration(config);
                // Only the first accepted fix animates the camera to the user; every accepted fix
                // goes on to call getRedList.
                if (isFirstLoc) {
                    isFirstLoc = false;
                    LatLng ll = new LatLng(bdLocation.getLatitude(), bdLocation.getLongitude());
                    MapStatusUpdate u = MapStatusUpdateFactory.newLatLng(ll);
                    map.animateMapStatus(u);
                }
                //获取附近红包信息
                getRedList();
            } else {
                // Rejected or null fix: retry every 1000 ms until one is accepted.
                LogUtil.i("地图", "3");
                option.setScanSpan(1000);
                mLocationClient.setLocOption(option);
            }
        }
    }

    //打点的插件
    public class MyOverlayManager extends OverlayManager {
        /**
         * Replaced wholesale by setData; this initial empty list is only used if addToMap runs
         * first.
         */
        private List<OverlayOptions> optionsList = new ArrayList<>();

        public MyOverlayManager(BaiduMap baiduMap) {
            super(baiduMap);
        }

        @Override
        public List<OverlayOptions> getOverlayOptions() {
            return optionsList;
        }

        @Override
        public boolean onMarkerClick(Marker marker) {
            // Returns false, leaving marker taps to the listener set in initMapClick.
            return false;
        }


        /**
         * Stores the caller's list itself, so later changes to that list show up in
         * getOverlayOptions.
         */
        public void setData(List<OverlayOptions> optionsList) {
            this.optionsList = optionsList;
        }

        @Override
        public boolean onPolylineClick(Polyline arg0) {
            // Returns false, leaving polyline clicks unhandled.
            return false;
        }

    }
}
