/*
 * Fetches one red packet's details from the server and fills the detail screen with them.
 * initViews sets the title, hides the unused title-bar items, reads the packet id from the
 * launching intent and gets the user info. initData then sends the token and that id, runs the
 * request on the IO scheduler and handles the reply on the main thread. A 200 code fills the name,
 * dates, price and rule text, a 400 code shows the server's error, and a failure shows a fixed
 * toast.
 */
package com.selnerex.plum.activity.mine.account;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.selnerex.plum.R;
import com.selnerex.plum.bean.RedPackDetailBean;
import com.selnerex.plum.ioc.bean.UserInfo;
import com.selnerex.plum.mvp.base.BaseActivity;
import com.selnerex.plum.util.LogUtil;
import com.selnerex.plum.util.ToastUtils;

import java.util.HashMap;
import java.util.Map;

import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class HongBaoDetailsActivity extends BaseActivity {

    @BindView(R.id.btn_setting_back)
    Button btnSettingBack;
    @BindView(R.id.tv_title_center)
    TextView tvTitleCenter;
    @BindView(R.id.tv_title_right)
    TextView tvTitleRight;
    @BindView(R.id.spinner_title_more)
    ImageView spinnerTitleMore;
    @BindView(R.id.tv_details_name)
    TextView tvDetailsName;
    @BindView(R.id.tv_details_parice)
    TextView tvDetailsParice;
    @BindView(R.id.tv_details_sttime)
    TextView tvDetailsSttime;
    @BindView(R.id.tv_details_endtime)
    TextView tvDetailsEndtime;
    @BindView(R.id.tv_details_rule)
    TextView tvDetailsRule;
    @BindView(R.id.ll_hongbao_rule)
    LinearLayout llHongbaoRule;
    @BindView(R.id.activity_hong_bao_details)
    LinearLayout activityHongBaoDetails;
    @BindView(R.id.tv_hongbao_header)
    TextView tvHongbaoHeader;

    /**
     * Taken from the "rpacket_id" extra of the launching intent in initViews.
     */
    private String rpacket_id;
    private UserInfo userInfo;


    @Override
    public int getLayoutId() {
        return R.layout.activity_hong_bao_details;
    }

    /**
     * Sends the packet id read in initViews, so initViews must run first or the id is still null.
     */
    @Override
    public void initData() {
        /**
         * 获得红包详情的
         *
         * */
        Map<String,String> map=new HashMap<>();
        map.put("key",userInfo.getToken());
        map.put("rpacket_id",rpacket_id);
        apiService.getRedPackDetail(map)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<RedPackDetailBean>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        // Any error from the request chain ends here; the fixed toast asks the
                        // user to retry later, and the exception is only logged.
                        ToastUtils.makeShortText(HongBaoDetailsActivity.this,"获取失败,请稍后重试");
                        LogUtil.i("获取失败",e.toString());
                    }

                    @Override
                    public void onNext(RedPackDetailBean redPackDetailBean) {
                         // Only codes 200 and 400 are handled; any other code leaves the screen
                         // unchanged and shows no message.
                         int code=redPackDetailBean.getCode();
                         if (code==200){
                             ToastUtils.makeShortText(HongBaoDetailsActivity.this,"获取成功");
                             tvDetailsName.setText(redPackDetailBean.getDatas().getData().getRpacket_title());
                             tvDetailsEndtime.setText(redPackDetailBean.getDatas().getData().getRpacket_end_date());
                             tvDetailsSttime.setText(redPackDetailBean.getDatas().getData().getRpacket_start_date());
                             // The same price fills both the header and the detail row, prefixed
                             // with the yuan sign; for example, a price of 5 shows as ¥5.
                             tvHongbaoHeader.setText("¥"+redPackDetailBean.getDatas().getData().getRpacket_price());
                             tvDetailsParice.setText("¥"+redPackDetailBean.getDatas().getData().getRpacket_price());
                             tvDetailsRule.setText(redPackDetailBean.getDatas().getData().getRpacket_desc());
                         }
                         if (code==400){
                             ToastUtils.makeShortText(HongBaoDetailsActivity.this,redPackDetailBean.getError());
                         }
                    }
                });
    }

    @Override
    public void initViews() {
        tvTitleCenter.setText("红包详情");
        spinnerTitleMore.setVisibility(View.GONE);
        tvTitleRight.setVisibility(View.GONE);
        rpacket_id = getIntent().getStringExtra("rpacket_id");
        userInfo=UserInfo.instance(this);
    }
}
