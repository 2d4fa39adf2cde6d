/*
 * Lets a user fill in a shop's details and either publish a new shop or edit an existing one,
 * chosen by the "type" intent extra. Text comes from the bound inputs. The region comes from an
 * address picker, and the detail address can also come from a location fix. Gallery images sit in
 * a horizontal list whose adapter data may end with a null add-photo slot. The logo is uploaded as
 * soon as it is picked and its returned name is kept in logoUrl; submitting first uploads every
 * non-null gallery image, then sends the shop form with the returned names, keeping the submit
 * button disabled while that chain runs.
 */
package com.selnerex.plum.activity.mine.shop.claim;

import android.content.Intent;
import android.graphics.Bitmap;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import cn.finalteam.rxgalleryfinal.RxGalleryFinal;
import cn.finalteam.rxgalleryfinal.bean.ImageCropBean;
import cn.finalteam.rxgalleryfinal.bean.MediaBean;
import cn.finalteam.rxgalleryfinal.imageloader.ImageLoaderType;
import cn.finalteam.rxgalleryfinal.rxbus.RxBusResultSubscriber;
import cn.finalteam.rxgalleryfinal.rxbus.event.ImageMultipleResultEvent;
import cn.finalteam.rxgalleryfinal.rxbus.event.ImageRadioResultEvent;
import cn.finalteam.rxgalleryfinal.ui.RxGalleryListener;
import cn.finalteam.rxgalleryfinal.ui.base.IMultiImageCheckedListener;

import com.baidu.location.BDLocation;
import com.baidu.location.BDLocationListener;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.google.gson.Gson;
import com.selnerex.plum.R;
import com.selnerex.plum.activity.geek.GeekImageToPreviewActivity;
import com.selnerex.plum.adapter.mine.CommentImageAdapter;
import com.selnerex.plum.bean.TestNewGroupData;
import com.selnerex.plum.bean.shop.ShopInfoBean;
import com.selnerex.plum.bean.shop.UpLoadImageJavaBean;
import com.selnerex.plum.ioc.bean.UserInfo;
import com.selnerex.plum.mvp.base.BaseActivity;
import com.selnerex.plum.util.AddressUtils;
import com.selnerex.plum.util.GlideLoadingUtil;
import com.selnerex.plum.util.ImageOperate;
import com.selnerex.plum.util.LocationUtil;
import com.selnerex.plum.util.LogUtil;
import com.selnerex.plum.util.RxUtil;
import com.selnerex.plum.util.StringUtil;
import com.selnerex.plum.util.ToastUtils;
import com.tbruyelle.rxpermissions.RxPermissions;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import rx.Subscriber;

/**
 * Serves as the click handler for the four bound views and as the location listener that locate
 * hands to LocationUtil.
 */
public class ShopPublishActivity extends BaseActivity implements View.OnClickListener, BDLocationListener {
    /**
     * Values of the "type" extra; a missing extra is treated as publishing, and edit mode also
     * reads "storeId" from the intent.
     */
    public final static String SHOPINFO_PUBLIC = "public";
    public final static String SHOPINFO_SET = "set";
    @BindView(R.id.activity_shop_publish)
    ScrollView activityShopPublish;
    @BindView(R.id.btn_setting_back)
    Button btnSettingBack;
    @BindView(R.id.spinner_title_more)
    ImageView spinnerTitleMore;
    @BindView(R.id.tv_title_center)
    TextView tvTitleCenter;
    @BindView(R.id.tv_title_right)
    TextView tvTitleRight;
    @BindView(R.id.view2)
    View view2;
    @BindView(R.id.editt_publish_name)
    EditText edittPublishName;
    @BindView(R.id.editt_publish_table)
    EditText edittPublishTable;
    @BindView(R.id.editt_publish_state)
    EditText edittPublishState;
    @BindView(R.id.editt_publish_keyword)
    EditText edittPublishKeyword;
    @BindView(R.id.editt_publish_phone)
    EditText edittPublishPhone;
    @BindView(R.id.edit_public_storedesc)
    EditText editStoreDesc;
    @BindView(R.id.edit_publish_detailadd)
    EditText editPublishDetailadd;
    @BindView(R.id.tv_publish_address)
    TextView tvPublishAddress;
    @BindView(R.id.tv_gotopublic)
    TextView tvGotoPublic;
    @BindView(R.id.public_setlogo)
    TextView publicSetlogo;
    @BindView(R.id.public_logo)
    ImageView publicLogo;
    @BindView(R.id.rcl_publish_image)
    RecyclerView rclPublishImage;
    @BindView(R.id.tv_auto_locate)
    TextView autoLocation;


    private Bitmap photo;
    private List<MediaBean> images = new ArrayList<>();
    private CommentImageAdapter imageAdapter;
    /**
     * Request code for the preview screen; onActivityResult reads the returned list only under
     * this code.
     */
    private static final int SHOP_ADD_IMAGE = 200;
    /**
     * Maximum gallery images. A list shorter than this gets a trailing null slot for adding more,
     * so 4 images become 5 entries, while a full list of 9 gets none.
     */
    private int mImageSize = 9;
    /**
     * Set to the JSON of the uploaded names in upLoadImages; publicInfo builds its own local value
     * from imageNames instead of reading this field.
     */
    String storePicList = "";
    MediaBean logoMedia;
    /**
     * Server-side name of the logo, set by a successful logo upload or by the loaded shop in edit
     * mode; submitting is refused while it is empty.
     */
    private String logoUrl = "";
    private TextView mBtnConfirm;
    private String type;
    private AddressUtils addressUtils;
    /**
     * Region parts sent with the form; they stay null until the address picker returns or the
     * existing shop is loaded, and are put into the request as they are.
     */
    private String mCurrentProviceName;
    private String mCurrentCityName;
    private String mCurrentDistrictName;
    private UserInfo userInfo;
    private RxPermissions rxPermissions;
    private LocationUtil locationUtil;

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // locationUtil is created in initViews, so the null check covers an activity destroyed
        // before that ran.
        if (locationUtil != null) locationUtil.stop(); // 关闭定位
    }

    @Override
    public void initData() {

        addressUtils.setOnclick(new AddressUtils.AddressOnClick() {
            @Override
            public void addressOkOnClick(String province, String city, String district, String provinceId, String cityId, String districtId) {
                // A picked region overwrites any region loaded from the existing shop; the ids the
                // picker also returns are not kept.
                mCurrentProviceName = province;
                mCurrentCityName = city;
                mCurrentDistrictName = district;
                tvPublishAddress.setText(province + city + district);
            }
        });
        rclPublishImage.addOnItemTouchListener(new OnItemClickListener() {
            @Override
            public void onSimpleItemClick(BaseQuickAdapter adapter, View view, int position) {
                @SuppressWarnings("unchecked")
                ArrayList<MediaBean> list = new ArrayList<>((ArrayList<MediaBean>) adapter.getData());
                //移除末尾的空占位项
                if (list.get(list.size() - 1) == null) {
                    list.remove(list.size() - 1);
                }
                // The clicked slot is checked in the adapter's data, not in the trimmed copy: a
                // null there is the add slot and opens the picker with the real images
                // preselected, and any other slot opens the preview at that index.
                if (adapter.getData().get(position) == null) {
                    selectImage(list);
                } else {
                    imageBrowser(position, list);
                }
            }
        });
    }

    /**
     * The preview receives the full list and a starting index and may return an edited list under
     * "image_info", which onActivityResult applies to the adapter.
     */
    protected void imageBrowser(int position, ArrayList<MediaBean> urls) {
        Intent intent = new Intent(this, GeekImageToPreviewActivity.class);
        intent.putExtra("image_urls", urls);
        intent.putExtra("image_index", position);
        startActivityForResult(intent, SHOP_ADD_IMAGE);
    }

    /**
     * Opens a multi-select gallery capped at mImageSize with the given images preselected. The
     * picked result replaces the contents of images and the adapter is told to redraw. The
     * max-reached listener is registered after the gallery opens and only logs or shows a toast.
     */
    private void selectImage(List<MediaBean> selected) {
        //监听选择结果事件
        RxGalleryFinal.with(mContext)
                .image()
                .multiple()
                .maxSize(mImageSize)
                .imageLoader(ImageLoaderType.GLIDE)
                .selected(selected)
                .subscribe(new RxBusResultSubscriber<ImageMultipleResultEvent>() {
                    @Override
                    protected void onEvent(ImageMultipleResultEvent imageMultipleResultEvent) throws Exception {
                        List<MediaBean> mediaResultList = imageMultipleResultEvent.getResult();
                        if (mediaResultList != null) {
                            List<MediaBean> list = new ArrayList<>();
                            for (int i = 0; i < mediaResultList.size(); i++) {
                                list.add(mediaResultList.get(i));
                            }
                            if (list.size() < mImageSize) {
                                list.add(null);
                            }
                            // images is refilled from the picker's result itself, so it holds no
                            // null slot.
                            images.clear();
                            images.addAll(mediaResultList);
                            imageAdapter.notifyDataSetChanged();
                        }
                    }

                    @Override
                    public void onCompleted() {
                        super.onCompleted();
                        Toast.makeText(getBaseContext(), "OVER", Toast.LENGTH_SHORT).show();
                    }
                })
                .openGallery();
        //监听已选图片达到最大数量时的提示
        RxGalleryListener.getInstance().setMultiImageCheckedListener(new IMultiImageCheckedListener() {
            @Override
            public void selectedImg(Object t, boolean isChecked) {
                Log.d("店铺信息发布", "selectedImg: ");
            }

            @Override
            public void selectedImgMax(Object t, boolean isChecked, int maxSize) {
                Toast.makeText(mContext, "你最多只能选择9张图片", Toast.LENGTH_SHORT).show();
            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A result needs both an OK code and this request code, so a cancelled preview leaves the
        // list unchanged.
        if (resultCode == RESULT_OK && requestCode == SHOP_ADD_IMAGE) {
            //获取预览页面是否有删除或者修改数据
            ArrayList<MediaBean> newList = (ArrayList<MediaBean>) data.getSerializableExtra("image_info");
            if (newList != null) {
                // Restores the add slot before the diff refresh, so the adapter sees the same
                // shape as after a normal selection.
                if (newList.size() < mImageSize) {
                    newList.add(null);
                }
                imageAdapter.refreshDataWithDiffUtil(newList);
            }
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_shop_publish;
    }

    @Override
    public void initViews() {

        tvGotoPublic.setEnabled(true);
        tvTitleCenter.setText("基础信息");
        // A missing extra falls back to publishing mode.
        type = getIntent().getStringExtra("type");
        if (type == null) type = SHOPINFO_PUBLIC;
        addressUtils = new AddressUtils(mContext, this);
        userInfo = UserInfo.instance(mContext);
        imageAdapter = new CommentImageAdapter(mContext, images);
        rxPermissions = new RxPermissions(this);
        locationUtil = new LocationUtil(mContext);

        // The footer sits after the images and opens the picker with the current selection. It is
        // separate from any null slot inside the adapter data.
        final LinearLayout llPhotos = (LinearLayout) LayoutInflater.from(mContext).inflate(R.layout.item_public_photo, null);
        imageAdapter.addFooterView(llPhotos);
        LinearLayoutManager linearManager = new LinearLayoutManager(mContext);
        linearManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        rclPublishImage.setLayoutManager(linearManager);
        rclPublishImage.setAdapter(imageAdapter);


        llPhotos.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                selectImage(images);
            }
        });


        if (SHOPINFO_PUBLIC.equals(type)) {
            tvTitleCenter.setText("填写店铺信息");
            tvGotoPublic.setText("我要发布");

        }

        // Edit mode reads storeId before loading, since getShopInfo and the later edit request
        // both send it.
        if (SHOPINFO_SET.equals(type)) {
            tvTitleCenter.setText("修改店铺信息");
            storeId = getIntent().getStringExtra("storeId");
            tvGotoPublic.setText("确认修改");
            getShopInfo();

        }


    }

    //查看该店的信息
    private void getShopInfo() {
        // Asks for the shop by token, storeId and member name. Only a response code of 0 fills the
        // form; other codes toast the server message, and errors are only logged.
        Map<String, String> map = new HashMap<>();
        map.put("key", UserInfo.getToken());
        map.put("storeId", storeId);
        map.put("memberName", userInfo.getMember_name());
        apiServiceInJava.getShopInfoById(map).compose(RxUtil.<ShopInfoBean>rxSchedulerHelper()).subscribe(new Subscriber<ShopInfoBean>() {
            @Override
            public void onCompleted() {
            }

            @Override
            public void onError(Throwable e) {
                LogUtil.i("获取错误", e.toString());
            }

            @Override
            public void onNext(ShopInfoBean shopInfoBean) {
                int code = shopInfoBean.getCode();
                if (code == 0) {
                    setViewData(shopInfoBean);
                } else {
                    ToastUtils.makeShortText(mContext, shopInfoBean.getMsg());
                }
            }
        });
    }

    //写入该店铺信息
    private void setViewData(ShopInfoBean shopInfoBean) {
        // Copies the fetched shop into the inputs, the logo view and the state fields that
        // submitting later reads.
        LogUtil.i("编辑店铺", "setViewData");
        edittPublishName.setText(shopInfoBean.getData().getStoreName());
        edittPublishTable.setText(shopInfoBean.getData().getTel());
        edittPublishPhone.setText(shopInfoBean.getData().getMobile());
        // The stored province, city and district are kept so an edit without re-picking the
        // address sends them again.
        tvPublishAddress.setText(shopInfoBean.getData().getProvinceName() + shopInfoBean.getData().getCityName() +
                shopInfoBean.getData().getCountyName());
        mCurrentProviceName = shopInfoBean.getData().getProvinceName();
        mCurrentCityName = shopInfoBean.getData().getCityName();
        mCurrentDistrictName = shopInfoBean.getData().getCountyName();
        editPublishDetailadd.setText(shopInfoBean.getData().getStoreAddress());
        //加载店铺logo图片
        GlideLoadingUtil.loadImage(mContext, shopInfoBean.getData().getStoreLogoUrl(), publicLogo, R.drawable.jx);
        edittPublishState.setText(shopInfoBean.getData().getStoreTitle());
        // logoUrl takes the stored logo name, while the image view loads the separate URL field.
        // An edit that keeps the logo therefore resends that name and passes the non-empty check.
        logoUrl = shopInfoBean.getData().getStoreLogo();
        edittPublishKeyword.setText(shopInfoBean.getData().getKeyword());
        // storeTitle is reassigned again from the title input when the user submits.
        storeTitle = shopInfoBean.getData().getStoreTitle();
        editStoreDesc.setText(shopInfoBean.getData().getStoreDesc());

    }

    /**
     * ButterKnife routes clicks on these four ids to this method.
     */
    @OnClick({R.id.tv_gotopublic, R.id.tv_publish_address, R.id.tv_auto_locate, R.id.public_setlogo})
    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_gotopublic:
                publicShop();
                break;
            case R.id.tv_publish_address:
                addressUtils.showAddress(view);
                break;
            case R.id.tv_auto_locate:
                locate();
                break;
            case R.id.public_setlogo:
                setLogo();
                break;
            default:
                break;

        }
    }

    private void locate() {
        // initLocation is given this activity as listener. When it returns false no fix is
        // requested and the locate button is enabled again.
        if (locationUtil.initLocation(this)) {
            locationUtil.start();
        } else {
            autoLocation.setEnabled(true);
        }
    }

    String storeName, keyword, storeAddress, tel, mobile, storeDesc, storeTitle;
    private String storeId;

    //店铺发布
    private void publicShop() {
        //防连点
        tvGotoPublic.setEnabled(false);
        // Trims every input into the fields publicInfo later reads. Name, detail address, tel,
        // description, logoUrl and title must be non-empty; keyword and mobile may be empty.
        storeTitle = edittPublishState.getText().toString().trim();
        storeName = edittPublishName.getText().toString().trim();
        keyword = edittPublishKeyword.getText().toString().trim();
        storeAddress = editPublishDetailadd.getText().toString().trim();
        tel = edittPublishTable.getText().toString().trim();
        mobile = edittPublishPhone.getText().toString().trim();
        storeDesc = editStoreDesc.getText().toString().trim();
        LogUtil.i("店铺发布", storeName + keyword + storeAddress + tel + mobile + storeDesc + logoUrl + storeTitle);
        //限制输入内容不能为空
        if (!StringUtil.isEmpty(storeName) && !StringUtil.isEmpty(storeAddress) &&
                !StringUtil.isEmpty(tel) && !StringUtil.isEmpty(storeDesc) && !StringUtil.isEmpty(logoUrl) && !StringUtil.isEmpty(storeTitle)) {
            // The button stays disabled on this path; the upload and publish callbacks re-enable
            // it.
            upLoadImages(); //上传图片 并发布信息
        } else {
            ToastUtils.makeShortText(mContext, "请将信息填写完整");
            tvGotoPublic.setEnabled(true);
        }

    }

    /**
     * Names returned by the last successful image upload, in the order the server gave them;
     * publicInfo serialises them into storePicList.
     */
    private List<String> imageNames = new ArrayList<>(); //用于保存上传的图片名字


    /**
     * Sends the form once images are uploaded. The two modes share most fields; publishing adds
     * releasePersonName and editing adds storeId. Each branch closes the wait dialog opened in
     * upLoadImages, re-enables the button on an error or response, and finishes the activity when
     * the code is 0. A type matching neither constant sends nothing.
     */
    private void publicInfo() {
        if (type.equals(SHOPINFO_PUBLIC)) {
            Map<String, String> map = new HashMap<>();
            Gson gson = new Gson();
            // Gson writes the name list as a JSON array string, so two names become a two-element
            // array and an empty list becomes [].
            String storePicList = gson.toJson(imageNames);
            map.put("key", UserInfo.getToken());
            map.put("storeName", storeName);
            map.put("keyword", keyword);
            map.put("provinceName", mCurrentProviceName);
            map.put("cityName", mCurrentCityName);
            map.put("countyName", mCurrentDistrictName);
            map.put("storeAddress", storeAddress);
            map.put("tel", tel);
            map.put("mobile", mobile);
            map.put("storeDesc", storeDesc);
            map.put("storeTitle", storeTitle);
            map.put("storeLogo", logoUrl);
            map.put("storePicList", storePicList);
            map.put("releasePersonName", userInfo.getMember_name());
            // 日志中不输出登录凭证
            Map<String, String> logMap = new HashMap<>(map);
            logMap.remove("key");
            LogUtil.i("店铺发布参数", logMap.toString());
            apiServiceInJava.publicShopInfo(map).compose(RxUtil.<TestNewGroupData>rxSchedulerHelper()).subscribe(new Subscriber<TestNewGroupData>() {
                @Override
                public void onCompleted() {
                }

                @Override
                public void onError(Throwable e) {
                    dismissWaitDialog();
                    LogUtil.i("获取错误", e.toString());
                    tvGotoPublic.setEnabled(true);

                }

                @Override
                public void onNext(TestNewGroupData testNewGroupData) {
                    dismissWaitDialog();
                    tvGotoPublic.setEnabled(true);
                    int code = testNewGroupData.getCode();
                    if (code == 0) {
                        ToastUtils.makeShortText(mContext, "发布成功");
                        ShopPublishActivity.this.finish();
                    } else {
                        ToastUtils.makeShortText(mContext, testNewGroupData.getMsg());
                    }
                }
            });
        } else if (SHOPINFO_SET.equals(type)) {
            Map<String, String> map = new HashMap<>();
            Gson gson = new Gson();
            String storePicList = gson.toJson(imageNames);
            map.put("key", UserInfo.getToken());
            map.put("storeName", storeName);
            map.put("keyword", keyword);
            map.put("provinceName", mCurrentProviceName);
            map.put("cityName", mCurrentCityName);
            map.put("countyName", mCurrentDistrictName);
            map.put("storeAddress", storeAddress);
            map.put("tel", tel);
            map.put("mobile", mobile);
            map.put("storeTitle", storeTitle);
            map.put("storeDesc", storeDesc);
            map.put("storeLogo", logoUrl);
            map.put("storePicList", storePicList);
            map.put("storeId", storeId);
            // 日志中不输出登录凭证
            Map<String, String> logMap = new HashMap<>(map);
            logMap.remove("key");
            LogUtil.i("店铺修改参数", logMap.toString());
            apiServiceInJava.setShopInfo(map).compose(RxUtil.<TestNewGroupData>rxSchedulerHelper()).subscribe(new Subscriber<TestNewGroupData>() {
                @Override
                public void onCompleted() {
                }

                @Override
                public void onError(Throwable e) {
                    dismissWaitDialog();
                    tvGotoPublic.setEnabled(true);
                    LogUtil.i("获取错误", e.toString());
                }

                @Override
                public void onNext(TestNewGroupData testNewGroupData) {
                    dismissWaitDialog();
                    tvGotoPublic.setEnabled(true);
                    int code = testNewGroupData.getCode();
                    if (code == 0) {
                        ToastUtils.makeShortText(mContext, "修改成功");
                        ShopPublishActivity.this.finish();
                    } else {
                        ToastUtils.makeShortText(mContext, testNewGroupData.getMsg());
                    }
                }
            });
        }
    }

    //上传店铺相关图片,上传成功后返回数据data返回的是图片名称
    private void upLoadImages() {
        // Shows the wait dialog, which stays up through publicInfo on success. Null adapter
        // entries are skipped so the add slot is not uploaded: three images plus a trailing null
        // give a parts array of length 3. With no images the array is empty and the request is
        // still sent.
        showWaitDialog();
        RequestBody token = RequestBody.create(MediaType.parse("text/plain"), UserInfo.getToken());
        List<MediaBean> uploadList = new ArrayList<>();
        for (Object item : imageAdapter.getData()) {
            if (item != null) uploadList.add((MediaBean) item);
        }
        MultipartBody.Part[] files = new MultipartBody.Part[uploadList.size()];
        LogUtil.i("店铺发布", "图片数量" + uploadList.size());
        for (int i = 0; i < uploadList.size(); i++) {
            // Each file is taken from the image's big thumbnail path and sent as an "uploadFile"
            // part, next to the token as a plain-text part.
            File file = new File(uploadList.get(i).getThumbnailBigPath());
            RequestBody requestBody = RequestBody.create(MediaType.parse("multipart/form-data"), file);
            files[i] = MultipartBody.Part.createFormData("uploadFile", file.getName(), requestBody);
        }


        apiServiceInJava.upLoadPhotoJava(token, files).compose(RxUtil.<UpLoadImageJavaBean>rxSchedulerHelper()).subscribe(new Subscriber<UpLoadImageJavaBean>() {
            @Override
            public void onCompleted() {
            }

            @Override
            public void onError(Throwable e) {
                dismissWaitDialog();
                tvGotoPublic.setEnabled(true);
                LogUtil.i("获取错误(上传图片)", e.toString());
            }

            @Override
            public void onNext(UpLoadImageJavaBean upLoadImageJavaBean) {
                int code = upLoadImageJavaBean.getCode();

                if (code == 0) {
                    // The returned names replace imageNames. publicInfo is called only from here,
                    // so the form carries the names from this upload.
                    imageNames = upLoadImageJavaBean.getData();
                    //处理完imageName之后发店铺信息
                    Gson gson = new Gson();
                    storePicList = gson.toJson(imageNames);
                    publicInfo();
                } else {
                    // On a non-zero code the chain stops here, so the dialog and button must be
                    // reset in this branch as well as in onError.
                    tvGotoPublic.setEnabled(true);
                    dismissWaitDialog();
                    ToastUtils.makeShortText(mContext, upLoadImageJavaBean.getMsg());
                }
            }
        });

    }

    //上传店铺logo
    private void setLogo() {
        // Opens a single-select gallery with cropping. The cropped file is shown and uploaded
        // right away, so logoUrl can be set before the user submits.
        RxGalleryFinal.with(this)
                .image()
                .radio()
                .crop()
                .imageLoader(ImageLoaderType.GLIDE)
                .subscribe(new RxBusResultSubscriber<ImageRadioResultEvent>() {
                    @Override
                    protected void onEvent(ImageRadioResultEvent imageResultEvent) throws Exception {
                        ImageCropBean imageBean = imageResultEvent.getResult();
                        String path = imageBean.getCropPath();
                        File file = new File(path);
                        logoMedia = imageResultEvent.getResult();
                        // The preview is shown before the upload finishes and stays in place even
                        // if the upload fails.
                        photo = ImageOperate.getBitmapByPath(path, 0);
                        publicLogo.setImageBitmap(photo);
                        upLoadLogo(file);

                    }
                })
                .openGallery();
    }

    //上传店铺logo到服务器上
    private void upLoadLogo(File file) {
        // Uses the same upload endpoint as the gallery images, with a one-part array. Only a
        // response code of 0 updates logoUrl; other codes toast the server message.
        MultipartBody.Part[] files = new MultipartBody.Part[1];
        RequestBody requestBody = RequestBody.create(MediaType.parse("multipart/form-data"), file);
        files[0] = MultipartBody.Part.createFormData("uploadFile", file.getName(), requestBody);
        RequestBody token = RequestBody.create(MediaType.parse("text/plain"), UserInfo.getToken());
        apiServiceInJava.upLoadPhotoJava(token, files).compose(RxUtil.<UpLoadImageJavaBean>rxSchedulerHelper()).subscribe(new Subscriber<UpLoadImageJavaBean>() {
            @Override
            public void onCompleted() {
            }

            @Override
            public void onError(Throwable e) {
                // Logo upload errors are logged and shown to the user, and logoUrl is
                // left unchanged.
                LogUtil.i("获取错误", e.toString());
                ToastUtils.makeShortText(mContext, "Logo上传失败");
            }

            @Override
            public void onNext(UpLoadImageJavaBean upLoadImageJavaBean) {
                int code = upLoadImageJavaBean.getCode();
                if (code == 0) {
                    //data中只有一个图片名称
                    logoUrl = upLoadImageJavaBean.getData().get(0);
                    ToastUtils.makeShortText(mContext, "Logo上传成功");
                } else {
                    ToastUtils.makeShortText(mContext, upLoadImageJavaBean.getMsg());
                }
            }
        });

    }

    //获取地址位置  到详细地址输入框
    @Override
    public void onReceiveLocation(BDLocation bdLocation) {
        // Null locations are ignored without notice, and a fix without an address string shows a
        // failure toast. Only the detail address input is filled; the region stays with the picker
        // or the loaded shop.
        if (bdLocation != null) {
            String address = bdLocation.getAddrStr();
            if (!TextUtils.isEmpty(address)) {
                editPublishDetailadd.setText(address);
            } else {
                ToastUtils.makeShortText(mContext, "定位失败");
            }
        }
    }
}
