/*
 * Lets the user rate a store, write a review of at least 15 characters, enter a consumption value
 * and attach up to mImageSize pictures, then publishes the review in two network steps. The
 * adapter's image list keeps a trailing null entry as the "add" slot while fewer than mImageSize
 * pictures are chosen; tapping it asks for storage permission and opens the gallery, and tapping a
 * picture opens a preview that can hand back an edited list. Publishing first uploads the pictures
 * with the user token, then sends the returned image names as JSON with the other fields. The
 * publish button stays disabled from submit until a failure re-enables it or success finishes the
 * activity.
 */
package com.selnerex.plum.activity.mine.shop.claim;

import android.Manifest;
import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RatingBar;
import android.widget.ScrollView;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import cn.finalteam.rxgalleryfinal.RxGalleryFinal;
import cn.finalteam.rxgalleryfinal.bean.MediaBean;
import cn.finalteam.rxgalleryfinal.imageloader.ImageLoaderType;
import cn.finalteam.rxgalleryfinal.rxbus.RxBusResultSubscriber;
import cn.finalteam.rxgalleryfinal.rxbus.event.ImageMultipleResultEvent;
import cn.finalteam.rxgalleryfinal.ui.RxGalleryListener;
import cn.finalteam.rxgalleryfinal.ui.base.IMultiImageCheckedListener;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.google.gson.Gson;
import com.selnerex.plum.R;
import com.selnerex.plum.activity.geek.GeekImageToPreviewActivity;
import com.selnerex.plum.adapter.mine.CommentImageAdapter;
import com.selnerex.plum.bean.TestNewGroupData;
import com.selnerex.plum.bean.shop.UpLoadImageJavaBean;
import com.selnerex.plum.ioc.bean.UserInfo;
import com.selnerex.plum.mvp.base.BaseActivity;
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
import rx.functions.Action1;

//发布评论界面

public class ShopWriteCommentActivity extends BaseActivity {

    /**
     * Starts empty and is seeded with one null in initViews; the adapter is built on this list.
     */
    private List<MediaBean> images = new ArrayList<>();
    private static final int EVA_ADD_IMAGE = 200;
    @BindView(R.id.tv_title_center)
    TextView tvTitleCenter;
    @BindView(R.id.edit_write)
    EditText editWrite;
    @BindView(R.id.tv_write_size)
    TextView tvWriteSize;
    @BindView(R.id.rcl_write_image)
    RecyclerView rclWriteImage;
    @BindView(R.id.activity_shop_write_comment)
    ScrollView activityShopWriteComment;
    @BindView(R.id.rating_write)
    RatingBar ratingWrite;
    @BindView(R.id.tv_evapublic)
    TextView tvEvapublic;
    private CommentImageAdapter imageAdapter;
    private RxPermissions rxPermissions;
    /**
     * Upper bound on attached pictures, used both as the gallery limit and to decide whether the
     * null add slot is kept.
     */
    private int mImageSize = 5;
    @BindView(R.id.btn_setting_back)
    Button btnSettingBack;
    @BindView(R.id.tv_title_right)
    TextView tvTitleRight;
    @BindView(R.id.spinner_title_more)
    ImageView spinnerTitleMore;
    @BindView(R.id.view2)
    View view2;
    private String desc;
    private String storeId;
    /**
     * Replaced by the rating bar's value on every publish, so this initial value is never what
     * gets sent.
     */
    private String score = "5";
    @BindView(R.id.edit_consumption)
    EditText edit_consumption;
    private String consumption;


    @Override
    public void initData() {
        // 点击添加项时先申请读取权限，再打开本地相册；点击已选图片则预览
        rclWriteImage.addOnItemTouchListener(new OnItemClickListener() {
            @Override
            public void onSimpleItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Works on a copy so that dropping the trailing null below leaves the adapter's
                // own list untouched; the list always holds at least one entry, either the null
                // slot or a full set of pictures.
                ArrayList<MediaBean> list = new ArrayList<>((ArrayList) adapter.getData());
                LogUtil.i("已选中的照片",list.size()+"");
                if(list.get(list.size()-1)==null){
                    list.remove(list.size()-1);
                }
                // The null check uses the adapter's data, not the trimmed copy, because only the
                // add slot is null and it is always last; any other position is therefore a real
                // picture and also valid in the trimmed list.
                if (adapter.getData().get(position) == null) {
                    rxPermissions.request(Manifest.permission.READ_EXTERNAL_STORAGE)
                            .subscribe(new Action1<Boolean>() {
                                @Override
                                public void call(Boolean aBoolean) {
                                    if (aBoolean) {
                                        // The current pictures are passed in as preselected, so
                                        // the gallery's result is the full new selection and
                                        // replaces the old one.
                                        selectImage(list);
                                    } else {
                                        ToastUtils.makeShortText(mContext, "请开启读取权限");
                                    }
                                }
                            });
                } else {
                    imageBrowser(position, list);
                }
            }
        });
        editWrite.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                int lenth = s.length();
                // Shows how many characters are still needed to reach the 15 that publicEva
                // requires; for example, 10 typed characters shows 5 remaining.
                if (lenth < 15) {
                    tvWriteSize.setText("加油,还差" + (15 - lenth) + "个字");
                } else {
                    tvWriteSize.setText("最多可输入100个字");
                }
            }
        });
    }

    protected void imageBrowser(int position, ArrayList<MediaBean> urls) {
        Intent intent = new Intent(this, GeekImageToPreviewActivity.class);
        intent.putExtra("image_urls", urls);
        intent.putExtra("image_index", position);
        // The same request code is checked in onActivityResult to take back the list edited in the
        // preview.
        startActivityForResult(intent, EVA_ADD_IMAGE);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_shop_write_comment;
    }

    @Override
    public void initViews() {
        tvTitleCenter.setText("写点评");
        // getStringExtra gives null when the caller passed no storeId, and that null would go into
        // the publish map unchanged.
        storeId = getIntent().getStringExtra("storeId");
        LinearLayoutManager linearManager = new LinearLayoutManager(mContext);
        linearManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        rclWriteImage.setLayoutManager(linearManager);
        rxPermissions = new RxPermissions(this);
        // This null entry is what the click handler treats as the add slot, so the first tap opens
        // the gallery.
        images.add(null);
        imageAdapter = new CommentImageAdapter(mContext, images);
        rclWriteImage.setAdapter(imageAdapter);
    }

    @OnClick({R.id.tv_evapublic})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_evapublic:
                publicEva();
                break;
        }
    }

    private void publicEva() {
        // The float rating becomes text, so a full five stars is sent as "5.0" and half stars as
        // values like "4.5".
        score = ratingWrite.getRating()+"";
        desc = editWrite.getText().toString().trim();
        consumption = edit_consumption.getText().toString().trim();
        if (StringUtil.isEmpty(desc)||StringUtil.isEmpty(consumption)) {
            ToastUtils.makeShortText(mContext, "请填写完整");
            return;
        }
        // Counts characters of the trimmed text, matching the threshold shown by the text watcher.
        if (desc.length() < 15) {
            ToastUtils.makeShortText(mContext, "评价内容不能少于15个字");
            return;
        }
        // Disabled to block a second submit; the error callbacks and the non-zero code branches of
        // both requests re-enable it, and success closes the screen.
        tvEvapublic.setEnabled(false);

        List<MediaBean> list = new ArrayList<>();
        list.addAll(imageAdapter.getData());
        // Drops the add slot so only real pictures become upload parts.
        if (list.get(list.size() - 1) == null) {
            list.remove(list.size() - 1);
        }

        MediaType type = MediaType.parse("text/plain");
        // The token is sent as a plain-text part alongside the files.
        RequestBody key = RequestBody.create(type, UserInfo.instance(mContext).getToken());
        // With no pictures attached the array is empty and the upload request is still made, so
        // publicInfo always runs after it.
        MultipartBody.Part[] files = new MultipartBody.Part[list.size()];
        LogUtil.i("店铺发布","图片数量"+list.size()+"");
            for (int i = 0; i < list.size(); i++) {
                // Each part is built from the picture's big thumbnail file, not from any other
                // path on the bean.
                File file = new File(list.get(i).getThumbnailBigPath());
                RequestBody imageBody = RequestBody.create(MediaType.parse("multipart/form-data"), file);
                // Every file goes under the same form field name, so the server receives them as
                // repeated "uploadFile" parts.
                files[i] = MultipartBody.Part.createFormData("uploadFile", file.getName(), imageBody);
            }

        apiServiceInJava
                .upLoadEvaPhotoJava(key, files)
                .compose(RxUtil.rxSchedulerHelper())
                .subscribe(new Subscriber<UpLoadImageJavaBean>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        ToastUtils.makeShortText(mContext, "发布失败,请重试");
                        LogUtil.i("获取错误",e.toString());
                        tvEvapublic.setEnabled(true);
                    }

                    @Override
                    public void onNext(UpLoadImageJavaBean upLoadImageJavaBean) {
                        int code = upLoadImageJavaBean.getCode();
                        if (code == 0) {
                            // Code 0 means the upload succeeded; the returned names are what the
                            // publish request refers to, which is why publishing must wait for
                            // this callback.
                            publicInfo(upLoadImageJavaBean.getData());
                        } else {
                            ToastUtils.makeShortText(mContext, upLoadImageJavaBean.getMsg());
                            tvEvapublic.setEnabled(true);
                        }


                    }
                });


    }

    private void publicInfo(List<String> imageName) {
        Map<String, String> map = new HashMap<>();

        Gson gson = new Gson();
        // The image names are sent as one JSON array string, for example two names become
        // ["a.jpg","b.jpg"] and none become [].
        String jsonData = gson.toJson(imageName);
        map.put("storeId", storeId);
        map.put("score", score);
        map.put("consumption", consumption);
        map.put("memberName", UserInfo.instance(mContext).getMember_nickname());
        map.put("key", UserInfo.instance(mContext).getToken());
        map.put("pics", jsonData);
        map.put("desc", desc);
        // 日志中不输出登录凭证
        Map<String, String> logMap = new HashMap<>(map);
        logMap.remove("key");
        LogUtil.i("店铺评价参数", logMap.toString());

        apiServiceInJava
                .publicShopEva(map)
                .compose(RxUtil.rxSchedulerHelper())
                .subscribe(new Subscriber<TestNewGroupData>() {
                    @Override
                    public void onCompleted() {
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Unlike the upload step, a network error here shows no toast; it only
                        // logs and re-enables the button.
                        LogUtil.i("获取错误", e.toString());
                        tvEvapublic.setEnabled(true);

                    }

                    @Override
                    public void onNext(TestNewGroupData testNewGroupData) {
                        int code = testNewGroupData.getCode();
                        if (code == 0) {
                            ToastUtils.makeShortText(mContext, "评价成功");
                            // Closing without setting a result, so the caller gets no data back
                            // from this screen.
                            finish();
                        } else {
                            ToastUtils.makeShortText(mContext, testNewGroupData.getMsg());

                            tvEvapublic.setEnabled(true);
                        }
                    }
                });
    }


    private void selectImage(List<MediaBean> list) {
        // Multiple selection is capped at mImageSize and starts with the pictures already chosen.
        RxGalleryFinal.with(mContext)
                .image()
                .multiple()
                .maxSize(mImageSize)
                .imageLoader(ImageLoaderType.GLIDE)
                .selected(list)
                .subscribe(new RxBusResultSubscriber<ImageMultipleResultEvent>() {


                    @Override
                    protected void onEvent(ImageMultipleResultEvent imageMultipleResultEvent) throws Exception {
                        List<MediaBean> mediaResultList = imageMultipleResultEvent.getResult();
                        if (mediaResultList != null) {
                            List<MediaBean> list = new ArrayList<>();
                            for (int i = 0; i < mediaResultList.size(); i++) {
                                list.add(mediaResultList.get(i));
                            }
                            // Re-adds the add slot only below the cap; for example, 3 chosen
                            // pictures give a 4-entry list and 5 give exactly 5 with no add slot.
                            if (list.size() < mImageSize) {
                                list.add(null);
                            }
                            imageAdapter.refreshDataWithDiffUtil(list);
                        }
                    }

                    @Override
                    public void onCompleted() {
                        super.onCompleted();
                        Toast.makeText(getBaseContext(), "OVER", Toast.LENGTH_SHORT).show();
                    }
                })
                .openGallery();
        // The listener is registered on a shared singleton and holds this activity, which is why
        // onDestroy clears it.
        RxGalleryListener.getInstance().setMultiImageCheckedListener(new IMultiImageCheckedListener() {
            @Override
            public void selectedImg(Object t, boolean isChecked) {

            }

            @Override
            public void selectedImgMax(Object t, boolean isChecked, int maxSize) {
                Toast.makeText(mContext, "你最多只能选择" + mImageSize + "张图片", Toast.LENGTH_SHORT).show();
            }
        });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Clearing the singleton's listener keeps it from holding onto this finished activity.
        RxGalleryListener.getInstance().setMultiImageCheckedListener(null);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == RESULT_OK && requestCode == EVA_ADD_IMAGE) {
            ArrayList<MediaBean> newList = (ArrayList<MediaBean>) data.getSerializableExtra("image_info");
            if (newList != null) {
                // Applies the same add-slot rule as the gallery result, so removing pictures in
                // the preview brings the add slot back.
                if (newList.size() < mImageSize) {
                    newList.add(null);
                }
                imageAdapter.refreshDataWithDiffUtil(newList);
            }
        }
    }
}
