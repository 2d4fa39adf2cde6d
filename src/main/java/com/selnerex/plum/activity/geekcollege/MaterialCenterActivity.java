/*
 * Builds the material centre screen as a pull-to-refresh list whose single RecyclerView is split
 * into stacked sections by a DelegateAdapter. The sections are a banner, a four-column category
 * grid, a "recommended" title and a two-column staggered material list. initRecyclerView creates
 * the section adapters with empty placeholder data. The presenter's callbacks showBanner,
 * showChannel and showLiu then fill those adapters, so the adapters must exist before the first
 * reply arrives. The paging state mPage and mHasMore is shared by requestInternet,
 * requestMoreData, showLiu and the two pull handlers.
 */
package com.selnerex.plum.activity.geekcollege;

import android.content.Intent;
import android.graphics.Color;
import android.graphics.Rect;
import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.alibaba.android.vlayout.DelegateAdapter;
import com.alibaba.android.vlayout.VirtualLayoutManager;
import com.alibaba.android.vlayout.layout.GridLayoutHelper;
import com.alibaba.android.vlayout.layout.LinearLayoutHelper;
import com.alibaba.android.vlayout.layout.StaggeredGridLayoutHelper;
import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.handmark.pulltorefresh.library.extras.PullToRefreshRecyclerView;
import com.selnerex.plum.R;
import com.selnerex.plum.adapter.geekcollege.MaterialAdapter;
import com.selnerex.plum.adapter.geekcollege.MaterialAdapterFactory;
import com.selnerex.plum.adapter.geekcollege.MaterialStyleAdapter;
import com.selnerex.plum.adapter.mall.BaseDelegateInnerAdapter;
import com.selnerex.plum.bean.geek.MaterialBean;
import com.selnerex.plum.common.base.BaseWebViewActivity;
import com.selnerex.plum.ioc.bean.UserInfo;
import com.selnerex.plum.ioc.component.ActivityComponent;
import com.selnerex.plum.mvp.base.BaseActivity;
import com.selnerex.plum.mvp.base.BaseContract;
import com.selnerex.plum.mvp.contract.MaterialContract;
import com.selnerex.plum.mvp.presenter.MaterialPresenterImpl;
import com.selnerex.plum.util.DpPxUtils;
import com.selnerex.plum.util.PublicIntentUtil;
import com.selnerex.plum.util.ToastUtils;
import com.selnerex.plum.view.mall.Banner;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import javax.inject.Inject;

import rx.Observable;

/**
 * 类描述：素材中心
 */

public class MaterialCenterActivity extends BaseActivity implements View
        .OnClickListener, PullToRefreshBase.OnRefreshListener2<RecyclerView>, MaterialContract.IMaterialView {

    /**
     * Public static pixel sizes, readable without an instance and overwritten with fresh dp-to-px
     * conversions each time initData runs.
     */
    public static int MARGIN;
    public static int LOCAL_LIFE_HGAP;
    public static int LOCAL_LIFE_VGAP;
    public static int CHANNEL_GAP;
    public static int BIG_REMIT_PADDING;
    @BindView(R.id.tv_header_center)
    TextView tvHeaderCenter;
    @BindView(R.id.iv_back)
    ImageView ivBack;

    //刷新数据
    PullToRefreshRecyclerView mPtrRcyMaterial;
    private RecyclerView horRecyclerView;
    private DelegateAdapter mDelegateAdapter;
    private RecyclerView mRecyclerView;
    private ArrayList<DelegateAdapter.Adapter> adaperList;
    private UserInfo mUserInfo;
    private Banner banner;
    @Inject
    MaterialPresenterImpl mPresenter;
    private final String pageSize = "10";
    private int mPage = 1;
    /**
     * mChannelAdapter and mLiuAdapter are assigned inside the Rx chains in initRecyclerView, and
     * showChannel, showLiu and onPullDownToRefresh dereference them afterwards.
     */
    private MaterialAdapter.MaterialBaseAdapter mBigRemitAdapter, mChannelAdapter, mLiuAdapter;
    private MaterialStyleAdapter styleAdapter;
    private boolean mHasMore = true;
    /**
     * Accumulates every material page loaded since the last pull-down, because showLiu hands the
     * whole list to the adapter rather than only the new page.
     */
    private List<MaterialBean.DatasBean.MaterialListBean> styleBeenlist = new ArrayList<>();
    private List<MaterialBean.DatasBean.MaterialTypedListBean> mChannelBean = new ArrayList<>();
    private List<String> mAdvBean = new ArrayList<>();
    /**
     * Set once a pull-down has cleared existing banner images, so the next showBanner calls
     * banner.refresh instead of setImageList(...).start().
     */
    private boolean isRefresh = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mUserInfo = UserInfo.instance(this);
        // A user who is not logged in is sent to login, but onCreate still finishes building this
        // screen.
        if (!mUserInfo.isLogin()) {
            PublicIntentUtil.gotoLogin(this);
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_standby;
    }


    @Override
    public void initData() {
        // Density-dependent gaps: 12, 6, 8 and 16 dp converted to pixels for the current screen.
        MARGIN = DpPxUtils.dip2px(this, 12);
        LOCAL_LIFE_HGAP = DpPxUtils.dip2px(this, 6);
        LOCAL_LIFE_VGAP = DpPxUtils.dip2px(this, 8);
        CHANNEL_GAP = DpPxUtils.dip2px(this, 16);
        BIG_REMIT_PADDING = getResources().getDimensionPixelSize(R.dimen.mall_fragment_v3_big_remit_padding);
        // The first page request is sent here, after the gap sizes are set.
        requestInternet();
    }


    @Override
    public void initViews() {
        // The pull-to-refresh view is looked up by hand rather than bound, and initRecyclerView
        // dereferences it on its first line, so this lookup must come first.
        mPtrRcyMaterial = findViewById(R.id.ptr_rcy_material_centerhhhhh);
        initRecyclerView();
        tvHeaderCenter.setText("素材中心");
        ivBack.setOnClickListener(this);
    }

    private void initRecyclerView() {

        adaperList = new ArrayList<>();
        mPtrRcyMaterial.setOnRefreshListener(this);
        // BOTH enables pull-down (reload from page 1) and pull-up (next page), which are handled
        // by the two OnRefreshListener2 methods below.
        mPtrRcyMaterial.setMode(PullToRefreshBase.Mode.BOTH);
        mRecyclerView = mPtrRcyMaterial.getRefreshableView();
        mRecyclerView.setBackgroundColor(Color.WHITE);
        final VirtualLayoutManager virtualLayoutManager = new VirtualLayoutManager(this);
        mRecyclerView.setLayoutManager(virtualLayoutManager);
        mDelegateAdapter = new DelegateAdapter(virtualLayoutManager);
        // The banner is inflated without attaching it to the RecyclerView and handed to the
        // adapter factory, which places it in a section.
        banner = (Banner) LayoutInflater.from(this).inflate(R.layout.item_mall_banner, mRecyclerView, false);
        banner.setBannerPlaceHolder();

        mRecyclerView.setAdapter(mDelegateAdapter);

        // One click handler serves every section and picks its action by the runtime type of the
        // clicked item, so a bean type with no branch does nothing when clicked.
        BaseDelegateInnerAdapter.OnItemClickListener itemClickListener = (adapter, view, position) -> {

            Object o = adapter.getData().get(position);
            if (o instanceof MaterialBean.DatasBean.MaterialTypedListBean) {
                MaterialBean.DatasBean.MaterialTypedListBean channelBean = (MaterialBean.DatasBean.MaterialTypedListBean) o;
                // Categories with an empty name are ignored; the category id travels under the
                // extra key "position".
                if (!TextUtils.isEmpty(channelBean.getMc_name())) {
                    Intent intent = new Intent(this, MaterialCenterCatergyActivity.class);
                    intent.putExtra("position", channelBean.getMc_id());
                    intent.putExtra("name", channelBean.getMc_name());
                    startActivity(intent);
                }

            } else if (o instanceof MaterialBean.DatasBean.MaterialListBean) {
                MaterialBean.DatasBean.MaterialListBean liuBean = (MaterialBean.DatasBean.MaterialListBean) o;
                liuBean.getMaterial_banner();
                String material_id = liuBean.getMaterial_id();
                String type = liuBean.getMaterial_type();
                List<MaterialBean.DatasBean.MaterialListBean.ImagesBean> images = liuBean
                        .getImages();
                ArrayList<String> imgLists = new ArrayList<>();
                for (int i = 0; i < images.size(); i++) {
                    imgLists.add(images.get(i).getFile_name());
                }
                // A material with no images opens nothing, because the video screen receives only
                // the image file-name list.
                if (imgLists.size() == 0) {
                    return;
                }
                Intent intent = new Intent(this, GeekVideoActivity.class);
                intent.putExtra("material_id", material_id);
                intent.putExtra("type", type);
                intent.putStringArrayListExtra("url_List", imgLists);
                intent.putExtra("postion", position);
                startActivity(intent);
            } else if (o instanceof MaterialBean.DatasBean.AdvBean) {
                MaterialBean.DatasBean.AdvBean advBean = (MaterialBean.DatasBean.AdvBean) o;
                String adv_url = advBean.getAdv_url();
                BaseWebViewActivity.jumpto(this, adv_url);
            }

        };

        // Banner.
        final MaterialAdapterFactory factory = new MaterialAdapterFactory(this, banner);

        // Every chain here runs synchronously with no scheduler, so each subscribe has already
        // appended its adapter before addAdapters runs. The order of the chains is therefore the
        // top-to-bottom order of the sections. This first section gets a single placeholder
        // AdvBean.
        Observable.just(new MaterialBean.DatasBean.AdvBean())
                .toList()
                .map(materialBeen -> factory.buildAdapter(MaterialAdapterFactory.BIG_CONVERGE, materialBeen, new LinearLayoutHelper()))
                .subscribe(mAdapter -> {

                    adaperList.add(mAdapter);


                });


        // Each bean currently in mChannelBean is swapped for an empty placeholder; while that list
        // is still empty the grid starts with zero items until showChannel supplies data.
        Observable.from(mChannelBean)
                .map(channelBean -> new MaterialBean.DatasBean.MaterialTypedListBean())
                .toList()
                .map((channelBeanList) -> {
                    GridLayoutHelper channelHelper = new GridLayoutHelper(4);
                    channelHelper.setMargin(CHANNEL_GAP, CHANNEL_GAP, CHANNEL_GAP, CHANNEL_GAP);
                    // Aspect ratio 5 sets each grid row's width-to-height ratio to 5:1. The
                    // horizontal gap between columns is twice CHANNEL_GAP, so at 16 dp per gap the
                    // columns sit 32 dp apart.
                    channelHelper.setAspectRatio(5);
                    channelHelper.setHGap(CHANNEL_GAP * 2);
                    channelHelper.setItemCount(channelBeanList.size());

                    mChannelAdapter = factory.buildAdapter(MaterialAdapterFactory.CHANNEL, channelBeanList, channelHelper);
                    mChannelAdapter.setOnItemClickListener(itemClickListener);
                    return mChannelAdapter;
                }).subscribe(mAdapter ->


                adaperList.add(mAdapter));

        //推荐标题
        final MaterialBean.MaterialTagBean materialTagBean = new MaterialBean.MaterialTagBean();
        Observable.just(materialTagBean)
                .doOnNext(valuesBean -> {
                    // The title text and a drawable resource id are written into the tag bean; the
                    // id field carries the icon resource.
                    valuesBean.setTitle("为您推荐");
                    valuesBean.setId(R.drawable.book_group);
                })

                .toList()
                .map(materialTagBeen -> {
                    MaterialAdapter.MaterialBaseAdapter tagAdapter = factory.buildAdapter(MaterialAdapterFactory.TAG,
                            materialTagBeen, new LinearLayoutHelper());
                    return tagAdapter;
                })
                .subscribe(adapter -> adaperList.add(adapter));


        //风格卡片
        Observable.just(new MaterialBean.DatasBean.MaterialListBean())
                .toList()
                .map(materialBeenlist->{
                    // Two columns with a gap of 12 given as raw pixels, not converted through
                    // dip2px like the other gaps.
                    final StaggeredGridLayoutHelper helper = new StaggeredGridLayoutHelper(2,
                            12);
                    mLiuAdapter = factory.buildAdapter(MaterialAdapterFactory.PULL, materialBeenlist, helper);
                    mLiuAdapter.setOnItemClickListener(itemClickListener);
                    return mLiuAdapter;
                })
                .subscribe(adapter ->adaperList.add(adapter));

        // Registers all four sections at once; adapters added to adaperList after this point would
        // not be shown.
        mDelegateAdapter.addAdapters(adaperList);


    }

    private void requestInternet() {
        // A full reload restarts paging at page 1; showLiu advances mPage after each non-empty
        // page it accepts.
        mPage = 1;
        mHasMore = true;
        HashMap<String, String> map = new HashMap<>();
        map.put("key", UserInfo.getToken());
        map.put("page", String.valueOf(mPage));
        mPresenter.getMaterialPage(map);
    }

    /**
     * 加载更多
     */
    private void requestMoreData() {

        HashMap<String, String> map = new HashMap<>();
        map.put("key", UserInfo.getToken());
        // mPage already points at the next unfetched page, because showLiu incremented it when the
        // previous page arrived.
        map.put("page", String.valueOf(mPage));
        mPresenter.getMaterialMore(map);
    }

    @Override
    protected void setupActivityComponent(ActivityComponent activityComponent) {
        activityComponent.inject(this);
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Stops the banner while the screen is hidden; onResume restarts it.
        banner.stop();
    }

    @Override
    protected void onResume() {
        super.onResume();
        banner.start();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        banner.stop();
    }

    @Override
    public BaseContract.BasePresenter<? extends BaseContract.BaseView> getPresenter() {
        return mPresenter;
    }

    @Override
    public void showError(Throwable t) {
        t.printStackTrace();
        super.showError(t);
        // Ends the pull indicator on failure, since a failed request leaves it spinning otherwise.
        if (mPtrRcyMaterial.isRefreshing()) {
            mPtrRcyMaterial.onRefreshComplete();
        }
    }

    @Override
    public void complete() {
        super.complete();
        if (mPtrRcyMaterial.isRefreshing()) {
            mPtrRcyMaterial.onRefreshComplete();
        }
    }

    //banner
    @Override
    public void showBanner(List<MaterialBean.DatasBean.AdvBean> headbean) {
        final List<String> url_list = new ArrayList<>();
        // Image URLs are appended to mAdvBean, which is emptied only by a pull-down. Click targets
        // are rebuilt fresh in url_list, so a clicked position maps to this call's link list.
        if (headbean.size() != 0) {
            for (int i = 0; i <headbean.size() ; i++) {
                mAdvBean.add(headbean.get(i).getAdv_pic());
                url_list.add(headbean.get(i).getAdv_url());
            }

        }
        this.banner.setOnBannerItemClickListener(position -> {
            String adv_pic_url = url_list.get(position);
            BaseWebViewActivity.jumpto(this, adv_pic_url);
        });
        // After a pull-down the banner already runs, so it is refreshed in place; on first load it
        // is given the images and started.
        if (isRefresh) {
            this.banner.refresh(mAdvBean);
        } else {
            this.banner.setImageList(mAdvBean).start();
        }

    }

    //素材分类图标
    @Override
    public void showChannel(List<MaterialBean.DatasBean.MaterialTypedListBean>
                                    channelBean) {
        // Appends to mChannelBean but gives the adapter only the incoming list, so the grid shows
        // just the latest categories.
        mChannelBean.addAll(channelBean);
        mChannelAdapter.setNewData(channelBean);
        mChannelAdapter.notifyDataSetChanged();
    }


    /*分类列表*/
    @Override
    public void showLiu(List<MaterialBean.DatasBean.MaterialListBean> liubean, boolean hasMore, int
            pageTotal) {

        // A non-empty page is accepted while mPage <= pageTotal. With pageTotal 3 and mPage 1, the
        // page is appended and mPage becomes 2. Once mPage reaches 4, the else branch ends paging.
        // An empty page while mPage <= pageTotal changes nothing.
        if (liubean != null && liubean.size() > 0 && mPage <= pageTotal) {
            mHasMore = true;
            mPage++;
            styleBeenlist.addAll(liubean);
            // Passes the whole accumulated list, so earlier pages stay visible below the new ones.
            mLiuAdapter.setNewData(styleBeenlist);
            mLiuAdapter.notifyDataSetChanged();
        } else if (mPage > pageTotal) {
            mHasMore = false;
            ToastUtils.ShowToast(getApplicationContext(), "没有数据了");
        }
    }

    @Override
    public void onClick(View v) {

        switch (v.getId()) {
            case R.id.iv_back:
                finish();
                break;
        }
    }

    @Override
    public void onPullDownToRefresh(PullToRefreshBase<RecyclerView> refreshView) {
        // Clears the old materials before the reload so page 1 is not appended after stale pages.
        if (styleBeenlist != null && styleBeenlist.size() > 0) {
            styleBeenlist.clear();
            mLiuAdapter.notifyDataSetChanged();
        }
        // isRefresh is set only when there were banner images to clear, so a pull-down before any
        // banner loaded still uses the first-load path.
        if (mAdvBean != null && mAdvBean.size() > 0) {
            mAdvBean.clear();
            isRefresh = true;
        }
        requestInternet();
    }

    @Override
    public void onPullUpToRefresh(PullToRefreshBase<RecyclerView> refreshView) {
        if (mHasMore) {
            requestMoreData();
        } else {
            // No request is sent in this branch, so complete() will not fire; the indicator has to
            // be stopped here or it would keep spinning.
            if (mPtrRcyMaterial.isRefreshing()) {
                mPtrRcyMaterial.onRefreshComplete();
            }
            ToastUtils.ShowToast(getApplicationContext(), "没有数据了");
        }
    }

    /**
     * 设置RecyclerView item间距
     */
    public class SpacesItemDecoration extends RecyclerView.ItemDecoration {
        /**
         * Pixel inset applied to the left, right and bottom of every item.
         */
        private int space;

        public SpacesItemDecoration(int space) {
            this.space = space;
        }

        @Override
        public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
            // With a space of 10, the first item gets 10 on all four sides and later items get
            // only left, right and bottom 10, so neighbours end up 10 apart.
            outRect.left = space;
            outRect.right = space;
            outRect.bottom = space;
            // Add top margin only for the first item to avoid double space between items
            if (parent.getChildAdapterPosition(view) == 0) {
                outRect.top = space;
            }
        }
    }


}
