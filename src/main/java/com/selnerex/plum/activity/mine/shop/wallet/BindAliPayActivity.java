/*
 * Binds an Alipay account to the seller. The commit button validates the account and name, then
 * posts them with the user's token to the bind endpoint on an IO thread and handles the reply on
 * the main thread. A 200 reply opens SetAlipayPwdActivity and closes this screen, and a 400 reply
 * shows the server's error text. Cancel just finishes the activity.
 */
package com.selnerex.plum.activity.mine.shop.wallet;

import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.selnerex.plum.R;
import com.selnerex.plum.bean.geek.BindAlipayBean;
import com.selnerex.plum.common.UrlConfig;
import com.selnerex.plum.ioc.bean.UserInfo;
import com.selnerex.plum.mvp.base.BaseActivity;
import com.selnerex.plum.util.CheckEmailPhoneID;
import com.selnerex.plum.util.LogUtil;
import com.selnerex.plum.util.StringUtil;
import com.selnerex.plum.util.ToastUtils;

import java.util.HashMap;
import java.util.Map;

import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * 绑定支付宝
 */
public class BindAliPayActivity extends BaseActivity {

    @BindView(R.id.et_account)
    EditText etAccount;
    @BindView(R.id.et_name)
    EditText etName;
    @BindView(R.id.tv_shopcencel)
    TextView tvShopcencel;
    @BindView(R.id.tv_shopcommit)
    TextView tvShopcommit;
    private UserInfo userInfo;

    @Override
    public int getLayoutId() {
        return R.layout.activity_bind_ali_pay;
    }

    @Override
    public void initData() {
    }

    @Override
    public void initViews() {
        userInfo = UserInfo.instance(this);
    }


    /**
     * One handler serves both buttons; ids other than commit and cancel are ignored.
     */
    @OnClick({R.id.tv_shopcommit, R.id.tv_shopcencel})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_shopcencel:
                finish();
                break;
            case R.id.tv_shopcommit:
                bingAlipay();
                break;
            default:
                break;
        }
    }

    /**
     * Validation runs in order, empty input first and then account format; either failure returns
     * before any dialog or request.
     */
    private void bingAlipay() {

        String account = etAccount.getText().toString().trim();
        String name = etName.getText().toString().trim();

        //是否为空
        if (StringUtil.isEmpty(account) || StringUtil.isEmpty(name)) {
            ToastUtils.makeShortText(this, "账户或者姓名不能为空");
            return;
        }

        //邮箱或者手机
        if (!CheckEmailPhoneID.isEmail(account) && !CheckEmailPhoneID.isMobileNO(account)) {
            ToastUtils.makeShortText(this, "请输入正确的支付宝账号");
            etAccount.setText("");
            etName.setText("");
            etAccount.setHint("请输入支付宝账号");
            etName.setHint("请输入姓名");
            return;
        }

        // The dialog is shown only after validation, so early returns never leave a dialog open;
        // both onCompleted and onError dismiss it.
        showWaitDialog();

        //请求绑定
        Map<String, String> map = new HashMap<>();
        map.put("name", name);
        map.put("account", account);
        map.put("type", "2");
        map.put("key", UserInfo.getToken());
        String url = UrlConfig.BASE_URL + "/mobile/index.php?g=api&m=seller&a=bind";

        // subscribeOn moves the network call to the IO scheduler, while observeOn delivers the
        // callbacks on the main thread, where views can be touched and activities started.
        apiService.BindAlipay(url, map).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Subscriber<BindAlipayBean>() {
            @Override
            public void onCompleted() {
                dismissWaitDialog();
            }

            @Override
            public void onError(Throwable e) {
                dismissWaitDialog();
                LogUtil.i("获取错误", e.toString());
            }

            @Override
            public void onNext(BindAlipayBean commentBean) {

                // Codes other than 200 and 400 fall through with no message, and the screen stays
                // open.
                int status = commentBean.getCode();

                if (status == 200) {
                    startActivity(new Intent(mContext, SetAlipayPwdActivity.class));
                    finish();
                }

                if (status == 400) {
                    ToastUtils.makeShortText(mContext, commentBean.getError());
                }
            }
        });
    }
}
