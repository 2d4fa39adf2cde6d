/*
 * Shows a merchant account page with a header of avatar, name and figures, plus a three-column
 * grid of shop entries that opens pages in a web view. onCreateView binds the views, and initView
 * then sets up the grid and its tap listener. initData next requests the merchant data with the
 * user's token. Each response is kept in mMerchantShopLeft, which grid taps read, and describeView
 * copies it into the header. Pulling to refresh runs initData again and hides the spinner after
 * 300 ms, whether or not the request has finished. Header and row clicks go to onClick9 and
 * onClick8, which finish the host or start other activities.
 */
package com.selnerex.plum.fragment.merchant;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.selnerex.plum.R;
import com.selnerex.plum.activity.geek.addressbook.AddressBookActivity;
import com.selnerex.plum.activity.mine.order.SuggestionActivity;
import com.selnerex.plum.activity.mine.setting.CommenSettingAcitvity;
import com.selnerex.plum.adapter.geek.GeekShopAdapter;
import com.selnerex.plum.bean.GeekMyCollect;
import com.selnerex.plum.bean.GeekShopItemBean;
import com.selnerex.plum.bean.MerchantShopLeft;
import com.selnerex.plum.common.base.BaseWebViewActivity;
import com.selnerex.plum.fragment.BaseFragment;
import com.selnerex.plum.ioc.bean.UserInfo;
import com.selnerex.plum.util.GlideLoadingUtil;
import com.selnerex.plum.util.LogUtil;
import com.selnerex.plum.util.RxUtil;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.HashMap;
import java.util.List;

import rx.Observer;
import rx.functions.Action0;

@SuppressWarnings("all")
public class RightFragment extends BaseFragment implements SwipeRefreshLayout.OnRefreshListener {

    private static final String TAG = "LeftFragment";
    /**
     * Kept from onAttach so a Context exists before onCreateView runs. It is used for the layout
     * manager, web-view jumps, intents and the toast.
     */
    private Activity mActivity;
    @BindView(R.id.swipeLayout)
    SwipeRefreshLayout mSwipeRefreshLayout;
    @BindView(R.id.myRecyclerView)
    RecyclerView mRecyclerView;
    private GeekShopAdapter mAdapter;
    private int mCurrentCounter = 0;
    private boolean isErr = false;
    private int currentPage = 1;
    private List<GeekMyCollect.Datas.FavoritesList> dataList;
    @BindView(R.id.iv_back)
    ImageView mIvBack;
    @BindView(R.id.tv_header_center)
    TextView mTvHeaderCenter;


    @BindView(R.id.headPortrait)

    CircleImageView mHeadPortrait;
    @BindView(R.id.memberName)
    TextView mMemberName;
    @BindView(R.id.memberTeam)
    TextView mMemberTeam;
    @BindView(R.id.memberName1)
    TextView mMemberName1;
    @BindView(R.id.generalIncome)
    TextView mGeneralIncome;
    @BindView(R.id.cumulativeOrders)
    TextView mCumulativeOrders;
    @BindView(R.id.storeBrowses)
    TextView mStoreBrowses;

    /**
     * Latest response from initData, or null until the first onNext. The grid tap listener reads
     * it, so it links the network callback to user taps.
     */
    private MerchantShopLeft mMerchantShopLeft;

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        mActivity = activity;
    }

    /**
     * Handed to the adapter in initView before the adapter is attached.
     */
    private String mType;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the fragment framework adds the returned view to container
        // itself.
        View view = inflater.inflate(R.layout.fragment_merchant_mine, container, false);
        // Must run before initView, which dereferences the bound fields; calling it later would
        // throw a NullPointerException there.
        ButterKnife.bind(this, view);
        initView(view);
        // Runs after initView because its callback writes into the bound views. A new request
        // starts every time the view is created.
        initData();
        return view;
    }


    private void initView(View view) {
        mTvHeaderCenter.setText("切换回买家中心");
        mSwipeRefreshLayout.setOnRefreshListener(this);
        mSwipeRefreshLayout.setColorSchemeColors(Color.rgb(47, 223, 189));
        mRecyclerView.setLayoutManager(new GridLayoutManager(mActivity, 3));
        // The grid items come from GeekShopItemBean, not from the network response, and nothing in
        // this class replaces them.
        mAdapter = new GeekShopAdapter(GeekShopItemBean.getMerchantData(2));
        mAdapter.setType(mType);
        mRecyclerView.setAdapter(mAdapter);
        // Inside a scrolling parent, this makes the grid move with the parent instead of scrolling
        // on its own.
        mRecyclerView.setNestedScrollingEnabled(false);

        // position 0 opens the storefront, 1 the store settings, the rest fall back to Taobao
        mRecyclerView.addOnItemTouchListener(new OnItemClickListener() {
            @Override
            public void onSimpleItemClick(BaseQuickAdapter adapter, View view, int position) {
                GeekShopItemBean item = (GeekShopItemBean) adapter.getData().get(position);
                // Taps do nothing until a response with an info block has arrived. A response
                // lacking datas is treated the same way.
                if (mMerchantShopLeft != null && mMerchantShopLeft.getDatas() != null && mMerchantShopLeft.getDatas().getInfo() != null) {
                    String tao_url = "https://m.taobao.com/#index";
                    // The destination is chosen by index, not by the item. Reordering the list
                    // returned by getMerchantData changes which link each cell opens.
                    if (position == 0) {
                        BaseWebViewActivity.jumpto(mActivity, mMerchantShopLeft.getDatas().getInfo().getStore_foreend());
                    } else if (position == 1) {
                        BaseWebViewActivity.jumpto(mActivity, mMerchantShopLeft.getDatas().getInfo().getStore_setup());
                    } else {
                        BaseWebViewActivity.jumpto(mActivity, mMerchantShopLeft == null ? tao_url : "https://m.taobao.com/#index");
                    }
                }
            }
        });

    }

    @Override
    public String getFragmentName() {
        return TAG;
    }


    /**
     * Does nothing unless data, its datas and its info block are all present, so a partial
     * response leaves the previous header text in place.
     */
    private void describeView(MerchantShopLeft data) {
        if (data != null && data.getDatas() != null && data.getDatas().getInfo() != null) {
            // Appending "" makes setText receive text, whatever type getNow_money returns.
            mMemberName1.setText(data.getDatas().getMember_info().getNow_money() + "");
            mMemberName.setText(data.getDatas().getMember_info().getMember_name());
            // The "\n" puts the figure on the first line and its label beneath it.
            mGeneralIncome.setText(data.getDatas().getMember_info().getTotal_money() + "\n店铺流量数");
            mCumulativeOrders.setText(data.getDatas().getMember_info().getWithdrawal() + "\n下单用户");
            mStoreBrowses.setText(data.getDatas().getMember_info().getWithdrawal_num() + "\n累计订单");
            GlideLoadingUtil.loadImage(mActivity, data.getDatas().getMember_info().getMember_avatar(), mHeadPortrait, R.drawable.test_head);
        }
    }


    /**
     * Builds a one-entry request map whose "key" is the user token.
     * UserInfo.instance(getActivity()) is called before the static getToken read.
     */
    public void initData() {
        HashMap<String, String> map = new HashMap<>();
        UserInfo.instance(getActivity());
        map.put("key", UserInfo.getToken());
        apiService.merchantShop(map)
                .compose(RxUtil.<MerchantShopLeft>rxSchedulerHelper())
                .doAfterTerminate(new Action0() {
                    @Override
                    public void call() {
                        Log.e(TAG, "订阅已经终止.....................");
                    }
                })
                .subscribe(new Observer<MerchantShopLeft>() {
                    @Override
                    public void onCompleted() {
                        LogUtil.w("getMyCollectGoodsList onCompleted");
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Failures are only logged. The header and mMerchantShopLeft keep whatever
                        // the previous successful response set.
                        LogUtil.e("getMyCollectGoodsList onError", e);
                    }

                    @Override
                    public void onNext(MerchantShopLeft responseData) {
                        // Stored before describeView, so grid taps use the newest response even
                        // when describeView skips a partial one.
                        mMerchantShopLeft = responseData;
                        describeView(responseData);
                        if (dataList != null && dataList.size() > 0) {
                            // 无用
                        }

                    }
                });
    }


    @Override
    public void onRefresh() {
        if (dataList != null && dataList.size() > 0) {
            dataList.clear();
        }
        initData();
        // Load-more stays off until the delayed task below turns it back on.
        mAdapter.setEnableLoadMore(false);
        // new Handler() uses the calling thread's looper. SwipeRefreshLayout calls onRefresh on
        // the main thread, so the task can touch views. The 300 ms delay is fixed, so the spinner
        // stops without waiting for the response.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                isErr = false;
                mCurrentCounter = 4;
                mSwipeRefreshLayout.setRefreshing(false);
                mAdapter.setEnableLoadMore(true);
            }
        }, 300);
        // Shown at once, before the request started above has completed.
        Toast.makeText(mActivity, "刷新完毕！", Toast.LENGTH_SHORT).show();
    }


    @OnClick({R.id.iv_back, R.id.tv_header_center})
    public void onClick9(View view) {
        // iv_back finishes the host activity. tv_header_center reaches an empty case and does
        // nothing.
        switch (view.getId()) {
            case R.id.iv_back:
                getActivity().finish();
                break;
            case R.id.tv_header_center:

                break;
            default:
                break;
        }
    }


    @OnClick({R.id.leftLayout, R.id.rightLayout, R.id.memberTeam, R.id.memberName1, R.id.generalIncome, R.id.cumulativeOrders, R.id.storeBrowses, R.id.headMessage})
    public void onClick8(View view) {
        // Bound to eight views, but only leftLayout, rightLayout and headMessage start an
        // activity. Taps on the other five fall through to default.
        switch (view.getId()) {
            case R.id.leftLayout:
                startActivity(new Intent(mActivity, SuggestionActivity.class));
                break;
            case R.id.rightLayout:
                startActivity(new Intent(mActivity, CommenSettingAcitvity.class));
                break;
            case R.id.headMessage:
                startActivity(new Intent(getActivity(), AddressBookActivity.class));
                break;
            default:
                break;
        }
    }
}
