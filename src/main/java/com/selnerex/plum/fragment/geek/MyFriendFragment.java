/*
 * Shows a pull-to-refresh, paged list of friend entries loaded from the server for the "type"
 * passed in the fragment arguments. The view is built in onCreateView, and onViewCreated then
 * requests the first page. onRefresh resets currentPage to 1, and onLoadMoreRequested advances it,
 * before both call initData1. That method sends the token, type and page, and its observer appends
 * each response's list to the adapter. The observer also keeps the response so that the next
 * load-more can read its hasmore flag.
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
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.selnerex.plum.R;
import com.selnerex.plum.adapter.geek.GeekFriendAdapter;
import com.selnerex.plum.bean.GeekMyFriend;
import com.selnerex.plum.fragment.BaseFragment;
import com.selnerex.plum.ioc.bean.UserInfo;
import com.selnerex.plum.util.LogUtil;
import com.selnerex.plum.util.RxUtil;

import java.util.HashMap;
import java.util.List;

import rx.Observer;
import rx.functions.Action0;

/**
 * 我的好友，我的关注栏目
 */
public class MyFriendFragment extends BaseFragment
        implements BaseQuickAdapter.RequestLoadMoreListener,
        SwipeRefreshLayout.OnRefreshListener{
    /**
     * Returned by getFragmentName and used as the log tag.
     */
    private static final String TAG = "BuyEarnFragment";
    /**
     * Most recent response, read by onLoadMoreRequested for hasmore; null until the first response
     * arrives.
     */
    private GeekMyFriend mGeekMyFriend;
    /**
     * Starts null and is given to the adapter that way; each response replaces it with that page's
     * list.
     */
    private List<GeekMyFriend.Datas.FanList> dataList;

    private int mCurrentCounter = 0;
    private boolean isErr = true;

    @BindView(R.id.myRecyclerView)
    RecyclerView mRecyclerView;
    private GeekFriendAdapter mAdapter;
    private SwipeRefreshLayout mSwipeRefreshLayout;
    private String mType;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        // Without arguments, mType stays null and is sent as the "type" parameter as it is.
        if(getArguments() != null){
            mType =  getArguments().getString("type");
            Log.i("推广", mType);
        }
        View rootView = inflater.inflate(R.layout.fragment_tab_shareearn, container, false);
        ButterKnife.bind(this,rootView);
        mSwipeRefreshLayout = rootView.findViewById(R.id.swipeLayout);
        mSwipeRefreshLayout.setOnRefreshListener(this);
        // Colour of the refresh spinner.
        mSwipeRefreshLayout.setColorSchemeColors(Color.rgb(47, 223, 189));
        mRecyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        mAdapter = new GeekFriendAdapter(dataList);
        mAdapter.setType(mType);
        // The adapter calls onLoadMoreRequested when the list scrolls to its end.
        mAdapter.setOnLoadMoreListener(this, mRecyclerView);

        mRecyclerView.setAdapter(mAdapter);
        //请给每个tweetAvatar设置点击事件
        mRecyclerView.addOnItemTouchListener(new OnItemClickListener() {
            @Override
            public void onSimpleItemClick(BaseQuickAdapter adapter, View view, int position) {

            }

            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                super.onItemChildClick(adapter, view, position);
                switch (view.getId()) {
                    // Only clicks on a child view with this id react, with a toast showing the row
                    // position; other child ids are ignored.
                    case R.id.activity_splash:
                        Toast.makeText(MyFriendFragment.this.getActivity(), "The " + Integer.toString(position) + " tweetAvatar  is clicked", Toast.LENGTH_SHORT).show();
                        break;
                    default:
                        break;
                }
            }
        });

        return rootView;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initData1();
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
        return TAG;
    }

    @Override
    public void onRefresh() {
        // Page 1 makes initData1 clear the shown rows before it requests.
        currentPage = 1;
        initData1();
        // After 300 ms the adapter gets whatever dataList then references: the new page if the
        // response has arrived by then, or else the cleared list.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                mAdapter.setNewData(dataList);
                isErr = false;
                mSwipeRefreshLayout.setRefreshing(false);
                mAdapter.setEnableLoadMore(true);
            }
        }, 300);
        // Shown as soon as the refresh starts, not when the response arrives.
        Toast.makeText(getContext(), "刷新完毕！", Toast.LENGTH_SHORT).show();
    }

    /**
     * 1-based page number sent as "curpage".
     */
    private int currentPage = 1;
    @Override
    public void onLoadMoreRequested() {
        // Blocks pull-to-refresh only while this method runs; it is turned back on at the end,
        // before the asynchronous response arrives.
        mSwipeRefreshLayout.setEnabled(false);
        // hasmore comes from the last response; before any response load-more ends.
        if (mGeekMyFriend == null || !mGeekMyFriend.isHasmore()) {
            //数据全部加载完毕
            mAdapter.loadMoreEnd();
        } else {
                // For example, after page 2 reported hasmore, this asks for page 3.
                currentPage++;
                initData1();
        }
        mSwipeRefreshLayout.setEnabled(true);
    }

    private void initData1() {
        // On page 1 the old rows are cleared, so a reloaded first page replaces them instead of
        // being appended.
        if (dataList != null&&dataList.size()>0&& currentPage == 1) {
            dataList.clear();
            mAdapter.notifyDataSetChanged();
        }
        HashMap<String, String> map = new HashMap<>();
        map.put("key", UserInfo.instance(getActivity()).getToken());
        map.put("type",mType);
        map.put("curpage", currentPage +"");
        apiService.geekMyFriendToFollow(map)
                .compose(RxUtil.<GeekMyFriend>rxSchedulerHelper())
                .doAfterTerminate(new Action0() {
                    @Override
                    public void call() {
                        Log.e(TAG, "订阅已经终止.....................");
                    }
                })
                .subscribe(new Observer<GeekMyFriend>() {
                    @Override
                    public void onCompleted() {
                        LogUtil.w("getMyCollectGoodsList onCompleted");
                    }

                    @Override
                    public void onError(Throwable e) {
                        LogUtil.e("getMyCollectGoodsList onError", e);
                        // Only later pages roll back. For example, if page 3 fails, currentPage
                        // returns to 2 and the next load-more asks for page 3 again. A failed
                        // first page leaves currentPage at 1.
                        if (currentPage > 1) {
                            currentPage--;
                            mAdapter.loadMoreFail();
                        }
                    }

                    @Override
                    public void onNext(GeekMyFriend data) {
                        // Kept so that the next onLoadMoreRequested can read hasmore.
                        mGeekMyFriend= data;
                        dataList = mGeekMyFriend.getDatas().getFriend_list();
                        if (dataList != null && dataList.size() > 0) {
                            // Appends the page and ends the load-more spinner.
                            mAdapter.addData(dataList);
                            mAdapter.loadMoreComplete();
                        } else {
                            // An empty or null page replaces the adapter's data rather than
                            // appending.
                            mAdapter.setNewData(dataList);
                        }
                    }
                });
    }
}
