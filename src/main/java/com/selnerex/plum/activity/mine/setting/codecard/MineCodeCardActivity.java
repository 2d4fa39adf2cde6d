/*
 * Shows the user's QR-code card and lets them add a friend by scanning another card. initViews
 * loads the card image with Glide from the "code" Intent extra and shows the "name" extra as text.
 * One button opens an explanation screen. The other asks for camera permission and starts the
 * scanner for a result; onActivityResult sends the scanned text with the session token to
 * addFriend and toasts the outcome. initViews must run before any click, because the permission
 * helper and the user info are only created there.
 */
package com.selnerex.plum.activity.mine.setting.codecard;

import android.Manifest;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.selnerex.plum.R;
import com.selnerex.plum.activity.mine.setting.WhatJxFriendActivity;
import com.selnerex.plum.bean.AddFriendBean;
import com.selnerex.plum.ioc.bean.UserInfo;
import com.selnerex.plum.mvp.base.BaseActivity;
import com.selnerex.plum.util.ToastUtils;
import com.tbruyelle.rxpermissions.RxPermissions;

import java.util.HashMap;
import java.util.Map;

import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.schedulers.Schedulers;

public class MineCodeCardActivity extends BaseActivity {
    @BindView(R.id.tv_title_center)
    TextView tvTitleCenter;
    @BindView(R.id.tv_title_right)
    TextView tvTitleRight;
    @BindView(R.id.spinner_title_more)
    ImageView spinnerTitleMore;
    @BindView(R.id.view2)
    View view2;
    @BindView(R.id.btn_setting_back)
    Button btnSettingBack;
    @BindView(R.id.textview_codecard_name)
    TextView textviewCodecardName;
    @BindView(R.id.iv_codecard_card)
    ImageView ivCodecardCard;
    @BindView(R.id.btn_codecard_what)
    Button btnCodecardWhat;
    @BindView(R.id.btn_codecard_add)
    Button btnCodecardAdd;
    @BindView(R.id.activity_mine_code_card)
    LinearLayout activityMineCodeCard;
    private String code;
    private String name;
    private UserInfo userInfo;
    /**
     * Tags the scanner launch so that onActivityResult can tell its reply apart from other
     * activity results; both sides read this constant.
     */
    public static final int REQUEST_CODE = 1;
    private RxPermissions rxPermissions;

    @Override
    public int getLayoutId() {
        return R.layout.activity_mine_code_card;
    }

    @Override
    public void initData() {
    }

    @Override
    public void initViews() {
        // Created here rather than at click time, so getCardCode can rely on it being set once the
        // views exist.
        rxPermissions = new RxPermissions(this);
        userInfo = UserInfo.instance(mContext);
        tvTitleCenter.setText("我的二维码名片");
        spinnerTitleMore.setVisibility(View.GONE);

        // The "code" extra is handed straight to Glide as the image source, so the caller must put
        // a loadable image reference in it, not raw text.
        code = getIntent().getStringExtra("code");
        name = getIntent().getStringExtra("name");
        Glide.with(this).load(code).into(ivCodecardCard);
        textviewCodecardName.setText(name);
    }

    @OnClick({R.id.btn_codecard_what, R.id.btn_codecard_add})
    public void onClick(View view) {

        switch (view.getId()) {
            case R.id.btn_codecard_what:
                startActivity(new Intent(mContext, WhatJxFriendActivity.class));
                break;
            case R.id.btn_codecard_add:
                getCardCode();
                break;
        }
    }

    private void getCardCode() {
        // The permission request emits true only when the camera is granted. In that case the
        // scanner starts; otherwise a "failed to open camera" toast is shown and nothing is
        // launched.
        rxPermissions
                .request(Manifest.permission.CAMERA)
                .subscribe(new Action1<Boolean>() {
                    @Override
                    public void call(Boolean aBoolean) {
                        if (aBoolean) {
                            // 进入扫码界面
                            Intent intent = new Intent(mContext, MyScanActivity.class);
                            startActivityForResult(intent, REQUEST_CODE);
                        } else {
                            ToastUtils.makeShortText(mContext, "打开相机失败");
                        }
                    }
                });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Only replies tagged with REQUEST_CODE that carry a non-null extras bundle are handled.
        // resultCode is not checked, so the bundle contents alone decide what happens.
        if (requestCode == REQUEST_CODE) {
            if (data != null) {
                Bundle bundle = data.getExtras();
                if (bundle != null) {
                    // result_type 1 carries the decoded text in result_string and triggers the
                    // friend request. Type 2 only shows a toast that the image info can't be read,
                    // and any other value is ignored.
                    if (bundle.getInt("result_type") == 1) {
                        String result = bundle.getString("result_string");
                        Map<String, String> map = new HashMap<String, String>();
                        // The request body holds the login token under "key" and the scanned text,
                        // unchanged, under "encrypt".
                        map.put("key", userInfo.getToken());
                        map.put("encrypt", result);
                        // The call runs on the IO scheduler and delivers on the main thread, which
                        // the toasts in onNext need.
                        apiService.addFriend(map).subscribeOn(Schedulers.io())
                                .observeOn(AndroidSchedulers.mainThread()).subscribe(new Subscriber<AddFriendBean>() {
                            @Override
                            public void onCompleted() {

                            }

                            @Override
                            public void onError(Throwable e) {

                            }

                            @Override
                            public void onNext(AddFriendBean addFriendBean) {
                                // This local shadows the code field that holds the card image.
                                // Only 200 (success toast) and 400 (server error text) produce
                                // feedback; any other code is silent.
                                int code = addFriendBean.getCode();
                                if (code == 200) {
                                    ToastUtils.makeShortText(mContext, "添加成功");
                                }
                                if (code == 400) {
                                    ToastUtils.makeShortText(mContext, addFriendBean.getError());
                                }
                            }
                        });
                    } else if (bundle.getInt("result_type") == 2) {
                        ToastUtils.makeShortText(mContext, "不能获取图片信息");
                    }
                }
            }
        }
    }

}
