/*
 * Sets the seller wallet payment password. The commit listener attached in initViews reads two
 * entries and checks length, emptiness and equality. It then puts the password into a shopwallet
 * preferences editor and sends it with the user's token to the checkpwd endpoint. A 200 reply sets
 * sel_password to "2" on the user info, opens WithDrawActivity and closes this screen, and a 400
 * reply shows the server error.
 */
package com.selnerex.plum.activity.mine.shop.wallet;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;

import com.selnerex.plum.R;
import com.selnerex.plum.bean.CommentBean;
import com.selnerex.plum.common.UrlConfig;
import com.selnerex.plum.ioc.bean.UserInfo;
import com.selnerex.plum.mvp.base.BaseActivity;
import com.selnerex.plum.util.StringUtil;
import com.selnerex.plum.util.ToastUtils;

import java.util.HashMap;
import java.util.Map;

import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * 设置支付密码
 */
public class SetAlipayPwdActivity extends BaseActivity {

    @BindView(R.id.et_pwd)
    EditText etPwd;
    @BindView(R.id.et_pwd2)
    EditText etPwd2;
    @BindView(R.id.tv_shopcencel)
    TextView tvShopcencel;
    @BindView(R.id.tv_shopcommit)
    TextView tvShopcommit;
    /**
     * Set to this activity in initViews so the listener and request callbacks can build toasts and
     * the next Intent.
     */
    private Context mContext;
    private UserInfo userInfo;

    @Override
    public int getLayoutId() {
        return R.layout.activity_set_alipay_pwd;
    }

    @Override
    public void initData() {

    }

    @Override
    public void initViews() {

        mContext = this;
        userInfo = UserInfo.instance(this);

        tvShopcommit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                String pwdOne = etPwd.getText().toString().trim();
                String pwdTwo = etPwd2.getText().toString().trim();

                // Length is checked before emptiness, so an empty first entry gets the length
                // message. An empty second entry, with a first entry of six or more characters,
                // reaches the next check.
                if (pwdOne.length() < 6) {
                    ToastUtils.makeShortText(mContext, "密码长度不能小于6");
                    return;
                }

                if (StringUtil.isEmpty(pwdOne) || StringUtil.isEmpty(pwdTwo)) {
                    ToastUtils.makeShortText(mContext, "密码不能为空");
                    return;
                }

                // Entries are compared after trimming, so leading or trailing spaces do not cause
                // a mismatch.
                if (!pwdOne.equals(pwdTwo)) {
                    ToastUtils.makeShortText(mContext, "两次密码不一致");
                    return;
                }

                SharedPreferences sp = getSharedPreferences("shopwallet", Context.MODE_PRIVATE);
                SharedPreferences.Editor edit = sp.edit();
                edit.putString("one", pwdOne);
                edit.putBoolean("shopwalletfirst", false);

                //发送请求，修改密码
                Map<String, String> map = new HashMap<>();
                map.put("is_sms", "5");
                map.put("passwd", pwdOne);
                map.put("key", userInfo.getToken());
                String url = UrlConfig.BASE_URL + "/mobile/index.php?g=api&m=seller&a=checkpwd";

                // The call runs on the IO scheduler and its callbacks on the main thread; both
                // terminal callbacks dismiss the wait dialog.
                apiService.setShopAliPwd(url, map).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Subscriber<CommentBean>() {
                    @Override
                    public void onCompleted() {
                        dismissWaitDialog();
                    }

                    @Override
                    public void onError(Throwable e) {
                        dismissWaitDialog();
                    }

                    @Override
                    public void onNext(CommentBean commentBean) {

                        // Codes other than 200 and 400 leave the screen open with no message.
                        int status = commentBean.getCode();

                        if (status == 200) {
                            userInfo.setSel_password("2");
                            startActivity(new Intent(mContext, WithDrawActivity.class));
                            finish();
                        }

                        if (status == 400) {
                            ToastUtils.makeShortText(mContext, commentBean.getError());
                        }
                    }
                });
            }
        });
    }
}
