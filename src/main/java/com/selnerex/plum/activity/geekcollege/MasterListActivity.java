/*
 * Shows a paged, pull-to-refresh list of masters for one area and lets the user apply to, or
 * cancel, an apprenticeship from each row. initViews resolves the area id, from the launching
 * intent or else the saved preferences, and wires the swipe layout, the adapter and the lecturer
 * button; it must run before any load, because the callbacks use mAdapter. getTeacherList is the
 * only loader: it sends token, area id and currentPage, appends the returned rows to dataList,
 * which the adapter shares, and advances the page. refresh clears that list and goes back to page
 * 1. A successful apply or cancel reloads from page 1, and a first page that holds a lecturer in
 * state "1" hands off to MyMasterActivity and closes this screen.
 */
package com.selnerex.plum.activity.geekcollege;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.selnerex.plum.R;
import com.selnerex.plum.adapter.home.MasterListAdapter;
import com.selnerex.plum.bean.geekcollege.MasterList;
import com.selnerex.plum.bean.geekcollege.MasterState;
import com.selnerex.plum.ioc.bean.UserInfo;
import com.selnerex.plum.mvp.base.BaseActivity;
import com.selnerex.plum.util.LogUtil;
import com.selnerex.plum.util.RxUtil;
import com.selnerex.plum.util.SpUtil;
import com.selnerex.plum.util.ToastUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import rx.Observer;
import rx.Subscriber;

public class MasterListActivity extends BaseActivity implements BaseQuickAdapter.RequestLoadMoreListener,
        SwipeRefreshLayout.OnRefreshListener{
    private static final String TAG = "MasterListActivity";

    @BindView(R.id.swipeLayout)
    SwipeRefreshLayout mSwipeRefreshLayout;
    @BindView(R.id.myRecyclerView)
    RecyclerView mRecyclerView;
    @BindView(R.id.iv_back)
    ImageView mIvBack;
    @BindView(R.id.tv_header_center)
    TextView mTvHeaderCenter;

    /**
     * Built over dataList itself, so rows added to or cleared from that list appear once
     * notifyDataSetChanged is called.
     */
    private MasterListAdapter mAdapter;

    /**
     * Sent as "areaid" with every list request; it stays empty until initViews resolves it.
     */
    private String areaid = "";
    /**
     * Backing rows shared with the adapter: pages are appended here in order, refresh empties it,
     * and the lecturer listener's position indexes straight into it.
     */
    private List<MasterList.Datas.LList> dataList = new ArrayList<>();

    private SpUtil sharedPreferenceUtil;
    /**
     * One-based number of the next page to request; it moves forward only after a non-empty page
     * within page_total has been appended.
     */
    private int currentPage = 1;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }
    @Override
    public int getLayoutId() {
        return R.layout.activity_geek_mycollect;
    }

    @Override
    public void initViews() {
        //轻量级的持久化存储
        sharedPreferenceUtil = SpUtil.init(this,"account_info",Context.MODE_APPEND);

        mTvHeaderCenter.setText("我要拜师");
        areaid = getIntent().getStringExtra("areaid");
        // An intent extra wins and is saved; with no extra the stored value is used. Example: a
        // launch with "12" stores "12", and a later launch without the extra reads "12" back.
        if(TextUtils.isEmpty(areaid)){
            areaid = sharedPreferenceUtil.getString("area_id");
        } else {
            sharedPreferenceUtil.put("area_id",areaid);
        }

        mSwipeRefreshLayout.setOnRefreshListener(this);
        mSwipeRefreshLayout.setColorSchemeColors(Color.rgb(47, 223, 189));
        mRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        mAdapter = new MasterListAdapter(dataList);
        // The adapter calls onLoadMoreRequested when the user scrolls to the list's end.
        mAdapter.setOnLoadMoreListener(this,mRecyclerView);

        mRecyclerView.setAdapter(mAdapter);
        View header = LayoutInflater.from(this).inflate(R.layout.header_marster_list,
                mRecyclerView, false);
        mAdapter.addHeaderView(header);

        //添加监听
        mAdapter.setLecturerClickListener(new MasterListAdapter.LecturerClickListener() {
            @Override
            public void doLecturer(int position) {
                String state = dataList.get(position).getLecturer_state();
                // State "0" or "3" sends an apply request and "2" sends a cancel; any other state,
                // "1" included, makes a tap do nothing.
                switch (state){
                    case "0":
                    case "3"://拜师
                        putApprentices(position);
                        break;
                    case "2":
                        cancelApprentices(position);
                        break;
                }
            }
        });
    }

    @Override
    public void initData() {
        getTeacherList();
    }
    /**
     * Each call fetches whatever page currentPage names, so callers set the page first: refresh
     * resets it to 1, while load-more relies on the last success having advanced it.
     */
    private void getTeacherList() {
        showLoadingDialog();
        HashMap<String,String> map = new HashMap<>();
        map.put("key",UserInfo.getToken());
        map.put("areaid",areaid);
        map.put("page",currentPage+"");

        LogUtil.e("******** page is "+currentPage+
                " ,...areaid is "+areaid);

        apiService.gcMasterList(map)
                .compose(RxUtil.<MasterList>rxSchedulerHelper())
                .subscribe(new Observer<MasterList>() {
                    @Override
                    public void onCompleted() {
                        // The spinner and loading dialog are closed on both completion and error;
                        // an error also marks load-more as failed without changing the list or the
                        // page.
                        mSwipeRefreshLayout.setRefreshing(false);
                        dismissLoadingDialog();
                    }

                    @Override
                    public void onError(Throwable e) {
                        e.printStackTrace();
                        dismissLoadingDialog();
                        mSwipeRefreshLayout.setRefreshing(false);
                        mAdapter.loadMoreFail();
                    }

                    @Override
                    public void onNext(MasterList responseData) {
                            // A code other than 200 changes nothing: the list, the page and the
                            // load-more state all stay as they were.
                            if(responseData.getCode() == 200){
                                List<MasterList.Datas.LList> list = responseData.getDatas().getL_list();
                                if(list.size()>0){
                                    // Stops pages past the server's total. Example: with
                                    // page_total 3 and currentPage 4, nothing is appended and
                                    // load-more is ended; within range, the hasmore flag decides
                                    // whether scrolling may ask for another page.
                                    if (currentPage <= responseData.getPage_total()) {
                                        dataList.addAll(list);
                                        if (responseData.isHasmore()) {
                                            mAdapter.loadMoreComplete();
                                        } else {
                                            mAdapter.loadMoreEnd();
                                        }
                                        // Only the first page is checked for a lecturer already in
                                        // state "1"; finding one switches to MyMasterActivity.
                                        if(currentPage == 1){
                                        for(MasterList.Datas.LList data:dataList){
                                            if(TextUtils.equals("1",data.getLecturer_state())){
                                                goMyMaster();
                                            }
                                        }
                                        }
                                        // Moved only after a successful append. Example: page 1
                                        // loads, currentPage becomes 2, and the next load-more
                                        // asks for page 2.
                                        currentPage++;
                                    }else {
                                        mAdapter.loadMoreEnd();
                                    }
                                }else{
                                    mAdapter.loadMoreEnd();
                                }
                                // Runs for every 200 response, empty pages included, so the footer
                                // state is redrawn.
                                mAdapter.notifyDataSetChanged();
                            }
                    }
                });
    }

    /**跳到我的大师页面
     */
    private void goMyMaster() {
        // The area id goes with the intent so the next screen uses the same area; finish removes
        // this list from the back stack.
        Intent startIntent = new Intent(MasterListActivity.this,MyMasterActivity.class);
        startIntent.putExtra("areaid",areaid);
        startActivity(startIntent);
        finish();
    }


    /**
     *@param position
     * @method： putApprentices----拜师
     */
    private void putApprentices(int position) {
        // Sends the token and the row's l_id. A 200 reply reloads from page 1 to show the new
        // states, a 400 reply shows the server's error text as a toast, and any other code is
        // ignored.
        showLoadingDialog();
        HashMap<String,String> map = new HashMap<>();
        map.put("key",UserInfo.getToken());
        map.put("l_id",dataList.get(position).getL_id());
        apiService.putApprentices(map)
                .compose(RxUtil.<MasterState>rxSchedulerHelper())
                .subscribe(new Subscriber<MasterState>() {
                    @Override
                    public void onCompleted() {
                        dismissLoadingDialog();
                    }

                    @Override
                    public void onError(Throwable e) {
                        e.printStackTrace();
                        dismissLoadingDialog();
                    }

                    @Override
                    public void onNext(MasterState masterState) {
                        int code = masterState.getCode();
                        if (code == 200) {
                            refresh();
                        } else if (code == 400){
                            String msg = masterState.getError();
                            ToastUtils.ShowToast(getApplicationContext(),msg);
                        }
                    }
                });
    }
    /**取消拜师
     *
     *@param position
     */
    private void cancelApprentices(int position) {
        showLoadingDialog();
        HashMap<String,String> map = new HashMap<>();
        map.put("key",UserInfo.getToken());
        // The same l_id is sent here, but under the key "id".
        map.put("id",dataList.get(position).getL_id());
        apiService.cancelApprentices(map)
                .compose(RxUtil.<MasterState>rxSchedulerHelper())
                .subscribe(new Subscriber<MasterState>() {
                    @Override
                    public void onCompleted() {
                        dismissLoadingDialog();
                    }
                    @Override
                    public void onError(Throwable e) {
                        dismissLoadingDialog();
                    }
                    @Override
                    public void onNext(MasterState masterState) {
                        int code = masterState.getCode();
                        if (code == 200) {
                            // The adapter's timer is stopped before the list reloads.
                            mAdapter.cancelTimer();
                            refresh();
                        } else if (code == 400){
                            String msg = masterState.getError();
                            ToastUtils.ShowToast(getApplicationContext(),msg);
                        }
                    }
                });
    }

    @Override
    public void onRefresh() {
        refresh();
    }
    private void refresh() {
        // Clears only a non-empty list; the page must be reset before the fetch, or the request
        // would ask for a page after the last one loaded.
        if (dataList != null && dataList.size() > 0) {
            dataList.clear();
            mAdapter.notifyDataSetChanged();
        }
        currentPage = 1;
        getTeacherList();
    }

    @Override
    public void onLoadMoreRequested() {
        getTeacherList();
    }


    /**
     * The back icon closes the screen; a tap on the header title is bound here but does nothing.
     */
    @OnClick({R.id.iv_back, R.id.tv_header_center})
    public void onClick9(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.tv_header_center:
                break;
        }
    }
    @Override
    protected void onDestroy() {
        super.onDestroy();
        // mAdapter is set only in initViews, so it is null-checked before its timer is stopped.
        if(mAdapter!=null){
            mAdapter.cancelTimer();
        }
    }

}
