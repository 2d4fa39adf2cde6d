/*
 * Shows the user's customer list with pull-to-refresh and paged loading, above a header with a
 * name, team name, avatar and team counts. The header is fetched once from onCreate. The list is
 * fetched by initData for the page held in currentPage, which onRefresh resets to 1 and
 * onLoadMoreRequested advances. Both requests send the user's token under key and switch threads
 * through RxUtil. The adapter wraps dataList itself, so refilling that list and notifying the
 * adapter is how a refresh reaches the screen.
 */
package com.selnerex.plum.activity.geek;

import android.graphics.Color;
import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.selnerex.plum.R;
import com.selnerex.plum.adapter.geek.GeekMyClientAdapter;
import com.selnerex.plum.bean.geek.GeekMyClientHeaderBean;
import com.selnerex.plum.bean.geek.GeekMyClientList;
import com.selnerex.plum.ioc.bean.UserInfo;
import com.selnerex.plum.mvp.base.BaseActivity;
import com.selnerex.plum.util.GlideLoadingUtil;
import com.selnerex.plum.util.LogUtil;
import com.selnerex.plum.util.RxUtil;
import com.selnerex.plum.util.ToastUtils;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import rx.Observer;

public class GeekMyClientActivity extends BaseActivity implements SwipeRefreshLayout.OnRefreshListener, BaseQuickAdapter.RequestLoadMoreListener {
    private static final String TAG = "GeekMyClientActivity";
    @BindView(R.id.tv_header_center)
    TextView mTvHeaderCenter;
    @BindView(R.id.tv_header_right)
    TextView tvHeaderRight;
    @BindView(R.id.common_layout_header)
    RelativeLayout commonLayoutHeader;
    @BindView(R.id.myBossLayout)
    LinearLayout myBossLayout;
    @BindView(R.id.avatar)
    CircleImageView mavatar;
    @BindView(R.id.name)
    TextView mName;
    @BindView(R.id.aqure)
    TextView mAqure;
    @BindView(R.id.teamCount)
    TextView mTeamCount;
    @BindView(R.id.yestodayCount)
    TextView mYestodayCount;
    @BindView(R.id.myClientLayout)
    LinearLayout myClientLayout;
    @BindView(R.id.myclient)
    TextView myclient;
    @BindView(R.id.myclient_myRecyclerView)
    RecyclerView mRecyclerView;
    @BindView(R.id.myclient_swipeLayout)
    SwipeRefreshLayout mSwipeRefreshLayout;
    @BindView(R.id.bgLinearLayout)
    LinearLayout bgLinearLayout;
    @BindView(R.id.activity_topic_detail)
    LinearLayout activityTopicDetail;
    private GeekMyClientAdapter mAdapter;
    /**
     * Backing list handed to the adapter in initViews; page 1 responses clear and refill this same
     * instance rather than replacing it.
     */
    private List<GeekMyClientList.DatasBean.ListBean> dataList = new ArrayList<>();
    private String mType;
    private int mCurrentCounter = 0;
    /**
     * Page to request next, starting at 1; load-more raises it before a request, and failures step
     * it back so a retry asks for the same page.
     */
    private int currentPage = 1;
    /**
     * Last page number from the most recent successful response; it stays 0 until one arrives, so
     * a load-more before that ends loading at once.
     */
    private int total_page;//总共页数
    private boolean isErr = false;
    private GeekMyClientList mGeekMyClientList;
    @BindView(R.id.iv_back)
    ImageView ivBack;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initHeader();
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_geek_my_client;
    }

    @Override
    public void initData() {
        //客户信息列表
        HashMap<String, String> map = new HashMap<>();
        // Sends the fixed value 10 under page and the page number under curpage.
        map.put("page", "10");
        UserInfo.instance(this);
        map.put("key", UserInfo.getToken());
        map.put("curpage", "" + currentPage);
        LogUtil.i("我的顾客参数", map.toString());
        apiService.myclient(map)
                .compose(RxUtil.rxSchedulerHelper())
                .subscribe(new Observer<GeekMyClientList>() {
                    @Override
                    public void onCompleted() {
                        LogUtil.w("myclient onCompleted");
                        // onCompleted only follows a successful stream, so onError has to stop the
                        // refresh spinner on its own as well.
                        mSwipeRefreshLayout.setRefreshing(false);

                    }

                    @Override
                    public void onError(Throwable e) {
                        LogUtil.e("myclient onError", e);
                        // Showing a load-more failure lets the user retry that page; currentPage is
                        // stepped back so the retry asks for the same page.
                        if (currentPage > 1) {
                            currentPage--;
                        }
                        mAdapter.loadMoreFail();
                        mSwipeRefreshLayout.setRefreshing(false);
                    }

                    @Override
                    public void onNext(GeekMyClientList responseData) {mGeekMyClientList = responseData;
                        int code = responseData.getCode();
                        if (code == 200) {
                            total_page = responseData.getPage_total();
                            // Page 1, from onRefresh or the first load, replaces the list; later
                            // pages append through addData, which updates the adapter itself.
                            if (currentPage == 1) {
                                dataList.clear();
                                dataList .addAll(responseData.getDatas().getList());
                                mAdapter.notifyDataSetChanged();
                            } else {
                                mAdapter.addData(responseData.getDatas().getList());
                            }
                            // For example, with page_total 3, pages 1 and 2 call loadMoreComplete
                            // so scrolling can ask for more, and page 3 calls loadMoreEnd.
                            if (currentPage >= total_page) {
                                mAdapter.loadMoreEnd();
                            } else {
                                mAdapter.loadMoreComplete();
                            }

                        }
                        // Code 400 shows the server's error text; codes other than 200 and 400 show
                        // no message.
                        if (code == 400) {
                            LogUtil.de("GeekMyClientActivity", "onNext:请求成功了");
                            ToastUtils.makeShortText(mContext, responseData.getError());
                        }
                        // A failed page after the first is undone so the next load-more retries
                        // it; page 1 keeps its value.
                        if (code != 200 && currentPage > 1) {
                            currentPage--;
                            mAdapter.loadMoreFail();
                        }

                    }
                });

    }

    /**
     * Fetches the boss info and team counts for the header; it is called from onCreate.
     */
    private void initHeader() {
        //客户信息头部
        HashMap<String,String> map2 = new HashMap<>();
        UserInfo.instance(this);
        map2.put("key", UserInfo.getToken());
        apiService.myclientheader(map2)
                .compose(RxUtil.rxSchedulerHelper())
                .subscribe(new Observer<GeekMyClientHeaderBean>() {
            @Override
            public void onCompleted() {
                LogUtil.w("myclient onCompleted");

            }

            @Override
            public void onError(Throwable e) {
                LogUtil.e("myclient onError", e);
            }

            @Override
            public void onNext(GeekMyClientHeaderBean responseData) {
                // Only code 200 fills the header; other codes and network errors leave the header
                // views as they are.
                int code = responseData.getCode();
                if(code==200){
                    // The counts get two line breaks and a label beneath them, and the
                    // empty-string prefix turns the name fields into text.
                    mTeamCount.setText(responseData.getDatas().getTeam_num()+"\n"+"\n"+"购物总数");
                    mYestodayCount.setText(responseData.getDatas().getYes_team_num()+"\n"+"\n"+"昨日新增");
                    mName.setText(""+responseData.getDatas().getMember_boss_name());
                    mAqure.setText(""+responseData.getDatas().getTeam_name());
                    GlideLoadingUtil.loadCropCircleForHeader(GeekMyClientActivity.this, mavatar, responseData.getDatas().getMember_boss_avatar(), R.drawable.test_head);
                }

            }
        });
    }

    @Override
    public void initViews() {
        Log.e(TAG, "initViews: " );
        mSwipeRefreshLayout.setOnRefreshListener(this);//加载刷新事件
        mSwipeRefreshLayout.setColorSchemeColors(Color.rgb(47, 223, 189));
        mRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        // mAdapter must exist before any list response arrives, because onNext and onError both
        // call into it.
        mAdapter = new GeekMyClientAdapter(dataList);
        mAdapter.setType(mType);
        mAdapter.openLoadAnimation(BaseQuickAdapter.SLIDEIN_RIGHT);
        // Links load-more to scrolling this RecyclerView; reaching the end calls
        // onLoadMoreRequested.
        mAdapter.setOnLoadMoreListener(this, mRecyclerView);
        mRecyclerView.setAdapter(mAdapter);
        mTvHeaderCenter.setText("我的顾客");

    }

    @Override
    public void onRefresh() {
        // Pull-to-refresh restarts at page 1, which makes onNext replace the list instead of
        // appending.
        currentPage = 1;
        initData();
    }

    @Override
    public void onLoadMoreRequested() {
        // The page is raised first and then checked against total_page: with total_page 2 and page
        // 2 shown, it becomes 3 and ends loading without a request.
        currentPage++;

        if (currentPage > total_page) {
            mAdapter.loadMoreEnd();
        } else {
            initData();
        }

    }

    @OnClick({R.id.iv_back, R.id.myclient})
    public void onClick9(View view) {
        // Only the back arrow acts; a click on myclient falls through to the default case and does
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
