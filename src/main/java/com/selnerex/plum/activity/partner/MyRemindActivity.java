/*
 * Lists the user's reminders one page at a time through an injected presenter. It supports
 * pull-to-refresh, load-more at the list end, and cancelling a single reminder. The activity sends
 * request maps to the presenter and gets results back through showRemindList,
 * getCancelRemindResult, showError and complete. mDataList and curPage are the shared state: rows
 * are appended to the list the adapter displays, and curPage moves forward after each non-empty
 * page. Refresh and a successful cancel both clear the rows and reload from page 1.
 */
package com.selnerex.plum.activity.partner;

import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.selnerex.plum.R;
import com.selnerex.plum.adapter.partner.MyRemindAdapter;
import com.selnerex.plum.bean.RemindBean;
import com.selnerex.plum.ioc.bean.UserInfo;
import com.selnerex.plum.ioc.component.ActivityComponent;
import com.selnerex.plum.mvp.base.BaseActivity;
import com.selnerex.plum.mvp.base.BaseContract;
import com.selnerex.plum.mvp.contract.MyRemindContract;
import com.selnerex.plum.mvp.presenter.MyRemindPresenterImpl;
import com.selnerex.plum.util.DpPxUtils;
import com.selnerex.plum.util.ToastUtils;
import com.selnerex.plum.view.CustomLoadMoreView;
import com.selnerex.plum.view.RecycleViewDivider;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

/*
* 我的提醒页面
* */
public class MyRemindActivity extends BaseActivity implements MyRemindContract.IMyRemindView,
        SwipeRefreshLayout.OnRefreshListener, BaseQuickAdapter.RequestLoadMoreListener {

    /**
     * Filled in by activityComponent.inject in setupActivityComponent and handed to the base class
     * through getPresenter.
     */
    @Inject
    MyRemindPresenterImpl mPresenter;

    @BindView(R.id.rv_remind)
    RecyclerView mRvList;
    @BindView(R.id.swipe_refresh_layout)
    SwipeRefreshLayout mSwipeRefreshLayout;


    private MyRemindAdapter mAdapter;
    /**
     * Given to the adapter at creation and only changed in place, never reassigned, so
     * notifyDataSetChanged shows the new contents.
     */
    private List<RemindBean.DatasBean.MyRemind> mDataList = new ArrayList<>();

    /**
     * The next page to request. It starts at 1, rises only after a non-empty page arrives, and
     * goes back to 1 on refresh.
     */
    private int curPage = 1;//当前页

    @Override
    protected BaseContract.BasePresenter<? extends BaseContract.BaseView> getPresenter() {
        return mPresenter;
    }

    @Override
    protected void setupActivityComponent(ActivityComponent activityComponent) {
        activityComponent.inject(this);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initHeaderBar();
    }


    private void initHeaderBar() {
        // Builds the top bar after super.onCreate has run: back icon, title, no right icon (-1)
        // and white color.
        initTopbar(R.drawable.ease_mm_title_back, null, "我的提醒", -1, null, R.color.white);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_my_remind;
    }

    @Override
    public void initViews() {
        mSwipeRefreshLayout.setOnRefreshListener(this);
        mSwipeRefreshLayout.setColorSchemeResources(R.color.srl_color_1, R.color.srl_color_2, R.color.black);
        mAdapter = new MyRemindAdapter(mDataList);
        mAdapter.setOnLoadMoreListener(this, mRvList);
        mAdapter.setLoadMoreView(new CustomLoadMoreView());
        mRvList.setLayoutManager(new LinearLayoutManager(this));
        mRvList.addItemDecoration(new RecycleViewDivider(this, LinearLayoutManager.VERTICAL,
                DpPxUtils.dip2px(this, 10),
                ContextCompat.getColor(this, R.color.gray_f6)));
        mRvList.setAdapter(mAdapter);

        // position indexes mDataList directly. Tapping tv_remind in a row cancels the reminder for
        // that row's pintuan_goods_id.
        mAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            switch (view.getId()) {
                case R.id.tv_remind://取消提醒
                    cancelRemind(mDataList.get(position).getPintuan_goods_id());
                    break;
            }
        });
    }

    @Override
    public void initData() {
        getData();
    }

    /**
     * Used for both the first load and load-more. It always requests curPage, which already points
     * past the last page received.
     */
    private void getData() {
        Map<String, String> map = new HashMap<>();
        map.put("key", UserInfo.getToken());
        map.put("curpage", curPage + "");
        mPresenter.getData(map);
    }

    /*取消提醒*/
    private void cancelRemind(String id) {
        Map<String, String> map = new HashMap<>();
        map.put("key", UserInfo.getToken());
        map.put("pintuan_goods_id", id);
        mPresenter.cancelRemind(map);
    }

    /*数据返回成功*/
    @Override
    public void showRemindList(List<RemindBean.DatasBean.MyRemind> remindList) {
        // Example: page 1 returns 10 rows, which are appended, and curPage becomes 2 with the
        // load-more footer reset. If page 2 then returns nothing, curPage stays 2 and the footer
        // shows the end state.
        if (remindList.size() > 0) {
            mDataList.addAll(remindList);
            curPage ++;
            mAdapter.loadMoreComplete();
        } else {
            mAdapter.loadMoreEnd();
        }
        mAdapter.notifyDataSetChanged();

        // The empty view is set only when no rows have been loaded at all, not when a later page
        // is empty.
        if(mDataList.size() == 0){
            mAdapter.setEmptyView(R.layout.empty_nothing_view);
        }
    }

    /*取消提醒结果*/
    @Override
    public void getCancelRemindResult(boolean result) {
        // On success the whole list is reloaded from page 1 instead of removing one row. On
        // failure the list is left as it was and a long toast is shown.
        if (result) {
            //成功后 ， 刷新列表
            refresh();
        } else {
            ToastUtils.makeLongText(getApplicationContext(), "设置失败，请重试");
        }
    }

    @Override
    public void onRefresh() {
        refresh();
    }

    private void refresh() {
        // Rows are cleared before page 1 is requested, so the new first page is not appended after
        // old rows.
        if (mDataList != null && mDataList.size() > 0) {
            mDataList.clear();
            mAdapter.notifyDataSetChanged();
        }
        curPage = 1;
        getData();
    }

    @Override
    public void showError(Throwable t) {
        super.showError(t);
        t.printStackTrace();
        // The load-more footer is marked failed only when rows already exist. A failed first load
        // only stops the refresh spinner and dismisses the loading dialog.
        if(mDataList.size() > 0) {
            mAdapter.loadMoreFail();
        }
        mSwipeRefreshLayout.setRefreshing(false);
        dismissLoadingDialog();
    }

    @Override
    public void complete() {
        super.complete();
        // Stops the pull-to-refresh spinner once a request finishes.
        mSwipeRefreshLayout.setRefreshing(false);
    }

    @Override
    public void onLoadMoreRequested() {
        getData();
    }
}
