/*
 * Shows a topic page as a two-column grid of goods, with a banner header and, only when the
 * is_grand extra equals "1", a second header of three ad images. The special id and is_grand flag
 * come from the launching intent and go into the request map that initData hands to the presenter.
 * The presenter answers through showBanner, showGoodsList and showAdvertiseList, each passing
 * along the isFirstInit flag it was given. Goods taps open a web detail page, or the login screen
 * when logged out; banner and ad taps open their link in a web view. The banner's start and stop
 * follow onResume, onPause and onDestroy.
 */
package com.selnerex.plum.activity.mall;

import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.selnerex.plum.R;
import com.selnerex.plum.adapter.mall.MallHotProAdapterV2;
import com.selnerex.plum.bean.MallHotProBeanV2;
import com.selnerex.plum.common.UrlConfig;
import com.selnerex.plum.common.base.BaseWebViewActivity;
import com.selnerex.plum.ioc.bean.UserInfo;
import com.selnerex.plum.ioc.component.ActivityComponent;
import com.selnerex.plum.mvp.base.BaseActivity;
import com.selnerex.plum.mvp.base.BaseContract;
import com.selnerex.plum.mvp.contract.MallHotProV2Contract;
import com.selnerex.plum.mvp.presenter.MallHotProV2PresenterImpl;
import com.selnerex.plum.util.DpPxUtils;
import com.selnerex.plum.util.GlideLoadingUtil;
import com.selnerex.plum.util.LogUtil;
import com.selnerex.plum.util.PublicIntentUtil;
import com.selnerex.plum.view.mall.Banner;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

import rx.Observable;
import rx.functions.Action1;
import rx.functions.Func1;
import rx.functions.Func2;

/**
 * 热门专题页
 */
public class MallHotProActivityV2 extends BaseActivity implements MallHotProV2Contract.IMallHotProV2View {


    /**
     * Intent extra keys read in onCreate. Both extras are read as strings, so a caller must put
     * String values under these keys.
     */
    public static final String SPECIAL_ID = "special_id";
    public static final String IS_GRAND = "is_grand";
    @BindView(R.id.rcl_hot_pro_activity)
    RecyclerView mRecyclerView;
    @Inject
    UserInfo mUserInfo;
    @Inject
    MallHotProV2PresenterImpl mPresenter;

    /**
     * Built in initViews and reused by initRclHeader, which attaches the header views to it.
     */
    private MallHotProAdapterV2 mAdapter;
    private Banner mBanner;
    private String specialId;
    private String isGrand;
    /**
     * These four ad-header views are only assigned when isGrand is "1"; otherwise they stay null,
     * and showAdvertiseList checks the same flag before touching them.
     */
    private ImageView mIvBigConvergeLeft;
    private ImageView mIvBigConvergeRightTop;
    private ImageView mIvBigConvergeRightBottom;
    private View mAdvContainer;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The extras are read before super.onCreate, so specialId and isGrand are already set for
        // any setup the base class runs from there.
        specialId = getIntent().getStringExtra(SPECIAL_ID);
        isGrand = getIntent().getStringExtra(IS_GRAND);
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void setupActivityComponent(ActivityComponent activityComponent) {
        activityComponent.inject(this);
    }

    @Override
    protected BaseContract.BasePresenter<? extends BaseContract.BaseView> getPresenter() {
        return mPresenter;
    }


    @Override
    public void initData() {
        requestInternet(true);
    }

    /**
     * Both values may be null if the extras were missing; HashMap stores null values, so the
     * request is still sent. isFirstInit is handed to the presenter unchanged so it can hand it
     * back to the show callbacks.
     */
    private void requestInternet(boolean isFirstInit) {
        Map<String, String> map = new HashMap<>();
        map.put("s_id", specialId);
        map.put("is_grand", isGrand);
        mPresenter.getHotTopicPage(map, isFirstInit);
    }

    @Override
    public void initViews() {

        // Two columns: goods items fill the grid two per row below the header views.
        mRecyclerView.setLayoutManager(new GridLayoutManager(this, 2));

        // Starts with no data; showGoodsList fills it once the presenter responds.
        mAdapter = new MallHotProAdapterV2(this, null);

        mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // position indexes the adapter's data list, so the cast relies on every item in
                // that list being a GoodsListBean.
                MallHotProBeanV2.DatasBean.SpecialDetailBean.GoodsListBean bean = (MallHotProBeanV2.DatasBean.SpecialDetailBean.GoodsListBean) adapter.getData().get(position);
                String goodId = bean.getGoods_id();
                jump2GoodDetail(goodId);
            }
        });

        mRecyclerView.setAdapter(mAdapter);


        // Must run after the adapter exists, because the headers are added to mAdapter.
        initRclHeader();

    }


    private void initRclHeader() {
        View headerBanner = LayoutInflater.from(this).inflate(R.layout.mall_item_hot_pro_banner, mRecyclerView, false);
        mBanner = headerBanner.findViewById(R.id.mall_bannerView);
        // The banner is kept in a field so showBanner can later resize it and give it images.
        mBanner.setBannerPlaceHolder();
        mAdapter.addHeaderView(headerBanner);

        // The string comparison is written constant-first, so a null isGrand simply skips the ad
        // header.
        if ("1".equals(isGrand)) {
            // 大促才添加
            View headerAdvertise = LayoutInflater.from(this).inflate(R.layout.mall_item_hot_pro_advertise, mRecyclerView, false);
            mAdvContainer = headerAdvertise.findViewById(R.id.ll_big_converge_container);
            mIvBigConvergeLeft = headerAdvertise.findViewById(R.id.iv_big_converge_left);
            mIvBigConvergeRightTop = headerAdvertise.findViewById(R.id.iv_big_converge_right_top);
            mIvBigConvergeRightBottom = headerAdvertise.findViewById(R.id.iv_big_converge_right_bottom);

            mAdapter.addHeaderView(headerAdvertise);
        }
    }

    /**
     * Appends the goods id and the stored token as query parameters to the base URL. When the user
     * is logged out, the login screen opens instead and the detail page is not opened.
     */
    private void jump2GoodDetail(String good_id) {
        // 登录后跳转
        if (mUserInfo.isLogin()) {
            String url = UrlConfig.BASE_URL + "wap/tmpl/product_detail.html?goods_id=" + good_id + "&key=" + UserInfo.getToken();
            BaseWebViewActivity.jumpto(this, url);
        } else {
            PublicIntentUtil.gotoLogin(this);
        }
    }

    /**
     * Empty or null links are ignored, so slides or ads without a link do nothing on tap.
     */
    private void jump2Web(String url) {
        if (!TextUtils.isEmpty(url)) {
            LogUtil.i("商城地址", url);
            BaseWebViewActivity.jumpto(MallHotProActivityV2.this, url);
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_mall_hot_pro_v2;
    }


    /**
     * 显示banner
     *
     * @param isFirstInit 是否第一次加载
     */
    @Override
    public void showBanner(List<MallHotProBeanV2.DatasBean.SpecialDetailBean.MbSlidersBean> mb_sliders, boolean isFirstInit) {
        // A null or empty list leaves the banner untouched, keeping its placeholder and any
        // earlier images.
        if (mb_sliders != null && mb_sliders.size() > 0) {

            // 开始调整banner的高度
            final ViewGroup.LayoutParams layoutParams = mBanner.getLayoutParams();
            // Only the first slide's size sets the banner height, and it is scaled to the full
            // screen width. Example: a 750x300 slide on a 1080 px wide screen gives 300/750*1080 =
            // 432 px. Slides with a zero width or height are filtered out first, so the division
            // never divides by zero.
            Observable
                    .just(mb_sliders.get(0))
                    .filter(new Func1<MallHotProBeanV2.DatasBean.SpecialDetailBean.MbSlidersBean, Boolean>() {
                        @Override
                        public Boolean call(MallHotProBeanV2.DatasBean.SpecialDetailBean.MbSlidersBean slidersBean) {
                            // banner宽高不能为0
                            return slidersBean.getHeight() != 0 && slidersBean.getWidth() != 0;
                        }
                    })
                    .map(new Func1<MallHotProBeanV2.DatasBean.SpecialDetailBean.MbSlidersBean, Integer>() {
                        @Override
                        public Integer call(MallHotProBeanV2.DatasBean.SpecialDetailBean.MbSlidersBean slidersBean) {
                            // 目标高度 = （原图高/原图宽 ）* 现在图的宽 = 现在图的高度
                            return (int) ((1.0f * slidersBean.getHeight() / slidersBean.getWidth())
                                    * DpPxUtils.getScreenWidth(MallHotProActivityV2.this));

                        }
                    })
                    .filter(new Func1<Integer, Boolean>() {
                        // Skips setLayoutParams when the height already matches, so an unchanged
                        // height does not lay the banner out again.
                        @Override
                        public Boolean call(Integer targetHeight) {
                            // 高度需要不同
                            return targetHeight != layoutParams.height;
                        }
                    })
                    .subscribe(new Action1<Integer>() {
                        @Override
                        public void call(Integer targetHeight) {
                            // 开始设置高度
                            layoutParams.height = targetHeight;
                            mBanner.setLayoutParams(layoutParams);
                        }
                    });

            // Null slides are skipped for both lists together, so each index into jumpUrlList
            // matches the same index into imageList, which is the position the click listener
            // gets.
            final List<String> imageList = new ArrayList<>();
            final List<String> jumpUrlList = new ArrayList<>();
            Observable
                    .from(mb_sliders)
                    .filter(new Func1<MallHotProBeanV2.DatasBean.SpecialDetailBean.MbSlidersBean, Boolean>() {
                        @Override
                        public Boolean call(MallHotProBeanV2.DatasBean.SpecialDetailBean.MbSlidersBean mbSlidersBean) {
                            return mbSlidersBean != null;
                        }
                    })
                    .subscribe(new Action1<MallHotProBeanV2.DatasBean.SpecialDetailBean.MbSlidersBean>() {
                        @Override
                        public void call(MallHotProBeanV2.DatasBean.SpecialDetailBean.MbSlidersBean mbSlidersBean) {
                            imageList.add(mbSlidersBean.getImg());
                            jumpUrlList.add(mbSlidersBean.getLink());
                        }
                    });

            // A new listener is set on every call, so clicks always read the newest jumpUrlList.
            mBanner.setOnBannerItemClickListener(new Banner.OnBannerItemClickListener() {
                @Override
                public void onClick(int position) {
                    jump2Web(jumpUrlList.get(position));
                }
            });
            // The first load sets the images and starts the banner; later loads pass the new list
            // to refresh instead.
            if (isFirstInit) {
                mBanner.setImageList(imageList).start();
            } else {
                mBanner.refresh(imageList);
            }
        }

    }


    /**
     * 显示商品列表
     *
     * @param goods_list  商品list
     * @param isFirstInit 是否第一次加载
     */
    @Override
    public void showGoodsList(List<MallHotProBeanV2.DatasBean.SpecialDetailBean.GoodsListBean> goods_list, boolean isFirstInit) {
        // Replaces the whole goods list rather than appending to it.
        mAdapter.setNewData(goods_list);
    }

    /**
     * 显示广告列表
     */
    @Override
    public void showAdvertiseList(List<MallHotProBeanV2.DatasBean.SpecialDetailBean.AdvListBean> advListBeen, boolean isFirstInit) {
        if ("1".equals(isGrand)) {
            // The ad header is only shown when exactly three ads arrive, one for each image view;
            // any other count leaves the container as it was.
            if (advListBeen != null && advListBeen.size() == 3) {
                mAdvContainer.setVisibility(View.VISIBLE);
                final int dpOf20 = DpPxUtils.dip2px(this, 20);
                // 大促广告显示
                final int firstImageWidth = DpPxUtils.getScreenWidth(this) / 2 - DpPxUtils.dip2px(this, 10);
                final ViewGroup.LayoutParams layoutParams = mAdvContainer.getLayoutParams();

                // The container height comes from the first ad's aspect ratio at firstImageWidth,
                // plus 20 dp. Example with the numbers above: a 400x500 ad gives (int)(1.25*510) =
                // 637, plus 60 = 697 px. The cast truncates before the 20 dp is added, and ads
                // with a zero width or height are filtered out.
                Observable
                        .just(advListBeen.get(0))
                        .filter(new Func1<MallHotProBeanV2.DatasBean.SpecialDetailBean.AdvListBean, Boolean>() {
                            @Override
                            public Boolean call(MallHotProBeanV2.DatasBean.SpecialDetailBean.AdvListBean slidersBean) {
                                // banner宽高不能为0
                                return slidersBean.getWidth() != 0 && slidersBean.getHeight() != 0;
                            }
                        })
                        .map(new Func1<MallHotProBeanV2.DatasBean.SpecialDetailBean.AdvListBean, Integer>() {
                            @Override
                            public Integer call(MallHotProBeanV2.DatasBean.SpecialDetailBean.AdvListBean slidersBean) {
                                // 目标高度 = （原图高/原图宽 ）* 现在图的宽 + dp(20) = 现在图的高度
                                return (int) ((1.0f * slidersBean.getHeight() / slidersBean.getWidth())
                                        * firstImageWidth) + dpOf20;

                            }
                        })
                        .filter(new Func1<Integer, Boolean>() {
                            @Override
                            public Boolean call(Integer targetHeight) {
                                // 高度需要不同
                                return targetHeight != layoutParams.height;
                            }
                        })
                        .subscribe(new Action1<Integer>() {
                            @Override
                            public void call(Integer targetHeight) {
                                // 开始设置高度
                                layoutParams.height = targetHeight;
                                mAdvContainer.setLayoutParams(layoutParams);
                            }
                        });

                // 加载3张广告图片
                Observable
                        .zip(Observable.just(mIvBigConvergeLeft, mIvBigConvergeRightTop, mIvBigConvergeRightBottom), Observable.from(advListBeen),
                                new Func2<ImageView, MallHotProBeanV2.DatasBean.SpecialDetailBean.AdvListBean, String>() {
                                    @Override
                                    public String call(ImageView imageView, final MallHotProBeanV2.DatasBean.SpecialDetailBean.AdvListBean advListBean1) {
                                        // The last argument is the placeholder image shown while
                                        // loading or on failure.
                                        GlideLoadingUtil.loadImage(MallHotProActivityV2.this, advListBean1.getImg_url(), imageView, R.drawable.ease_default_image);
                                        // 添加点击事件
                                        imageView.setOnClickListener(new View.OnClickListener() {
                                            @Override
                                            public void onClick(View v) {
                                                // 跳转界面
                                                jump2Web(advListBean1.getLink_url());

                                            }
                                        });
                                        return "";
                                    }
                                })
                        .subscribe();


            }

        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Resumes the banner each time the screen is in the foreground; onPause stops it again.
        mBanner.start();
    }

    @Override
    protected void onPause() {
        super.onPause();
        mBanner.stop();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Stops the banner again on destroy, since the activity can end without going through this
        // class's own pause handling in between.
        mBanner.stop();
    }

}
