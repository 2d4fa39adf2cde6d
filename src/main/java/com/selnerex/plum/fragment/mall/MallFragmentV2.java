/*
 * Drives the mall home screen: a pull-to-refresh two-column grid of goods topped by five header
 * views (banner, channel grid, rotating headline, three-image collection block, local-life grid).
 * The presenter loads the page and calls back into the show methods, each of which fills one
 * header or the grid; a pull repeats the load with isRefresh true. Scrolling builds up an offset
 * that fades the top bar from transparent to opaque over the banner's height. A Handler rotates
 * headlines every three seconds, and a location listener plus an event-bus subscription keep the
 * city label and the stored city in step. attachView builds the list before configViews starts
 * location, and most taps need a logged-in user before a page or activity opens.
 */
package com.selnerex.plum.fragment.mall;

import android.animation.ArgbEvaluator;
import android.content.Intent;
import android.graphics.PorterDuff;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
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
import com.selnerex.plum.adapter.mall.MallAdapterV2;
import com.selnerex.plum.adapter.mall.MallChannelRclAdapter;
import com.selnerex.plum.adapter.mall.MallLocalLifeRclAdapter;
import com.selnerex.plum.bean.MallBeanV2;
import com.selnerex.plum.bean.ParameterBean;
import com.selnerex.plum.bean.event.MallCityEvent;
import com.selnerex.plum.common.UrlConfig;
import com.selnerex.plum.common.base.BaseWebViewActivity;
import com.selnerex.plum.ioc.bean.UserInfo;
import com.selnerex.plum.ioc.component.FragmentComponent;
import com.selnerex.plum.mvp.base.BaseContract;
import com.selnerex.plum.mvp.base.BaseFragment;
import com.selnerex.plum.mvp.contract.MallContractV2;
import com.selnerex.plum.mvp.presenter.MallPresenterImplV2;
import com.selnerex.plum.util.DpPxUtils;
import com.selnerex.plum.util.GlideLoadingUtil;
import com.selnerex.plum.util.GridLayoutItemDecoration;
import com.selnerex.plum.util.LocationUtil;
import com.selnerex.plum.util.PublicIntentUtil;
import com.selnerex.plum.util.StringUtil;
import com.selnerex.plum.view.FullyGridLayoutManager;
import com.selnerex.plum.view.mall.Banner;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

import rx.Observable;
import rx.Subscription;

public class MallFragmentV2 extends BaseFragment implements PullToRefreshBase.OnRefreshListener<RecyclerView>,
                MallContractV2.IMallView, BDLocationListener {
    @Inject
    MallPresenterImplV2 mPresenter;
    /**
     * Posts message 111 to drive headline rotation; created in onCreateView, so every lifecycle
     * method that touches it runs after view creation.
     */
    private MallHandler mHandler;
    /**
     * Null until configViews runs initLocation, which is why registerRxBus and onDestroy check it
     * before stopping.
     */
    private LocationUtil mLocationUtil;

    @Inject
    UserInfo mUserInfo;
    /**
     * City and district currently chosen, from history, the event bus or the first location fix;
     * dis may hold the "全城" value, in which case the label shows the city instead.
     */
    private String city;
    private String dis;
    /**
     * Raw values from the latest location fix, passed to the geo screen so it can offer them even
     * after the user picked a different place.
     */
    private String locatedCity;
    private String locatedDistrict;

    @BindView(R.id.ptr_rcl_mall)
    PullToRefreshRecyclerView mPtrRecyclerView;
    private RecyclerView mRecyclerView;
    private MallAdapterV2 mAdapter;
    private MallChannelRclAdapter mChannelAdapter;
    private Banner banner;
    @BindView(R.id.topbar_gradient)
    View topbar_gradient;
    @BindView(R.id.civ_location)
    ImageView civLocation;
    @BindView(R.id.tv_location)
    TextView tvLocation;
    private TextSwitcher mTvSwitcher;
    private LinearLayout mBigConvergeContainer;
    private ImageView mBigConvergeLeft;
    private ImageView mBigConvergeRightTop;
    private ImageView mBigConvergeRightBottom;
    @BindView(R.id.bottom_line)
    View bottom_line;
    @BindView(R.id.iv_mall_search)
    ImageView ivMallSearch;
    @BindView(R.id.ll_search_container)
    LinearLayout llSearchContainer;
    @BindView(R.id.tv_search)
    TextView tvSearch;
    @BindView(R.id.ll_top_bar_container)
    LinearLayout llTopBarContainer;
    @BindView(R.id.iv_cart)
    ImageView iv_cart;
    @BindView(R.id.iv_message)
    ImageView iv_message;
    private MallLocalLifeRclAdapter mLocalLifeAdapter;
    /**
     * Headlines shown by mTvSwitcher; mTvSwitcherCount is the index of the next one to display and
     * wraps back to 0 at the end of this list.
     */
    private List<MallBeanV2.DatasBeanXX.ShopTopLineBean> mTopNewsList;
    private int mTvSwitcherCount;
    /**
     * Total vertical scroll of the main list in pixels, summed from each onScrolled dy;
     * setTopBarGradient clamps it at 0 so overscroll cannot push the bar down.
     */
    private int mDy;


    public static MallFragmentV2 newInstance() {
        return new MallFragmentV2();
    }

    @Override
    public int getLayoutResId() {
        return R.layout.fragment_mall_v2;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        // The handler holds the fragment only weakly, so a pending delayed message does not keep a
        // destroyed fragment in memory.
        mHandler = new MallHandler(this);
        return view;
    }

    @Override
    protected void setupFragmentComponent(FragmentComponent fragmentComponent) {
        fragmentComponent.inject(this);
    }

    @Override
    public Subscription registerRxBus() {
        // Each MallCityEvent overwrites city and dis and relabels the location text; location
        // updates are then stopped, so a later fix cannot compete with the chosen place.
        Subscription subscription = RxBus.getDefault().toObservable(MallCityEvent.class)
                        .subscribe(o -> {
                            city = o.getCity();
                            dis = o.getDistrict();
                            if ("全城".equals(dis)) {
                                tvLocation.setText(city);
                            } else {
                                tvLocation.setText(dis);
                            }
                            if (mLocationUtil != null) {
                                mLocationUtil.stop();
                            }
                        });
        return subscription;
    }

    private void initRecyclerView() {
        mRecyclerView = mPtrRecyclerView.getRefreshableView();
        mPtrRecyclerView.setOnRefreshListener(this);
        // Registered before initRclHeader creates the banner, so the null check below skips the
        // gradient for any scroll that happens before the banner exists.
        mRecyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                mDy += dy;
                if (banner != null) {
                    setTopBarGradient();
                }
            }
        });
        mRecyclerView.setLayoutManager(new GridLayoutManager(getActivity(), 2));
        mRecyclerView.addOnItemTouchListener(new OnItemClickListener() {
            @Override
            public void onSimpleItemClick(BaseQuickAdapter adapter, View view, int position) {
                // The item is cast to the goods type, so the main adapter must only ever hold that
                // type; setNewData in showYouMayLike is the only place it is filled.
                MallBeanV2.DatasBeanXX.GuessYouLikeBean.DatasBeanX.SaleListBeanX entity = (MallBeanV2.DatasBeanXX.GuessYouLikeBean.DatasBeanX.SaleListBeanX) adapter.getData().get(position);
                if (entity != null) {
                    jump2GoodDetailActivity(entity.getGoods_id());
                }
            }
        });
        mAdapter = new MallAdapterV2(this, null);
        mRecyclerView.setAdapter(mAdapter);
        initRclHeader();
        initRclFooter();
    }


    private void initRclFooter() {

    }

    /**
     * Adds five header views to the main adapter in the order added at the end; each nested list
     * gets its own adapter with no data until the matching show method supplies it.
     */
    private void initRclHeader() {
        //1轮播图
        View header1 = LayoutInflater.from(getActivity()).inflate(R.layout.item_mall_banner, mRecyclerView, false);
        banner = header1.findViewById(R.id.mall_bannerView);
        banner.setBannerPlaceHolder();
        //2频道入口
        View header2 = LayoutInflater.from(getActivity()).inflate(R.layout.item_mall_category, mRecyclerView, false);
        RecyclerView rclChannel = header2.findViewById(R.id.rcl_channel);
        rclChannel.setLayoutManager(new FullyGridLayoutManager(getActivity(), 4));
        rclChannel.addOnItemTouchListener(new OnItemClickListener() {
            @Override
            public void onSimpleItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Login is checked before the item is read, so a logged-out tap only opens the
                // login screen.
                if (!mUserInfo.isLogin()) {
                    PublicIntentUtil.gotoLogin(getActivity());
                } else {
                    MallBeanV2.DatasBeanXX.ChannelBean channelBean =
                                    (MallBeanV2.DatasBeanXX.ChannelBean) adapter.getData().get(position);
                    if (channelBean != null) {
                        // The last channel opens its own web link; every other channel opens the
                        // product list with setFlag(true), which jump2MallHotProV2Activity sends
                        // as is_grand "1".
                        if (position == adapter.getData().size() - 1) {
                            //最后一项，链接显示全部分类
                            jump2Web(channelBean.getChannelUrl());
                        } else {
                            jump2MallHotProV2Activity(new ParameterBean.ParameterBuilder().setSpecial_id(
                                            channelBean.getId()).setFlag(true).build());
                        }
                    }
                }
            }
        });
        mChannelAdapter = new MallChannelRclAdapter(this, null);
        rclChannel.setAdapter(mChannelAdapter);
        //3头条
        View header3 = LayoutInflater.from(getActivity()).inflate(R.layout.item_mall_head_news, mRecyclerView, false);
        mTvSwitcher = header3.findViewById(R.id.tvSwitcher_mall);
        //5大图
        View header5 = LayoutInflater.from(getActivity()).inflate(R.layout.item_mall_big_converge, mRecyclerView,
                        false);
        mBigConvergeContainer = header5.findViewById(R.id.ll_big_converge_container);
        mBigConvergeLeft = header5.findViewById(R.id.iv_big_converge_left);
        mBigConvergeRightTop = header5.findViewById(R.id.iv_big_converge_right_top);
        mBigConvergeRightBottom = header5.findViewById(R.id.iv_big_converge_right_bottom);
        //6本地生活
        View header7 = LayoutInflater.from(getActivity()).inflate(R.layout.item_mall_local_life, mRecyclerView,
                        false);
        RecyclerView rclMallLocalLife = header7.findViewById(R.id.rcl_mall_local_life);
        // Two-column grid both in the decoration and the layout manager; the counts must match or
        // spacing falls out of line with the cells.
        GridLayoutItemDecoration decoration = new GridLayoutItemDecoration(2);
        rclMallLocalLife.addItemDecoration(decoration);
        rclMallLocalLife.setLayoutManager(new FullyGridLayoutManager(getActivity(), 2));
        rclMallLocalLife.addOnItemTouchListener(new OnItemClickListener() {
            @Override
            public void onSimpleItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Local-life entries need no login; jump2Web ignores an entry whose link is empty.
                MallBeanV2.DatasBeanXX.LocalLifeBean bean =
                                (MallBeanV2.DatasBeanXX.LocalLifeBean) adapter.getData().get(position);
                if (bean != null) {
                    jump2Web(bean.getAc_url());
                }
            }
        });
        mLocalLifeAdapter = new MallLocalLifeRclAdapter(this, null);
        rclMallLocalLife.setAdapter(mLocalLifeAdapter);


        // The order of these calls sets the on-screen order of the headers above the goods grid.
        mAdapter.addHeaderView(header1);
        mAdapter.addHeaderView(header2);
        mAdapter.addHeaderView(header3);
        mAdapter.addHeaderView(header5);
        mAdapter.addHeaderView(header7);
    }

    /**
     * Maps scroll offset to a fade fraction v = mDy / bannerHeight, capped at 1. With a 600px
     * banner and mDy 300, v is 0.5, alpha is 127 and the search box alpha is 150 + 25 = 175; at
     * mDy 900, v caps at 1, alpha 255 and search box alpha 201.
     */
    private void setTopBarGradient() {
        if (mDy < 0) {
            mDy = 0;
        }
        // Shifts the gradient overlay up by the scroll offset so it scrolls off with the banner
        // instead of staying fixed.
        topbar_gradient.setTranslationY(-mDy);
        float v = mDy * 1.0f / banner.getHeight();
        int alpha;
        if (v > 1.0f) {
            //不透明
            v = 1.0f;
            alpha = 255;
        } else {
            //根据比例来设置透明度
            alpha = (int) (255 * v);
        }
        int color = 0xFFFFFFFF;
        int color1 = 0xFFFD4044;
        //灰字变深
        int color2 = 0xFF9F9D9D;
        //搜索框背景
        int color3 = 0xFFDBD5D6;
        // Each colour blends from white at v = 0 to its target at v = 1, so icons and text turn
        // from white to the solid colour as the bar becomes opaque.
        int color4 = (int) new ArgbEvaluator().evaluate(v, color, color1);
        int color5 = (int) new ArgbEvaluator().evaluate(v, color, color2);
        int color6 = (int) new ArgbEvaluator().evaluate(v, color, color3);
        civLocation.setColorFilter(color4);
        tvLocation.setTextColor(color4);
        iv_cart.setColorFilter(color4);
        iv_message.setColorFilter(color4);
        llTopBarContainer.getBackground().setAlpha(alpha);
        tvSearch.setTextColor(color5);
        ivMallSearch.setColorFilter(color5);
        // The search box never drops below alpha 150, so it stays visible over the banner even
        // when the bar is fully transparent.
        llSearchContainer.getBackground().setAlpha((int) (150 + alpha * 0.2f));

        bottom_line.getBackground().setAlpha(alpha);
        llSearchContainer.getBackground().setColorFilter(color6, PorterDuff.Mode.SRC_ATOP);
    }

    private void requestInternet(boolean isRefresh) {
        // Every load sends an empty parameter map; isRefresh is passed on so the presenter can
        // tell a pull-to-refresh from the first load.
        mPresenter.getMallPage(new HashMap<>(), isRefresh);
    }

    private void initLocation() {
        mLocationUtil = new LocationUtil(getActivity());
        // If location cannot be initialised, the location controls that attachView disabled are
        // enabled right away; otherwise onReceiveLocation enables them.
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
        banner.stop();
        // Clearing all messages stops headline rotation while the fragment is paused; onResume
        // starts it again.
        mHandler.removeCallbacksAndMessages(null);
    }

    @OnClick(value = {R.id.tv_search, R.id.tv_location, R.id.iv_cart, R.id.iv_message, R.id.civ_location})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_search:
                //搜索
                startActivity(new Intent(getActivity(), MallSearchActivity.class));
                break;
            case R.id.tv_location:
            case R.id.civ_location:
                //定位
                startActivity(new Intent(getActivity(), MallGeoActivity.class)
                                .putExtra("located_city", locatedCity)
                                .putExtra("located_dis", locatedDistrict)
                                .putExtra("city", city)
                                .putExtra("dis", dis)
                );
                break;
            case R.id.iv_cart:
                //购物车
                if (mUserInfo.isLogin()) {
                    // The user token goes in the key parameter, which getUrlWithHeader joins onto
                    // the cart page URL.
                    Map<String, String> map = new HashMap<>();
                    map.put("key", UserInfo.getToken());
                    String url = StringUtil.getUrlWithHeader(UrlConfig.BASE_URL + "wap/tmpl/cart_list.html", map);
                    BaseWebViewActivity.jumpto(getActivity(), url);
                } else {
                    PublicIntentUtil.gotoLogin(getActivity());
                }
                break;
            case R.id.iv_message:
                //消息
                Intent intent = new Intent(getActivity(), AddressBookActivity.class);
                checkLoginAndJump(intent);
                break;
        }
    }

    /**
     * Builds the product page URL from the goods id and the user token; without a login it opens
     * the login screen instead.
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

    private void jump2Web(String url) {
        if (!TextUtils.isEmpty(url)) {
            BaseWebViewActivity.jumpto(getActivity(), url);
        }
    }

    @Override
    public BaseContract.BasePresenter<? extends BaseContract.BaseView> getPresenter() {
        return mPresenter;
    }

    @Override
    public void attachView() {
        // The location controls stay disabled until a fix arrives or location setup fails, so the
        // geo screen is not opened before any located values exist.
        civLocation.setEnabled(false);
        tvLocation.setEnabled(false);
        // Starts the top bar fully transparent to match scroll offset 0, before any scroll
        // callback has run.
        llTopBarContainer.getBackground().setAlpha(0);
        initRecyclerView();
    }

    @Override
    public void initDatas() {
        requestInternet(false);
    }

    @Override
    public void configViews() {
        // A stored city pair fills the label before location starts; onReceiveLocation then
        // overwrites nothing, because the label no longer shows the placeholder text it checks
        // for.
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
     * Shows one headline and schedules itself again after 3000 ms. With three headlines the count
     * goes 0 → 1 → 2 → 0, showing items 0, 1, 2 and then 0 again. With no list nothing is
     * scheduled, so rotation only starts once showTopNews posts message 111.
     */
    private void setTopNews() {
        if (mTopNewsList != null && mTopNewsList.size() > 0) {
            // 记录当前显示的头条，点击时打开它
            final int shownIndex = mTvSwitcherCount;
            mTvSwitcher.setOnClickListener(v -> {
                jump2Web(mTopNewsList.get(shownIndex).getArticle_url());
            });
            mTvSwitcher.setText(mTopNewsList.get(mTvSwitcherCount).getArticle_title());
            mTvSwitcherCount++;
            if (mTvSwitcherCount >= mTopNewsList.size()) {
                mTvSwitcherCount = 0;
            }
            mHandler.sendEmptyMessageDelayed(111, 3000);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        banner.start();
        // Clears any message still queued before posting one, so resuming never runs two rotation
        // loops at once.
        mHandler.removeCallbacksAndMessages(null);
        mHandler.sendEmptyMessage(111);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (mLocationUtil != null) {
            mLocationUtil.stop();
        }
        banner.stop();
        mHandler.removeCallbacksAndMessages(null);
    }

    /**
     * Static so it holds no hidden reference to the fragment; message 111 is the only code it
     * handles, and it is dropped once the fragment has been collected.
     */
    private static class MallHandler extends Handler {
        private WeakReference<MallFragmentV2> weakReference;

        private MallHandler(MallFragmentV2 mallFragmentV2) {
            weakReference = new WeakReference<>(mallFragmentV2);
        }

        @Override
        public void handleMessage(Message msg) {
            MallFragmentV2 mallFragmentV2 = weakReference.get();
            if (mallFragmentV2 != null) {
                switch (msg.what) {
                    case 111:
                        mallFragmentV2.setTopNews();
                        break;
                }
            }
        }
    }

    @Override
    public void onRefresh(PullToRefreshBase<RecyclerView> refreshView) {
        // A pull reloads the whole page with isRefresh true; showError or complete ends the
        // refresh spinner.
        requestInternet(true);
    }

    @Override
    public void showError(Throwable t) {
        super.showError(t);
        // Both the error and success paths end the pull-to-refresh state, so the spinner stops
        // however the load ends.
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
    public void showBanner(List<String> imageUrls, List<String> jumpUrls, List<Integer> sizeList, boolean isRefresh) {
        // Resizes the banner only when the size list holds exactly width and height, keeping its
        // aspect ratio at full screen width: a 750×300 image on a 1080px screen gives a height of
        // 300 / 750 × 1080 = 432.
        if (sizeList.size() == 2) {
            int width = sizeList.get(0);
            int height = sizeList.get(1);
            ViewGroup.LayoutParams layoutParams = banner.getLayoutParams();
            layoutParams.height = (int) (height * 1.0f / width * DpPxUtils.getScreenWidth(getActivity()));
            banner.setLayoutParams(layoutParams);
        }
        // The click listener reads jumpUrls by the banner position, so that list must line up with
        // imageUrls; an empty link is ignored.
        banner.setOnBannerItemClickListener(position -> {
            String adv_pic_url = jumpUrls.get(position);
            if (!TextUtils.isEmpty(adv_pic_url)) {
                BaseWebViewActivity.jumpto(getActivity(), adv_pic_url);
            }
        });
        // A refresh swaps the images in the running banner; the first load sets the list and
        // starts the auto-play.
        if (isRefresh) {
            banner.refresh(imageUrls);
        } else {
            banner.setImageList(imageUrls).start();
        }
    }

    @Override
    public void showChannel(List<MallBeanV2.DatasBeanXX.ChannelBean> channelBeanList, boolean isRefresh) {
        mChannelAdapter.setNewData(channelBeanList);
    }

    @Override
    public void showTopNews(String title, List<MallBeanV2.DatasBeanXX.ShopTopLineBean> shopTopLineBeen,
                            boolean isRefresh) {
        // ViewSwitcher.setFactory builds two child views, so clearing the children first keeps the
        // switcher at two views across refreshes.
        mTvSwitcher.removeAllViews();
        // Rotation restarts from the first headline of the new list.
        mTvSwitcherCount = 0;
        mTopNewsList = shopTopLineBeen;
        mTvSwitcher.setFactory(() -> {
            TextView tv = new TextView(getActivity());
            tv.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
            tv.setGravity(Gravity.CENTER_VERTICAL);
            tv.setMaxLines(1);
            tv.setEllipsize(TextUtils.TruncateAt.END);
            tv.setPadding(10, 10, 10, 10);
            return tv;
        });
        // Drops any scheduled rotation from the old list and shows the first new headline at once.
        mHandler.removeCallbacksAndMessages(null);
        mHandler.sendEmptyMessage(111);
    }

    @Override
    public void showTodayRecommend(List<MallBeanV2.DatasBeanXX.RecommendBean.DatasBean.SaleListBean> saleListBeen,
                                   boolean isRefresh) {

    }

    @Override
    public void showBigConverge(List<MallBeanV2.DatasBeanXX.CollectionBean> collectionList, boolean isRefresh) {
        // The first collection entry's width and height set the height of the whole three-image
        // block.
        if (collectionList.size() > 0) {
            MallBeanV2.DatasBeanXX.CollectionBean collectionBean = collectionList.get(0);
            List<Integer> specList = new ArrayList<>();
            // Both values are parsed as integers and zeros are dropped, so specList reaches size 2
            // only when both are non-zero; a parse failure goes to showError instead of throwing
            // here.
            Observable.just(collectionBean.getWidth(), collectionBean.getHeight())
                            .map(o -> Integer.parseInt(o))
                            .filter(o -> o != 0)
                            .forEach(specList::add, this::showError, this::complete);
            if (specList.size() == 2) {
                int width = specList.get(0);
                int height = specList.get(1);
                //先按width=100%得到短边的尺寸
                int screenWidth = DpPxUtils.getScreenWidth(getActivity());
                //减去两侧和中间的分隔
                int firstImageWidth = screenWidth / 2 - DpPxUtils.dip2px(getActivity(), 10);
                // Scales the left image's aspect ratio to half the screen width minus 10dp. On a
                // 1080px screen where 10dp is 30px, width 510; with a 340×400 image the block
                // height is 400 / 340 × 510 = 600.
                int targetHeight = (int) (height * 1.0f / width * firstImageWidth);
                ViewGroup.LayoutParams layoutParams = mBigConvergeContainer.getLayoutParams();
                layoutParams.height = targetHeight;
                mBigConvergeContainer.setLayoutParams(layoutParams);
            }
        }
        // Collection entries are matched by index to these three slots; the loop reads
        // list.get(i), so entries after the third are not shown.
        List<ImageView> list = new ArrayList<>();
        list.add(mBigConvergeLeft);
        list.add(mBigConvergeRightTop);
        list.add(mBigConvergeRightBottom);
        // Bounded by both sizes, so a list with fewer than three entries leaves the remaining
        // slots untouched.
        for (int i = 0; i < collectionList.size() && i < list.size(); i++) {
            MallBeanV2.DatasBeanXX.CollectionBean collectionBean = collectionList.get(i);
            GlideLoadingUtil.loadImage(this, collectionBean.getImage(), list.get(i), R.drawable.ease_default_image);
            list.get(i).setOnClickListener(v -> {
                if (!mUserInfo.isLogin()) {
                    PublicIntentUtil.gotoLogin(getActivity());
                } else {
                    // Built without setFlag, unlike the channel grid, so this link does not go
                    // through the setFlag(true) path.
                    jump2MallHotProV2Activity(
                                    new ParameterBean.ParameterBuilder().setSpecial_id(collectionBean.getId()).build());
                }
            });

        }
    }

    @Override
    public void showLocalLife(String more, List<MallBeanV2.DatasBeanXX.LocalLifeBean> localLifeBeanList,
                              boolean isRefresh) {
        mLocalLifeAdapter.setNewData(localLifeBeanList);
    }

    @Override
    public void showYouMayLike(List<MallBeanV2.DatasBeanXX.GuessYouLikeBean.DatasBeanX.SaleListBeanX> sale_list,
                               boolean isRefresh) {
        // Replaces the goods grid's data; the item click handler in initRecyclerView reads back
        // from this same list.
        mAdapter.setNewData(sale_list);
    }

    @Override
    public void onReceiveLocation(BDLocation location) {
        if (location != null) {
            locatedCity = location.getCity();
            locatedDistrict = location.getDistrict();

            // Only fills the label and the chosen place when the label still holds this literal,
            // meaning neither history nor an event has set a place yet.
            if ("请选择城市".equals(tvLocation.getText().toString())) {

                if (!TextUtils.isEmpty(locatedDistrict)) {
                    tvLocation.setText(locatedDistrict);
                } else if (!TextUtils.isEmpty(locatedCity)) {
                    tvLocation.setText(locatedCity);
                }
                city = locatedCity;
                dis = locatedDistrict;
                if (!TextUtils.isEmpty(locatedCity)) {
                    // Stores the located place as the new history entry; an empty district is
                    // stored as "全城", the same value that makes the label show the city.
                    mPresenter.insertCityBean(locatedCity, TextUtils.isEmpty(locatedDistrict) ? "全城" : locatedDistrict);
                }
            }
            // Coordinates and district are copied to the user info only for a logged-in user.
            if (mUserInfo.isLogin()) {
                mUserInfo.setLatitude(location.getLatitude());
                mUserInfo.setLongitude(location.getLongitude());
                mUserInfo.setAreaName(location.getDistrict());
            }
        }
        // Runs even for a null location, so the location controls are always enabled after the
        // first callback.
        tvLocation.setEnabled(true);
        civLocation.setEnabled(true);
    }

    //确定跳转
    private void checkLoginAndJump(Intent intent) {
        if (mUserInfo.isLogin()) {
            startActivity(intent);
        } else {
            PublicIntentUtil.gotoLogin(getActivity());
        }

    }

    //跳转到列表界面
    private void jump2MallHotProV2Activity(ParameterBean parameterBean) {
        // is_grand is sent as the string "1" or "0" from the builder's flag; special_id comes from
        // the tapped channel or collection entry.
        startActivity(new Intent(getActivity(), MallHotProActivityV2.class)
                        .putExtra("special_id", parameterBean.getSpecial_id())
                        .putExtra("is_grand", parameterBean.isFlag() ? "1" : "0")
        );
    }
}
