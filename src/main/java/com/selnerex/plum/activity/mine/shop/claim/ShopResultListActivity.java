/*
 * Shows a paged list of nearby shops matching a keyword. The user can open a shop, go to a claim
 * screen for the first result, or start a new shop publication. initViews reads area, type and
 * keyword from the launching intent, takes coordinates from UserInfo and loads page 1. initData
 * wires item taps and load-more. getResult replaces the list, while getMoreResult appends the next
 * page. Both send the same query and update the shared page and totalPage counters, which decide
 * whether the adapter offers more rows or shows the end.
 */
package com.selnerex.plum.activity.mine.shop.claim;

import android.content.Intent;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.selnerex.plum.R;
import com.selnerex.plum.bean.shop.SearchShopResultBean;
import com.selnerex.plum.ioc.bean.UserInfo;
import com.selnerex.plum.mvp.base.BaseActivity;
import com.selnerex.plum.util.LogUtil;
import com.selnerex.plum.util.RxUtil;
import com.selnerex.plum.util.StringUtil;
import com.selnerex.plum.util.ToastUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import rx.Subscriber;

public class ShopResultListActivity extends BaseActivity implements SwipeRefreshLayout.OnRefreshListener {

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
    @BindView(R.id.tv_gotopublic)
    TextView tvGotopublic;
    @BindView(R.id.rcl_result)
    RecyclerView rclResult;
    @BindView(R.id.activity_shop_result_list)
    LinearLayout activityShopResultList;
    @BindView(R.id.iv_resultlist_loca)
    ImageView ivLocation;
    @BindView(R.id.swip_result_list)
    SwipeRefreshLayout swopResultList;
    /**
     * Adapter built over results. Taps on a row read the store id from results by its position.
     */
    private ResultAdapter resultAdapter;
    private UserInfo mUserInfo;
    /**
     * Starting values only. initViews replaces all three before the first request: areName comes
     * from the intent extra or the user's stored area, and the coordinates come from UserInfo.
     */
    private String areName = "通州区";
    private String mLng = "116.570059";
    private String mLat = "39.791678";
    private String keyword = "";
    /**
     * Index of the last page loaded, counted from 1. Every fresh search resets it to 1.
     */
    private int page = 1;
    // Total number of pages; fractional when the last page is partial
    private double totalPage;
    /**
     * Passed unchanged to ShopClaimActivity when the location icon is tapped.
     */
    private String type;
    private List<SearchShopResultBean.DataBean> results = new ArrayList<>();

    @Override
    public int getLayoutId() {
        return R.layout.activity_shop_result_list;
    }

    @Override
    public void initViews() {
        mUserInfo = UserInfo.instance(this);
        tvTitleCenter.setText("周边服务列表");
        // An absent or empty extra falls through to the user's area, so a caller may omit it.
        areName = getIntent().getStringExtra("areaName");
        if (StringUtil.isEmpty(areName)) {
            areName = mUserInfo.getAreaName();
        }
        type = getIntent().getStringExtra("type");
        // Coordinates become strings by concatenation because the query map holds only strings.
        mLat = mUserInfo.getLatitude() + "";
        mLng = mUserInfo.getLongitude() + "";
        // May be null when the caller sends no keyword. Each request replaces null with an empty
        // string before building the query.
        keyword = getIntent().getStringExtra("keyword");
        resultAdapter = new ResultAdapter(results);
        rclResult.setLayoutManager(new LinearLayoutManager(mContext));
        rclResult.setAdapter(resultAdapter);
        resultAdapter.openLoadAnimation(1);
        swopResultList.setOnRefreshListener(this);

        getResult();


    }

    @Override
    public void initData() {
        rclResult.addOnItemTouchListener(new OnItemClickListener() {
            @Override
            public void onSimpleItemClick(BaseQuickAdapter adapter, View view, int position) {
                // The position indexes results directly. The store id travels as a string extra
                // under "storeid".
                String id = results.get(position).getStoreId() + "";
                startActivity(new Intent(mContext, ShopBasic2Activity.class).putExtra("storeid", id));
            }
        });
        // Scrolling rclResult near its end asks for the next page through getMoreResult.
        resultAdapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                getMoreResult();
            }
        }, rclResult);
    }

    private void getMoreResult() {
        if (keyword == null) {
            keyword = "";
        }
        // No request is sent once the last page is reached. With totalPage 2.5, a call after page
        // 3 loaded finds 3 >= 2.5 and only ends loading.
        if (page >= totalPage) {
            resultAdapter.loadMoreEnd();
        } else {
            // page is incremented before the request and rolled back on failure, so a retry
            // after loadMoreFail asks for the same page again.
            page++;
            showWaitDialog();
            Map<String, String> map = new HashMap<>();
            // The return value is unused. The token is then read through the static getToken.
            UserInfo.instance(mContext);
            map.put("key", UserInfo.getToken());
            map.put("areaName", areName);
            map.put("lng", mLng);
            map.put("lat", mLat);
            map.put("page", page + "");
            map.put("pageSize", "10");
            map.put("keyword", keyword);
            // The logged copy drops the token so it stays out of the log. The map that is sent
            // keeps it.
            Map<String, String> logMap = new HashMap<>(map);
            logMap.remove("key");
            LogUtil.i("结果列表参数", logMap.toString());
            apiServiceInJava
                    .searchShopList(map)
                    .compose(RxUtil.<SearchShopResultBean>rxSchedulerHelper())
                    .subscribe(new Subscriber<SearchShopResultBean>() {
                        @Override
                        public void onCompleted() {

                        }

                        @Override
                        public void onError(Throwable e) {
                            dismissWaitDialog();
                            page--;
                            resultAdapter.loadMoreFail();
                            swopResultList.setRefreshing(false);
                            LogUtil.i("获取错误", e.toString());
                        }

                        @Override
                        public void onNext(SearchShopResultBean searchShopResultBean) {
                            dismissWaitDialog();
                            int code = searchShopResultBean.getCode();
                            swopResultList.setRefreshing(false);
                            if (code == 0) {
                                // Dividing by 10d matches pageSize 10 and keeps the fraction.
                                // totalNum 25 gives 2.5, so page 2 still offers more (2 < 2.5) and
                                // page 3 ends. totalNum 20 gives 2.0, so page 2 already ends.
                                totalPage = searchShopResultBean.getTotalNum() / 10d;
                                LogUtil.i("分页数据", "page=" + page + "   totlapage=" + totalPage);
                                if (page >= totalPage) {
                                    resultAdapter.loadMoreEnd();
                                } else {
                                    resultAdapter.loadMoreComplete();
                                }

                                resultAdapter.addData(searchShopResultBean.getData());
                            } else {
                                // A non-zero code counts as a failure too: the page is rolled back
                                // and the server's message is shown.
                                page--;
                                resultAdapter.loadMoreFail();
                                ToastUtils.makeShortText(mContext, searchShopResultBean.getMsg());
                            }
                        }
                    });
        }
    }

    private void getResult() {
        // A search or refresh starts again from page 1, so later load-more requests continue from
        // page 2.
        page = 1;
        if (keyword == null) {
            keyword = "";
        }
        showWaitDialog();
        Map<String, String> map = new HashMap<>();
        UserInfo.instance(mContext);
        map.put("key", UserInfo.getToken());
        map.put("areaName", areName);
        map.put("lng", mLng);
        map.put("lat", mLat);
        map.put("page", "1");
        map.put("pageSize", "10");
        map.put("keyword", keyword);
        Map<String, String> logMap = new HashMap<>(map);
        logMap.remove("key");
        LogUtil.i("结果列表参数", logMap.toString());
        apiServiceInJava
                .searchShopList(map)
                .compose(RxUtil.<SearchShopResultBean>rxSchedulerHelper())
                .subscribe(new Subscriber<SearchShopResultBean>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        dismissWaitDialog();
                        // Marks load-more as failed even on the first page, and stops any
                        // swipe-refresh spinner.
                        resultAdapter.loadMoreFail();
                        swopResultList.setRefreshing(false);
                        LogUtil.i("获取错误", e.toString());
                    }

                    @Override
                    public void onNext(SearchShopResultBean searchShopResultBean) {
                        dismissWaitDialog();
                        int code = searchShopResultBean.getCode();
                        // The spinner is stopped for every response, so a swipe refresh never
                        // stays spinning.
                        swopResultList.setRefreshing(false);
                        if (code == 0) {
                            totalPage = searchShopResultBean.getTotalNum() / 10d;
                            LogUtil.i("分页数据", "page=" + page + "   totlapage=" + totalPage);
                            if (page >= totalPage) {
                                resultAdapter.loadMoreEnd();
                            } else {
                                resultAdapter.loadMoreComplete();
                            }
                            // Earlier results are replaced, not extended, and then the adapter is
                            // told to redraw.
                            results.clear();
                            results.addAll(searchShopResultBean.getData());
                            resultAdapter.notifyDataSetChanged();
                            // An empty first page tells the user nothing was found and closes this
                            // screen.
                            if (results.size() == 0) {
                                ToastUtils.makeShortText(mContext, "没有搜索到店铺");
                                finish();
                            }

                        } else {
                            // On a non-zero code the previous list stays shown and only the
                            // server's message appears.
                            ToastUtils.makeShortText(mContext, searchShopResultBean.getMsg());
                        }
                    }
                });
    }

    /**
     * Taps on both ids are forwarded here by ShopResultListActivity_ViewBinding.
     */
    @OnClick({R.id.tv_gotopublic, R.id.iv_resultlist_loca})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_resultlist_loca:
                if (results.isEmpty()) {
                    break;
                }
                Intent intent = new Intent(mContext, ShopClaimActivity.class);
                intent.putExtra("type", type);
                // Uses results.get(0), so at least one result must have loaded; the tap is
                // ignored while the list is empty.
                intent.putExtra("name", results.get(0).getStoreName());
                // Range is sent as a string. The keyword is forwarded with the store name and
                // type.
                intent.putExtra("range", results.get(0).getRange() + "");
                intent.putExtra("keyword", keyword);
                startActivity(intent);
                // Both branches finish this screen after starting the next one.
                finish();
                break;
            case R.id.tv_gotopublic:
                startActivity(new Intent(mContext, ShopPublishActivity.class).putExtra("type", "public"));
                finish();
                break;
        }
    }

    @Override
    public void onRefresh() {
        getResult();
    }

    class ResultAdapter extends BaseQuickAdapter<SearchShopResultBean.DataBean, BaseViewHolder> {


        public ResultAdapter(List<SearchShopResultBean.DataBean> data) {
            super(R.layout.item_shop_result, data);
        }

        @Override
        protected void convert(BaseViewHolder helper, SearchShopResultBean.DataBean item) {
            // The range is shown as its raw value with an "m" suffix.
            helper.setText(R.id.tv_resultlist_name, item.getStoreName())
                    .setText(R.id.tv_resultlist_keyword1, item.getKeyword())
                    .setText(R.id.tv_resultlist_location, item.getRange() + "m");
        }
    }
}
