/*
 * Lets the user open a partner web page, or pick a province, city and district from three linked
 * wheels in a bottom popup and then open a master list for the chosen district id. The area data
 * comes from a JSON asset. It is parsed into parallel name and id arrays held in maps: the
 * province wheel position selects the city arrays, and the selected city's id selects the district
 * arrays. Wheel changes flow through onChanged into updateCities and updateAreas, which refill the
 * lower wheels and the current-selection fields. A location listener records the reported district
 * name.
 */
package com.selnerex.plum.activity.geekcollege;

import android.content.Context;
import android.content.Intent;
import android.content.res.AssetManager;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import butterknife.BindView;

import com.baidu.location.BDLocation;
import com.baidu.location.BDLocationListener;
import com.selnerex.plum.R;
import com.selnerex.plum.bean.DistrictModel;
import com.selnerex.plum.bean.MineAddressData;
import com.selnerex.plum.bean.ProvideJsonBean;
import com.selnerex.plum.common.UrlConfig;
import com.selnerex.plum.common.base.BaseWebViewActivity;
import com.selnerex.plum.ioc.bean.UserInfo;
import com.selnerex.plum.mvp.base.BaseActivity;
import com.selnerex.plum.util.GsonUtil;
import com.selnerex.plum.util.LocationUtil;
import com.selnerex.plum.util.LogUtil;
import com.selnerex.plum.util.ToastUtils;
import com.jzxiang.pickerview.adapters.ArrayWheelAdapter;
import com.jzxiang.pickerview.wheel.OnWheelChangedListener;
import com.jzxiang.pickerview.wheel.WheelView;

import java.io.InputStream;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class GeekforPartnerActivity extends BaseActivity implements View.OnClickListener ,OnWheelChangedListener, BDLocationListener {
    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.tv_header_center)
    TextView tvHeaderCenter;
    @BindView(R.id.teach_tv_partner)
    Button teachTvPartner;
    @BindView(R.id.teach_tv_teahcer)
    Button teachTvTeahcer;

    private ImageView wheel_date_cancel, iv_province, iv_city, iv_disc;
    private WheelView mProvince, mCity, mArea;
    private LinearLayout selectPro, selectCity, selectDisc;
    private TextView tv_select_province, tv_select_city, tv_select_disc;
    private Button random_teach;
    private AreaPopUpWindow popUpWindow;

    /**
     * Province names and ids as parallel arrays: index i in one matches index i in the other and
     * the province wheel position.
     */
    protected String[] mProvinceDatas, mProvinceIdDatas;
    /**
     * key - 省 values - 市
     */
    protected Map<String, String[]> mCitisDatasMap = new HashMap<String, String[]>();
    /**
     * City ids keyed by province id, aligned index by index with the city names that
     * mCitisDatasMap holds under the same province's name.
     */
    protected Map<String, String[]> mCitisIdDatasMap = new HashMap<String, String[]>();

    // key - 市 values - 区
    protected Map<String, String[]> mDistrictDatasMap = new HashMap<>();
    /**
     * Keyed by city id like mDistrictDatasMap, so cities that share a name keep separate entries.
     */
    protected Map<String, String[]> mDistrictIdDatasMap = new HashMap<>();

    /**
     * Selected district, set from the first district at parse time and later from the district
     * wheel in onChanged.
     */
    protected String mCurrentDistrictId = "";
    protected String mCurrentDistrictName = "";
    //当前选中的值
    protected String mCurrentProviceId;
    private String mCurrentProviceName;

    protected String mCurrentCityId;
    private String mCurrentCityName;

    private List<MineAddressData.DatasBean.AddressListBean> addressDatas;
    private String areaName;//根据定位得到区名称
    /**
     * District name to id across all cities; a later district with the same name replaces the
     * earlier entry.
     */
    private HashMap<String, String> districMap;
    /**
     * locate starts this instance and onDestroy stops it.
     */
    private LocationUtil locationUtil;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_geekfor_partner;
    }


    @Override
    public void initViews() {
        tvHeaderCenter.setText("极客团队");
        areaName = "";
        // Both locate and onDestroy use this instance.
        locationUtil = new LocationUtil(this);
    }

    @Override
    public void initData() {
        locate();
        teachTvPartner.setOnClickListener(this);
        teachTvTeahcer.setOnClickListener(this);
        ivBack.setOnClickListener(this);
        // Posting defers the asset parsing to a later turn of the main looper instead of running
        // it inside initData.
        new Handler().post(new Runnable() {
            @Override
            public void run() {
                initProvinceDatas();
            }
        });
    }

    private void locate() {

        // Location updates start only when initialization reports success; results arrive in
        // onReceiveLocation.
        if (locationUtil.initLocation(this)) {
            locationUtil.start();

        }
    }


    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.teach_tv_partner: {
                // The user token is appended as the key query parameter of the web page address.
                String url = UrlConfig.BASE_URL + "mobile/index.php?act=member_role&op=index&con=app&versions=4.0&key=" + UserInfo.getToken();
                BaseWebViewActivity.jumpto(this, url);
                break;
            }
            case R.id.teach_tv_teahcer:
                // Opens the area popup anchored to the pressed button.
                addAddress(v);
                break;
            /**
             * 选择地区弹窗中的控件点击事件
             */
            case R.id.wheel_cancle:
                // Dismissing also restores full window opacity through the listener set in
                // addAddress.
                popUpWindow.dismiss();
                break;

            case R.id.select_province:
                // Only one wheel is visible at a time, and the tapped tab's arrow switches to the
                // selected image.
                hideAll();
                mProvince.setVisibility(View.VISIBLE);
                iv_province.setImageResource(R.drawable.top_yixuan);
                break;
            case R.id.select_city:
                hideAll();
                mCity.setVisibility(View.VISIBLE);

                // The label is refreshed from the current province's city names at the wheel
                // position.
                int pCurrent = mCity.getCurrentItem();
                tv_select_city.setText(mCitisDatasMap.get(mCurrentProviceName)[pCurrent]);

                iv_city.setImageResource(R.drawable.top_yixuan);
                break;
            case R.id.select_district:
                hideAll();
                mArea.setVisibility(View.VISIBLE);

                // Shows the district of the current city that is under the wheel.
                tv_select_disc.setText(mDistrictDatasMap.get(mCurrentCityId)[mArea.getCurrentItem()]);

                iv_disc.setImageResource(R.drawable.top_yixuan);
                break;

            case R.id.bt_teach_random:
                // Goes on only when neither the city label nor the district label still shows the
                // placeholder "请选择".
                if (!"请选择".equals(tv_select_city.getText()) && !tv_select_disc.getText().equals("请选择")) {
                    popUpWindow.dismiss();
                    String city = tv_select_disc.getText().toString();
                    // The id is taken from the current city's id array at the district wheel's
                    // index.
                    String id = mDistrictIdDatasMap.get(mCurrentCityId)[mArea.getCurrentItem()];
                    LogUtil.e("city is " + city + " , id is " + id);
                    // The district id is passed to MasterListActivity as the areaid extra.
                    startActivity(new Intent(GeekforPartnerActivity.this, MasterListActivity.class).putExtra("areaid", id));
                } else {
                    ToastUtils.makeShortText(GeekforPartnerActivity.this, "请选择正确地址");
                }
                break;
            default:
                break;
        }
    }

    /**
     * Hides all three wheels so that a tab click can then show just one.
     */
    private void hideAll() {
        mProvince.setVisibility(View.INVISIBLE);
        mCity.setVisibility(View.INVISIBLE);
        mArea.setVisibility(View.INVISIBLE);
    }

    /**
     * Each call builds a new popup, so the wheels are bound again and the asset is parsed again
     * every time the popup opens.
     */
    private void addAddress(View v) {
        InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
        popUpWindow = new AreaPopUpWindow(this);
        // The popup constructor already set alpha to 0.2; this later assignment leaves the window
        // dimmed to 0.5 while the popup shows.
        WindowManager.LayoutParams lp = getWindow().getAttributes();
        lp.alpha = 0.5f;    //0.0-1.0
        getWindow().setAttributes(lp);

        // Restores full opacity whenever the popup closes, however it was closed.
        popUpWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                WindowManager.LayoutParams lp = getWindow().getAttributes();
                lp.alpha = 1f;    //0.0-1.0
                getWindow().setAttributes(lp);
            }
        });

        popUpWindow.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        popUpWindow.setInputMethodMode(PopupWindow.INPUT_METHOD_NEEDED);

        // Shown at the bottom centre of the window that holds the anchor view.
        popUpWindow.showAtLocation(v, Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);

    }

    /**
     * Bottom popup holding the three wheels; its constructor binds the widgets through initPopup
     * before setting the size, focus and animation.
     */
    class AreaPopUpWindow extends PopupWindow {
        private View view;

        @SuppressWarnings("deprecation")
        public AreaPopUpWindow(Context context) {
            view = View.inflate(context, R.layout.popupwindow_teach_area, null);
            setContentView(view);
            initPopup(view);
            setWidth(WindowManager.LayoutParams.MATCH_PARENT);
            setHeight(WindowManager.LayoutParams.WRAP_CONTENT);
            setFocusable(true);
            setAnimationStyle(R.style.popwin_anim_style);
            // Fully transparent background drawable.
            ColorDrawable dw = new ColorDrawable(0x00000000);
            setBackgroundDrawable(dw);

            WindowManager.LayoutParams lp = getWindow().getAttributes();
            lp.alpha = 0.2f;    //0.0-1.0
            getWindow().setAttributes(lp);

            view.setOnTouchListener(new View.OnTouchListener() {
                @Override
                public boolean onTouch(View v, MotionEvent event) {
                    // Top edge of the selection area in the popup view's coordinates; an ACTION_UP
                    // above that edge dismisses the popup.
                    int height = view.findViewById(R.id.rl_selectarea).getTop();
                    int y = (int) event.getY();
                    if (event.getAction() == MotionEvent.ACTION_UP) {
                        if (y < height) {
                            dismiss();
                        }
                    }
                    // Returning false leaves the event unconsumed.
                    return false;
                }
            });


        }

    }

    /**
     * Handles the three wheels as a cascade. A province change resets the labels and reloads the
     * cities, which also reloads the districts. A city change reloads the districts and shows the
     * new city. A district change stores the name and id found at newValue in the current city's
     * arrays.
     */
    @Override
    public void onChanged(WheelView wheel, int oldValue, int newValue) {

        if (wheel == mProvince) {
            // setNull clears the labels before updateCities writes the new province name back into
            // its label.
            setNull();
            updateCities();
            Log.i("wtf111111", "onChanged: zoule" + mCurrentProviceName);
            tv_select_disc.setText("请选择");
            tv_select_city.setText("请选择");

        } else if (wheel == mCity) {
            tv_select_city.setText("请选择");
            tv_select_disc.setText("请选择");

            updateAreas();

            int pCurrent = mCity.getCurrentItem();
            // updateAreas has already set this from the same index; it is read again here for the
            // label.
            mCurrentCityName = mCitisDatasMap.get(mCurrentProviceName)[pCurrent];
            tv_select_city.setText(mCurrentCityName);
            Log.i("wtf111111", "onChanged: zoule" + mCurrentCityName);
        } else if (wheel == mArea) {
            tv_select_disc.setText("请选择");
            // newValue indexes both district arrays of the current city, which were built with
            // equal length.
            mCurrentDistrictName = mDistrictDatasMap.get(mCurrentCityId)[newValue];
            mCurrentDistrictId = mDistrictIdDatasMap.get(mCurrentCityId)[newValue];
            tv_select_disc.setText(mCurrentDistrictName);
        }
    }

    /**
     * Resets all three labels to the placeholder and sets the city and district arrows to the
     * unselected image.
     */
    private void setNull() {
        tv_select_city.setText("请选择");
        tv_select_disc.setText("请选择");
        tv_select_province.setText("请选择");
        iv_disc.setImageResource(R.drawable.down_weixuan);
        iv_city.setImageResource(R.drawable.down_weixuan);
    }


    @Override
    public void onReceiveLocation(BDLocation bdLocation) {
        if (bdLocation != null) {
            // A null location leaves the previous district name in place.
            areaName = bdLocation.getDistrict();
        }
    }


    /**
     * Binds the popup's widgets and routes their clicks to onClick, then attaches the wheel
     * listeners before the data is loaded.
     */
    private void initPopup(View view) {
        wheel_date_cancel = view.findViewById(R.id.wheel_cancle);
        mProvince = view.findViewById(R.id.id_province);
        mCity = view.findViewById(R.id.id_city);
        mArea = view.findViewById(R.id.id_district);
        selectPro = view.findViewById(R.id.select_province);
        selectCity = view.findViewById(R.id.select_city);
        selectDisc = view.findViewById(R.id.select_district);
        tv_select_province = view.findViewById(R.id.tv_select_province);
        tv_select_city = view.findViewById(R.id.tv_select_city);
        tv_select_disc = view.findViewById(R.id.tv_select_dist);

        random_teach = view.findViewById(R.id.bt_teach_random);

        iv_province = view.findViewById(R.id.iv_select_province);
        iv_city = view.findViewById(R.id.iv_select_city);
        iv_disc = view.findViewById(R.id.iv_select_district);

        selectPro.setOnClickListener(this);
        selectCity.setOnClickListener(this);
        selectDisc.setOnClickListener(this);
        random_teach.setOnClickListener(this);
        setUpListener();
        setUpData();
        wheel_date_cancel.setOnClickListener(this);

    }

    /**
     * Parses the asset, shows the provinces in the first wheel, gives each wheel seven visible
     * rows, and fills the city and district wheels for the current province position.
     */
    private void setUpData() {
        initProvinceDatas();
        mProvince.setViewAdapter(new ArrayWheelAdapter<String>(this, mProvinceDatas));
        mProvince.setVisibleItems(7);
        mCity.setVisibleItems(7);
        mArea.setVisibleItems(7);
        updateCities();
        updateAreas();
    }

    /**
     * 设置监听
     */
    private void setUpListener() {
        mProvince.addChangingListener(this);
        mCity.addChangingListener(this);
        mArea.addChangingListener(this);
    }


    /**
     * 解析省市区的JSON数据
     */
    protected void initProvinceDatas() {
        LogUtil.i("txt数据", "initProvinceDatas");
        List<ProvideJsonBean.DatasBean> provinceList = new ArrayList<>();

        AssetManager asset = getAssets();
        // The asset bytes are decoded with the platform default charset and mapped into
        // ProvideJsonBean.
        byte[] buffer = getFileData();
        String str = new String(buffer);
        ProvideJsonBean provideJsonBean = GsonUtil.json2Bean(str,ProvideJsonBean.class);
        LogUtil.i("txt数据",provideJsonBean.toString());
        provinceList = provideJsonBean.getDatas();
        LogUtil.i("txt数据",provinceList.size()+"");
        LogUtil.i("txt数据",provinceList.get(0).getArea_name());


        //初始化默认选中的省、市、区
        if (provinceList != null && !provinceList.isEmpty()) {
            // The first province, its first city and that city's first district become the default
            // selection.
            mCurrentProviceName = provinceList.get(0).getArea_name();
            mCurrentProviceId = provinceList.get(0).getArea_id();

            List<ProvideJsonBean.DatasBean.ChildlistBeanX> cityList = provinceList.get(0).getChildlist();
            if (cityList != null && !cityList.isEmpty()) {
                mCurrentCityName = cityList.get(0).getArea_name();

                List<ProvideJsonBean.DatasBean.ChildlistBeanX.ChildlistBean> distrinctDatasList = cityList.get(0).getChildlist();
                mCurrentDistrictName = distrinctDatasList.get(0).getArea_name();
                mCurrentDistrictId = distrinctDatasList.get(0).getArea_id();
            }
        }

        mProvinceDatas = new String[provinceList.size()];
        mProvinceIdDatas = new String[provinceList.size()];
        districMap = new HashMap<>();
        // Example: a province with cities A and B gives cityNames [A, B] and cityIds [idA, idB];
        // idA and idB then each key their own district name and id arrays of equal length.
        for (int i = 0; i < provinceList.size(); i++) {

            mProvinceDatas[i] = provinceList.get(i).getArea_name();
            mProvinceIdDatas[i] = provinceList.get(i).getArea_id();
            List<ProvideJsonBean.DatasBean.ChildlistBeanX> cityList = provinceList.get(i).getChildlist();
            String[] cityNames = new String[cityList.size()];
            String[] cityIds = new String[cityList.size()];

            for (int j = 0; j < cityList.size(); j++) {
                cityNames[j] = cityList.get(j).getArea_name();
                cityIds[j] = cityList.get(j).getArea_id();
                List<ProvideJsonBean.DatasBean.ChildlistBeanX.ChildlistBean> districtList = cityList.get(j).getChildlist();
                String[] distrinctNameArray = new String[districtList.size()];
                String[] distrinctIdArray = new String[districtList.size()];

                DistrictModel[] distrinctArray = new DistrictModel[districtList.size()];
                for (int k = 0; k < districtList.size(); k++) {
                    DistrictModel districtModel = new DistrictModel(districtList.get(k).getArea_name(), districtList.get(k).getArea_id());
                    distrinctArray[k] = districtModel;
                    distrinctNameArray[k] = districtModel.getName();
                    distrinctIdArray[k] = districtModel.getDistrictId();
                    districMap.put(distrinctNameArray[k], distrinctIdArray[k]);
                }
                // 区域数据
                mDistrictDatasMap.put(cityIds[j], distrinctNameArray);
                mDistrictIdDatasMap.put(cityIds[j], distrinctIdArray);

            }
            // City names are keyed by province name and city ids by province id; parsing again
            // overwrites entries under the same keys.
            mCitisDatasMap.put(provinceList.get(i).getArea_name(), cityNames);
            mCitisIdDatasMap.put(provinceList.get(i).getArea_id(), cityIds);

        }
    }


    /**
     * 根据当前的省，更新市WheelView的信息
     */
    private void updateCities() {
        // Example: with the province wheel at 2, the name and id at index 2 select the city
        // arrays, the city wheel goes back to 0, and updateAreas loads that city's districts.
        int pCurrent = mProvince.getCurrentItem();
        mCurrentProviceName = mProvinceDatas[pCurrent];
        mCurrentProviceId = mProvinceIdDatas[pCurrent];
        tv_select_province.setText(mCurrentProviceName);
        String[] cities = mCitisDatasMap.get(mCurrentProviceName);
        // A province with no entry gets a single blank row.
        if (cities == null) {
            cities = new String[]{""};
        }
        mCity.setViewAdapter(new ArrayWheelAdapter<String>(this, cities));
        mCity.setCurrentItem(0);
        updateAreas();
    }

    /**
     * 根据当前的市，更新区WheelView的信息
     */
    private void updateAreas() {
        // The city name and id are read at the same wheel index from the arrays of the current
        // province's name and id.
        int pCurrent = mCity.getCurrentItem();
        mCurrentCityName = mCitisDatasMap.get(mCurrentProviceName)[pCurrent];
        mCurrentCityId = mCitisIdDatasMap.get(mCurrentProviceId)[pCurrent];
        String[] areas = mDistrictDatasMap.get(mCurrentCityId);

        // A city with no district data shows one blank row.
        if (areas == null) {
            areas = new String[]{""};
        }

        mArea.setViewAdapter(new ArrayWheelAdapter<String>(this, areas));
        // The district wheel restarts at its first row whenever the city list or city changes.
        mArea.setCurrentItem(0);
    }


    /**
     * Reads the whole address asset into one array sized by available(); if opening or reading
     * throws, the stack trace is printed and the buffer is returned as it stands, which is null
     * when the open failed.
     */
    private byte[] getFileData() {
        byte[] buffer = null;
        InputStream is;
        try {
            is = getAssets().open("addre.txt");
            int length = is.available();
            buffer = new byte[length];
            Log.i("TAG", "length:" + length);
            is.read(buffer);
            is.close();
        } catch (Exception e1) {
            e1.printStackTrace();
        } finally {
            return buffer;
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Stops the location updates started in locate.
        locationUtil.stop();
    }

}
