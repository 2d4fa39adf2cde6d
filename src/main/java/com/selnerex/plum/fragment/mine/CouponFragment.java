/*
 * Shows one category of platform coupons in a paged, pull-to-refresh list, and opens a web page
 * when a coupon or its use button is tapped. onCreateView finds the list, the empty-state layout
 * and the refresh layout. It then calls initView, which wires the adapter and listeners and fires
 * the first request. Every load, whether at start, on swipe refresh or on load-more, goes through
 * getCouponData. That method reads the shared mPage counter and the category in type, and its
 * callback appends rows to voucherListBeen and advances mPage. A refresh must reset mPage and
 * clear the list before calling it, so that page 1 is fetched into an empty list.
 */
package com.selnerex.plum.fragment.mine;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.selnerex.plum.R;
import com.selnerex.plum.adapter.mine.CouponAdapter;
import com.selnerex.plum.application.JxTinkerApplication;
import com.selnerex.plum.bean.CouponBean;
import com.selnerex.plum.common.Constant;
import com.selnerex.plum.common.base.BaseWebViewActivity;
import com.selnerex.plum.ioc.api.ApiService;
import com.selnerex.plum.ioc.bean.UserInfo;
import com.selnerex.plum.ioc.component.AppComponent;
import com.selnerex.plum.util.LogUtil;
import com.selnerex.plum.util.ToastUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class CouponFragment extends Fragment {
    private RecyclerView rclCoupon;
    private CouponAdapter couponAdapter;
    /**
     * Next 1-based page to request; set to 1 on init and refresh, and incremented only after a
     * response with code 200.
     */
    private int mPage = 1;
    private AppComponent appcomponent;
    private ApiService apiservice;
    private UserInfo userInfo;
    /**
     * Rows handed to CouponAdapter when it is built; extended by each non-empty successful page
     * and emptied on refresh.
     */
    private List<CouponBean.DatasBean.VoucherListBean> voucherListBeen;
    private RelativeLayout rlNocoupon;
    /**
     * Category key taken from the "type" argument; it picks the voucher_state sent with each
     * request, and it must be non-null because getCouponData calls equals on it.
     */
    private String type;
    /**
     * Category of the loaded rows; when getCouponData finds it differs from type, it restarts at
     * page 1 with an empty list.
     */
    private String curType;
    /**
     * Count label in the header view, rewritten with the running total after each non-empty page.
     */
    private TextView tvNumber;
    private SwipeRefreshLayout swipCoupon;


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_coupon, container, false);
        rclCoupon = view.findViewById(R.id.rcl_coupon);
        rlNocoupon = view.findViewById(R.id.rl_nocoupon);
        swipCoupon = view.findViewById(R.id.swip_coupon);

        // initView runs after the three views are looked up because it configures the RecyclerView
        // and the refresh layout directly.
        initView();
        ButterKnife.bind(this,view);
        return view;
    }

    private void initView() {
        //获取userinfo和getcomponent
        appcomponent = ((JxTinkerApplication) getActivity().getApplication()).getJxTinkerApplicationLike().getAppComponent();
        apiservice = appcomponent.getApiService();
        userInfo = UserInfo.instance(getContext());
        voucherListBeen = new ArrayList<>();

        if (getArguments() != null) {
            type = getArguments().getString("type");
            curType = type;
        }
        mPage = 1;// 每次初始化当前页置1；
        View viewHeader = LayoutInflater.from(getContext()).inflate(R.layout.coupon_header, null);// 获取headerview
        tvNumber = viewHeader.findViewById(R.id.tv_header_number);

        couponAdapter = new CouponAdapter(getContext(), voucherListBeen);
        rclCoupon.setLayoutManager(new LinearLayoutManager(getActivity()));
        rclCoupon.setAdapter(couponAdapter);
        couponAdapter.openLoadAnimation(1);

        // The first page is requested before the listeners below are attached; its result is
        // delivered later on the main thread, after initView has finished.
        getCouponData();//获取数据
        //刷新
        swipCoupon.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // Resetting mPage and clearing the rows makes this request fetch page 1 into an
                // empty list, so a refresh replaces the data instead of appending a second copy of
                // page 1.
                mPage = 1;
                voucherListBeen.clear();
                couponAdapter.notifyDataSetChanged();
                getCouponData();
            }
        });
        //加载更多
        couponAdapter.setOnLoadMoreListener(
                new BaseQuickAdapter.RequestLoadMoreListener() {
                    @Override
                    public void onLoadMoreRequested() {
                        // Load-more uses mPage as already advanced by the last successful
                        // response; for example, after page 1 loads, mPage is 2 and this requests
                        // curpage=2.
                        getCouponData();
                    }
                }, rclCoupon);
        //点击事件
        rclCoupon.addOnItemTouchListener(new OnItemClickListener() {
            @Override
            public void onSimpleItemClick(BaseQuickAdapter adapter, View view, int position) {
                // The tapped position is used directly as an index into voucherListBeen to pick
                // the coupon's detail link.
                String detailUrl = voucherListBeen.get(position).getLink();
                BaseWebViewActivity.jumpto(getContext(),detailUrl);
            }
        });

        rclCoupon.addOnItemTouchListener(new OnItemChildClickListener() {
            @Override
            public void onSimpleItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // Only the use button (tv_use) is handled; taps on other child views fall through
                // the switch and do nothing.
                switch (view.getId()) {
                    case R.id.tv_use:
                        String useUrl = voucherListBeen.get(position).getUse_url();
                        BaseWebViewActivity.jumpto(getContext(),useUrl);
                        break;
                }
            }
        });


    }

    private void getCouponData() {
        if (!TextUtils.equals(type, curType)) {
            //类型发生变化，当前页置1，清空之前数据
            mPage = 1;
            voucherListBeen.clear();
        }
        // Request parameters: key is the user's token, curpage is the 1-based page to fetch, and
        // page is the page size of 10.
        Map<String, String> map = new HashMap<>();
        map.put("key", userInfo.getToken());
        map.put("curpage", mPage + "");
        map.put("page", "10");
        // The three coupon category constants send voucher_state 1, 2 or 3; any other type sends
        // the request with no voucher_state.
        if (type.equals(Constant.COUPON_WEISHIYONG)) {
            map.put("voucher_state", "1");
        }
        if (type.equals(Constant.COUPON_YISHIYONG)) {
            map.put("voucher_state", "2");
        }
        if (type.equals(Constant.COUPON_YISHIXIAO)) {
            map.put("voucher_state", "3");
        }
        // The call runs on the IO scheduler and its callbacks run on the main thread, which the
        // view and adapter updates below require.
        apiservice.getPingTaiCoupon(map).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<CouponBean>() {
                    @Override
                    public void onCompleted() {
                        // The spinner is cleared on completion here; onError clears it on failure.
                        swipCoupon.setRefreshing(false);
                    }

                    @Override
                    public void onError(Throwable e) {
                        swipCoupon.setRefreshing(false);
                        // onNext did not run, so mPage is unchanged and the next load-more asks
                        // for the same page; loadMoreFail puts the footer into its failed state.
                        couponAdapter.loadMoreFail();
                        ToastUtils.makeShortText(getContext(), "获取失败" + e.toString());
                        LogUtil.i("获取失败", e.toString());
                    }

                    @Override
                    public void onNext(CouponBean couponBean) {
                        // Only codes 200 and 400 are acted on; any other code leaves the rows,
                        // mPage and the load-more state as they were.
                        int code = couponBean.getCode();
                        boolean hasMore = couponBean.isHasmore();
                        List<CouponBean.DatasBean.VoucherListBean> list = couponBean.getDatas().getVoucher_list();
                        if (code == 200) {
                            // mPage advances on every 200 response, even one with an empty list.
                            mPage++;
                            if (list.size() > 0) {
                                voucherListBeen.addAll(couponBean.getDatas().getVoucher_list());

                                couponAdapter.notifyDataSetChanged();


                                // The header shows the running total; for example, two full pages
                                // give "(共20张)".
                                tvNumber.setText("(共" + voucherListBeen.size() + "张)");


                                if (voucherListBeen.size() <= 0) {
                                    rlNocoupon.setVisibility(View.VISIBLE);
                                    rclCoupon.setVisibility(View.GONE);
                                } else {
                                    rlNocoupon.setVisibility(View.GONE);
                                    rclCoupon.setVisibility(View.VISIBLE);
                                }

                                // The server's hasMore flag decides whether the footer stays ready
                                // for another page (loadMoreComplete) or marks the end of the list
                                // (loadMoreEnd).
                                if (hasMore) {
                                    couponAdapter.loadMoreComplete();
                                } else {
                                    couponAdapter.loadMoreEnd();
                                }
                            } else {
                                // An empty page on a 200 response ends paging, even if hasMore was
                                // true.
                                couponAdapter.loadMoreEnd();
                            }
                        } else if (code == 400) {
                            // On 400 the server's error text is shown and the footer is put into
                            // its failed state.
                            ToastUtils.makeShortText(getContext(), couponBean.getError());
                            couponAdapter.loadMoreFail();
                        }
                    }
                });
    }
}
