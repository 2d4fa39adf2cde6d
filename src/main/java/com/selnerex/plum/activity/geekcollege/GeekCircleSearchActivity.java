/*
 * Searches the material-category endpoint with the typed text and shows the results in a
 * pull-to-refresh list. initViews finds the views and attaches the adapter to geekListInfo, and
 * initData fires a first request with whatever the search box holds. Typing swaps the cancel
 * button for a clear icon and a search button. Searching clears the list and requests again, and a
 * pull in either direction repeats the same request. Each response replaces the contents of
 * geekListInfo, and a main-thread Handler reveals the list and refreshes the adapter by message
 * code.
 */
package com.selnerex.plum.activity.geekcollege;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.handmark.pulltorefresh.library.extras.PullToRefreshRecyclerView;
import com.selnerex.plum.R;
import com.selnerex.plum.adapter.geekcollege.GeekCircleListAdapter;
import com.selnerex.plum.bean.geekcollege.MaterialCatergyBean;
import com.selnerex.plum.ioc.bean.UserInfo;
import com.selnerex.plum.mvp.base.BaseActivity;
import com.selnerex.plum.util.LogUtil;
import com.selnerex.plum.util.RxUtil;
import com.selnerex.plum.util.ToastUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import rx.Observer;

/**
 * 搜索热点页面
 */

public class GeekCircleSearchActivity extends BaseActivity implements View.OnClickListener,PullToRefreshBase.OnRefreshListener<RecyclerView> {
    private static final String TAG = "GeekCircleSearchActivity";
    private EditText mEtSearch;
    private TextView mTvCancel;
    private TextView mTvGoToSearch;
    private ImageView mIvDel;
    private ImageView mIvBlur;
    private PullToRefreshRecyclerView mPullToRefreshRecyclerView;
    private RecyclerView mRecyclerView;
    private GeekCircleListAdapter mAdapter;
    private String mSearchKey;
    /**
     * Read once in initViews; the request itself takes the token from the static
     * UserInfo.getToken().
     */
    private String token;
    private List<MaterialCatergyBean.DatasBean> geekListInfo;
    private UserInfo userInfo;
    private int pageIndex = 1;
    /**
     * While true, pareData either reveals the list or shows the no-result toast. It starts true,
     * and the search button sets it to true again.
     */
    private boolean isRefresh = true;
    @SuppressLint("HandlerLeak")
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case 4:
                    mPullToRefreshRecyclerView.setVisibility(View.VISIBLE);
                    break;
                case 5:
                    mAdapter.notifyDataSetChanged();
                    break;
                default:
                    break;

            }
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_geek_circle_search;
    }

    @Override
    public void initViews() {
        //获取token
        userInfo = UserInfo.instance(this);
        token = userInfo.getToken();
        geekListInfo = new ArrayList<>();
        mEtSearch = findViewById(R.id.et_inputto_search);
        mTvCancel = findViewById(R.id.tv_cancle);
        mTvGoToSearch = findViewById(R.id.tv_totosearch);
        mIvDel = findViewById(R.id.iv_delete_search);
        mIvBlur = findViewById(R.id.iv_blurbg);
        mPullToRefreshRecyclerView = findViewById(R.id.ptrlv_searchgetgeeklist);
        //上下拉刷新RecyclerView回调
        mPullToRefreshRecyclerView.setOnRefreshListener(this);
        // The wrapper only handles the pull gesture; the inner RecyclerView gets the layout
        // manager and the adapter.
        mRecyclerView = mPullToRefreshRecyclerView.getRefreshableView();
        mAdapter = new GeekCircleListAdapter(this, geekListInfo);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        mRecyclerView.setAdapter(mAdapter);

        initClick();
    }

    private void initClick() {
        //搜索框文本变换监听
        mEtSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // With any text, the clear icon and the search button replace cancel; once the box
                // is empty, cancel comes back. The clear icon is hidden as INVISIBLE and keeps its
                // space, while the two buttons swap using GONE.
                if (s.length() > 0) {
                    mIvDel.setVisibility(View.VISIBLE);
                    mTvCancel.setVisibility(View.GONE);
                    mTvGoToSearch.setVisibility(View.VISIBLE);
                } else {
                    mIvDel.setVisibility(View.INVISIBLE);
                    mTvCancel.setVisibility(View.VISIBLE);
                    mTvGoToSearch.setVisibility(View.GONE);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

        //绑定事件
        mTvCancel.setOnClickListener(this);
        mTvGoToSearch.setOnClickListener(this);
        mIvDel.setOnClickListener(this);
    }

    @Override
    public void initData() {
        //加载数据
        requestNet();
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_delete_search:
                // Setting empty text also triggers onTextChanged, which restores the cancel button
                // in the same way.
                mEtSearch.setText("");
                mIvDel.setVisibility(View.INVISIBLE);
                break;
            case R.id.tv_totosearch:
                //加载
                if (geekListInfo.size() != 0) {
                    geekListInfo.clear();
                    mAdapter.notifyDataSetChanged();
                }
                isRefresh = true;
                requestNet();
                // The blurred background is hidden once a search is submitted and is never shown
                // again on this screen.
                mIvBlur.setVisibility(View.GONE);
                break;
            case R.id.tv_cancle:
                this.finish();
                break;
            default:
                break;
        }
    }


    private void requestNet() {
        // The key is read from the box on every request, including pull refreshes, so a refresh
        // repeats the current text rather than the last submitted search.
        mSearchKey = mEtSearch.getText().toString().trim();

        Map<String, String> map = new HashMap<>();
        LogUtil.e("liiiiiiiiii", "+++++++++++++++++++++++" + mSearchKey);
        // The "key" parameter carries the user token; "search" carries the trimmed text.
        map.put("key", UserInfo.getToken());
        map.put("search", mSearchKey + "");
        apiService.getMaterialCenterCatergyPage(map)
                .compose(RxUtil.<MaterialCatergyBean>rxSchedulerHelper())
                .subscribe(new Observer<MaterialCatergyBean>() {

                    @Override
                    public void onCompleted() {
                        LogUtil.e(TAG, "----------成功了-----------");
                        // Completion and error both end a running pull refresh; the isRefreshing
                        // check skips this for requests started from initData or the search
                        // button.
                        if (mPullToRefreshRecyclerView.isRefreshing()) {
                            mPullToRefreshRecyclerView.onRefreshComplete();
                        }

                    }

                    @Override
                    public void onError(Throwable e) {
                        e.printStackTrace();
                        LogUtil.e(TAG, "----------失败了-----------" + e);
                        if (mPullToRefreshRecyclerView.isRefreshing()) {
                            mPullToRefreshRecyclerView.onRefreshComplete();
                        }

                    }

                    @Override
                    public void onNext(MaterialCatergyBean materialCatergyBean) {
                        // Only code 200 changes the list; any other code is just logged. After the
                        // search button this leaves the list empty and shows no toast.
                        if (materialCatergyBean.getCode() == 200) {
                            LogUtil.e(TAG, "走200------------------");
                            geekListInfo.clear();
                            geekListInfo.addAll(materialCatergyBean.getDatas());
                            mAdapter.notifyDataSetChanged();
                            pareData(materialCatergyBean);
                        } else {
                            LogUtil.e(TAG, "走400----------------");
                        }

                    }
                });


    }

    private void pareData(MaterialCatergyBean materialCatergyBean) {
        // With isRefresh set, a non-empty result posts message 4 to reveal the list and an empty
        // one shows the no-result toast. The list is then reloaded from the same response, and
        // message 5 queues a second adapter refresh on the main looper.
        if (isRefresh) {
            if (geekListInfo.size() != 0) {
                Message msg = Message.obtain();
                msg.what = 4;
                handler.sendMessage(msg);
            } else if (geekListInfo.size() == 0) {
                ToastUtils.makeShortText(this, "未搜索到结果");
            }
        }


        geekListInfo.clear();
        geekListInfo.addAll(materialCatergyBean.getDatas());
        mAdapter.notifyDataSetChanged();

        Message msg = Message.obtain();
        msg.what = 5;
        handler.sendMessage(msg);
    }

    @Override
    public void onRefresh(PullToRefreshBase<RecyclerView> refreshView) {
        // Pulling down or up issues the same request with the current text; nothing is paged, so
        // the response replaces the list rather than adding to it.
        requestNet();
    }

}
