/*
 * Lets the user add a new delivery address or edit an existing one, with the mode taken from the
 * "type" intent extra. In edit mode initView calls getInfo, which fills the form and the stored
 * city and area ids from the server. Tapping the area field opens AreaPopUpWindow, whose three
 * wheels are built from a JSON asset and cascade from province to city to district through
 * onChanged. Confirming a district copies its ids into the trans fields that save later sends.
 * save checks the form, then posts it to addAddress or setAddress depending on type.
 */
package com.selnerex.plum.activity.mine.setting.address;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.hyphenate.easeui.widget.EaseSwitchButton;
import com.selnerex.plum.R;
import com.selnerex.plum.application.JxTinkerApplication;
import com.selnerex.plum.bean.AddressInfo;
import com.selnerex.plum.bean.DistrictModel;
import com.selnerex.plum.bean.MineAddressData;
import com.selnerex.plum.bean.ProvideJsonBean;
import com.selnerex.plum.common.Constant;
import com.selnerex.plum.ioc.api.ApiService;
import com.selnerex.plum.ioc.bean.UserInfo;
import com.selnerex.plum.ioc.component.AppComponent;
import com.selnerex.plum.util.GsonUtil;
import com.selnerex.plum.util.LogUtil;
import com.selnerex.plum.util.ToastUtils;
import com.jzxiang.pickerview.adapters.ArrayWheelAdapter;
import com.jzxiang.pickerview.wheel.OnWheelChangedListener;
import com.jzxiang.pickerview.wheel.WheelView;
import com.tbruyelle.rxpermissions.RxPermissions;

import java.io.InputStream;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * 添加地址
 */

public class AddAddressActivity extends Activity implements View.OnClickListener, OnWheelChangedListener {


    @BindView(R.id.activity_add_address)
    LinearLayout activityAddAddress;
    @BindView(R.id.editt_address_name)
    EditText edittAddressName;
    @BindView(R.id.editt_address_phone)
    EditText edittAddressPhone;
    /**
     * Default-address switch; save turns its open state into is_default "1" and its closed state
     * into "0".
     */
    @BindView(R.id.switch_btn_moren)
    EaseSwitchButton switchBtnMoren;
    @BindView(R.id.tv_save)
    TextView tvSave;
    private RxPermissions rxPermissions;
    @BindView(R.id.tv_add_address)
    TextView tvAddAddress;
    @BindView(R.id.et_add_xiangxi)
    EditText etAddXiangxi;
    @BindView(R.id.ll_add_moren)
    RelativeLayout  llAddMoren;
    @BindView(R.id.tv_address_center)
    TextView tvAddressCenter;
    @BindView(R.id.btn_address_add)
    Button btnAddressAdd;
    /**
     * Supplies the member_id that save sends with every request.
     */
    private UserInfo userInfo;
    private AppComponent appComponent;
    private ApiService apiService;
    /**
     * Either Constant.ADDRESS_ADD or Constant.ADDRESS_SET; it picks the screen layout and which
     * endpoint save calls, and toAdd can change it from edit to add.
     */
    private String type;
    /**
     * Id of the address being edited, read from the intent in edit mode only and sent as
     * address_id by the edit branch of save.
     */
    private String addressId;


    /**
     * ButterKnife.bind must run before initView, because initView changes the bound views right
     * away.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_add_address);
        ButterKnife.bind(this);
        initView();
        initData();
    }

    private void initData() {

    }

    /**
     * Gets the API service from the application's component, then sets up the screen for the mode
     * in the "type" extra.
     */
    private void initView() {
        userInfo = UserInfo.instance(this);
        appComponent = ((JxTinkerApplication) getApplication()).
                getJxTinkerApplicationLike().getAppComponent();
        apiService = appComponent.getApiService();

        // The caller must supply "type"; if it is missing, type is null and the equals calls below
        // throw.
        type = getIntent().getStringExtra("type");
        // Add mode: the switch starts closed, the plus button is removed and the default row is
        // shown.
        if (type.equals(Constant.ADDRESS_ADD)){
            LogUtil.i("编辑地址","");
            switchBtnMoren.closeSwitch();
            tvAddressCenter.setText("增加地址");
            btnAddressAdd.setVisibility(View.GONE);
            llAddMoren.setVisibility(View.VISIBLE);
        }
        // Edit mode: the plus button is shown and the default row is made INVISIBLE, so it keeps
        // its space but cannot be tapped.
        if (type.equals(Constant.ADDRESS_SET)){
            btnAddressAdd.setVisibility(View.VISIBLE);
            llAddMoren.setVisibility(View.INVISIBLE);
            tvAddressCenter.setText("编辑地址");

            addressId = getIntent().getStringExtra("addressid");
            LogUtil.i("编辑页面","2"+addressId);

            // The existing address is fetched only when an id was passed; otherwise the form stays
            // empty.
            if (addressId!=null){
                getInfo(addressId);
            }
        }
    }

    /**
     * 获取要编辑的地址信息
     */
    private void getInfo(String addressId) {

        // Requests one address by id; the reply fills the form on the main thread.
        Map<String, String> map = new HashMap<String, String>();
        map.put("address_id",addressId);

        LogUtil.i("参数", map.toString());
        // The token is added after the log call, so the logged map holds only address_id.
        map.put("key", UserInfo.getToken());

        // The network call runs on the IO scheduler, and results come back on the main thread so
        // onNext can write to views.
        apiService.addressInfo(map)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<AddressInfo>() {
                    @Override
                    public void onCompleted() {
                    }

                    @Override
                    public void onError(Throwable e) {
                        ToastUtils.makeShortText(AddAddressActivity.this, "网络错误,请稍后重试");
                        LogUtil.i("地址信息错误", e.toString());

                    }

                    @Override
                    public void onNext(AddressInfo mineAddressData ) {
                        // Code 200 fills the form and 400 shows the server's error text; any other
                        // code is ignored.
                        int code = mineAddressData.getCode();
                        if (code==200){

                            edittAddressPhone.setText(mineAddressData.getDatas().getAddress_info().getMob_phone());
                            edittAddressName.setText(mineAddressData.getDatas().getAddress_info().getTrue_name());
                            tvAddAddress.setText(mineAddressData.getDatas().getAddress_info().getArea_info());
                            etAddXiangxi.setText(mineAddressData.getDatas().getAddress_info().getAddress());
                            // The ids go into both the wheel state and the trans fields, so saving
                            // without opening the picker still sends the stored city and area.
                            mCurrentCityId = mineAddressData.getDatas().getAddress_info().getCity_id();
                            mCurrentDistrictId = mineAddressData.getDatas().getAddress_info().getArea_id();
                            transCityID = mCurrentCityId;
                            transAreaID = mCurrentDistrictId;
                            // Only "1" opens the switch; any other value leaves it as it is.
                            if ("1".equals(mineAddressData.getDatas().getAddress_info().getIs_default())) {
                                switchBtnMoren.openSwitch();
                            }

                        }
                        if (code==400){
                            ToastUtils.makeShortText(AddAddressActivity.this,
                                    mineAddressData.getError());

                        }

                    }
                });

    }


    /**
     * Handles both the ButterKnife-bound views and the popup's cancel and confirm buttons, which
     * initPopup registers with this same listener. Those two buttons exist only while a popup has
     * been created, so popUpWindow is set when their cases run.
     */
    @Override
    @OnClick({R.id.tv_save, R.id.tv_add_address, R.id.switch_btn_moren, R.id.btn_address_add})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_save:
                save();
                break;
            case R.id.tv_add_address:
                addAddress(view);
                break;
            case R.id.switch_btn_moren:
                switchBtn();
                break;
            case R.id.btn_address_add:
                toAdd();
                break;
            case R.id.wheel_date_cancel:
                popUpWindow.dismiss();
                break;
            case R.id.wheel_date_submit:
                showSelectedResult();
                break;
        }
    }

    /**
     * 点击加号，切换到添加地址
     */
    private void toAdd() {
        // From now on save takes the add branch and sends no address_id. The text fields are
        // cleared, but the trans ids and the switch keep their current values.
        type = Constant.ADDRESS_ADD;

        edittAddressPhone.setText("");
        edittAddressName.setText("");
        tvAddAddress.setText("");
        etAddXiangxi.setText("");
        tvAddressCenter.setText("增加地址");
        btnAddressAdd.setVisibility(View.INVISIBLE);
        llAddMoren.setVisibility(View.VISIBLE);

    }

    /**
     * 选择框切换
     */
    private void switchBtn() {
        // Flips the default switch each time it is tapped.
        if (switchBtnMoren.isSwitchOpen()) {
            switchBtnMoren.closeSwitch();
        } else {
            switchBtnMoren.openSwitch();
        }
    }

    /**
     * 保存地址（添加或编辑）
     */
    private void save() {

        // Both branches check the form the same way; only one runs, because type holds a single
        // value.
        if (type.equals(Constant.ADDRESS_ADD)) {

            String name = edittAddressName.getText().toString().trim();
            String phone = edittAddressPhone.getText().toString().trim();
            String xxaddress = etAddXiangxi.getText().toString().trim();
            String address = tvAddAddress.getText().toString().trim();

            String is_default;
            // The switch maps to "1" for default and "0" otherwise.
            if (switchBtnMoren.isSwitchOpen()) {
                is_default = "1";
            } else {
                is_default = "0";
            }

            // All four trimmed fields are required; the area text comes from the picker or from
            // the fetched area_info.
            if (TextUtils.isEmpty(name) || TextUtils.isEmpty(phone) || TextUtils.isEmpty(xxaddress) || TextUtils.isEmpty(address)) {
                ToastUtils.makeShortText(this, "请将信息填写完整");
                return;
            }

            Map<String, String> map = new HashMap<String, String>();

            map.put("member_id", userInfo.getMember_id());
            map.put("true_name", name);
            map.put("area_info", address);
            map.put("address", xxaddress);
            map.put("mob_phone", phone);
            map.put("is_default", is_default);/*默认收货地址：1=默认*/
            // area_id and city_id come from the trans fields. They keep their initial values until
            // the picker is confirmed or getInfo replaces them.
            map.put("area_id", transAreaID);/*地区ID：区域ID*/
            map.put("city_id", transCityID);/*城市ID，城市ID*/


            LogUtil.i("添加地址", map.toString());
            // As in getInfo, the token is added after logging so it stays out of the log line.
            map.put("key", UserInfo.getToken());

            apiService.addAddress(map)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new Subscriber<MineAddressData>() {
                        @Override
                        public void onCompleted() {
                        }

                        @Override
                        public void onError(Throwable e) {
                            ToastUtils.makeShortText(AddAddressActivity.this, "网络错误,请稍后重试");
                            LogUtil.i("添加地址错误", e.toString());

                        }

                        @Override
                        public void onNext(MineAddressData mineAddressData) {
                            int code = mineAddressData.getCode();
                            // On success the screen closes and returns to whatever opened it.
                            if (code==200){
                                ToastUtils.makeShortText(AddAddressActivity.this,"添加成功");
                                finish();

                            }
                            if (code==400){
                                ToastUtils.makeShortText(AddAddressActivity.this,mineAddressData.getError());

                            }

                        }
                    });

        }


        // Edit branch: the same form is sent to setAddress along with address_id.
        if (type.equals(Constant.ADDRESS_SET)){

            //编辑

            String name = edittAddressName.getText().toString().trim();
            String phone = edittAddressPhone.getText().toString().trim();
            String xxaddress = etAddXiangxi.getText().toString().trim();
            String address = tvAddAddress.getText().toString().trim();

            String is_default;
            if (switchBtnMoren.isSwitchOpen()) {
                is_default = "1";
            } else {
                is_default = "0";
            }

            if (TextUtils.isEmpty(name) || TextUtils.isEmpty(phone) || TextUtils.isEmpty(xxaddress) || TextUtils.isEmpty(address)) {
                ToastUtils.makeShortText(this, "请将信息填写完整");
                return;
            }

            Map<String, String> map = new HashMap<String, String>();

            map.put("member_id", userInfo.getMember_id());
            map.put("true_name", name);
            map.put("area_info", address);
            map.put("address", xxaddress);
            map.put("mob_phone", phone);
            map.put("is_default", is_default);/*默认收货地址：1=默认*/
            map.put("area_id", transAreaID);/*地区ID：区域ID*/
            map.put("city_id", transCityID);/*城市ID，城市ID*/
            map.put("address_id",addressId);

            LogUtil.i("编辑地址", map.toString());
            map.put("key", UserInfo.getToken());

            apiService.setAddress(map)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new Subscriber<MineAddressData>() {
                        @Override
                        public void onCompleted() {
                        }

                        @Override
                        public void onError(Throwable e) {
                            ToastUtils.makeShortText(AddAddressActivity.this, "网络错误,请稍后重试");
                            LogUtil.i("添加地址错误", e.toString());

                        }

                        @Override
                        public void onNext(MineAddressData mineAddressData) {
                            int code = mineAddressData.getCode();
                            // Unlike the add branch, a successful edit also opens
                            // MineAddressActivity before finishing.
                            if (code==200){
                                ToastUtils.makeShortText(AddAddressActivity.this,"添加成功");
                                startActivity(new Intent(AddAddressActivity.this,MineAddressActivity.class));
                                finish();

                            }
                            if (code==400){
                                ToastUtils.makeShortText(AddAddressActivity.this,mineAddressData.getError());

                            }

                        }
                    });

        }



    }

    /**
     * Confirm handler for the picker. A district id of "-1" means the "请选择" placeholder is still
     * selected, so the popup stays open. Otherwise the three names are joined with no separator,
     * for example province + city + district, the ids are committed to the trans fields, and the
     * dismiss listener restores full window brightness.
     */
    private void showSelectedResult() {

        if (mCurrentDistrictId.equals("-1")) {

            ToastUtils.ShowToast(this, "请选择地区");
        } else {

            tvAddAddress.setText(mCurrentProviceName + mCurrentCityName + mCurrentDistrictName);
            transProvinceID = mCurrentProviceId;
            transCityID = mCurrentCityId;
            transAreaID = mCurrentDistrictId;

            popUpWindow.dismiss();
        }


    }

    /**
     * 弹出地区选择框
     */
    private void addAddress(View v) {

        //show popupwindows

        InputMethodManager imm = (InputMethodManager) this.getSystemService(Context.INPUT_METHOD_SERVICE);

        // Hides the keyboard for the name and phone fields so it does not cover the popup.
        if (imm.isActive( ) ) {
            imm.hideSoftInputFromWindow(edittAddressName.getWindowToken() ,0);
            imm.hideSoftInputFromWindow(edittAddressPhone.getWindowToken() ,0);
        }

        // A new popup is built on every tap, so the asset is parsed again and the wheel maps are
        // rebuilt each time.
        popUpWindow = new AreaPopUpWindow(AddAddressActivity.this);

        // The AreaPopUpWindow constructor has just set alpha to 0.2; this overrides it, so the
        // window stays dimmed at 0.5 while the popup is open.
        WindowManager.LayoutParams lp = getWindow().getAttributes();
        lp.alpha = 0.5f;
        getWindow().setAttributes(lp);

        // Restores full brightness however the popup closes: by cancel, by confirm or by a touch
        // above the wheels.
        popUpWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {

                WindowManager.LayoutParams lp = getWindow().getAttributes();
                lp.alpha = 1.0f;
                getWindow().setAttributes(lp);

            }
        });

        popUpWindow.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        popUpWindow.setInputMethodMode(PopupWindow.INPUT_METHOD_NEEDED);
        // Shown at the bottom and centered; the width is MATCH_PARENT, set in the constructor.
        popUpWindow.showAtLocation(v, Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);


    }

    /**
     * Keeps the three wheels in step. A province change rebuilds the cities, and through
     * updateCities also the districts. A city change rebuilds the districts. A district change
     * reads the name and id at newValue from the arrays stored under the current city id, where
     * index 0 is the "请选择" placeholder with id "-1".
     */
    @Override
    public void onChanged(WheelView wheel, int oldValue, int newValue) {

        if (wheel == mProvince) {

            updateCities();

        } else if (wheel == mCity) {

            updateAreas();
        } else if (wheel == mArea) {

            mCurrentDistrictName = mDistrictDatasMap.get(mCurrentCityId)[newValue];
            mCurrentDistrictId = mDistrictIdDatasMap.get(mCurrentCityId)[newValue];

        }


    }

    /**
     * Inner class so it can use the activity's window and initPopup. The wheels it inflates feed
     * the activity's fields.
     */
    class AreaPopUpWindow extends PopupWindow {


        private View view;

        public AreaPopUpWindow(Context context) {


            this.view = View.inflate(context, R.layout.popupwindow_areaselect, null);
            this.setContentView(view);

            // Wires the wheels and buttons inside the inflated view before the popup's size and
            // focus are set.
            initPopup(view);


            this.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
            this.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
            // Focusable, so the popup takes key and touch input while it is shown.
            this.setFocusable(true);
            this.setAnimationStyle(R.style.popwin_anim_style);
            ColorDrawable dw = new ColorDrawable(0x00000000);
            this.setBackgroundDrawable(dw);

            WindowManager.LayoutParams lp = getWindow().getAttributes();
            lp.alpha = 0.2f;
            getWindow().setAttributes(lp);

            // On ACTION_UP, a touch whose y is above the top of rl_selectarea closes the popup.
            // Returning false leaves the event unconsumed.
            this.view.setOnTouchListener(new View.OnTouchListener() {
                @Override
                public boolean onTouch(View v, MotionEvent event) {


                    int height = view.findViewById(R.id.rl_selectarea).getTop();
                    int y = (int) event.getY();

                    // 点击选择区域上方时关闭弹窗
                    if (event.getAction() == MotionEvent.ACTION_UP) {
                        if (y < height) {
                            dismiss();
                        }
                    }
                    return false;
                }
            });
        }
    }

    /**
     * Current wheel selection. updateCities and updateAreas read these ids and names as lookup
     * keys.
     */
    protected String mCurrentProviceId;

    protected String mCurrentCityId;
    /**
     * Lookups filled by initProvinceDatas: city names by province name, city ids by province id,
     * and district names and ids by city id.
     */
    protected Map<String, String[]> mCitisDatasMap = new HashMap<String, String[]>();
    protected Map<String, String[]> mCitisIdDatasMap = new HashMap<String, String[]>();
    protected Map<String, String[]> mDistrictDatasMap = new HashMap<String, String[]>();
    protected Map<String, String[]> mDistrictIdDatasMap = new HashMap<String, String[]>();
    /**
     * Becomes "-1" once the picker data is loaded, meaning the district placeholder is selected;
     * showSelectedResult refuses that value.
     */
    protected String mCurrentDistrictId = "";
    protected String mCurrentDistrictName = "";

    /**
     * Ids committed by the picker confirm or by getInfo; save sends the city and area values.
     */
    private String transProvinceID = "1", transCityID = "2",
            transAreaID = "3";
    private TextView wheel_date_cancel;
    private AreaPopUpWindow popUpWindow;
    private WheelView mProvince;
    private WheelView mCity;
    private WheelView mArea;
    private String mCurrentProviceName;
    private String mCurrentCityName;
    private TextView mBtnConfirm;
    /**
     * Province names and ids are parallel arrays, so the same wheel index gives both.
     */
    protected String[] mProvinceDatas;

    protected String[] mProvinceIdDatas;



    /**
     * Finds the wheels and buttons in the popup view, fills the wheels, then attaches the change
     * listeners. Cancel and confirm are routed to the activity's onClick.
     */
    private void initPopup(View view) {
        wheel_date_cancel = view.findViewById(R.id.wheel_date_cancel);
        mProvince = view.findViewById(R.id.id_province);
        mCity = view.findViewById(R.id.id_city);
        mArea = view.findViewById(R.id.id_district);
        mBtnConfirm = view.findViewById(R.id.wheel_date_submit);

        setUpData();
        setUpListener();

        wheel_date_cancel.setOnClickListener(this);
        mBtnConfirm.setOnClickListener(this);
    }

    private void setUpListener() {
        mProvince.addChangingListener(this);
        mCity.addChangingListener(this);
        mArea.addChangingListener(this);
        mBtnConfirm.setOnClickListener(this);
    }


    /**
     * Builds the province wheel from the parsed asset, shows seven rows per wheel, then fills the
     * city and district wheels for the first province.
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
     * The province wheel index picks both the name and the id from the parallel arrays. City names
     * are looked up by province name, and a missing list becomes a single empty entry. The city
     * wheel is reset to index 0 before updateAreas rebuilds the districts.
     */
    private void updateCities() {
        int pCurrent = mProvince.getCurrentItem();
        mCurrentProviceName = mProvinceDatas[pCurrent];
        mCurrentProviceId = mProvinceIdDatas[pCurrent];

        String[] cities = mCitisDatasMap.get(mCurrentProviceName);

        if (cities == null) {
            cities = new String[]{""};
        }

        mCity.setViewAdapter(new ArrayWheelAdapter<String>(this, cities));
        mCity.setCurrentItem(0);
        updateAreas();
    }


    /**
     * The city index picks the name from the list stored under the province name and the id from
     * the list stored under the province id. For example, index 0 gives the first city id, and
     * that city's district list then starts with "请选择". A city with no district list gets a single
     * empty entry, and the district wheel is reset to index 0.
     */
    private void updateAreas() {
        int pCurrent = mCity.getCurrentItem();
        mCurrentCityName = mCitisDatasMap.get(mCurrentProviceName)[pCurrent];
        mCurrentCityId = mCitisIdDatasMap.get(mCurrentProviceId)[pCurrent];
        String[] areas = mDistrictDatasMap.get(mCurrentCityId);

        if (areas == null) {
            areas = new String[]{""};
        }
        mArea.setViewAdapter(new ArrayWheelAdapter<String>(this, areas));
        mArea.setCurrentItem(0);
    }

    /**
     * Reads the asset as JSON into ProvideJsonBean: a list of provinces, each with a childlist of
     * cities, each with a childlist of districts. It then flattens these into the parallel arrays
     * and keyed maps that the wheels use.
     */
    protected void initProvinceDatas() {
        LogUtil.i("txt数据","initProvinceDatas");

        List<ProvideJsonBean> jsonBean = new ArrayList<>();

        //txt数据提取

        getAssets();
        byte[] bytes=getFileData();
        // The bytes are decoded with the platform default charset, which is UTF-8 on Android.
        String provide=new String(bytes);
        //数据转对象

        ProvideJsonBean addressJsonBean = GsonUtil.json2Bean(provide,ProvideJsonBean.class);


        LogUtil.i("txt数据",addressJsonBean.toString());
        List<ProvideJsonBean.DatasBean> provinceList = addressJsonBean.getDatas();

        LogUtil.i("txt数据",provinceList.size()+"");
        LogUtil.i("txt数据",provinceList.get(0).getArea_name());



        // Starting values come from the first province and its first city, and the district starts
        // on the placeholder.
        if (provinceList != null && !provinceList.isEmpty()) {
            // Sets the starting province and city from the first entry of each level, before the
            // wheels are built; the district starts on the "请选择" placeholder inserted below.
            mCurrentProviceName = provinceList.get(0).getArea_name();
            mCurrentProviceId = provinceList.get(0).getArea_id();
            List<ProvideJsonBean.DatasBean.ChildlistBeanX> cityList = provinceList.get(0).getChildlist();



            if (cityList != null && !cityList.isEmpty()) {
                mCurrentCityName = cityList.get(0).getArea_name();

                mCurrentDistrictName = "请选择";
                mCurrentDistrictId = "-1";

            }
        }

        // Province arrays are sized to the parsed list, so index i in each array describes the
        // same province.
        mProvinceDatas = new String[provinceList.size()];
        mProvinceIdDatas = new String[provinceList.size()];

        for (int i = 0; i < provinceList.size(); i++) {

            mProvinceDatas[i] = provinceList.get(i).getArea_name();
            mProvinceIdDatas[i] = provinceList.get(i).getArea_id();
            List<ProvideJsonBean.DatasBean.ChildlistBeanX> cityList = provinceList.get(i).getChildlist();
            // Per-city name and id arrays for this province; index j matches in both.
            String[] cityNames = new String[cityList.size()];
            String[] cityIds = new String[cityList.size()];

            for (int j = 0; j < cityList.size(); j++) {
                cityNames[j] = cityList.get(j).getArea_name();
                cityIds[j] = cityList.get(j).getArea_id();
                List<ProvideJsonBean.DatasBean.ChildlistBeanX.ChildlistBean> districtList = cityList.get(j).getChildlist();
                //儿区
                ProvideJsonBean.DatasBean.ChildlistBeanX.ChildlistBean childlistBean=new ProvideJsonBean.DatasBean.ChildlistBeanX.ChildlistBean();
                // The "-1" id is the value showSelectedResult checks to tell that no real district
                // was chosen.
                childlistBean.setArea_name("请选择");
                childlistBean.setArea_id("-1");

                // 插在第一个位置作为"请选择"占位项
                districtList.add(0,childlistBean);

                // With the placeholder added, a city with districts [A, B] yields names ["请选择", A,
                // B] and ids ["-1", idA, idB], so wheel index 2 picks B.
                String[] distrinctNameArray = new String[districtList.size()];
                String[] distrinctIdArray = new String[districtList.size()];
                DistrictModel[] distrinctArray = new DistrictModel[districtList.size()];

                for (int k = 0; k < districtList.size(); k++) {

                    // Each DistrictModel carries the name and id, which are copied into the two
                    // arrays at the same index k.
                    DistrictModel districtModel = new DistrictModel(districtList.get(k).getArea_name(),districtList.get(k).getArea_id());
                    distrinctArray[k] = districtModel;
                    distrinctNameArray[k] = districtModel.getName();
                    distrinctIdArray[k] = districtModel.getDistrictId();

                }

                // District names and district ids are both keyed by city id, so cities that share
                // a name keep separate entries.
                mDistrictDatasMap.put(cityIds[j], distrinctNameArray);
                mDistrictIdDatasMap.put(cityIds[j], distrinctIdArray);
            }

            // City names are keyed by province name and city ids by province id.
            // onChanged and updateAreas depend on these keys.
            mCitisDatasMap.put(provinceList.get(i).getArea_name(), cityNames);
            mCitisIdDatasMap.put(provinceList.get(i).getArea_id(), cityIds);

        }


    }



    // 获得资源文件数据
    private byte[] getFileData(){
        byte[] buffer = null;
        try {
            InputStream is = getAssets().open("addre.txt");
            int length = is.available();
            buffer = new byte[length];
            Log.i("TAG", "length:" + length);
            is.read(buffer);
            is.close();
        }catch (Throwable e){
            e.printStackTrace();
        }
        return buffer;

    }

    /**
     * Takes a View so it fits the signature of a click handler; it simply closes the screen.
     */
    public void finish(View view) {

        finish();
    }
}
