/*
 * Loads the member's customer list page by page through apiService.myclient and shows it in a
 * RecyclerView. currentPage is the shared state: onRefresh sets it to 1 and onLoadMoreRequested
 * raises it before calling initData, which sends it as curpage. Page 1 replaces the list and later
 * pages append to it, and the server's page_total decides whether load-more stays armed. If the
 * server reports an error or the request fails, a raised page number is stepped back, so the next
 * load-more asks for the same page again.
 */
package com.selnerex.plum.activity.mine.account;

import android.graphics.Color;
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
import com.selnerex.plum.adapter.geek.GeekMyClientAdapter;
import com.selnerex.plum.bean.geek.GeekMyClientList;
import com.selnerex.plum.ioc.bean.UserInfo;
import com.selnerex.plum.mvp.base.BaseActivity;
import com.selnerex.plum.util.LogUtil;
import com.selnerex.plum.util.RxUtil;
import com.selnerex.plum.util.ToastUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import rx.Subscriber;

/**
 * 我的客户: the member's customers, ten a page, with pull to refresh and load-more.
 */
public class MineCustomerActivity extends BaseActivity implements SwipeRefreshLayout.OnRefreshListener,
        BaseQuickAdapter.RequestLoadMoreListener {

    @BindView(R.id.tv_title_center)
    TextView tvTitleCenter;
    @BindView(R.id.tv_title_right)
    TextView tvTitleRight;
    @BindView(R.id.spinner_title_more)
    ImageView spinnerTitleMore;
    @BindView(R.id.view2)
    View view2;
    @BindView(R.id.btn_setting_back)
    Button btnSettingBack;
    @BindView(R.id.rcl_customer)
    RecyclerView rclCustomer;
    @BindView(R.id.swip_customer)
    SwipeRefreshLayout swipCustomer;
    @BindView(R.id.activity_mine_customer)
    LinearLayout activityMineCustomer;

    private GeekMyClientAdapter adapter;
    /**
     * The list handed to the adapter; page 1 refills this same list in place so the adapter keeps
     * showing it.
     */
    private List<GeekMyClientList.DatasBean.ListBean> customers = new ArrayList<>();
    /**
     * Page sent as curpage; it starts at 1 and is only changed by refresh, load-more and the
     * failure paths.
     */
    private int currentPage = 1;
    /**
     * Last page number reported by the server, compared with currentPage after each load.
     */
    private int totalPage;

    @Override
    public int getLayoutId() {
        return R.layout.activity_mine_customer;
    }

    @Override
    public void initViews() {
        tvTitleCenter.setText("我的客户");
        tvTitleRight.setVisibility(View.GONE);
        spinnerTitleMore.setVisibility(View.GONE);
        btnSettingBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        swipCustomer.setOnRefreshListener(this);
        swipCustomer.setColorSchemeColors(Color.rgb(47, 223, 189));
        rclCustomer.setLayoutManager(new LinearLayoutManager(mContext));
        adapter = new GeekMyClientAdapter(customers);
        // The load-more listener is attached to rclCustomer, so scrolling to the end of that list
        // calls onLoadMoreRequested.
        adapter.setOnLoadMoreListener(this, rclCustomer);
        rclCustomer.setAdapter(adapter);
    }

    @Override
    public void initData() {
        Map<String, String> map = new HashMap<>();
        // UserInfo.instance runs before getToken, so the token comes from an initialised UserInfo.
        UserInfo.instance(mContext);
        map.put("key", UserInfo.getToken());
        // "page" is the page size, fixed at 10 rows; "curpage" is the page number.
        map.put("page", "10");
        map.put("curpage", "" + currentPage);
        apiService.myclient(map)
                .compose(RxUtil.<GeekMyClientList>rxSchedulerHelper())
                .subscribe(new Subscriber<GeekMyClientList>() {
                    @Override
                    public void onCompleted() {
                        // onCompleted runs only after a successful response, so onError must also
                        // stop the refresh spinner itself.
                        swipCustomer.setRefreshing(false);
                    }

                    @Override
                    public void onError(Throwable e) {
                        LogUtil.i("获取错误", e.toString());
                        swipCustomer.setRefreshing(false);
                        // Undoes the increment from onLoadMoreRequested so the failed page is
                        // requested again; page 1 is never lowered.
                        if (currentPage > 1) currentPage--;
                        adapter.loadMoreFail();
                    }

                    @Override
                    public void onNext(GeekMyClientList bean) {
                        if (bean.getCode() == 200) {
                            totalPage = bean.getPage_total();
                            List<GeekMyClientList.DatasBean.ListBean> list = bean.getDatas() == null
                                    ? null : bean.getDatas().getList();
                            // Page 1 clears the old rows even when the response has no list, so an
                            // empty result leaves an empty screen.
                            if (currentPage == 1) {
                                customers.clear();
                                if (list != null) customers.addAll(list);
                                adapter.notifyDataSetChanged();
                            } else if (list != null) {
                                adapter.addData(list);
                            }
                            // With page_total 3, loading page 3 calls loadMoreEnd and further
                            // requests stop; pages 1 and 2 call loadMoreComplete so load-more can
                            // fire again.
                            if (currentPage >= totalPage) {
                                adapter.loadMoreEnd();
                            } else {
                                adapter.loadMoreComplete();
                            }
                        } else {
                            // A non-200 code is handled like a failed request: the page is stepped
                            // back, load-more is marked failed and the server's error text is
                            // shown.
                            if (currentPage > 1) currentPage--;
                            adapter.loadMoreFail();
                            ToastUtils.makeShortText(mContext, bean.getError());
                        }
                    }
                });
    }

    @Override
    public void onRefresh() {
        // A refresh always restarts at page 1, whose response replaces the whole list.
        currentPage = 1;
        initData();
    }

    @Override
    public void onLoadMoreRequested() {
        // Raised before the request so initData sends the next page; both failure paths step it
        // back.
        currentPage++;
        initData();
    }
}
