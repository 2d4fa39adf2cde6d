/*
 * Collects a phone number and an SMS code for binding a phone. Two text watchers enable the
 * buttons based on input length. Get code makes a chained request: BeforCode returns a captcha and
 * a codekey, and getNextCode sends those with the phone to getCode, which starts a 60-second
 * button countdown on success. Next sends the typed code with the user token to getCodeResult and
 * opens MineWriteInfoActivity on code 200. The phone field is shared by the watchers, getCode and
 * getNextCode, and the timer's onTick and onFinish change btnGetcode.
 */
package com.selnerex.plum.activity.mine.account.balance;

import android.content.Intent;
import android.os.CountDownTimer;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.selnerex.plum.R;
import com.selnerex.plum.bean.BeforCodeBean;
import com.selnerex.plum.bean.GetCodeBean;
import com.selnerex.plum.ioc.bean.UserInfo;
import com.selnerex.plum.ioc.component.AppComponent;
import com.selnerex.plum.mvp.base.BaseActivity;
import com.selnerex.plum.util.LogUtil;
import com.selnerex.plum.util.StringUtil;
import com.selnerex.plum.util.ToastUtils;

import java.util.HashMap;
import java.util.Map;

import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class GetSafeCodeActivity extends BaseActivity {

    private static final String TAG = "GetSafeCodeActivity";
    @BindView(R.id.btn_setting_back)
    Button btnSettingBack;
    @BindView(R.id.spinner_title_more)
    ImageView spinnerTitleMore;
    @BindView(R.id.editt_getcode_phone)
    EditText edittGetcodePhone;
    @BindView(R.id.editt_getcode_code)
    EditText edittGetcodeCode;
    @BindView(R.id.btn_getcode)
    Button btnGetcode;
    @BindView(R.id.btn_getcode_next)
    Button btnGetcodeNext;
    @BindView(R.id.activity_get_safe_code)
    LinearLayout activityGetSafeCode;
    @BindView(R.id.tv_title_center)
    TextView tvTitleCenter;
    @BindView(R.id.tv_title_right)
    TextView tvTitleRight;

    /**
     * phone holds the last trimmed text of the phone field. getNextCode reads it after the first
     * request returns, so any edit made in between is what gets sent.
     */
    private String phone, code, type;

    /**
     * Supplies the token sent as key in next().
     */
    private UserInfo userInfo;

    private TimeCount timeCount;

    @Override
    protected void setupActivityComponent(AppComponent appComponent) {

    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_get_safe_code;
    }

    @Override
    public void initData() {

    }

    @Override
    public void initViews() {
        type = getIntent().getStringExtra("type");
        userInfo = UserInfo.instance(this);
        // Both buttons start disabled, and the watchers below enable them once the input is long
        // enough.
        btnGetcode.setEnabled(false);
        btnGetcodeNext.setEnabled(false);
        // 60,000 ms total with a tick every 1,000 ms.
        timeCount = new TimeCount(1000 * 60, 1000);
        tvTitleCenter.setText("绑定手机号_余额提现_账户余额_我的资产");
        tvTitleRight.setVisibility(View.GONE);
        spinnerTitleMore.setVisibility(View.GONE);
        edittGetcodePhone.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Only the length is checked. For example, ten characters keep the button disabled
                // and eleven enable it, whatever the characters are. Enabling does not undo the
                // clickable flag that TimeCount clears, so clicks stay blocked during a countdown.
                phone = edittGetcodePhone.getText().toString().trim();
                if (phone.length() < 11) {
                    btnGetcode.setEnabled(false);
                } else {
                    btnGetcode.setEnabled(true);
                }
            }
        });

        edittGetcodeCode.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // The phone is read again here, but this check runs only when the code field
                // changes, so shortening the phone afterwards does not disable Next.
                phone = edittGetcodePhone.getText().toString().trim();
                code = edittGetcodeCode.getText().toString().trim();
                if ((phone.length() < 11 || code.length() <= 0)) {
                    btnGetcodeNext.setEnabled(false);
                } else {
                    btnGetcodeNext.setEnabled(true);
                }
            }
        });
    }

    @OnClick({R.id.btn_getcode_next, R.id.btn_getcode})
    public void onClick(View view) {
        switch (view.getId()) {
            //绑定手机号 - 获取验证码
            case R.id.btn_getcode:
                getCode();
                break;
            //绑定手机号 - 下一步
            case R.id.btn_getcode_next:
                next();
                break;
        }
    }

    //绑定手机号 - 下一步
    private void next() {
        Map<String, String> map = new HashMap<>();
        // This local copy hides the code field and is what gets sent.
        String code = edittGetcodeCode.getText().toString().trim();
        if (StringUtil.isEmpty(code)) {
            ToastUtils.makeShortText(GetSafeCodeActivity.this, "请填写验证码");
        } else {
            map.put("auth_code", code);
            map.put("key", userInfo.getToken());
            LogUtil.i("下一步", map.keySet().toString());
            // The request runs on an io thread and the callbacks run on the main thread, so they
            // can show toasts and start activities.
            apiService.getCodeResult(map).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Subscriber<GetCodeBean>() {
                @Override
                public void onCompleted() {

                }

                @Override
                public void onError(Throwable e) {
                    ToastUtils.makeShortText(GetSafeCodeActivity.this, e.toString());
                }

                @Override
                public void onNext(GetCodeBean getCodeBean) {
                    int code = getCodeBean.getCode();

                    // Only 200 and 400 are handled, and any other response code does nothing.
                    if (code == 200) {
                        startActivity(new Intent(GetSafeCodeActivity.this, MineWriteInfoActivity.class));
                        finish();
                    }
                    if (code == 400) {
                        ToastUtils.makeShortText(GetSafeCodeActivity.this, getCodeBean.getError());
                    }
                }
            });
        }
    }

    //绑定手机号 - 获取验证码
    private void getCode() {
        phone = edittGetcodePhone.getText().toString().trim();
        // Only emptiness is checked here, because the eleven-character rule is enforced through
        // the button's enabled state.
        if (StringUtil.isEmpty(phone)) {
            ToastUtils.makeShortText(GetSafeCodeActivity.this, "请输入手机号");
        } else {
            Map<String, String> map = new HashMap<>();
            // The first request goes out with an empty map, and its response supplies the captcha
            // and codekey needed by getNextCode.
            apiService.BeforCode(map).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Subscriber<BeforCodeBean>() {
                @Override
                public void onCompleted() {

                }

                @Override
                public void onError(Throwable e) {
                    ToastUtils.makeShortText(GetSafeCodeActivity.this, e.toString());
                    LogUtil.i("获取失败", e.toString());
                }

                @Override
                public void onNext(BeforCodeBean beforCodeBean) {
                    int code = beforCodeBean.getCode();
                    if (code == 200) {
                        getNextCode(beforCodeBean);
                    }
                    // A 400 response shows the server's error text instead of continuing the
                    // chain.
                    if (code == 400) {
                        ToastUtils.makeShortText(GetSafeCodeActivity.this, beforCodeBean.getError());
                    }
                }
            });
        }
    }

    private void getNextCode(BeforCodeBean befor) {
        Map<String, String> map = new HashMap<>();
        // On a 200 response, getDatas is read without a null check.
        map.put("captcha", befor.getDatas().getCaptcha());
        map.put("codekey", befor.getDatas().getCodekey());
        map.put("mobile", phone);
        apiService.getCode(map).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Subscriber<GetCodeBean>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                ToastUtils.makeShortText(GetSafeCodeActivity.this, e.toString());
                LogUtil.i("获取失败", e.toString());

            }

            @Override
            public void onNext(GetCodeBean getCodeBean) {
                int code = getCodeBean.getCode();
                if (code == 200) {
                    // The countdown starts only after the server confirms the send, so a failed
                    // request leaves the button usable.
                    timeCount.start();
                }
                if (code == 400) {
                    ToastUtils.makeShortText(GetSafeCodeActivity.this, getCodeBean.getError());
                }
            }
        });
    }

    /**
     * An inner class, so it can change btnGetcode directly.
     */
    class TimeCount extends CountDownTimer {

        public TimeCount(long millisInFuture, long countDownInterval) {
            super(millisInFuture, countDownInterval);//参数依次为总时长,和计时的时间间隔
        }

        @Override
        public void onFinish() {//计时完毕时触发
            // Restores the label and makes the button clickable again after 60 seconds.
            btnGetcode.setText("获取验证码");
            btnGetcode.setClickable(true);
        }

        @Override
        public void onTick(long millisUntilFinished) {//计时过程显示
            btnGetcode.setClickable(false);
            // Shows whole seconds by integer division. For example, 59,400 ms left gives 59秒.
            btnGetcode.setText(millisUntilFinished / 1000 + "秒");
        }
    }
}
