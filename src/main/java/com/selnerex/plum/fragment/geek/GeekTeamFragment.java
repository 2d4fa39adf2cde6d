/*
 * Shows a paged list of team partners fetched from the server, with pull-to-refresh and load-more
 * at the list's end. The type argument is read in onCreateView and sent as both the id and the
 * state of every request. onViewCreated loads page 1 through initData; onLoadMoreRequested asks
 * for the next page of 10, and onRefresh goes back to page 1. currentPage and dataList are shared
 * by these paths. dataList holds only the last page received, which is how load-more decides
 * whether more pages remain.
 */
package com.selnerex.plum.fragment.geek;

import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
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
import com.selnerex.plum.adapter.geek.GeekTeamAdapter;
import com.selnerex.plum.bean.GeekTeamPartner;
import com.selnerex.plum.common.base.BaseLazyLoadFragment;
import com.selnerex.plum.ioc.bean.UserInfo;
import com.selnerex.plum.util.LogUtil;
import com.selnerex.plum.util.RxUtil;

import java.util.HashMap;
import java.util.List;

import rx.Observer;
import rx.functions.Action0;

/**
 * 团队
 */
public class GeekTeamFragment extends BaseLazyLoadFragment implements BaseQuickAdapter.RequestLoadMoreListener, SwipeRefreshLayout.OnRefreshListener {
    private static final String TAG = "GeekTeamFragment";

    private static final int TOTAL_COUNTER = 0;
    @BindView(R.id.myRecyclerView)
    RecyclerView mRecyclerView;
    private GeekTeamAdapter mBuyEarnAdapter;
    private int mCurrentCounter = 0;
    private boolean isErr = false;
    private String mType;
    private View headerView;
    /**
     * 1-based page number sent with each request; raised before a load-more request and lowered
     * again if that request fails.
     */
    private int currentPage = 1;
    private SwipeRefreshLayout mSwipeRefreshLayout;


    /**
     * Last page returned by the server, not the whole list; null until the first response arrives,
     * and it is also what the adapter is built with.
     */
    private List<GeekTeamPartner.Datas> dataList;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        // Without a type argument mType stays null, and that null goes into every request map.
        if (getArguments() != null) {
            mType = getArguments().getString("type");
            Log.i("推广", mType);
        }


        View rootView = inflater.inflate(R.layout.fragment_tab_shareearn, container, false);
        ButterKnife.bind(this, rootView);
        mSwipeRefreshLayout = rootView.findViewById(R.id.swipeLayout);
        mSwipeRefreshLayout.setOnRefreshListener(this);
        mSwipeRefreshLayout.setColorSchemeColors(Color.rgb(47, 223, 189));
        mRecyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        // dataList is still null here; rows are appended later by initData's callback.
        mBuyEarnAdapter = new GeekTeamAdapter(dataList);

        mBuyEarnAdapter.setType(mType);
        // Registers this fragment to be called when the list is scrolled to its end.
        mBuyEarnAdapter.setOnLoadMoreListener(this, mRecyclerView);
        mRecyclerView.setAdapter(mBuyEarnAdapter);
        mRecyclerView.addOnItemTouchListener(new OnItemClickListener() {
            @Override
            public void onSimpleItemClick(BaseQuickAdapter adapter, View view, int position) {


            }
        });

        return rootView;

    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initData();
    }


    private void initViewHeaderAndFooter() {
        headerView = getHeaderView(0, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
            }
        });
        mBuyEarnAdapter.addHeaderView(headerView);
    }


    private View getHeaderView(int type, View.OnClickListener listener) {
        // The RecyclerView's parent is passed only so the header gets layout parameters; false
        // keeps it unattached, leaving addHeaderView to attach it.
        View view = getActivity().getLayoutInflater().inflate(R.layout.head_view_buyearn, (ViewGroup) mRecyclerView.getParent(), false);
        // Type 1 swaps the header image; type 0, as passed by initViewHeaderAndFooter, keeps the
        // layout's own image.
        if (type == 1) {
            ImageView imageView = view.findViewById(R.id.iv);
            imageView.setImageResource(R.drawable.delete_address);
        }
        view.setOnClickListener(listener);

        return view;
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
    public void onResume() {
        super.onResume();
    }

    @Override
    public void lazyInitData(View rootView, Bundle savedInstanceState) {
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();

    }

    @Override
    public String getFragmentName() {
        return "GeekTeamFragment";
    }


    @Override
    public void onRefresh() {
        // Resetting to page 1 makes initData clear the old rows before requesting fresh ones.
        currentPage = 1;
        initData();
        // After 300 ms the adapter is reset to whatever dataList holds at that moment, the error
        // flag is cleared, the spinner stops and load-more is enabled again; the toast below is
        // shown at once without waiting for this.
        new Handler().postDelayed(
                new Runnable() {
                    @Override
                    public void run() {
                        //重置adapter
                        mBuyEarnAdapter.setNewData(dataList);
                        isErr = false;
                        mSwipeRefreshLayout.setRefreshing(false);
                        mBuyEarnAdapter.setEnableLoadMore(true);
                    }
                }, 300);
        Toast.makeText(getContext(), "刷新完毕！", Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onLoadMoreRequested() {
        // Pull-to-refresh is switched off while the next page is decided and requested, then
        // switched back on.
        mSwipeRefreshLayout.setEnabled(false);
        // 10 is the page size sent in initData; a last page shorter than that means no more
        // pages, while a full page requests the next one.
        if (dataList == null || dataList.size() < 10) {
            //数据全部加载完毕
            mBuyEarnAdapter.loadMoreEnd();
        } else {
            // Example: page 1 returned 10 rows, so page 2 is requested; if page 2 returns 4, the
            // next call ends loading.
            currentPage++;
               initData();
        }
        mSwipeRefreshLayout.setEnabled(true);
    }

    /**
     * Requests page currentPage of the team list, 10 rows at a time. On page 1 any rows held from
     * the last response are cleared first. The response replaces dataList and is appended to the
     * adapter; a failed load-more steps currentPage back so the same page is asked for again next
     * time.
     */
    private void initData() {

        if (dataList != null && dataList.size() > 0) {
            if (currentPage == 1) {
                dataList.clear();
                mBuyEarnAdapter.notifyDataSetChanged();
            }
        }


        HashMap<String, String> map = new HashMap<>();
        UserInfo.instance(getActivity());
        map.put("key", UserInfo.getToken());
        map.put("id", mType);
        map.put("state", mType);
        map.put("currentPage", currentPage + "");
        map.put("currentPageSize", "10");

        apiService.geekTeamPartnerList(map)
                .compose(RxUtil.rxSchedulerHelper())
                .doAfterTerminate(new Action0() {
                    @Override
                    public void call() {

                        Log.e(TAG, "订阅已经终止.....................");
                    }
                })
                .subscribe(new Observer<GeekTeamPartner>() {

                    @Override
                    public void onCompleted() {
                        LogUtil.w("getMyCollectGoodsList onCompleted");
                    }

                    @Override
                    public void onError(Throwable e) {
                        LogUtil.e("getMyCollectGoodsList onError", e);
                        // A failed first page keeps currentPage at 1 and only shows the toast; for
                        // later pages the counter is rolled back and the adapter shows its
                        // load-more failure state.
                        if (currentPage > 1) {
                            currentPage--;
                            mBuyEarnAdapter.loadMoreFail();
                        }
                        Toast.makeText(getContext(), "加载失败", Toast.LENGTH_SHORT).show();
                    }

                    @Override
                    public void onNext(GeekTeamPartner buyEarn) {


                        // dataList is replaced, not extended, so it keeps only this page; addData
                        // appends it after the rows already shown.
                        dataList = buyEarn.getDatas();
                        mBuyEarnAdapter.addData(dataList);
                        mBuyEarnAdapter.loadMoreComplete();
                    }
                });
    }

}
