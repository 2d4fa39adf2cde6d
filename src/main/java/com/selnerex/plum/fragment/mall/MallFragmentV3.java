/*
 * Mall home screen that stacks its sections into one pull-to-refresh RecyclerView, using a
 * DelegateAdapter with one sub-adapter per section. initRecyclerView builds every section with
 * placeholder beans, and the presenter's show* callbacks later swap in real data. The scroll
 * offset drives the fading top bar, and a Handler rotates the headline every 3 seconds. The
 * location label is fed from three sources: the saved history city, Baidu location fixes and
 * MallCityEvent picks on RxBus. Clicks in all sections funnel through jump helpers that send
 * logged-out users to login first.
 */
package com.selnerex.plum.fragment.mall;

import android.animation.ArgbEvaluator;
import android.content.Intent;
import android.graphics.PorterDuff;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.StaggeredGridLayoutManager;
import android.text.TextUtils;
import android.util.Log;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextSwitcher;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.finalteam.rxgalleryfinal.rxbus.RxBus;

import com.alibaba.android.vlayout.DelegateAdapter;
import com.alibaba.android.vlayout.VirtualLayoutManager;
import com.alibaba.android.vlayout.layout.GridLayoutHelper;
import com.alibaba.android.vlayout.layout.LinearLayoutHelper;
import com.alibaba.android.vlayout.layout.OnePlusNLayoutHelper;
import com.baidu.location.BDLocation;
import com.baidu.location.BDLocationListener;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.handmark.pulltorefresh.library.extras.PullToRefreshRecyclerView;
import com.selnerex.plum.R;
import com.selnerex.plum.activity.geek.addressbook.AddressBookActivity;
import com.selnerex.plum.activity.mall.MallGeoActivity;
import com.selnerex.plum.activity.mall.MallHotProActivityV2;
import com.selnerex.plum.activity.mall.MallSearchActivity;
import com.selnerex.plum.activity.mine.shop.claim.BusinessList2Activity;
import com.selnerex.plum.activity.mine.shop.claim.ShopClaimActivity;
import com.selnerex.plum.adapter.mall.BaseDelegateInnerAdapter;
import com.selnerex.plum.adapter.mall.MallAdapterFactory;
import com.selnerex.plum.adapter.mall.MallAdapterV3;
import com.selnerex.plum.adapter.mall.MallStyleAdapter;
import com.selnerex.plum.bean.MallBeanV3;
import com.selnerex.plum.bean.ParameterBean;
import com.selnerex.plum.bean.event.MallCityEvent;
import com.selnerex.plum.common.Constant;
import com.selnerex.plum.common.UrlConfig;
import com.selnerex.plum.common.base.BaseWebViewActivity;
import com.selnerex.plum.ioc.bean.UserInfo;
import com.selnerex.plum.ioc.component.FragmentComponent;
import com.selnerex.plum.mvp.base.BaseContract;
import com.selnerex.plum.mvp.base.BaseFragment;
import com.selnerex.plum.mvp.contract.MallContractV3;
import com.selnerex.plum.mvp.presenter.MallPresenterImplV3;
import com.selnerex.plum.util.DeviceUtils;
import com.selnerex.plum.util.DpPxUtils;
import com.selnerex.plum.util.GlideLoadingUtil;
import com.selnerex.plum.util.LocationUtil;
import com.selnerex.plum.util.LogUtil;
import com.selnerex.plum.util.PublicIntentUtil;
import com.selnerex.plum.util.StringUtil;
import com.selnerex.plum.view.mall.Banner;
import com.umeng.analytics.MobclickAgent;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

import rx.Observable;
import rx.Subscription;

public class MallFragmentV3 extends BaseFragment
        implements PullToRefreshBase.OnRefreshListener<RecyclerView>
        , MallContractV3.IMallView, BDLocationListener {

    /**
     * Pixel sizes converted from dp in onCreateView (MARGIN 12dp, CHANNEL_GAP 8dp); being static,
     * they hold whatever the last created instance computed.
     */
    public static int MARGIN;
    public static int LOCAL_LIFE_HGAP;    //本地生活HGap
    public static int LOCAL_LIFE_VGAP;    //本地生活VGap
    public static int CHANNEL_GAP;
    public static int BIG_REMIT_PADDING;

    /**
     * Pull-to-refresh wrapper whose inner RecyclerView holds every mall section.
     */
    @BindView(R.id.ptr_rcl_mall)
    PullToRefreshRecyclerView mPtrRecyclerView;

    @BindView(R.id.ll_top_bar_container)
    LinearLayout llTopBarContainer;
    @BindView(R.id.civ_location)
    ImageView civLocation;
    @BindView(R.id.tv_location)
    TextView tvLocation;
    @BindView(R.id.iv_cart)
    ImageView iv_cart;
    @BindView(R.id.iv_message)
    ImageView iv_message;


    @BindView(R.id.ll_search_container)
    LinearLayout llSearchContainer;          //顶部搜索条
    @BindView(R.id.tv_search)
    TextView tvSearch;
    @BindView(R.id.iv_mall_search)
    ImageView ivMallSearch;
    @BindView(R.id.bottom_line)
    View bottom_line;
    /**
     * Shifted up by the scroll offset in setTopBarGradient so it scrolls away with the content.
     */
    @BindView(R.id.topbar_gradient)
    View topbar_gradient;                    //顶部渐变栏


    private RecyclerView mRecyclerView;
    private DelegateAdapter mDelegateAdapter;
    /**
     * Drives the headline rotation through message 111; pending messages are cleared in onPause,
     * onResume, showTopNews and onDestroy.
     */
    @SuppressWarnings("all")
    private MallHandler mHandler;
    /**
     * Index of the next headline setTopNews will show; wraps back to 0 at the end of mTopNewsList.
     */
    private int mTvSwitcherCount;
    /**
     * Running total of vertical scroll in pixels, accumulated from onScrolled deltas.
     */
    private int mDy;
    private LocationUtil mLocationUtil;
    /**
     * locatedCity/locatedDistrict come from the location fix, city/dis from the user's choice or
     * saved history; both pairs are handed to MallGeoActivity.
     */
    private String locatedCity;           //定位的城市
    private String locatedDistrict;
    private String city;
    private String dis;
    private TextSwitcher mTvSwitcher;
    private View mLocalLifeView;    //本地生活
    private Banner banner;                    //轮播图
    /**
     * Set after the first showBanner so onResume restarts the banner only once it has images.
     */
    private boolean mBannerStarted;
    /**
     * Section adapters in on-screen order; addMallTag2Adapter and each chain in initRecyclerView
     * append to it in sequence.
     */
    private List<DelegateAdapter.Adapter> adapterList;
    private MallAdapterV3.MallBaseAdapter mBigRemitAdapter;
    private RecyclerView horRecyclerView;
    private MallStyleAdapter styleAdapter; //吉祥风格适配器
    private MallAdapterV3.MallBaseAdapter mJixiangStyleAdapter;

    public static MallFragmentV3 newInstance() {
        return new MallFragmentV3();
    }

    @Override
    public int getLayoutResId() {
        return R.layout.fragment_mall_v2;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        // initRecyclerView reads these sizes for section margins and gaps.
        MARGIN = DpPxUtils.dip2px(getActivity(), 12);
        LOCAL_LIFE_HGAP = DpPxUtils.dip2px(getActivity(), 6);
        LOCAL_LIFE_VGAP = DpPxUtils.dip2px(getActivity(), 8);
        CHANNEL_GAP = DpPxUtils.dip2px(getActivity(), 8);
        BIG_REMIT_PADDING = getResources().getDimensionPixelSize(R.dimen.mall_fragment_v3_big_remit_padding);
        // Holds only a weak reference to this fragment (see MallHandler).
        mHandler = new MallHandler(this);
        // Wraps the same styleBeenlist instance that showJixiangStyle refills in place, so
        // notifyDataSetChanged shows the new items.
        styleAdapter = new MallStyleAdapter(styleBeenlist);
        return view;
    }

    @Override
    protected void setupFragmentComponent(FragmentComponent fragmentComponent) {
        fragmentComponent.inject(this);
    }

    @Override
    public Subscription registerRxBus() {
        // A chosen "全城" (whole city) district shows the city name instead; location updates stop
        // because a city is now picked manually.
        return RxBus.getDefault().toObservable(MallCityEvent.class)
                .subscribe(event -> {
                    city = event.getCity();
                    dis = event.getDistrict();
                    if ("全城".equals(dis)) {
                        tvLocation.setText(city);
                    } else {
                        tvLocation.setText(dis);
                    }
                    if (mLocationUtil != null)
                        mLocationUtil.stop();
                });
    }

    @Inject
    MallPresenterImplV3 mPresenter;

    /**
     * Headlines from showTopNews; read by setTopNews and by the click listener it installs.
     */
    private List<MallBeanV3.DatasBeanXX.ShopTopLineBean> mTopNewsList;

    private MallAdapterV3.MallBaseAdapter mYouMayLikeAdapter;
    private MallAdapterV3.MallBaseAdapter mLocalLifeAdapter;
    private MallAdapterV3.MallBaseAdapter mChannelAdapter;

    /**
     * Shared by styleAdapter and the horizontal list's click listener, so it must stay the same
     * list instance.
     */
    private List<MallBeanV3.DatasBeanXX.JixiangStyleBean> styleBeenlist = new ArrayList<>();

    /**
     * Each Observable chain here uses just/range with no scheduler, so it runs synchronously and
     * appends to adapterList before addAdapters at the end; the order of the chains is the order
     * of the sections on screen.
     */
    private void initRecyclerView() {
        adapterList = new ArrayList<>();
        mRecyclerView = mPtrRecyclerView.getRefreshableView();
        mPtrRecyclerView.setOnRefreshListener(this);          //设置下拉刷新监听
        mRecyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                // Positive dy means scrolling down; upward scrolls subtract, and setTopBarGradient
                // clamps the total at 0.
                mDy += dy;
                // The banner's height is the divisor in setTopBarGradient.
                if (banner != null) {
                    setTopBarGradient();
                }
            }
        });
        // VirtualLayoutManager lets each sub-adapter of the DelegateAdapter lay out with its own
        // LayoutHelper.
        final VirtualLayoutManager layoutManager = new VirtualLayoutManager(getActivity());
        mRecyclerView.setLayoutManager(layoutManager);
        mDelegateAdapter = new DelegateAdapter(layoutManager);

        //本地生活
        mLocalLifeView = LayoutInflater.from(getActivity()).inflate(R.layout.mall_item_local_life, mRecyclerView, false);

        //轮播图
        banner = (Banner) LayoutInflater.from(getActivity()).inflate(R.layout.item_mall_banner,
                mRecyclerView, false);
        // Shows a placeholder until showBanner supplies images.
        banner.setBannerPlaceHolder();

        //吉祥风格
        horRecyclerView = (RecyclerView) LayoutInflater.from(getActivity()).inflate(R.layout.mall_style_horrecycler, mRecyclerView, false);
        // Three rows that scroll horizontally.
        StaggeredGridLayoutManager staggeredGridLayoutManager = new StaggeredGridLayoutManager(3, StaggeredGridLayoutManager.HORIZONTAL);
        horRecyclerView.setLayoutManager(staggeredGridLayoutManager);
        horRecyclerView.setAdapter(styleAdapter);
        //新闻
        View topNews = LayoutInflater.from(getActivity())
                .inflate(R.layout.mall_item_mall_head_news_v3, mRecyclerView, false);
        mTvSwitcher = topNews.findViewById(R.id.tvSwitcher_mall);


        // The analytics id uses the 1-based position, e.g. position 0 sends "BF1".
        horRecyclerView.addOnItemTouchListener(new OnItemClickListener() {
            @Override
            public void onSimpleItemClick(BaseQuickAdapter adapter, View view, int position) {
                MobclickAgent.onEvent(mContext, "BF" + (position + 1));
                jump2Web(styleBeenlist.get(position).getAc_url());
            }
        });

        // One listener shared by several sections; it dispatches on the clicked item's bean type,
        // so each section's bean class selects its target.
        BaseDelegateInnerAdapter.OnItemClickListener itemClickListener = (adapter, view, position) -> {
            Log.i("TAG", "initRecyclerView: " + position);
            Object o = adapter.getData().get(position);
            if (o instanceof MallBeanV3.DatasBeanXX.ChannelBean) {
                // Channel clicks log "BC" plus the 1-based position, e.g. position 3 gives "BC4".
                final String id = "BC" + (position + 1);
                MallBeanV3.DatasBeanXX.ChannelBean channelBean = (MallBeanV3.DatasBeanXX.ChannelBean) o;
                MobclickAgent.onEvent(mContext, id);
                // A channel with no URL opens the native hot-product list keyed by its id, with
                // the flag set.
                if (TextUtils.isEmpty(channelBean.getChannelUrl())) {
                    jump2MallHotProV2Activity(new ParameterBean.ParameterBuilder()
                            .setSpecial_id(channelBean.getId())
                            .setFlag(true)
                            .build());
                } else {
                    jump2Web(channelBean.getChannelUrl());
                }
            } else if (o instanceof MallBeanV3.DatasBeanXX.CollectionBean) {

                MobclickAgent.onEvent(mContext, "BE" + (position + 1));
                MallBeanV3.DatasBeanXX.CollectionBean collectionBean = (MallBeanV3.DatasBeanXX.CollectionBean) o;
                String jump_link = collectionBean.getJump_link();
                LogUtil.i("商城地址", jump_link);
                // Collections check the jump link first and fall back to the native list when it
                // is empty, the reverse test order of the channel branch.
                if (!TextUtils.isEmpty(jump_link)) {
                    jump2Web(jump_link);
                } else {
                    jump2MallHotProV2Activity(new ParameterBean.ParameterBuilder()
                            .setSpecial_id(collectionBean.getId())
                            .setFlag(true)
                            .build());
                }
            } else if (o instanceof MallBeanV3.DatasBeanXX.JixiangStyleBean) {
                MallBeanV3.DatasBeanXX.JixiangStyleBean localLifeBean = (MallBeanV3.DatasBeanXX.JixiangStyleBean) o;
                jump2Web(localLifeBean.getAc_url());

            } else if (o instanceof MallBeanV3.DatasBeanXX.GuessYouLikeBean.DatasBeanX.SaleListBeanX) {
                MallBeanV3.DatasBeanXX.GuessYouLikeBean.DatasBeanX.SaleListBeanX saleListBeanX = (MallBeanV3.DatasBeanXX.GuessYouLikeBean.DatasBeanX.SaleListBeanX) o;
                jump2GoodDetailActivity(saleListBeanX.getGoods_id());

            } else if (o instanceof MallBeanV3.DatasBeanXX.Imgage) {
                // This item opens shop claiming, and only for logged-in users.
                if (!mUserInfo.isLogin()) {
                    PublicIntentUtil.gotoLogin(getActivity());
                } else {
                    startActivity(new Intent(getContext(), ShopClaimActivity.class).putExtra("type", "1"));
                }
            }
        };

        /*
        适配器构造工厂----在每个构造适配器的方法中，都先把adapter返回，然后给每个adapter设置数据
         */
        MallAdapterFactory factory = new MallAdapterFactory(this, banner, topNews, horRecyclerView, mLocalLifeView);

        //轮播图
        Observable.just(new MallBeanV3.DatasBeanXX.BannerBean())
                .toList()
                .map(bannerBeanList -> factory.buildAdapter(MallAdapterFactory.BANNER, bannerBeanList, new LinearLayoutHelper()))
                .subscribe(adapterList::add);


        //频道
        Observable.range(0, 8)
                .map(range -> new MallBeanV3.DatasBeanXX.ChannelBean())
                .toList()
                .map(channelBeanList -> {
                    // Four columns with item count 8 gives 2 rows; margins are 8dp on left, right
                    // and bottom and 16dp on top.
                    GridLayoutHelper channelHelper = new GridLayoutHelper(4, channelBeanList.size(), CHANNEL_GAP);
                    channelHelper.setMargin(CHANNEL_GAP, CHANNEL_GAP * 2, CHANNEL_GAP, CHANNEL_GAP);
                    channelHelper.setAspectRatio(4.5f);
                    channelHelper.setHGap(CHANNEL_GAP);
                    mChannelAdapter = factory.buildAdapter(MallAdapterFactory.CHANNEL, channelBeanList, channelHelper);
                    mChannelAdapter.setOnItemClickListener(itemClickListener);
                    return mChannelAdapter;
                })
                .subscribe(channelAdapter -> adapterList.add(channelAdapter));


        //头条
        Observable.just(new MallBeanV3.DatasBeanXX.ShopTopLineBean())
                .toList()
                .map(topLineBeanList -> factory.buildAdapter(MallAdapterFactory.TOP_NEWS, topLineBeanList, new LinearLayoutHelper()))
                .subscribe(topLineAdapter -> adapterList.add(topLineAdapter));

        //大牌汇
        addMallTag2Adapter(factory, "大牌汇", "Big remit"
                , getResources().getColor(R.color.mall_BigRemit_color));

        // Three collections in a one-plus-N layout. The side margins subtract BIG_REMIT_PADDING,
        // e.g. MARGIN 36 px and padding 6 px gives 30 px.
        Observable.range(0, 3)
                .map(integer -> new MallBeanV3.DatasBeanXX.CollectionBean())
                .toList()
                .map(collectionBeanList -> {
                    OnePlusNLayoutHelper helper = new OnePlusNLayoutHelper(collectionBeanList.size());
                    helper.setMargin(MARGIN - BIG_REMIT_PADDING, 0,
                            MARGIN - BIG_REMIT_PADDING, CHANNEL_GAP - BIG_REMIT_PADDING);
                    mBigRemitAdapter = factory.buildAdapter(MallAdapterFactory.BIG_CONVERGE, collectionBeanList, helper);
                    mBigRemitAdapter.setOnItemClickListener(itemClickListener);
                    return mBigRemitAdapter;
                })
                .subscribe(adapterList::add);

        //吉祥风格
        addMallTag2Adapter(factory, "极享·style", "Very enjoy style"
                , getResources().getColor(R.color.mall_VeryEnjoyStyle_color));
        // A single item that hosts horRecyclerView; its left margin is MARGIN and its top margin
        // is CHANNEL_GAP.
        Observable.range(0, 1)
                .map(integer -> new MallBeanV3.DatasBeanXX.JixiangStyleBean())
                .toList()
                .map(localLifeBeanList -> {
                    LinearLayoutHelper localLifeHelper = new LinearLayoutHelper();
                    localLifeHelper.setMargin(MARGIN, CHANNEL_GAP, 0, 0);
                    mJixiangStyleAdapter = factory.buildAdapter(MallAdapterFactory.JIXIANG_STYLE, localLifeBeanList, localLifeHelper);
                    return mJixiangStyleAdapter;
                })
                .subscribe(adapterList::add);

        //本地生活
        addMallTag2Adapter(factory, "本地生活", "local life"
                , getResources().getColor(R.color.mall_GuessYouLike_color));

        // One placeholder item hosts mLocalLifeView.
        Observable.just(new MallBeanV3.DatasBeanXX.LocalLifeV1Bean())
                .toList()

                .map(localLifeV1BeanList -> factory.buildAdapter(MallAdapterFactory.LOCAL_LIFE, localLifeV1BeanList, new LinearLayoutHelper()))
                .subscribe(adapterList::add);
        //猜你喜欢
        addMallTag2Adapter(factory, "猜你喜欢", "Guess you like"
                , getResources().getColor(R.color.mall_GuessYouLike_color));
        // Four placeholder products in two columns; with auto-expand off, an odd last item keeps
        // its column width instead of stretching.
        Observable.range(0, 4)
                .map(integer -> new MallBeanV3.DatasBeanXX.GuessYouLikeBean.DatasBeanX.SaleListBeanX())
                .toList()
                .map(youMayLikeBeanList -> {
                    GridLayoutHelper helper = new GridLayoutHelper(2);
                    helper.setAutoExpand(false);
                    mYouMayLikeAdapter = factory.buildAdapter(MallAdapterFactory.YOU_MAY_LIKE, youMayLikeBeanList, helper);
                    mYouMayLikeAdapter.setOnItemClickListener(itemClickListener);
                    return mYouMayLikeAdapter;
                })
                .subscribe(adapterList::add);

        // The adapters are attached once here; showBanner clears them and showYouMayLike adds them
        // back.
        mDelegateAdapter.addAdapters(adapterList);
        mRecyclerView.setAdapter(mDelegateAdapter);
    }

    /**
     * Progress v is the scroll offset over the banner height, capped at 1. For example, a 600 px
     * banner scrolled 150 px gives v 0.25 and alpha 63. The search box alpha runs from 150 up to
     * 150 + 255 * 0.2 = 201.
     */
    private void setTopBarGradient() {
        // Clamps negative totals, e.g. after scrolling back past the top.
        if (mDy < 0) mDy = 0;
        topbar_gradient.setTranslationY(-mDy);
        float v = mDy * 1F / banner.getHeight();
        int alpha;
        if (v > 1) {
            v = 1;
            alpha = 255;
        } else {
            alpha = (int) (255 * v);
        }

        int whiteStartColor = 0xFFFFFFFF;
        int redEndColor = 0xFFFD4044;
        int grayEndColor = 0xFF9F9D9D;
        int llSearchContainerEndColor = 0xFFDBD5D6;
        // Icons and location text fade from white to red, the search hint to gray, and the search
        // background tint to a pale gray.
        int color = (int) new ArgbEvaluator().evaluate(v, whiteStartColor, redEndColor);
        int color2 = (int) new ArgbEvaluator().evaluate(v, whiteStartColor, grayEndColor);
        int color3 = (int) new ArgbEvaluator().evaluate(v, whiteStartColor, llSearchContainerEndColor);

        civLocation.setColorFilter(color);
        tvLocation.setTextColor(color);
        iv_cart.setColorFilter(color);
        iv_message.setColorFilter(color);
        llTopBarContainer.getBackground().setAlpha(alpha);

        tvSearch.setTextColor(color2);
        ivMallSearch.setColorFilter(color2);
        llSearchContainer.getBackground().setAlpha((int) (150 + alpha * 0.2F));

        bottom_line.getBackground().setAlpha(alpha);
        // SRC_ATOP tints the search box background with color3 while keeping the drawable's shape.
        llSearchContainer.getBackground().setColorFilter(color3, PorterDuff.Mode.SRC_ATOP);
    }

    @Inject
    UserInfo mUserInfo;

    /**
     * 请求商城首页数据
     */
    private void requestInternet(boolean isRefresh) {
        // Sends an empty parameter map; isRefresh is passed to the presenter with the request.
        mPresenter.getMallPage(new HashMap<>(), isRefresh);
    }

    /**
     * 初始化定位
     */
    private void initLocation() {
        // If location setup fails, the location controls are enabled at once; otherwise they stay
        // disabled until onReceiveLocation.
        mLocationUtil = new LocationUtil(getActivity());
        if (mLocationUtil.initLocation(this)) {
            mLocationUtil.start();
        } else {
            civLocation.setEnabled(true);
            tvLocation.setEnabled(true);
        }
    }


    @Override
    public void onPause() {
        super.onPause();
        // Stops banner autoplay and drops queued headline messages so the rotation pauses while
        // hidden; onResume restarts both.
        banner.stop();
        mHandler.removeCallbacksAndMessages(null);
    }

    @OnClick({R.id.iv_cart, R.id.iv_message, R.id.tv_search, R.id.civ_location
            , R.id.tv_location})
    public void onClick(View view) {
        // Each top-bar control logs its own analytics id, BA1 to BA4.
        switch (view.getId()) {
            case R.id.tv_search:
                MobclickAgent.onEvent(getContext(), "BA2");
                startActivity(new Intent(getActivity(), MallSearchActivity.class));
                break;
            case R.id.civ_location:
            case R.id.tv_location:
                MobclickAgent.onEvent(getContext(), "BA1");
                // Passes both the located and the chosen city and district.
                startActivity(new Intent(getActivity(), MallGeoActivity.class)
                        .putExtra("located_city", locatedCity)
                        .putExtra("located_dis", locatedDistrict)
                        .putExtra("city", city)
                        .putExtra("dis", dis));
                break;
            case R.id.iv_cart:
                MobclickAgent.onEvent(getContext(), "BA3");
                // The cart page needs login; the user token goes in as "key".
                if (mUserInfo.isLogin()) {
                    Map<String, String> map = new HashMap<>();
                    map.put("key", UserInfo.getToken());
                    String url = StringUtil.getUrlWithHeader(UrlConfig.BASE_URL + "wap/tmpl/cart_list.html", map);
                    BaseWebViewActivity.jumpto(getActivity(), url);
                } else {
                    PublicIntentUtil.gotoLogin(getActivity());
                }
                break;
            case R.id.iv_message:
                MobclickAgent.onEvent(getContext(), "BA4");
                Intent intent = new Intent(getActivity(), AddressBookActivity.class);
                checkLoginAndJump(intent);
                break;
            default:
                break;
        }
    }

    /**
     * Opens the web product page with the goods id and token, or the login screen when logged out.
     */
    public void jump2GoodDetailActivity(String good_id) {
        if (mUserInfo.isLogin()) {
            Map<String, String> map = new HashMap<>();
            map.put("goods_id", good_id);
            map.put("key", UserInfo.getToken());
            String url = StringUtil.getUrlWithHeader(UrlConfig.BASE_URL + "wap/tmpl/product_detail.html", map);
            BaseWebViewActivity.jumpto(getActivity(), url);
        } else {
            PublicIntentUtil.gotoLogin(getActivity());
        }
    }

    @Override
    public BaseContract.BasePresenter<? extends BaseContract.BaseView> getPresenter() {
        return mPresenter;
    }

    @Override
    public void attachView() {
        // Disabled until a location attempt finishes, so MallGeoActivity is not opened before any
        // fix arrives.
        civLocation.setEnabled(false);
        tvLocation.setEnabled(false);
        // Starts transparent, matching a scroll offset of 0.
        llTopBarContainer.getBackground().setAlpha(0);
        initRecyclerView();
    }

    @Override
    public void initDatas() {
        // The first load passes false, so showBanner sets the images and starts autoplay rather
        // than refreshing.
        requestInternet(false);
    }

    @Override
    public void configViews() {
        // Element 0 is the city and element 1 the district; a "全城" district shows the city name.
        String[] historyCityBean = mPresenter.getHistoryCityBean();
        if (historyCityBean != null) {
            city = historyCityBean[0];
            dis = historyCityBean[1];
            if (!"全城".equals(dis)) {
                tvLocation.setText(dis);
            } else {
                tvLocation.setText(city);
            }
        }
        initLocation();
    }

    /**
     * Shows the headline at mTvSwitcherCount, advances with wraparound, and schedules itself again
     * in 3 s. With 3 headlines and count 2, it shows index 2 and count goes 3 then wraps to 0.
     * With no headlines nothing is rescheduled and the loop stops.
     */
    private void setTopNews() {
        if (mTopNewsList != null && mTopNewsList.size() > 0) {
            // Captured because mTvSwitcherCount advances before the user can click, so the click
            // opens the headline on screen.
            final int current = mTvSwitcherCount;
            mTvSwitcher.setOnClickListener(view -> {
                MobclickAgent.onEvent(mContext, "BD1");
                jump2Web(mTopNewsList.get(current).getArticle_url());
            });
            mTvSwitcher.setText(mTopNewsList.get(mTvSwitcherCount).getArticle_title());
            mTvSwitcherCount++;

            if (mTvSwitcherCount >= mTopNewsList.size()) {
                mTvSwitcherCount = 0;
            }

            //3秒钟切换一次
            mHandler.sendEmptyMessageDelayed(111, 3000);
        }
    }


    @Override
    public void onResume() {
        super.onResume();
        // Clearing before sending keeps a single rotation loop; two loops would switch headlines
        // twice as often.
        mHandler.removeCallbacksAndMessages(null);
        mHandler.sendEmptyMessage(111);
        if (mBannerStarted) {
            banner.start();
        }
    }

    @Override
    public void onDestroy() {
        // Stops location updates, banner autoplay and queued headline messages.
        super.onDestroy();
        if (mLocationUtil != null) {
            mLocationUtil.stop();
        }
        banner.stop();
        mHandler.removeCallbacksAndMessages(null);
    }

    @Override
    public void onRefresh(PullToRefreshBase<RecyclerView> refreshView) {
        requestInternet(true);
    }

    /**
     * Ends the pull-to-refresh spinner on failure as well as on completion.
     */
    @Override
    public void showError(Throwable t) {
        super.showError(t);
        t.printStackTrace();
        LogUtil.i("商城错误", t.toString());
        if (mPtrRecyclerView.isRefreshing()) {
            mPtrRecyclerView.onRefreshComplete();
        }
    }

    @Override
    public void complete() {
        super.complete();
        if (mPtrRecyclerView.isRefreshing()) {
            mPtrRecyclerView.onRefreshComplete();
        }
    }

    @Override
    public void showBanner(List<String> imageUrls
            , List<String> jumpUrls
            , List<Integer> sizeList, boolean isRefresh) {
        // Removes every section; they reappear only when showYouMayLike adds adapterList back, so
        // that callback must follow.
        mDelegateAdapter.clear();
        // sizeList holds the image width and height; the banner height is scaled to screen width,
        // e.g. 750x300 on a 1080 px screen gives 432 px.
        if (sizeList.size() == 2) {
            int width = sizeList.get(0);
            int height = sizeList.get(1);
            ViewGroup.LayoutParams layoutParams = banner.getLayoutParams();
            layoutParams.height = (int) (height * 1F / width * DpPxUtils.getScreenWidth(getActivity()));
            banner.setLayoutParams(layoutParams);
        }
        // The jump URL is chosen by the same position; an empty URL only logs the "BB" event.
        banner.setOnBannerItemClickListener(position -> {
            String adv_pic_url = jumpUrls.get(position);
            MobclickAgent.onEvent(mContext, "BB" + (position + 1));
            if (!TextUtils.isEmpty(adv_pic_url)) {
                BaseWebViewActivity.jumpto(getActivity(), adv_pic_url);
            }
        });

        // A refresh reloads the images; the first load sets them and starts autoplay.
        if (isRefresh) {
            banner.refresh(imageUrls);
        } else
            banner.setImageList(imageUrls).start();
        mBannerStarted = true;
    }

    @Override
    public void showChannel(List<MallBeanV3.DatasBeanXX.ChannelBean> channelBeanList
            , boolean isRefresh) {
        mChannelAdapter.setNewData(channelBeanList);
    }

    @Override
    public void showTopNews(String title, List<MallBeanV3.DatasBeanXX.ShopTopLineBean> shopTopLineBeen, boolean isRefresh) {
        // Clears old children first, because setFactory adds two fresh views and a ViewSwitcher
        // throws when asked to hold more than two.
        mTvSwitcher.removeAllViews();
        mTvSwitcherCount = 0;
        mTopNewsList = shopTopLineBeen;
        mTvSwitcher.setFactory(() -> {
            TextView tv = new TextView(getActivity());
            tv.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
            tv.setGravity(Gravity.CENTER_VERTICAL);
            tv.setMaxLines(1);
            tv.setEllipsize(TextUtils.TruncateAt.END);
            tv.setPadding(10, 2, 10, 2);
            return tv;
        });

        // Restarts the rotation from index 0 with the new list.
        mHandler.removeCallbacksAndMessages(null);
        mHandler.sendEmptyMessage(111);
    }

    @Override
    public void showBigConverge(List<MallBeanV3.DatasBeanXX.CollectionBean> collectionList
            , boolean isRefresh) {
        mBigRemitAdapter.setNewData(collectionList);
    }

    @Override
    public void showJixiangStyle(String more
            , List<MallBeanV3.DatasBeanXX.JixiangStyleBean> localLifeBeanList
            , boolean isRefresh) {
        // Refills in place so styleAdapter and the click listener keep reading the same list.
        styleBeenlist.clear();
        styleBeenlist.addAll(localLifeBeanList);
        styleAdapter.notifyDataSetChanged();
    }

    @Override
    public void showLocalLife(List<MallBeanV3.DatasBeanXX.LocalLifeV1Bean> list, boolean isRefresh) {
        // Sizes three images from screen width. The first is a square of half width minus 12dp;
        // the second has that width w and height 4/7 w; the third has width 4/7 w and 7/10 of that
        // as height. On a 1080 px screen at 3x density, w is 504, giving 504x504, 504x288 and
        // 288x201.
        ImageView ivFirst = mLocalLifeView.findViewById(R.id.iv_first);
        ImageView ivSecond = mLocalLifeView.findViewById(R.id.iv_second);
        ImageView ivThird = mLocalLifeView.findViewById(R.id.iv_third);
        TextView tvMoreSeller = mLocalLifeView.findViewById(R.id.tv_more_seller);

        ViewGroup.LayoutParams paraFirst = ivFirst.getLayoutParams();
        paraFirst.width = paraFirst.height = DeviceUtils.getScreenWidth(mContext) / 2 - DpPxUtils.dip2px(mContext, 12);
        ivFirst.setLayoutParams(paraFirst);

        ViewGroup.LayoutParams paraSecond = ivSecond.getLayoutParams();
        int w = DeviceUtils.getScreenWidth(mContext) / 2 - DpPxUtils.dip2px(mContext, 12);
        paraSecond.width = w;
        paraSecond.height = paraSecond.width * 4 / 7;
        ivSecond.setLayoutParams(paraSecond);


        ViewGroup.LayoutParams paraThird = ivThird.getLayoutParams();
        paraThird.width = w * 4 / 7;
        paraThird.height = paraThird.width * 7 / 10;
        ivThird.setLayoutParams(paraThird);
        // Needs at least four entries and uses indices 1 to 3; entry 0 is not shown. With fewer,
        // the images get no new content or listeners.
        if (list.size() >= 4) {
            GlideLoadingUtil.loadImage(this, list.get(1).getGcPicUrl(), ivFirst, R.drawable.ease_default_image);
            GlideLoadingUtil.loadImage(this, list.get(2).getGcPicUrl(), ivSecond, R.drawable.ease_default_image);
            GlideLoadingUtil.loadImage(this, list.get(3).getGcPicUrl(), ivThird, R.drawable.ease_default_image);
            ivFirst.setOnClickListener(view -> {
                MobclickAgent.onEvent(mContext, "BG1");
                jump2seller(Constant.BUSINESS_BANNER, list.get(1).getGcName());
            });

            ivSecond.setOnClickListener(view -> {
                MobclickAgent.onEvent(mContext, "BG2");
                jump2seller(Constant.BUSINESS_BANNER, list.get(2).getGcName());
            });

            ivThird.setOnClickListener(view -> {
                MobclickAgent.onEvent(mContext, "BG3");
                jump2seller(Constant.BUSINESS_BANNER, list.get(3).getGcName());
            });
        }
        // The "more" link is set whatever the list size; its empty name makes jump2seller leave
        // out channelName.
        tvMoreSeller.setOnClickListener(view -> {
            MobclickAgent.onEvent(mContext, "BG4");
            jump2seller(Constant.BUSINESS_MENU, "");
        });
    }

    @Override
    public void showYouMayLike(List<MallBeanV3.DatasBeanXX.GuessYouLikeBean.DatasBeanX.SaleListBeanX> sale_list, boolean isRefresh) {
        // Re-adds the sections that showBanner cleared and redraws the whole list.
        mYouMayLikeAdapter.setNewData(sale_list);
        mDelegateAdapter.addAdapters(adapterList);
        mDelegateAdapter.notifyDataSetChanged();
    }

    @Override
    public void onReceiveLocation(BDLocation location) {
        // Null fixes are dropped. Each remaining fix stores the located city and district, and for
        // logged-in users the coordinates too. The label changes only while it still reads
        // "请选择城市", preferring the district over the city. A non-empty city is then saved to
        // history, with "全城" when the district is empty.
        Observable.just(location)
                .filter(l_location -> l_location != null)
                .doOnNext(l_location -> {
                    locatedCity = l_location.getCity();
                    locatedDistrict = l_location.getDistrict();        //定位的地区
                    if (mUserInfo.isLogin()) {
                        mUserInfo.setLatitude(location.getLatitude());
                        mUserInfo.setLongitude(location.getLongitude());
                        mUserInfo.setAreaName(location.getDistrict());
                    }
                })
                .filter(l_location -> "请选择城市".equals(tvLocation.getText().toString()))
                .doOnNext(l_location -> {
                    if (!TextUtils.isEmpty(l_location.getDistrict())) {
                        tvLocation.setText(l_location.getDistrict());
                    } else if (!TextUtils.isEmpty(l_location.getCity())) {
                        tvLocation.setText(l_location.getCity());
                    }
                })
                .filter(l_location -> !TextUtils.isEmpty(l_location.getCity()))
                .subscribe(l_location -> mPresenter.insertCityBean(locatedCity, TextUtils.isEmpty(locatedDistrict) ? "全城" : locatedDistrict));

        // Enabled after every callback, including a null location.
        tvLocation.setEnabled(true);
        civLocation.setEnabled(true);
    }

    private void checkLoginAndJump(Intent intent) {
        if (mUserInfo.isLogin()) {
            startActivity(intent);
        } else {
            PublicIntentUtil.gotoLogin(getActivity());
        }
    }

    /**
     * Logged-out users go to login; channelName is added only when non-empty.
     */
    private void jump2seller(String type, String gcName) {
        if (!mUserInfo.isLogin()) {
            PublicIntentUtil.gotoLogin(getActivity());
        } else {
            Intent intent = new Intent();
            intent.setClass(getActivity(), BusinessList2Activity.class);
            Bundle bundle = new Bundle();
            bundle.putString("type", type);
            if (!TextUtils.isEmpty(gcName)) {
                bundle.putString("channelName", gcName);
            }
            intent.putExtras(bundle);
            startActivity(intent);
        }
    }

    /**
     * Login is checked first; a logged-in user with an empty URL stays on this screen.
     */
    private void jump2Web(String url) {
        if (!mUserInfo.isLogin()) {
            PublicIntentUtil.gotoLogin(getActivity());
        } else {
            if (!TextUtils.isEmpty(url)) {
                BaseWebViewActivity.jumpto(getActivity(), url);
            }
        }
    }

    /**
     * Special id "8" opens shop claiming instead of the hot-product list; the flag becomes
     * is_grand "1" or "0".
     */
    private void jump2MallHotProV2Activity(ParameterBean parameterBean) {
        if (!mUserInfo.isLogin()) {
            PublicIntentUtil.gotoLogin(getActivity());
        } else {
            LogUtil.i("商城点击事件", parameterBean.getSpecial_id());
            if (parameterBean.getSpecial_id().equals("8")) {
                startActivity(new Intent(getContext(), ShopClaimActivity.class).putExtra("type", "1"));

            } else {
                startActivity(new Intent(getActivity(), MallHotProActivityV2.class)
                        .putExtra("special_id", parameterBean.getSpecial_id())
                        .putExtra("is_grand", parameterBean.isFlag() ? "1" : "0"));
            }

        }
    }

    /**
     * Builds a one-item tag header section and appends it to adapterList, so its position depends
     * on when initRecyclerView calls it.
     */
    private void addMallTag2Adapter(MallAdapterFactory factory, String tagName, String tagDesc, int tagColor) {
        Observable.just(new MallBeanV3.DatasBeanXX.MallTagBean())
                .doOnNext(mallTagBean -> {
                    mallTagBean.setTagColor(tagColor);
                    mallTagBean.setTagName(tagName);
                    mallTagBean.setTagDesc(tagDesc);
                })
                .toList()
                .map(mallTagBeanList -> factory.buildAdapter(MallAdapterFactory.MALL_TAG, mallTagBeanList, new LinearLayoutHelper()))
                .subscribe(adapterList::add);
    }

    /**
     * Static, with a weak reference, so delayed messages do not keep the fragment from being
     * collected; message 111 runs setTopNews.
     */
    private static class MallHandler extends Handler {
        private WeakReference<MallFragmentV3> weakReference;

        private MallHandler(MallFragmentV3 mallFragmentV2) {
            weakReference = new WeakReference<>(mallFragmentV2);
        }

        @Override
        public void handleMessage(Message msg) {
            MallFragmentV3 mallFragmentV2 = weakReference.get();
            // A collected fragment makes the message a no-op, which ends the rotation loop.
            if (mallFragmentV2 != null) {
                switch (msg.what) {
                    case 111:
                        mallFragmentV2.setTopNews();
                        break;
                    default:
                        break;
                }
            }
        }
    }


}
