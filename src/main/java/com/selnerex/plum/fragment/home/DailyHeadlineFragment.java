/*
 * Shows the top_line entries of the home data in a list. The view is built in onCreateView, but
 * the request only runs once BaseLazyLoadFragment reports the fragment as visible, and again on
 * each pull-down. Both paths go through initData. It sends the user's token, replaces the
 * adapter's items when the response carries data and stops the refresh spinner once the request
 * ends, whether it succeeds or fails. A tapped item opens its article_url, extended with the token
 * and the version, in BaseWebViewActivity.
 */
package com.selnerex.plum.fragment.home;

import android.graphics.Color;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.selnerex.plum.R;
import com.selnerex.plum.adapter.home.DailyHeadlineCommonAdapter;
import com.selnerex.plum.bean.HomeV2;
import com.selnerex.plum.common.base.BaseLazyLoadFragment;
import com.selnerex.plum.common.base.BaseWebViewActivity;
import com.selnerex.plum.ioc.bean.UserInfo;
import com.selnerex.plum.util.LogUtil;
import com.selnerex.plum.util.RxUtil;

import java.util.HashMap;

import rx.Observer;
import rx.functions.Action0;

/**
 * The daily headlines of the home data as a list; pulling down loads them again and a tap opens
 * the article page with the user's key, as the home page's headline switcher does.
 */
public class DailyHeadlineFragment extends BaseLazyLoadFragment implements SwipeRefreshLayout.OnRefreshListener {

    private static final String TAG = "DailyHeadlineFragment";

    @BindView(R.id.myRecyclerView)
    RecyclerView mRecyclerView;
    /**
     * Found with findViewById after binding. It has to exist before initData runs, because the
     * request's termination callback uses it.
     */
    private SwipeRefreshLayout mSwipeRefreshLayout;
    private DailyHeadlineCommonAdapter mAdapter;

    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        View rootView = inflater.inflate(R.layout.fragment_tab_shareearn, container, false);
        ButterKnife.bind(this, rootView);

        mSwipeRefreshLayout = rootView.findViewById(R.id.swipeLayout);
        mSwipeRefreshLayout.setOnRefreshListener(this);
        mSwipeRefreshLayout.setColorSchemeColors(Color.rgb(47, 223, 189));

        mRecyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        // Created with null data. setNewData in initData supplies the list later.
        mAdapter = new DailyHeadlineCommonAdapter(null);
        mRecyclerView.setAdapter(mAdapter);
        mRecyclerView.addOnItemTouchListener(new OnItemClickListener() {
            @Override
            public void onSimpleItemClick(BaseQuickAdapter adapter, View view, int position) {
                // The adapter only ever receives TopLine lists through setNewData, so this cast
                // holds.
                HomeV2.Datas.TopLine topLine = (HomeV2.Datas.TopLine) adapter.getData().get(position);
                // For example, an article_url of "p?id=7" with token abc becomes
                // "p?id=7&key=abc&versions=4.0". The URL must already contain a query string for
                // the appended & to be valid.
                String url = topLine.getArticle_url() + "&key=" + UserInfo.instance(getActivity()).getToken() + "&versions=4.0";
                BaseWebViewActivity.jumpto(getActivity(), url);
            }
        });
        return rootView;
    }

    @Override
    public void lazyInitData(View rootView, Bundle savedInstanceState) {
        // The first load. The arguments go unused because the fields were already bound in
        // onCreateView.
        initData();
    }

    @Override
    public void onRefresh() {
        // A pull-down runs the same request, and doAfterTerminate clears the spinner.
        initData();
    }

    private void initData() {
        HashMap<String, String> map = new HashMap<>();
        // The token is the only parameter sent, under the name key.
        map.put("key", UserInfo.instance(getActivity()).getToken());
        apiService.getHomeDataV2(map)
                .compose(RxUtil.<HomeV2>rxSchedulerHelper())
                .doAfterTerminate(new Action0() {
                    @Override
                    public void call() {
                        Log.d(TAG, "订阅已经终止.....................");
                        // Runs after either onCompleted or onError, so the spinner also stops on
                        // failure.
                        mSwipeRefreshLayout.setRefreshing(false);
                    }
                })
                .subscribe(new Observer<HomeV2>() {
                    @Override
                    public void onCompleted() {
                        LogUtil.d("getHomeDataV2 onCompleted");
                    }

                    @Override
                    public void onError(Throwable e) {
                        // An error leaves the list as it was.
                        LogUtil.e("getHomeDataV2 onError", e);
                    }

                    @Override
                    public void onNext(HomeV2 home) {
                        // A null response, or one without datas, leaves the current items in
                        // place.
                        if (home != null && home.getDatas() != null) {
                            mAdapter.setNewData(home.getDatas().getTop_line());
                        }
                    }
                });
    }

    @Override
    public String getFragmentName() {
        return TAG;
    }
}
