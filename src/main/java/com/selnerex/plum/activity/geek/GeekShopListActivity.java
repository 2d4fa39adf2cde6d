/*
 * Shows a paged list of shops and opens a tapped shop's link in a web view. initData fetches the
 * page numbered by currentPage, and its observer either replaces the adapter's items or appends to
 * them, depending on whether dataList already holds items. onLoadMoreRequested raises currentPage
 * and fetches again until the last response reports no more, onError undoes that raise, and
 * onRefresh resets to page one. currentPage, dataList and mGeekShop are shared by these callbacks.
 */
package com.selnerex.plum.activity.geek;

import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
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
import com.selnerex.plum.adapter.geek.GeekShopListAdapter;
import com.selnerex.plum.bean.GeekShopList;
import com.selnerex.plum.common.base.BaseWebViewActivity;
import com.selnerex.plum.ioc.bean.UserInfo;
import com.selnerex.plum.mvp.base.BaseActivity;
import com.selnerex.plum.util.LogUtil;
import com.selnerex.plum.util.RxUtil;

import java.util.HashMap;
import java.util.List;

import rx.Observer;
import rx.functions.Action0;

public class GeekShopListActivity extends BaseActivity implements BaseQuickAdapter
        .RequestLoadMoreListener, SwipeRefreshLayout.OnRefreshListener {


    private static final String TAG = "GeekShopListActivity";
    @BindView(R.id.myRecyclerView)
    RecyclerView mRecyclerView;
    @BindView(R.id.swipeLayout)
    SwipeRefreshLayout mSwipeRefreshLayout;
    @BindView(R.id.tv_header_center)
    TextView mTvHeaderCenter;
    @BindView(R.id.iv_back)
    ImageView mIvBack;
    private GeekShopListAdapter mAdapter;
    private int mCurrentCounter = 0;
    private boolean isErr = false;
    private String mType;
    /**
     * Page number sent as curpage: it starts at 1, load-more raises it, and a failed load-more
     * lowers it again.
     */
    private int currentPage = 1;
    /**
     * Latest response, whose hasmore flag decides whether load-more fetches again; while it is
     * still null, load-more fetches anyway.
     */
    private GeekShopList mGeekShop;
    /**
     * Holds only the most recent page, not the whole list: non-empty means the next response is
     * appended, and null or empty means it replaces the adapter's data.
     */
    private List<GeekShopList.Datas.List> dataList;


    @Override
    public void initData() {
        // The request asks for ten items of the current page, identified by the user's token and
        // member id.
        HashMap<String, String> map = new HashMap<>();
        map.put("key", UserInfo.instance(GeekShopListActivity.this).getToken());
        map.put("member", UserInfo.instance(GeekShopListActivity.this).getMember_id());
        map.put("fav_type", "store");
        map.put("curpage", "" + currentPage);
        map.put("currentPageSize", "10");
        apiService
                .geekshopList(map)
                .compose(RxUtil.rxSchedulerHelper())
                .doAfterTerminate(new Action0() {
                    @Override
                    public void call() {
                        Log.e(TAG, "订阅已经终止.....................");
                    }
                })
                .subscribe(new Observer<GeekShopList>() {
                    @Override
                    public void onCompleted() {
                        LogUtil.d("getMyCollectGoodsList onCompleted");
                    }

                    @Override
                    public void onError(Throwable e) {
                        LogUtil.e("getMyCollectGoodsList onError", e);
                        // Only a load-more request (page above 1) is undone. For example, a failed
                        // fetch of page 3 sets currentPage back to 2, so the next load-more asks
                        // for page 3 again, and the adapter shows its load-more failure state.
                        if (currentPage > 1) {
                            currentPage--;
                            mAdapter.loadMoreFail();
                        }
                        Toast.makeText(GeekShopListActivity.this, "加载失败", Toast.LENGTH_SHORT).show();
                    }

                    @Override
                    public void onNext(GeekShopList responseData) {
                        mGeekShop = responseData;
                        // After page 1 with ten items, page 2 is appended. After onRefresh clears
                        // dataList, the response replaces everything.
                        if (dataList != null && dataList.size() > 0) {
                            dataList = responseData.getDatas()
                                    .list;
                            mAdapter.addData(dataList);
                        } else {
                            dataList = responseData.getDatas()
                                    .list;
                            mAdapter.setNewData(dataList);
                        }
                        // Runs on both branches so the adapter clears its load-more indicator and
                        // can ask for the next page.
                        mAdapter.loadMoreComplete();
                    }
                });
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_geek_mycollect;
    }

    @Override
    public void initViews() {
        mTvHeaderCenter.setText("极客店铺列表");
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The bound views must already be set when super.onCreate returns, because they are used
        // right after. The adapter starts from dataList, which is still null here.
        mSwipeRefreshLayout.setOnRefreshListener(this);
        mSwipeRefreshLayout.setColorSchemeColors(Color.rgb(47, 223, 189));
        mRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        mAdapter = new GeekShopListAdapter(dataList);
        mAdapter.setType(mType);
        mAdapter.setOnLoadMoreListener(this, mRecyclerView);
        mRecyclerView.setAdapter(mAdapter);
        mRecyclerView.addOnItemTouchListener(new OnItemClickListener() {
            @Override
            public void onSimpleItemClick(BaseQuickAdapter adapter, View view, int position) {

                GeekShopList.Datas.List data = (GeekShopList.Datas.List) adapter.getData()
                        .get(position);
                String link_url = data.getLink_url();
                //点击打开店铺链接
                String url = link_url + "&key=" + UserInfo.instance(GeekShopListActivity.this)
                        .getToken() + "&con=app";
                BaseWebViewActivity.jumpto(GeekShopListActivity.this, url);

            }
        });
    }

    @Override
    public void onRefresh() {
        // Dropping dataList makes the next onNext call replace the adapter's data instead of
        // appending to it.
        currentPage = 1;
        if (dataList != null && dataList.size() > 0) {
            dataList = null;
        }
        initData();
        // Load-more is switched off during the refresh. The task posted for 300 ms later pushes
        // whatever dataList holds at that moment, stops the spinner and turns load-more back on.
        // The toast shows at once, not when the data arrives.
        mAdapter.setEnableLoadMore(false);
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                mAdapter.setNewData(dataList);
                isErr = false;
                mCurrentCounter = 4;
                mSwipeRefreshLayout.setRefreshing(false);
                mAdapter.setEnableLoadMore(true);
            }
        }, 300);
        Toast.makeText(this, "刷新完毕！", Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onLoadMoreRequested() {
        // A null mGeekShop (no response yet) falls through to the fetch branch. Otherwise fetching
        // continues only while hasmore is true; for example, page 1 with hasmore true makes
        // currentPage 2 and requests that page.
        if (mGeekShop != null && !mGeekShop.isHasmore()) {
            mAdapter.loadMoreEnd();
        } else {
            Toast.makeText(this, "还有数据！", Toast.LENGTH_SHORT).show();
            currentPage++;
            initData();
        }


    }

    private void loadMoreTest() {
        // 测试上拉加载
        mAdapter.addData(dataList);
        mCurrentCounter = mAdapter.getData().size();
        mAdapter.loadMoreComplete();
    }


    @OnClick({R.id.iv_back, R.id.tv_header_center})
    public void onClick9(View view) {
        // Only the back icon is handled. A click on the header title is also routed here but
        // matches no case, so it does nothing.
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
        }
    }
}
