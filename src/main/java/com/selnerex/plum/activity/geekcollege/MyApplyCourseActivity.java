/*
 * Loads the user's courses page by page into a MasterClassRoomAdapter. initData requests
 * currentPage, while onRefresh resets it to 1 and onLoadMoreRequested advances it, each then
 * calling initData. The response handler replaces the list for page 1 and appends later pages,
 * then tells the adapter whether more exist. mData keeps that answer for the next load-more check,
 * and a failed later page rolls currentPage back.
 */
package com.selnerex.plum.activity.geekcollege;

import android.content.Intent;
import android.graphics.Color;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.selnerex.plum.R;
import com.selnerex.plum.adapter.geekcollege.MasterClassRoomAdapter;
import com.selnerex.plum.bean.geekcollege.Course;
import com.selnerex.plum.ioc.bean.UserInfo;
import com.selnerex.plum.mvp.base.BaseActivity;
import com.selnerex.plum.util.LogUtil;
import com.selnerex.plum.util.RxUtil;

import java.util.HashMap;
import java.util.List;

import rx.Observer;
import rx.functions.Action0;

/**
 * "My courses" of the geek home: the course list of the logged-in user (the course list request
 * with only the user's key and page, no course class), paged by ten, with pull-to-refresh; a
 * course opens CourseDetailActivity.
 */
public class MyApplyCourseActivity extends BaseActivity implements BaseQuickAdapter.RequestLoadMoreListener,
        SwipeRefreshLayout.OnRefreshListener {
    private static final String TAG = "MyApplyCourseActivity";

    @BindView(R.id.swipeLayout)
    SwipeRefreshLayout mSwipeRefreshLayout;
    @BindView(R.id.myRecyclerView)
    RecyclerView mRecyclerView;
    @BindView(R.id.iv_back)
    ImageView mIvBack;
    @BindView(R.id.tv_header_center)
    TextView mTvHeaderCenter;

    private MasterClassRoomAdapter mAdapter;
    private int currentPage = 1;
    private Course mData;

    @Override
    public int getLayoutId() {
        return R.layout.activity_my_apply_course;
    }

    @Override
    public void initViews() {
        mTvHeaderCenter.setText("我的课程");
        mSwipeRefreshLayout.setOnRefreshListener(this);
        mSwipeRefreshLayout.setColorSchemeColors(Color.rgb(47, 223, 189));
        mAdapter = new MasterClassRoomAdapter(null);
        // The adapter starts with placeholder rows; they go as soon as the first page arrives.
        mAdapter.setNewData(null);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        mAdapter.setOnLoadMoreListener(this, mRecyclerView);
        mRecyclerView.setAdapter(mAdapter);
        mRecyclerView.addOnItemTouchListener(new OnItemClickListener() {
            @Override
            public void onSimpleItemClick(BaseQuickAdapter adapter, View view, int position) {
                // The position indexes the adapter's current Course.Datas rows, and that row's
                // course_id goes out as the "courseId" extra.
                Course.Datas course = (Course.Datas) adapter.getData().get(position);
                startActivity(new Intent(MyApplyCourseActivity.this, CourseDetailActivity.class)
                        .putExtra("courseId", course.getCourse_id()));
            }
        });
    }

    @Override
    public void initData() {
        HashMap<String, String> map = new HashMap<>();
        UserInfo.instance(this);
        map.put("key", UserInfo.getToken());
        // currentPage is sent as the page number, and currentPageSize asks for ten rows per page.
        map.put("page", "" + currentPage);
        map.put("currentPageSize", "10");
        // Both values are captured when the request starts, because a refresh or another load-more
        // can change currentPage before the response arrives. The callbacks decide by the page
        // actually requested.
        final boolean firstPage = currentPage == 1;
        final int requestedPage = currentPage;
        apiService.gcMasterClassRoom(map)
                .compose(RxUtil.rxSchedulerHelper())
                .doAfterTerminate(new Action0() {
                    @Override
                    public void call() {
                        Log.e(TAG, "订阅已经终止.....................");
                        // Runs after either completion or error, so the pull-to-refresh spinner
                        // stops in both cases.
                        mSwipeRefreshLayout.setRefreshing(false);
                    }
                })
                .subscribe(new Observer<Course>() {
                    @Override
                    public void onCompleted() {
                        LogUtil.d("gcMasterClassRoom onCompleted");
                    }

                    @Override
                    public void onError(Throwable e) {
                        LogUtil.e("gcMasterClassRoom onError", e);
                        // Rolls back a failed later page so the next load-more asks for it again:
                        // page 3 fails, currentPage goes back to 2, and the next load-more sends 3
                        // again. A failed first page keeps 1. If a refresh has already reset
                        // currentPage, the two values differ and nothing changes.
                        if (!firstPage && currentPage == requestedPage) {
                            currentPage--;
                        }
                        mAdapter.loadMoreFail();
                    }

                    @Override
                    public void onNext(Course data) {
                        mData = data;
                        List<Course.Datas> list = data.getDatas();
                        // Page 1 replaces the whole list, as a refresh needs. Later pages are
                        // appended, and a null list on a later page adds nothing.
                        if (firstPage) {
                            mAdapter.setNewData(list);
                        } else if (list != null) {
                            mAdapter.addData(list);
                        }
                        // hasmore decides whether the load-more footer stays ready for the next
                        // page or shows its end state.
                        if (data.isHasmore()) {
                            mAdapter.loadMoreComplete();
                        } else {
                            mAdapter.loadMoreEnd();
                        }
                    }
                });
    }

    @Override
    public void onRefresh() {
        currentPage = 1;
        // Re-enables load-more for the fresh list before page 1 is requested again.
        mAdapter.setEnableLoadMore(true);
        initData();
    }

    @Override
    public void onLoadMoreRequested() {
        // mData is the last response, so before any response arrives, or after one without more
        // pages, this ends loading instead of requesting.
        if (mData != null && mData.isHasmore()) {
            currentPage++;
            initData();
        } else {
            mAdapter.loadMoreEnd();
        }
    }

    @OnClick({R.id.iv_back, R.id.tv_header_center})
    public void onClick9(View v) {
        // Both the back icon and the header title are bound to this method, but only the back icon
        // has a case, so a title tap does nothing.
        switch (v.getId()) {
            case R.id.iv_back:
                finish();
                break;
        }
    }
}
