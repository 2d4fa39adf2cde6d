/*
 * Fills a home screen from two network requests and keeps it refreshed: a member header with
 * figures, a rotating headline, a paged icon menu, two image banners, a horizontal hot group-buy
 * list, a two-row buy-earn grid and a group-buy list that pages with load-more. onViewCreated
 * calls initData for the home data and initPairedData for the first list page. initData stores the
 * response in mHome and listData, then describeView writes it into the views, rebuilds the menu
 * and sets topList. A self-reposting handler message cycles topList through the headline switcher
 * and keeps mToplineUrl in step for headline clicks. A pull-down, or a login or logout event,
 * resets currentPage to 1 and runs both requests again.
 */
package com.selnerex.plum.fragment;

import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.Log;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextSwitcher;
import android.widget.TextView;
import android.widget.ViewSwitcher;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.handmark.pulltorefresh.library.PullToRefreshScrollView;
import com.selnerex.plum.R;
import com.selnerex.plum.activity.geek.GeekSocialCenterActivity;
import com.selnerex.plum.activity.geek.addressbook.AddressBookActivity;
import com.selnerex.plum.activity.geekcollege.GeekCollegeV2Activity;
import com.selnerex.plum.activity.geekcollege.GeekforPartnerActivity;
import com.selnerex.plum.activity.geekcollege.MasterListActivity;
import com.selnerex.plum.activity.geekcollege.MyMasterActivity;
import com.selnerex.plum.activity.home.BuyEarnV1Activity;
import com.selnerex.plum.activity.home.VisitorActivity;
import com.selnerex.plum.activity.mine.account.PlatformCouponActivity;
import com.selnerex.plum.activity.partner.PartnerEarnDetailActivity;
import com.selnerex.plum.adapter.home.DailyHeadlineCommonAdapter;
import com.selnerex.plum.adapter.home.HomeMenuViewPagerAdapter;
import com.selnerex.plum.adapter.home.HomeV2GridViewAdpter;
import com.selnerex.plum.adapter.home.HotPairedAdapter;
import com.selnerex.plum.adapter.home.PairedAdapter;
import com.selnerex.plum.adapter.home.SpecialRecommendAdapter;
import com.selnerex.plum.bean.HomeV2;
import com.selnerex.plum.bean.Paired;
import com.selnerex.plum.bean.ProductBean;
import com.selnerex.plum.common.Constant;
import com.selnerex.plum.common.UrlConfig;
import com.selnerex.plum.common.base.BaseWebViewActivity;
import com.selnerex.plum.common.eventbus.MessageEvent;
import com.selnerex.plum.ioc.bean.UserInfo;
import com.selnerex.plum.listenner.MyGestureListener;
import com.selnerex.plum.util.DeviceUtils;
import com.selnerex.plum.util.GlideLoadingUtil;
import com.selnerex.plum.util.LogUtil;
import com.selnerex.plum.util.PublicIntentUtil;
import com.selnerex.plum.util.PullToRefreshViewUtils;
import com.selnerex.plum.util.RxUtil;
import com.selnerex.plum.util.StringUtil;
import com.selnerex.plum.view.CustomLoadMoreView;
import com.selnerex.plum.view.home.SelfAdaptHeightViewPager;
import com.selnerex.plum.view.mall.Banner;
import com.umeng.analytics.MobclickAgent;

import de.hdodenhof.circleimageview.CircleImageView;

import java.lang.ref.WeakReference;
import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import rx.Observer;
import rx.functions.Action0;

/**
 * Serves as the pull-to-refresh listener for the outer scroll view and as the load-more listener
 * for the paired group-buy list.
 */
public class HomeFragmentV2 extends BaseFragment implements PullToRefreshBase.OnRefreshListener2<ScrollView>,BaseQuickAdapter.RequestLoadMoreListener {


    private static final String TAG = "HomeFragmentV2";
    //滚动视图根布局
    @BindView(R.id.rootRelativeLayout)
    RelativeLayout mRootRelativeLayout;

    /**
     * Read from the "type" argument in onCreateView when arguments are present.
     */
    private String mType;//标识值
    private ViewPager viewPager;//菜单View布局

    private LinearLayout group;//菜单顶部圆点
    private List<ProductBean> listDatas;//数据集合

    /**
     * Labels for three local menu items, built in initView only so the menu has a page count
     * before any home response arrives.
     */
    private String[] proName = {"新手赚", "买也赚", "玩也赚"};
    private PairedAdapter mPairedAdapter;
    private HotPairedAdapter mHotPairedAdapter;
    private HotPairedAdapter mHotPairedAdapter1;

    @BindView(R.id.headPortrait)
    CircleImageView mHeadPortrait;
    @BindView(R.id.headMessage)
    ImageView mHeadMessage;

    @BindView(R.id.jxCoin)
    TextView mJxCoin;
    @BindView(R.id.todayEarnings)
    TextView mTodayEarnings;
    @BindView(R.id.todayVisitors)
    TextView mTodayVisitors;
    @BindView(R.id.coupon)
    TextView mCoupon;
    @BindView(R.id.textSwitcher_title)
    TextSwitcher mTextSwitcherTitle;

    private DailyHeadlineCommonAdapter mDailyHeadlineCommonAdapter;

    @BindView(R.id.recyclerViewAllSpell)
    RecyclerView mRecyclerViewAllSpell;
    private String partner;
    private SpecialRecommendAdapter mSpecialRecommendAdapter;
    @BindView(R.id.recyclerViewSR)
    RecyclerView mRecyclerViewSR;
    @BindView(R.id.bannerView)
    Banner banner;
    @BindView(R.id.bannerView2)
    Banner banner2;
    @BindView(R.id.recyclerViewPaired)
    RecyclerView mRecyclerViewPaired;
    @BindView(R.id.memberName)
    TextView mMemberName;
    @BindView(R.id.memberLevel)
    TextView mMemberLevel;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        if (getArguments() != null) {
            mType = getArguments().getString("type");
        }
        View rootView = inflater.inflate(R.layout.fragment_home_v2, container, false);
        ButterKnife.bind(this, rootView);
        initView(rootView);
        return rootView;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initData();
        initPairedData();
    }

    @Override
    public void onResume() {
        super.onResume();
        banner.start();
        banner2.start();

        // Shows the avatar cached in UserInfo on every resume; describeView later loads the server
        // avatar with a different placeholder.
        GlideLoadingUtil.loadCropCircle(getContext(), mHeadPortrait, UserInfo.instance(getContext()).getHeadportraits(), R.drawable.ease_default_avatar);
    }

    //添加轮播图并启动及点击事件
    public void showBanner(List<String> imageUrls, List<String> jumpUrls, boolean isRefresh) {
        // 轮播图片点击事件回调
        banner.setOnBannerItemClickListener(position -> {
            String adv_pic_url = jumpUrls.get(position);
            BaseWebViewActivity.jumpto(getActivity(), adv_pic_url);
        });

        if (isRefresh) {
            banner.refresh(imageUrls);
        } else
            banner.setImageList(imageUrls).start();
    }

    //添加轮播图并启动及点击事件
    public void showBanner2(List<String> imageUrls, List<String> jumpUrls, boolean isRefresh) {
        // 轮播图片点击事件回调
        banner2.setOnBannerItemClickListener(position -> {
            // Logs an analytics event named from the 1-based position, so the first image logs
            // "AE1".
            MobclickAgent.onEvent(getContext(), "AE" + (position + 1));
            String adv_pic_url = jumpUrls.get(position);
            BaseWebViewActivity.jumpto(getActivity(), adv_pic_url);
        });

        if (isRefresh) {
            banner2.refresh(imageUrls);
        } else
            banner2.setImageList(imageUrls).start();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        EventBus.getDefault().register(this);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
        // Drops the pending headline message, which would otherwise keep reposting itself every
        // two seconds after the fragment is gone.
        homeHandler.removeCallbacksAndMessages(null);
    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(MessageEvent event) {
        if ("logout".equals(event.getName()) || "login".equals(event.getName())) {
            onPullDownToRefresh(null);
        }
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
        return "HomeFragmentV2";
    }


    /**
     * Menu items per ViewPager page; initHomeMenu divides the item count by this to get totalPage
     * and passes it to each grid adapter.
     */
    private int mPageSize = 8;//每页显示的最大的数量

    private int totalPage;//总页数
    /**
     * Marks the dot of the selected menu page as focused and all other dots as unfocused, reading
     * ivPoints, which initHomeMenu fills only when there is more than one page.
     */
    private ViewPager.OnPageChangeListener opl = new ViewPager.SimpleOnPageChangeListener() {

        @Override
        public void onPageSelected(int position) {

            for (int i = 0; i < totalPage; i++) {
                if (i == position) {
                    ivPoints[i].setImageResource(R.drawable.page_focuese);
                } else {
                    ivPoints[i].setImageResource(R.drawable.page_unfocused);
                }
            }

        }
    };

    //滚动视图
    @BindView(R.id.vsc_home)
    PullToRefreshScrollView mVscHome;
    ScrollView mScrollView;
    private ImageView[] ivPoints;
    private List<View> viewPagerList;

    /**
     * Once set by a pull-down, later banner updates call refresh on the running banners instead of
     * setting a new image list.
     */
    private boolean isRefresh = false;

    @Override
    public void onPullDownToRefresh(PullToRefreshBase<ScrollView> refreshView) {
        mPairedAdapter.setEnableLoadMore(false);
        isRefresh = true;
        currentPage = 1;
        initData();
        initPairedData();
        mPairedAdapter.setNewData(null);
        mPairedAdapter.setEnableLoadMore(true);
    }

    @Override
    public void onPullUpToRefresh(PullToRefreshBase<ScrollView> refreshView) {

    }



    /**
     * Runs inside onCreateView after ButterKnife.bind, since every bound view used here would
     * still be null before binding.
     */
    private void initView(View view) {
        //长按监听手势
        mRootRelativeLayout.setLongClickable(true);
        mRootRelativeLayout.setOnTouchListener(new MyGestureListener(getActivity()));
        // 下拉刷新控件
        PullToRefreshViewUtils.setText(mVscHome, getActivity(), 0);
        mVscHome.setOnRefreshListener(this);
        //设置滚动模式
        mVscHome.setMode(PullToRefreshBase.Mode.PULL_FROM_START);
        // 获取实际滚动视图
        mScrollView = mVscHome.getRefreshableView();
        // 设置背景
        mScrollView.setBackgroundColor(Color.WHITE);
        // 恢复初始位置
        mScrollView.smoothScrollTo(0, 0);

        // Starts the headline rotation, so the first switch happens two seconds after the view is
        // created, whether or not home data has arrived.
        initNews(view);

        viewPager = view.findViewById(R.id.viewpagerMenu);
        group = view.findViewById(R.id.points);
        //模拟数据
        listDatas = new ArrayList<ProductBean>();
        for (int i = 0; i < proName.length; i++) {
            listDatas.add(new ProductBean(proName[i], R.drawable.tuiguangzhuan));
        }
        initHomeMenu();

        //热门拼团数据
        LinearLayoutManager linearLayoutManager0 = new LinearLayoutManager(getActivity());
        linearLayoutManager0.setOrientation(LinearLayoutManager.HORIZONTAL);
        mRecyclerViewAllSpell.setLayoutManager(linearLayoutManager0);
        mHotPairedAdapter = new HotPairedAdapter(null);
        mRecyclerViewAllSpell.setAdapter(mHotPairedAdapter);
        mRecyclerViewAllSpell.setNestedScrollingEnabled(false);
        // Hot group-buy taps log an "AF" event with the 1-based position, then open the detail
        // screen only when the user is logged in, passing the item's goods id and a "false"
        // pre-goods flag.
        mRecyclerViewAllSpell.addOnItemTouchListener(new OnItemClickListener() {
            @Override
            public void onSimpleItemClick(BaseQuickAdapter adapter, View view, int position) {
                MobclickAgent.onEvent(getContext(), "AF" + (position + 1));
                if (checkIsLogin()) {
                    HomeV2.Datas.PintuanHot data = (HomeV2.Datas.PintuanHot) adapter.getData().get(position);
                    startActivity(new Intent(getActivity(), PartnerEarnDetailActivity.class).putExtra("pintuan_goods_id", data.getPintuan_goods_id()).putExtra("is_pre_goods", "false"));
                }
            }
        });

        //买也赚数据
        GridLayoutManager gridLayoutManager = new GridLayoutManager(getActivity(), 2);
        gridLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getActivity());
        linearLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        mRecyclerViewSR.setLayoutManager(gridLayoutManager);
        // goodList is still null here, so the grid starts empty until describeView supplies
        // buy-earn items.
        mSpecialRecommendAdapter = new SpecialRecommendAdapter(goodList);
        mRecyclerViewSR.setAdapter(mSpecialRecommendAdapter);
        mRecyclerViewSR.setNestedScrollingEnabled(false);
        mRecyclerViewSR.addOnItemTouchListener(new OnItemClickListener() {
            @Override
            public void onSimpleItemClick(BaseQuickAdapter adapter, View view, int position) {
                MobclickAgent.onEvent(getContext(), "AG" + (position + 1));
                if (checkIsLogin()) {
                    HomeV2.Datas.BuyEarn data = (HomeV2.Datas.BuyEarn) adapter.getData().get(position);
                    // The product page URL carries the goods id and the current token as the "key"
                    // query parameter.
                    String url = UrlConfig.BASE_URL + "wap/tmpl/product_detail.html?goods_id=" + data.getGoodsid() + "&key=" + UserInfo.instance(getActivity()).getToken();
                    BaseWebViewActivity.jumpto(getActivity(), url);
                }
            }
        });

        mRecyclerViewPaired.setLayoutManager(new LinearLayoutManager(getActivity()));
        mPairedAdapter = new PairedAdapter(null);
        // Binding load-more to this RecyclerView makes the adapter call onLoadMoreRequested when
        // its footer comes into view.
        mPairedAdapter.setOnLoadMoreListener(this, mRecyclerViewPaired);
        CustomLoadMoreView customLoadMoreView = new CustomLoadMoreView();
        customLoadMoreView.setFooterLayoutId(R.layout.footer_home_load_more);
        mPairedAdapter.setLoadMoreView(customLoadMoreView);
        mRecyclerViewPaired.setAdapter(mPairedAdapter);
        // Nested scrolling is off on all three lists so they scroll as part of the outer
        // pull-to-refresh scroll view rather than on their own.
        mRecyclerViewPaired.setNestedScrollingEnabled(false);
        mRecyclerViewPaired.addOnItemTouchListener(new OnItemClickListener() {
            @Override
            public void onSimpleItemClick(BaseQuickAdapter adapter, View view, int position) {
                MobclickAgent.onEvent(getContext(), "AH" + (position + 1));
                if (checkIsLogin()) {
                    Paired.Datas.PintuanList data = (Paired.Datas.PintuanList) adapter.getData().get(position);
                    startActivity(new Intent(getActivity(), PartnerEarnDetailActivity.class).putExtra("pintuan_goods_id", data.getPintuan_goods_id()).putExtra("is_pre_goods", "false"));
                }
            }
        });

        // 自适应轮播图宽高
        ViewGroup.LayoutParams para = banner.getLayoutParams();
        // Sizes the first banner to a 2:1 box from the screen width; a 1080-pixel-wide screen
        // gives a 540-pixel-high banner. The second banner keeps its layout size.
        para.width = DeviceUtils.getScreenWidth(getActivity());
        int bannerHeight = para.width * 1 / 2;
        para.height = bannerHeight;
        banner.setLayoutParams(para);
        banner.setBannerPlaceHolder();
        banner2.setBannerPlaceHolder();
    }

    /**
     * Set only in describeView, so until the first home response is shown every login check fails
     * and sends the user to the login screen.
     */
    private UserInfo mUserInfo;

    /**
     * Has a side effect: a false result also opens the login screen, so callers only need to act
     * on true.
     */
    private boolean checkIsLogin() {
        boolean isLogin = false;
        if (mUserInfo != null && mUserInfo.isLogin()) {
            isLogin = true;
        } else {
            PublicIntentUtil.gotoLogin(getActivity());
        }
        return isLogin;
    }

    /**
     * Counts the member as a partner only when the role is "3", "4" or "5" and the distribution
     * state is "2"; a role of "4" with state "1" is not a partner.
     */
    private boolean isPartner(HomeV2 home) {
        String is_role_new = home.getDatas().getMember_info().getIs_role_new();
        String distri_state = home.getDatas().getMember_info().getDistri_state();
        return (("3".equals(is_role_new) || "4".equals(is_role_new) || "5".equals(is_role_new)) && "2".equals(distri_state));
    }

    @OnClick({R.id.textSwitcher_title,R.id.moreHeadline,R.id.refresh,R.id.moreToplines})
    public void onToplineClick(View view) {
        switch (view.getId()) {
            case R.id.textSwitcher_title:
                MobclickAgent.onEvent(getContext(), "AD1");
                break;
            case R.id.moreHeadline:
                MobclickAgent.onEvent(getContext(), "AD2");
                break;
        }
        String url;
        // Before home data arrives a fixed topline index URL is used. After that, the URL of the
        // headline last shown gets the token and a versions parameter appended.
        if (mHome == null) {
            url = UrlConfig.BASE_URL + "mobile/index.php?g=home&m=topline&a=index";
        } else {
            url = mToplineUrl + "&key=" +  UserInfo.instance(getActivity()).getToken() + "&versions=4.0";
        }
        BaseWebViewActivity.jumpto(getActivity(), url);
    }

    @OnClick({R.id.headPortrait, R.id.memberName, R.id.headMessage, R.id.memberLevel, R.id.jxCoin, R.id.todayEarnings, R.id.todayVisitors, R.id.coupon, R.id.jxCoinLabel, R.id.todayEarningsLabel, R.id.todayVisitorsLabel, R.id.couponLabel,R.id.buyMore})
    public void onMenuClick(View view) {
        if (checkIsLogin()) {
            switch (view.getId()) {
                case R.id.headPortrait:
                    MobclickAgent.onEvent(getContext(), "AA1");
                    // The avatar opens no screen itself; it posts a sticky "toMine" event, which
                    // stays available to subscribers that register after the post.
                    EventBus.getDefault().postSticky(new MessageEvent(0, "toMine"));
                    break;
                case R.id.memberName:
                    startActivity(new Intent(getActivity(), GeekSocialCenterActivity.class));
                    break;
                case R.id.headMessage:
                    MobclickAgent.onEvent(getContext(), "AA2");
                    startActivity(new Intent(getActivity(), AddressBookActivity.class));
                    break;
                case R.id.jxCoin:
                case R.id.jxCoinLabel:
                    MobclickAgent.onEvent(getContext(), "AA4");
                    BaseWebViewActivity.jumpto(getActivity(), mHome.getDatas().getMember_info().getWallet_url());
                    break;
                case R.id.todayEarnings:
                case R.id.todayEarningsLabel:
                    MobclickAgent.onEvent(getContext(), "AA3");
                    BaseWebViewActivity.jumpto(getActivity(), mHome.getDatas().getMember_info().getToday_url());
                    break;
                case R.id.todayVisitors:
                case R.id.todayVisitorsLabel:
                    MobclickAgent.onEvent(getContext(), "AA5");
                    startActivity(new Intent(getActivity(), VisitorActivity.class));
                    break;
                case R.id.coupon:
                case R.id.couponLabel:
                    MobclickAgent.onEvent(getContext(), "AA6");
                    startActivity(new Intent(getActivity(), PlatformCouponActivity.class).putExtra("type", Constant.coupon_dianpu));
                    break;
                case R.id.buyMore:
                    startActivity(new Intent(getActivity(), BuyEarnV1Activity.class));
                    break;
            }
        }
    }

    @Override
    public void onLoadMoreRequested() {
        if (mPaired != null && !mPaired.isHasmore()) {
            mPairedAdapter.loadMoreEnd();
        } else {
            // The page is raised before the request; the paired onError lowers it again, so a
            // failed page 3 is asked for again as page 3 next time.
            currentPage++;
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    mPairedAdapter.loadMoreComplete();
                }
            }, 1000);
            initPairedData();
        }
    }

    /**
     * 初始化首页菜单
     */
    private void initHomeMenu() {

        LayoutInflater inflater = LayoutInflater.from(getActivity());

        //总的页数=总数/每页数量，并取整
        int menuSize = listData != null ? listData.size() : listDatas.size();
        // The page count is rounded up: 3 items give ceil(3 / 8.0) = 1 page and 10 items give 2
        // pages.
        totalPage = (int) Math.ceil(menuSize * 1.0 / mPageSize);

        viewPagerList = new ArrayList<View>();

        for (int i = 0; i < totalPage; i++) {
            //每个页面都是inflate出一个新实例
            if (totalPage == 1 && menuSize <= mPageSize / 2) {
                ((SelfAdaptHeightViewPager) viewPager).setRow(1);
            } else {
                ((SelfAdaptHeightViewPager) viewPager).setRow(2);
            }
            final GridView gridView = (GridView) inflater.inflate(R.layout.layout_home_viewpager_gridview, viewPager, false);
            // gridView适配器
            gridView.setAdapter(new HomeV2GridViewAdpter(getActivity(), listData, i, mPageSize));

            gridView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                @Override
                public void onItemClick(AdapterView<?> arg0, View arg1, int position, long arg3) {
                    // Logs an "AC" event from the 1-based position within the page before the
                    // login check, so the event is recorded even when the login screen opens.
                    MobclickAgent.onEvent(getContext(), "AC" + (position + 1));
                    if (checkIsLogin()) {
                        Object obj = gridView.getItemAtPosition(position);
                        // Acts only on server menu items, so the local placeholder items built in
                        // initView open nothing.
                        if (obj != null && obj instanceof HomeV2.Datas.IconBra) {
                            // The third cell of a page goes to a college screen when the member is
                            // a partner. Otherwise the lecturer state chooses: "1" opens the
                            // member's own master screen, "0" or "3" the partner application, "2"
                            // the master list, and any other state opens nothing.
                            if (position == 2) {
                                if (isPartner(mHome)) {
                                    startActivity(new Intent(getActivity(), GeekCollegeV2Activity.class));
                                } else {
                                    String state = mHome.getDatas().getLecturer_info().getLecturer_state();
                                    if ("1".equals(state)) {
                                        startActivity(new Intent(getActivity(), MyMasterActivity.class));
                                    } else if ("0".equals(state) || "3".equals(state)) {
                                        startActivity(new Intent(getActivity(), GeekforPartnerActivity.class));
                                    } else if ("2".equals(state)) {
                                        startActivity(new Intent(getActivity(), MasterListActivity.class));
                                    }
                                }
                            } else {
                                PublicIntentUtil.homeMenuSwitchActivityV2(getActivity(), (HomeV2.Datas.IconBra) obj, position, true);
                            }
                        }
                    }
                }
            });
            viewPagerList.add(gridView);
        }
        // 设置ViewPager的适配器
        //添加适配器
        viewPager.setAdapter(new HomeMenuViewPagerAdapter(viewPagerList));


        //初始化页面引导点
        if (totalPage > 1) {
            ivPoints = new ImageView[totalPage];
            for (int i = 0; i < totalPage; i++) {
                ivPoints[i] = new ImageView(getActivity());
                if (i == 0) {
                    ivPoints[i].setImageResource(R.drawable.page_focuese);
                } else {
                    ivPoints[i].setImageResource(R.drawable.page_unfocused);
                }
                // The padding is in pixels, since setPadding takes raw pixel values.
                ivPoints[i].setPadding(8, 8, 8, 8);
                group.addView(ivPoints[i]);
            }
        }
        viewPager.addOnPageChangeListener(opl);
    }

    /**
     * Holds the link of the headline last shown; setHeadNews updates it and the headline click
     * builds its URL from it.
     */
    private String mToplineUrl = "";
    /**
     * Page number of the paired list sent as "curpage". A pull-down resets it to 1, load-more
     * raises it and a failed page request lowers it.
     */
    private int currentPage = 1;

    /**
     * Holds the fragment only weakly, so queued messages do not keep it alive, and each message is
     * dropped once the fragment has been collected.
     */
    private static class HomeHandler extends Handler {
        private WeakReference<HomeFragmentV2> weakReference;

        private HomeHandler(HomeFragmentV2 homeFragment) {
            weakReference = new WeakReference<HomeFragmentV2>(homeFragment);
        }

        @Override
        public void handleMessage(Message msg) {
            if (weakReference.get() != null) {
                switch (msg.what) {
                    // 888 is the what code of the headline-rotation message that setHeadNews sends
                    // to itself.
                    case 888:
                        weakReference.get().setHeadNews();
                        break;
                }
            }
        }
    }

    private HomeHandler homeHandler = new HomeHandler(this);

    /**
     * Shows a fixed default title until topList has entries, then walks through them in turn. With
     * 3 headlines and flagSwitcher at 4, entry 4 % 3 = 1 is shown. Each run schedules the next one
     * two seconds later.
     */
    private void setHeadNews() {
        String title = "上海XXX入驻极享生活！！！";
        if (topList != null && topList.size() > 0) {
            title = topList.get(flagSwitcher % topList.size()).getArticle_title();
            mToplineUrl = topList.get(flagSwitcher % topList.size()).getArticle_url();
            flagSwitcher++;
        }
        mTextSwitcherTitle.setText(title);
        homeHandler.sendEmptyMessageDelayed(888, 2000);
    }

    /**
     * Static, so the position in the headline cycle is shared by every instance and survives the
     * fragment being created again.
     */
    static int flagSwitcher = 0;

    private void initNews(View view) {
        // The switcher builds its child TextViews from this factory, so each headline is drawn as
        // a 15sp single line, vertically centred, in the switcher title color.
        mTextSwitcherTitle.setFactory(new ViewSwitcher.ViewFactory() {

            @Override
            public View makeView() {
                TextView tv = new TextView(getActivity());
                tv.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15);
                tv.setPadding(10, 10, 10, 10);
                tv.setMaxLines(1);
                tv.setGravity(Gravity.CENTER_VERTICAL);
                tv.setTextColor(getResources().getColor(R.color.switcher_title));
                return tv;
            }
        });
        homeHandler.sendEmptyMessageDelayed(888, 2000);
    }

    private List<HomeV2.Datas.IconBra> listData;

    private List<HomeV2.Datas.BuyEarn> goodList;
    private Paired mPaired;


    /**
     * Sends the user token as "key". Whether the request succeeds or fails, doAfterTerminate ends
     * any pull-to-refresh animation that is running.
     */
    private void initData() {
        HashMap<String, String> map1 = new HashMap<>();
        map1.put("key", UserInfo.instance(getActivity()).getToken());
        apiService.getHomeDataV2(map1).compose(RxUtil.rxSchedulerHelper())
                .doAfterTerminate(new Action0() {
                    @Override
                    public void call() {
                        Log.d(TAG, "订阅已经终止.....................");
                        onRefreshComplete();
                    }
                })
                .subscribe(new Observer<HomeV2>() {
                    @Override
                    public void onCompleted() {
                        LogUtil.d("getMyCollectGoodsList onCompleted");
                    }

                    @Override
                    public void onError(Throwable e) {
                        LogUtil.e("getMyCollectGoodsList onError", e);
                    }

                    @Override
                    public void onNext(HomeV2 home) {

                        // mHome and listData are stored before describeView runs, because the
                        // initHomeMenu call inside it and later click handlers read these fields.
                        mHome = home;
                        listData = home.getDatas().getIcon_bra();

                        describeView(home);
                    }
                });
    }

    private void initPairedData() {
        HashMap<String, String> map1 = new HashMap<>();
        map1.put("key", UserInfo.instance(getActivity()).getToken());
        map1.put("curpage", "" + currentPage);

        apiService.pariedList(map1).compose(RxUtil.rxSchedulerHelper())
                .doAfterTerminate(new Action0() {
                    @Override
                    public void call() {
                        Log.d(TAG, "订阅已经终止.....................");
                        onRefreshComplete();
                    }
                })
                .subscribe(new Observer<Paired>() {
                    @Override
                    public void onCompleted() {
                        LogUtil.d("getMyCollectGoodsList onCompleted");
                    }

                    @Override
                    public void onError(Throwable e) {
                        LogUtil.e("getMyCollectGoodsList onError", e);
                        // Undoes the page increment from load-more so the failed page is asked for
                        // again, and never goes below page 1.
                        if (currentPage > 1) {
                            currentPage--;
                        }
                    }

                    @Override
                    public void onNext(Paired home) {
                        // Kept so onLoadMoreRequested can check the latest hasmore flag.
                        mPaired = home;
                        List<Paired.Datas.PintuanList> pintuanList = home.getDatas().getPintuan_list();

                        // A non-empty adapter means the response is a further page and is
                        // appended; an empty one, as after a pull-down cleared it, takes the
                        // response as the new list.
                        if (mPairedAdapter.getData() != null && mPairedAdapter.getData().size() > 0) {
                            mPairedAdapter.addData(pintuanList);
                        } else
                            mPairedAdapter.setNewData(pintuanList);
                    }
                });
    }

    /**
     * Both requests call this when they end; checking isRefreshing first makes the second call do
     * nothing, as does a call when no pull-down is running.
     */
    private void onRefreshComplete() {
        if (mVscHome.isRefreshing()) {
            mVscHome.onRefreshComplete();
        }
    }

    private List<HomeV2.Datas.TopLine> topList;
    private HomeV2 mHome;

    /**
     * Does nothing when the response or its datas block is missing. Otherwise it fills the header,
     * rebuilds the menu, stores topList for the headline rotation and feeds the lists and banners.
     */
    private void describeView(HomeV2 home) {
        if (home != null) {
            if (home == null || home.getDatas() == null) {
                return;
            }
            mUserInfo = UserInfo.instance(getActivity());
            HomeV2.Datas data = home.getDatas();
            // The login state comes from the local UserInfo, not from the response. When logged
            // out, the name shows a login prompt and the level badge is hidden.
            if (mUserInfo != null && mUserInfo.isLogin()) {

                // An empty nickname shows a prompt to log in again instead of a blank name.
                mMemberName.setText(TextUtils.isEmpty(data.getMember_info().getMember_nickname()) ? "请尝试重新登录" : data.getMember_info().getMember_nickname());

                String is_role_new = home.getDatas().getMember_info().getIs_role_new();
                if (("3".equals(is_role_new) || "4".equals(is_role_new) || "5".equals(is_role_new))) {
                    // The level text comes from the numeric role, which is parsed only inside this
                    // branch where it is already known to be "3", "4" or "5", so parseInt always
                    // gets a digit here.
                    mMemberLevel.setText(StringUtil.getMemberDescByLevel(Integer.parseInt(data.getMember_info().getIs_role_new())));
                    mMemberLevel.setVisibility(View.VISIBLE);
                    int resId = 0;
                    // Roles 3, 4 and 5 map to badges l1, l2 and l3 in that order.
                    if ("3".equals(is_role_new)) {
                        resId = R.drawable.l1;
                    } else if ("4".equals(is_role_new)) {
                        resId = R.drawable.l2;
                    } else if ("5".equals(is_role_new)) {
                        resId = R.drawable.l3;
                    }
                    Drawable drawable = getResources().getDrawable(resId);
                    // setCompoundDrawables draws at the drawable's own bounds, so without setting
                    // them here the badge would have zero size and not appear.
                    drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
                    mMemberLevel.setCompoundDrawables(drawable, null, null, null);
                } else {
                    mMemberLevel.setVisibility(View.GONE);
                }
            } else {
                mMemberName.setText("点击登录");
                mMemberLevel.setVisibility(View.GONE);
            }
            // Amounts always show two decimals: 0.5 becomes "0.50" and 12345.6 becomes "12345.60".
            DecimalFormat decimalFormat = new DecimalFormat("#0.00");
            mTodayEarnings.setText("" + decimalFormat.format(data.getMember_info().getToday_profit_money()));
            mJxCoin.setText("" + decimalFormat.format(data.getMember_info().getTotal_profit_money()));
            // Above 9999 the text drops to 13sp so the longer figure still fits; 12345.60 shrinks
            // while 9999.00 keeps the layout size.
            if (data.getMember_info().getToday_profit_money() > 9999) {
                mTodayEarnings.setTextSize(TypedValue.COMPLEX_UNIT_SP, 13);
            }

            if (data.getMember_info().getTotal_profit_money() > 9999) {
                mJxCoin.setTextSize(TypedValue.COMPLEX_UNIT_SP, 13);
            }

            mTodayVisitors.setText(data.getMember_info().getToday_visitor() + "");
            mCoupon.setText(data.getMember_info().getVoucher() + "");
            GlideLoadingUtil.loadCropCircleForHeader(getActivity(), mHeadPortrait, data.getMember_info().getMember_avatar(), R.drawable.jx);

            // The menu is rebuilt now that listData holds the server icons, which can change the
            // page count and the row height.
            initHomeMenu();
            topList = data.getTop_line();
            mHotPairedAdapter.setNewData(home.getDatas().getPintuan_hot());
            List<HomeV2.Datas.BuyEarn> list2 = home.getDatas().getBuyEarn();
            // A null or empty buy-earn list leaves the grid's previous items in place instead of
            // clearing them.
            if (list2 != null && list2.size() > 0) {
                mSpecialRecommendAdapter.setNewData(list2);
            }
            // 获取轮播图Url
            List<HomeV2.Datas.Banner1> bannerData = data.getBanner1();

            // Builds matching image and jump-URL lists in server order. A null or empty list hides
            // the banner, and exceptions from setting it up are caught and printed.
            if (bannerData != null && bannerData.size() > 0) {
                List<String> imageList = new ArrayList<String>();
                List<String> jumUrlList = new ArrayList<String>();
                for (int i = 0; i < bannerData.size(); i++) {
                    imageList.add(bannerData.get(i).getAdv_pic());
                    jumUrlList.add(bannerData.get(i).getAdv_url());
                }
                // 添加轮播图
                try {
                    showBanner(imageList, jumUrlList, isRefresh);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            } else {
                banner.setVisibility(View.GONE);
            }
            // The second banner follows the same steps with its own data and its own analytics
            // click events.
            List<HomeV2.Datas.Banner2> bannerData2 = data.getBanner2();
            if (bannerData2 != null && bannerData2.size() > 0) {
                List<String> imageList = new ArrayList<String>();
                List<String> jumUrlList = new ArrayList<String>();
                for (int i = 0; i < bannerData2.size(); i++) {
                    imageList.add(bannerData2.get(i).getAdv_pic());
                    jumUrlList.add(bannerData2.get(i).getAdv_url());
                }
                // 添加轮播图
                try {
                    showBanner2(imageList, jumUrlList, isRefresh);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            } else {
                banner2.setVisibility(View.GONE);
            }
        }
    }


}
