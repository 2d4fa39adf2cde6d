/*
 * Lets the user withdraw wallet money to an Alipay account in two steps. On every resume,
 * getAlipayInfo fetches the wallet list into bean and shows a masked account. next() then checks
 * the typed amount against the stored ceiling, picks a wall_id from bean and asks the server for
 * the fee. It passes the amount, fee and account on to WithdrawalResultActivity. changeAlipay
 * opens a dialog whose confirm button posts a new name and account, then fetches the list again.
 * bean, wall_id and alipayAccount are the state these paths share, and next() does nothing until
 * the first fetch has succeeded.
 */
package com.selnerex.plum.activity.mine.shop.wallet;

import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.selnerex.plum.R;
import com.selnerex.plum.bean.CommentBean;
import com.selnerex.plum.bean.geek.AlipayInfoBean;
import com.selnerex.plum.bean.geek.GetFreeBean;
import com.selnerex.plum.common.UrlConfig;
import com.selnerex.plum.ioc.bean.UserInfo;
import com.selnerex.plum.mvp.base.BaseActivity;
import com.selnerex.plum.util.CheckEmailPhoneID;
import com.selnerex.plum.util.LogUtil;
import com.selnerex.plum.util.SpUtil;
import com.selnerex.plum.util.StringUtil;
import com.selnerex.plum.util.ToastUtils;
import com.umeng.analytics.MobclickAgent;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * 提现
 */
public class WithDrawActivity extends BaseActivity {

    @BindView(R.id.btn_setting_back)
    Button btnSettingBack;
    @BindView(R.id.tv_title_center)
    TextView tvTitleCenter;
    @BindView(R.id.tv_title_right)
    TextView tvTitleRight;
    @BindView(R.id.spinner_title_more)
    ImageView spinnerTitleMore;
    @BindView(R.id.view2)
    View view2;
    @BindView(R.id.tv_account)
    TextView tvAccount;
    @BindView(R.id.ll_change)
    LinearLayout llChange;
    @BindView(R.id.et_num)
    EditText etNum;
    @BindView(R.id.btn_next)
    Button btnNext;

    /**
     * Highest amount that can be withdrawn, kept as a decimal string read from preferences. It is
     * shown in the input hint and used as the upper bound in next().
     */
    private String mostMoney;
    private SpUtil sharedPreferenceUtil;
    private UserInfo userInfo;
    /**
     * Wallet list from the last getAlipayInfo response with code 200. It is null until then, and
     * while it is null next() returns without doing anything.
     */
    private AlipayInfoBean bean;
    /**
     * Masked account text shown on screen and forwarded to the result screen. It stays null if the
     * fetched list has no entry that can be displayed.
     */
    private String alipayAccount;
    /**
     * Wallet id chosen in next() and forwarded together with the amount.
     */
    private String wall_id;
    /**
     * Amount text exactly as typed. It is sent unchanged to the fee request and to the result
     * screen.
     */
    private String availMoney;

    @Override
    public int getLayoutId() {
        return R.layout.activity_with_draw;
    }

    @Override
    public void initData() {

    }

    @Override
    public void initViews() {
        // The ceiling comes from the "account_info" preference file under the "most_money" key. It
        // is read here and reused by next().
        sharedPreferenceUtil = SpUtil.init(mContext, "account_info", Context.MODE_APPEND);
        mostMoney = sharedPreferenceUtil.getString("most_money");
        userInfo = UserInfo.instance(this);
        tvTitleCenter.setText("提现");
        tvTitleRight.setVisibility(View.GONE);
        spinnerTitleMore.setVisibility(View.GONE);
        etNum.setHint("可提现金额" + mostMoney + "元");

    }

    /**
     * Routes the two bound views: the account row opens the change dialog, and the button starts
     * the withdrawal.
     */
    @OnClick({R.id.ll_change, R.id.btn_next})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.ll_change:
                changeAlipay();
                break;
            case R.id.btn_next:
                next();
                break;
        }
    }

    /**
     * 下一步 填写提现金额
     */
    private void next() {
        // Picks the wallet id. A single entry is used directly. With several entries, the first is
        // used when its type is "2", otherwise the second. For example, [type "2", type
        // "1"] gives the first entry's wall_id.
        if (bean == null) {
            return;
        }
        if (bean.getDatas().size() == 1) {
            wall_id = bean.getDatas().get(0).getWall_id();
        } else if (bean.getDatas().size() > 1 && (bean.getDatas().get(0).getType()).equals("2")) {
            wall_id = bean.getDatas().get(0).getWall_id();
        } else if (bean.getDatas().size() > 1 && (bean.getDatas().get(0).getType()).equals("1")) {
            wall_id = bean.getDatas().get(1).getWall_id();
        } else {
            wall_id = bean.getDatas().get(1).getWall_id();
        }
        availMoney = etNum.getText().toString();
        // The ceiling is parsed as a Double so that a limit such as "50.5" still compares
        // correctly with the whole-number input.
        Double dmostMoney = Double.valueOf(mostMoney);
        Integer getMoney;
        // Empty input becomes 0 so it falls into the "incorrect amount" branch below. Any other
        // input is read as a whole number of yuan; input that is not a whole number is rejected.
        if (availMoney.equals("")) {
            getMoney = 0;
        } else {
            try {
                getMoney = Integer.valueOf(availMoney);
            } catch (NumberFormatException e) {
                getMoney = null;
            }
        }

        // The checks run in order and the first match wins. For example, with a ceiling of 50.5:
        // "05" fails the leading-zero test, "12.5" was turned into null and fails the second test,
        // "51" is above the ceiling, and "50" goes on to the fee request.
        if (availMoney.startsWith("0")) {
            ToastUtils.ShowToast(this, "请输入正确的金额");
        } else if (getMoney == null || getMoney <= 0) {
            ToastUtils.ShowToast(this, "请输入正确的金额");
        } else if (getMoney < 1) {
            ToastUtils.ShowToast(this, "对不起您的提现少于1元");
        } else if (getMoney > dmostMoney) {
            ToastUtils.ShowToast(this, "您的余额不足");
        } else {
            // The wait dialog is closed in onCompleted or onError. On success it is also closed
            // early, before leaving the screen.
            showWaitDialog();
            Map<String, String> map = new HashMap<>();
            map.put("money", availMoney);
            // The fee request carries the amount and the user token under "key". The reply
            // supplies the fee, time and wallet money that are shown on the next screen.
            map.put("key", UserInfo.getToken());
            String url = UrlConfig.BASE_URL + "/mobile/index.php?g=api&m=seller&a=get_money_fee";
            apiService.getPayFree(url, map)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new Subscriber<GetFreeBean>() {
                        @Override
                        public void onCompleted() {
                            dismissWaitDialog();
                        }

                        @Override
                        public void onError(Throwable e) {
                            dismissWaitDialog();
                            LogUtil.i("获取失败", e.toString());
                        }

                        @Override
                        public void onNext(GetFreeBean getFreeBean) {
                            int status = getFreeBean.getCode();
                            // On 200, the fee data and the masked account go to
                            // WithdrawalResultActivity as string extras. This screen then
                            // finishes, so back navigation skips it.
                            if (status == 200) {
                                dismissWaitDialog();
                                Intent intent = new Intent(mContext, WithdrawalResultActivity.class);
                                intent.putExtra("money", availMoney);
                                intent.putExtra("wall_id", wall_id);
                                intent.putExtra("fee", getFreeBean.getDatas().getMoney_fee() + "");
                                intent.putExtra("time", getFreeBean.getDatas().getWallet_time());
                                intent.putExtra("wallet_money", getFreeBean.getDatas().getWallet_money() + "");
                                intent.putExtra("account", alipayAccount);
                                LogUtil.i("手续费", "" + getFreeBean.getDatas().getMoney_fee());
                                startActivity(intent);
                                finish();
                            }
                            // On 400, the server's own error text is shown and the user stays here
                            // to change the amount. Codes other than 200 and 400 are ignored.
                            if (status == 400) {
                                ToastUtils.makeShortText(mContext, getFreeBean.getError());
                            }
                        }
                    });

        }
    }

    /**
     * 支付宝账户变更
     */
    private void changeAlipay() {
        // Inflates the dialog content, builds the dialog, wires its confirm button and then shows
        // it. The button handler closes the dialog itself once its request ends.
        View view = LayoutInflater.from(mContext)
                .inflate(R.layout.dialog_alipay_account_change, null);
        AlertDialog.Builder builder
                = new AlertDialog.Builder(mContext,
                AlertDialog.THEME_HOLO_LIGHT);
        AlertDialog dialog = builder.create();
        dialog.setView(view);
        change_alipay(dialog, view);
        dialog.show();


    }

    /**
     * Checks the name and account typed in the dialog and posts them for the chosen wallet entry.
     * It reads bean, so it relies on getAlipayInfo having already succeeded.
     */
    private void change_alipay(final AlertDialog dialog, View view) {
        final EditText et_bindtb_name = view.findViewById(R.id.et_bindtb_name);
        final EditText et_bindtb_count = view.findViewById(R.id.et_bindtb_count);
        final RelativeLayout btn_bindbank_ok = view.findViewById(R.id.btn_bindbank_ok);
        btn_bindbank_ok.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                String name = et_bindtb_name.getText().toString().trim();
                String accunt = et_bindtb_count.getText().toString().trim();
                // Both fields must be non-empty after trimming, and the account must look like an
                // email address or a mobile number. A bad account clears both fields and restores
                // their hints, leaving the dialog open.
                if (!StringUtil.isEmpty(name) && !StringUtil.isEmpty(accunt)) {
                    if (CheckEmailPhoneID.isEmail(accunt) || CheckEmailPhoneID.isMobileNO(accunt)) {
                        Map<String, String> map = new HashMap<>();
                        String wallid;
                        // Picks the entry to update. A single entry is used directly. Otherwise
                        // the first entry is used when there are exactly two and the first has
                        // type "2", and the second entry is used in every other case.
                        if (bean.getDatas().size() == 1) {

                            wallid = bean.getDatas().get(0).getWall_id();

                        } else if (bean.getDatas().size() == 2 && (bean.getDatas().get(0).getType()).equals("2")) {
                            wallid = bean.getDatas().get(0).getWall_id();
                        } else {
                            wallid = bean.getDatas().get(1).getWall_id();
                        }
                        map.put("wall_id", wallid);
                        map.put("account", accunt);
                        map.put("name", name);
                        map.put("key", UserInfo.getToken());
                        String url = UrlConfig.BASE_URL + "/mobile/index.php?g=api&m=seller&a=update";
                        apiService.changeAlipay(url, map)
                                .subscribeOn(Schedulers.io())
                                .observeOn(AndroidSchedulers.mainThread())
                                .subscribe(new Subscriber<CommentBean>() {
                                    // The dialog closes when the request ends, whether or not the
                                    // server accepted the change.
                                    @Override
                                    public void onCompleted() {
                                        dialog.dismiss();
                                    }

                                    @Override
                                    public void onError(Throwable e) {
                                        dialog.dismiss();
                                    }

                                    @Override
                                    public void onNext(CommentBean commentBean) {
                                        int status = commentBean.getCode();
                                        // On success the wallet list is fetched again, so bean and
                                        // the shown account reflect the new details.
                                        if (status == 200) {
                                            getAlipayInfo();
                                        }
                                        if (status == 400) {
                                            ToastUtils.makeShortText(mContext, commentBean.getError());
                                        }
                                    }
                                });
                    } else {
                        ToastUtils.makeShortText(mContext, "请输入正确的账号");
                        et_bindtb_name.setText("");
                        et_bindtb_count.setText("");
                        et_bindtb_name.setHint("支付宝姓名");
                        et_bindtb_count.setHint("支付宝账户");
                        et_bindtb_name.setCursorVisible(true);
                    }
                } else {
                    ToastUtils.makeShortText(mContext, "请将信息填写完整");
                }
            }
        });

    }

    /**
     * 获取账户信息
     */
    private void getAlipayInfo() {
        // Fetches the wallet list using the user token. It is called from onResume and after a
        // successful account change.
        showWaitDialog();
        Map<String, String> map = new HashMap<>();
        map.put("key", UserInfo.getToken());
        String url = UrlConfig.BASE_URL + "/mobile/index.php?g=api&m=seller&a=getcardinfo";
        apiService.getAlipayInfo(url, map)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<AlipayInfoBean>() {
                    @Override
                    public void onCompleted() {
                        dismissWaitDialog();
                    }

                    @Override
                    public void onError(Throwable e) {
                        dismissWaitDialog();
                    }

                    @Override
                    public void onNext(AlipayInfoBean alipayInfoBean) {
                        int status = alipayInfoBean.getCode();
                        if (status == 200) {
                            // bean is replaced on any 200 reply, even when none of the entries
                            // below gets displayed.
                            WithDrawActivity.this.bean = alipayInfoBean;
                            List<AlipayInfoBean.DatasBean> data = alipayInfoBean.getDatas();
                            // Only an entry of type "2" is displayed when there is one entry; an
                            // entry of another type shows nothing and leaves alipayAccount as it
                            // was. With two entries, the first is shown if it has type "2",
                            // otherwise the second.
                            if (data.size() == 1 && (data.get(0).getType()).equals("2")) {
                                String cardid = data.get(0).getAccount();
                                StringBuilder sb = new StringBuilder(cardid);
                                alipayAccount = sb.replace(3, 7, "****").toString();
                                tvAccount.setText(alipayAccount);
                            } else if (data.size() == 2) {
                                if ((data.get(0).getType()).equals("2")) {
                                    String cardid = data.get(0).getAccount();
                                    StringBuilder sb = new StringBuilder(cardid);
                                    alipayAccount = sb.replace(3, 7, "****").toString();
                                    tvAccount.setText(alipayAccount);
                                } else {
                                    String cardid = data.get(1).getAccount();
                                    StringBuilder sb = new StringBuilder(cardid);
                                    alipayAccount = sb.replace(3, 7, "****").toString();
                                    tvAccount.setText(alipayAccount);
                                }
                            }

                        }
                        if (status == 400) {
                            ToastUtils.makeShortText(mContext, alipayInfoBean.getError());
                        }
                    }

                });
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Fetching again on every resume keeps bean and the shown account current when the user
        // returns from other screens.
        getAlipayInfo();
        MobclickAgent.onResume(this);       // 统计时长
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Must stay paired with the MobclickAgent.onResume call in onResume.
        MobclickAgent.onPause(this);
    }

}
