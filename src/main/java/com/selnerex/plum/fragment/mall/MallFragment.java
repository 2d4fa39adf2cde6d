/*
 * Builds the mall home screen as a two-column pull-to-refresh grid with four headers: banner,
 * weekly picks, promotion pager and nearby shops. The injected presenter fills these sections
 * through the show callbacks. attachView disables the location controls and builds the list,
 * initDatas requests the page, and a pull repeats the request with the refresh flag set. The
 * spinner closes in complete or showError. Scrolling adds up an offset that fades in the top bar
 * relative to the banner height. The location label comes from stored history, city-picker events
 * or the first location fix, and goods taps open a product web page when the user is logged in.
 */
package com.selnerex.plum.fragment.mall;

import android.animation.ArgbEvaluator;
import android.content.Intent;
import android.graphics.PorterDuff;
import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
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
import com.selnerex.plum.activity.mall.MallGeoActivity;
import com.selnerex.plum.activity.mall.MallHotProActivity;
import com.selnerex.plum.activity.mall.MallSearchActivity;
import com.selnerex.plum.adapter.mall.MallAdapter;
import com.selnerex.plum.adapter.mall.WeekRecommendAdapter;
import com.selnerex.plum.bean.MallBean;
import com.selnerex.plum.bean.event.MallCityEvent;
import com.selnerex.plum.common.UrlConfig;
import com.selnerex.plum.common.base.BaseWebViewActivity;
import com.selnerex.plum.ioc.bean.UserInfo;
import com.selnerex.plum.ioc.component.FragmentComponent;
import com.selnerex.plum.mvp.base.BaseContract;
import com.selnerex.plum.mvp.base.BaseFragment;
import com.selnerex.plum.mvp.contract.MallContract;
import com.selnerex.plum.mvp.presenter.MallPresenterImpl;
import com.selnerex.plum.util.LocationUtil;
import com.selnerex.plum.util.PublicIntentUtil;
import com.selnerex.plum.util.StringUtil;
import com.selnerex.plum.view.mall.Banner;
import com.selnerex.plum.view.mall.MallPreferentialVp;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

import rx.Subscription;

/**
 * One object serves as the presenter's view, the pull-to-refresh listener and the Baidu location
 * listener, so all three paths write the same label and selection fields.
 */
public class MallFragment extends BaseFragment implements PullToRefreshBase.OnRefreshListener<RecyclerView>, MallContract.IMallView, BDLocationListener {
    @Inject
    MallPresenterImpl mPresenter;
    @BindView(R.id.civ_location)
    ImageView civLocation;
    @BindView(R.id.ptr_rcl_mall)
    PullToRefreshRecyclerView mPtrRecyclerView;
    @BindView(R.id.iv_mall_search)
    ImageView ivMallSearch;
    @BindView(R.id.tv_search)
    TextView tvSearch;
    @BindView(R.id.ll_search_container)
    LinearLayout llSearchContainer;
    @BindView(R.id.bottom_line)
    View bottom_line;
    @BindView(R.id.topbar_gradient)
    View topbar_gradient;
    @BindView(R.id.ll_top_bar_container)
    LinearLayout llTopBarContainer;
    @BindView(R.id.tv_location)
    TextView tvLocation;
    @BindView(R.id.right_image)
    ImageView rightImage;
    private RecyclerView mRecyclerView;
    private MallPreferentialVp mPreferentialVp;
    private MallAdapter adapter;
    private Banner banner;
    private WeekRecommendAdapter weekRecommendAdapter;
    /**
     * Running sum of vertical scroll deltas, clamped at zero in setTopBarGradient and used both as
     * a pixel offset and as the numerator of the fade ratio.
     */
    private int mDy;
    private LocationUtil mLocationUtil;
    /**
     * Last city and district reported by the location SDK, handed to the geo picker as the
     * detected place.
     */
    private String locatedCity;
    private String locatedDistrict;
    /**
     * The selection has three sources: the stored history in configViews, a MallCityEvent, or the
     * first location fix while the label still reads "请选择城市".
     */
    private String city;//选择的城市
    private String dis;//选择的区县
    private UserInfo mUserInfo;

    public MallFragment() {
    }

    public static MallFragment newInstance() {
        return new MallFragment();
    }

    @Override
    public int getLayoutResId() {
        return R.layout.fragment_mall;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        // The login checks in the click handlers and in the location callback read this, so they
        // assume the view has been created.
        mUserInfo = UserInfo.instance(getActivity());
        return view;
    }

    @Override
    public Subscription registerRxBus() {
        // Each MallCityEvent replaces the selected city and district. The label shows the district
        // unless it is "全城", in which case it shows the city. Location updates stop once a place
        // has been picked.
        return RxBus.getDefault().toObservable(MallCityEvent.class)
                .subscribe(mallCityEvent -> {
                    city = mallCityEvent.getCity();
                    dis = mallCityEvent.getDistrict();
                    if (!"全城".equals(dis)) {
                        tvLocation.setText(dis);
                    } else {
                        tvLocation.setText(city);
                    }
                    if (mLocationUtil != null) {
                        mLocationUtil.stop();
                    }
                });
    }

    @Override
    protected void setupFragmentComponent(FragmentComponent fragmentComponent) {
        // Fills mPresenter, through which every page request and history read or write goes.
        fragmentComponent.inject(this);
    }

    private void initRecyclerView() {
        mRecyclerView = mPtrRecyclerView.getRefreshableView();
        mPtrRecyclerView.setOnRefreshListener(this);
        //设置滚动监听
        mRecyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                // dy is positive when scrolling down and negative when scrolling up, so the sum
                // tracks the distance from the top. The gradient is updated once the banner header
                // exists.
                mDy = mDy + dy;
                if (banner != null) {
                    setTopBarGradient();
                }
            }
        });
        //设置为网格
        mRecyclerView.setLayoutManager(new GridLayoutManager(getActivity(), 2));
        // Tapping a goods-list cell that carries goods data opens that product's page. Other item
        // types are ignored.
        mRecyclerView.addOnItemTouchListener(new OnItemClickListener() {
            @Override
            public void onSimpleItemClick(BaseQuickAdapter adapter, View view, int position) {
                MallAdapter.MallMultiItemEntity entity = (MallAdapter.MallMultiItemEntity) adapter.getData().get(position);
                if (entity.getItemType() == MallAdapter.TYPE_GOODS_LIST && entity.getGoodsListBean() != null) {
                    Log.i("TAG", "onItemClick: " + adapter.getData().get(position));
                    jump2GoodDetailActivity(entity.getGoodsListBean().getGoods_id());
                }
            }

            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                MallAdapter.MallMultiItemEntity entity = (MallAdapter.MallMultiItemEntity) adapter.getData().get(position);
                // The special id is read for any child click, but only the hot-products image uses
                // it, passing it to MallHotProActivity under "special_id".
                String special_id = entity.getDatasBeanX().getSpecial_id();
                Log.i("TAG", "onItemChildClick: " + special_id);
                switch (view.getId()) {
                    case R.id.iv_hot_pro:
                        startActivity(new Intent(getActivity(), MallHotProActivity.class).putExtra("special_id", special_id));
                        break;
                }
            }
        });
        // The adapter starts with no data, and showOtherMallPage fills it.
        adapter = new MallAdapter(getActivity(), null);
        mRecyclerView.setAdapter(adapter);
        // Headers are added after the adapter exists because initRclHeader attaches its views to
        // it.
        initRclHeader();
        initRclFooter();
    }

    private void initRclFooter() {
    }

    private void initRclHeader() {
        // Headers are inflated against mRecyclerView with attachToRoot false, so they get its
        // layout params without being added to it directly. The adapter shows them above the grid
        // in the order they are added.
        View bannerView = LayoutInflater.from(getActivity()).inflate(R.layout.item_mall_banner, mRecyclerView, false);
        banner = bannerView.findViewById(R.id.mall_bannerView);
        banner.setBannerPlaceHolder();
        //一周推荐
        View weekRecommendView = LayoutInflater.from(getActivity()).inflate(R.layout.item_mall_week_recommend, mRecyclerView, false);
        RecyclerView rcv_week_recommend = weekRecommendView.findViewById(R.id.rcv_week_recommend);
        weekRecommendAdapter = new WeekRecommendAdapter(getActivity(), null);
        weekRecommendAdapter.setOnItemClickListener((adapter1, view, position) -> {
            // Only view type 1 is handled, opening the goods id from that row's hot-push bean.
            // Other types do nothing.
            switch (adapter1.getItemViewType(position)) {
                case 1:
                    String goods_id = ((WeekRecommendAdapter.WeekRecommendMultiItem) adapter1.getData().get(position)).getHotPushBean().getGoods_id();
                    jump2GoodDetailActivity(goods_id);
                    break;
            }
        });
        rcv_week_recommend.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.HORIZONTAL, false));
        rcv_week_recommend.setAdapter(weekRecommendAdapter);
        //特惠商品
        View preferentialEventView = LayoutInflater.from(getActivity()).inflate(R.layout.item_mall_preferential_event, mRecyclerView, false);
        mPreferentialVp = preferentialEventView.findViewById(R.id.mall_preferential_vp);
        mPreferentialVp.init(this);
        mPreferentialVp.setOnVpPageClickListener((view, parameterBean) -> {
            jump2GoodDetailActivity(parameterBean.getGoods_id());
        });
        //附近门店
        View nearbyShopView = LayoutInflater.from(getActivity()).inflate(R.layout.item_mall_nearby_shop, mRecyclerView, false);

        adapter.addHeaderView(bannerView);
        adapter.addHeaderView(weekRecommendView);
        adapter.addHeaderView(preferentialEventView);
        // The nearby-shop header is added with no data or listeners set here.
        adapter.addHeaderView(nearbyShopView);
    }


    /**
     * 改变顶部渐变背景
     */
    private void setTopBarGradient() {
        // Overscroll can push the running sum below zero, so it is reset to keep the offset and
        // ratio non-negative.
        if (mDy < 0) {
            mDy = 0;
        }
        // The gradient view moves up by exactly the scrolled distance, so it travels with the
        // content.
        topbar_gradient.setTranslationY(-mDy);
        float ratio;
        int alpha;
        // Example: with a 400 px banner and mDy 100, ratio is 0.25 and alpha is 63. Beyond the
        // banner height, ratio and alpha cap at 1 and 255. A zero height before layout gives
        // Infinity for any positive mDy, which the cap turns into full opacity.
        ratio = mDy * 1.0F / banner.getHeight();
        if (ratio > 1) {
            ratio = 1;
            alpha = 255;
        } else {
            alpha = (int) (255 * ratio);
        }
        int whiteStartColor = 0xffffffff;
        int redEndColor = 0xfffd4044;
        int grayEndColor = 0xff9f9d9d;
        int llSearchContainerEndColor = 0xffdbd5d6;
        // At the same ratio, the location icon, label and cart icon blend from white to red, the
        // search text and icon blend to gray, and the search box tint blends to light gray.
        int color = (int) new ArgbEvaluator().evaluate(ratio, whiteStartColor, redEndColor);
        int color2 = (int) new ArgbEvaluator().evaluate(ratio, whiteStartColor, grayEndColor);
        int color3 = (int) new ArgbEvaluator().evaluate(ratio, whiteStartColor, llSearchContainerEndColor);
        civLocation.setColorFilter(color);
        tvLocation.setTextColor(color);
        rightImage.setColorFilter(color);
        llTopBarContainer.getBackground().setAlpha(alpha);
        tvSearch.setTextColor(color2);
        ivMallSearch.setColorFilter(color2);
        // Search box alpha goes from 150 at the top to 201 when fully faded in (150 + 255 * 0.2).
        llSearchContainer.getBackground().setAlpha((int) (150 + alpha * 0.2f));
        bottom_line.getBackground().setAlpha(alpha);
        llSearchContainer.getBackground().setColorFilter(color3, PorterDuff.Mode.SRC_ATOP);
    }

    /**
     * 请求接口
     */
    private void requestInternet(boolean isRefresh) {
        // Requests the mall page with an empty parameter map and passes the refresh flag to the
        // presenter.
        mPresenter.getMallPage(new HashMap<>(), isRefresh);
    }

    /**
     * If the location client cannot be set up, the location controls are re-enabled at once so a
     * city can be picked by hand. Otherwise they stay disabled until onReceiveLocation runs.
     */
    private void initLocation() {
        mLocationUtil = new LocationUtil(getActivity());
        //初始化定位相关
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
        // banner is used without a null check, so this requires the header setup in attachView to
        // have run.
        banner.stop();
    }

    @OnClick({R.id.tv_search, R.id.civ_location, R.id.tv_location, R.id.right_image})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_search://搜索
                startActivity(new Intent(getActivity(), MallSearchActivity.class));
                break;
            case R.id.tv_location://定位
            case R.id.civ_location:
                // The picker receives both the detected place and the current selection. Any of
                // the four extras is null until a fix or a choice has arrived.
                startActivity(new Intent(getActivity(), MallGeoActivity.class)
                        .putExtra("located_city", locatedCity)
                        .putExtra("located_dis", locatedDistrict)
                        .putExtra("city", city)
                        .putExtra("dis", dis));
                break;
            case R.id.right_image://购物车
                // A logged-in user gets the cart web page, whose URL StringUtil.getUrlWithHeader
                // builds from the base URL and a map holding the token under "key". A logged-out
                // user is sent to login.
                if (mUserInfo.isLogin()) {
                    Map<String, String> map = new HashMap<>();
                    map.put("key", UserInfo.getToken());
                    String url = StringUtil.getUrlWithHeader(UrlConfig.BASE_URL + "wap/tmpl/cart_list.html", map);
                    BaseWebViewActivity.jumpto(getActivity(), url);
                } else {
                    PublicIntentUtil.gotoLogin(getActivity());
                }
                break;
        }
    }

    /**
     * Shared by the goods grid, weekly picks and promotion pager. Builds the product-detail URL
     * from the goods id and the token and opens it in BaseWebViewActivity, or sends a logged-out
     * user to login.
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
        // The controls start disabled and the top bar starts fully transparent. A location result
        // or a failed location setup re-enables the controls, and scrolling raises the alpha.
        civLocation.setEnabled(false);
        tvLocation.setEnabled(false);
        llTopBarContainer.getBackground().setAlpha(0);
        //初始化RecyclerView
        initRecyclerView();
    }

    @Override
    public void initDatas() {
        requestInternet(false);
    }

    @Override
    public void configViews() {
        // History is read as a two-element array of city then district, using the same label rule
        // as the RxBus handler. Because it is applied before location starts, a stored choice
        // moves the label off "请选择城市", so the first fix does not replace it.
        String[] historyCityBean = mPresenter.getHistoryCityBean();
        //获取历史城市信息
        if (historyCityBean != null) {
            city = historyCityBean[0];
            dis = historyCityBean[1];
            if (!"全城".equals(dis)) {
                tvLocation.setText(dis);
            } else {
                tvLocation.setText(city);
            }
        }
        //定位
        initLocation();
    }

    @Override
    public void onResume() {
        super.onResume();
        banner.start();
    }

    @Override
    public void onDestroy() {
        // Location updates, the banner and the promotion pager's countdown are stopped. banner and
        // mPreferentialVp must already have been created by the header setup.
        super.onDestroy();
        if (mLocationUtil != null) {
            mLocationUtil.stop();
        }
        banner.stop();
        mPreferentialVp.cancleTimeCount();
    }

    @Override
    public void onRefresh(PullToRefreshBase<RecyclerView> refreshView) {
        // A pull starts a refresh request, and complete or showError closes the spinner.
        requestInternet(true);
    }

    @Override
    public void showError(Throwable e) {
        super.showError(e);
        // The isRefreshing check skips onRefreshComplete when the failed load was not started by a
        // pull.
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
    public void showBanner(List<String> imageList, List<String> urlList, boolean isRefresh) {
        banner.setOnBannerItemClickListener(position -> {
        });
        // A refresh replaces the banner images in place. A first load sets the list and then calls
        // start.
        if (isRefresh) {
            banner.refresh(imageList);
        } else {
            banner.setImageList(imageList).start();
        }
    }

    @Override
    public void showWeekRecommend(List<WeekRecommendAdapter.WeekRecommendMultiItem> list, boolean isRefresh) {
        // A refresh replaces the weekly list, while a first load adds it through the adapter's
        // diff-based add.
        if (isRefresh) {
            weekRecommendAdapter.setNewData(list);
        } else {
            weekRecommendAdapter.addDataWithDiffUtil(list);
        }
    }

    @Override
    public void showVpPreferEvent(List<MallBean.DatasBeanXX.PromotionGoodsBean> goodsResList, boolean isRefresh) {
        // The pager takes the list the same way on a first load and on a refresh.
        mPreferentialVp.setData(goodsResList);
    }

    @Override
    public void showOtherMallPage(List<MallAdapter.MallMultiItemEntity> list, boolean isRefresh) {
        adapter.setNewData(list);
        // The span lookup reads the list captured here, so each cell's span out of the two grid
        // columns comes from its entity: 2 fills a row, 1 takes half.
        adapter.setSpanSizeLookup((gridLayoutManager, position) -> list.get(position).getSpanSize());
    }

    @Override
    public void onReceiveLocation(BDLocation bdLocation) {
        // Each non-null fix is recorded for the picker. It becomes the selection only while the
        // label still reads "请选择城市", and the label then prefers the district over the city.
        if (bdLocation != null) {
            locatedCity = bdLocation.getCity();
            locatedDistrict = bdLocation.getDistrict();
            if ("请选择城市".equals(tvLocation.getText().toString())) {
                if (!TextUtils.isEmpty(locatedDistrict)) {
                    tvLocation.setText(locatedDistrict);
                } else if (!TextUtils.isEmpty(locatedCity)) {
                    tvLocation.setText(locatedCity);
                }
                city = locatedCity;
                dis = locatedDistrict;
                if (!TextUtils.isEmpty(locatedCity)) {//插入城市到历史选择
                    // A fix is saved to history only if it has a city. An empty district is stored
                    // as "全城", the value the label rule checks.
                    mPresenter.insertCityBean(locatedCity, TextUtils.isEmpty(locatedDistrict) ? "全城" : locatedDistrict);
                }
            }
            // Coordinates are stored in the user info only for logged-in users.
            if (mUserInfo.isLogin()) {
                mUserInfo.setLatitude(bdLocation.getLatitude());//纬度
                mUserInfo.setLongitude(bdLocation.getLongitude());//经度
            }
        }
        // The controls are re-enabled even for a null location, so the picker can still be opened.
        tvLocation.setEnabled(true);
        civLocation.setEnabled(true);
    }
}
