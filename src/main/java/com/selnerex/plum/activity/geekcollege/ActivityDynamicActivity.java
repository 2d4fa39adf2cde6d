/*
 * Shows a paged list of activity-dynamic entries loaded from apiService, with pull-to-refresh and
 * load-more. onCreate wires the refresh layout, the adapter and item clicks. initData requests the
 * page held in currentPage, turns the entries into big or small adapter items by picture count,
 * and either replaces or extends the adapter data. onRefresh resets to page 1. onLoadMoreRequested
 * advances the page only when the last response reported more. The terminate callback stops the
 * refresh indicator and re-enables load-more. A tapped item opens CourseDetailActivity.
 */
package com.selnerex.plum.activity.geekcollege;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.selnerex.plum.R;
import com.selnerex.plum.adapter.geekcollege.ActivityDynamicAdapter;
import com.selnerex.plum.bean.geekcollege.ActivityDynamic;
import com.selnerex.plum.ioc.bean.UserInfo;
import com.selnerex.plum.mvp.base.BaseActivity;
import com.selnerex.plum.util.LogUtil;
import com.selnerex.plum.util.RxUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import rx.Observer;
import rx.functions.Action0;

public class ActivityDynamicActivity extends BaseActivity implements BaseQuickAdapter.RequestLoadMoreListener,
        SwipeRefreshLayout.OnRefreshListener {
    private static final String TAG = "MasterListActivity";

    @BindView(R.id.swipeLayout)
    SwipeRefreshLayout mSwipeRefreshLayout;
    @BindView(R.id.myRecyclerView)
    RecyclerView mRecyclerView;
    @BindView(R.id.iv_back)
    ImageView mIvBack;
    @BindView(R.id.tv_header_center)
    TextView mTvHeaderCenter;

    private ActivityDynamicAdapter mAdapter;
    private String mType;
    private int mCurrentCounter = 0;
    private boolean isErr = false;
    /**
     * One-based page number sent as "page". Refresh resets it to 1 and load-more increments it.
     */
    private int currentPage = 1;
    /**
     * The most recent response. Its hasmore flag decides whether load-more fetches another page.
     */
    private ActivityDynamic mData;

    private List<ActivityDynamicAdapter.MultipleItem> dataList;

    protected void onCreate(Bundle savedInstanceState) {
        // The bound view fields are used right after this call, so they must already be assigned
        // when super.onCreate returns.
        super.onCreate(savedInstanceState);

        mSwipeRefreshLayout.setOnRefreshListener(this);
        mSwipeRefreshLayout.setColorSchemeColors(Color.rgb(47, 223, 189));

        ActivityDynamicAdapter.getMultipleItemData();
        // The adapter starts without data; the first page arrives through setNewData in initData.
        mAdapter = new ActivityDynamicAdapter(this, null);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        mAdapter.setOnLoadMoreListener(this, mRecyclerView);
        mRecyclerView.setAdapter(mAdapter);


        mRecyclerView.addOnItemTouchListener(new OnItemClickListener() {
            @Override
            public void onSimpleItemClick(BaseQuickAdapter adapter, View view, int position) {
                // The cast holds because convertList only ever builds MultipleItem objects for the
                // adapter.
                ActivityDynamicAdapter.MultipleItem data = (ActivityDynamicAdapter.MultipleItem) adapter.getData().get(position);
                startActivity(new Intent(ActivityDynamicActivity.this, CourseDetailActivity.class).putExtra("courseId", data.getCourse().getCourse_id()));
            }
        });
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_geek_mycollect;
    }

    @Override
    public void initData() {
        if (null != dataList && dataList.size() > 0 && currentPage == 1) {
            dataList = new ArrayList<ActivityDynamicAdapter.MultipleItem>();
        }

        // The request sends the user token, the current page and a fixed page size of 10.
        HashMap<String, String> map = new HashMap<String, String>();
        UserInfo.instance(this);
        map.put("key", UserInfo.getToken());
        map.put("page", "" + currentPage);
        map.put("currentPageSize", "10");
        apiService.gcActivityDynamic(map)
                .compose(RxUtil.rxSchedulerHelper())
                .doAfterTerminate(new Action0() {
                    @Override
                    public void call() {
                        Log.e(TAG, "订阅已经终止.....................");
                        // This acts only while a refresh is showing. After a load-more request,
                        // completion is signalled by loadMoreComplete in onNext instead.
                        if (mSwipeRefreshLayout.isRefreshing()) {
                            isErr = false;
                            mCurrentCounter = 4;
                            mSwipeRefreshLayout.setRefreshing(false);
                            mAdapter.setEnableLoadMore(true);
                        }
                    }
                })
                .subscribe(new Observer<ActivityDynamic>() {
                    @Override
                    public void onCompleted() {
                        LogUtil.d("getMyCollectGoodsList onCompleted");
                    }

                    @Override
                    public void onError(Throwable e) {
                        LogUtil.e("getMyCollectGoodsList onError", e);
                    }

                    @Override
                    public void onNext(ActivityDynamic responseData) {
                        mData = responseData;
                        // dataList holds only the newest page, not the whole list; page 1
                        // goes to setNewData, a non-empty later page is appended.
                        dataList = convertList(responseData.getDatas());
                        // On page 1 the list is replaced even if it is empty, which clears old
                        // rows. For example, page 3 with no entries appends nothing.
                        if (currentPage == 1) {
                            mAdapter.setNewData(dataList);
                        } else if (null != dataList && dataList.size() > 0) {
                            mAdapter.addData(dataList);
                        }
                        // This tells the adapter the current load finished, so scrolling to the
                        // end can request the next page again.
                        mAdapter.loadMoreComplete();
                    }
                });
    }

    /**
     * Maps entries to adapter items by picture count: 1 gives TYPE_BIG, 0 gives TYPE_SMALL, and
     * any other count is dropped. For example, counts [1, 0, 3] give two items. A null input list
     * throws in the for-each loop.
     */
    private List<ActivityDynamicAdapter.MultipleItem> convertList(List<ActivityDynamic.Datas> inList) {
        List<ActivityDynamicAdapter.MultipleItem> list = new ArrayList<ActivityDynamicAdapter.MultipleItem>();
        for (ActivityDynamic.Datas item : inList) {
            if (1 == item.getPic_size()) {
                list.add(new ActivityDynamicAdapter.MultipleItem(ActivityDynamicAdapter.MultipleItem.TYPE_BIG, item));
            } else if(0==item.getPic_size()){
                list.add(new ActivityDynamicAdapter.MultipleItem(ActivityDynamicAdapter.MultipleItem.TYPE_SMALL, item));
            }
        }
        return list;
    }


    @Override
    public void initViews() {
        this.mTvHeaderCenter.setText("活动动态");
    }

    @Override
    public void onRefresh() {
        currentPage = 1;
        // The request is asynchronous; the refresh ends when the request terminates.
        initData();
        // Load-more stays off while page 1 is loading; the terminate callback turns it back on.
        mAdapter.setEnableLoadMore(false);
        Toast.makeText(this, "刷新完毕！", Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onLoadMoreRequested() {
        // Refresh is turned back on at the end of this method, before the asynchronous request
        // returns.
        mSwipeRefreshLayout.setEnabled(false);

        // If no response has arrived yet (mData null) or the last one reported no more,
        // loadMoreEnd marks the list as finished instead of fetching.
        if (null != mData && mData.isHasmore()) {
            currentPage = currentPage + 1;
            initData();
        } else {
            mAdapter.loadMoreEnd();
        }
        mSwipeRefreshLayout.setEnabled(true);
    }

    @OnClick({R.id.iv_back, R.id.tv_header_center})
    public void onClick9(View v) {
        // Only iv_back has an action; a click on tv_header_center reaches here but does nothing.
        switch (v.getId()) {
            case R.id.iv_back:
                finish();
                break;
        }
    }
}
