/*
 * Shows a two-column, paged grid of goods entries for one type, fetched ten at a time, and opens
 * an item's detail page as a web page when it is tapped. onCreateView builds the grid, the adapter
 * and a header, and onViewCreated requests page 1. Pull-to-refresh and the adapter's load-more
 * callback both go back through initData. initData, onLoadMoreRequested and onRefresh share
 * currentPage, hasMore and dataList. A page-1 request empties the shown list first, and each reply
 * appends its items and records whether more pages exist. A failed later page steps currentPage
 * back, so the next load-more asks for that page again.
 */
package com.selnerex.plum.fragment.home;

import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.support.annotation.Nullable;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.OrientationHelper;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.selnerex.plum.R;
import com.selnerex.plum.adapter.home.PairedListAdapter;
import com.selnerex.plum.bean.Paired;
import com.selnerex.plum.common.UrlConfig;
import com.selnerex.plum.common.base.BaseLazyLoadFragment;
import com.selnerex.plum.common.base.BaseWebViewActivity;
import com.selnerex.plum.ioc.bean.UserInfo;
import com.selnerex.plum.util.GlideLoadingUtil;
import com.selnerex.plum.util.LogUtil;
import com.selnerex.plum.util.RxUtil;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import rx.Observer;
import rx.functions.Action0;

/**
 * DESC:    拼团列表 Fragment
 */
public class PairedFragment extends BaseLazyLoadFragment implements BaseQuickAdapter.RequestLoadMoreListener, SwipeRefreshLayout.OnRefreshListener {

    private static final String TAG = "BuyEarnV1Fragment";
    /**
     * Sent as the request id and given to the adapter. When arguments exist it is replaced by
     * their "type" value, which getString returns as null if that key is absent.
     */
    private String mType = "1";

    @BindView(R.id.myRecyclerView)
    RecyclerView mRecyclerView;
    private View headerView;
    private SwipeRefreshLayout mSwipeRefreshLayout;
    private int mCurrentCounter = 0;
    private PairedListAdapter mBuyEarnAdapter;
    private List<Paired.Datas.PintuanList> dataList;
    private boolean isErr = false;
    /**
     * Nothing here ever assigns this, so it stays 0; the page check in onLoadMoreRequested
     * uses the hasmore flag of the latest page instead.
     */
    private int TOTAL_COUNTER = 0;
    /**
     * Hasmore flag from the latest reply. It stays false until the first reply arrives, so a
     * load-more request before then ends the list.
     */
    private boolean hasMore;
    /**
     * A 1-based page index sent to the server. Refresh resets it, load-more raises it, and a
     * failed later page lowers it again.
     */
    private int currentPage = 1;
    /**
     * Image address for the header picture. When it is non-null, each reply shows the header and
     * loads this image into it.
     */
    private String buyearnTheme;

    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        if (getArguments() != null) {
            mType = getArguments().getString("type");
            Log.i("推广", mType);
        }
        View rootView = inflater.inflate(R.layout.fragment_tab_shareearn, container, false);
        ButterKnife.bind(this, rootView);

        mSwipeRefreshLayout = rootView.findViewById(R.id.swipeLayout);
        mSwipeRefreshLayout.setOnRefreshListener(this);
        mSwipeRefreshLayout.setColorSchemeColors(Color.rgb(47, 223, 189));

        GridLayoutManager mGridLayoutManager = new GridLayoutManager(getActivity(), 2);
        mGridLayoutManager.setOrientation(OrientationHelper.VERTICAL);
        mRecyclerView.setLayoutManager(mGridLayoutManager);
        // dataList is still null at this point; items reach the adapter later through addData and
        // setNewData in initData's reply.
        mBuyEarnAdapter = new PairedListAdapter(dataList);
        mBuyEarnAdapter.setType(mType);
        // Makes the adapter call onLoadMoreRequested when the grid scrolls to its end.
        mBuyEarnAdapter.setOnLoadMoreListener(this, mRecyclerView);

        // The header is added before the adapter is set on the RecyclerView and takes adapter
        // position 0.
        initViewHeaderAndFooter();
        mRecyclerView.setAdapter(mBuyEarnAdapter);
        mRecyclerView.addOnItemTouchListener(new OnItemClickListener() {
            @Override
            public void onSimpleItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Adapter positions count the header, so the header count is subtracted to index
                // the data; with one header, tapped position 3 reads item 2.
                Paired.Datas.PintuanList data = (Paired.Datas.PintuanList) adapter.getData().get(position - adapter.getHeaderLayoutCount());
                UserInfo.instance(getActivity());
                // The detail address carries the item's goods id, the user's token as key, and a
                // fixed type of 1.
                String url = UrlConfig.BASE_URL+"wap/tmpl/product_detail.html?goods_id="
                        +data.getPintuan_goods_id()+"&key="+ UserInfo.getToken()+"&type="+"1";
                BaseWebViewActivity.jumpto(getActivity(),url);
            }
        });

        return rootView;
    }

    //初始化头部和底部
    private void initViewHeaderAndFooter() {
        // The header gets a click listener that does nothing, and getHeaderView does not use the
        // type argument 0.
        headerView = getHeaderView(0, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
            }
        });
        mBuyEarnAdapter.addHeaderView(headerView);
    }

    private View getHeaderView(int type, View.OnClickListener onClickListener) {
        // The view is inflated against the RecyclerView's parent for layout parameters but is not
        // attached (false); addHeaderView attaches it.
        View view = getActivity().getLayoutInflater().inflate(R.layout.head_view_buyearn_v1, (ViewGroup) mRecyclerView.getParent(), false);
        view.setOnClickListener(onClickListener);
        return view;
    }

    /**
     * Loads the theme image into the header's secondImage view, showing place_holder_x until the
     * image is ready.
     */
    private void initHeaderView(String buyearnTheme) {
        ImageView secondImage = headerView.findViewById(R.id.secondImage);
        GlideLoadingUtil.loadImage(getActivity(), buyearnTheme, secondImage, R.drawable.place_holder_x);
    }

    private View.OnClickListener getRemoveHeaderListener() {
        return new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mBuyEarnAdapter.removeHeaderView(v);
            }
        };
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Fires the first page request after the view and header exist, because onNext changes
        // headerView's visibility.
        initData();
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void lazyInitData(View rootView, Bundle savedInstanceState) {
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    @Override
    public String getFragmentName() {
        return TAG;
    }

    @Override
    public void onRefresh() {
        // Going back to page 1 makes initData clear the shown items before it asks for the first
        // page again.
        currentPage = 1;
        initData();

        Handler handler = new Handler();
        // After 300 ms on this thread's looper, the adapter gets whatever dataList holds at that
        // moment, which depends on whether the reply has arrived. The spinner then stops and
        // load-more is turned back on.
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                mBuyEarnAdapter.setNewData(dataList);
                isErr = false;
                mSwipeRefreshLayout.setRefreshing(false);
                mBuyEarnAdapter.setEnableLoadMore(true);
            }
        }, 300);// 300ms后刷新列表
        // The toast shows at once, before the request has finished.
        Toast.makeText(getContext(), "刷新完毕！", Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onLoadMoreRequested() {

        // Pull-to-refresh is off only while the paging decision is made. initData just starts an
        // asynchronous request, so refresh is back on before the page arrives.
        mSwipeRefreshLayout.setEnabled(false);
        // The latest page's hasmore flag says whether there is anything more to fetch.
        if (!hasMore) {
            // the end

            mBuyEarnAdapter.loadMoreEnd();
        } else {
            // Asks for page n+1; onError undoes this step if that page fails.
            ++currentPage;
            initData();
        }
        mSwipeRefreshLayout.setEnabled(true);
    }

    private void initData() {
        // Only a page-1 request, on first load or refresh, drops the items already held, so the
        // new first page is not added after them.
        if (dataList != null && dataList.size() > 0 && currentPage == 1) {
            dataList.clear();
            mBuyEarnAdapter.notifyDataSetChanged();
        }
        // The request parameters are the token, the category id, the page number as text (page 2
        // sends "2") and a fixed page size of 10.
        Map<String, String> options = new HashMap<>();
        UserInfo.instance(getActivity());
        options.put("key", UserInfo.getToken());
        options.put("id", mType);
        options.put("currentPage", currentPage + "");
        options.put("currentPageSize", "10");
        apiService.pariedList(options)
                .compose(RxUtil.<Paired>rxSchedulerHelper())
                .doAfterTerminate(new Action0() {
                    @Override
                    public void call() {
                        Log.e(TAG, "订阅已经终止.....................");
                    }
                })
                .subscribe(new Observer<Paired>() {
                    @Override
                    public void onCompleted() {
                        LogUtil.w("getMyCollectGoodsList onCompleted");
                    }

                    @Override
                    public void onError(Throwable e) {
                        LogUtil.e("getMyCollectGoodsList onError", e);
                        // A failed later page undoes the increment, so the next load-more retries
                        // the same page. For example, if page 3 fails, currentPage returns to 2
                        // and the footer shows the failure. A failed page 1 only shows the toast.
                        if (currentPage > 1) {
                            currentPage--;
                            mBuyEarnAdapter.loadMoreFail();
                        }
                        Toast.makeText(getContext(), "加载失败", Toast.LENGTH_SHORT).show();
                    }

                    @Override
                    public void onNext(Paired buyEarn) {
                        // dataList now refers only to this page's items, while the adapter keeps
                        // everything accumulated so far.
                        dataList = buyEarn.getDatas().getPintuan_list();
                        hasMore = buyEarn.isHasmore();
                        if (dataList != null && dataList.size() > 0) {
                            // Appends the page after the items already shown, then ends the
                            // footer's loading state.
                            mBuyEarnAdapter.addData(dataList);
                            mBuyEarnAdapter.loadMoreComplete();//完整加载
                            headerView.setVisibility(View.VISIBLE);
                        } else {
                            // An empty or null page replaces everything the adapter shows, even on
                            // a later page, and hides the header.
                            mBuyEarnAdapter.setNewData(dataList);
                            headerView.setVisibility(View.GONE);
                        }
                        // A theme image brings the header back, even after an empty page has
                        // hidden it.
                        if (buyearnTheme != null) {
                            headerView.setVisibility(View.VISIBLE);
                            initHeaderView(buyearnTheme);
                        }
                    }
                });
    }
}
