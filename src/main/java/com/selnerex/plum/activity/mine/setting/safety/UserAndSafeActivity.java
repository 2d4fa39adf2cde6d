/*
 * Shows an account-and-security screen: it fills the title, nickname and mobile number from the
 * locally held UserInfo and turns taps on its rows into navigation. Changing the phone opens
 * FindPAsswordActivity, and changing the login password opens ChangePasswordActivity, each with a
 * type extra taken from Constant. The payment-password row first asks the server through
 * apiService.checkPayPwd and picks the ChangePasswordActivity type from the returned state. Each
 * server request sends the static UserInfo token under the key "key", runs on the io scheduler and
 * delivers results on the main thread. There, code 200 proceeds and code 400 shows the server's
 * error text as a toast; apiService and mContext are inherited from BaseActivity.
 */
package com.selnerex.plum.activity.mine.setting.safety;

import android.content.Intent;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.selnerex.plum.R;
import com.selnerex.plum.activity.login.FindPAsswordActivity;
import com.selnerex.plum.bean.GetCodeBean;
import com.selnerex.plum.bean.IsBindPhoneBean;
import com.selnerex.plum.bean.PersonDataBean;
import com.selnerex.plum.common.Constant;
import com.selnerex.plum.ioc.bean.UserInfo;
import com.selnerex.plum.ioc.component.AppComponent;
import com.selnerex.plum.mvp.base.BaseActivity;
import com.selnerex.plum.util.LogUtil;
import com.selnerex.plum.util.ToastUtils;

import java.util.HashMap;
import java.util.Map;

import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class UserAndSafeActivity extends BaseActivity{

    /**
     * These fields are assigned directly by UserAndSafeActivity_ViewBinding from the ids in these
     * annotations, so they must stay visible to that class in the same package.
     */
    @BindView(R.id.btn_setting_back)
    Button btnSettingBack;
    @BindView(R.id.spinner_title_more)
    ImageView spinnerTitleMore;
    @BindView(R.id.tv_usersafe_username)
    TextView tvUsersafeUsername;
    @BindView(R.id.tv_usersafe_phone)
    TextView tvUsersafePhone;
    @BindView(R.id.ll_usersafe_changphone)
    LinearLayout llUsersafeChangphone;
    @BindView(R.id.ll_usersafe_changpassword)
    LinearLayout llUsersafeChangpassword;
    @BindView(R.id.ll_usersafe_changzhifu)
    LinearLayout llUsersafeChangzhifu;
    @BindView(R.id.activity_user_and_safe)
    LinearLayout activityUserAndSafe;
    @BindView(R.id.tv_title_center)
    TextView tvTitleCenter;
    @BindView(R.id.tv_title_right)
    TextView tvTitleRight;

    /**
     * Set in initViews; getPersonData reads member_id from it, so that method depends on initViews
     * having run first.
     */
    private UserInfo userInfo;

    @Override
    public int getLayoutId() {
        // Layout for this screen; it has to provide every id used by the bound fields and onClick,
        // since the binding looks each of them up as a required view.
        return R.layout.activity_user_and_safe;
    }

    @Override
    protected void setupActivityComponent(AppComponent appComponent) {

    }

    @Override
    public void initViews() {
        // Header and both text rows are filled from locally stored user data here, with no network
        // request.
        userInfo = UserInfo.instance(this);
        tvTitleCenter.setText("账户与安全");
        // GONE rather than INVISIBLE, so the right title view takes no space in the title bar.
        tvTitleRight.setVisibility(View.GONE);
        tvUsersafeUsername.setText(userInfo.getNickname());
        tvUsersafePhone.setText(userInfo.getMobile());

    }

    @Override
    public void initData() {

    }

    //个人信息详情

    private void getPersonData() {
        // The wait dialog is dismissed in both onCompleted and onError, so it closes on whichever
        // terminal event the request ends with.
        showWaitDialog();
        Map<String, String> map = new HashMap<>();
        map.put("key", UserInfo.getToken());
        map.put("member_id", userInfo.getMember_id());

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
                        LogUtil.i("获取错误", e.toString());
                    }

                    @Override
                    public void onNext(PersonDataBean personDataBean) {
                        // Only codes 200 and 400 are handled; any other code leaves the screen
                        // unchanged and shows nothing.
                        int code = personDataBean.getCode();
                        if (code == 200) {
                            // Overwrites the two text rows with member_name and member_nickname
                            // from the member_infomation record in the response.
                            tvUsersafeUsername.setText(personDataBean.getDatas().getMember_infomation().getMember_name());
                            tvUsersafePhone.setText(personDataBean.getDatas().getMember_infomation().getMember_nickname());
                        }
                        if (code == 400) {
                            ToastUtils.makeShortText(mContext, personDataBean.getError());
                        }
                    }
                });
    }


    /**
     * Handles the four ids listed here, which are the same views the binding attaches debouncing
     * listeners to; any other id falls through the switch with no effect.
     */
    @OnClick({R.id.ll_usersafe_changphone, R.id.ll_usersafe_changpassword, R.id.ll_usersafe_changzhifu,R.id.btn_setting_back})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.ll_usersafe_changphone:
                // The phone and login-password rows navigate at once with no server check; only
                // the Constant value in the type extra differs between them.
                startActivity(new Intent(this,FindPAsswordActivity.class).putExtra("type",Constant.CHANGE_PHONE));
                break;
            case R.id.ll_usersafe_changpassword:
                startActivity(new Intent(this,ChangePasswordActivity.class).putExtra("type", Constant.CHANGE_PWD));
                break;
            case R.id.ll_usersafe_changzhifu:
                // The payment-password row needs a server answer first, so its navigation happens
                // later in isCanChangePay's onNext.
                isCanChangePay();
                break;
            case   R.id.btn_setting_back:
                finish();
                break;
        }
    }

    private void isCanChangePay() {
        // Only the token is sent and no wait dialog is shown; onCompleted and onError are empty,
        // so a failed request leaves the screen as it was with no message.
        Map<String, String> map = new HashMap<>();
        map.put("key", UserInfo.getToken());
        apiService.checkPayPwd(map)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<IsBindPhoneBean>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {

                    }

                    @Override
                    public void onNext(IsBindPhoneBean getCodeBean) {
                        int code = getCodeBean.getCode();
                        if (code == 200) {
                           // A true state opens ChangePasswordActivity with CHANGE_PAYPWD and a
                           // false one with CHANGE_PAYPWD_FIRST; for example, code 200 with state
                           // false starts it with type CHANGE_PAYPWD_FIRST.
                           Boolean isCheckPay = getCodeBean.getDatas().isState();
                           if(isCheckPay){
                               startActivity(new Intent(UserAndSafeActivity.this, ChangePasswordActivity.class).putExtra("type", Constant.CHANGE_PAYPWD));
                           }else{
                               startActivity(new Intent(UserAndSafeActivity.this, ChangePasswordActivity.class).putExtra("type", Constant.CHANGE_PAYPWD_FIRST));

                           }

                        }
                        // On a 400 response the state field is never read; only the server's error
                        // string is shown.
                        if (code == 400) {
                            ToastUtils.makeShortText(UserAndSafeActivity.this, getCodeBean.getError());
                        }
                    }
                });
    }

    /**
     * Asks isCanChangePayPwd with the token and opens ChangePasswordActivity with CHANGE_PAYPWD
     * only on code 200; unlike isCanChangePay, it reads no state flag.
     */
    private void quanxian() {

        Map<String, String> map = new HashMap<>();
        map.put("key", UserInfo.getToken());
        apiService.isCanChangePayPwd(map)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<GetCodeBean>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        LogUtil.i("获取失败", e.toString());
                        // On failure the raw exception text is both logged and shown to the user
                        // as a toast.
                        ToastUtils.makeShortText(UserAndSafeActivity.this, e.toString());
                    }

                    @Override
                    public void onNext(GetCodeBean getCodeBean) {
                        int code = getCodeBean.getCode();
                        if (code == 200) {
                            startActivity(new Intent(UserAndSafeActivity.this, ChangePasswordActivity.class).putExtra("type", Constant.CHANGE_PAYPWD));
                        }
                        if (code == 400) {
                            ToastUtils.makeShortText(UserAndSafeActivity.this, getCodeBean.getError());
                        }
                    }
                });
    }

    /**
     * Same pattern for the login password: it calls isCanChangePwd with the token, then opens
     * CHANGE_PWD on code 200 or shows the server error on 400.
     */
    private void isCanChange() {
        Map<String, String> map = new HashMap<>();
        map.put("key", UserInfo.getToken());
        apiService.isCanChangePwd(map)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<GetCodeBean>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        LogUtil.i("获取失败", e.toString());
                        // A fixed retry message is shown here instead of the exception text, while
                        // the exception itself only goes to the log.
                        ToastUtils.makeShortText(UserAndSafeActivity.this, "获取失败.请稍后重试");
                    }

                    @Override
                    public void onNext(GetCodeBean getCodeBean) {
                        int code = getCodeBean.getCode();
                        if (code == 200) {
                            startActivity(new Intent(UserAndSafeActivity.this, ChangePasswordActivity.class).putExtra("type", Constant.CHANGE_PWD));
                        }
                        if (code == 400) {
                            ToastUtils.makeShortText(UserAndSafeActivity.this, getCodeBean.getError());
                        }
                    }
                });
    }
}
