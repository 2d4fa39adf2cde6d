/*
 * Shows the "推广赚" screen: a vertical sectioned list whose item rows open a web page, topped by
 * four header blocks that start hidden (group-record pager, bargain grid, good-shop pager,
 * shared-goods list). initViews builds the list and then its headers, and initData asks the
 * presenter for data only when the user is logged in. Results come back through the show* methods
 * of the view contract, which append to each block's backing list and reveal that block only when
 * it has entries. Goods clicks from the headers go through jump2GoodDetail, and onDestroy stops
 * the group pager's timer.
 */
package com.selnerex.plum.activity.home;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.selnerex.plum.R;
import com.selnerex.plum.adapter.geekcollege.GeekSharedAdapter;
import com.selnerex.plum.adapter.geekcollege.GeneralizeGoodShopVpAdapter;
import com.selnerex.plum.adapter.home.GeneralizeEarnAdapter;
import com.selnerex.plum.adapter.home.GeneralizeEarnVpAdapter;
import com.selnerex.plum.adapter.home.MultiBargainAdapter;
import com.selnerex.plum.bean.GeneralizeEarnBean;
import com.selnerex.plum.common.UrlConfig;
import com.selnerex.plum.common.base.BaseWebViewActivity;
import com.selnerex.plum.ioc.bean.UserInfo;
import com.selnerex.plum.ioc.component.ActivityComponent;
import com.selnerex.plum.mvp.base.BaseActivity;
import com.selnerex.plum.mvp.base.BaseContract;
import com.selnerex.plum.mvp.contract.GeneralizeEarnContract;
import com.selnerex.plum.mvp.presenter.GeneralizeEarnPresenterImpl;
import com.selnerex.plum.util.DeviceUtils;
import com.selnerex.plum.util.DpPxUtils;
import com.selnerex.plum.util.LogUtil;
import com.selnerex.plum.util.PublicIntentUtil;
import com.selnerex.plum.util.StringUtil;
import com.selnerex.plum.util.ToastUtils;
import com.selnerex.plum.view.DividerGridItemDecoration;
import com.selnerex.plum.view.mall.ScaleViewPager;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

public class GeneralizeEarnV1Activity
        extends BaseActivity
        implements GeneralizeEarnContract.IGeneralizeEarnView {
    @BindView(R.id.rcl_generalize_earn)
    RecyclerView mRecyclerView;
    /**
     * Filled by activityComponent.inject in setupActivityComponent, and returned to the base class
     * by getPresenter.
     */
    @Inject
    GeneralizeEarnPresenterImpl mPresenter;
    private GeneralizeEarnAdapter mAdapter;
    private GeneralizeEarnVpAdapter mVpAdapter;
    private View headerGroup, headerBargain, headerShared;
    private ScaleViewPager vp;
    private RecyclerView rvBargain, rvShared;

    //优品推荐相关的
    private List<GeneralizeEarnBean.DataBean.GoodShopBean> mGoodShopList = new ArrayList<>();
    private GeneralizeGoodShopVpAdapter mVpShopAdapter;
    private View shopView;
    private TextView tvShopPagerInfo;

    private List<GeneralizeEarnBean.DataBean.CutPriceBean> mBargainList = new ArrayList<>();
    private MultiBargainAdapter mBargainAdapter;

    private List<GeneralizeEarnBean.DataBean.ShareGoodsBean> mSharedList = new ArrayList<>();
    private GeekSharedAdapter mSharedAdapter;

    private UserInfo mUserInfo;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Assigned before super.onCreate, so it is already set for any override the base onCreate
        // may call.
        mUserInfo = UserInfo.instance(this);
        super.onCreate(savedInstanceState);
        initTopbar(R.drawable.ease_mm_title_back, null, "推广赚", Color.WHITE, null, R.color.white);
    }

    @Override
    protected BaseContract.BasePresenter<? extends BaseContract.BaseView> getPresenter() {
        return mPresenter;
    }

    @Override
    protected void setupActivityComponent(ActivityComponent activityComponent) {
        activityComponent.inject(this);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_generalize_earn_v1;
    }

    @Override
    public void initData() {
        // A logged-out user sends no request, so every header stays GONE and the list stays empty.
        if (mUserInfo.isLogin()) requestInternet();
    }

    private void requestInternet() {
        Map<String, String> map = new HashMap<>();
        // The request carries only the login token, under the parameter name "key".
        map.put("key", UserInfo.getToken());
        mPresenter.getData(map);
    }

    @Override
    public void initViews() {
        // Starts with null data; rows arrive later through showGeneralizeEarnSectionEntity via
        // setNewData.
        mAdapter = new GeneralizeEarnAdapter(this, null);
        mAdapter.setOnItemClickListener((adapter, view, pos) -> {
            GeneralizeEarnAdapter.GeneralizeEarnSectionEntity item =
                    (GeneralizeEarnAdapter.GeneralizeEarnSectionEntity) adapter.getData()
                            .get(pos);
            // Section header rows are not clickable; only goods rows open a page.
            if (!item.isHeader) {
                GeneralizeEarnBean.ShareearnGoodsBean shareearnGoodsBean =
                        item.getShareearnGoodsBean();
                // The token is appended with "&", so it is added as a further parameter after
                // those already in the item URL.
                String url = shareearnGoodsBean.getUrl() + "&key=" + UserInfo.getToken();
                BaseWebViewActivity.jumpto(this, url);
            }
        });
        mRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        mRecyclerView.setAdapter(mAdapter);
        // Must run after mAdapter exists, because each header is added to it with addHeaderView.
        initHeader();
    }

    /**
     * 跳转到商品界面，调起H5
     */
    public void jump2GoodDetail(String good_id) {

        // Logged in: builds the product_detail.html URL from BASE_URL with goods_id and key
        // parameters; otherwise the login screen opens and no page is shown.
        if (mUserInfo.isLogin()) {
            Map<String, String> map = new HashMap<>();
            map.put("goods_id", good_id);
            map.put("key", UserInfo.getToken());
            String url = StringUtil.getUrlWithHeader(UrlConfig.BASE_URL + "wap/tmpl/product_detail.html", map);
            BaseWebViewActivity.jumpto(this, url);
        } else {
            PublicIntentUtil.gotoLogin(this);
        }
    }

    private void initHeader() {
        // Each header is inflated against mRecyclerView only for its layout params (attach is
        // false), then wrapped in a LinearLayout. The wrapper stays in the adapter while the inner
        // view toggles between GONE and VISIBLE. Headers are added in the order group, bargain,
        // shop, shared.
        LinearLayout groupParent = new LinearLayout(this);
        headerGroup = getLayoutInflater().inflate(R.layout.header_generalize_earn,
                mRecyclerView,
                false);
        groupParent.addView(headerGroup);
        headerGroup.setVisibility(View.GONE);
        TextView tvMore = headerGroup.findViewById(R.id.tv_more_group);
        tvMore.setOnClickListener(v -> {
            Intent intent = new Intent(this, AllGroupActivity.class);
            startActivity(intent);
        });

        RelativeLayout vp_container = headerGroup.findViewById(R.id.vp_container);
        ViewGroup.LayoutParams para = vp_container.getLayoutParams();

        para.width = DeviceUtils.getScreenWidth(mContext);
        // Pager area height scales with screen width. For example, with a 1080 px width and dip2px
        // giving 216 for 72 and 255 for 85: (1080 - 216) * 29 / 60 = 417 after integer division,
        // plus 255 gives 672 px.
        para.height = (para.width - DpPxUtils.dip2px(mContext, 72)) * 29 / 60 + DpPxUtils.dip2px(
                this,
                85);

        vp_container.setLayoutParams(para);
        vp = headerGroup.findViewById(R.id.vp_generalize_earn);

        // Touches anywhere in the container are forwarded to the pager, so swipes outside the
        // pager's own bounds still move it.
        vp_container.setOnTouchListener((v, event) -> vp.dispatchTouchEvent(event));
        mVpAdapter = new GeneralizeEarnVpAdapter(this);
        // Tapping a group-record page opens that good's detail page.
        mVpAdapter.setOnPageClickListener((view, position, goodId) -> {
            jump2GoodDetail(goodId);
        });
        vp.setAdapter(mVpAdapter);
        mAdapter.addHeaderView(groupParent);

        LinearLayout bargainParent = new LinearLayout(this);
        headerBargain = getLayoutInflater().inflate(R.layout.header_generalize_bargain,
                mRecyclerView,
                false);
        bargainParent.addView(headerBargain);
        headerBargain.setVisibility(View.GONE);
        // Searching the wrapper finds the view inside headerBargain, because it is the wrapper's
        // child.
        TextView tvBargainMore = bargainParent.findViewById(R.id.tv_more_bargain);
        tvBargainMore.setOnClickListener(v -> {
            Intent intent = new Intent(this, AllBargainEarnActivity.class);
            startActivity(intent);
        });
        rvBargain = headerBargain.findViewById(R.id.rv_bargain);
        rvBargain.addItemDecoration(new DividerGridItemDecoration(this));
        GridLayoutManager manager = new GridLayoutManager(this, 2);
        manager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
            @Override
            public int getSpanSize(int position) {
                // The first cell spans both columns and every later cell takes one, giving a
                // full-width top item and then two items per row.
                return position == 0 ? 2 : 1;
            }
        });
        rvBargain.setLayoutManager(manager);
        // The adapter holds mBargainList itself, so showBargainEarnBean only needs to append and
        // notify.
        mBargainAdapter = new MultiBargainAdapter(this, mBargainList);
        mBargainAdapter.setItemClickListener(this::jump2GoodDetail);
        rvBargain.setAdapter(mBargainAdapter);
        mAdapter.addHeaderView(bargainParent);


        //优品推荐
        LinearLayout shopParent = new LinearLayout(this);
        shopView = getLayoutInflater().inflate(R.layout.header_generalize_good_shop,
                mRecyclerView,
                false);
        shopParent.addView(shopView);
        shopView.setVisibility(View.GONE);
        ViewPager vpShop = shopView.findViewById(R.id.vp_good_shop);
        tvShopPagerInfo = shopView.findViewById(R.id.tv_page_info);
        // Backed by mGoodShopList, which onPageSelected also reads for the page total.
        mVpShopAdapter = new GeneralizeGoodShopVpAdapter(this, mGoodShopList);
        vpShop.setAdapter(mVpShopAdapter);
        mAdapter.addHeaderView(shopParent);
        vpShop.setPageMargin(DpPxUtils.dip2px(this, 15));
        mVpShopAdapter.setGoodShopVpClickListener(new GeneralizeGoodShopVpAdapter.GoodShopVpClickListener() {
            @Override
            public void doBrandShow() {
                ToastUtils.makeLongText(GeneralizeEarnV1Activity.this, "点击了 立即推广");
            }

            @Override
            public void doItemClick(int pos) {
                ToastUtils.makeLongText(GeneralizeEarnV1Activity.this, "click position is " + pos);
            }

            @Override
            public void doImageClick(String goodsId) {
                // Of the three callbacks, only image clicks navigate; the other two show a toast.
                jump2GoodDetail(goodsId);
            }
        });
        vpShop.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                //1/4
                String s = (position + 1) + "/" + mGoodShopList.size();
                tvShopPagerInfo.setText(s);
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });


        LinearLayout sharedParent = new LinearLayout(this);
        headerShared = getLayoutInflater().inflate(R.layout.header_generalize_share_earn,
                mRecyclerView,
                false);
        sharedParent.addView(headerShared);
        headerShared.setVisibility(View.GONE);
        rvShared = headerShared.findViewById(R.id.rv_shared);
        mSharedAdapter = new GeekSharedAdapter(this, R.layout.rv_item_shared_earn, mSharedList);
        // The whole list comes from one response, so no load-more footer is shown.
        mSharedAdapter.setEnableLoadMore(false);
        mSharedAdapter.setGeekSharedListener(bean -> LogUtil.e("shared id is " + bean.getGoodsId()));
        // The position indexes mSharedList directly, because the adapter was built over that same
        // list.
        mSharedAdapter.setOnItemClickListener(((adapter, view, position) -> jump2GoodDetail(
                mSharedList.get(position)
                .getGoodsId())));
        rvShared.setLayoutManager(new LinearLayoutManager(this));
        rvShared.setAdapter(mSharedAdapter);
        mAdapter.addHeaderView(sharedParent);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Stops the timer kept by the group-record pager adapter.
        mVpAdapter.cancelTimeCount();
    }

    @Override
    public void showSharedEarnBean(List<GeneralizeEarnBean.DataBean.ShareGoodsBean> shareGoodsBeanList) {
        // Expects a non-null list. An empty list leaves the header hidden. Entries are appended,
        // so repeated calls accumulate.
        if (shareGoodsBeanList.size() > 0) {
            mSharedList.addAll(shareGoodsBeanList);
            headerShared.setVisibility(View.VISIBLE);
            mSharedAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public void showGroupRecordsBean(List<GeneralizeEarnBean.DataBean.GroupRecordsBean> groupRecords) {
        // Either null or empty keeps the group header hidden.
        if (groupRecords != null && groupRecords.size() > 0) {
            mVpAdapter.addGroupRecordsBean(groupRecords);

            // Hands the record count to the pager after the adapter has the records.
            vp.setNewPage(groupRecords.size());
            headerGroup.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void showBargainEarnBean(List<GeneralizeEarnBean.DataBean.CutPriceBean> cutPriceBeanList) {
        if (cutPriceBeanList.size() > 0) {
            // Appended before notify, so the grid redraws with the new items.
            mBargainList.addAll(cutPriceBeanList);
            mBargainAdapter.notifyDataSetChanged();
            headerBargain.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void showGoodShopBean(List<GeneralizeEarnBean.DataBean.GoodShopBean> goodShopBeanList) {
        // Appended before the size check, so the count includes any earlier entries. With none,
        // the page label is cleared to "" and the block stays hidden.
        mGoodShopList.addAll(goodShopBeanList);
        String s = "";
        if (mGoodShopList.size() > 0) {
            s = "1/" + mGoodShopList.size();
            shopView.setVisibility(View.VISIBLE);
        }
        tvShopPagerInfo.setText(s);

        mVpShopAdapter.notifyDataSetChanged();

    }

    @Override
    public void showGeneralizeEarnSectionEntity(List<GeneralizeEarnAdapter.GeneralizeEarnSectionEntity> sectionEntityList) {
        // Replaces all list rows; the header wrappers added in initHeader are kept.
        mAdapter.setNewData(sectionEntityList);
    }
}
