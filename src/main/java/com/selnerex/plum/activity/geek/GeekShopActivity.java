/*
 * Shows a shop owner's dashboard: a header of member figures filled from one network response, and
 * a three-column grid of shortcut tiles that open web pages or other screens. initData requests
 * the data with the stored token. Its onNext keeps the response in mShopCenter and passes it to
 * describeView, which writes the header text and avatar. The tile listener and onClick8 read URLs
 * from mShopCenter, so those targets do nothing until a response has arrived. onClick9 uses
 * whatever income_url describeView last stored. onRefresh reruns initData and stops the spinner on
 * a timer, not when the response arrives.
 */
package com.selnerex.plum.activity.geek;

import android.content.Intent;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.selnerex.plum.R;
import com.selnerex.plum.activity.mine.order.SuggestionActivity;
import com.selnerex.plum.activity.mine.shop.ShopSetActivity;
import com.selnerex.plum.activity.mine.shop.optimize.SortManagerActivity;
import com.selnerex.plum.activity.mine.shop.optimize.TempListActivity;
import com.selnerex.plum.activity.partner.DevelopSpellFriActivity;
import com.selnerex.plum.activity.partner.PartnerWelfareActivity;
import com.selnerex.plum.adapter.geek.GeekShopAdapter;
import com.selnerex.plum.bean.GeekMyCollect;
import com.selnerex.plum.bean.GeekShopItemBean;
import com.selnerex.plum.bean.ShopCenter;
import com.selnerex.plum.common.base.BaseWebViewActivity;
import com.selnerex.plum.ioc.bean.UserInfo;
import com.selnerex.plum.mvp.base.BaseActivity;
import com.selnerex.plum.util.GlideLoadingUtil;
import com.selnerex.plum.util.GridLayoutItemDecoration;
import com.selnerex.plum.util.LogUtil;
import com.selnerex.plum.util.RxUtil;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.HashMap;
import java.util.List;

import rx.Observer;
import rx.functions.Action0;

/**
 * Implements OnRefreshListener so that a pull on the SwipeRefreshLayout calls onRefresh; onCreate
 * registers it.
 */
public class GeekShopActivity extends BaseActivity implements SwipeRefreshLayout.OnRefreshListener {

    @BindView(R.id.swipeLayout)
    SwipeRefreshLayout mSwipeRefreshLayout;
    @BindView(R.id.myRecyclerView)
    RecyclerView mRecyclerView;
    @BindView(R.id.iv_back)
    ImageView mIvBack;
    @BindView(R.id.headPortrait)
    CircleImageView mHeadPortrait;
    @BindView(R.id.memberName)
    TextView mMemberName;
    @BindView(R.id.memberTeam)
    TextView mMemberTeam;
    @BindView(R.id.memberName1)
    TextView mMemberName1;
    @BindView(R.id.balance)
    TextView mBalance;
    @BindView(R.id.generalIncome)
    TextView mGeneralIncome;
    @BindView(R.id.cumulativeOrders)
    TextView mCumulativeOrders;
    @BindView(R.id.storeBrowses)
    TextView mStoreBrowses;
    @BindView(R.id.myboss)
    TextView mMyboss;
    @BindView(R.id.leftLayout)
    LinearLayout mLeftLayout;
    @BindView(R.id.myclient)
    TextView mMyclient;
    @BindView(R.id.rightLayout)
    LinearLayout mRightLayout;
    @BindView(R.id.newsTip)
    TextView mNewsTip;
    @BindView(R.id.saleProxy)
    TextView mSaleProxy;
    @BindView(R.id.tv_header_right)
    TextView mTvHeaderRight;
    @BindView(R.id.scrollView)
    ScrollView mScrollView;
    @BindView(R.id.ll_banlance)
    LinearLayout llBanlance;
    private static final String TAG = "GeekShopActivity";
    private int mCurrentCounter = 0;
    private boolean isErr = false;
    private List<GeekMyCollect.Datas.FavoritesList> dataList;
    private int currentPage = 1;
    private GeekShopAdapter mAdapter;
    /**
     * A static Handler, so one instance serves every instance of this activity; onResume posts its
     * scroll-to-top Runnable here.
     */
    public static Handler handler = new Handler();
    private String mType;
    /**
     * Set from each response in describeView; both balance handlers append a fixed query string to
     * it.
     */
    private String income_url;

    /**
     * Reads the bound views right after super.onCreate, so they must already be bound by the time
     * it returns.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mSwipeRefreshLayout.setOnRefreshListener(this);
        // Translucent status and navigation bar flags exist only from API 19, which is why the
        // version is checked.
        if (Build.VERSION.SDK_INT >= 19) {
            getWindow()
                    .addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            getWindow().addFlags(
                    WindowManager.LayoutParams.FLAG_TRANSLUCENT_NAVIGATION);
        }
        //改变加载显示的颜色
        mSwipeRefreshLayout.setColorSchemeColors(Color.rgb(47, 223, 189));
        //设置布局管理器
        final GridLayoutManager gridLayoutManager = new GridLayoutManager(this, 3);
        // Three columns here pair with the three rows the layout listener below uses when it fixes
        // the grid's height.
        mRecyclerView.setLayoutManager(gridLayoutManager);
        //添加分割线
        mRecyclerView.addItemDecoration(new GridLayoutItemDecoration(3));
        //设置adapter
        mAdapter = new GeekShopAdapter(GeekShopItemBean.getData(9));
        mAdapter.setType(mType);
        mRecyclerView.setAdapter(mAdapter);
        // Nested scrolling is off so the outer ScrollView does all the scrolling; the grid is
        // sized to show every row instead of scrolling itself.
        mRecyclerView.setNestedScrollingEnabled(false);

        //添加点击事件
        mRecyclerView.addOnItemTouchListener(new OnItemClickListener() {
            @Override
            public void onSimpleItemClick(BaseQuickAdapter adapter, View view, int position) {
                GeekShopItemBean item = (GeekShopItemBean) adapter.getData().get(position);
                // Positions 0, 1 and 3 read URLs from mShopCenter, which is set only after
                // initData delivers a response. A tap on them before that is ignored.
                if ((position == 0 || position == 1 || position == 3)
                        && (mShopCenter == null || mShopCenter.getDatas() == null || mShopCenter.getDatas().getInfo() == null)) {
                    return;
                }
                // Fixed mapping: 0, 1 and 3 open URLs from the response, 2 and 4 to 8 start
                // activities, and 4 also passes type=type_list to SortManagerActivity.
                if (position == 0) {
                    BaseWebViewActivity.jumpto(GeekShopActivity.this, mShopCenter.getDatas().getInfo().getOrder_adm());

                } else if (position == 1) {
                    BaseWebViewActivity.jumpto(GeekShopActivity.this, mShopCenter.getDatas().getInfo().getGoods_adm());
                } else if (position == 2) {
                    startActivity(new Intent(GeekShopActivity.this, GeekMyClientActivity.class));
                } else if (position == 3) {
                    BaseWebViewActivity.jumpto(GeekShopActivity.this, mShopCenter.getDatas().getInfo().getShare_adm());
                } else if (position == 4) {
                    Intent intent = new Intent(GeekShopActivity.this, SortManagerActivity.class);
                    intent.putExtra("type", "type_list");
                    startActivity(intent);
                } else if (position == 5) {
                    startActivity(new Intent(GeekShopActivity.this, ShopSetActivity.class));
                } else if (position == 6) {
                    startActivity(new Intent(GeekShopActivity.this, TempListActivity.class));
                } else if (position == 7) {
                    startActivity(new Intent(GeekShopActivity.this, PartnerWelfareActivity.class));
                } else if (position == 8) {
                    startActivity(new Intent(GeekShopActivity.this, DevelopSpellFriActivity.class));
                } else {
                    // Any other position opens a web page, with an empty URL once a response is
                    // stored and a fixed address before then.
                    String url = "";
                    if (mShopCenter == null) {
                        url = "https://m.taobao.com/#index";
                    }
                    BaseWebViewActivity.jumpto(GeekShopActivity.this, url);
                }
            }
        });

        //设置recyclerviewview的高度
        mRecyclerView.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                ViewGroup.LayoutParams layoutParams = mRecyclerView.getLayoutParams();
                // Runs on the first layout pass only; e.g. a first tile 120px tall makes the grid
                // 360px, so all three rows fit inside the ScrollView.
                layoutParams.height = gridLayoutManager.getChildAt(0).getHeight() * 3;
                Log.i("shishishsishi", "onGlobalLayout: " + gridLayoutManager.getHeight() + "========" + mRecyclerView.getMeasuredHeight());

                mRecyclerView.setLayoutParams(layoutParams);
                // Removing the listener keeps setLayoutParams from setting off another
                // recalculation on every later layout pass.
                mRecyclerView.getViewTreeObserver().removeOnGlobalLayoutListener(this);
            }
        });


    }

    @Override
    protected void onResume() {
        super.onResume();
        // Every resume posts one Runnable that jumps the ScrollView back to its top 100 ms later,
        // so the page reopens at the header.
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                mScrollView.fullScroll(View.FOCUS_UP);
            }
        }, 100);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_geek_shop;
    }

    /**
     * The latest response from initData, null until the first onNext; the tile listener and
     * onClick8 check it before reading URLs.
     */
    private ShopCenter mShopCenter;

    /**
     * A null response leaves the header untouched; a non-null one must have non-null getDatas()
     * and getMember_info(). Figures are joined into two-line labels, e.g. a total of 88.5 becomes
     * "88.5\n总收入".
     */
    private void describeView(ShopCenter data) {
        if (data != null) {
            income_url = data.getDatas().getIncome_url();
            // The empty-string prefix turns the store time into text whatever its type; an int
            // passed straight to setText would be read as a string resource id.
            mMemberName1.setText("" + data.getDatas().getMember_info().getStore_time());
            mMemberName.setText(data.getDatas().getMember_info().getMember_name());
            String groupName = data.getDatas().getMember_info().getArea_name();
            mMemberTeam.setText(groupName + "战队");
            mBalance.setText("¥" + data.getDatas().getMember_info().getNow_money());
            mGeneralIncome.setText(data.getDatas().getMember_info().getTotal_money() + "\n总收入");
            mCumulativeOrders.setText(data.getDatas().getMember_info().getTotal_order_num() + "\n累计订单");
            mStoreBrowses.setText(data.getDatas().getMember_info().getSee_store_num() + "\n店铺浏览数");
            GlideLoadingUtil.loadCropCircleForHeader(this,
                    mHeadPortrait, data.getDatas().getMember_info().getMember_avatar(), R.drawable.test_head);
        }
    }

    /**
     * Sends the token as "key" and type "b" to geekShop. onError only logs, so mShopCenter and the
     * header keep their last values when a request fails.
     */
    @Override
    public void initData() {
        HashMap<String, String> map = new HashMap<>();
        UserInfo.instance(this);
        map.put("key", UserInfo.getToken());
        map.put("type", "b");
        apiService.geekShop(map)
                .compose(RxUtil.rxSchedulerHelper())
                .doAfterTerminate(new Action0() {
                    @Override
                    public void call() {
                        Log.e(TAG, "订阅已经终止.....................");
                    }
                })
                .subscribe(new Observer<ShopCenter>() {
                    @Override
                    public void onCompleted() {
                        LogUtil.w("getMyCollectGoodsList onCompleted");
                    }

                    @Override
                    public void onError(Throwable e) {
                        LogUtil.e("getMyCollectGoodsList onError", e);
                    }

                    @Override
                    public void onNext(ShopCenter responseData) {
                        // The response is kept for the click handlers first, then shown in the
                        // header.
                        mShopCenter = responseData;
                        describeView(responseData);

                        if (dataList != null && dataList.size() > 0) {
                        }

                    }
                });

    }

    @Override
    public void initViews() {
        mTvHeaderRight.setTextColor(Color.parseColor("#ffffff"));
        mIvBack.setColorFilter(Color.parseColor("#ffffff"));
    }

    /**
     * Starts a new request, then 300 ms later stops the spinner and turns load-more back on
     * whatever state the request is in. The toast shows at once, before any data returns.
     */
    @Override
    public void onRefresh() {
        if (dataList != null && dataList.size() > 0) {
            dataList.clear();
        }
        initData();
        mAdapter.setEnableLoadMore(false);//这里的作用是防止下拉刷新的时候还可以上拉加载
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                isErr = false;
                mCurrentCounter = 4;
                mSwipeRefreshLayout.setRefreshing(false);
                mAdapter.setEnableLoadMore(true);//数据设置之后, 可以打开加载功能了
            }
        }, 300);
        Toast.makeText(this, "刷新完毕！", Toast.LENGTH_SHORT).show();
    }

    /**
     * Handles back and the balance row. Unlike onClick8 it doesn't wait for a response, so the
     * balance page uses income_url as last set.
     */
    @OnClick({R.id.iv_back, R.id.ll_banlance})
    public void onClick9(View view) {
        switch (view.getId()) {
            case R.id.iv_back:      //    返回
                finish();
                break;
            case R.id.ll_banlance:      //    余额
                // A fixed query is appended, e.g. ".../income" becomes ".../income?1=1".
                BaseWebViewActivity.jumpto(mContext, income_url + "?1=1");
                break;
        }

    }

    /**
     * Every id here does nothing until a response with getDatas().getInfo() has arrived. Only five
     * ids have cases: memberTeam, memberName1, the three figures and leftLayout are bound to this
     * method but match no case.
     */
    @OnClick({R.id.tv_header_right, R.id.memberTeam, R.id.memberName1, R.id.balance, R.id.generalIncome, R.id.cumulativeOrders, R.id.storeBrowses, R.id.leftLayout, R.id.rightLayout, R.id.newsTip, R.id.saleProxy})
    public void onClick8(View view) {
        if (mShopCenter == null || mShopCenter.getDatas() == null || mShopCenter.getDatas().getInfo() == null) {
            return;
        }
        switch (view.getId()) {
            case R.id.tv_header_right:      //    进入店铺
                BaseWebViewActivity.jumpto(this, mShopCenter.getDatas().getMember_info().getStore_url());
                break;
            case R.id.rightLayout:      //    问题反馈
                startActivity(new Intent(this, SuggestionActivity.class));
                break;
            // Same destination as the ll_banlance row in onClick9, but reached only after a
            // response.
            case R.id.balance:      //    余额
                BaseWebViewActivity.jumpto(mContext, income_url + "?1=1");
                break;
            case R.id.newsTip:      //    最新资讯
                BaseWebViewActivity.jumpto(this, mShopCenter.getDatas().getInfo().getAdd_stock_url());
                break;
            case R.id.saleProxy:      //    销售代言
                BaseWebViewActivity.jumpto(this, mShopCenter.getDatas().getInfo().getGet_goods_url());
                break;
        }
    }


}
