/*
 * Shows a pull-to-refresh list of topics under a header of member and team info and a paged video
 * carousel. Each load goes through requestInternet, which stores the mode (refresh or load-more,
 * and whether to scroll) and the page counter in fields. The presenter then answers through
 * showGeek, showError or complete, which read those fields to replace or append rows, roll the
 * page back or stop the spinner. mPosition is set when a topic is clicked, and RxBus GeekEvents
 * later use it to update that same topic. EventBus login and logout messages reload page one and
 * scroll back to the top.
 */
package com.selnerex.plum.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.finalteam.rxgalleryfinal.rxbus.RxBus;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.handmark.pulltorefresh.library.extras.PullToRefreshRecyclerView;
import com.selnerex.plum.R;
import com.selnerex.plum.activity.geek.GeekSocialCenterActivity;
import com.selnerex.plum.activity.geek.GeekTeamActivity;
import com.selnerex.plum.activity.geek.PublishTopicActivity;
import com.selnerex.plum.activity.geek.TopicAllCommentActivity;
import com.selnerex.plum.activity.geek.TopicDetailActivity;
import com.selnerex.plum.activity.geek.addressbook.AddressBookActivity;
import com.selnerex.plum.adapter.geek.HotTopicAdapter;
import com.selnerex.plum.adapter.geek.VpgeekEventAdapter;
import com.selnerex.plum.bean.GeekTopicCommentBean;
import com.selnerex.plum.bean.event.GeekEvent;
import com.selnerex.plum.common.UrlConfig;
import com.selnerex.plum.common.base.BaseWebViewActivity;
import com.selnerex.plum.common.eventbus.MessageEvent;
import com.selnerex.plum.ioc.bean.UserInfo;
import com.selnerex.plum.ioc.component.FragmentComponent;
import com.selnerex.plum.listenner.ScalePageTransformer;
import com.selnerex.plum.mvp.base.BaseContract;
import com.selnerex.plum.mvp.contract.GeekContract;
import com.selnerex.plum.mvp.presenter.GeekPresenterImpl;
import com.selnerex.plum.util.GlideLoadingUtil;
import com.selnerex.plum.util.PublicIntentUtil;
import com.selnerex.plum.view.geek.GeekTitle;
import com.selnerex.plum.view.mall.ScaleViewPager;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import rx.Subscription;

public class GeekFragment extends com.selnerex.plum.mvp.base.BaseFragment implements PullToRefreshBase.OnRefreshListener<RecyclerView>, BaseQuickAdapter.RequestLoadMoreListener,
        View.OnClickListener, GeekContract.IGeekView {
    private RecyclerView mRecyclerView;
    /**
     * Index in the adapter data of the last topic opened by a logged-in user. The RxBus handler
     * reads it, so it must still be a valid index when a non-refresh GeekEvent arrives.
     */
    private int mPosition;
    /**
     * Written by every requestInternet and read when the answer arrives. It decides whether rows
     * are replaced or appended and whether a failed load rolls mPage back. A newer request
     * overwrites the value.
     */
    private boolean isRefresh;
    /**
     * When true, a successful load scrolls so that the first topic, just below the headers, sits
     * at the top.
     */
    private boolean scroll2Top;
    private ScaleViewPager vpgeekevent;

    private HotTopicAdapter mAdapter;
    public static final int TOPIC_DETAIL_REQUEST_CODE = 3;
    private GeekTopicCommentBean mGeekTopicCommentBean;

    /**
     * Handed to the carousel adapter when the header is built; parseHeader feeds later video lists
     * through that adapter.
     */
    private List<GeekTopicCommentBean.DatasBean.VideoListBean> videoList = new ArrayList<>();
    private VpgeekEventAdapter vpgeekEventAdapter;
    private UserInfo mUserInfo;
    @Inject
    GeekPresenterImpl mPresenter;

    public static GeekFragment newInstance() {
        return new GeekFragment();
    }

    /**
     * The user info is read here so it is ready before attachView's click handlers and
     * requestInternet use it. The registration check matters because EventBus throws if the same
     * subscriber registers twice.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        mUserInfo = UserInfo.instance(getActivity());
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        return view;
    }

    /**
     * A GeekEvent with the refresh flag reloads page one and scrolls to the top. Any other
     * GeekEvent asks the presenter to update the reply or favor state of the topic at mPosition,
     * passing that topic's bean.
     */
    @Override
    public Subscription registerRxBus() {
        return RxBus.getDefault().toObservable(GeekEvent.class)
                .subscribe(geekEvent -> {
                    if (geekEvent.isRefresh()) {
                        requestInternet(true, true);
                    } else {
                        mPresenter.refreshReplyOrFavor(geekEvent, mPosition,
                                mAdapter.getData().get(mPosition));
                    }
                });
    }

    @Override
    public int getLayoutResId() {
        return R.layout.fragment_geek;
    }

    @Override
    protected void setupFragmentComponent(FragmentComponent fragmentComponent) {
        fragmentComponent.inject(this);
    }

    @Override
    public BaseContract.BasePresenter<? extends BaseContract.BaseView> getPresenter() {
        return mPresenter;
    }

    /**
     * The adapter has to exist before initRecycleHeader runs, because the header is added to
     * mAdapter.
     */
    @Override
    public void attachView() {
        mRecyclerView = ptrRclGeek.getRefreshableView();
        ptrRclGeek.setOnRefreshListener(this);
        mRecyclerView.addOnItemTouchListener(new OnItemClickListener() {
            @Override
            public void onSimpleItemClick(BaseQuickAdapter adapter, View view, int position) {
                if (mUserInfo.isLogin()) {
                    mPosition = position;
                    GeekTopicCommentBean.DatasBean.ThemeListBean bean = (GeekTopicCommentBean.DatasBean.ThemeListBean) adapter.getData().get(position);
                    Intent intent = new Intent(getActivity(), TopicDetailActivity.class);
                    intent.putExtra("theme_id", bean.getTheme_id());
                    startActivity(intent);
                } else {
                    PublicIntentUtil.gotoLogin(getActivity());
                }
            }

            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                switch (view.getId()) {
                    case R.id.iv_header:
                        if (mUserInfo.isLogin()) {
                            GeekTopicCommentBean.DatasBean.ThemeListBean bean = (GeekTopicCommentBean.DatasBean.ThemeListBean) adapter.getData().get(position);
                            startActivity(new Intent(getActivity(), GeekSocialCenterActivity.class).putExtra("userId", bean.getMember_id_encrypt()));
                        } else {
                            PublicIntentUtil.gotoLogin(getActivity());
                        }

                        break;
                }
            }
        });
        mRecyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        // The adapter starts with no data; the first successful showGeek fills it with setNewData.
        mAdapter = new HotTopicAdapter(getActivity(), null);
        mAdapter.openLoadAnimation();//设置动画加载
        // Binding to the RecyclerView lets the adapter call onLoadMoreRequested when the list
        // nears its end.
        mAdapter.setOnLoadMoreListener(this, mRecyclerView);
        mRecyclerView.setAdapter(mAdapter);
        initRecycleHeader();
    }

    @Override
    public void initDatas() {
        requestInternet(true, false);
    }

    @Override
    public void configViews() {

    }

    /**
     * Builds the carousel header once and adds it to the adapter. Touches on the container are
     * passed to the pager, so swipes anywhere in the container also move the pages.
     */
    private void initRecycleHeader() {
        View header2 = LayoutInflater.from(getActivity()).inflate(R.layout.item_geek_preferential_event, mRecyclerView, false);
        FrameLayout vpGeekContainer = header2.findViewById(R.id.vp_geek_container);
        vpgeekevent = header2.findViewById(R.id.vp_geek_event);
        vpGeekContainer.setOnTouchListener((view, event) -> vpgeekevent.dispatchTouchEvent(event));
        vpgeekEventAdapter = new VpgeekEventAdapter(getActivity(), videoList);
        vpgeekevent.setAdapter(vpgeekEventAdapter);
        vpgeekevent.setPageTransformer(true, new ScalePageTransformer());
        mAdapter.addHeaderView(header2);
    }

    private int mPage = 1;

    /**
     * The page counter moves before the request is sent. A refresh resets it to 1, and a load-more
     * raises it, for example from 2 to 3. The token is added as "key" only when the user is logged
     * in.
     */
    private void requestInternet(boolean isRefresh, boolean scroll2Top) {
        this.isRefresh = isRefresh;
        this.scroll2Top = scroll2Top;
        if (isRefresh) {
            // The page counter is rolled back in showError when a load-more fails.
            mPage = 1;
        } else {
            mPage++;
        }

        Map<String, String> map = new HashMap<>();
        String token = "";
        if (mUserInfo.isLogin()) {
            token = UserInfo.getToken();
        }
        map.put("key", token);
        map.put("curpage", String.valueOf(mPage));
        mPresenter.getGeek(map, isRefresh);
    }

    @BindView(R.id.team_Count)
    TextView teamCount;
    @BindView(R.id.yesterday_Count)
    TextView yesterdayCount;
    @BindView(R.id.tv_welcom_geek)
    TextView tvWelcomGeek;
    @BindView(R.id.ptr_rcl_geek)
    PullToRefreshRecyclerView ptrRclGeek;
    @BindView(R.id.login_geek_team)
    LinearLayout login_geek_team;
    @BindView(R.id.fr_geek_not_agent)
    FrameLayout fr_geek_not_agent;
    @BindView(R.id.geek_header)
    RelativeLayout geek_layout_header;
    @BindView(R.id.geek_not_login)
    GeekTitle geek_not_login;
    @BindView(R.id.iv_geek_jumpto_social)
    ImageView iv_geek_jumpto_social;
    @BindView(R.id.tv_header_center)
    TextView tvCenter;

    /**
     * Picks which header block is visible. parseHeader passes 1 for an agent member, 2 for a
     * logged-in member without agent status and 3 when no member info came back. Any other value
     * leaves visibility unchanged.
     */
    private void switchHeader(int what) {
        switch (what) {
            case 1: // 代理状态显示
                login_geek_team.setVisibility(View.VISIBLE);
                geek_layout_header.setVisibility(View.VISIBLE);
                fr_geek_not_agent.setVisibility(View.GONE);
                geek_not_login.setVisibility(View.GONE);
                break;
            case 2: // 未成为代理
                geek_layout_header.setVisibility(View.VISIBLE);
                login_geek_team.setVisibility(View.GONE);
                fr_geek_not_agent.setVisibility(View.VISIBLE);
                geek_not_login.setVisibility(View.GONE);
                break;
            case 3: // 未登录状态
                geek_layout_header.setVisibility(View.GONE);
                login_geek_team.setVisibility(View.GONE);
                fr_geek_not_agent.setVisibility(View.GONE);
                geek_not_login.setVisibility(View.VISIBLE);
                break;
        }
    }

    //header
    private void parseHeader(GeekTopicCommentBean geekTopicCommentBean) {
        GeekTopicCommentBean.DatasBean.MemberInfoBean member_info = geekTopicCommentBean.getDatas().getMember_info();
        if (member_info != null) { //已登录
            if (member_info.isAgent_status()) {  //已成为代理
                switchHeader(1);
                teamCount.setText(member_info.getAgent_info().getTeam_num());
                yesterdayCount.setText(member_info.getAgent_info().getYes_team_num());
                tvWelcomGeek.setText("尊贵的合伙人" + member_info.getAgent_info().getName() + "欢迎来到您的极客团队");
            } else { // 未成为代理
                switchHeader(2);
            }
            GlideLoadingUtil.loadCropCircle(getContext(), iv_geek_jumpto_social, member_info.getMember_avatar(), R.drawable.ease_default_avatar);
        } else { // 未登录状态
            switchHeader(3);
        }
        List<GeekTopicCommentBean.DatasBean.VideoListBean> video_list = geekTopicCommentBean.getDatas().getVideo_list();
        // The pager is given the new page count only when the carousel adapter's addData returns
        // true.
        if (vpgeekEventAdapter.addData(video_list))
            vpgeekevent.setNewPage(video_list.size());
    }

    @Override
    @OnClick({R.id.floatLayout, R.id.ll_geek_team, R.id.ll_new_increased, R.id.iv_geek2Login, R.id.iv_geek2Login_Message, R.id.iv2Login, R.id.iv_geek_jumpto_social, R.id.tv_go_establish})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_geek_jumpto_social:  // 个人中心
                startActivity(new Intent(getActivity(), GeekSocialCenterActivity.class));
                break;
            case R.id.iv_geek_message: // 通讯录
                startActivity(new Intent(getContext(), AddressBookActivity.class));
                break;
            case R.id.iv_geek2Login:
            case R.id.iv_geek2Login_Message:
            case R.id.iv2Login:
                PublicIntentUtil.gotoLogin(getActivity());
                break;
            case R.id.floatLayout:  // 发布话题
                if (mUserInfo.isLogin())
                    startActivity(new Intent(getActivity(), PublishTopicActivity.class));
                else {
                    PublicIntentUtil.gotoLogin(getActivity());
                }
                break;
            case R.id.login_geek_team: // 极客团队
            case R.id.ll_geek_team: // 极客团队
                startActivity(new Intent(getActivity(), GeekTeamActivity.class));
                break;
            case R.id.ll_new_increased: // 点评
                startActivity(new Intent(getActivity(), TopicAllCommentActivity.class));
                break;
            case R.id.tv_go_establish: // 开通代理
                String url = UrlConfig.BASE_URL + "mobile/index.php?act=member_role&op=index&key=" + UserInfo.getToken();
                BaseWebViewActivity.jumpto(getActivity(), url);
                break;
        }
    }

    @Override
    public void onLoadMoreRequested() {
        requestInternet(false, false);
    }

    @Override
    public void onRefresh(PullToRefreshBase<RecyclerView> refreshView) {
        requestInternet(true, false);
    }

    @Override
    public void showGeek(GeekTopicCommentBean geekTopicCommentBean) {
        int code = geekTopicCommentBean.getCode();
        if (code == 200) {
            mGeekTopicCommentBean = geekTopicCommentBean;

            parseHeader(geekTopicCommentBean);
            if (isRefresh) {
                mAdapter.setNewData(geekTopicCommentBean.getDatas().getTheme_list());
            } else {
                mAdapter.addData(geekTopicCommentBean.getDatas().getTheme_list());
            }
            if (geekTopicCommentBean.isHasmore()) {
                mAdapter.loadMoreComplete();
            } else {
                mAdapter.loadMoreEnd();
            }

            if (scroll2Top) {
                ((LinearLayoutManager) mRecyclerView.getLayoutManager()).scrollToPositionWithOffset(mAdapter.getHeaderLayoutCount(), 0);
            }
        } else if (code == 400) {
            PublicIntentUtil.gotoLogin(getActivity());
        }
    }

    @Override
    public void notifyItem(Bundle bundle, int position) {
        mAdapter.notifyItemChanged(mAdapter.getHeaderLayoutCount() + position, bundle);
    }

    @Override
    public void showError(Throwable e) {
        super.showError(e);
        mAdapter.loadMoreFail();
        if (!isRefresh && mPage > 1) {
            mPage--;
        }
        if (ptrRclGeek.isRefreshing()) {
            ptrRclGeek.onRefreshComplete();
        }
    }

    @Override
    public void complete() {
        super.complete();

        if (ptrRclGeek.isRefreshing()) {
            ptrRclGeek.onRefreshComplete();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Registered in onCreateView only when not already registered, and unregistered in
        // onDestroy.
        EventBus.getDefault().unregister(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(MessageEvent messageEvent) {
        if ("logout".equals(messageEvent.getName())
                || "login".equals(messageEvent.getName())) {
            requestInternet(true, true);
        }
    }
}
