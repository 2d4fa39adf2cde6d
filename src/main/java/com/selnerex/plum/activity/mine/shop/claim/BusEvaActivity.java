/*
 * Shows all evaluations of one store, fetched ten at a time through apiServiceInJava.getMoreEva
 * and appended as the user scrolls. The store id comes from the "storeid" intent extra, which
 * initViews reads before its first request. The page and totalPage fields are shared by the
 * request, its response handler and the load-more and pull-to-refresh callbacks. Load-more
 * advances page and refresh resets it to 1. The response for page 1 replaces the list, while later
 * pages append to it.
 */
package com.selnerex.plum.activity.mine.shop.claim;

import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.selnerex.plum.R;
import com.selnerex.plum.adapter.mine.ShopEvaAdapter;
import com.selnerex.plum.bean.shop.ShopInfoBean;
import com.selnerex.plum.bean.shop.ShopMoreEvaBean;
import com.selnerex.plum.mvp.base.BaseActivity;
import com.selnerex.plum.util.RxUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import rx.Subscriber;

/**
 * 描述：所有评价界面
 */
public class BusEvaActivity extends BaseActivity implements SwipeRefreshLayout.OnRefreshListener {
    @BindView(R.id.btn_setting_back)
    Button btnSettingBack;
    @BindView(R.id.tv_title_center)
    TextView tvTitleCenter;
    @BindView(R.id.spinner_title_more)
    ImageView spinnerTitleMore;
    @BindView(R.id.tv_title_right)
    TextView tvTitleRight;
    @BindView(R.id.view2)
    View view2;
    @BindView(R.id.swip_moreeva)
    SwipeRefreshLayout swipMoreeva;
    @BindView(R.id.rcl_moreeva)
    RecyclerView rclMoreeva;
    @BindView(R.id.activity_bus_eva)
    LinearLayout activityBusEva;
    private ShopEvaAdapter adapter;
    private String storeId;
    /**
     * This is the list given to the adapter, and the page-1 response clears and refills it in
     * place.
     */
    private List<ShopInfoBean.DataBean.EvaluateListBean> evaList = new ArrayList<>();
    /**
     * Holds the total item count divided by ten as a double, so a partial last page counts as a
     * fraction: for 23 items it is 2.3.
     */
    private double totalPage;
    /**
     * The page that the current or next request asks for, starting at 1.
     */
    private int page = 1;

    @Override
    public int getLayoutId() {
        return R.layout.activity_bus_eva;
    }

    @Override
    public void initViews() {
        tvTitleCenter.setText("所有评价");
        storeId = getIntent().getStringExtra("storeid");

        rclMoreeva.setLayoutManager(new LinearLayoutManager(mContext));
        adapter = new ShopEvaAdapter(evaList);
        rclMoreeva.setAdapter(adapter);

        getEvaData();
    }

    @Override
    public void initData() {
        swipMoreeva.setOnRefreshListener(this);

        adapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                // page is advanced before the check, so it already names the page to request. With
                // totalPage 2.3, page 3 is fetched, while page 4 ends loading because it exceeds
                // ceil(2.3) = 3.
                page++;

                // totalPage may be fractional; the last partial page still has to be loaded
                if (page > Math.ceil(totalPage)) {
                    adapter.loadMoreEnd();
                } else {//加载数据
                    getEvaData();
                }
            }
        }, rclMoreeva);
    }

    private void getEvaData() {
        Map<String, String> map = new HashMap<>();
        map.put("storeId", storeId);
        map.put("page", page + "");
        // This page size of 10 must stay equal to the 10.0 divisor in onNext, or totalPage will be
        // wrong.
        map.put("pageSize", "10");

        apiServiceInJava.getMoreEva(map)
                .compose(RxUtil.<ShopMoreEvaBean>rxSchedulerHelper())
                .subscribe(new Subscriber<ShopMoreEvaBean>() {
                    @Override
                    public void onCompleted() {
                        // The refresh spinner stops on completion. An error stops it in onError.
                        swipMoreeva.setRefreshing(false);
                    }

                    @Override
                    public void onError(Throwable e) {
                        showError(e);
                        swipMoreeva.setRefreshing(false);
                        // A failed later page is taken back so the next load-more asks for the
                        // same page again, and page never drops below 1.
                        if (page > 1) {
                            page--;
                        }
                        // loadMoreFail is called on every error, including a failed refresh of
                        // page 1.
                        adapter.loadMoreFail();
                    }

                    @Override
                    public void onNext(ShopMoreEvaBean shopMoreEvaBean) {
                        int code = shopMoreEvaBean.getCode();
                        // Responses with any other code leave the list, totalPage and the
                        // load-more state unchanged.
                        if (code == 0) {
                            totalPage = shopMoreEvaBean.getTotalNum() / 10.0;
                            if (page == 1) {
                                evaList.clear();
                                evaList.addAll(shopMoreEvaBean.getData());
                                adapter.notifyDataSetChanged();

                                // The check compares against the fractional totalPage. With 23
                                // items, pages 1 and 2 are below 2.3, so loading continues, and
                                // page 3 is not, so loading ends. With exactly 10 items, totalPage
                                // is 1.0 and page 1 already ends loading.
                                if (page < totalPage) {
                                    adapter.loadMoreComplete();
                                } else {
                                    adapter.loadMoreEnd();
                                }
                            } else {
                                if (page < totalPage) {
                                    adapter.loadMoreComplete();
                                } else {
                                    adapter.loadMoreEnd();
                                }
                                // Later pages are added to the items already shown instead of
                                // replacing them.
                                adapter.addData(shopMoreEvaBean.getData());
                            }
                        }
                    }
                });

    }

    @Override
    public void onRefresh() {
        // Resetting page to 1 makes the response clear the list instead of appending to it.
        page = 1;
        getEvaData();
    }


}
