/*
 * Lets the user enter a new nickname and save it on the server. Empty input gets a prompt.
 * Otherwise the token and the name go to apiService.setNickName, and a 200 reply updates the
 * nickname in both the in-memory UserInfo and the user_info store before the screen closes. A 400
 * reply shows the server's error text, and a network error shows a retry message.
 */
package com.selnerex.plum.activity.mine.setting;

import android.content.Context;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.selnerex.plum.R;
import com.selnerex.plum.bean.PersonDataBean;
import com.selnerex.plum.ioc.bean.UserInfo;
import com.selnerex.plum.ioc.component.AppComponent;
import com.selnerex.plum.mvp.base.BaseActivity;
import com.selnerex.plum.util.LogUtil;
import com.selnerex.plum.util.SpUtil;
import com.selnerex.plum.util.StringUtil;
import com.selnerex.plum.util.ToastUtils;

import java.util.HashMap;
import java.util.Map;

import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class SetNickNameActivity extends BaseActivity {

    @BindView(R.id.spinner_title_more)
    ImageView spinnerTitleMore;
    @BindView(R.id.tv_title_right)
    TextView tvTitleRight;
    @BindView(R.id.tv_title_center)
    TextView tvTitleCenter;
    @BindView(R.id.btn_setting_back)
    Button btnSettingBack;

    @BindView(R.id.et_nickname)
    EditText etNickname;
    @BindView(R.id.btn_setname_save)
    Button btnSetnameSave;
    @BindView(R.id.activity_set_nick_name)
    LinearLayout activitySetNickName;

    /**
     * Set in initViews and written after a successful save, so it must be assigned before the save
     * button is handled.
     */
    private UserInfo userInfo;

    @Override
    public int getLayoutId() {
        return R.layout.activity_set_nick_name;
    }

    @Override
    protected void setupActivityComponent(AppComponent appComponent) {

    }

    @Override
    public void initData() {

    }

    @Override
    public void initViews() {
        tvTitleCenter.setText("极享昵称");

        userInfo = UserInfo.instance(mContext);
    }

    @OnClick({R.id.btn_setname_save, R.id.spinner_title_more,R.id.btn_setting_back})
    public void onClick(View view) {
        switch (view.getId()) {

            case R.id.btn_setname_save:
                setNickName();
                break;

            case R.id.spinner_title_more:
                showMenu(view);
                break;
            case R.id.btn_setting_back:
                finish();
                break;

        }
    }

//设置昵称

    private void setNickName() {
        // Read once and kept final, so the response callback stores exactly the name that was sent
        // even if the field is edited in the meantime.
        final String name = etNickname.getText().toString();

        // Empty input stops here with a prompt, and no request is sent.
        if (StringUtil.isEmpty(name)){
            ToastUtils.makeShortText(this,"请填写新的昵称");
        }else {
            Map<String, String> map = new HashMap<>();
            map.put("key", UserInfo.getToken());
            map.put("nickname", name);

            // The request runs on the io scheduler and its callbacks run on the main thread, so
            // the toasts and finish below run on the UI thread. No wait dialog is shown while the
            // request runs.
            apiService.setNickName(map)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new Subscriber<PersonDataBean>() {
                        @Override
                        public void onCompleted() {

                        }

                        @Override
                        public void onError(Throwable e) {
                            ToastUtils.makeShortText(SetNickNameActivity.this,"修改失败,请稍后重试");
                            LogUtil.i("获取失败", e.toString());
                        }

                        @Override
                        public void onNext(PersonDataBean personDataBean) {

                            int code = personDataBean.getCode();
                            if (code == 200) {
                                // Both copies are updated, so later reads from UserInfo and from
                                // the user_info store return the name the server accepted.
                                userInfo.setMember_nickname(name);
                                SpUtil sp = SpUtil.init(mContext, "user_info", Context.MODE_PRIVATE);
                                sp.put("member_nickname", name);
                                ToastUtils.makeShortText(SetNickNameActivity.this,"修改成功");
                                finish();
                            }
                            // Codes other than 200 and 400 leave the screen open with no message.
                            if (code == 400) {
                                ToastUtils.makeShortText(SetNickNameActivity.this, personDataBean.getError());
                            }
                        }
                    });
        }
    }


}
