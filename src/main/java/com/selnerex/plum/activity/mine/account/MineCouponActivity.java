/*
 * Lists the user's recently received coupons and links to the shop coupon screen. initViews sets
 * the title bar, attaches an adapter over the voucherListBeens list and starts the first request,
 * and onResume repeats the request. Each request sends the token with voucher_state set to "1",
 * runs on the IO scheduler and handles the reply on the main thread. There, a 200 code updates the
 * count label and switches between the list and the empty-state layout.
 */
package com.selnerex.plum.activity.mine.account;

import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.selnerex.plum.R;
import com.selnerex.plum.adapter.mine.CouponAdapter;
import com.selnerex.plum.bean.CouponBean;
import com.selnerex.plum.common.Constant;
import com.selnerex.plum.ioc.bean.UserInfo;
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

public class MineCouponActivity extends BaseActivity {

    @BindView(R.id.btn_setting_back)
    Button btnSettingBack;
    @BindView(R.id.tv_title_center)
    TextView tvTitleCenter;
    @BindView(R.id.tv_title_right)
    TextView tvTitleRight;
    @BindView(R.id.spinner_title_more)
    ImageView spinnerTitleMore;
    @BindView(R.id.rv_coupon_pingtai)
    RelativeLayout rvCouponPingtai;
    @BindView(R.id.rv_coupon_dianou)
    RelativeLayout rvCouponDianou;
    @BindView(R.id.tv_coupon_near)
    TextView tvCouponNear;
    @BindView(R.id.rlv_coupon)
    RecyclerView rlvCoupon;
    @BindView(R.id.ll_coupon)
    LinearLayout llCoupon;
    @BindView(R.id.ll_nocoupon)
    LinearLayout llNoCoupon;
    @BindView(R.id.activity_mine_coupon)
    LinearLayout activityMineCoupon;

    private UserInfo userInfo;
    private CouponAdapter couponAdapter;
    /**
     * Same list instance the adapter was built with; it is refilled in place so that
     * notifyDataSetChanged shows the new contents.
     */
    private List<CouponBean.DatasBean.VoucherListBean> voucherListBeens;
    @Override
    public int getLayoutId() {
        return R.layout.activity_mine_coupon;
    }

    /**
     * Empty here; loading starts from initViews and onResume instead.
     */
    @Override
    public void initData() {
    }

    @Override
    public void initViews() {
        userInfo = UserInfo.instance(this);
        tvTitleCenter.setText("优惠券");
        spinnerTitleMore.setVisibility(View.GONE);
        tvTitleRight.setVisibility(View.GONE);
        /**
         * 设置recyclerView配置
         * */
        voucherListBeens = new ArrayList<>();
        couponAdapter = new CouponAdapter(this, voucherListBeens);
        rlvCoupon.setLayoutManager(new LinearLayoutManager(this));
        rlvCoupon.setAdapter(couponAdapter);
        couponAdapter.openLoadAnimation(4);
        getCouponData();
    }

    private void getCouponData() {
        Map<String,String> map=new HashMap<>();
        map.put("key",userInfo.getToken());
        map.put("voucher_state","1");
        apiService.getNearCoupon(map)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<CouponBean>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                         // Request failures show a fixed retry toast and log the exception.
                         ToastUtils.makeShortText(MineCouponActivity.this,"获取失败,请稍后重试");
                        LogUtil.i("获取错误",e.toString());
                    }

                    @Override
                    public void onNext(CouponBean couponBean) {
                        int code=couponBean.getCode();
                        if (code==200){
                            // The count label uses the list size even when it is zero; for
                            // example, three vouchers give 最近领取(共3张).
                            int num=couponBean.getDatas().getVoucher_list().size();
                            tvCouponNear.setText("最近领取(共"+num+"张)");
                            // An empty list shows the no-coupon layout and leaves the adapter's
                            // list untouched.
                            if (couponBean.getDatas().getVoucher_list().size()==0){
                                llCoupon.setVisibility(View.GONE);
                                llNoCoupon.setVisibility(View.VISIBLE);
                            }else {
                                llNoCoupon.setVisibility(View.GONE);
                                llCoupon.setVisibility(View.VISIBLE);
                                // Clearing before adding keeps repeated resumes from appending the
                                // same vouchers again.
                                voucherListBeens.clear();
                                voucherListBeens.addAll(couponBean.getDatas().getVoucher_list());
                                couponAdapter.notifyDataSetChanged();
                                ToastUtils.makeShortText(MineCouponActivity.this,"获取成功");
                            }
                        }
                        // A 400 reply shows the server's error text; other codes do nothing.
                        if (code==400){
                            ToastUtils.makeShortText(MineCouponActivity.this,couponBean.getError());
                        }
                    }
                });
    }

    /**
     * Fetches again each time the screen returns to the foreground, so the count and list include
     * coupons received in the meantime.
     */
    @Override
    protected void onResume() {
        super.onResume();
        getCouponData();
    }

    /**
     * The platform row only shows a not-yet-available toast; the shop row opens
     * PlatformCouponActivity with a type extra.
     */
    @OnClick({R.id.rv_coupon_pingtai, R.id.rv_coupon_dianou})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.rv_coupon_pingtai:
                ToastUtils.makeShortText(MineCouponActivity.this,"尚未开放敬请期待");
                break;
            case R.id.rv_coupon_dianou:
                /**
                 *传送过去的是店铺的type
                 * */
                startActivity(new Intent(MineCouponActivity.this,PlatformCouponActivity.class).putExtra("type", Constant.coupon_dianpu));
                break;
        }
    }

}
