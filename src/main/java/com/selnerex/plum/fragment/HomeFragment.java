/*
 * Builds and refreshes a home screen that shows the member's balances, a banner carousel, a
 * rotating headline, a paged icon menu, a goods list and either a video or an ad image, all filled
 * from one home request. initData fetches that data with the stored token as "key", keeps the
 * reply in mHome and passes it to describeView, which fills the views and rebuilds the icon menu.
 * initData runs when the view is created, on a pull to refresh and on login or logout events from
 * EventBus. The click handlers read mHome and mUserInfo, so they depend on describeView having
 * run, and checkIsLogin sends the user to login until then. A static Handler that holds the
 * fragment only weakly drives the repeating headline loop, the tip timer and the delayed gold
 * animation, and onDestroy clears its queue and unregisters from EventBus.
 */
package com.selnerex.plum.fragment;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.AnimationDrawable;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.annotation.RequiresApi;
import android.support.v4.view.ViewPager;
import android.support.v7.app.ActionBar;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.Log;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.FrameLayout;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextSwitcher;
import android.widget.TextView;
import android.widget.Toast;
import android.widget.ViewSwitcher;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.handmark.pulltorefresh.library.PullToRefreshScrollViewCustom;
import com.selnerex.plum.R;
import com.selnerex.plum.activity.geek.GeekShopActivity;
import com.selnerex.plum.activity.geek.GeekShopListActivity;
import com.selnerex.plum.activity.geek.GeekSocialCenterActivity;
import com.selnerex.plum.activity.geek.GeekTeamActivity;
import com.selnerex.plum.activity.geek.addressbook.AddressBookActivity;
import com.selnerex.plum.activity.geekcollege.GeekCollegeV2Activity;
import com.selnerex.plum.activity.geekcollege.GeekforPartnerActivity;
import com.selnerex.plum.activity.geekcollege.MasterListActivity;
import com.selnerex.plum.activity.geekcollege.MyMasterActivity;
import com.selnerex.plum.activity.home.BuyEarnActivity;
import com.selnerex.plum.activity.home.GeneralizeEarnV1Activity;
import com.selnerex.plum.activity.home.HomeShareActivity;
import com.selnerex.plum.activity.merchant.MerchantCenterActivity;
import com.selnerex.plum.activity.mine.account.MineHongBaoActivity;
import com.selnerex.plum.activity.mine.account.MineJxCoinActivity;
import com.selnerex.plum.activity.mine.account.PlatformCouponActivity;
import com.selnerex.plum.activity.mine.account.RedPacketARActivity;
import com.selnerex.plum.adapter.home.HomeGridViewAdpter;
import com.selnerex.plum.adapter.home.HomeMenuViewPagerAdapter;
import com.selnerex.plum.adapter.home.LPHRAdapter;
import com.selnerex.plum.application.JxTinkerApplicationLike;
import com.selnerex.plum.bean.Home;
import com.selnerex.plum.bean.PopBean;
import com.selnerex.plum.bean.ProductBean;
import com.selnerex.plum.common.Constant;
import com.selnerex.plum.common.UrlConfig;
import com.selnerex.plum.common.base.BaseWebViewActivity;
import com.selnerex.plum.common.eventbus.MessageEvent;
import com.selnerex.plum.ioc.bean.UserInfo;
import com.selnerex.plum.mvp.presenter.HomePresenterImpl;
import com.selnerex.plum.util.DeviceUtils;
import com.selnerex.plum.util.GlideLoadingUtil;
import com.selnerex.plum.util.LogUtil;
import com.selnerex.plum.util.NumAnim;
import com.selnerex.plum.util.NumLongAnim;
import com.selnerex.plum.util.PublicIntentUtil;
import com.selnerex.plum.util.PullToRefreshViewUtils;
import com.selnerex.plum.util.RxUtil;
import com.selnerex.plum.util.TimeUtil;
import com.selnerex.plum.view.JxVideoPlayer;
import com.selnerex.plum.view.TipTextView;
import com.selnerex.plum.view.flake.FlakeView;
import com.selnerex.plum.view.home.SelfAdaptHeightViewPager;
import com.selnerex.plum.view.mall.Banner;
import com.squareup.picasso.Picasso;

import de.hdodenhof.circleimageview.CircleImageView;

import fm.jiecao.jcvideoplayer_lib.JCUtils;
import fm.jiecao.jcvideoplayer_lib.JCVideoPlayer;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Random;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import rx.Observer;
import rx.functions.Action0;

/**
 * Listens to its own pull-to-refresh view for refresh gestures and for the jump gesture handled in
 * doJump.
 */
public class HomeFragment extends BaseFragment implements PullToRefreshBase.OnRefreshListener2<ScrollView>, PullToRefreshBase.OnJumpListener {
    private static final String TAG = "HomeFragment";
    /**
     * Index into popList that setPop reads to choose the tip text.
     */
    private int i_name = 0;
    private boolean isRunning = true;
    /**
     * Static, so the headline position survives a new fragment instance and keeps counting across
     * data reloads; setHeadNews uses it modulo the headline count.
     */
    static int flagSwitcher = 0;
    private boolean isAddedFlake = false;
    /**
     * Set on the first pull-down and not cleared anywhere in this class, so from then on
     * describeView has showBanner refresh the running banner instead of setting a new image list.
     */
    private boolean isRefresh = false;
    /**
     * Delay in ms before the next tip; pop and setPop set it to 3000 plus a random whole number of
     * seconds from 0 to 7, which gives 3000 to 10000.
     */
    private long time = 3000;

    /**
     * Created in onCreate, then paused in onPause and resumed in onResume along with the fragment.
     */
    private FlakeView flakeView;
    TipTextView layout_pop;
    private List<View> viewPagerList;
    private ImageView[] ivPoints;
    private TextView tv_pop_text;
    @Inject
    HomePresenterImpl mHomePresenter;
    /**
     * listDatas only sets how many menu pages there are; listData holds the server icons that the
     * grid adapters show.
     */
    private List<ProductBean> listDatas;
    private List<Home.Datas.IconBra> listData;
    private List<String> popList;
    @BindView(R.id.bannerView)
    Banner banner;
    private LPHRAdapter mLphrAdapter;
    private int totalPage;
    private ViewPager viewPager;
    private LinearLayout group;
    /**
     * Created with the fragment and holding it only weakly, so queued messages do not keep a
     * destroyed fragment reachable.
     */
    private HomeHandler homeHandler = new HomeHandler(this);
    /**
     * Message codes that HomeHandler switches on.
     */
    private static final int HANDLER_POP = 999;
    private static final int HANDLER_NEW = 888;
    private static final int HANDLER_REMOVE_GOLD = 777;
    private List<Home.Datas.TopLine> topList;
    /**
     * URL of the headline last shown by setHeadNews and opened by onClick6; it stays empty until a
     * headline from topList has been shown.
     */
    private String mToplineUrl = "";
    private List<Home.Datas.GoodsList.BuyearnGoodVos> goodList;
    private PopBean popBean;

    /**
     * Schedules the first tip. For example, if nextInt returns 2 the delay is 2 * 1000 + 3000 =
     * 5000 ms before HANDLER_POP reaches setPop, which then schedules the next one itself.
     */
    public void pop() {
        time = new Random().nextInt(8) * 1000 + 3000;
        homeHandler.sendEmptyMessageDelayed(HANDLER_POP, time);
    }

    public static HomeFragment newInstance() {
        return new HomeFragment();
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
    }

    /**
     * Restarts the banner and the FlakeView that onPause stopped, and scrolls back to the offset
     * saved there; mScrollView is set in initView, which runs from onCreateView before the first
     * resume.
     */
    @RequiresApi(api = Build.VERSION_CODES.M)
    @Override
    public void onResume() {
        super.onResume();
        banner.start();
        if (flakeView != null) {
            flakeView.resume();
        }
        if (mScrollY != 0) {
            mScrollView.smoothScrollTo(0, mScrollY);
        } else {
            mScrollView.smoothScrollTo(0, 0);
        }
    }


    /**
     * Banner clicks look up jumpUrls by the same position as imageUrls, so the two lists must be
     * built in the same order and to the same length. On a refresh the running banner gets the new
     * images; otherwise the list is set and the banner is started.
     */
    public void showBanner(final List<String> imageUrls, final List<String> jumpUrls, boolean isRefesh) {
        //banner的点击监听
        banner.setOnBannerItemClickListener(position -> {
                String adv_pic_url = jumpUrls.get(position);
                BaseWebViewActivity.jumpto(getActivity(),adv_pic_url);
        });
        if (isRefesh) {
            banner.refresh(imageUrls);
        }else {
            banner.setImageList(imageUrls).start();
        }
    }

    @BindView(R.id.jc_video)
    JxVideoPlayer mJcVideo;
    @BindView(R.id.adVideo)
    ImageView mAdVideo;


    /**
     * Hides the support action bar without its animation, and only when the video library reports
     * that an action bar exists.
     */
    private void hideMyActionBar(Context context) {
        if (JCVideoPlayer.ACTION_BAR_EXIST) {
            ActionBar ab = JCUtils.getAppCompActivity(context).getSupportActionBar();
            if (ab != null) {
                ab.setShowHideAnimationEnabled(false);
                ab.hide();
            }
        }
    }

    @BindView(R.id.vsc_home)
    PullToRefreshScrollViewCustom mVscHome;
    ScrollView mScrollView;
    /**
     * Scroll offset saved in onPause and restored in onResume; it is 0 until the first pause.
     */
    int mScrollY;

    /**
     * Stops all playback in the video library before the screen leaves, and stores the scroll
     * offset that onResume restores.
     */
    @Override
    public void onPause() {
        super.onPause();
        if (flakeView != null) {
            flakeView.pause();
        }
        JCVideoPlayer.releaseAllVideos();
        mScrollY = mScrollView.getScrollY();

    }

    /**
     * Delivered on the main thread, so initData can start from here; a login event also lets the
     * share screen open again after the next load.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(MessageEvent event) {
        if ("logout".equals(event.getName()) || "login".equals(event.getName())) {
            if ("login".equals(event.getName())) {
                isFirstPopShare = true;
            }
            initData();
        }
    }

    /**
     * EventBus registration here is paired with unregistration in onDestroy.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        EventBus.getDefault().register(this);
        flakeView = new FlakeView(getActivity());
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
        // A null token removes every pending headline, tip and gold-animation message and
        // runnable, which would otherwise keep firing after the fragment is destroyed.
        homeHandler.removeCallbacksAndMessages(null);
    }

    @Override
    public void onStart() {
        super.onStart();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Views must be bound before initView, which uses them; the share flag is reset so each
        // new view can open the share screen once.
        View view = inflater.inflate(R.layout.fragment_home, container, false);
        ButterKnife.bind(this, view);
        initView(view);
        isFirstPopShare = true;
        return view;
    }

    @BindView(R.id.fl_container)
    FrameLayout flContainer;

    /**
     * Sets up everything that does not need server data: pull to refresh, the headline switchers,
     * the menu pager, the goods list, the float-button animations and the default video.
     * describeView later fills these from the response.
     */
    private void initView(View view) {
        PullToRefreshViewUtils.setText(mVscHome, getActivity(), 0);
        mVscHome.setOnRefreshListener(this);
        mVscHome.setOnJumpListener(this);
        mVscHome.setMode(PullToRefreshBase.Mode.PULL_FROM_START);
        // Kept so onPause and onResume can save and restore the scroll offset.
        mScrollView = mVscHome.getRefreshableView();
        mScrollView.setBackgroundColor(Color.WHITE);
        mScrollView.smoothScrollTo(0, 0);
        //新闻
        initNews(view);
        viewPager = view.findViewById(R.id.viewpager);
        group = view.findViewById(R.id.points);
        listDatas = new ArrayList<>();
        // One ProductBean per proName label; initHomeMenu uses only the size of this list to count
        // pages.
        for (int i = 0; i < proName.length; i++) {
            listDatas.add(new ProductBean(proName[i], R.drawable.tuiguangzhuan));
        }
        //初始化底部按钮
        initHomeMenu();
        //初始化商品部分
        mRecyclerViewLPHR.setLayoutManager(new LinearLayoutManager(getActivity()));
        // goodList is still null at this point; describeView later passes in the server list
        // through setNewData.
        mLphrAdapter = new LPHRAdapter(goodList);
        mRecyclerViewLPHR.setAdapter(mLphrAdapter);
        // Disabled so the list scrolls with the enclosing ScrollView instead of on its own.
        mRecyclerViewLPHR.setNestedScrollingEnabled(false);
        mRecyclerViewLPHR.addOnItemTouchListener(new OnItemClickListener() {
            @Override
            public void onSimpleItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Requires login because the detail URL carries the user token as key together
                // with the goods id.
                if (checkIsLogin()) {
                    Home.Datas.GoodsList.BuyearnGoodVos data = (Home.Datas.GoodsList.BuyearnGoodVos) adapter.getData().get(position);
                    String url = UrlConfig.BASE_URL + "wap/tmpl/product_detail.html?goods_id=" + data.getGoodsid() + "&key=" + UserInfo.instance(getActivity()).getToken();
                    BaseWebViewActivity.jumpto(getActivity(), url);
                }
            }
        });

        mFloatButtonLeft.setImageResource(R.drawable.animation_home_left);
        // The cast holds because the resource set just above is an animation list; start is posted
        // so it runs after the view is attached, not during setup.
        animationDrawableLeft = (AnimationDrawable) mFloatButtonLeft.getDrawable();
        mFloatButtonLeft.post(new Runnable() {
            @Override
            public void run() {
                animationDrawableLeft.start();
            }
        });

        mFloatButtonRight.setImageResource(R.drawable.animation_home_right);
        animationDrawableRight = (AnimationDrawable) mFloatButtonRight.getDrawable();
        mFloatButtonRight.post(new Runnable() {
            @Override
            public void run() {
                animationDrawableRight.start();
            }
        });

        // Outside the window that TimeUtil.activityInTime reports, the lucky button, the second
        // activity image and the gold animation are hidden and the container background is
        // removed. This check runs once per view creation.
        if (TimeUtil.activityInTime()) {
            mFloatButtonRightLuck.setImageResource(R.drawable.animation_home_lucky);
            animationDrawableRightLucky = (AnimationDrawable) mFloatButtonRightLuck.getDrawable();
            mFloatButtonRightLuck.post(new Runnable() {
                @Override
                public void run() {
                    animationDrawableRightLucky.start();
                }
            });
            ivGoldAnim.setImageResource(R.drawable.anim_gold);
            animDrawableGold = (AnimationDrawable) ivGoldAnim.getDrawable();
            ivGoldAnim.post(() -> animDrawableGold.start());
        } else {
            mFloatButtonRightLuck.setVisibility(View.GONE);
            mActivity2.setVisibility(View.GONE);
            ivGoldAnim.setVisibility(View.GONE);
            flContainer.setBackground(null);
        }
        //视频测试
        mJcVideo.setUp("http://video.jiecao.fm/11/23/xin/%E5%81%87%E4%BA%BA.mp4",
                JxVideoPlayer.SCREEN_LAYOUT_NORMAL, "极享生活");

        // Default thumbnail for the player until describeView loads the one from the server.
        Picasso.with(getActivity())
                .load("http://img4.jiecaojingxuan.com/2016/11/23/00b026e7-b830-4994-bc87-38f4033806a6.jpg@!640_360")
                .into(mJcVideo.thumbImageView);

        // The ad image stays hidden until describeView shows it for logged-in partners.
        mAdVideo.setVisibility(View.GONE);
        ViewGroup.LayoutParams para = banner.getLayoutParams();
        para.width = DeviceUtils.getScreenWidth(getActivity());
        // Keeps the banner at a 72:25 ratio; a 1080 px wide screen gives 1080 * 25 / 72 = 375 px
        // of height.
        para.height = para.width * 25 / 72;
        banner.setLayoutParams(para);
        banner.setBannerPlaceHolder();
    }

    @BindView(R.id.toast_layout_root)
    TipTextView mToastLayoutRoot;

    /**
     * Finds the tip views, fills popList with one fixed text and starts the tip timer.
     */
    private void initPopToast(View view) {
        tv_pop_text = view.findViewById(R.id.tv_pop_text);
        layout_pop = view.findViewById(R.id.toast_layout_root);
        popList = new ArrayList<>();
        popList.add("当创业成为一种生活方式");
        pop();
    }

    /**
     * Shows the current tip and queues the next HANDLER_POP, so once started the tip comes back
     * every 3 to 10 seconds until onDestroy clears the handler.
     */
    private void setPop() {
        String text = popList.get(i_name);
        tv_pop_text.setText(text);
        layout_pop.setVisibility(View.VISIBLE);
        layout_pop.showTips();
        if (i_name == popList.size()) {
            i_name = 0;
        }
        time = new Random().nextInt(8) * 1000 + 3000;
        homeHandler.sendEmptyMessageDelayed(HANDLER_POP, time);
    }

    @BindView(R.id.textSwitcher_tag)
    TextSwitcher mTextSwitcherTag;
    @BindView(R.id.textSwitcher_title)
    TextSwitcher mTextSwitcherTitle;

    /**
     * Each tick shows topList entry flagSwitcher mod size and then advances the counter; for
     * example, with 3 headlines and flagSwitcher at 4 it shows entry 1. The entry's URL is kept
     * for onClick6, and with no headlines the fixed title is shown instead.
     */
    private void setHeadNews() {
        mTextSwitcherTag.setText("新闻");
        String title = "上海XXX入驻极享生活！！！";
        if (topList != null && topList.size() > 0) {
            title = topList.get(flagSwitcher % topList.size()).getArticle_title();
            mToplineUrl = topList.get(flagSwitcher % topList.size()).getArticle_url();
            flagSwitcher++;
        }
        mTextSwitcherTitle.setText(title);
        // Rescheduling itself is what keeps the headline loop running after initNews starts it.
        homeHandler.sendEmptyMessageDelayed(HANDLER_NEW, 2000);
    }

    /**
     * Runs on HANDLER_REMOVE_GOLD and clears every child of the container.
     */
    private void stopGoldAnim() {
        mContainer.removeAllViews();
    }

    /**
     * True until the share screen has been opened; it is reset on view creation and on login.
     */
    private boolean isFirstPopShare = true;

    @Override
    public void doJump() {
        // Called by the pull-to-refresh view for its jump gesture. It acts only when the user is
        // logged in, the activity window is open and data has loaded; it then ends the refresh and
        // opens the fourth new_personal entry if the list has more than three.
        if (mUserInfo != null && mUserInfo.isLogin() && TimeUtil.activityInTime() && mHome != null) {
            mVscHome.onRefreshComplete(10);
            List<Home.Datas.NewPersonal> list = mHome.getDatas().getNew_personal();
            if (list.size() > 3) {
                BaseWebViewActivity.jumpto(getActivity(), list.get(3).getAdv_pic_url());
            }
        }
    }

    /**
     * Each switcher gets its own factory for the TextViews it swaps between; the first HANDLER_NEW
     * is queued 2000 ms later, and setHeadNews keeps the loop going from there.
     */
    private void initNews(View view) {
        //上面的文字替换
        mTextSwitcherTitle.setFactory(new ViewSwitcher.ViewFactory() {
            @Override
            public View makeView() {
                TextView tv = new TextView(getActivity());
                tv.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
                tv.setPadding(10, 10, 10, 10);
                tv.setMaxLines(1);
                return tv;
            }
        });

        //下边的文字替换
        mTextSwitcherTag.setFactory(new ViewSwitcher.ViewFactory() {
            @Override
            public View makeView() {
                TextView tv = new TextView(getActivity());
                tv.setTextSize(TypedValue.COMPLEX_UNIT_SP, 18);
                tv.setPadding(10, 10, 10, 10);
                tv.setTextColor(Color.RED);
                return tv;
            }
        });
        homeHandler.sendEmptyMessageDelayed(HANDLER_NEW, 2000);
    }

    /**
     * Eight labels, which exactly fill one menu page of mPageSize.
     */
    private String[] proName = {"新手赚","买也赚","玩也赚", "推广赚", "交友赚", "卖也赚", "玩转吉象币", "每日签到"};

    /**
     * Number of icons on each menu page.
     */
    private int mPageSize = 8;

    private void initHomeMenu() {
        LayoutInflater inflater = LayoutInflater.from(getActivity());
        // Rounds the page count up; the 8 current entries give ceil(8 / 8.0) = 1 page, while 9
        // entries would give 2.
        totalPage = (int) Math.ceil(listDatas.size() * 1.0 / mPageSize);
        viewPagerList = new ArrayList<>();
        for (int i = 0; i < totalPage; i++) {
            // A single page with 4 or fewer entries gets one row; otherwise the pager is set to
            // two rows, which is the case for the current 8 entries.
            if (totalPage == 1 && listDatas.size() <= 4) {
                ((SelfAdaptHeightViewPager) viewPager).setRow(1);
            } else {
                ((SelfAdaptHeightViewPager) viewPager).setRow(2);
            }
            final GridView gridView = (GridView) inflater.inflate(R.layout.layout_home_viewpager_gridview, viewPager, false);
            // Each page's adapter receives the server icon list together with its page index i and
            // mPageSize.
            gridView.setAdapter(new HomeGridViewAdpter(getActivity(), listData, i, mPageSize));
            gridView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                @Override
                public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                    if (checkIsLogin()) {
                        Object obj = gridView.getItemAtPosition(position);
                        if (obj != null && obj instanceof Home.Datas.IconBra) {
                            // Positions 4, 5 and 6 are routed by partner status; position 4 for a
                            // partner and every other position go to PublicIntentUtil.
                            if (position == 4 && !isPartner(mHome)) {
                                startActivity(new Intent(getActivity(), GeekSocialCenterActivity.class));
                            } else if (position == 5) {
                                if (isPartner(mHome)) {
                                    startActivity(new Intent(getActivity(), GeekShopActivity.class));
                                } else {
                                    // Non-partners are sent to the join-team page with their
                                    // sel_id appended.
                                    BaseWebViewActivity.jumpto(getActivity(), mHome.getDatas().getTeam_info().getAdd_team_url() + "&sel_id=" + mUserInfo.getSel_id());
                                }
                            } else if (position == 6) {
                                if (isPartner(mHome)) {
                                    startActivity(new Intent(getActivity(), GeekCollegeV2Activity.class));
                                } else {
                                    // Lecturer state 1 opens the user's own master screen, 0 or 3
                                    // opens the partner screen and 2 opens the master list; any
                                    // other value starts nothing.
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
                                PublicIntentUtil.homeMenuSwitchActivity(getActivity(), (Home.Datas.IconBra) obj, position, true);
                            }
                        }
                    }
                }
            });
            viewPagerList.add(gridView);
        }
        // The pager shows the grid pages built in the loop above.
        viewPager.setAdapter(new HomeMenuViewPagerAdapter(viewPagerList));
        /*
        viewpager下面的点
         */
        if (totalPage > 1) {
            // Page dots are built only when there is more than one page, with the first dot drawn
            // focused to match page 0.
            ivPoints = new ImageView[totalPage];
            for (int i = 0; i < totalPage; i++) {
                ivPoints[i] = new ImageView(getActivity());
                if (i == 0) {
                    ivPoints[i].setImageResource(R.drawable.page_focuese);
                } else {
                    ivPoints[i].setImageResource(R.drawable.page_unfocused);
                }
                ivPoints[i].setPadding(8, 8, 8, 8);
                group.addView(ivPoints[i]);
            }
        }
        //根据i对应图片滚动页面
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

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // initData runs here because describeView writes to views bound in onCreateView.
        initData();
    }


    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
    }

    @Override
    public String getFragmentName() {
        return "HomeFragment";
    }

    @Override
    public void onPullDownToRefresh(PullToRefreshBase<ScrollView> refreshView) {
        // Marks later banner loads as refreshes before reloading the data.
        isRefresh = true;
        initData();
    }

    @Override
    public void onPullUpToRefresh(PullToRefreshBase<ScrollView> refreshView) {
        initData();
    }

    private void onRefreshComplete() {
        // Ends the refresh header only if one is running, because initData also runs without any
        // pull.
        if (mVscHome.isRefreshing()) {
            mVscHome.onRefreshComplete();
        }
    }


    /**
     * Last home response, set in onNext before describeView runs; null until the first successful
     * load.
     */
    private Home mHome;
    /**
     * Set in describeView, so checkIsLogin treats the user as logged out until the first response
     * arrives.
     */
    private UserInfo mUserInfo;
    /**
     * The is_partner string from team_info, which the my-team click parses as an int.
     */
    private String partner;

    /**
     * Requests the home data with the stored token as key. doAfterTerminate ends the refresh
     * indicator after both success and error, and onError only logs, so the screen keeps its
     * previous data.
     */
    private void initData() {
        HashMap<String, String> map1 = new HashMap<>();
        map1.put("key", UserInfo.instance(getActivity()).getToken());
        apiService.getHome(map1)
                .compose(RxUtil.<Home>rxSchedulerHelper())
                .doAfterTerminate(new Action0() {
                    @Override
                    public void call() {
                        Log.d(TAG, "订阅已经终止.....................");
                        onRefreshComplete();
                    }
                })
                .subscribe(new Observer<Home>() {
                    @Override
                    public void onCompleted() {
                        LogUtil.d("getMyCollectGoodsList onCompleted");
                    }

                    @Override
                    public void onError(Throwable e) {
                        LogUtil.e("getMyCollectGoodsList onError", e);

                    }

                    @Override
                    public void onNext(Home home) {
                        mHome = home;
                        // Kept for the ad image click in onClick9.
                        mVedioUrl = home.getDatas().getIndex_video().get(0).getAdv_url();
                        // Must be set before describeView, whose initHomeMenu call passes it to
                        // the grid adapters.
                        listData = home.getDatas().getIcon_bra();
                        describeView(home);
                    }
                });
    }

    private void describeView(Home home) {
        // Stops early when the response or its datas is missing, leaving the views as they were.
        if (home == null || (home != null && home.getDatas() == null)) return;
        mUserInfo = UserInfo.instance(getActivity());
        Home.Datas data = home.getDatas();
        Home.Datas.GoodsList goodsList = home.getDatas().getGoods_list();
        // Reads from mHome rather than from the home argument; onNext assigns both to the same
        // object before calling here.
        partner = mHome.getDatas().getTeam_info().getIs_partner();
        if (goodsList != null) {
            mLphrAdapter.setNewData(home.getDatas().getGoods_list().getBuyearnGoodVos());
        }
        if (mUserInfo != null && mUserInfo.isLogin()) {
            // The logged-in header shows team size, shop order count and member name, with a
            // fallback text when the name is empty; the join button is shown only to non-partners.
            mMyTeam.setText("我的团队\n" + data.getTeam_info().getTeam_number() + "人");
            mMerchantShop.setText("店铺管理\n" + data.getTeam_info().getShop_order_number() + "单");
            mMemberName.setText(TextUtils.isEmpty(data.getMember_info().getMember_name()) ? "请尝试重新登录" : data.getMember_info().getMember_name());
            isPartner(home);
            if (isPartner(mHome)) {
                mImmediatelyBusiness.setVisibility(View.GONE);
            } else {
                mImmediatelyBusiness.setVisibility(View.VISIBLE);
            }
        } else {
            mMemberName.setText("点击登录");
            mImmediatelyBusiness.setVisibility(View.GONE);
            setMerChant();
        }

        // Logged-in partners see the ad image; everyone else gets the video player, which falls
        // back to fixed defaults when the server video URL or thumbnail is empty.
        if (mUserInfo != null && mUserInfo.isLogin() && isPartner(mHome)) {
            mAdVideo.setVisibility(View.VISIBLE);
            mJcVideo.setVisibility(View.GONE);
        } else {
            mAdVideo.setVisibility(View.GONE);
            mJcVideo.setVisibility(View.VISIBLE);
            final String vedioPic = mHome.getDatas().getIndex_video().get(0).getVideo_thum_img();
            final String vedioUrl = mHome.getDatas().getIndex_video().get(0).getVideo_link_url();
            mJcVideo.setUp(TextUtils.isEmpty(vedioUrl) ? "http://video.jiecao.fm/11/23/xin/%E5%81%87%E4%BA%BA.mp4" : vedioUrl, JxVideoPlayer.SCREEN_LAYOUT_NORMAL, "极享生活");
            Picasso.with(getActivity())
                    .load(TextUtils.isEmpty(vedioPic) ? "http://img4.jiecaojingxuan.com/2016/11/23/00b026e7-b830-4994-bc87-38f4033806a6.jpg@!640_360" : vedioPic)
                    .into(mJcVideo.thumbImageView);
            // Sets the player to a 16:9 ratio.
            mJcVideo.widthRatio = 16;
            mJcVideo.heightRatio = 9;
        }
        mNewsTip.setText(data.getNews_info().toString());
        // Writes the plain values first; showGoldView then runs the number animations on the same
        // views.
        mWallet.setText("" + data.getMember_info().getMoney());
        mJxCoin.setText("" + data.getMember_info().getPoints());
        mRedPack.setText("" + data.getMember_info().getRedpacket());
        mDiscountCoupon.setText("" + data.getMember_info().getVoucher());
        //底部按钮
        initHomeMenu();

        // The next HANDLER_NEW tick picks up the new list, so a fresh headline appears within 2
        // seconds.
        topList = data.getTop_line();
        //右下角按钮设置为动画
        if (mUserInfo != null && mUserInfo.isLogin()) {
            if (isPartner(mHome)) {
                // setCompoundDrawables draws using the drawable's bounds, so these are set to its
                // minimum size first; setMerChant does the same for its static icons.
                animationDrawableTeam = (AnimationDrawable) getResources().getDrawable(R.drawable.animation_home_team);
                animationDrawableTeam.setBounds(0, 0, animationDrawableTeam.getMinimumWidth(), animationDrawableTeam.getMinimumHeight());
                mMyTeam.setCompoundDrawables(animationDrawableTeam, null, null, null);
                mMyTeam.post(new Runnable() {
                    @Override
                    public void run() {
                        animationDrawableTeam.start();
                    }
                });

                animationDrawableShop = (AnimationDrawable) getResources().getDrawable(R.drawable.animation_home_shop);
                animationDrawableShop.setBounds(0, 0, animationDrawableShop.getMinimumWidth(), animationDrawableShop.getMinimumHeight());
                mMerchantShop.setCompoundDrawables(animationDrawableShop, null, null, null);
                mMerchantShop.post(new Runnable() {
                    @Override
                    public void run() {
                        animationDrawableShop.start();
                    }
                });
                // Opens the share screen once per reset of isFirstPopShare, and only for primary
                // partners while the activity window is open.
                if (TimeUtil.activityInTime() && isPrimaryPartner(mHome) && isFirstPopShare) {
                    isFirstPopShare = false;
                    startActivity(new Intent(getActivity(), HomeShareActivity.class));
                    getActivity().overridePendingTransition(R.anim.fade_in, R.anim.fade_out);
                }
            } else {
                setMerChant();
            }
        }

        try {
            //在页面赋值
            GlideLoadingUtil.loadCropCircleForHeader(getActivity(), mHeadPortrait, data.getMember_info().getMember_avatar(), R.drawable.jx);
            List<Home.Datas.Replenishment> replenishmentList = data.getReplenishment();
            // Both stock slots are filled only when there are exactly 2 entries; any other count
            // leaves the placeholder images.
            if (replenishmentList != null && replenishmentList.size() == 2) {
                GlideLoadingUtil.loadImage(getActivity(), data.getReplenishment().get(0).getAdv_pic(), mStockEarn1, R.drawable.good);
                GlideLoadingUtil.loadImage(getActivity(), data.getReplenishment().get(1).getAdv_pic(), mStockEarn2, R.drawable.good);
            }
            List<Home.Datas.Guangzhaoguke> guangzhaogukeList = data.getGuangzhaoguke();
            // The shop image is filled only when there is exactly one entry.
            if (guangzhaogukeList != null && guangzhaogukeList.size() == 1) {
                GlideLoadingUtil.loadImage(getActivity(), guangzhaogukeList.get(0).getAdv_pic(), mGeekShopImage, R.drawable.good);
            }
            // These reads take index 0 or 1 directly. An exception here skips the rest of the
            // block, banner included, and shows the toast instead.
            GlideLoadingUtil.loadImage(getActivity(), data.getActive().get(0).getAdv_pic(), mSpellGroup, R.drawable.good);
            GlideLoadingUtil.loadImage(getActivity(), data.getIndex_video().get(0).getAdv_pic(), mAdVideo, R.drawable.good);
            // Animates the balances and queues the top gold animation.
            showGoldView(data);
            GlideLoadingUtil.loadImage(getActivity(), data.getNew_personal().get(0).getAdv_pic(), mActivity1, R.drawable.good);
            GlideLoadingUtil.loadImage(getActivity(), data.getNew_personal().get(1).getAdv_pic(), mActivity2, R.drawable.red_pack_entrance);


            // Copies banner images and click URLs into two lists at matching indices; a missing or
            // empty list hides the banner instead.
            final List<Home.Datas.Banner> list = data.getBanner();
            if (list != null && list.size() > 0) {
                List<String> imageList = new ArrayList<>();
                for (int i=0;i<list.size();i++){
                    imageList.add(list.get(i).getAdv_pic());
                }
                List<String> jumUrlList = new ArrayList<>();
                for (int i=0;i<list.size();i++){
                    jumUrlList.add(list.get(i).getAdv_pic_url());
                }
                // A failure in showBanner is caught here, so it does not trigger the outer toast.
                try {
                    showBanner(imageList, jumUrlList,isRefresh);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }else{
                banner.setVisibility(View.GONE);
            }
        } catch (Exception e) {
            e.printStackTrace();
            LogUtil.e(e);
            Toast.makeText(getActivity(), "接口数据解析异常，联系服务器端 确认返回数据是否正确", Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Puts the static team and shop icons on the two header buttons; this is used when the user is
     * logged out or is not a partner.
     */
    private void setMerChant() {
        Drawable leftDrawble1 = getResources().getDrawable(R.drawable.home_team);
        Drawable leftDrawble2 = getResources().getDrawable(R.drawable.home_shop);

        leftDrawble1.setBounds(0, 0, leftDrawble1.getMinimumWidth(), leftDrawble1.getMinimumHeight());//设置边界
        leftDrawble2.setBounds(0, 0, leftDrawble2.getMinimumWidth(), leftDrawble2.getMinimumHeight());//设置边界

        mMyTeam.setCompoundDrawables(leftDrawble1, null, null, null);
        mMerchantShop.setCompoundDrawables(leftDrawble2, null, null, null);
    }

    @BindView(R.id.everydayTask1)
    ImageView mEverydayTask1;
    @BindView(R.id.everydayTask2)
    ImageView mEverydayTask2;
    @BindView(R.id.stockEarn1)
    ImageView mStockEarn1;
    @BindView(R.id.stockEarn2)
    ImageView mStockEarn2;
    @BindView(R.id.floatButtonLeft)
    ImageView mFloatButtonLeft;
    @BindView(R.id.floatButtonRight)
    ImageView mFloatButtonRight;
    @BindView(R.id.floatButtonRightLuck)
    ImageView mFloatButtonRightLuck;
    @BindView(R.id.myTeam)
    TextView mMyTeam;
    @BindView(R.id.merchantShop)
    TextView mMerchantShop;
    @BindView(R.id.geekShopImage)
    ImageView mGeekShopImage;
    @BindView(R.id.spellGroup)
    ImageView mSpellGroup;
    @BindView(R.id.goldAnimation)
    ImageView mGoldAnimation;

    @OnClick({R.id.allFavorable, R.id.myTeam, R.id.immediatelyBusiness, R.id.merchantShop, R.id.adVideo})
    public void onClick9(View view) {
        // Every click here first requires login; partners go to the native screens, while
        // non-partners get the join-team or shop web pages with their sel_id.
        if (checkIsLogin()) {
            switch (view.getId()) {
                case R.id.allFavorable:
                    startActivity(new Intent(getActivity(), BuyEarnActivity.class));
                    break;
                case R.id.myTeam:
                    // Any value above 0 opens the team screen, for example "1"; "0" shows a toast
                    // instead.
                    if (Integer.parseInt(partner) > 0) {
                        startActivity(new Intent(getActivity(), GeekTeamActivity.class));
                    } else {
                        Toast.makeText(getContext(), "您的团队未开启", Toast.LENGTH_SHORT).show();
                    }
                    break;
                case R.id.immediatelyBusiness:
                    if (isPartner(mHome)) {
                        mImmediatelyBusiness.setVisibility(View.GONE);
                    } else {
                        BaseWebViewActivity.jumpto(getActivity(), mHome.getDatas().getTeam_info().getAdd_team_url() + "&sel_id=" + mUserInfo.getSel_id());
                    }
                    break;
                case R.id.merchantShop:
                    if (isPartner(mHome)) {
                        startActivity(new Intent(getActivity(), GeekShopActivity.class));
                    } else {
                        // The shop page URL carries the token, a fixed versions value and sel_id.
                        BaseWebViewActivity.jumpto(getActivity(), mHome.getDatas().getTeam_info().getShop_url() + "&key=" + UserInfo.instance(getActivity()).getToken() + "&versions=4.0" + "&sel_id=" + mUserInfo.getSel_id());
                    }
                    break;
                case R.id.adVideo:
                    BaseWebViewActivity.jumpto(getActivity(), mVedioUrl);
                    break;
            }
        }
    }

    @OnClick({R.id.stockEarn1, R.id.stockEarn2, R.id.everydayTask1, R.id.everydayTask2, R.id.geekShopImage, R.id.spellGroup})
    public void onClick8(View view) {
        // The two stock images open replenishment entry 0 or 1 for partners and the join-team page
        // for everyone else; both task images open the same task card URL.
        if (checkIsLogin()) {
            switch (view.getId()) {
                case R.id.stockEarn1:
                    if (isPartner(mHome)) {
                        BaseWebViewActivity.jumpto(getActivity(), mHome.getDatas().getReplenishment().get(0).getAdv_pic_url() + "&key=" + UserInfo.instance(getActivity()).getToken() + "&versions=4.0");
                    } else {
                        BaseWebViewActivity.jumpto(getActivity(), mHome.getDatas().getTeam_info().getAdd_team_url() + "&sel_id=" + mUserInfo.getSel_id());
                    }
                    break;
                case R.id.stockEarn2:
                    if (isPartner(mHome)) {
                        BaseWebViewActivity.jumpto(getActivity(), mHome.getDatas().getReplenishment().get(1).getAdv_pic_url() + "&key=" + UserInfo.instance(getActivity()).getToken() + "&versions=4.0");
                    } else {
                        BaseWebViewActivity.jumpto(getActivity(), mHome.getDatas().getTeam_info().getAdd_team_url() + "&sel_id=" + mUserInfo.getSel_id());
                    }
                    break;
                case R.id.everydayTask1:
                    BaseWebViewActivity.jumpto(getActivity(), mHome.getDatas().getTask_card().getSkipUrl() + "&key=" + UserInfo.instance(getActivity()).getToken() + "&versions=4.0");
                    break;
                    case R.id.everydayTask2:
                        BaseWebViewActivity.jumpto(getActivity(), mHome.getDatas().getTask_card().getSkipUrl() + "&key=" + UserInfo.instance(getActivity()).getToken() + "&versions=4.0");
                        break;
                case R.id.geekShopImage:
                    startActivity(new Intent(getActivity(), GeekShopListActivity.class));
                    break;
                case R.id.spellGroup:
                    // Started from the application context, with the extra url set to "cp".
                    Intent intent = new Intent(JxTinkerApplicationLike.context, GeneralizeEarnV1Activity.class);
                    intent.putExtra("url", "cp");
                    startActivity(intent);
                    break;
            }
        }
    }


    /**
     * Returns true for a logged-in user; otherwise it opens the login screen and returns false, so
     * callers skip their action. It relies on mUserInfo, which only describeView sets.
     */
    private boolean checkIsLogin() {
        if (mUserInfo != null && mUserInfo.isLogin()) {
            return true;
        } else {
            PublicIntentUtil.gotoLogin(getActivity());
            return false;
        }
    }

    private boolean isPartner(Home home) {
        String is_role_new = home.getDatas().getMember_info().getIs_role_new();
        String store_state = home.getDatas().getMember_info().getStore_state();
        String distri_state = home.getDatas().getMember_info().getDistri_state();
        // A partner has role 3, 4 or 5 together with distri_state "2"; for example, role "5" with
        // distri_state "1" is not a partner.
        return ("3".equals(is_role_new) || "4".equals(is_role_new) || "5".equals(is_role_new)) && "2".equals(distri_state);
    }

    private boolean isPrimaryPartner(Home home) {
        String is_role_new = home.getDatas().getMember_info().getIs_role_new();
        String store_state = home.getDatas().getMember_info().getStore_state();
        String distri_state = home.getDatas().getMember_info().getDistri_state();
        // The same test narrowed to roles 3 and 4, so partners with role 5 never get the share
        // screen.
        return ("3".equals(is_role_new) || "4".equals(is_role_new)) && "2".equals(distri_state);
    }

    private boolean hasStore(Home home) {
        String is_role_new = home.getDatas().getMember_info().getIs_role_new();
        String store_state = home.getDatas().getMember_info().getStore_state();
        String distri_state = home.getDatas().getMember_info().getDistri_state();
        // Checks the role alone, ignoring distri_state, so role 3, 4 or 5 counts as having a
        // store.
        return "3".equals(is_role_new) || "4".equals(is_role_new) || "5".equals(is_role_new);
    }

    @BindView(R.id.newsTip)
    TextView mNewsTip;
    @BindView(R.id.memberName)
    TextView mMemberName;
    @BindView(R.id.wallet)
    TextView mWallet;
    @BindView(R.id.jxCoin)
    TextView mJxCoin;
    @BindView(R.id.redPack)
    TextView mRedPack;
    @BindView(R.id.discountCoupon)
    TextView mDiscountCoupon;
    @BindView(R.id.recyclerViewLPHR)
    RecyclerView mRecyclerViewLPHR;
    @BindView(R.id.headMessage)
    ImageView mHeadMessage;
    @BindView(R.id.headPortrait)
    CircleImageView mHeadPortrait;
    @BindView(R.id.immediatelyBusiness)
    TextView mImmediatelyBusiness;
    @BindView(R.id.activity1)
    ImageView mActivity1;
    @BindView(R.id.activity2)
    ImageView mActivity2;

    /**
     * An id in this list without a case in the switch below does nothing.
     */
    @OnClick({R.id.headMessage, R.id.memberName, R.id.headPortrait, R.id.wallet, R.id.jxCoin, R.id.redPack, R.id.discountCoupon, R.id.newsTip,
            R.id.floatButtonLeft, R.id.floatButtonRightLuck, R.id.floatButtonRight, R.id.activity1, R.id.activity2})
    public void onClick7(View view) {
        // Listed ids without a case here, such as memberName and newsTip, still trigger the login
        // redirect when the user is logged out.
        if (checkIsLogin()) {
            switch (view.getId()) {
                case R.id.headPortrait:
                    startActivity(new Intent(getActivity(), GeekSocialCenterActivity.class));
                    break;
                case R.id.activity1:
                    // Opens the first new_personal URL with the user's sel_id appended.
                    BaseWebViewActivity.jumpto(getActivity(), mHome.getDatas().getNew_personal().get(0).getAdv_pic_url() + "&sel_id=" + mUserInfo.getSel_id());
                    break;
                case R.id.activity2:
                    startActivity(new Intent(getActivity(), RedPacketARActivity.class));
                    break;
                case R.id.floatButtonLeft:
                    BaseWebViewActivity.jumpto(getActivity(), mHome.getDatas().getTeam_info().getAdd_team_url() + "&sel_id=" + mUserInfo.getSel_id());
                    break;
                case R.id.floatButtonRightLuck:
                    List<Home.Datas.NewPersonal> newPersonalList1 = mHome.getDatas().getNew_personal();
                    // Requires at least 3 entries because index 2 is read.
                    if (newPersonalList1 != null && newPersonalList1.size() >= 3) {
                        String url = newPersonalList1.get(2).getAdv_pic_url() + "&key=" + UserInfo.getToken();
                        BaseWebViewActivity.jumpto(getActivity(), url);
                    }
                    break;
                case R.id.floatButtonRight:
                    // Users with a store role open the merchant center; all others get the
                    // join-team page.
                    if (hasStore(mHome)) {
                        startActivity(new Intent(getActivity(), MerchantCenterActivity.class));
                    } else {
                        BaseWebViewActivity.jumpto(getActivity(), mHome.getDatas().getTeam_info().getAdd_team_url() + "&sel_id=" + mUserInfo.getSel_id());
                    }
                    break;
                case R.id.headMessage:
                    startActivity(new Intent(getActivity(), AddressBookActivity.class));
                    break;
                case R.id.wallet:
                    BaseWebViewActivity.jumpto(getActivity(), mHome.getDatas().getToday_url());
                    break;
                case R.id.jxCoin:
                    startActivity(new Intent(getActivity(), MineJxCoinActivity.class));
                    break;
                case R.id.redPack:
                    startActivity(new Intent(getActivity(), MineHongBaoActivity.class));
                    break;
                case R.id.discountCoupon:
                    // Opens the coupon list with type set to Constant.coupon_dianpu.
                    startActivity(new Intent(getActivity(), PlatformCouponActivity.class).putExtra("type", Constant.coupon_dianpu));
                    break;
            }
        }
    }

    @BindView(R.id.container)
    LinearLayout mContainer;

    @OnClick({R.id.newsTip, R.id.textSwitcher_title, R.id.textSwitcher_tag})
    public void onClick6(View view) {
        String url = "";
        // Before any data has loaded, a headline tap opens the topline index page; after that it
        // opens the URL of the headline last shown, with the token and versions appended.
        if (mHome == null) {
            url = UrlConfig.BASE_URL + "mobile/index.php?g=home&m=topline&a=index";
        } else {
            url = mToplineUrl + "&key=" + UserInfo.instance(getActivity()).getToken() + "&versions=4.0";
        }
        BaseWebViewActivity.jumpto(getActivity(), url);
    }

    @BindView(R.id.iv_gold)
    ImageView ivGoldAnim;

    AnimationDrawable animationDrawableLeft; //左右的动画 一直在
    AnimationDrawable animationDrawableRight;
    AnimationDrawable animationDrawableRightLucky;//抽奖按钮
    AnimationDrawable animationDrawableTeam; //我的团队的动画drawable
    AnimationDrawable animationDrawableShop; //店铺管理的动画drawable
    AnimationDrawable animationDrawableTopJx; //顶部金象币动画
    /**
     * Gold animation started in initView, only while the activity window is open.
     */
    AnimationDrawable animDrawableGold;

    /**
     * Being a static nested class, it holds no implicit reference to the fragment; messages that
     * arrive after the fragment has been collected are dropped by the null check.
     */
    private static class HomeHandler extends Handler {
        private WeakReference<HomeFragment> weakReference;

        private HomeHandler(HomeFragment homeFragment) {
            weakReference = new WeakReference<>(homeFragment);
        }

        @Override
        public void handleMessage(Message msg) {
            if (weakReference.get() != null) {
                switch (msg.what) {
                    case HANDLER_POP:
                        weakReference.get().setPop();
                        break;
                    case HANDLER_NEW:
                        weakReference.get().setHeadNews();
                        break;
                    case HANDLER_REMOVE_GOLD:
                        weakReference.get().stopGoldAnim();
                        break;
                }
            }
        }
    }

    private String mVedioUrl;


    private void showGoldView(Home.Datas data) {
        // Runs the number animations over 1000 ms for the four balances; money is cast to int for
        // NumAnim, while the other three values are passed to NumLongAnim as they are.
        NumAnim.startAnim(mWallet, (int) data.getMember_info().getMoney(), 1000);
        NumLongAnim.startAnim(mJxCoin, data.getMember_info().getPoints(), 1000);
        NumLongAnim.startAnim(mRedPack, data.getMember_info().getRedpacket(), 1000);
        NumLongAnim.startAnim(mDiscountCoupon, data.getMember_info().getVoucher(), 1000);

        //顶部金币动画
        homeHandler.postDelayed(new Runnable() {
            @Override
            public void run() {
                mGoldAnimation.setImageResource(R.drawable.animation_home_jx);
                animationDrawableTopJx = (AnimationDrawable) mGoldAnimation.getDrawable();
                mGoldAnimation.post(new Runnable() {
                    @Override
                    public void run() {
                        animationDrawableTopJx.start();
                    }
                });
            }
        }, 1000);
    }
}
