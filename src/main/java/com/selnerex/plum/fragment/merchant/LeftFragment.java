/*
 * Shows a merchant's seller-center screen, with member figures and an avatar at the top and a
 * three-column grid of shop shortcuts below. onCreateView binds the views with ButterKnife, builds
 * the grid in initView and then calls initData. initData sends the user's token to the
 * merchantShop endpoint; the response is kept in mMerchantShopLeft and painted by describeView.
 * Grid taps read that kept response, so they do nothing until a response with store info has
 * arrived. Pull-to-refresh repeats the request and hides the spinner after a short fixed delay.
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
import android.text.Html;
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

public class LeftFragment extends BaseFragment implements SwipeRefreshLayout.OnRefreshListener {
    @BindView(R.id.swipeLayout)
    SwipeRefreshLayout mSwipeRefreshLayout;
    @BindView(R.id.myRecyclerView)
    RecyclerView mRecyclerView;
    @BindView(R.id.iv_back)
    ImageView mIvBack;
    @BindView(R.id.tv_header_center)
    TextView mTvHeaderCenter;
    private static final String TAG = "LeftFragment";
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
    @BindView(R.id.pcMerchant)
    TextView mPcMerchant;
    @BindView(R.id.saleProxy)
    TextView mSaleProxy;
    /**
     * Set in onAttach and used as the Context for the grid layout, web pages, image loading and
     * the refresh toast.
     */
    private Activity mActivity;
    private int mCurrentCounter = 0;
    private boolean isErr = false;
    private int currentPage = 1;
    private String mType;
    private GeekShopAdapter mAdapter;
    /**
     * Holds the last merchantShop response and stays null until onNext runs; the grid click
     * listener reads its store URLs.
     */
    private MerchantShopLeft mMerchantShopLeft;
    private List<GeekMyCollect.Datas.FavoritesList> dataList;

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        this.mActivity = activity;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // ButterKnife.bind must come before initView and initData, because both use the bound view
        // fields.
        View view = inflater.inflate(R.layout.fragment_merchant_seller_center, container, false);
        ButterKnife.bind(this, view);
        initView(view);
        initData();
        return view;
    }

    /**
     * Builds the grid: three columns, an adapter seeded from GeekShopItemBean.getMerchantData(2),
     * and a touch listener that maps positions to pages.
     */
    private void initView(View view) {
        // The text is wrapped in an underline tag and parsed with Html.fromHtml so it appears
        // underlined like a link.
        mSaleProxy.setText(Html.fromHtml("<u>www.shop-portal.example</u>"));
        mTvHeaderCenter.setText("切换回买家中心");
        mSwipeRefreshLayout.setOnRefreshListener(this);
        mSwipeRefreshLayout.setColorSchemeColors(Color.rgb(47, 223, 189));
        mRecyclerView.setLayoutManager(new GridLayoutManager(mActivity, 3));
        mAdapter = new GeekShopAdapter(GeekShopItemBean.getMerchantData(2));
        mAdapter.setType(mType);
        mRecyclerView.setAdapter(mAdapter);
        // The grid takes no part in nested scrolling, so it does not hand scroll gestures to or
        // take them from a scrolling parent.
        mRecyclerView.setNestedScrollingEnabled(false);
        mRecyclerView.addOnItemTouchListener(new OnItemClickListener() {
            @Override
            public void onSimpleItemClick(BaseQuickAdapter adapter, View view, int position) {
                GeekShopItemBean item = (GeekShopItemBean) adapter.getData().get(position);
                // Taps are dropped unless mMerchantShopLeft, its datas and its info are all
                // non-null, so a tap made before initData's response arrives opens nothing;
                // positions above 1 open a fixed address.
                if (mMerchantShopLeft != null && mMerchantShopLeft.getDatas() != null && mMerchantShopLeft.getDatas().getInfo() != null) {
                    // First item opens the store front, second the store settings
                    if (position == 0) {
                        BaseWebViewActivity.jumpto(mActivity, mMerchantShopLeft.getDatas().getInfo().getStore_foreend());
                    } else if (position == 1) {
                        BaseWebViewActivity.jumpto(mActivity, mMerchantShopLeft.getDatas().getInfo().getStore_setup());
                    } else {
                        String url = "https://m.taobao.com/#index";
                        if (mMerchantShopLeft == null) {
                            url = "https://m.taobao.com/#index";
                        }
                        BaseWebViewActivity.jumpto(mActivity, url);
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
     * Writes member_info values into the header, putting a label on a second line after each
     * amount; for example, a total of 120.5 shows as 120.5 with its label below it. Nothing
     * changes when the response, its datas or its info is null.
     */
    private void describeView(MerchantShopLeft responseData) {
        if (responseData != null) {
            if (responseData.getDatas() != null&&responseData.getDatas().getInfo()!=null) {
                mMemberName1.setText(responseData.getDatas().getMember_info().getNow_money() + "");
                mMemberName.setText(responseData.getDatas().getMember_info().getMember_name());
                mGeneralIncome.setText(responseData.getDatas().getMember_info().getTotal_money() + "\n" + "总收入(元)");
                mCumulativeOrders.setText(responseData.getDatas().getMember_info().getWithdrawal() + "\n" + "已提现(元)");
                mStoreBrowses.setText(responseData.getDatas().getMember_info().getWithdrawal_num() + "\n" + "待审核提现(笔)");
                GlideLoadingUtil.loadImage(mActivity, responseData.getDatas().getMember_info().getMember_avatar(), mHeadPortrait, R.drawable.test_head);
            }
        }
    }

    /**
     * Sends the stored user token as the "key" query parameter. RxUtil.rxSchedulerHelper is
     * composed in to pick the threads for the request and its callbacks. Errors are only logged,
     * so the previous response and header stay as they were.
     */
    public void initData() {
        HashMap<String, String> queryParams_m = new HashMap<>();
        UserInfo.instance(getActivity());
        queryParams_m.put("key", UserInfo.getToken());

        apiService.merchantShop(queryParams_m)
                .compose(RxUtil.rxSchedulerHelper())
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
                        LogUtil.e("getMyCollectGoodsList onError", e);
                    }

                    @Override
                    public void onNext(MerchantShopLeft responseData) {
                        // The response is stored before painting so the grid listener and the
                        // header both work from the same object.
                        mMerchantShopLeft = responseData;
                        describeView(responseData);
                        if (dataList != null && dataList.size() > 0) {

                        }

                    }
                });


    }

    /**
     * Clears any cached list, starts a fresh request and pauses the adapter's load-more. After 300
     * ms it resets isErr, sets mCurrentCounter to 4, stops the spinner and re-enables load-more.
     * The spinner's stop is timed rather than tied to the request finishing, and the toast is
     * shown at once.
     */
    @Override
    public void onRefresh() {
        if (null != dataList && dataList.size() > 0) {
            dataList.clear();
        }
        initData();
        mAdapter.setEnableLoadMore(false);
        // new Handler() binds to the calling thread's looper; refresh callbacks arrive on the main
        // thread, so the delayed views are touched there.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                isErr = false;
                mCurrentCounter = 4;
                mSwipeRefreshLayout.setRefreshing(false);
                mAdapter.setEnableLoadMore(true);
            }
        }, 300);
        Toast.makeText(mActivity, "刷新完毕！", Toast.LENGTH_SHORT).show();
    }

    /**
     * Bound to the back arrow and the header title; only the back arrow acts, finishing the host
     * activity, while taps on the title fall into default.
     */
    @OnClick({R.id.iv_back, R.id.tv_header_center})
    public void onClick9(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                this.getActivity().finish();
                break;
            default:
                break;
        }
    }

    /**
     * Of the bound views only saleProxy and headMessage act: the first opens a fixed web page and
     * the second starts AddressBookActivity; the member and figure views reach default and do
     * nothing.
     */
    @OnClick({R.id.memberTeam, R.id.memberName1, R.id.generalIncome, R.id.cumulativeOrders, R.id.storeBrowses,
            R.id.headMessage, R.id.saleProxy})
    public void onClick8(View view) {
        switch (view.getId()) {
            case R.id.saleProxy:
                BaseWebViewActivity.jumpto(getActivity(), "http://www.shop-portal.example/aa?a=a");
                break;
            case R.id.headMessage:
                startActivity(new Intent(getActivity(), AddressBookActivity.class));
                break;
            default:
                break;
        }
    }

}
