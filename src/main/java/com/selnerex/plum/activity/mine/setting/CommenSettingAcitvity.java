/*
 * Shows the general settings screen, whose rows open the change-password screen, the gesture
 * verify screen, or a web page with the user agreement. Clicks on the three rows named in @OnClick
 * arrive in onClick, which picks the target by view id. The agreement URL carries the user's token
 * as its key parameter. isCanChange asks the server whether the password may be changed; on code
 * 200 it opens the same change-password screen, and on 400 it shows the server's error text.
 */
package com.selnerex.plum.activity.mine.setting;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.selnerex.plum.R;
import com.selnerex.plum.activity.merchant.GestureVerifyActivity;
import com.selnerex.plum.activity.mine.setting.safety.ChangePasswordActivity;
import com.selnerex.plum.bean.GetCodeBean;
import com.selnerex.plum.common.Constant;
import com.selnerex.plum.common.UrlConfig;
import com.selnerex.plum.common.base.BaseWebViewActivity;
import com.selnerex.plum.ioc.bean.UserInfo;
import com.selnerex.plum.util.LogUtil;
import com.selnerex.plum.util.ToastUtils;

import java.util.HashMap;
import java.util.Map;

import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class CommenSettingAcitvity extends com.selnerex.plum.mvp.base.BaseActivity {
    @BindView(R.id.btn_setting_back)
    Button btnSettingBack;
    @BindView(R.id.tv_title_center)
    TextView tvTitleCenter;
    @BindView(R.id.spinner_title_more)
    ImageView spinnerTitleMore;
    @BindView(R.id.tv_title_right)
    TextView tvTitleRight;
    @BindView(R.id.textView6)
    TextView textView6;
    @BindView(R.id.view2)
    View view2;
    @BindView(R.id.setting_changeLogin)
    LinearLayout settingChangeLogin;
    @BindView(R.id.setting_changegesture)
    LinearLayout settingChangegesture;
    @BindView(R.id.setting_useragruement)
    LinearLayout settingUseragruement;
    @BindView(R.id.activity_mine_setting)
    LinearLayout activityMineSetting;
    @BindView(R.id.linear_setting_yinsi)
    LinearLayout linearSettingYinsi;
    private UserInfo userInfo;

    @Override
    public int getLayoutId() {
        return R.layout.activity_commen_setting_acitvity;
    }

    @Override
    public void initData() {

    }

    @Override
    public void initViews() {
        tvTitleCenter.setText("通用设置");
        userInfo=UserInfo.instance(mContext);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binding needs the inflated content view, so it follows super.onCreate.
        ButterKnife.bind(this);
    }

    @OnClick({R.id.setting_changeLogin, R.id.setting_changegesture, R.id.setting_useragruement})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.setting_changeLogin:
               // The "type" extra with Constant.CHANGE_PWD is passed so ChangePasswordActivity can
               // tell which mode it was opened in.
               startActivity(new Intent(this, ChangePasswordActivity.class).putExtra("type", Constant.CHANGE_PWD));
                break;
            case R.id.setting_changegesture:
                Intent intent = new Intent(CommenSettingAcitvity.this,GestureVerifyActivity.class);
                startActivity(intent);

                break;

            case R.id.setting_useragruement:
                // The URL is BASE_URL, then the page path, then "?&key=" and the token, so the
                // page receives the logged-in user's token as key.
                BaseWebViewActivity.jumpto(mContext, UrlConfig.BASE_URL + "wap/usexieyi.html?&key="+UserInfo.getToken());
                break;
            case R.id.btn_setting_back:
                this.finish();
                break;
        }
    }

    /**
     * Sends only the token as key. A failure is logged and a retry toast is shown; a reply is
     * handled by its code.
     */
    private void isCanChange(){
        Map<String,String> map=new HashMap<>();
        map.put("key",UserInfo.getToken());
        apiService.isCanChangePwd(map).subscribeOn(Schedulers.io()).
                observeOn(AndroidSchedulers.mainThread()).subscribe(new Subscriber<GetCodeBean>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                LogUtil.i("获取失败", e.toString());
                ToastUtils.makeShortText(CommenSettingAcitvity.this, "获取失败.请稍后重试");
            }

            @Override
            public void onNext(GetCodeBean getCodeBean) {
                int code = getCodeBean.getCode();
                // Codes other than 200 and 400 end without any message to the user.
                if(code== 200){//验证成功
                    startActivity(new Intent(CommenSettingAcitvity.this, ChangePasswordActivity.class).putExtra("type", Constant.CHANGE_PWD));
                }
                if (code==400){
                    ToastUtils.makeShortText(CommenSettingAcitvity.this, getCodeBean.getError());

                }
            }
        });
    }
}
