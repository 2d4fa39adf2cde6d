/*
 * Displays a paged, pull-to-refresh list of courses fetched from the gcMasterClassRoom API and
 * opens course details on tap. onCreateView reads the "type" argument, sets up the swipe layout,
 * the RecyclerView and its adapter, and registers the fragment for refresh and load-more
 * callbacks. initData is the one loader: it sends currentPage with the token and type, and its
 * observer appends results, remembers the last Course response for the has-more check, and steps
 * the page back on a failed load-more. onRefresh resets to page 1 and reloads, while
 * onLoadMoreRequested advances the page only when the last response reported more data.
 * currentPage, dataList and dataCourse are shared between these callbacks and the observer.
 */
package com.selnerex.plum.fragment.geekcollege;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.support.annotation.Nullable;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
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
import com.selnerex.plum.activity.geekcollege.CourseDetailActivity;
import com.selnerex.plum.adapter.geekcollege.MasterClassRoomAdapter;
import com.selnerex.plum.bean.geekcollege.Course;
import com.selnerex.plum.common.base.BaseLazyLoadFragment;
import com.selnerex.plum.ioc.bean.UserInfo;
import com.selnerex.plum.util.LogUtil;
import com.selnerex.plum.util.RxUtil;

import java.util.HashMap;
import java.util.List;

import rx.Observer;
import rx.functions.Action0;

/**
 * info:  极客大师课堂
 */

public class MasterClassRoomFragment extends BaseLazyLoadFragment implements BaseQuickAdapter.RequestLoadMoreListener, SwipeRefreshLayout.OnRefreshListener {
    private static final String TAG = "GeekTeamFragment";

    private int mCurrentCounter = 0;

    private static final int TOTAL_COUNTER = 0;
    private boolean isErr = false;
    private String mType;

    /**
     * 1-based page number sent as "page"; raised by load-more and lowered again when that request
     * fails.
     */
    private int currentPage = 1; // 该用来请求服务器数据
    /**
     * Holds the data list of the most recent response, not the accumulated rows shown by the
     * adapter.
     */
    private List<Course.Datas> dataList;
    /**
     * Last response, consulted by onLoadMoreRequested; while it is null no further page is
     * requested.
     */
    private Course dataCourse;

    @BindView(R.id.myRecyclerView)
    RecyclerView mRecyclerView;
    private SwipeRefreshLayout mSwipeRefreshLayout;

    private MasterClassRoomAdapter mAdapter;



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

        mRecyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));

        // On a fresh fragment dataList is still null here, so the adapter starts without server
        // rows.
        mAdapter = new MasterClassRoomAdapter(dataList);
        mAdapter.setType(mType);
        mAdapter.setOnLoadMoreListener(this, mRecyclerView);
        mRecyclerView.setAdapter(mAdapter);
        mRecyclerView.addOnItemTouchListener(new OnItemClickListener() {
            @Override
            public void onSimpleItemClick(BaseQuickAdapter adapter, View view, int position) {
                // The row is taken from the adapter's current data at the tapped position, and its
                // course id is the only extra given to CourseDetailActivity.
                Course.Datas mXS = (Course.Datas) adapter.getData().get(position);
                startActivity(new Intent(getActivity(), CourseDetailActivity.class).putExtra("courseId", mXS.getCourse_id()));
            }
        });
        return rootView;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Every view creation restarts at page 1, so returning to this fragment reloads from the
        // first page.
        currentPage = 1;
        initData();
        // Unless onNext has already run, this installs whatever dataList held before the request;
        // the response itself reaches the adapter through onNext.
        mAdapter.setNewData(dataList);
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void lazyInitData(View view, @Nullable Bundle savedInstanceState) {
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
        // Refresh reuses initData with page 1, which empties dataList and notifies the adapter
        // before sending the request.
        currentPage = 1;
        initData();
        // After 300 ms this stops the spinner, re-enables load-more and installs whatever dataList
        // holds at that moment, which is the new first page only if the response arrived within
        // the delay.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                mAdapter.setNewData(dataList);
                isErr = false;
                mSwipeRefreshLayout.setRefreshing(false);
                mAdapter.setEnableLoadMore(true);
            }
        }, 300);
        // The toast appears as soon as the request is sent, not when data arrives.
        Toast.makeText(getContext(), "刷新完毕！", Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onLoadMoreRequested() {
        // Pull-to-refresh is disabled only while the request is being issued; it is re-enabled
        // right afterwards, before the response arrives.
        mSwipeRefreshLayout.setEnabled(false);

        // Example: after page 1 returns with hasmore true, currentPage becomes 2 and page 2 is
        // requested; no response yet or hasmore false ends paging with loadMoreEnd.
        if (dataCourse != null && dataCourse.isHasmore()) {
            currentPage++;
            initData();
        } else {
            mAdapter.loadMoreEnd();
        }

        mSwipeRefreshLayout.setEnabled(true);
    }




    private void initData() {
        // Only a page-1 load with existing rows clears dataList and notifies the adapter; later
        // pages leave it for onNext to replace.
        if(dataList!=null && dataList.size()>0 && currentPage ==1) {
            dataList.clear();
            mAdapter.notifyDataSetChanged();
        }

        HashMap<String, String> map = new HashMap<>();
        // id and cc_id2 both carry mType, cc_id is fixed at "3" for this list, and each page asks
        // for 10 items.
        map.put("key", UserInfo.instance(getActivity()).getToken());
        map.put("id", mType);
        map.put("cc_id", "3");
        map.put("cc_id2", mType);
        map.put("page", currentPage + "");
        map.put("currentPageSize", "10");   //每页数量
        apiService.gcMasterClassRoom(map)
                .compose(RxUtil.rxSchedulerHelper())
                .doAfterTerminate(new Action0() {
                    @Override
                    public void call() {
                        Log.e(TAG, "订阅已经终止.....................");
                    }
                }).subscribe(new Observer<Course>() {
            @Override
            public void onCompleted() {
                LogUtil.w("getMyCollectGoodsList onCompleted");
            }

            @Override
            public void onError(Throwable e) {
                LogUtil.e("getMyCollectGoodsList onError", e);
                // Only a failed load-more rolls back, e.g. a failed page 3 request sets
                // currentPage back to 2 so the next load-more asks for page 3 again; a failed
                // first page only shows the toast.
                if (currentPage > 1) {
                    currentPage--;
                    mAdapter.loadMoreFail();
                }
                Toast.makeText(getContext(), "加载失败", Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onNext(Course data) {
                dataCourse = data;
                // dataList is replaced by this response's list each time, so it never accumulates
                // pages; addData appends the page to the adapter's rows.
                dataList = data.getDatas();
                if(dataList!=null && dataList.size()>0) {
                    mAdapter.addData(dataList);
                    mAdapter.loadMoreComplete();
                }else {
                    // An empty or null page replaces the adapter's contents with that list instead
                    // of appending.
                    mAdapter.setNewData(dataList);
                }
            }
        });
    }
}
