/*
 * Shows a paged list of geek topics in a swipe-refresh RecyclerView and handles likes, profile
 * opens and topic publishing from it. Page loads go through requestInternet, which records whether
 * the call is a refresh and sets mPage before asking the injected presenter. The presenter answers
 * through showGeek or showError, which read those same recorded flags to either replace or append
 * rows, or to roll the page counter back. Likes skip the presenter: the API is called directly and
 * a single row is patched through a payload Bundle. EventBus messages about login, logout and
 * likes trigger reloads, so the fragment registers in onCreate and unregisters in onDestroy.
 */
package com.selnerex.plum.fragment.geek;

import android.content.Intent;
import android.os.Bundle;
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
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.selnerex.plum.R;
import com.selnerex.plum.activity.geek.GeekSocialCenterActivity;
import com.selnerex.plum.activity.geek.PublishTopicActivity;
import com.selnerex.plum.activity.geek.TopicDetailActivity;
import com.selnerex.plum.adapter.geek.GeekTopicAdapter;
import com.selnerex.plum.adapter.geek.VpgeekEventAdapter;
import com.selnerex.plum.bean.GeekCheckHeartBean;
import com.selnerex.plum.bean.geek.GeekTopicBean;
import com.selnerex.plum.common.eventbus.MessageEvent;
import com.selnerex.plum.fragment.GeekFragment;
import com.selnerex.plum.ioc.api.Api;
import com.selnerex.plum.ioc.bean.UserInfo;
import com.selnerex.plum.ioc.component.FragmentComponent;
import com.selnerex.plum.mvp.base.BaseContract;
import com.selnerex.plum.mvp.base.BaseFragment;
import com.selnerex.plum.mvp.contract.GeekTopicContract;
import com.selnerex.plum.mvp.presenter.GeekTopicPresenterImpl;
import com.selnerex.plum.util.LogUtil;
import com.selnerex.plum.util.PublicIntentUtil;
import com.selnerex.plum.util.RxUtil;
import com.selnerex.plum.view.mall.ScaleViewPager;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import rx.Observer;
import rx.functions.Action0;

/**
 * Serves as the MVP view for GeekTopicContract and is its own refresh, load-more and click
 * listener.
 */
public class GeekTopicDetailFragment extends BaseFragment implements SwipeRefreshLayout.OnRefreshListener, BaseQuickAdapter.RequestLoadMoreListener, View.OnClickListener, GeekTopicContract.IGeekView {

    private static final String TAG = "GeekTopicDetailFragment";

    public static final int TOPIC_DETAIL_REQUEST_CODE = 3;
    private LinearLayoutManager manager;
    private ScaleViewPager vpgeekevent;
    private int mPosition;
    private VpgeekEventAdapter vpgeekEventAdapter;
    private List<GeekTopicBean.DatasBean.VideoListBean> videoList = new ArrayList<>();
    private GeekTopicAdapter mAdapter;
    private GeekTopicBean mGeekTopicCommentBean;
    private UserInfo mUserInfo;
    /**
     * Adapter position of the last row whose child view was tapped; the like response reads it
     * when the reply arrives, not when the request is sent.
     */
    private int mPos;

    public static GeekFragment newInstance() {
        return new GeekFragment();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registration lasts until onDestroy, so onMessageEvent receives login, logout and like
        // events for the whole fragment lifetime.
        EventBus.getDefault().register(this);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle state) {
        View view = super.onCreateView(inflater, container, state);
        Log.e(TAG, "onCreateView:  Fragemntchushihua");
        mUserInfo = UserInfo.instance(getActivity());
        // Binding must happen before swp is used on the next line; the @BindView fields are null
        // until then.
        ButterKnife.bind(this, view);
        swp.setOnRefreshListener(this);
        return view;
    }

    @Override
    public int getLayoutResId() {
        return R.layout.fragment_topic_jike;
    }

    /**
     * Filled by setupFragmentComponent through the generated members injector, and must be set
     * before initDatas calls requestInternet.
     */
    @Inject
    GeekTopicPresenterImpl mPresenter;

    @Override
    protected void setupFragmentComponent(FragmentComponent fragmentComponent) {
        fragmentComponent.inject(this);
    }

    @Override
    public BaseContract.BasePresenter<? extends BaseContract.BaseView> getPresenter() {
        return mPresenter;
    }

    @Override
    public void attachView() {
        mRecyclerView.addOnItemTouchListener(new OnItemClickListener() {
            @Override
            public void onSimpleItemClick(BaseQuickAdapter adapter, View view, int position) {
                if (mUserInfo.isLogin()){
                    mPosition = position;
                    // The cast relies on the adapter holding only ThemeListBean items, which holds
                    // because it is only fed getTheme_list() results.
                    GeekTopicBean.DatasBean.ThemeListBean bean = (GeekTopicBean.DatasBean.ThemeListBean) adapter.getData().get(position);
                    Intent intent = new Intent(getActivity(), TopicDetailActivity.class);
                    intent.putExtra("theme_id",bean.getTheme_id());
                    startActivity(intent);
                }else {
                    PublicIntentUtil.gotoLogin(getActivity());
                }
            }

            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                mPos = position;
                GeekTopicBean.DatasBean.ThemeListBean bean;
                // Only two child ids act: tv_favor toggles the like and iv_header opens the
                // poster's social centre; any other id is ignored.
                switch (view.getId()) {
                    case R.id.tv_favor:
                        if (mUserInfo.isLogin()) {
                            bean = (GeekTopicBean.DatasBean.ThemeListBean) adapter.getData().get(position);
                            // The current state picks the request: true sends an unlike, false
                            // sends a like.
                            boolean is_like = bean.isIs_like();
                            requestInternetFacor(is_like, bean);
                        } else {
                            PublicIntentUtil.gotoLogin(getActivity());
                        }

                        break;
                    case R.id.iv_header:
                        if (mUserInfo.isLogin()) {
                            bean = (GeekTopicBean.DatasBean.ThemeListBean) adapter.getData().get(position);
                            startActivity(new Intent(getActivity(), GeekSocialCenterActivity.class)
                                    .putExtra("userId",bean.getMember_id_encrypt()));
                        } else {
                            PublicIntentUtil.gotoLogin(getActivity());
                        }
                        break;
                    default:
                        break;
                }
            }
        });
        // 设置 recyclerivew 管理器
        manager = new LinearLayoutManager(getActivity());
        mRecyclerView.setLayoutManager(manager);
        // The adapter starts with no data; the first page arrives through showGeek's setNewData.
        mAdapter = new GeekTopicAdapter(getActivity(), null);
        mAdapter.openLoadAnimation();
        // Binding to mRecyclerView lets the adapter call onLoadMoreRequested when the list end is
        // reached.
        mAdapter.setOnLoadMoreListener(this, mRecyclerView);
        mRecyclerView.setAdapter(mAdapter);
    }

    @Override
    public void initDatas() {
        requestInternet(true, false);
    }

    @Override
    public void configViews() {

    }

    /**
     * Both branches send the token and theme id; only an existing like adds type=no, so the one
     * endpoint either removes or adds the like.
     */
    public void requestInternetFacor(boolean is_like, GeekTopicBean.DatasBean.ThemeListBean bean) {
        Map<String, String> map1 = new HashMap<>();
        if (is_like) {
            map1.put("key", mUserInfo.getToken());
            map1.put("t_id", bean.getTheme_id());
            map1.put("type", "no");
        } else {
            map1.put("key", mUserInfo.getToken());
            map1.put("t_id", bean.getTheme_id());
        }
        facorThump(map1, is_like, bean);
    }

    public void facorThump(Map<String, String> map, boolean is_like, GeekTopicBean.DatasBean.ThemeListBean bean) {
        Api.apiService.checkHeartNum(map)
                .compose(RxUtil.<GeekCheckHeartBean>rxSchedulerHelper())
                .doAfterTerminate(new Action0() {
                    @Override
                    public void call() {
                        Log.e(TAG, "订阅已经终止.....................");
                    }
                })
                .subscribe(new Observer<GeekCheckHeartBean>() {
                    @Override
                    public void onCompleted() {
                        LogUtil.w("getMyCollectGoodsList onCompleted");
                    }

                    @Override
                    public void onError(Throwable e) {
                        LogUtil.e("getMyCollectGoodsList onError", e);
                    }

                    @Override
                    public void onNext(GeekCheckHeartBean geekCheckHeartBean) {
                        // z ends up as the new like state, equal to !is_like: a liked row (true)
                        // gives false, an unliked row gives true, matching setIs_like below.
                        boolean z = true;
                        switch (geekCheckHeartBean.getCode()) {
                            case 200:
                                Bundle bundle = new Bundle();
                                bean.setIs_like(!is_like);
                                bean.setTheme_likecount(geekCheckHeartBean.getDatas().getTheme_likecount());
                                bundle.putString("favor_count", geekCheckHeartBean.getDatas().getTheme_likecount());
                                if (is_like) {
                                    z = false;
                                }
                                bundle.putBoolean("is_like", z);
                                // The Bundle is delivered to the adapter as a RecyclerView change
                                // payload for row mPos.
                                mAdapter.notifyItemChanged(mPos, bundle);
                                break;
                            default:
                                // Any code other than 200 shows the server's error text and leaves
                                // the row unchanged.
                                Toast.makeText(getContext(), geekCheckHeartBean.getError(), Toast.LENGTH_SHORT).show();
                                break;
                        }
                    }
                });
    }

    /**
     * mPage starts at 1. isRefresh and scroll2Top keep only the flags of the latest request, and
     * showGeek and showError read them, so each response is handled with whatever flags were set
     * last.
     */
    private int mPage = 1;
    private boolean isRefresh;
    private boolean scroll2Top;

    private void requestInternet(boolean isRefresh, boolean scroll2Top) {
        this.isRefresh = isRefresh;
        this.scroll2Top = scroll2Top;
        // For example, a refresh sets 1 and three load-mores then request pages 2, 3 and 4.
        if (isRefresh) mPage = 1;
        else mPage++;
        Map<String, String> map = new HashMap<>();
        // Logged-out users send an empty key.
        map.put("key", mUserInfo.isLogin() ? mUserInfo.getToken() : "");
        map.put("curpage", String.valueOf(mPage));
        mPresenter.getGeek(map, isRefresh);
    }

    @Override
    public void onLoadMoreRequested() {
        requestInternet(false, false);
    }

    @Override
    public void onRefresh() {
        requestInternet(true, false);
        // The spinner is hidden right after the request is sent, not when the response comes back.
        swp.setRefreshing(false);
        // Re-arms load-more in case an earlier page called loadMoreEnd.
        mAdapter.setEnableLoadMore(true);
        Toast.makeText(getContext(), "刷新完毕！", Toast.LENGTH_SHORT).show();
    }

    @Override
    public void showGeek(GeekTopicBean geekTopicBean) {
        // 200 fills the list and 400 sends the user to login; any other code is ignored.
        switch (geekTopicBean.getCode()) {
            case 200:
                mGeekTopicCommentBean = geekTopicBean;
                // A refresh replaces every row, while a load-more appends the new page after the
                // existing ones.
                if (isRefresh) mAdapter.setNewData(geekTopicBean.getDatas().getTheme_list());
                else mAdapter.addData(geekTopicBean.getDatas().getTheme_list());
                // hasmore true lets the next scroll to the end load again; false shows the end
                // state and stops further load-more calls.
                if (geekTopicBean.isHasmore()) mAdapter.loadMoreComplete();
                else mAdapter.loadMoreEnd();
                if (scroll2Top)
                    ((LinearLayoutManager) mRecyclerView.getLayoutManager()).scrollToPositionWithOffset(mAdapter.getHeaderLayoutCount(), 0);
                break;
            case 400:
                PublicIntentUtil.gotoLogin(getActivity());
                break;
        }
    }

    @Override
    public void notifyItem(Bundle bundle, int position) {
        // The header count is added because position is a data index, while the adapter counts
        // header views too.
        mAdapter.notifyItemChanged(mAdapter.getHeaderLayoutCount() + position, bundle);
    }

    @Override
    public void showError(Throwable t) {
        super.showError(t);
        // The failed page was not loaded, so a retry must request the same page again.
        if (!isRefresh) mPage--;
        // Runs for refresh failures as well, putting the load-more footer into its failed state.
        mAdapter.loadMoreFail();
    }

    @Override
    public void complete() {
        super.complete();
    }

    @Override
    @OnClick({R.id.floatLayout})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.floatLayout:
                if (mUserInfo.isLogin()) {
                    startActivity(new Intent(getActivity(), PublishTopicActivity.class));
                } else {
                    PublicIntentUtil.gotoLogin(getActivity());
                }
                break;
        }
    }

    /**
     * Both views are assigned by ButterKnife.bind in onCreateView.
     */
    @BindView(R.id.ptr_rcl_geek)
    RecyclerView mRecyclerView;
    @BindView(R.id.swp)
    SwipeRefreshLayout swp;

    @Override
    public void onResume() {
        super.onResume();
        // Each resume reloads the list from page 1, including the first resume after initDatas
        // loaded page 1.
        requestInternet(true, false);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Matches the register call in onCreate so the bus drops its reference to this fragment.
        EventBus.getDefault().unregister(this);
    }

    // 登录状态变化时刷新列表，点赞事件时继续加载
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(MessageEvent event) {
        // Login and logout reload from page 1 and scroll to the top, since the key sent with each
        // request changes.
        if ("logout".equals(event.getName()) || "login".equals(event.getName())) {
            requestInternet(true, true);
        } else if ("thumps_up".equals(event.getName())) {
            LogUtil.de(TAG, "----------------获取到了");
            // Passes false for isRefresh, so mPage advances and the next page is appended rather
            // than the list reloaded.
            requestInternet(false, false);
        }
    }
}
