/*
 * Reads the password from one field and refuses an empty one locally. Otherwise it posts the
 * password with the user's token to the seller checkpwd endpoint while a wait dialog shows. A
 * reply with code 200 replaces this screen with WithDrawActivity. Any other code shows the
 * server's error text, and a failed request shows a retry toast.
 */
package com.selnerex.plum.activity.mine.shop.wallet;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;

import butterknife.BindView;
import butterknife.OnClick;

import com.selnerex.plum.R;
import com.selnerex.plum.bean.geek.CheckAlipayPwdBean;
import com.selnerex.plum.common.UrlConfig;
import com.selnerex.plum.ioc.bean.UserInfo;
import com.selnerex.plum.mvp.base.BaseActivity;
import com.selnerex.plum.util.RxUtil;
import com.selnerex.plum.util.ToastUtils;

import java.util.HashMap;
import java.util.Map;

import rx.Subscriber;

/**
 * Asks for the shop wallet's withdrawal password (the one SetAlipayPwdActivity set) and has the
 * server check it; a right password opens the withdrawal screen.
 */
public class InputAlipayPwdActivity extends BaseActivity {

    @BindView(R.id.et_pwd)
    EditText etPwd;

    @Override
    public int getLayoutId() {
        return R.layout.activity_input_alipay_pwd;
    }

    @Override
    public void initData() {

    }

    @Override
    public void initViews() {

    }

    @OnClick({R.id.tv_shopcencel, R.id.tv_shopcommit})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_shopcencel:
                finish();
                break;
            case R.id.tv_shopcommit:
                // Trimmed, so a password of only spaces is rejected; the trimmed value is the one
                // sent.
                String pwd = etPwd.getText().toString().trim();
                if (TextUtils.isEmpty(pwd)) {
                    ToastUtils.makeShortText(mContext, "密码不能为空");
                    return;
                }
                checkPwd(pwd);
                break;
        }
    }

    private void checkPwd(String pwd) {
        Map<String, String> map = new HashMap<>();
        map.put("passwd", pwd);
        // The object returned by instance is discarded; the token comes from the static
        // getToken().
        UserInfo.instance(this);
        map.put("key", UserInfo.getToken());
        String url = UrlConfig.BASE_URL + "/mobile/index.php?g=api&m=seller&a=checkpwd";
        // The dialog is shown before subscribing and dismissed in onCompleted or onError, one of
        // which ends every Rx stream.
        showWaitDialog();
        apiService.checkAlipayPwd(url, map)
                .compose(RxUtil.<CheckAlipayPwdBean>rxSchedulerHelper())
                .subscribe(new Subscriber<CheckAlipayPwdBean>() {
                    @Override
                    public void onCompleted() {
                        dismissWaitDialog();
                    }

                    @Override
                    public void onError(Throwable e) {
                        dismissWaitDialog();
                        ToastUtils.makeShortText(mContext, "网络错误,请重试");
                    }

                    @Override
                    public void onNext(CheckAlipayPwdBean bean) {
                        // Only code 200 counts as success; finish() removes this screen, so going
                        // back from the withdrawal screen does not return to the password prompt.
                        if (bean.getCode() == 200) {
                            startActivity(new Intent(mContext, WithDrawActivity.class));
                            finish();
                        } else {
                            ToastUtils.makeShortText(mContext, bean.getError());
                        }
                    }
                });
    }
}
