/*
 * Shows one lecturer's profile and a paged list of their courses. initData requests one page for
 * the lecturer id from the launching intent. Each response redraws the header and then either
 * replaces or appends the course list. Pull-to-refresh resets to page 1 and requests again. The
 * adapter's load-more callback moves to the next page only when the last response reported more
 * data. The page counter, the last response and the latest page's list are shared between these
 * paths, and the response callbacks use mAdapter, so initViews must have created it before any
 * response arrives.
 */
package com.selnerex.plum.activity.geekcollege;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Html;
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
import com.selnerex.plum.adapter.geekcollege.LecturerCourseAdapter;
import com.selnerex.plum.bean.geekcollege.LecturerCourse;
import com.selnerex.plum.ioc.bean.UserInfo;
import com.selnerex.plum.mvp.base.BaseActivity;
import com.selnerex.plum.util.GlideLoadingUtil;
import com.selnerex.plum.util.LogUtil;
import com.selnerex.plum.util.RxUtil;
import com.selnerex.plum.util.StringUtil;

import java.util.HashMap;
import java.util.List;

import rx.Observer;
import rx.functions.Action0;

public class LecturerCourseActivity extends BaseActivity implements BaseQuickAdapter.RequestLoadMoreListener, SwipeRefreshLayout.OnRefreshListener {

    private static final String TAG = "LecturerCourseActivity";
    /**
     * Holds only the most recent page's list, not the adapter's whole content. Whether it is empty
     * decides if the next response replaces or appends.
     */
    private List<LecturerCourse.Datas.CourseList> dataList;
    @BindView(R.id.swipeLayout)
    SwipeRefreshLayout mSwipeRefreshLayout;
    @BindView(R.id.myRecyclerView)
    RecyclerView mRecyclerView;
    private LecturerCourseAdapter mAdapter;
    private String mType;
    /**
     * Last response received. onLoadMoreRequested reads its hasmore flag, and while it is null
     * every load-more request is ended.
     */
    private LecturerCourse mData;
    @BindView(R.id.iv_back)
    ImageView mIvBack;
    @BindView(R.id.tv_header_center)
    TextView mTvHeaderCenter;

    @BindView(R.id.avatar)
    ImageView mAvatar;
    @BindView(R.id.title)
    TextView mTitle;
    @BindView(R.id.level)
    TextView mLevel;
    @BindView(R.id.count)
    TextView mCount;
    @BindView(R.id.content)
    TextView mContent;
    private int mCurrentCounter = 0;
    private boolean isErr=false;
    /**
     * 1-based page index sent with each request. It is raised before a load-more request and
     * lowered again if that request fails.
     */
    private int currentPage=1;
    private String id;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_geek_lecture_course;
    }

    @Override
    public void initData() {
        // The id is reread from the intent on every call, so refresh and load-more ask for the
        // same lecturer.
        id = getIntent().getStringExtra("id");
        LogUtil.e( "-----------------------",""+id);

        HashMap<String, String> parm2 = new HashMap<>();
        UserInfo.instance(this);
        parm2.put("key", UserInfo.getToken());
        parm2.put("l_id", id);
        parm2.put("page", currentPage + "");
        parm2.put("currentPageSize", "10");
        apiService.gcLecturerCourse(parm2).
                compose(RxUtil.rxSchedulerHelper()).
                doAfterTerminate(new Action0() {
                    @Override
                    public void call() {
                        Log.e(TAG, "订阅已经终止.....................");
                    }
                }).
                subscribe(new Observer<LecturerCourse>() {
                    @Override
                    public void onCompleted() {
                        LogUtil.d("getMyCollectGoodsList onCompleted");
                    }

                    @Override
                    public void onError(Throwable e) {
                        LogUtil.e("getMyCollectGoodsList onError", e);
                        // A failed first page only logs and leaves the counter at 1. A failed
                        // later page lowers it so the next load-more retries the same page: page 3
                        // fails, the counter drops to 2, and the next request asks for 3 again.
                        if (currentPage > 1) {
                            currentPage--;
                            mAdapter.loadMoreFail();
                        }
                    }

                    @Override
                    public void onNext(LecturerCourse responseData) {
                        mData = responseData;
                         // getDatas() and getLecturer_info() are used without checks, so a
                         // response missing either one throws here.
                         LecturerCourse.Datas.LecturerInfo datas = mData.getDatas().getLecturer_info();
                        LogUtil.e("-------------------------",datas.toString());
                        describeHeader(datas);

                        // Replace when nothing is held (first load, or after onRefresh nulled it),
                        // otherwise append. For example, page 1 with 10 courses is set as new data
                        // and page 2's 10 are appended, so the adapter shows 20 while dataList
                        // holds only page 2. A page that comes back empty makes the following
                        // response replace again.
                        if (dataList == null  || dataList.size() <= 0) {
                            dataList = responseData.getDatas().getCourse_list();
                            mAdapter.setNewData(dataList);
                        } else {
                            dataList = responseData.getDatas().getCourse_list();
                            mAdapter.addData(dataList);
                            mAdapter.loadMoreComplete();
                        }


                    }
                });

    }

    private void describeHeader(LecturerCourse.Datas.LecturerInfo data ) {
        GlideLoadingUtil.loadCropCircle(mAvatar.getContext(),mAvatar, data.getLecturer_avatar(), R.drawable.jx);
        mTitle.setText(data.getLecturer_name());
        // getLevel() must be a decimal integer string, because Integer.parseInt throws
        // NumberFormatException otherwise.
        mLevel.setText(StringUtil.getDescByLevel(Integer.parseInt(data.getLevel())));
        // Html.fromHtml renders the course count enlarged and coloured between the label and the
        // unit.
        mCount.setText(Html.fromHtml("课程："+"<font color= '#e81941'><big>"+data.getCourse_num()+ "</big></font>"
                +" 个"));
        mContent.setText(data.getIntroduce());

    }

    @Override
    public void initViews() {
        mTvHeaderCenter.setText("讲师课程");

        mSwipeRefreshLayout.setOnRefreshListener(this);
        mSwipeRefreshLayout.setColorSchemeColors(Color.rgb(47, 223, 189));
        //创建recycleview
        mRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        //创建adapter
        mAdapter = new LecturerCourseAdapter(dataList);
        mAdapter.setType(mType);
        //添加加载更多监听
        mAdapter.setOnLoadMoreListener(this , mRecyclerView);
        //设置Adapter
        mRecyclerView.setAdapter(mAdapter);
        mRecyclerView.addOnItemTouchListener(new OnItemClickListener() {
            @Override
            public void onSimpleItemClick(BaseQuickAdapter adapter, View view, int position) {
                // The course is read from the adapter's current data, so positions stay correct
                // across appended pages.
                LecturerCourse.Datas.CourseList data= (LecturerCourse.Datas.CourseList) adapter.getData().get(position);
                startActivity(new Intent(LecturerCourseActivity.this,
                        CourseDetailActivity.class).
                        putExtra("courseId",data.getCourse_id()));
            }
        });
        mAdapter.setNewData(dataList);

    }

    @OnClick({R.id.iv_back, R.id.tv_header_center})
    public void onClick9(View view) {
        // Only the back arrow has an action here. The header title is bound to this method too,
        // but its click falls through.
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;

        }
    }

    @Override
    public void onRefresh() {
        // Dropping the reference makes the next response take the replace branch in onNext.
        if(dataList!=null && dataList.size()>0){
            dataList = null;
        }

        // Refresh always restarts from page 1 and drops any load-more progress.
        currentPage = 1;
        initData();
        mAdapter.setEnableLoadMore(false);//这里的作用是防止下拉刷新的时候还可以上拉加载
        // After 300 ms the adapter gets whatever dataList holds at that moment, the spinner stops
        // and load-more is turned back on. This timer runs independently of when the response
        // arrives.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                mAdapter.setNewData(dataList);
                isErr=false;
                mCurrentCounter=4;
                mSwipeRefreshLayout.setRefreshing(false);
                mAdapter.setEnableLoadMore(true);//数据设置之后，可以加载更多
            }
        }, 300);
        // The toast shows at once, before the refreshed data comes back.
        Toast.makeText(this, "刷新完毕！", Toast.LENGTH_SHORT).show();

    }

    @Override
    public void onLoadMoreRequested() {
         mSwipeRefreshLayout.setEnabled(false);
        // Loads more only when a response exists and its hasmore flag is set. Otherwise the
        // adapter is told the list has ended.
        if (mData != null && mData.isHasmore()) {
            currentPage = currentPage + 1;
            initData();
        } else {
            mAdapter.loadMoreEnd();
        }
        mSwipeRefreshLayout.setEnabled(true);
    }
}
