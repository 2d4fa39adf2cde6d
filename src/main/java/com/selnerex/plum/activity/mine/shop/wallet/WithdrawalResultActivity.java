/*
 * Shows the withdrawal details that WithDrawActivity passed as intent extras and, once the user
 * confirms, submits the withdrawal. initViews copies the account, amount, time, fee and wallet
 * amount into the labels. It also keeps money and wall_id in fields, because the click handler
 * sends them later together with the token and type "2". A 200 reply shows a success message and
 * closes the screen, and a 400 reply shows the server's error. A failed request asks the user to
 * check the network and the withdrawal records.
 */
package com.selnerex.plum.activity.mine.shop.wallet;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.selnerex.plum.R;
import com.selnerex.plum.bean.geek.WithDrawBean;
import com.selnerex.plum.common.UrlConfig;
import com.selnerex.plum.ioc.bean.UserInfo;
import com.selnerex.plum.mvp.base.BaseActivity;
import com.selnerex.plum.util.LogUtil;
import com.selnerex.plum.util.ToastUtils;

import java.util.HashMap;
import java.util.Map;

import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class WithdrawalResultActivity extends BaseActivity {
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
    @BindView(R.id.et_account)
    TextView etAccount;
    @BindView(R.id.tv_count)
    TextView tvCount;
    @BindView(R.id.tv_time)
    TextView tvTime;
    @BindView(R.id.tv_num)
    TextView tvNum;
    @BindView(R.id.tv_reality)
    TextView tvReality;
    @BindView(R.id.btn_next)
    Button btnNext;

    /**
     * Amount and wallet id taken from the intent. They are kept because onClick sends them after
     * initViews has run.
     */
    private String money;
    private String wall_id;
    private UserInfo userInfo;

    @Override
    public int getLayoutId() {
        return R.layout.activity_withdrawal_result;
    }

    @Override
    public void initData() {

    }

    @Override
    public void initViews() {
        userInfo = UserInfo.instance(this);
        tvTitleCenter.setVisibility(View.GONE);
        tvTitleRight.setVisibility(View.GONE);
        // The extra keys must match the ones WithDrawActivity puts: money, wall_id, fee, time,
        // account and wallet_money.
        wall_id = getIntent().getStringExtra("wall_id");
        money = getIntent().getStringExtra("money");
        String fee = getIntent().getStringExtra("fee");
        String time = getIntent().getStringExtra("time");
        String account =  getIntent().getStringExtra("account");
        String reality = getIntent().getStringExtra("wallet_money");
        etAccount.setText(account);
        tvCount.setText(money + "元");
        tvTime.setText(time);
        // The fee label adds a note that the fee is deducted by the Alipay platform. reality is
        // the wallet_money value taken from the fee response.
        tvNum.setText(fee + "元 (此手续费为支付宝平台扣除)");
        tvReality.setText(reality + "元");
        spinnerTitleMore.setVisibility(View.GONE);


    }

    @OnClick(R.id.btn_next)
    public void onClick(View view) {
        showWaitDialog();
        Map<String, String> map = new HashMap<>();
        map.put("key", UserInfo.getToken());
        // Type "2" is the same value WithDrawActivity checks when choosing which wallet entry to
        // use.
        map.put("type","2");
        map.put("money",money);
        map.put("wall_id",wall_id);
        String url = UrlConfig.BASE_URL + "/mobile/index.php?g=api&m=seller&a=withdraw";
        apiService.GotoWithDraw(url,map)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<WithDrawBean>() {
                    @Override
                    public void onCompleted() {
                        dismissWaitDialog();
                    }

                    @Override
                    public void onError(Throwable e) {
                        // An error leaves this screen open, and the message tells the user to
                        // check the network and then look at the withdrawal records.
                        dismissWaitDialog();
                        LogUtil.i("获取错误",e.toString());
                        ToastUtils.makeShortText(mContext, "提现请求失败，请检查网络后查看提现记录");
                    }

                    @Override
                    public void onNext(WithDrawBean  commonResponse) {
                        int code = commonResponse.getCode();
                        // Only a 200 reply closes the screen. A 400 reply shows the server's error
                        // and keeps the confirm button available for another attempt, and other
                        // codes do nothing.
                        if (code == 200) {
                            ToastUtils.makeShortText(mContext, "提现成功");
                            finish();
                        }
                        if (code == 400) {
                            ToastUtils.makeShortText(mContext, commonResponse.getError());
                        }
                    }
                });
    }
}
