/*
 * Shows a two-column grid of goods for the type given in the fragment's arguments, fetched page by
 * page, with pull-to-refresh and load-more. onCreateView builds the swipe layout, the grid and the
 * adapter, and makes each item click open a web detail page carrying the goods id and the user
 * token. lazyInitData, onRefresh and loadMoreTest all fetch through initData, which sends
 * currentPage and mType. Its onNext replaces or appends the items and sets TOTAL_COUNTER and
 * mCurrentCounter, which onLoadMoreRequested compares to decide whether to fetch another page.
 * Request subscriptions are collected in mSubscriptions and cleared in onDestroyView.
 */
package com.selnerex.plum.fragment;

import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.support.annotation.Nullable;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.selnerex.plum.R;
import com.selnerex.plum.adapter.mall.MerchatshopAdapter;
import com.selnerex.plum.bean.BuyEarn;
import com.selnerex.plum.common.UrlConfig;
import com.selnerex.plum.common.base.BaseLazyLoadFragment;
import com.selnerex.plum.common.base.BaseWebViewActivity;
import com.selnerex.plum.ioc.bean.UserInfo;
import com.selnerex.plum.util.LogUtil;
import com.selnerex.plum.util.RxUtil;

import java.util.HashMap;
import java.util.List;

import rx.Observer;
import rx.functions.Action0;
import rx.subscriptions.CompositeSubscription;

/**
 * Acts as its own refresh and load-more listener, so the swipe layout and the adapter call back
 * into onRefresh and onLoadMoreRequested.
 */
public class MerchatshopFragment extends BaseLazyLoadFragment implements BaseQuickAdapter.RequestLoadMoreListener, SwipeRefreshLayout.OnRefreshListener {


    private static final String TAG = "BuyEarnFragment";
    /**
     * Load-more stops once mCurrentCounter reaches this count of items, the totalNum of the last
     * response.
     */
    private int TOTAL_COUNTER = 0;
    /**
     * Item count the adapter held after the last response, compared with TOTAL_COUNTER to decide
     * whether another page exists.
     */
    private int mCurrentCounter = 0;
    /**
     * Page index sent with each request, starting at 1; page 1 makes onNext replace the list
     * rather than append to it.
     */
    private int currentPage = 1;
    /**
     * Collects every request subscription so that onDestroyView can drop responses still pending.
     */
    private final CompositeSubscription mSubscriptions = new CompositeSubscription();
    private MerchatshopAdapter mAdapter;
    private SwipeRefreshLayout mSwipeRefreshLayout;
    private boolean isErr;
    /**
     * Type id read from the arguments, sent as the request's id and handed to the adapter.
     */
    private String mType;

    @BindView(R.id.myRecyclerView)
    RecyclerView mRecyclerView;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        // The type must be read before the adapter is built below, because the adapter receives
        // it.
        if (getArguments() != null) {
            mType = getArguments().getString("type");
            Log.i("推广",mType);
        }

        View rootView = inflater.inflate(R.layout.fragment_tab_shareearn, container, false);
        ButterKnife.bind(this, rootView);
        mSwipeRefreshLayout = rootView.findViewById(R.id.swipeLayout);
        mSwipeRefreshLayout.setOnRefreshListener(this);
        mSwipeRefreshLayout.setColorSchemeColors(Color.rgb(47, 223, 189));

        //整个页面是坐标方格
        mRecyclerView.setLayoutManager(new GridLayoutManager(getActivity(),2));
        mAdapter = new MerchatshopAdapter(dataList);
        mAdapter.setType(mType);
        // Registers this fragment for load-more, so the adapter calls onLoadMoreRequested when the
        // list is scrolled to its end.
        mAdapter.setOnLoadMoreListener(MerchatshopFragment.this,mRecyclerView);
        mRecyclerView.setAdapter(mAdapter);
        //给item设置监听
        mRecyclerView.addOnItemTouchListener(new OnItemClickListener() {
            @Override
            public void onSimpleItemClick(BaseQuickAdapter adapter, View view, int position) {
                //传递商品id和token
                String url=UrlConfig.BASE_URL+"wap/tmpl/product_detail.html?goods_id="+mAdapter.getItem(position).getGoodsid()+"&key="+UserInfo.instance(getActivity()).getToken();
                BaseWebViewActivity.jumpto(getActivity(),url);
            }
        });

        return rootView;
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void lazyInitData(View rootView, Bundle savedInstanceState) {
        // Starting at page 1 makes the first lazy load replace the adapter's contents.
        currentPage = 1;
        initData();
    }


    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
    }

    @Override
    public void onDestroyView() {
        // Unsubscribing here keeps a late response from touching the adapter or views after they
        // are gone.
        mSubscriptions.clear();
        super.onDestroyView();
    }

    @Override
    public String getFragmentName() {
        return TAG;
    }

    @Override
    public void onRefresh() {
        // Page 1 makes onNext replace the list; load-more stays disabled until the delayed reset,
        // so a scroll can't request page 2 during the refresh.
        currentPage = 1;
        initData();
        mAdapter.setEnableLoadMore(false);
        // The refetch is asynchronous, so after 300 ms the adapter is reset to whatever dataList
        // holds then, which may still be the previous response; page 1 replaces it on arrival.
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

        // The toast shows at once, before the refetch has returned.
        Toast.makeText(getContext(), "刷新完毕！", Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onLoadMoreRequested() {
        // Pulling to refresh is blocked while the decision is made and allowed again at the end of
        // this method, not when the response arrives.
        mSwipeRefreshLayout.setEnabled(false);
        // With fewer than 4 items the first page was short, so loading ends, and passing true
        // hides the end-of-list view.
        if (mAdapter.getData().size() < 4) {
            mAdapter.loadMoreEnd(true);
        } else {
            // With totalNum 25 and 10 items per page, the adapter holds 20 after page 2, so a
            // third page is requested; after page 3 it holds 25, and 25 >= 25 ends loading.
            if (mCurrentCounter >= TOTAL_COUNTER) {
                mAdapter.loadMoreEnd();
                mAdapter.loadMoreEnd(false);
            } else {
                // Counter becomes the last response size until the next page recounts the adapter.
                mCurrentCounter = dataList.size();
                loadMoreTest();
            }
        }
        mSwipeRefreshLayout.setEnabled(true);

    }

    /**
     * onError steps the page back again if this request fails.
     */
    private void loadMoreTest() {

        // Requests the next page, which onNext appends.
        currentPage++;
        initData();

    }


    private List<BuyEarn.Data.BuyearnGoodVos> dataList;
    /**
     * Requests currentPage with 10 items for mType; page 1 replaces the adapter's items, later
     * pages are appended.
     */
    private void initData() {
        HashMap<String, String> map = new HashMap<>();
        map.put("key", UserInfo.instance(getActivity()).getToken());
        map.put("id", mType);
        map.put("currentPage", "" + currentPage);
        map.put("currentPageSize", "10");
        mSubscriptions.add(apiServiceInJava.getBuyearnThemeByType(map)
                .compose(RxUtil.rxSchedulerHelper())
                .doAfterTerminate(new Action0() {
                    @Override
                    public void call() {
                        Log.e(TAG, "订阅已经终止.....................");
                    }
                })
                .subscribe(new Observer<BuyEarn>() {
                    @Override
                    public void onCompleted() {
                        LogUtil.w("getMyCollectGoodsList onCompleted");
                    }

                    @Override
                    public void onError(Throwable e) {
                        LogUtil.e("getMyCollectGoodsList onError", e);
                        // A failed later page steps the page back so the next load-more retries
                        // it; a failed page 1 leaves the list as it was and shows no failure
                        // footer.
                        if (currentPage > 1) {
                            currentPage--;
                            mAdapter.loadMoreFail();
                        }
                    }

                    @Override
                    public void onNext(BuyEarn response) {
                        Toast.makeText(getContext(), response.getMsg() + "return：---", Toast.LENGTH_SHORT).show();

                       // dataList is replaced by the newest response, which the refresh's reset
                       // reuses.
                       dataList=response.getData().getBuyearnGoodVos();
                       // totalNum is the server's total item count and serves as the load-more
                       // ceiling.
                       TOTAL_COUNTER = response.getTotalNum();

                       if (currentPage == 1) {
                           mAdapter.setNewData(dataList);
                       } else {
                           mAdapter.addData(dataList);
                       }
                       // Recounting from the adapter covers every page shown, not just the latest
                       // one.
                       mCurrentCounter = mAdapter.getData().size();
                       // Marks this load-more as finished so the adapter can ask for the next
                       // page.
                       mAdapter.loadMoreComplete();


                    }

                }));
    }




}
