/*
 * Shows the signed-in user's saved stores in a paged list with pull-to-refresh and load-more, and
 * opens a tapped store's page in a web view. initData requests page currentPage (10 items) with
 * the user's token and member id; its onNext replaces the adapter's data when dataList is empty or
 * null and appends otherwise, and its onError steps currentPage back. onRefresh clears dataList
 * and restarts at page 1, while onLoadMoreRequested advances the page unless the last response
 * reported no more data. The adapter is created in onCreate after super.onCreate, which must
 * already have bound the views used there.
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
import com.selnerex.plum.adapter.geek.GeekMycollectAdapter;
import com.selnerex.plum.bean.GeekMyCollect;
import com.selnerex.plum.common.base.BaseWebViewActivity;
import com.selnerex.plum.ioc.bean.UserInfo;
import com.selnerex.plum.mvp.base.BaseActivity;
import com.selnerex.plum.util.LogUtil;
import com.selnerex.plum.util.RxUtil;

import java.util.HashMap;
import java.util.List;

import rx.Observer;
import rx.functions.Action0;

public class GeekMyCollectActivity extends BaseActivity implements BaseQuickAdapter.RequestLoadMoreListener, SwipeRefreshLayout.OnRefreshListener {

    private static final String TAG = "GeekMyCollectActivity";
    private int mCurrentCounter = 0;//自定义当前条目数量
    private boolean isErr = false;
    private String mType;
    private GeekMycollectAdapter mAdapter;
    /**
     * Holds only the most recently received page, not the whole list; whether it has items decides
     * if the next response is appended or replaces everything.
     */
    private List<GeekMyCollect.Datas.FavoritesList> dataList;
    /**
     * Last full response; its has-more flag decides whether load-more requests another page.
     */
    private GeekMyCollect mGeekMyCollect;
    /**
     * One-based page number sent to the server, raised before each load-more request and lowered
     * again if that request fails.
     */
    private int currentPage = 1;
    @BindView(R.id.iv_back)
    ImageView mIvBack;
    @BindView(R.id.swipeLayout)
    SwipeRefreshLayout mSwipeRefreshLayout;
    @BindView(R.id.myRecyclerView)
    RecyclerView mRecyclerView;
    @BindView(R.id.tv_header_center)
    TextView mTvHeaderCenter;

    @Override
    public int getLayoutId() {
        return R.layout.activity_geek_mycollect;
    }

    @Override
    public void initData() {
        HashMap<String, String> map = new HashMap<>();
        map.put("key", UserInfo.instance(GeekMyCollectActivity.this).getToken());
        map.put("member", UserInfo.instance(GeekMyCollectActivity.this).getMember_id());
        map.put("fav_type", "store");
        // Page and page size go as strings; with size 10, page 3 asks for items 21 to 30.
        map.put("currentPage", "" + currentPage);
        map.put("currentPageSize", "10");

        apiService.geekMyCollect(map)
                .compose(RxUtil.<GeekMyCollect>rxSchedulerHelper())
                .doAfterTerminate(new Action0() {
                    @Override
                    public void call() {
                        //订阅结束后调用一次
                        Log.d(TAG, "订阅已经终止.....................");
                    }
                })
                .subscribe(new Observer<GeekMyCollect>() {
                    @Override
                    public void onCompleted() {
                        LogUtil.d("getMyCollectGoodsList onCompleted");
                    }

                    @Override
                    public void onError(Throwable e) {
                        LogUtil.e("getMyCollectGoodsList onError", e);
                        // Only a load-more page is rolled back: if page 3 fails, currentPage
                        // returns to 2, so the next load-more retries page 3; a failed first page
                        // has no load-more state to mark as failed.
                        if (currentPage > 1) {
                            currentPage--;
                            mAdapter.loadMoreFail();
                        }
                        Toast.makeText(GeekMyCollectActivity.this, "加载失败", Toast.LENGTH_SHORT).show();
                    }

                    @Override
                    public void onNext(GeekMyCollect responseData) {
                        mGeekMyCollect = responseData;
                        // After page 1 brings 10 items, page 2 takes this branch and is added
                        // below them; after a refresh dataList is null, so the else branch
                        // replaces the list.
                        if (dataList != null && dataList.size() > 0) {
                            dataList = responseData.getDatas().getFavorites_list();
                            mAdapter.addData(dataList);
                        } else {
                            dataList = responseData.getDatas().getFavorites_list();
                            mAdapter.setNewData(dataList);
                        }
                        // Both branches end the load-more spinner so the adapter can ask for the
                        // next page.
                        mAdapter.loadMoreComplete();
                    }
                });
    }

    @Override
    public void initViews() {
        mTvHeaderCenter.setText("收藏的店铺");
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        //监听刷新控件
        mSwipeRefreshLayout.setOnRefreshListener(this);
        //刷新控件里面的小圆圈的颜色
        mSwipeRefreshLayout.setColorSchemeColors(Color.rgb(47, 223, 189));
        //创建更改布局管理器对象
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        mRecyclerView.setLayoutManager(linearLayoutManager);
        //创建适配器mAdapter
        mAdapter = new GeekMycollectAdapter(dataList);
        mAdapter.setType(mType);
        //设置上拉更多的监听事件
        mAdapter.setOnLoadMoreListener(this, mRecyclerView);
        //设置mAdapter
        mRecyclerView.setAdapter(mAdapter);
        //点击事件
        mRecyclerView.addOnItemTouchListener(new OnItemClickListener() {
            @Override
            public void onSimpleItemClick(BaseQuickAdapter adapter, View view, int position) {
                GeekMyCollect.Datas.FavoritesList data = (GeekMyCollect.Datas.FavoritesList) adapter.getData().get(position);
                // The token and a con=app flag are appended with "&", which presumes the shop URL
                // already has a query string, e.g. "...?id=5" becomes
                // "...?id=5&key=<token>&con=app".
                String url = data.getShop_info_url() + "&key=" + UserInfo.instance(GeekMyCollectActivity.this).getToken() + "&con=" + "app";
                BaseWebViewActivity.jumpto(GeekMyCollectActivity.this, url);
            }
        });
    }

    //设置刷新监听事件
    @Override
    public void onRefresh() {
        // Dropping the reference first makes the next response take the setNewData branch instead
        // of appending to stale items.
        if (dataList != null && dataList.size() > 0) {
            dataList = null;
        }
        // Resetting to page 1 makes the refresh request fetch the first page.
        currentPage = 1;
        initData();
        //不允许上拉加载
        mAdapter.setEnableLoadMore(false);
        // After 300 ms the adapter is reset to dataList, which is still null if the response has
        // not come yet; the response's own setNewData fills the list when it lands, and the
        // spinner stops and load-more is turned back on either way.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                mAdapter.setNewData(dataList);
                isErr = false;
                mCurrentCounter = 4;
                mSwipeRefreshLayout.setRefreshing(false);
                //允许加载更多
                mAdapter.setEnableLoadMore(true);
            }
        }, 300);
        // Shown right away, before the refreshed data has arrived.
        Toast.makeText(this, "刷新完毕！", Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onLoadMoreRequested() {
        // Before any response mGeekMyCollect is null, so a load-more at that point still requests
        // the next page.
        if (mGeekMyCollect != null && !mGeekMyCollect.isHasmore()) {//数据全部加载完毕
            mAdapter.loadMoreEnd();
        } else {
            Toast.makeText(this, "还有数据！", Toast.LENGTH_SHORT).show();
            currentPage++;
            initData();
        }
    }

    /**
     * 加载更多的数据
     */
    private void loadMoreTest() {
        // Appends dataList to the adapter again and records the adapter's total item count in
        // mCurrentCounter.
        mAdapter.addData(dataList);
        mCurrentCounter = mAdapter.getData().size();
        mAdapter.loadMoreComplete();  // 当前条目加载完毕
    }

    @OnClick({R.id.iv_back, R.id.tv_header_center})
    public void onClick9(View view) {
        // Only the back icon acts; a click on the header title reaches the default case and does
        // nothing.
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            default:
                break;
        }
    }
}
