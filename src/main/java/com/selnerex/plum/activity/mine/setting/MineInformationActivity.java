/*
 * Shows the signed-in member's profile (avatar, name, nickname, sex and a QR card entry) and lets
 * the user change the avatar and sex, or open the nickname, QR card and address screens. initViews
 * sets up the title, dialog helper and preferences and then fetches the profile, and onResume
 * fetches it again, so each return to the screen reloads the data from apiService. Changing the
 * avatar is a chain of steps: the gallery returns a cropped file, upLoadPic posts it as multipart,
 * and on success setHeaderPhoto saves the returned picture value as the member's avatar before the
 * cached Bitmap is shown. The wait dialog opened in upLoadPic stays up across both requests and is
 * closed by whichever step ends the chain. code_image and name are filled from the profile
 * response and handed to the QR card screen.
 */
package com.selnerex.plum.activity.mine.setting;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.finalteam.rxgalleryfinal.RxGalleryFinal;
import cn.finalteam.rxgalleryfinal.bean.ImageCropBean;
import cn.finalteam.rxgalleryfinal.imageloader.ImageLoaderType;
import cn.finalteam.rxgalleryfinal.rxbus.RxBusResultSubscriber;
import cn.finalteam.rxgalleryfinal.rxbus.event.ImageRadioResultEvent;

import com.afollestad.materialdialogs.MaterialDialog;
import com.selnerex.plum.R;
import com.selnerex.plum.activity.mine.setting.address.MineAddressActivity;
import com.selnerex.plum.activity.mine.setting.codecard.MineCodeCardActivity;
import com.selnerex.plum.bean.CommonResponse;
import com.selnerex.plum.bean.PersonDataBean;
import com.selnerex.plum.bean.UpLoadPhotoBean;
import com.selnerex.plum.ioc.bean.UserInfo;
import com.selnerex.plum.ioc.component.AppComponent;
import com.selnerex.plum.mvp.base.BaseActivity;
import com.selnerex.plum.util.DialogUtil;
import com.selnerex.plum.util.GlideLoadingUtil;
import com.selnerex.plum.util.ImageOperate;
import com.selnerex.plum.util.LogUtil;
import com.selnerex.plum.util.SpUtil;
import com.selnerex.plum.util.StringUtil;
import com.selnerex.plum.util.ToastUtils;

import java.io.File;
import java.util.HashMap;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * 个人信息界面
 */
public class MineInformationActivity extends BaseActivity {


    @BindView(R.id.btn_setting_back)
    Button btnSettingBack;
    @BindView(R.id.tv_title_center)
    TextView tvTitleCenter;
    @BindView(R.id.spinner_title_more)
    ImageView spinnerTitleMore;
    @BindView(R.id.view)
    View view;
    @BindView(R.id.image_info_header)
    ImageView imageInfoHeader;
    @BindView(R.id.linear_info_header)
    LinearLayout linearInfoHeader;
    @BindView(R.id.textview_info_name)
    TextView textviewInfoName;
    @BindView(R.id.linear_info_name)
    LinearLayout linearInfoName;
    @BindView(R.id.image_info_nicheng)
    TextView imageInfoNicheng;
    @BindView(R.id.linear_info_nicheng)
    LinearLayout linearInfoNicheng;
    @BindView(R.id.image_info_sex)
    TextView imageInfoSex;
    @BindView(R.id.linear_info_sex)
    LinearLayout linearInfoSex;
    @BindView(R.id.image_info_erweima)
    ImageView imageInfoErweima;
    @BindView(R.id.linear_info_erweima)
    LinearLayout linearInfoErweima;
    @BindView(R.id.linear_info_address)
    LinearLayout linearInfoAddress;
    @BindView(R.id.activity_mine_information)
    LinearLayout activityMineInformation;

    /**
     * Preferences file "account_info"; setHeaderPhoto writes the new avatar URL into it under
     * "review_logo".
     */
    private SpUtil sharedPreferenceUtil;
    /**
     * Second element of the upload response, which is sent back to the server as member_avatar.
     */
    private String pic;
    /**
     * QR code value from the last 200 profile response; it stays null until one arrives, so
     * tapping the QR row earlier passes a null "code" extra.
     */
    private String code_image;
    private String name;
    private DialogUtil dialogUtil;
    /**
     * Decoded from the cropped file before upload, but only shown once setHeaderPhoto gets a 200
     * response.
     */
    private Bitmap photo;
    private UserInfo userInfo;
    @Override
    public int getLayoutId() {
        return R.layout.activity_mine_information;
    }


    @Override
    protected void setupActivityComponent(AppComponent appComponent) {

    }

    @Override
    public void initData() {
    }

    /**
     * Fills the views from member_infomation and loads the avatar as a circle, with ic_launcher as
     * the placeholder. Sex "1" shows 男 and "2" shows 女, and an empty value shows 未设置; any other
     * value leaves the previous text in place.
     */
    private void setView(PersonDataBean personDataBean) {
        String name = personDataBean.getDatas().getMember_infomation().getMember_name();
        String nickName = personDataBean.getDatas().getMember_infomation().getMember_nickname();
        GlideLoadingUtil.loadCropCircle(this,imageInfoHeader,personDataBean.getDatas().getMember_infomation().getMember_avatar(),R.drawable.ic_launcher);
        textviewInfoName.setText(name);
        imageInfoNicheng.setText(nickName);
        String sex = personDataBean.getDatas().getMember_infomation().getMember_sex();
        if(StringUtil.isEmpty(sex)){
            imageInfoSex.setText("未设置");
        }else {
            if (sex.equals("2")) {
                imageInfoSex.setText("女");
            }
            if (sex.equals("1")) {
                imageInfoSex.setText("男");
            }
        }
    }

    @Override
    public void initViews() {
        userInfo = UserInfo.instance(mContext);
        tvTitleCenter.setText("个人资料");
        dialogUtil = DialogUtil.getInstance();
        sharedPreferenceUtil = SpUtil.init(this,"account_info",Context.MODE_APPEND);
        getPersonData();
    }

    /**
     * Posts the token and member_id. On code 200 it stores code_image and name and fills the
     * views; on 400 it shows the server's error text; other codes change nothing on screen. The
     * wait dialog is closed on completion or error.
     */
    private void getPersonData() {
        showWaitDialog();
        Map<String,String> map = new HashMap<>();
        map.put("key",UserInfo.getToken());
        map.put("member_id",userInfo.getMember_id());
        LogUtil.i("信息参数","member_id=" + userInfo.getMember_id());
        // The request runs on the io scheduler and results are delivered on the main thread, so
        // onNext can touch views directly.
        apiService.getPersonInfo(map)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<PersonDataBean>() {
                    @Override
                    public void onCompleted() {
                        dismissWaitDialog();
                    }

                    @Override
                    public void onError(Throwable e) {
                        dismissWaitDialog();
                        LogUtil.i("获取失败",e.toString());

                    }

                    @Override
                    public void onNext(PersonDataBean personDataBean) {
                        LogUtil.i("信息数据","onNext");
                        int code = personDataBean.getCode();
                        if(code == 200){
                            LogUtil.i("信息数据","200");
                            code_image = personDataBean.getDatas().getMember_infomation().getMember_qrcode();
                            name = personDataBean.getDatas().getMember_infomation().getMember_name();
                            setView(personDataBean);

                        }
                        if(code == 400){
                            LogUtil.i("信息数据","400");
                            ToastUtils.makeShortText(MineInformationActivity.this,personDataBean.getError());
                        }
                    }
                });
    }


    @OnClick({R.id.linear_info_header,R.id.linear_info_nicheng,R.id.linear_info_sex,R.id.linear_info_erweima,R.id.linear_info_address, R.id.btn_setting_back, R.id.spinner_title_more})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.linear_info_header://头像
                setHeader();
                break;
            case R.id.linear_info_nicheng://昵称
                startActivity(new Intent(this, SetNickNameActivity.class));
                break;
            case R.id.linear_info_sex://性别
                setSex();
                break;
            case R.id.linear_info_erweima://二维码
                // The QR card screen receives the code and the member name as the "code" and
                // "name" extras.
                startActivity(new Intent(this, MineCodeCardActivity.class).putExtra("code",code_image).putExtra("name",name));
                break;
            case R.id.linear_info_address://地址
                startActivity(new Intent(this, MineAddressActivity.class));
                break;
            case R.id.btn_setting_back:
                finish();
                break;
        }
    }

    /**
     * Offers 男 and 女 in a single-choice dialog. The choice is mapped to "1" or "2" and posted with
     * setSex. On 200 the label is set to the chosen text without refetching the profile. onError
     * is empty, so a failed request leaves the label as it was and shows no message.
     */
    private void setSex() {
        dialogUtil.showSingleChoice(this,"修改性别", new MaterialDialog.ListCallbackSingleChoice() {
            @Override
            public boolean onSelection(MaterialDialog dialog, View itemView, int which, CharSequence text) {
                Map<String,String> map = new HashMap<>();
                map.put("key", UserInfo.getMockToken());
                if(text.equals("男")) {
                    map.put("member_sex", "1");
                }
                if(text.equals("女")) {
                    map.put("member_sex", "2");
                }
                // If text matches neither label, no member_sex entry is put and the request is
                // sent with only the key.
                apiService.setSex(map)
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(new Subscriber<PersonDataBean>() {
                            @Override
                            public void onCompleted() {

                            }

                            @Override
                            public void onError(Throwable e) {

                            }

                            @Override
                            public void onNext(PersonDataBean personDataBean) {
                                int code = personDataBean.getCode();
                                if(code == 200){
                                    ToastUtils.makeShortText(MineInformationActivity.this,"修改成功");
                                    imageInfoSex.setText(text.toString());

                                }
                                if(code == 400){
                                    ToastUtils.makeShortText(MineInformationActivity.this,personDataBean.getError());

                                }
                            }
                        });
                return false;
            }
        },new String[]{"男","女"});
    }



    /**
     * Opens the gallery for a single image with cropping, using the Glide loader. onEvent gets the
     * crop path, decodes it into photo and then uploads the same file, so photo is set before any
     * upload response can use it.
     */
    private void setHeader() {
        RxGalleryFinal
                .with(this)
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
                        photo = ImageOperate.getBitmapByPath(path, 0);
                        upLoadPic(file);
                    }
                })
                .openGallery();
    }

    /**
     * Sends three parts: the token as text/plain, the literal "member" as type, and the file under
     * the form field "pic[]". On 200 it passes datas[1] and datas[0] to setHeaderPhoto and leaves
     * the wait dialog open for that request. Any other code closes the dialog here, and 400 also
     * shows the server error. onCompleted does not close the dialog because the follow-up request
     * owns it.
     */
    private void upLoadPic(File file) {
        showWaitDialog();
        RequestBody body = RequestBody.create(MediaType.parse("text/plain"), UserInfo.getToken());
        RequestBody type = RequestBody.create(MediaType.parse("text/plain"), "member");
        RequestBody requestBody = RequestBody.create(MediaType.parse("multipart/form-data"), file);
        MultipartBody.Part part = MultipartBody.Part.createFormData("pic[]", file.getName(), requestBody);
        apiService.upLoadPhoto(body,new MultipartBody.Part[]{part},type)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<UpLoadPhotoBean>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        dismissWaitDialog();
                    }

                    @Override
                    public void onNext(UpLoadPhotoBean upLoadPhotoBean) {
                        int code = upLoadPhotoBean.getCode();
                        if(code == 200){
                            ToastUtils.makeShortText(mContext,"设置成功");
                            // Needs at least two entries in datas; datas[0] is kept as the URL
                            // saved locally, and datas[1] becomes pic.
                            String headUrl = upLoadPhotoBean.getDatas().get(0);
                            pic = upLoadPhotoBean.getDatas().get(1).toString();
                            setHeaderPhoto(pic, headUrl);//设置头像2
                        } else {
                            dismissWaitDialog();
                        }
                        if(code == 400){
                            ToastUtils.makeShortText(mContext,upLoadPhotoBean.getError());
                        }

                    }
                });

    }

    /**
     * Posts mPic as member_avatar. On 200 it updates userInfo with headUrl, shows the cached photo
     * and stores headUrl in preferences. On 400 it shows the server error. The dialog opened by
     * upLoadPic is closed on completion or error.
     */
    private void setHeaderPhoto(String mPic,final String headUrl) {
        Map<String,String> map = new HashMap<>();
        map.put("key",UserInfo.getToken());
        map.put("member_avatar",mPic);
        LogUtil.i("更改头像","member_avatar=" + mPic);
        apiService.setHeadPic(map)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<CommonResponse>() {
                    @Override
                    public void onCompleted() {
                        dismissWaitDialog();
                    }

                    @Override
                    public void onError(Throwable e) {
                        LogUtil.i("获取错误",e.toString());
                        dismissWaitDialog();
                    }

                    @Override
                    public void onNext(CommonResponse commonResponse) {
                        int code = commonResponse.getCode();
                        if(code == 200){
                            userInfo.setHeadportraits(headUrl);
                            imageInfoHeader.setImageBitmap(photo);
                            sharedPreferenceUtil.put("review_logo", headUrl);
                            ToastUtils.makeLongText(mContext, "修改成功");
                        }
                        if(code == 400){
                            ToastUtils.makeLongText(mContext, commonResponse.getError());
                        }
                    }
                });
    }

    /**
     * Refetching here means a nickname changed on SetNickNameActivity shows up when the user comes
     * back.
     */
    @Override
    protected void onResume() {
        super.onResume();
        getPersonData();
    }
}
