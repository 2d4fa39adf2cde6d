/*
 * Shows a team screen that first loads the user's team summary and then builds one of two layouts
 * depending on the role string in that response. onCreate binds views and labels the header and
 * tabs, then initData requests the summary. Its onNext fills the header views, stores the result
 * in mGeekTeamInfo and either builds a two-tab ViewPager of GeekTeamFragment pages (init1 plus
 * initTabLineWidth) or a paged RecyclerView list (init2 plus initData2). mGeekTeamInfo is later
 * read by the click handlers and dialogs. currentPage and dataList are shared by initData2,
 * onRefresh and onLoadMoreRequested, and init2 has to run before initData2 because the response
 * handler writes into the adapter it creates.
 */
package com.selnerex.plum.activity.geek;

import android.content.ClipboardManager;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.selnerex.plum.R;
import com.selnerex.plum.adapter.geek.GeekTeamAdapter;
import com.selnerex.plum.bean.GeekTeamInfo;
import com.selnerex.plum.bean.GeekTeamPartner;
import com.selnerex.plum.chat.ChatActivity;
import com.selnerex.plum.chat.group.GroupsV3Activity;
import com.selnerex.plum.chat.group.MyDialog;
import com.selnerex.plum.common.Constant;
import com.selnerex.plum.fragment.geek.GeekTeamFragment;
import com.selnerex.plum.ioc.api.Api;
import com.selnerex.plum.ioc.bean.UserInfo;
import com.selnerex.plum.util.GlideLoadingUtil;
import com.selnerex.plum.util.LogUtil;
import com.selnerex.plum.util.RxUtil;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import rx.Observer;
import rx.functions.Action0;

/**
 * 极客团队
 */

public class GeekTeamActivity extends FragmentActivity implements BaseQuickAdapter.RequestLoadMoreListener, SwipeRefreshLayout.OnRefreshListener{

    private static final String TAG = "GeekTeamActivity";
    @BindView(R.id.tv_header_center)
    TextView mTvHeaderCenter;
    @BindView(R.id.tv_header_right)
    TextView mTvHeaderRight;
    @BindView(R.id.iv_back)
    ImageView mIvBack;
    @BindView(R.id.tv_common_tab1)
    TextView mTvCommonTab1;
    @BindView(R.id.tv_common_tab2)
    TextView mTvCommonTab2;
    @BindView(R.id.id_tab_line_iv)
    ImageView mIdTabLineIv;
    @BindView(R.id.id_page_vp)
    ViewPager mViewPager;
    private GeekTeamFragment mShareEarnFragment;

    private FragmentAdapter mFragmentAdapter;
    private int currentIndex;
    /**
     * Used both as the tab line's width divisor and as the step size in the scroll-offset math, so
     * it must match the number of tabs actually shown.
     */
    private int segments = 2;// 分栏数
    /**
     * Stays 0 until initTabLineWidth reads the display width, and onPageScrolled reads it at call
     * time.
     */
    private int screenWidth;
    private List<Fragment> mFragmentList = new ArrayList<>();

    private View headerView;
    @BindView(R.id.myRecyclerView)
    RecyclerView mRecyclerView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_geek_team);
        // Binding must come before init, because init writes text into the bound header and tab
        // views.
        ButterKnife.bind(this);
        init();
        // Starts the async summary request, and the rest of the screen is built from its response.
        initData();
    }

    /**
     * Builds the tabbed layout: it shows the first container, hides the list container and creates
     * two fragments that differ only in the type argument they receive.
     */
    private void init1() {
        //设置id为id_page_vp的viewPager的适配器
        geekTeamQuxian.setVisibility(View.VISIBLE);
        geekTeamHehuoren.setVisibility(View.GONE);
        mFragmentList.add(setFragmentArguments(new GeekTeamFragment(), Constant.partnerHigh));
        mFragmentList.add(setFragmentArguments(new GeekTeamFragment(), Constant.partnerPrimary));

        // The adapter keeps a reference to mFragmentList itself, so it serves the two fragments
        // added just above.
        mFragmentAdapter = new FragmentAdapter(getSupportFragmentManager(), mFragmentList);
        mViewPager.setAdapter(mFragmentAdapter);
        mViewPager.setCurrentItem(0);
        mViewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrollStateChanged(int state) {
            }

            @Override
            public void onPageScrolled(int position, float offset, int offsetPixels) {
                // Slides the tab underline with the swipe. leftMargin is the finger offset times
                // one tab width, plus the current tab's start. For example, with screenWidth 1080
                // one tab is 540, so a drag from tab 0 at offset 0.5 gives 0.5*540 + 0 = 270.
                LinearLayout.LayoutParams lp = (LinearLayout.LayoutParams) mIdTabLineIv
                        .getLayoutParams();
                Log.d("offset:", offset + "");
                if (currentIndex == 0 && position == 0)// 0->1
                {
                    lp.leftMargin = (int) (offset
                            * (screenWidth * 1.0 / segments) + currentIndex
                            * (screenWidth / segments));

                } else if (currentIndex == 1 && position == 0) // 1->0
                {
                    // Moving back from tab 1 toward tab 0, position reports 0 and offset falls
                    // from 1 to 0. With width 1080 and offset 0.25, the margin is -(0.75)*540 +
                    // 1*540 = 135, so the line slides left as offset shrinks.
                    lp.leftMargin = (int) (-(1 - offset)
                            * (screenWidth * 1.0 / segments) + currentIndex
                            * (screenWidth / segments));

                } else if (currentIndex == 1 && position == 1) // 1->2
                {
                    lp.leftMargin = (int) (offset
                            * (screenWidth * 1.0 / segments) + currentIndex
                            * (screenWidth / segments));
                } else if (currentIndex == 2 && position == 1) // 2->1
                {
                    lp.leftMargin = (int) (-(1 - offset)
                            * (screenWidth * 1.0 / segments) + currentIndex
                            * (screenWidth / segments));
                }
                mIdTabLineIv.setLayoutParams(lp);
            }

            @Override
            public void onPageSelected(int position) {
                // Turns both labels black and then the selected one red. The index is stored last
                // so that later onPageScrolled calls measure from the newly selected tab.
                resetTextView();
                switch (position) {
                    case 0:
                        mTvCommonTab1.setTextColor(Color.RED);
                        break;
                    case 1:
                        mTvCommonTab2.setTextColor(Color.RED);
                        break;
                }
                currentIndex = position;
            }
        });
    }

    /**
     * Builds the list layout: it fixes the partner type used in every list request, hides the tab
     * container and shows the list container. It also wires pull-to-refresh and load-more to this
     * activity's callbacks.
     */
    private void init2() {
        mType = Constant.partnerPrimary;
        geekTeamQuxian.setVisibility(View.GONE);
        geekTeamHehuoren.setVisibility(View.VISIBLE);

        mSwipeRefreshLayout.setOnRefreshListener(this);
        mSwipeRefreshLayout.setColorSchemeColors(Color.rgb(47, 223, 189));

        mRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        mBuyEarnAdapter = new GeekTeamAdapter(dataList);
        mBuyEarnAdapter.setType(mType);
        mBuyEarnAdapter.setOnLoadMoreListener(this, mRecyclerView);
        // The adapter starts from dataList, which is still null here. Rows arrive when initData2's
        // response calls setNewData.
        mRecyclerView.setAdapter(mBuyEarnAdapter);
    }

    /**
     * Puts the type under the key "type" in a fresh Bundle on the given fragment and returns that
     * same instance, so it can be passed straight into the list.
     */
    private GeekTeamFragment setFragmentArguments(GeekTeamFragment sendedShareV3Fragment,final String type) {
        Bundle bundle = new Bundle();
        bundle.putString("type", type);
        sendedShareV3Fragment.setArguments(bundle);
        return sendedShareV3Fragment;
    }

    /**
     * 初始化
     */
    private void init() {

        mTvHeaderCenter.setText("极客团队");
        mTvCommonTab1.setText("高级合伙人");
        mTvCommonTab2.setText("初级合伙人");
        mShareEarnFragment=new GeekTeamFragment();
    }

    /**
     * 初始化宽度数据
     */
    private void initTabLineWidth() {
        // Reads the display width in pixels and sizes the underline to one tab width, e.g. 1080 /
        // 2 = 540. It runs right after init1 in the response handler.
        DisplayMetrics dpMetrics = new DisplayMetrics();
        getWindow().getWindowManager().getDefaultDisplay()
                .getMetrics(dpMetrics);
        screenWidth = dpMetrics.widthPixels;
        LinearLayout.LayoutParams lp = (LinearLayout.LayoutParams) mIdTabLineIv
                .getLayoutParams();
        lp.width = screenWidth / segments;
        mIdTabLineIv.setLayoutParams(lp);
    }

    /**
     * 重置颜色
     */
    private void resetTextView() {
        mTvCommonTab1.setTextColor(Color.BLACK);
        mTvCommonTab2.setTextColor(Color.BLACK);
    }

    class FragmentAdapter extends FragmentPagerAdapter {
        /**
         * The constructor replaces this empty list with the caller's list, so getItem and getCount
         * follow whatever that list holds.
         */
        List<Fragment> fragmentList = new ArrayList<>();

        // ViewPager适配器
        public FragmentAdapter(FragmentManager fm, List<Fragment> fragmentList) {
            super(fm);
            this.fragmentList = fragmentList;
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

    @OnClick({R.id.id_tab1_layout, R.id.id_tab2_layout})
    public void onClick1(View view) {
        switch (view.getId()) {
            case R.id.id_tab1_layout:
                mViewPager.setCurrentItem(0);
                break;
            case R.id.id_tab2_layout:
                mViewPager.setCurrentItem(1);
                break;
        }
    }
    @BindView(R.id.teamCount)
    TextView mTeamCount;
    @BindView(R.id.teamCode)
    TextView mTeamCode;
    @BindView(R.id.teamName)
    TextView mTeamName;
    @BindView(R.id.avatar)
    CircleImageView mAvatar;
    @BindView(R.id.teamCodeLayout)
    LinearLayout mTeamCodeLayout;
    @OnClick({R.id.iv_back,R.id.teamCount,R.id.copy,R.id.tv_header_right,R.id.yestodayCount})
    public void onClick9(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.teamCount:
                startActivity(new Intent(this, GroupsV3Activity.class));
                break;
            case R.id.copy:
                // The invite code can only be copied once the summary response has arrived. Before
                // that, the tap does nothing.
                if (mGeekTeamInfo != null && mGeekTeamInfo.getDatas() != null) {
                    copyToClipboard(mGeekTeamInfo.getDatas().getDistri_code());
                }
                break;
        }
    }
    @BindView(R.id.geek_team_quxian)
    LinearLayout geekTeamQuxian;
    @BindView(R.id.geek_team_hehuoren)
    LinearLayout geekTeamHehuoren;
    @OnClick({R.id.myBossLayout, R.id.myClientLayout})
    public void onClick8(View view) {
        switch (view.getId()) {
            case R.id.myBossLayout:
                // The role is read only once the info response has arrived.
                if (mGeekTeamInfo != null && mGeekTeamInfo.getDatas() != null
                        && "区/县服务商".equals(mGeekTeamInfo.getDatas().getIs_role_new())){
                    showMyBossDialog_();
                }else {
                    showMyBossDialog();
                }
                break;
            case R.id.myClientLayout:
                startActivity(new Intent(this, GeekMyClientActivity.class));
                break;
        }
    }

    /**
     * 显示boss信息
     */
    private void showMyBossDialog() {
        // Inflates the chat-style dialog. Its confirm button closes the dialog and opens
        // ChatActivity with the stored tel as userId, the boss name and avatar, and chatType 1, so
        // it relies on mGeekTeamInfo having loaded.
        View cusView = LayoutInflater.from(this).inflate(
                R.layout.alert_team_myclient, null);
        final MyDialog dialog = new MyDialog(this, cusView, R.style.DialogTheme);
        dialog.show();
        // 取消
        cusView.findViewById(R.id.iv_off).setOnClickListener(
                new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        dialog.dismiss();
                    }
                });
        // 确定
        cusView.findViewById(R.id.toChat).setOnClickListener(
                new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        dialog.dismiss();
                        Intent intent = new Intent(GeekTeamActivity.this, ChatActivity.class);
                        intent.putExtra("userId", mGeekTeamInfo.getDatas().getTel());
                        intent.putExtra("toNickName", mGeekTeamInfo.getDatas().getMember_boss_name());
                        intent.putExtra("toHeadImageUrl", mGeekTeamInfo.getDatas().getMember_boss_avatar());
                        intent.putExtra("chatType", 1);
                        startActivity(intent);
                    }
                });
        if (mGeekTeamInfo!=null&&mGeekTeamInfo.getDatas()!=null){
            TextView teamName = cusView.findViewById(R.id.teamName);
            TextView memberName = cusView.findViewById(R.id.memberName);
            TextView serviceName = cusView.findViewById(R.id.serviceName);
            // Labels are built by string concatenation, so a null name or role shows as the text
            // "null" rather than failing.
            teamName.setText(mGeekTeamInfo.getDatas().getTeam_name()+"战队boss");
            memberName.setText(mGeekTeamInfo.getDatas().getMember_boss_name()+"");
            serviceName.setText(mGeekTeamInfo.getDatas().getIs_boss_role()+"");
            CircleImageView imageView = cusView.findViewById(R.id.avatar);
            GlideLoadingUtil.loadCropCircleForHeader(this, imageView,mGeekTeamInfo.getDatas().getMember_boss_avatar(), R.drawable.test_head);
        }
    }
    /**
     * Variant dialog for the role matched in onClick8: it shows the stored phone number and the
     * boss avatar instead of the chat button.
     */
    private void showMyBossDialog_() {
        View cusView = LayoutInflater.from(this).inflate(
                R.layout.alert_team_common, null);
        final MyDialog dialog = new MyDialog(this, cusView, R.style.DialogTheme);
        dialog.show();
        // 取消
        cusView.findViewById(R.id.iv_off).setOnClickListener(
                new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        dialog.dismiss();
                    }
                });
        TextView tel = cusView.findViewById(R.id.tel);
        if (mGeekTeamInfo!=null&&mGeekTeamInfo.getDatas()!=null){
            tel.setText(mGeekTeamInfo.getDatas().getTel());
            CircleImageView imageView = cusView.findViewById(R.id.avatar);
            GlideLoadingUtil.loadCropCircleForHeader(this, imageView,mGeekTeamInfo.getDatas().getMember_boss_avatar(), R.drawable.test_head);
        }
        tel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
            }
        });
    }
    @BindView(R.id.swipeLayout)SwipeRefreshLayout mSwipeRefreshLayout;
    private GeekTeamAdapter mBuyEarnAdapter;
    private int mCurrentCounter = 0;
    private final static int TOTAL_COUNTER = 0;
    @Override
    public void onRefresh() {
        // Refresh goes back to page 1 so that the response handler replaces rows instead of
        // appending them.
        currentPage = 1;
        initData2();
        // The request is async. After 300 ms this pushes whatever dataList holds at that moment
        // into the adapter, stops the spinner and turns load-more back on. The toast below shows
        // immediately.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                mBuyEarnAdapter.setNewData(dataList);
                isErr = false;
                mSwipeRefreshLayout.setRefreshing(false);
                mBuyEarnAdapter.setEnableLoadMore(true);
            }
        }, 300);
        Toast.makeText(this, "刷新完毕！", Toast.LENGTH_SHORT).show();
    }
    private boolean isErr = false;

    /**
     * 初始化数据 type state
     */
    private void initData2() {
        // Builds one page request. Both "id" and "state" carry mType, and the page size of 10 is
        // the same number onLoadMoreRequested uses to decide whether another page can exist.
        HashMap<String,String> map=new HashMap<>();
        UserInfo.instance(this);
        map.put("key", UserInfo.getToken());
        map.put("id", mType);
        map.put("state", mType);
        map.put("currentPage",currentPage+"");
        map.put("currentPageSize", "10");
        Api.apiService
                .geekTeamPartnerList(map)
                .compose(RxUtil.rxSchedulerHelper())
                .doAfterTerminate(new Action0() {
                    @Override
                    public void call() {
                        Log.e(TAG, "订阅已经终止.....................");
                    }
                })
                .subscribe(new Observer<GeekTeamPartner>() {
                    @Override
                    public void onCompleted() {
                        LogUtil.w("getMyCollectGoodsList onCompleted");
                    }

                    @Override
                    public void onError(Throwable e) {
                        // A failed page is only logged. The adapter keeps its current rows and
                        // receives no load-more completion.
                        LogUtil.e("getMyCollectGoodsList onError", e);
                    }

                    @Override
                    public void onNext(GeekTeamPartner buyEarn) {
                        // Each response replaces dataList with the latest page only. The first
                        // page replaces the adapter's rows, and later pages are appended.
                        dataList = buyEarn.getDatas();
                        if (currentPage == 1) {
                            // Page 1 replaces the adapter's rows. Any later page is appended and
                            // the load-more footer is released.
                            mBuyEarnAdapter.setNewData(dataList);
                        } else {
                            mBuyEarnAdapter.addData(dataList);
                            mBuyEarnAdapter.loadMoreComplete();
                        }
                        LogUtil.e("777777777777777777777777777777");
                    }
                });
    }
    private int currentPage = 1;
    private List<GeekTeamPartner.Datas> dataList;
    @Override
    public void onLoadMoreRequested() {
        // Pull-to-refresh is disabled while this runs so the two gestures don't start together.
        // The request it may start is async, so refresh is re-enabled before that response
        // arrives.
        mSwipeRefreshLayout.setEnabled(false);

        // A page shorter than 10 rows is taken as the last one. For example, 7 rows ends loading,
        // while 10 rows moves to page 2 and fetches again. A null list means no page has arrived
        // yet, and it also ends loading.
        if (dataList == null || dataList.size() < 10) {
            mBuyEarnAdapter.loadMoreEnd();
        } else {
            currentPage++;
            initData2();
        }

        mSwipeRefreshLayout.setEnabled(true);
    }
    @BindView(R.id.yestodayCount)
    TextView mYestodayCount;
    @BindView(R.id.name)
    TextView mName;
    @BindView(R.id.serviceName)
    TextView mServiceName;
    private String mType;
    /**
     * Set by the summary response and read by the copy handler, the role check and both dialogs,
     * which each guard for null except the chat button.
     */
    GeekTeamInfo mGeekTeamInfo;

    /**
     * Requests the team summary with the user's token. Nothing is drawn from the response until
     * onNext runs on the scheduler chosen by RxUtil.
     */
    public void initData() {
        HashMap<String,String> map1=new HashMap<>();
        UserInfo.instance(this);
        map1.put("key", UserInfo.getToken());
        map1.put("currentPageSize", "10");
        Api.apiService
                .geekTeamInfo(map1)
                .compose(RxUtil.rxSchedulerHelper())
                .doAfterTerminate(new Action0() {
                    @Override
                    public void call() {
                        Log.e(TAG, "订阅已经终止.....................");
                    }
                }).subscribe(new Observer<GeekTeamInfo>() {
            @Override
            public void onCompleted() {
                LogUtil.e("22222222222222222222222");
                LogUtil.w("getMyCollectGoodsList onCompleted");
            }

            @Override
            public void onError(Throwable e) {
                LogUtil.e("333333333333333333333333333333");
                LogUtil.e("getMyCollectGoodsList onError", e);
            }

            @Override
            public void onNext(GeekTeamInfo responseData) {
                // Stored before the views are filled so that the role check below and later clicks
                // read the same response.
                mGeekTeamInfo=responseData;
                LogUtil.e(responseData.getDatas()+"");
                // Each count is put above its label with a newline, giving two-line text inside
                // one TextView.
                mTeamCount.setText(responseData.getDatas().getTeam_num()+"\n团队总数");
                mYestodayCount.setText(responseData.getDatas().getYes_team_num()+"\n昨日新增");
                mName.setText(responseData.getDatas().getMember_name());
                mServiceName.setText(responseData.getDatas().getIs_role_new());
                mServiceName.setVisibility(View.VISIBLE);
                // TextUtils.isEmpty is true for both null and "", and in either case the invite
                // code row is hidden, so the copy button inside it can't be reached.
                if (!TextUtils.isEmpty(responseData.getDatas().getDistri_code())){
                    mTeamCode.setText("邀请码: "+responseData.getDatas().getDistri_code());
                }else {
                    mTeamCode.setVisibility(View.GONE);
                    mTeamCodeLayout.setVisibility(View.GONE);
                }
                mTeamName.setText(responseData.getDatas().getTeam_name()+"战队");
                GlideLoadingUtil.loadCropCircleForHeader(GeekTeamActivity.this, mAvatar,responseData.getDatas().getMember_avatar(), R.drawable.test_head);
                LogUtil.e("222222222" + responseData.getDatas().getIs_role_new());
                // The role string decides the layout. A match builds the two tabs and sizes the
                // underline, and anything else builds the list and fetches page 1 right after
                // init2 creates its adapter.
                if ("区/县服务商".equals(mGeekTeamInfo.getDatas().getIs_role_new())){
                    init1();
                    initTabLineWidth();
                }else {
                    init2();
                    initData2();
                }
            }
        });
    }
    /**
     * Places the string on the system clipboard through the android.content ClipboardManager and
     * confirms with a long toast.
     */
    private void copyToClipboard(String string) {
        ClipboardManager cm = (ClipboardManager) getSystemService(CLIPBOARD_SERVICE);
        // 将文本内容放到系统剪贴板里
        cm.setText(string);
        Toast.makeText(GeekTeamActivity.this, "邀请码复制成功，可以发给朋友们了", Toast.LENGTH_LONG).show();
    }
}
