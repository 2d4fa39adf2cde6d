/*
 * Lets the user view and change a store's settings. getShopInfo loads the store info, and
 * showShopInfo fills the views from it. A tap opens one of three editors: a bottom dialog for text
 * fields, an address picker for the area, or a gallery crop for the logo and background. The
 * gallery crop is allowed only after camera permission is granted. Text fields are sent one at a
 * time through shopSet, which reloads the info on success. Images go through upLoadPic as
 * multipart and, on success, are shown from the local file. onResume reloads the info as well.
 */
package com.selnerex.plum.activity.mine.shop;

import android.Manifest;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.finalteam.rxgalleryfinal.RxGalleryFinal;
import cn.finalteam.rxgalleryfinal.bean.ImageCropBean;
import cn.finalteam.rxgalleryfinal.imageloader.ImageLoaderType;
import cn.finalteam.rxgalleryfinal.rxbus.RxBusResultSubscriber;
import cn.finalteam.rxgalleryfinal.rxbus.event.ImageRadioResultEvent;

import com.selnerex.plum.R;
import com.selnerex.plum.bean.CommonResponse;
import com.selnerex.plum.bean.shop.ShopSetInfoBean;
import com.selnerex.plum.chat.group.MyDialog;
import com.selnerex.plum.ioc.bean.UserInfo;
import com.selnerex.plum.mvp.base.BaseActivity;
import com.selnerex.plum.util.AddressUtils;
import com.selnerex.plum.util.GlideLoadingUtil;
import com.selnerex.plum.util.LogUtil;
import com.selnerex.plum.util.RxUtil;
import com.selnerex.plum.util.StringUtil;
import com.selnerex.plum.util.ToastUtils;
import com.tbruyelle.rxpermissions.RxPermissions;

import java.io.File;
import java.util.HashMap;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import rx.Subscriber;
import rx.functions.Action1;

public class ShopSetActivity extends BaseActivity {
    @BindView(R.id.linear_shopset_bg)
    LinearLayout linearShopsetBg;
    @BindView(R.id.linear_shopset_header)
    LinearLayout linearShopsetHeader;
    /**
     * These values are also request parameter names. shopSet uses the type as the map key for the
     * content, and upLoadPic uses TYPE_BG or TYPE_LOGO as the multipart field name. Changing a
     * value changes what the server receives.
     */
    public static final String TYPE_LOGO = "store_logo";
    public static final String TYPE_BG = "mb_title_img";
    public static final String TYPE_GONGGAO = "store_notices";
    public static final String TYPE_JIESHAO = "store_description";

    /**
     * The area is not typed in a dialog; it comes from the address picker callback, and shopSet
     * adds province_id only for this type.
     */
    public static final String TYPE_AREA = "area_info";
    public static final String TYPE_ADDRESS = "store_address";


    @BindView(R.id.btn_setting_back)
    Button btnSettingBack;
    @BindView(R.id.spinner_title_more)
    ImageView spinnerTitleMore;
    @BindView(R.id.tv_title_center)
    TextView tvTitleCenter;
    @BindView(R.id.tv_title_right)
    TextView tvTitleRight;
    @BindView(R.id.view)
    View view;
    @BindView(R.id.textView8)
    TextView textView8;
    @BindView(R.id.linear_shop_name)
    LinearLayout linearShopName;
    @BindView(R.id.image_shop_gonggao)
    TextView imageShopGonggao;
    @BindView(R.id.linear_shop_gonggao)
    LinearLayout linearShopGonggao;
    @BindView(R.id.textView4)
    TextView textView4;
    @BindView(R.id.image_shop_jieshao)
    TextView imageShopJieshao;
    @BindView(R.id.linear_shop_jieshao)
    LinearLayout linearShopJieshao;
    @BindView(R.id.linear_shop_location)
    LinearLayout linearShopLocation;
    @BindView(R.id.linear_shop_time)
    LinearLayout linearShopTime;
    @BindView(R.id.linear_shop_address)
    LinearLayout linearShopAddress;
    @BindView(R.id.view2)
    View view2;
    @BindView(R.id.image_shopset_header)
    ImageView imageShopsetHeader;
    @BindView(R.id.image_shopset_bg)
    ImageView imageShopsetBg;
    @BindView(R.id.textview_shop_name)
    TextView textviewShopName;
    @BindView(R.id.image_shop_phone)
    TextView imageShopPhone;
    @BindView(R.id.tv_shop_address)
    TextView tvShopAddress;
    @BindView(R.id.tv_shopset_time)
    TextView tvTime;
    @BindView(R.id.iv_shopset_code)
    ImageView ivShopsetCode;
    @BindView(R.id.activity_shop_set)
    ScrollView activityShopSet;

    private AddressUtils addressUtils;
    private UserInfo mUserInfo;
    private RxPermissions rxPermiss;
    /**
     * Province id from the latest picker choice; the callback sets it just before calling shopSet,
     * which reads it for TYPE_AREA requests.
     */
    private String proId;

    @Override
    public int getLayoutId() {
        return R.layout.activity_shop_set;
    }

    @Override
    public void initData() {

    }

    @Override
    public void initViews() {
        // Picker whose result comes back through the AddressOnClick callback registered below, not
        // through a return value.
        addressUtils = new AddressUtils(mContext, this);
        tvTitleCenter.setText("店铺设置");
        rxPermiss = new RxPermissions(this);
        mUserInfo = UserInfo.instance(mContext);

        addressUtils.setOnclick(new AddressUtils.AddressOnClick() {
            @Override
            public void addressOkOnClick(String province, String city, String district, String provinceId, String cityId, String districtId) {
                // The names are joined with no separator; for example "A省", "B市" and "C区" become
                // "A省B市C区". Only the province id is sent; the city and district ids are dropped. A
                // null dialog is passed because no dialog is open here, and shopSet checks for
                // null before cancelling.
                String area = province + city + district;
                proId = provinceId;
                shopSet( TYPE_AREA,area, null);
            }
        });
        getShopInfo();
    }

    /**
     * Uses RxUtil.rxSchedulerHelper for scheduling. Code 200 fills the views and 400 shows the
     * server error. Any other code, or a failed request, only closes the wait dialog, and a
     * failure is also logged.
     */
    private void getShopInfo() {
        showWaitDialog();
        Map<String, String> map = new HashMap<>();
        map.put("key", UserInfo.getToken());
        apiService.getShopInfo(map)
                .compose(RxUtil.rxSchedulerHelper())
                .subscribe(new Subscriber<ShopSetInfoBean>() {
                    @Override
                    public void onCompleted() {
                        dismissWaitDialog();
                    }

                    @Override
                    public void onError(Throwable e) {
                        dismissWaitDialog();
                        LogUtil.i("获取错误",e.toString());
                    }

                    @Override
                    public void onNext(ShopSetInfoBean shopSetInfoBean) {
                        int code = shopSetInfoBean.getCode();
                        if (code == 200) {
                            showShopInfo(shopSetInfoBean);
                        }
                        if (code == 400) {
                            ToastUtils.makeShortText(mContext, shopSetInfoBean.getError());
                        }

                    }
                });
    }

    /**
     * Every value comes from datas.store_info. The logo is read from store_label. The logo and
     * background are both loaded with loadCropCircle, while the QR image uses loadImage; all three
     * use the same placeholder.
     */
    private void showShopInfo(ShopSetInfoBean shopSetInfoBean) {
        String bg_ima = shopSetInfoBean.getDatas().getStore_info().getMb_title_img();
        String logo = shopSetInfoBean.getDatas().getStore_info().getStore_label();
        String code = shopSetInfoBean.getDatas().getStore_info().getStore_qr();
        String shopName = shopSetInfoBean.getDatas().getStore_info().getStore_name();
        String  notices= shopSetInfoBean.getDatas().getStore_info().getStore_notices();
        String  description= shopSetInfoBean.getDatas().getStore_info().getStore_description();
        String  area_info= shopSetInfoBean.getDatas().getStore_info().getArea_info();
        String  address= shopSetInfoBean.getDatas().getStore_info().getStore_address();
        String time= shopSetInfoBean.getDatas().getStore_info().getStore_time();
        GlideLoadingUtil.loadCropCircle(mContext, imageShopsetHeader, logo, R.drawable.place_holder_image);
        GlideLoadingUtil.loadCropCircle(mContext, imageShopsetBg, bg_ima, R.drawable.place_holder_image);
        textviewShopName.setText(shopName);
        imageShopGonggao.setText(notices);
        imageShopJieshao.setText(description);
        // area_info is shown in the imageShopPhone view.
        imageShopPhone.setText(area_info);
        tvShopAddress.setText(address);
        tvTime.setText(time);
        GlideLoadingUtil.loadImage(mContext, code, ivShopsetCode, R.drawable.place_holder_image);


    }

    @OnClick({R.id.linear_shopset_bg, R.id.linear_shopset_header, R.id.linear_shop_name, R.id.linear_shop_gonggao, R.id.linear_shop_jieshao, R.id.linear_shop_location, R.id.linear_shop_address})
    public void onClick(View view) {
        // Each text field passes its own type constant on to the dialog, and that constant decides
        // which field shopSet sends.
        switch (view.getId()) {

            case R.id.linear_shopset_bg:
                //背景
                setHead(TYPE_BG);
                break;
            case R.id.linear_shopset_header:
                setHead(TYPE_LOGO);
                break;

            case R.id.linear_shop_name:
                //设置名称
                setName();
                break;

            case R.id.linear_shop_gonggao:
                showEditDialog("公告内容", "请输入公告内容", TYPE_GONGGAO);
                break;

            case R.id.linear_shop_jieshao:
                showEditDialog("店铺介绍", "请输入店铺介绍", TYPE_JIESHAO);
                break;
            case R.id.linear_shop_location:
                //地区
                addressUtils.showAddress(view);


                break;
            case R.id.linear_shop_address:
                showEditDialog("详细地址", "请输入详细地址", TYPE_ADDRESS);
                break;
        }
    }


    /**
     * 编辑对话框
     */


    private void showEditDialog(String title, String hint, final String type) {
        // Builds a bottom, full-width, cancelable dialog for one text field. The OK button trims
        // the input and rejects empty text with a toast, leaving the dialog open. Otherwise it
        // hands the text and the dialog to shopSet, which closes the dialog once a response
        // arrives.
        LogUtil.i("店铺设置",title+"---"+hint+"----"+type);
        View view = LayoutInflater.from(mContext).inflate(R.layout.dialog_shopset_edit, null);
        final EditText edit = view.findViewById(R.id.edit_set_content);
        final TextView tvTitle = view.findViewById(R.id.tv_shopset_title);
        final TextView tvLength = view.findViewById(R.id.tv_textlength);
        TextView tvOk = view.findViewById(R.id.tv_ok);
        tvTitle.setText(title);
        edit.setHint(hint);
        // Shown until the first edit; after that the watcher replaces it with a running count.
        tvLength.setText("100字以内");

        final MyDialog builder = new MyDialog(mContext, view, R.style.DialogTheme);
        builder.getWindow().setGravity(Gravity.BOTTOM | Gravity.FILL_HORIZONTAL);
        builder.setCancelable(true);
        builder.show();

        tvOk.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String content = edit.getText().toString().trim();
                if (StringUtil.isEmpty(content)) {
                    ToastUtils.makeShortText(mContext, "内容不能为空");
                } else {
                    // Only these three types send anything; for any other type, OK does nothing
                    // and the dialog stays open.
                    if (TYPE_GONGGAO.equals(type)) {
                        shopSet(TYPE_GONGGAO, content, builder);
                    } else if (TYPE_JIESHAO.equals(type)) {
                        shopSet(TYPE_JIESHAO, content, builder);
                    } else if (TYPE_ADDRESS.equals(type)) {
                        shopSet(TYPE_ADDRESS, content, builder);
                    }


                }

            }
        });


        edit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // The watcher only updates the counter; for example, 12 characters show "12/100".
                int length = s.length();
                tvLength.setText(length + "/100");
            }
        });


    }

    //设置名称
    private void setName() {
        // Uses the same dialog pattern as showEditDialog, but sends the name under the key
        // "store_name", which has no constant.
        View view = LayoutInflater.from(mContext).inflate(R.layout.dialog_shopset_name, null);
        final EditText editName = view.findViewById(R.id.edit_shopname);
        TextView tvadd = view.findViewById(R.id.tv_shopset_ok);

        final MyDialog builder = new MyDialog(mContext, view, R.style.DialogTheme);
        builder.getWindow().setGravity(Gravity.BOTTOM | Gravity.FILL_HORIZONTAL);
        builder.setCancelable(true);
        builder.show();

        tvadd.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                //修改名字
                String name = editName.getText().toString().trim();
                if (StringUtil.isEmpty(name)) {
                    ToastUtils.makeShortText(mContext, "请输入名称");
                } else {
                    shopSet("store_name", name, builder);

                }
            }
        });
    }


    /**
     * Sends one field with the token and shows no wait dialog. On error, or on codes 200 and 400,
     * it toasts and closes the passed dialog if there is one. Only code 200 also reloads the store
     * info, so the screen shows the values held by the server. Any other code leaves the dialog
     * open with no message.
     */
    private void shopSet(String type, String content, final MyDialog builder) {
        Map<String, String> map = new HashMap<>();
        map.put("key", UserInfo.getToken());
        map.put(type, content);
        // Only area changes carry province_id, taken from proId as stored by the picker callback.
        if (TYPE_AREA.equals(type)) {
            map.put("province_id", proId);
        }
        apiService.shopSet(map)
                .compose(RxUtil.rxSchedulerHelper())
                .subscribe(new Subscriber<CommonResponse>() {
                    @Override
                    public void onCompleted() {
                    }

                    @Override
                    public void onError(Throwable e) {

                        LogUtil.i("获取错误",e.toString());
                        ToastUtils.makeShortText(mContext, "修改失败,请稍后重试");
                        if (builder != null) {
                            builder.cancel();
                        }

                    }

                    @Override
                    public void onNext(CommonResponse commonResponse) {
                        int code = commonResponse.getCode();
                        if (code == 200) {
                            ToastUtils.makeShortText(mContext, "修改成功");
                            if (builder != null) {
                                builder.cancel();
                            }
                            getShopInfo();
                        }
                        if (code == 400) {
                            ToastUtils.makeShortText(mContext, commonResponse.getError());
                            if (builder != null) {
                                builder.cancel();
                            }
                        }
                    }
                });

    }


    //设置背景或店铺标志
    private void setHead(final String  type) {


        // Asks for the CAMERA permission first. If it is refused, only a toast is shown. If it is
        // granted, the gallery opens for one image with cropping, and the cropped file is passed
        // to upLoadPic along with the same type.
        rxPermiss.request(Manifest.permission.CAMERA).subscribe(new Action1<Boolean>() {
            @Override
            public void call(Boolean aBoolean) {
                if (aBoolean) {
                    RxGalleryFinal
                            .with(mContext)
                            .image()
                            .radio()
                            .crop()
                            .imageLoader(ImageLoaderType.GLIDE)
                            .subscribe(new RxBusResultSubscriber<ImageRadioResultEvent>() {
                                @Override
                                protected void onEvent(ImageRadioResultEvent imageResultEvent) throws Exception {
                                    ImageCropBean imageBean = imageResultEvent.getResult();
                                    // The cropped copy is uploaded, not the image originally
                                    // picked.
                                    String path = imageBean.getCropPath();
                                    File file = new File(path);
                                    upLoadPic(file,type);


                                }
                            })
                            .openGallery();


                } else {
                    ToastUtils.makeShortText(mContext, "请开启权限");
                }
            }
        });

    }


    //上传图片
    private void upLoadPic(final File file,String type) {
        // Sends the token as a text/plain part and the image as a part named by type. The callers
        // in this class pass only TYPE_BG or TYPE_LOGO, so one of the two branches always sets the
        // part.
        showWaitDialog();

        MediaType textType = MediaType.parse("text/plain");
        RequestBody key = RequestBody.create(textType, UserInfo.getToken());

        RequestBody imageBody = RequestBody.create(MediaType.parse("multipart/form-data"), file);
        MultipartBody.Part imageBodyPart = null;
        if (TYPE_BG.equals(type)) {
            imageBodyPart = MultipartBody.Part.createFormData(TYPE_BG, file.getName(), imageBody);
        }
        if (TYPE_LOGO.equals(type)) {
            imageBodyPart = MultipartBody.Part.createFormData(TYPE_LOGO, file.getName(), imageBody);
        }



        apiService.shopSetUpFile(key, imageBodyPart)
                .compose(RxUtil.rxSchedulerHelper())
                .subscribe(new Subscriber<CommonResponse>() {
                    @Override
                    public void onCompleted() {
                        dismissWaitDialog();
                    }

                    @Override
                    public void onError(Throwable e) {
                        dismissWaitDialog();
                        ToastUtils.makeShortText(mContext, "上传失败,请稍后重试");
                        LogUtil.i("获取错误",e.toString());
                    }

                    @Override
                    public void onNext(CommonResponse commonResponse) {
                        int code = commonResponse.getCode();
                        // Closed here as soon as a response arrives; onCompleted calls dismiss
                        // again afterward.
                        dismissWaitDialog();
                        if (code == 200) {

                            // On success the new image is shown from the local file instead of
                            // reloading the info, and the jx drawable is its placeholder.
                            if (TYPE_BG.equals(type)) {
                                GlideLoadingUtil.loadCropCircle(mContext, imageShopsetBg, file.getPath(), R.drawable.jx);
                            }
                            if (TYPE_LOGO.equals(type)) {
                                GlideLoadingUtil.loadCropCircle(mContext, imageShopsetHeader, file.getPath(), R.drawable.jx);
                            }


                            ToastUtils.makeShortText(mContext, "设置成功");

                        }
                       // The server's error text is shown, and the old image stays in place.
                       if (code == 400) {
                            ToastUtils.makeShortText(mContext, commonResponse.getError());
                        }


                    }
                });

    }

    @Override
    protected void onResume() {
        super.onResume();
        // Reloads the info each time the screen returns to the front, in addition to the call in
        // initViews.
        getShopInfo();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();

    }

}
