/*
 * Shows the signed-in member's shop listings filtered by a status tab, with pull-to-refresh,
 * paging ten items at a time, and delete and edit buttons on each row. getShopData resets to page
 * 1 and replaces the list. addMoreData, called from the adapter's load-more hook, requests the
 * next page and appends it. Both map the "type" argument to a releaseClaimStatus value and work
 * out the page count from the server's total. The list is fetched when the view is created, on
 * every resume and on refresh. Delete removes a row only after the server confirms, and edit opens
 * ShopPublishActivity for that store.
 */
package com.selnerex.plum.fragment.mine.shop;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.selnerex.plum.R;
import com.selnerex.plum.activity.mine.shop.claim.ShopPublishActivity;
import com.selnerex.plum.adapter.mine.ShopInfoListAdapter;
import com.selnerex.plum.bean.TestNewGroupData;
import com.selnerex.plum.bean.shop.ShopInfoListBean;
import com.selnerex.plum.fragment.BaseFragment;
import com.selnerex.plum.ioc.bean.UserInfo;
import com.selnerex.plum.util.LogUtil;
import com.selnerex.plum.util.RxUtil;
import com.selnerex.plum.util.ToastUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import rx.Subscriber;

public class ShopInfoFragment extends BaseFragment implements SwipeRefreshLayout.OnRefreshListener {

    @BindView(R.id.rcl_shopinfo)
    RecyclerView rclShopinfo;
    @BindView(R.id.swip_claim_shop)
    SwipeRefreshLayout swipClaimShop;
    /**
     * Empty-state view, shown in place of the list when a response has no data or the last row is
     * deleted.
     */
    @BindView(R.id.ll_shop_no)
    LinearLayout llNothing;
    private ShopInfoListAdapter shopAdapter;
    private List<ShopInfoListBean.DataBean> shopInfoData = new ArrayList<>();
    /**
     * Loaded in initView; it supplies the member name for list requests, while the token comes
     * from the static UserInfo.getToken().
     */
    private UserInfo userInfo;
    /**
     * Status tab taken from the "type" argument. "1" to "4" map to releaseClaimStatus "", "0", "1"
     * and "2"; any other value leaves that key out of the request.
     */
    private String type;
    /**
     * Total count divided by 10.0, so it can be fractional: 25 items give 2.5. It is zero until
     * the first response arrives.
     */
    private double totalPage;
    /**
     * Last page requested; getShopData resets it to 1, and it is advanced before each load-more
     * request.
     */
    private int page = 1;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_claim_shop, container, false);
        ButterKnife.bind(this, view);
        // initView creates the adapter that initData attaches its listeners to, so it must run
        // first; it also sends the first list request.
        initView();
        initData();
        return view;
    }

    private void initData() {
        // The adapter calls this when it wants the next page.
        shopAdapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                addMoreData();
            }
        }, rclShopinfo);
        // Child-click listener on the list: the two row buttons are told apart by view ID, and
        // position indexes shopInfoData.
        rclShopinfo.addOnItemTouchListener(new OnItemChildClickListener() {
            @Override
            public void onSimpleItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                switch (view.getId()) {
                    case R.id.tv_shopinfo_delete:
                        deleteShopInfo(position);
                        break;
                    case R.id.tv_shopinfo_set:
                        Intent intent = new Intent(getContext(), ShopPublishActivity.class);
                        intent.putExtra("type", "set");
                        // The store ID travels as a String extra, alongside type "set".
                        intent.putExtra("storeId", "" + shopInfoData.get(position).getStoreId());
                        startActivity(intent);
                        break;
                }
            }
        });
    }

    @Override
    public void onResume() {
        super.onResume();
        // Reloads from page 1 on every resume, so changes made in the publish screen appear on
        // return; on first display this follows the request initView already sent.
        getShopData();
    }

    /**
     * 删除发布内容
     */
    private void deleteShopInfo(int position) {
        Map<String, String> map = new HashMap<>();
        // The store ID is read before the request, and the same position is passed to remove when
        // the request succeeds.
        int storeId = shopInfoData.get(position).getStoreId();
        map.put("key", UserInfo.getToken());
        map.put("storeId", storeId + "");
        apiServiceInJava.deleteShopInfo(map)
                .compose(RxUtil.rxSchedulerHelper())
                .subscribe(new Subscriber<TestNewGroupData>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        LogUtil.i("获取错误", e.toString());
                        ToastUtils.makeShortText(getContext(), "获取错误,请刷新重试");
                    }

                    @Override
                    public void onNext(TestNewGroupData testNewGroupData) {
                        int code = testNewGroupData.getCode();
                        if (code == 0) {
                            ToastUtils.makeShortText(getContext(), "删除成功");
                            // After the removal, the list and the empty-state view are swapped
                            // according to how many items the adapter still reports.
                            shopAdapter.remove(position);
                            int nodata = shopAdapter.getItemCount();
                            if (nodata != 0) {
                                rclShopinfo.setVisibility(View.VISIBLE);
                                llNothing.setVisibility(View.GONE);
                            } else {
                                rclShopinfo.setVisibility(View.GONE);
                                llNothing.setVisibility(View.VISIBLE);
                            }
                        } else {
                            ToastUtils.makeShortText(getContext(), testNewGroupData.getMsg());
                        }
                    }
                });
    }

    private void addMoreData() {
        // With totalNum 25, totalPage is 2.5, so page 1 and then page 2 both pass this check and
        // fetch the next page. If no response has arrived yet, totalPage is 0, so 1 > 0 ends
        // loading without a request.
        if (page > totalPage) {
            shopAdapter.loadMoreEnd();
        } else {
            // Incremented before the call, so the request asks for the page after the last one
            // loaded.
            page++;
            Map<String, String> map = new HashMap<>();
            map.put("key", UserInfo.getToken());
            map.put("memberName", userInfo.getMember_name());
            // Same type-to-status mapping as getShopData.
            if (type.equals("1")) {
                map.put("releaseClaimStatus", "");
            } else if (type.equals("2")) {
                map.put("releaseClaimStatus", "0");
            } else if (type.equals("3")) {
                map.put("releaseClaimStatus", "1");
            } else if (type.equals("4")) {
                map.put("releaseClaimStatus", "2");
            }
            map.put("page", page + "");
            map.put("pageSize", "10");
            LogUtil.i("列表参数", map.toString());
            apiServiceInJava.getShopInfoList(map)
                    .compose(RxUtil.rxSchedulerHelper())
                    .subscribe(new Subscriber<ShopInfoListBean>() {
                        @Override
                        public void onCompleted() {

                        }

                        @Override
                        public void onError(Throwable e) {
                            LogUtil.i("获取错误", e.toString());
                        }

                        @Override
                        public void onNext(ShopInfoListBean shopInfoListBean) {
                            int code = shopInfoListBean.getCode();
                            if (code == 0) {
                                // A null page switches to the empty-state view and appends
                                // nothing.
                                if (shopInfoListBean.getData() == null) {
                                    llNothing.setVisibility(View.VISIBLE);
                                    rclShopinfo.setVisibility(View.GONE);
                                } else {
                                    rclShopinfo.setVisibility(View.VISIBLE);
                                    llNothing.setVisibility(View.GONE);
                                    swipClaimShop.setRefreshing(false);
                                    // Recomputed from each page's total. When the page just
                                    // fetched reaches it (page 3 of 2.5, for example) loadMoreEnd
                                    // is called; otherwise loadMoreComplete allows another load.
                                    totalPage = shopInfoListBean.getTotalNum() / 10.0;
                                    LogUtil.i("分页", page + "    " + totalPage);
                                    if (page >= totalPage) {
                                        shopAdapter.loadMoreEnd();
                                    } else {
                                        shopAdapter.loadMoreComplete();
                                    }
                                    // addData appends to the adapter, whereas getShopData clears
                                    // and refills the list.
                                    shopAdapter.addData(shopInfoListBean.getData());
                                }
                            } else {
                                ToastUtils.makeShortText(getContext(), shopInfoListBean.getMsg());
                            }
                        }
                    });

        }
    }

    private void initView() {
        // Loaded before any request, since both list requests read the member name from it.
        userInfo = UserInfo.instance(getContext());
        rclShopinfo.setLayoutManager(new LinearLayoutManager(getContext()));
        shopAdapter = new ShopInfoListAdapter(shopInfoData);
        if (this.getArguments() != null) {
            type = getArguments().getString("type");
        }
        swipClaimShop.setOnRefreshListener(this);
        swipClaimShop.setColorSchemeColors(Color.rgb(47, 223, 189));
        // The adapter is set before getShopData runs, so results are displayed through it.
        rclShopinfo.setAdapter(shopAdapter);
        shopAdapter.openLoadAnimation(BaseQuickAdapter.ALPHAIN);
        getShopData();
    }

    private void getShopData() {
        // Every full reload restarts paging from page 1.
        page = 1;
        Map<String, String> map = new HashMap<>();
        map.put("key", UserInfo.getToken());
        map.put("memberName", userInfo.getMember_name());
        if (type.equals("1")) {
            map.put("releaseClaimStatus", "");
        } else if (type.equals("2")) {
            map.put("releaseClaimStatus", "0");
        } else if (type.equals("3")) {
            map.put("releaseClaimStatus", "1");
        } else if (type.equals("4")) {
            map.put("releaseClaimStatus", "2");
        }
        map.put("pageSize", "10");
        map.put("page", page + "");
        LogUtil.i("店铺信息参数", "type=" + type + "------" + map.toString());
        apiServiceInJava.getShopInfoList(map)
                .compose(RxUtil.rxSchedulerHelper())
                .subscribe(new Subscriber<ShopInfoListBean>() {

                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        LogUtil.i("获取错误", e.toString());
                        swipClaimShop.setRefreshing(false);
                        ToastUtils.makeShortText(getContext(), "获取错误,请刷新重试");
                    }

                    @Override
                    public void onNext(ShopInfoListBean shopInfoListBean) {
                        int code = shopInfoListBean.getCode();
                        if (code == 0) {
                            swipClaimShop.setRefreshing(false);
                            // Null data shows the empty-state view; any non-null list, even an
                            // empty one, shows the list.
                            if (shopInfoListBean.getData()== null) {
                                llNothing.setVisibility(View.VISIBLE);
                                rclShopinfo.setVisibility(View.GONE);
                            } else {
                                rclShopinfo.setVisibility(View.VISIBLE);
                                llNothing.setVisibility(View.GONE);
                            }
                            totalPage = shopInfoListBean.getTotalNum() / 10.0;
                            // With totalNum 10, totalPage is 1.0 and 1 >= 1.0 ends loading; with
                            // 11 it is 1.1, so more can load.
                            if (page >= totalPage) {
                                shopAdapter.loadMoreEnd();
                            } else {
                                shopAdapter.loadMoreComplete();
                            }
                            // Clearing and refilling in place keeps the list the adapter was built
                            // with; null data leaves it empty.
                            shopInfoData.clear();
                            if (shopInfoListBean.getData() != null) {
                                shopInfoData.addAll(shopInfoListBean.getData());
                            }
                            LogUtil.i("店铺列表1", shopInfoData.size() + "");
                            shopAdapter.notifyDataSetChanged();
                        } else {
                            swipClaimShop.setRefreshing(false);
                            ToastUtils.makeShortText(getContext(), shopInfoListBean.getMsg());
                        }
                    }
                });
    }

    @Override
    public String getFragmentName() {
        return "ShopInfoFragment";
    }

    @Override
    public void onRefresh() {
        getShopData();
    }
}
