/*
 * Shows a user's coin balance and a paged history of coin records, filtered by the status "all",
 * "in" or "out". getCoinData fetches page 1 for the current status, puts the balance into
 * tvCoinNum, replaces the list's rows and stores page_total. The load-more listener set in
 * initData then requests the following pages one at a time and appends each result. The three
 * filter tabs, pull-to-refresh and startup all go through getCoinData, which resets page to 1, so
 * status and page are the shared state every request reads. Requests run on the IO scheduler and
 * their callbacks on the main thread, where the views are updated.
 */
package com.selnerex.plum.activity.mine.account;

import android.graphics.Color;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.selnerex.plum.R;
import com.selnerex.plum.bean.MineJXCoinBean;
import com.selnerex.plum.common.UrlConfig;
import com.selnerex.plum.common.base.BaseWebViewActivity;
import com.selnerex.plum.ioc.bean.UserInfo;
import com.selnerex.plum.ioc.component.AppComponent;
import com.selnerex.plum.mvp.base.BaseActivity;
import com.selnerex.plum.util.LogUtil;
import com.selnerex.plum.util.ToastUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * apiService, mContext, showWaitDialog and dismissWaitDialog are not declared here and come from
 * BaseActivity; implementing OnRefreshListener lets the swipe layout call onRefresh.
 */
public class MineJxCoinActivity extends BaseActivity implements SwipeRefreshLayout.OnRefreshListener {
    private static final String TAG = "MineJxCoinActivity";
    @BindView(R.id.activity_mine_jx_coin)
    LinearLayout activityMineJxCoin;
    @BindView(R.id.btn_setting_back)
    Button btnSettingBack;
    @BindView(R.id.spinner_title_more)
    ImageView spinnerTitleMore;
    @BindView(R.id.iv_coin_header)
    ImageView ivCoinHeader;
    @BindView(R.id.tv_coin_guize)
    TextView tvCoinGuize;
    @BindView(R.id.tv_coin_all)
    TextView tvCoinAll;
    @BindView(R.id.iv_coin_xiahua1)
    ImageView ivCoinXiahua1;
    @BindView(R.id.tv_coin_shouru)
    TextView tvCoinShouru;
    @BindView(R.id.iv_coin_xiahua2)
    ImageView ivCoinXiahua2;
    @BindView(R.id.tv_coin_zhichu)
    TextView tvCoinZhichu;
    @BindView(R.id.iv_coin_xiahua3)
    ImageView ivCoinXiahua3;
    @BindView(R.id.recycler_coin_list)
    RecyclerView recyclerCoinList;
    @BindView(R.id.tv_title_center)
    TextView tvTitleCenter;
    @BindView(R.id.tv_title_right)
    TextView tvTitleRight;
    @BindView(R.id.view2)
    View view2;
    @BindView(R.id.tv_coin_num)
    TextView tvCoinNum;
    @BindView(R.id.swip_jxcoin)
    SwipeRefreshLayout swipJxcoin;
    /**
     * This is the list the adapter is created with, and getCoinData also appends each first-page
     * result to it.
     */
    private List<MineJXCoinBean.DatasBean.LogListBean> list;
    private List<MineJXCoinBean.DatasBean.LogListBean> list2;
    private List<MineJXCoinBean.DatasBean.LogListBean> list3;
    CoinAdapter adapter;
    /**
     * Server filter sent as the "status" parameter; initViews and the tab clicks set it to "all",
     * "in" or "out", and both the first-page and load-more requests read it.
     */
    private String status;
    private UserInfo userInfo;
    /**
     * This is the 1-based page last asked for. getCoinData resets it to 1, and load more raises it
     * before a request and lowers it again on a network error, so a retry asks for the same page.
     */
    private int page = 1;
    /**
     * Page count from the last successful first-page response. It stays 0 until such a response
     * arrives, so before that the first load-more call (page 2 > 0) ends the list at once.
     */
    private int page_total;

    /**
     * Left empty, so nothing is taken from the component for this screen.
     */
    @Override
    protected void setupActivityComponent(AppComponent appComponent) {

    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_mine_jx_coin;
    }

    @Override
    public void initData() {
        // Marks the "all" tab as selected, matching the default status set in initViews.
        tvCoinAll.setTextColor(Color.RED);
        adapter = new CoinAdapter(R.layout.item_coin, list);
        recyclerCoinList.setLayoutManager(new LinearLayoutManager(this));
        adapter.openLoadAnimation(BaseQuickAdapter.SLIDEIN_LEFT);
        recyclerCoinList.setAdapter(adapter);

        // Passing recyclerCoinList lets the adapter watch that list's scrolling and call this
        // listener when its end comes into view.
        adapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                // page is raised first so both the check and the request use the next page. For
                // example, with page_total 3 and page 3, page becomes 4, 4 > 3, and loadMoreEnd
                // shows the end footer without sending a request.
                page = page + 1;

                LogUtil.i("吉象币页数1", page_total + "--------" + page);
                if (page > page_total) {
                    adapter.loadMoreEnd();
                } else {
                    //开始请求数据
                    Map<String, String> map = new HashMap<>();
                    map.put("key", UserInfo.getToken());
                    map.put("status", status);
                    map.put("curpage", page + "");
                    LogUtil.i(TAG, "加载更多参数" + "status=" + status + ", curpage=" + page);
                    apiService.getMineJxcoin(map).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Subscriber<MineJXCoinBean>() {

                        @Override
                        public void onCompleted() {

                        }

                        @Override
                        public void onError(Throwable e) {
                            // Undoing the increment makes the next attempt ask for the same page
                            // again, and loadMoreFail lets the user retry from the footer.
                            page = page - 1;
                            adapter.loadMoreFail();

                        }

                        @Override
                        public void onNext(MineJXCoinBean mineJXCoinBean) {

                            int code = mineJXCoinBean.getCode();
                            // Code 200 means success: the records are appended after those already
                            // shown, and the footer is reset so further pages can be requested.
                            if (code == 200) {
                                int pageTotal = mineJXCoinBean.getPage_total();
                                // page is checked against the total from this response; the
                                // records are still appended after it.
                                if (page > pageTotal) {
                                    adapter.loadMoreEnd();

                                }

                                adapter.addData(mineJXCoinBean.getDatas().getLog_list());
                                adapter.loadMoreComplete();
                            }

                            // Code 400 carries a message in getError, which is shown before the
                            // footer is set to failed. Any other code leaves the footer as it is.
                            if (code == 400) {
                                ToastUtils.makeShortText(MineJxCoinActivity.this, mineJXCoinBean.getError());
                                adapter.loadMoreFail();
                            }
                        }
                    });
                }
            }
        }, recyclerCoinList);
    }

    @Override
    public void initViews() {
        // Default filter; it must be set before getCoinData below, which sends it.
        status = "all";
        userInfo = UserInfo.instance(mContext);
        tvTitleCenter.setText("吉象币");
        spinnerTitleMore.setVisibility(View.GONE);
        tvTitleRight.setVisibility(View.GONE);
        list = new ArrayList<>();
        list2 = new ArrayList<>();
        list3 = new ArrayList<>();
        // Loads page 1 for the default filter as soon as the views are set up.
        getCoinData();

        // A pull gesture reloads the current filter from page 1 through onRefresh.
        swipJxcoin.setOnRefreshListener(this);
        swipJxcoin.setColorSchemeColors(Color.rgb(47, 223, 189));
    }

    /**
     * 获取加载吉象币数据
     */
    private void getCoinData() {
        // The dialog and the refresh spinner are cleared in onCompleted when the stream ends
        // normally and in onError when it fails, so either ending closes them.
        showWaitDialog();
        // Restarting at page 1 is what makes a new filter or a refresh replace the list instead of
        // extending it.
        page = 1;
        Map<String, String> map = new HashMap<>();
        map.put("key", userInfo.getToken());
        map.put("status", status);
        map.put("curpage", page + "");
        LogUtil.i("吉象币参数", "status=" + status + ", curpage=" + page);
        apiService.getMineJxcoin(map).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Subscriber<MineJXCoinBean>() {
            @Override
            public void onCompleted() {
                swipJxcoin.setRefreshing(false);
                dismissWaitDialog();
            }

            @Override
            public void onError(Throwable e) {
                dismissWaitDialog();
                swipJxcoin.setRefreshing(false);
                ToastUtils.makeShortText(MineJxCoinActivity.this, "获取失败,请稍后重试");
                LogUtil.i(TAG, "错误" + e.toString());
            }

            @Override
            public void onNext(MineJXCoinBean mineJXCoinBean) {
                int code = mineJXCoinBean.getCode();
                // On success, the balance text, the rows and page_total all come from this one
                // response.
                if (code == 200) {
                    tvCoinNum.setText(mineJXCoinBean.getDatas().getMember_points());
                    // setNewData replaces the rows shown, so switching filters drops the previous
                    // filter's records.
                    adapter.setNewData(mineJXCoinBean.getDatas().getLog_list());
                    list.addAll(mineJXCoinBean.getDatas().getLog_list());
                    // Stored for the load-more listener, which compares the next page number
                    // against it.
                    page_total = mineJXCoinBean.getPage_total();
                    adapter.notifyDataSetChanged();


                }
                // A 400 response only shows its error text; the current rows and page_total stay
                // unchanged.
                if (code == 400) {
                    ToastUtils.makeShortText(MineJxCoinActivity.this, mineJXCoinBean.getError());


                }


            }
        });

    }

    /**
     * The rules link opens a web page with the token appended to its URL. Each of the other three
     * labels turns itself red, shows its own underline image, hides the other two, sets status and
     * reloads from page 1.
     */
    @OnClick({R.id.tv_coin_guize, R.id.tv_coin_all, R.id.tv_coin_shouru, R.id.tv_coin_zhichu})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_coin_guize:
                BaseWebViewActivity.jumpto(mContext, UrlConfig.BASE_URL+"wap/jixiangbi.html?&key="+UserInfo.getToken());
                break;
            case R.id.tv_coin_all:
                tvCoinShouru.setTextColor(Color.BLACK);
                tvCoinZhichu.setTextColor(Color.BLACK);
                tvCoinAll.setTextColor(Color.RED);
                ivCoinXiahua2.setVisibility(View.GONE);
                ivCoinXiahua3.setVisibility(View.GONE);
                ivCoinXiahua1.setVisibility(View.VISIBLE);
                status = "all";
                page = 1;
                getCoinData();
                break;
            case R.id.tv_coin_shouru:

                tvCoinShouru.setTextColor(Color.RED);
                tvCoinZhichu.setTextColor(Color.BLACK);
                tvCoinAll.setTextColor(Color.BLACK);
                ivCoinXiahua2.setVisibility(View.VISIBLE);
                ivCoinXiahua3.setVisibility(View.GONE);
                ivCoinXiahua1.setVisibility(View.GONE);
                status = "in";
                page = 1;
                getCoinData();


                break;
            case R.id.tv_coin_zhichu:
                tvCoinShouru.setTextColor(Color.BLACK);
                tvCoinZhichu.setTextColor(Color.RED);
                tvCoinAll.setTextColor(Color.BLACK);
                ivCoinXiahua2.setVisibility(View.GONE);
                ivCoinXiahua3.setVisibility(View.VISIBLE);
                ivCoinXiahua1.setVisibility(View.GONE);
                status = "out";
                page = 1;
                getCoinData();


                break;


        }

    }

    /**
     * This is the swipe gesture callback; getCoinData stops the spinner when the request ends.
     */
    @Override
    public void onRefresh() {
        getCoinData();

    }


    /**
     * Binds one coin record to an item_coin row. initData passes in the list it shows, and addData
     * and setNewData change what it holds.
     */
    public class CoinAdapter extends BaseQuickAdapter<MineJXCoinBean.DatasBean.LogListBean, BaseViewHolder> {

        public CoinAdapter(int layoutResId, List<MineJXCoinBean.DatasBean.LogListBean> data) {
            super(layoutResId, data);
        }

        @Override
        protected void convert(BaseViewHolder baseViewHolder, MineJXCoinBean.DatasBean.LogListBean mineRechargeBean) {
            String type = mineRechargeBean.getType();
            // Records whose pl_stage is "other" get the shape_circle_ora background and all others
            // get shape_circle_red. pl_stage must not be null, since equals is called on it.
            if (mineRechargeBean.getPl_stage().equals("other")){
                baseViewHolder.setBackgroundRes(R.id.tv_coin_miaoshu,R.drawable.shape_circle_ora);
            }else {

                baseViewHolder.setBackgroundRes(R.id.tv_coin_miaoshu,R.drawable.shape_circle_red);
            }

            // Type "in" sets the amount colour to #07A853 and shows the shouru icon, while "out"
            // sets #FD0202 and shows zhichu. type must not be null.
            if (type.equals("in")) {
                baseViewHolder.setTextColor(R.id.tv_coin_number, Color.parseColor("#07A853"));
                baseViewHolder.setImageResource(R.id.iv_coin_act, R.drawable.shouru);
            } else if (type.equals("out")) {
                baseViewHolder.setImageResource(R.id.iv_coin_act, R.drawable.zhichu);
                baseViewHolder.setTextColor(R.id.tv_coin_number, Color.parseColor("#FD0202"));

            }
            // The description, time, amount and name texts are set for every row, whatever its
            // type.
            baseViewHolder.setText(R.id.tv_coin_miaoshu, mineRechargeBean.getPl_desc())
                    .setText(R.id.tv_coin_time, mineRechargeBean.getAddtimetext())
                    .setText(R.id.tv_coin_number, mineRechargeBean.getPl_points())
                    .setText(R.id.tv_coin_name, mineRechargeBean.getStagetext());
        }
    }
}
