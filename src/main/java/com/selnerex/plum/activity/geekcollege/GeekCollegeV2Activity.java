/*
 * Builds a course home screen from one home-page request: a banner, a paged menu grid, a
 * recent-news list, a lecturer grid, paged material fragments and up to four recommended course
 * slots. initViews wires the lists and their click handlers, and initData fetches the data with
 * the user token. describeView then fills every section and schedules a guide overlay over the
 * menu grid. Fields carry state between steps: listData feeds the menu grid, course_id1..4 feed
 * the course clicks, and bannerHeight, measured after layout, drives the title-bar fade in
 * onScrollChanged. Pull-to-refresh sets isRefresh, so later loads refresh the banner instead of
 * starting it.
 */
package com.selnerex.plum.activity.geekcollege;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.AdapterView;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.selnerex.plum.R;
import com.selnerex.plum.adapter.geekcollege.LecturerAdapter;
import com.selnerex.plum.adapter.geekcollege.RecentNewsAdapter;
import com.selnerex.plum.adapter.home.GeekCollegeGridViewAdpter;
import com.selnerex.plum.adapter.home.HomeMenuViewPagerAdapter;
import com.selnerex.plum.bean.ProductBean;
import com.selnerex.plum.bean.geekcollege.HomePage;
import com.selnerex.plum.common.base.BaseWebViewActivity;
import com.selnerex.plum.fragment.geekcollege.GeekCollegeMaterialFragment;
import com.selnerex.plum.ioc.bean.UserInfo;
import com.selnerex.plum.mvp.base.BaseActivity;
import com.selnerex.plum.util.DpPxUtils;
import com.selnerex.plum.util.GlideLoadingUtil;
import com.selnerex.plum.util.LogUtil;
import com.selnerex.plum.util.PublicIntentUtil;
import com.selnerex.plum.util.RxUtil;
import com.selnerex.plum.view.GuideView;
import com.selnerex.plum.view.ObservableScrollView;
import com.selnerex.plum.view.geek.FullyLinearLayoutManager;
import com.selnerex.plum.view.geek.GeekRefreshView;
import com.selnerex.plum.view.home.SelfAdaptHeightViewPager;
import com.selnerex.plum.view.indicatorview.CircleIndicatorView;
import com.selnerex.plum.view.mall.Banner;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import rx.Observer;
import rx.functions.Action0;

/**
 * Acts as its own pull-to-refresh listener, registered in onCreate, and its own scroll listener,
 * attached to mVscHome only once the banner height is known.
 */
public class GeekCollegeV2Activity extends BaseActivity implements SwipeRefreshLayout.OnRefreshListener, ObservableScrollView.ScrollViewListener {
    private static final String TAG             = "GeekCollegeV2Activity";
    @BindView(R.id.iv_back)
    ImageView           ivBack;
    @BindView(R.id.tv_title)
    TextView            tvTitle;
    @BindView(R.id.vsc_home)
    ObservableScrollView mVscHome;
    @BindView(R.id.rl_title_bar)
    RelativeLayout mRlTitleBar;
    @BindView(R.id.view_line)
    View                mViewLine;
    /**
     * Menu pager, its page views and its page count; initHomeMenu rebuilds all three on each call.
     */
    private   ViewPager viewPager;
    private   List<View> viewPagerList;
    private   int       totalPage;
    private LinearLayout      group;
    ScrollView      mScrollView;
    private HomePage        mHome;
    @BindView(R.id.bannerView)
    Banner          banner;
    /**
     * With the eight names in proName and eight per page, the menu has ceil(8 / 8) = 1 page.
     */
    private   int           mPageSize = 8;//每页显示的最大的数量
    @BindView(R.id.recyclerViewRecentNews)
    RecyclerView            mRecyclerViewRecentNews;
    @BindView(R.id.indicator_view)
    CircleIndicatorView     mCircleIndicatorView;
    @BindView(R.id.id_page_vp)
    ViewPager               mViewPager;
    @BindView(R.id.dailyCourse)
    ImageView               mDailyCourse;
    @BindView(R.id.dailyCourseTextView)
    TextView                mDailyCourseTextView;
    @BindView(R.id.msskImageView1)
    ImageView               mMsskImageView1;
    @BindView(R.id.msskTextView1)
    TextView                mMsskTextView1;
    @BindView(R.id.msskImageView2)
    ImageView               mMsskImageView2;
    @BindView(R.id.msskTextView2)
    TextView                mMsskTextView2;
    @BindView(R.id.jkzxImageView)
    ImageView               mJkzxImageView;
    @BindView(R.id.jkzxTextView)
    TextView                mJkzxTextView;
    /**
     * One dot per menu page, created only when there is more than one page.
     */
    private   ImageView[]   ivPoints;
    /**
     * Each label becomes a ProductBean in initHomeMenu, and their count sets the page count; the
     * grid adapter itself is handed listData.
     */
    private   String[]      proName   = {"新手起航", "高手必修", "大咖讲堂", "活动动态", "极客训练营", "极客之家", "极客军团", "素材中心"};
    private   List<ProductBean> listDatas;
    @BindView(R.id.myRecyclerView)
    RecyclerView            mRecyclerView;
    private RecentNewsAdapter mRecentNewsAdapter;
    private LecturerAdapter   mAdapter;
    private List<HomePage.Datas.NewestCourse.Data> goodList;
    private List<HomePage.Datas.Lecturer.DataX> dataList;
    /**
     * mFragmentAdapterCount goes up once per FragmentAdapter built and gives each adapter its own
     * id range.
     */
    private   FragmentAdapter           mFragmentAdapter;
    private   int                       mFragmentAdapterCount;
    /**
     * Replaced by a fresh list whenever the response carries materials.
     */
    private   List<Fragment>            mFragmentList = new ArrayList<>();
    /**
     * Used only to delay the guide overlay.
     */
    Handler handler = new Handler();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // A pull gesture calls onRefresh on this activity.
        swipeLayout.setOnRefreshListener(this);
    }

    @Override
    public void onResume() {
        super.onResume();

    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_geek_college_v2;
    }

    @BindView(R.id.swipeLayout)
    GeekRefreshView swipeLayout;

    private GridView gridView;

    /**
     * Clears the refresh spinner after a 300 ms delay and is called once per finished request.
     */
    private void onRefreshComplete() {
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                swipeLayout.setRefreshing(false);
            }
        }, 300);
    }

    @Override
    public void initData() {
        // The user token from UserInfo is sent under "key"; UserInfo.instance(this) is called
        // before the token is read.
        HashMap<String, String> map1 = new HashMap<String, String>();
        UserInfo.instance(this);
        map1.put("key", UserInfo.getToken());
        // doAfterTerminate runs after either onCompleted or onError, so the spinner is cleared
        // whether the load succeeds or fails.
        apiService.gcHomePage(map1)
                .compose(RxUtil.rxSchedulerHelper())
                .doAfterTerminate(new Action0() {
                    @Override
                    public void call() {
                        Log.d(TAG, "订阅已经终止.....................");
                        onRefreshComplete();
                    }
                })
                .subscribe(new Observer<HomePage>() {
                    @Override
                    public void onCompleted() {
                        LogUtil.d("getMyCollectGoodsList onCompleted");
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Errors are only logged, and whatever the screen showed before stays in
                        // place.
                        LogUtil.de("getMyCollectGoodsList onError", e);
                    }

                    @Override
                    public void onNext(HomePage home) {
                        // mHome must be set before describeView, which reads the banner ads from
                        // mHome rather than from its parameter; listData must be set before
                        // describeView so that initHomeMenu builds the grid from this response.
                        mHome = home;
                        listData = home.getDatas().getIcon_bra();
                        // Any exception thrown while binding is printed and swallowed, so the
                        // sections filled before it stay on screen.
                        try {
                            describeView(home);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                });
    }

    /**
     * Menu icon data from the latest response, or null before the first one arrives.
     */
    private List<HomePage.Datas.IconBra> listData;
    /**
     * Starts false and is set to true only by onRefresh, with nothing setting it back, so every
     * load after the first pull uses banner.refresh.
     */
    private boolean isRefresh = false;

    /**
     * Spreads one response over all sections in order: banner, menu, news, lecturers, materials,
     * recommended slots, then the delayed guide.
     */
    private void describeView(HomePage home) {
        if (home == null || home == null || home.getDatas() == null) {
            return;
        }
        HomePage.Datas data = home.getDatas();
        //大广告位，刷新时调用refresh()方法，否则直接调用start()方法
        List<HomePage.Datas.Advs> list = mHome.getDatas().getAdvs();
        List<String> imageList = new ArrayList<>();
        List<String> jumUrlList = new ArrayList<>();
        for (int i = 0; i < list.size(); i++) {
            imageList.add(list.get(i).getAdv_pic_url());
            jumUrlList.add(list.get(i).getAdv_goto_url());
        }
        showBanner(imageList, jumUrlList, isRefresh);
        // The menu is rebuilt here so that its grid adapter receives the listData just taken from
        // the response.
        initHomeMenu();
        // The banner height is only known after layout. The listener removes itself on its first
        // callback, stores the height and only then attaches the scroll listener, so the title
        // fade always uses the measured height.
        ViewTreeObserver vto = banner.getViewTreeObserver();
        vto.addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                banner.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                bannerHeight = banner.getHeight();
                mVscHome.setScrollViewListener(GeekCollegeV2Activity.this);
            }
        });
        //最近资讯
        List<HomePage.Datas.NewestCourse.Data> mData = data.getNewest_course().getData();
        if (mData != null) {
            mRecentNewsAdapter.setNewData(mData);
            ViewGroup.LayoutParams layoutParams = mRecyclerViewRecentNews.getLayoutParams();
            int itemHeight = DpPxUtils.dip2px(this, 36.0F);
            layoutParams.height = mRecentNewsAdapter.getData().size() * itemHeight;
            mRecyclerViewRecentNews.setLayoutParams(layoutParams);
        }
        //名师课程
        List<HomePage.Datas.Lecturer.DataX> lecturerData = data.getLecturer().getData();
        if (lecturerData != null) {
            mAdapter.setNewData(lecturerData);
        }
        //轮播，素材fragment
        List<HomePage.Datas.Material> material = data.getMaterial();
        if (material != null) {
            mFragmentList = new ArrayList<>();
            // Groups materials in pairs, one fragment per pair. For example, 5 materials give i =
            // 0, 2, 4, which makes pages [0,1], [2,3] and [4] with types "10", "12" and "14".
            for(int i = 0; i < material.size(); i+=2){
                ArrayList<HomePage.Datas.Material> materialList = new ArrayList<>();
                materialList.add(material.get(i));
                if(i+1 < material.size()){
                    materialList.add(material.get(i+1));
                }
                mFragmentList.add(setFragmentArguments(new GeekCollegeMaterialFragment(), "1" + i, "", materialList));
            }
            // Each load builds a new adapter with a new id base, so FragmentPagerAdapter does not
            // reuse fragments kept under the ids of an earlier adapter and shows the new pages.
            mFragmentAdapter = new FragmentAdapter(getSupportFragmentManager(), mFragmentList);
            mViewPager.setAdapter(mFragmentAdapter);
            mViewPager.setCurrentItem(0);
            mViewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
                @Override
                public void onPageScrollStateChanged(int state) {

                }
                @Override
                public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                }
                @Override
                public void onPageSelected(int position) {
                }
            });
            // Binds the dot indicator to the material pager.
            mCircleIndicatorView.setUpWithViewPager(mViewPager);
        }
        //日精彩
        if(data.getRecommend_course().get(0) != null){
            GlideLoadingUtil.loadImage(this , data.getRecommend_course().get(0).getCourse_headpic(), mDailyCourse, R.drawable.good);
            mDailyCourseTextView.setText(data.getRecommend_course().get(0).getCourse_title());
            course_id1 = data.getRecommend_course().get(0).getCourse_id();
        }
        GlideLoadingUtil.loadImage(this, data.getRecommend_course().get(1).getCourse_headpic(), mMsskImageView1, R.drawable.good);
        mMsskTextView1.setText(data.getRecommend_course().get(1).getCourse_title());
        course_id2 = data.getRecommend_course().get(1).getCourse_id();
        GlideLoadingUtil.loadImage(this, data.getRecommend_course().get(2).getCourse_headpic(), mMsskImageView2, R.drawable.good);
        mMsskTextView2.setText(data.getRecommend_course().get(2).getCourse_title());
        course_id3 = data.getRecommend_course().get(2).getCourse_id();
        if(data.getRecommend_course().size() > 3){
            GlideLoadingUtil.loadImage(this, data.getRecommend_course().get(3).getCourse_headpic(), mJkzxImageView, R.drawable.good);
            mJkzxTextView.setText(data.getRecommend_course().get(3).getCourse_title());
            course_id4 = data.getRecommend_course().get(3).getCourse_id();
        }

        // The 500 ms delay gives the menu grid time to lay out its children before the guide reads
        // them.
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                showGuideView();
            }
        }, 500);
    }

    /**
     * Course ids for the four recommended slots; each stays null until describeView fills it.
     */
    private String course_id1, course_id2, course_id3, course_id4;

    /**
     * Sets up the menu, a banner placeholder and both lists with their click handlers before any
     * data arrives; describeView later swaps in data through setNewData.
     */
    @Override
    public void initViews() {
        initHomeMenu();
        banner.setBannerPlaceHolder();
        //最新资讯
        FullyLinearLayoutManager layoutManager = new FullyLinearLayoutManager(this);
        mRecyclerViewRecentNews.setLayoutManager(layoutManager);
        mRecentNewsAdapter = new RecentNewsAdapter(goodList);
        mRecyclerViewRecentNews.setAdapter(mRecentNewsAdapter);
        mRecyclerViewRecentNews.setNestedScrollingEnabled(false);
        // A tap reads the item at that position from the adapter's current data and opens
        // CourseDetailActivity with its course id under "courseId".
        mRecyclerViewRecentNews.addOnItemTouchListener(new OnItemClickListener() {
            @Override
            public void onSimpleItemClick(BaseQuickAdapter adapter, View view, int position) {
                HomePage.Datas.NewestCourse.Data item = (HomePage.Datas.NewestCourse.Data) adapter.getData().get(position);
                startActivity(new Intent(GeekCollegeV2Activity.this, CourseDetailActivity.class).putExtra("courseId", item.getCourse_id()));
            }
        });
        // Sized from the data present now at 46 dp per row; describeView resizes the list at 36 dp
        // per row once data arrives.
        ViewGroup.LayoutParams layoutParams = mRecyclerViewRecentNews.getLayoutParams();
        int itemHeight = DpPxUtils.dip2px(this, 46.0F);
        layoutParams.height = mRecentNewsAdapter.getData().size() * itemHeight;
        mRecyclerViewRecentNews.setLayoutParams(layoutParams);
        //名师课程
        mRecyclerView.setLayoutManager(new GridLayoutManager(this, 2));
        mAdapter = new LecturerAdapter(dataList);
        mRecyclerView.setNestedScrollingEnabled(false);
        mRecyclerView.setAdapter(mAdapter);
        mRecyclerView.addOnItemTouchListener(new OnItemClickListener() {
            @Override
            public void onSimpleItemClick(BaseQuickAdapter adapter, View view, int position) {
                HomePage.Datas.Lecturer.DataX data = (HomePage.Datas.Lecturer.DataX) adapter.getData().get(position);
                startActivity(new Intent(GeekCollegeV2Activity.this, LecturerCourseActivity.class).putExtra("id", data.getL_id()));
            }
        });
    }

    /**
     * Points the guide hints at the first eight cells of gridView, which is the last page grid
     * inflated by initHomeMenu. Subtracting getFirstVisiblePosition turns an adapter position into
     * a child index. The first four hints are placed below their cells and the last four above.
     */
    private void showGuideView() {
        GuideView.Builder builder = new GuideView.Builder(this, "1.6.0");
        builder.addHintView(gridView.getChildAt(0 - gridView.getFirstVisiblePosition()),
                "新人导航\n 成长从这里开始，因为成长比成功重要!",
                GuideView.Direction.BOTTOM, GuideView.MyShape.RECTANGULAR)
                .addHintView(gridView.getChildAt(1 - gridView.getFirstVisiblePosition()),
                        "高手必备\n 想要成为高手？那么你必须从这里走过！",
                        GuideView.Direction.BOTTOM, GuideView.MyShape.RECTANGULAR)
                .addHintView(gridView.getChildAt(2 - gridView.getFirstVisiblePosition()),
                        "大咖讲堂\n 领略大咖风采，分享大咖智慧！\n 走进大咖的世界，从这里开始！",
                        GuideView.Direction.BOTTOM, GuideView.MyShape.RECTANGULAR)
                .addHintView(gridView.getChildAt(3 - gridView.getFirstVisiblePosition()),
                        "活动动态\n 最爆的商品、最新的资讯、最给力的活动，尽在活动动态！",
                        GuideView.Direction.BOTTOM, GuideView.MyShape.RECTANGULAR)
                .addHintView(gridView.getChildAt(4 - gridView.getFirstVisiblePosition()),
                        "极客训练营\n 宝剑锋自磨砺出，梅花香自苦寒来。\n 做好准备了吗？让你走向自我巅峰！",
                        GuideView.Direction.TOP, GuideView.MyShape.RECTANGULAR)
                .addHintView(gridView.getChildAt(5 - gridView.getFirstVisiblePosition()),
                        "极客之家\n 娱乐、交友、畅聊......其实创业一点也不枯燥！",
                        GuideView.Direction.TOP, GuideView.MyShape.RECTANGULAR)
                .addHintView(gridView.getChildAt(6 - gridView.getFirstVisiblePosition()),
                        "极客军团\n 从此刻开始，你拥有自己的军团！以汝之名、铸王者之师！",
                        GuideView.Direction.TOP, GuideView.MyShape.RECTANGULAR)
                .addHintView(gridView.getChildAt(7 - gridView.getFirstVisiblePosition()),
                        "素材中心\n 一切你想用来展示的，都在这里！",
                        GuideView.Direction.TOP, GuideView.MyShape.RECTANGULAR);
        builder.show();
    }

    /**
     * 设置素材子页面参数
     * @param _fragment 子页面
     * @param type 页面ID
     * @param url 链接
     */
    private GeekCollegeMaterialFragment setFragmentArguments( GeekCollegeMaterialFragment _fragment , String type , String url , ArrayList<HomePage.Datas.Material> listDate){
        Bundle arguments = new Bundle();
        arguments.putString( "type" , type );
        arguments.putString( "url" , url );
        arguments.putParcelableArrayList( "list" , listDate );
        _fragment.setArguments( arguments );
        return _fragment;
    }

    private void initBannerView() {

    }

    /**
     * The click listener keeps jumpUrls and opens the link at the tapped position in
     * BaseWebViewActivity. On a refresh only the image list is swapped; otherwise the list is set
     * and the banner is started.
     */
    public void showBanner(List<String> imageUrls, final List<String> jumpUrls, boolean isRefesh) {
        banner.setOnBannerItemClickListener(new Banner.OnBannerItemClickListener() {
            @Override
            public void onClick(int position) {
                String adv_pic_url = jumpUrls.get(position);
                BaseWebViewActivity.jumpto(GeekCollegeV2Activity.this, adv_pic_url);
            }
        });
        if(isRefesh){
            banner.refresh(imageUrls);
        }else{
            banner.setImageList(imageUrls).start();
        }
    }

    /**
     * Builds one grid page per mPageSize entries. Each page gets listData, its page index and the
     * page size, and the last page is kept in gridView.
     */
    private void initHomeMenu() {
        viewPager = findViewById(R.id.viewpagerGeek);
        group = findViewById(R.id.points);
        listDatas = new ArrayList<>();
        for (int i = 0; i < proName.length; i++) {
            listDatas.add(new ProductBean(proName[i], R.drawable.tuiguangzhuan));
        }
        LayoutInflater inflater = LayoutInflater.from(this);
        // For example, 8 entries with 8 per page give ceil(1.0) = 1 page, and 9 entries would give
        // 2.
        totalPage = (int) Math.ceil(listDatas.size() * 1.0 / mPageSize);
        viewPagerList = new ArrayList<View>();
        for (int i = 0; i < totalPage; i++) {
            //每个页面都是inflate出一个新实例
            if (totalPage == 1 && listDatas.size() <= 4) {
                ((SelfAdaptHeightViewPager) viewPager).setRow(1);
            } else {
                ((SelfAdaptHeightViewPager) viewPager).setRow(2);
            }
            gridView = (GridView) inflater.inflate(R.layout.layout_home_viewpager_gridview, viewPager, false);
            gridView.setAdapter(new GeekCollegeGridViewAdpter(this, listData, i, mPageSize));
            gridView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                @Override
                public void onItemClick(AdapterView<?> arg0, View arg1, int position, long arg3) {
                    // The position passed on is the cell's index within its own page grid.
                    PublicIntentUtil.geekCollegeMenuSwitchActivity(GeekCollegeV2Activity.this,null, position, true);
                }
            });
            viewPagerList.add(gridView);
        }
        viewPager.setAdapter(new HomeMenuViewPagerAdapter(viewPagerList));
        // The first dot starts focused and the others unfocused, each with 8 px padding, appended
        // to the points group.
        if (totalPage > 1) {
            ivPoints = new ImageView[totalPage];
            for (int i = 0; i < totalPage; i++) {
                ivPoints[i] = new ImageView(this);
                if (i == 0) {
                    ivPoints[i].setImageResource(R.drawable.page_focuese);
                } else {
                    ivPoints[i].setImageResource(R.drawable.page_unfocused);
                }
                ivPoints[i].setPadding(8, 8, 8, 8);
                group.addView(ivPoints[i]);
            }
        }
        // Recolours the dots so that only the one at the selected page is focused.
        viewPager.setOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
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
        });
    }

    /**
     * Back closes the screen, and tapping the title reloads through initData without setting
     * isRefresh.
     */
    @OnClick({R.id.iv_back, R.id.tv_title})
    public void onClick9(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.tv_title:
                initData();
                break;
        }
    }

    /**
     * The three recommended image taps open CourseDetailActivity with the ids stored by
     * describeView, and rl_activity opens ActivityDynamicActivity.
     */
    @OnClick({R.id.rl_activity, R.id.dailyCourse, R.id.msskImageView1, R.id.msskImageView2, R.id.jkzxImageView})
    public void onClick8(View view) {
        switch (view.getId()) {
            case R.id.rl_activity:
                startActivity(new Intent(GeekCollegeV2Activity.this, ActivityDynamicActivity.class));
                break;
            case R.id.dailyCourse:
                startActivity(new Intent(GeekCollegeV2Activity.this, CourseDetailActivity.class).putExtra("courseId", course_id1));
                break;
            case R.id.msskImageView1:
                startActivity(new Intent(GeekCollegeV2Activity.this, CourseDetailActivity.class).putExtra("courseId", course_id2));
                break;
            case R.id.msskImageView2:
                startActivity(new Intent(GeekCollegeV2Activity.this, CourseDetailActivity.class).putExtra("courseId", course_id3));
                break;
            case R.id.jkzxImageView:
                startActivity(new Intent(GeekCollegeV2Activity.this, CourseDetailActivity.class).putExtra("courseId", course_id4));
                break;
        }
    }

    /**
     * bannerHeight is set by the one-shot layout listener in describeView and read by
     * onScrollChanged.
     */
    int mScrollY;
    private int mDy;
    private int bannerHeight;

    /**
     * Fades the title bar in across the banner: alpha = 255 × y / bannerHeight. For example, with
     * a 400 px banner, y = 100 gives 63. The divider appears once alpha passes 200, about y = 314
     * there, and is hidden again only at y <= 0.
     */
    @Override
    public void onScrollChanged(ObservableScrollView scrollView, int x, int y, int oldx, int oldy) {
        if (y <= 0) {   //设置标题的背景颜色
            mRlTitleBar.setBackgroundColor(Color.argb(0, 255, 255, 255));
            tvTitle.setTextColor(Color.argb(150, 79, 79, 79));
            mViewLine.setVisibility(View.GONE);
        } else if (y > 0 && y <= bannerHeight) { //在banner范围内按滑动距离渐变
            float scale = (float) y / bannerHeight;
            float alpha = (255 * scale);
            mRlTitleBar.setBackgroundColor(Color.argb((int) alpha, 255, 255, 255));
            tvTitle.setTextColor(Color.argb((int) alpha, 79, 79, 79));
            if (alpha > 200) {
                mViewLine.setVisibility(View.VISIBLE);
            }
        } else {    //滑动到banner下面设置普通颜色
            mRlTitleBar.setBackgroundColor(Color.argb(255, 255, 255, 255));
            tvTitle.setTextColor(Color.argb(255, 79, 79, 79));
            mViewLine.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Pager adapter over a fixed list of fragments, with item ids that stay distinct from those of
     * any earlier adapter.
     */
    class FragmentAdapter extends FragmentPagerAdapter {
        List<Fragment> fragmentList = new ArrayList<Fragment>();
        private final long idBase;
        public FragmentAdapter(FragmentManager fm, List<Fragment> fragmentList) {
            super(fm);
            this.fragmentList = fragmentList;
            // The adapter's sequence number goes into the high 32 bits; for example, the second
            // adapter gets 2 << 32 = 8589934592, so its page 1 has id 8589934593.
            idBase = (long) (++mFragmentAdapterCount) << 32;
        }
        @Override
        public long getItemId(int position) {
            return idBase + position;
        }
        @Override
        public Fragment getItem(int position) {
            return fragmentList.get(position);
        }
        @Override
        public int getCount() {
            return fragmentList.size();
        }
    }

    /**
     * Marks the load as a refresh before reloading, so showBanner calls refresh instead of start.
     */
    @Override
    public void onRefresh() {
        isRefresh = true;
        initData();
    }
}
