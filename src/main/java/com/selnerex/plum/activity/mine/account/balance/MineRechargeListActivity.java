/*
 * Shows the signed-in user's recharge records in a vertical RecyclerView. initViews builds an
 * empty list and hands that same list to the adapter. It then requests the records with the user
 * token under key; the request runs on an io thread and its result arrives on the main thread. A
 * response with code 200 appends its records and refreshes the adapter, code 400 shows the
 * server's error as a toast, and failures are only logged.
 */
package com.selnerex.plum.activity.mine.account.balance;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.selnerex.plum.R;
import com.selnerex.plum.adapter.mine.MineRechargeAdapter;
import com.selnerex.plum.bean.MineRechargeBean;
import com.selnerex.plum.ioc.bean.UserInfo;
import com.selnerex.plum.ioc.component.AppComponent;
import com.selnerex.plum.mvp.base.BaseActivity;
import com.selnerex.plum.util.LogUtil;
import com.selnerex.plum.util.ToastUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class MineRechargeListActivity extends BaseActivity {

    public static final String TAG = "MineRechargeListActivity";
    @BindView(R.id.btn_setting_back)
    Button btnSettingBack;
    @BindView(R.id.tv_title_center)
    TextView tvTitleCenter;
    @BindView(R.id.tv_title_right)
    TextView tvTitleRight;
    @BindView(R.id.spinner_title_more)
    ImageView spinnerTitleMore;
    @BindView(R.id.recycler_recharge)
    RecyclerView recyclerRecharge;
    @BindView(R.id.activity_mine_recharge_list)
    LinearLayout activityMineRechargeList;
    /**
     * Shared with the adapter by reference, so rows appear only after items are added to this list
     * and the adapter is notified.
     */
    private List<MineRechargeBean.DatasBean.ListBean> rechargeBeen;
    private MineRechargeAdapter adapter;
    private UserInfo userInfo;

    @Override
    public int getLayoutId() {
        return R.layout.activity_mine_recharge_list;
    }

    @Override
    protected void setupActivityComponent(AppComponent appComponent) {

    }

    @Override
    public void initData() {

    }

    @Override
    public void initViews() {
        userInfo = UserInfo.instance(this);
        tvTitleCenter.setText("充值明细_账户余额_我的资产");
        tvTitleRight.setVisibility(View.INVISIBLE);
        spinnerTitleMore.setVisibility(View.INVISIBLE);
        rechargeBeen = new ArrayList<>();
        adapter = new MineRechargeAdapter(R.layout.item_recharge_list, rechargeBeen);
        recyclerRecharge.setLayoutManager(new LinearLayoutManager(this));
        adapter.openLoadAnimation(1);
        recyclerRecharge.setAdapter(adapter);

        Map<String, String> map = new HashMap<>();
        // UserInfo.getToken is a static call, so the token does not come from the userInfo field
        // set above.
        map.put("key", UserInfo.getToken());
        // observeOn the main thread is needed because onNext touches the adapter and shows a
        // toast, both of which require the UI thread.
        apiService.getChargeList(map).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<MineRechargeBean>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        // A network or parse failure is only logged, leaving the list empty with
                        // no message to the user.
                        LogUtil.i(TAG, "获取错误" + e.toString());
                    }

                    @Override
                    public void onNext(MineRechargeBean mineRechargeBean) {
                        int code = mineRechargeBean.getCode();
                        // Codes other than 200 and 400 fall through both checks and change nothing
                        // on screen.
                        if (code == 200) {
                            // addAll appends to whatever the list already holds and throws if
                            // handed a null list.
                            rechargeBeen.addAll(mineRechargeBean.getDatas().getList());
                            adapter.notifyDataSetChanged();
                        }
                        if (code == 400) {
                            ToastUtils.makeShortText(MineRechargeListActivity.this, mineRechargeBean.getError());

                        }

                    }
                });

    }

}
