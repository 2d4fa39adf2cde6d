/*
 * Shows a paged list of the user's orders for one order state, plus a two-column grid of suggested
 * goods when that list is empty. The state comes from the "type" argument, and addData fetches
 * page 1 into orderListBeen, which MineOrderAdapter displays. addMoreorder appends later pages
 * when the adapter asks for more. Row buttons open detail, logistics, chat, payment or comment
 * screens, or post cancel and confirm-receipt requests that remove the row on success. A full
 * reload runs when the view is created, on every resume, on pull-to-refresh, and when the host
 * activity sends message 1 through MyHandler.
 */
package com.selnerex.plum.fragment.mine;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.v4.app.Fragment;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.GridLayoutManager;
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
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.selnerex.plum.R;
import com.selnerex.plum.activity.mine.order.CheckLogistActivity;
import com.selnerex.plum.activity.mine.order.MineCommentActivity;
import com.selnerex.plum.activity.mine.order.MineOrderActivity;
import com.selnerex.plum.adapter.mine.MineNoOrderAdapter;
import com.selnerex.plum.adapter.mine.MineOrderAdapter;
import com.selnerex.plum.application.JxTinkerApplication;
import com.selnerex.plum.bean.CommonResponse;
import com.selnerex.plum.bean.MineOrderBean;
import com.selnerex.plum.bean.TestBean;
import com.selnerex.plum.bean.YouLikeBean;
import com.selnerex.plum.chat.ChatActivity;
import com.selnerex.plum.common.UrlConfig;
import com.selnerex.plum.common.base.BaseWebViewActivity;
import com.selnerex.plum.ioc.api.ApiService;
import com.selnerex.plum.ioc.bean.UserInfo;
import com.selnerex.plum.ioc.component.AppComponent;
import com.selnerex.plum.util.LogUtil;
import com.selnerex.plum.util.RxUtil;
import com.selnerex.plum.util.ToastUtils;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class MineOrderFragment extends Fragment implements SwipeRefreshLayout.OnRefreshListener {
    private UserInfo userInfo;
    @BindView(R.id.rcl_order)
    RecyclerView rclOrder;
    @BindView(R.id.rcl_noorder)
    RecyclerView rclNoorder;
    @BindView(R.id.swip_order)
    SwipeRefreshLayout orderSwip;
    private MineOrderAdapter adapter;
    private AppComponent appComponent;
    private ApiService apiService;
    private List<TestBean> orders = new ArrayList<>();
    /**
     * Backing list shared with adapter: addData clears and refills it, adapter.addData appends
     * later pages to it, and every click handler reads an order from it by row position.
     */
    private List<MineOrderBean.DatasBean.OrderGroupListBean.OrderListBean> orderListBeen;
    private MineNoOrderAdapter noAdapter;
    /**
     * Backing list for the empty-state grid, filled only by addNoData.
     */
    private List<YouLikeBean.DatasBean.SaleListBean> noOrders;
    private LinearLayout linearLayout_header;
    /**
     * Argument value "1" to "5", mapped to the server's state_type ("" for "1", then state_new,
     * state_pay, state_send and state_noeval); it must be non-null before addData runs.
     */
    private String type;
    private MineOrderActivity orderActivity;
    /**
     * page is the last page requested; page_total is the page count from the latest page-1
     * response.
     */
    private int page = 1, page_total;
    private String state_type;
    public MineOrderFragment.MyHandler mHandler;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_mine_order, container, false);
        // Views must be bound before initData, since initData uses rclOrder, rclNoorder and
        // orderSwip.
        ButterKnife.bind(this, view);
        initData();
        return view;
    }


    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // The host must be a MineOrderActivity, or this cast throws ClassCastException.
        orderActivity = (MineOrderActivity) context;
        mHandler = new MineOrderFragment.MyHandler(orderActivity);
        // The activity gets this handler so it can ask the fragment to reload by sending a message
        // with what == 1.
        orderActivity.setHandler(mHandler);
    }

    private void initData() {
        userInfo = UserInfo.instance(getContext());
        noOrders = new ArrayList<>();
        appComponent = ((JxTinkerApplication) getActivity().getApplication()).getJxTinkerApplicationLike().getAppComponent();
        apiService = appComponent.getApiService();
        orderListBeen = new ArrayList<>();
        rclOrder.setVisibility(View.VISIBLE);
        rclNoorder.setVisibility(View.GONE);
        // Inflated with no parent, so it can be attached freely as the grid adapter's header view.
        linearLayout_header = (LinearLayout) LayoutInflater.from(getActivity()).inflate(R.layout.item_noorder_header, null);
        if (getArguments() != null) {
            // Without arguments type stays null, and the type.equals calls in addData, reached a
            // few lines below, would throw.
            type = getArguments().getString("type");
        }
        adapter = new MineOrderAdapter(getActivity(), R.layout.item_order, orderListBeen, type);


        // The request is asynchronous; the adapter already holds orderListBeen, so the reply's
        // notifyDataSetChanged updates the list once it is attached below.
        addData();
        rclOrder.setLayoutManager(new LinearLayoutManager(getActivity()));
        adapter.openLoadAnimation(BaseQuickAdapter.ALPHAIN);
        rclOrder.setAdapter(adapter);

        noAdapter = new MineNoOrderAdapter(getActivity(), noOrders);
        noAdapter.addHeaderView(linearLayout_header);
        rclNoorder.setLayoutManager(new GridLayoutManager(getActivity(), 2));
        rclNoorder.setAdapter(noAdapter);


        rclOrder.addOnItemTouchListener(new OnItemClickListener() {
            @Override
            public void onSimpleItemClick(BaseQuickAdapter adapter, View view, int position) {
                // The order id and shipping code become query parameters of the web order-detail
                // page.
                String orderId = orderListBeen.get(position).getOrder_id();
                String shipping_code = orderListBeen.get(position).getShipping_code();
                String url = UrlConfig.BASE_URL + "wap/tmpl/member/order_detail.html?order_id=" + orderId + "&shipping_code=" + shipping_code;
                LogUtil.i("订单详情url", url);
                BaseWebViewActivity.jumpto(getContext(), url);
            }
        });
        //订单点击事件
        rclOrder.addOnItemTouchListener(new OnItemChildClickListener() {
            @Override
            public void onSimpleItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                switch (view.getId()) {
                    case R.id.tv_daifukuan_sell://联系卖家      联系卖家之前需要判断一下是不是自己所在的聊
                        chatToSell(position);
                        break;
                    case R.id.tv_daifukuan_off://取消订单
                        offOrder(position);
                        break;
                    case R.id.tv_daifukuan_pay://付款
                        payOrder(position);
                        break;
                    case R.id.tv_daishouhuo_wuliu://查看物流
                        chaKanwuliu(position);
                        break;
                    case R.id.tv_daishouhuo_right: //确认收货
                        shouHuo(position);
                        break;
                    case R.id.tv_daipingjia_wuliu://查看物流
                        chaKanwuliu(position);
                        break;
                    case R.id.tv_daipingjia_to: //点击评价
                        LogUtil.i("评价d");
                        startActivity(new Intent(getContext(), MineCommentActivity.class).putExtra("orderid", orderListBeen.get(position).getOrder_id()));
                        break;
                    default:
                        break;
                }
            }
        });


        //加载更多订单
        adapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                addMoreorder();
            }
        }, rclOrder);

        orderSwip.setOnRefreshListener(this);
        orderSwip.setColorSchemeColors(Color.rgb(47, 223, 189));

        rclNoorder.addOnItemTouchListener(new OnItemClickListener() {
            @Override
            public void onSimpleItemClick(BaseQuickAdapter adapter, View view, int position) {
                String goodId = noOrders.get(position).getGoods_id();

                // The user's token is passed as the "key" parameter so the web page can act for
                // this user.
                String url = UrlConfig.BASE_URL + "wap/tmpl/product_detail.html?goods_id=" + goodId + "&key=" + userInfo.getToken();
                LogUtil.i("商品详情", "goods_id=" + goodId);
                BaseWebViewActivity.jumpto(getContext(), url);
            }
        });

        rclOrder.setOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
            }

            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                // The top of the first visible child is used as a test for being scrolled to the
                // top. For example, a top of -30 means the first row is partly scrolled off, so
                // swipe-to-refresh is turned off. A top of 0, or an empty list, turns it back on.
                int topRowVerticalPosition =
                        (recyclerView == null || recyclerView.getChildCount() == 0) ?
                                0 : recyclerView.getChildAt(0).getTop();

                orderSwip.setEnabled(topRowVerticalPosition >= 0);
            }
        });

    }

    /**
     * Opens CheckLogistActivity with the row's shipping code and order id as extras.
     */
    private void chaKanwuliu(int position) {
        String shipping_code = orderListBeen.get(position).getShipping_code();
        String order_id = orderListBeen.get(position).getOrder_id();
        Intent intent = new Intent(getContext(), CheckLogistActivity.class);
        intent.putExtra("shipping_code", shipping_code);
        intent.putExtra("order_id", order_id);
        startActivity(intent);
    }


    /**
     * Opens a one-to-one chat keyed by the seller's mobile number. When that number equals the
     * current user's own mobile, a toast is shown instead of opening the chat.
     */
    private void chatToSell(int position) {
        String sellPhone = orderListBeen.get(position).getSeller_mobile();
        LogUtil.i("卖家手机号", sellPhone);
        String name = orderListBeen.get(position).getSeller_mobile();
        if (!userInfo.getMobile().equals(sellPhone)) {
            Intent intent = new Intent(getContext(), ChatActivity.class);
            intent.putExtra("userId", sellPhone);
            intent.putExtra("toNickName", name);
            intent.putExtra("chatType", 1);
            startActivity(intent);
        } else {
            ToastUtils.makeShortText(getContext(), "亲,您不能和自己聊天哦");

        }


    }

    /**
     * 添加更多订单
     */
    private void addMoreorder() {
        // This local shadows the field; if type matches none of "1" to "5" it stays null and is
        // sent as null.
        String state_type = null;
        // The page number goes up before the request is made, and it is rolled back when the
        // request fails. A retry after loadMoreFail therefore asks for the same page again.
        page++;
        Map<String, String> map = new HashMap<>();
        map.put("key", userInfo.getToken());
        if (type.equals("1")) {
            map.put("state_type", "");
            state_type = "";
        }
        if (type.equals("2")) {
            map.put("state_type", "state_new");
            state_type = "state_new";
        }
        if (type.equals("3")) {
            map.put("state_type", "state_pay");
            state_type = "state_pay";
        }
        if (type.equals("4")) {
            map.put("state_type", "state_send");
            state_type = "state_send";
        }
        if (type.equals("5")) {
            map.put("state_type", "state_noeval");
            state_type = "state_noeval";
        }
        map.put("curpage", page + "");
        map.put("page", "10");
        LogUtil.i("订单参数", "state_type=" + state_type + " curpage=" + page);
        // The request is built from its positional arguments (token, state_type, page, "5"), not
        // from map.
        apiService.getOrderData(userInfo.getToken(), state_type, page + "", "5").compose(RxUtil.<MineOrderBean>rxSchedulerHelper()).subscribe(new Subscriber<MineOrderBean>() {
            @Override
            public void onCompleted() {
            }

            @Override
            public void onError(Throwable e) {
                ToastUtils.makeShortText(getActivity(), "网络错误,请稍后重试");
                LogUtil.i("订单错误", e.toString());
                page--;
                adapter.loadMoreFail();
            }

            @Override
            public void onNext(MineOrderBean mineOrderBean) {

                int code = mineOrderBean.getCode();
                if (code == 200) {
                    LogUtil.i("分页", "page=" + page + "total=" + mineOrderBean.getPage_total());
                    // Example: with page_total 3, requests for pages 2 and 3 append rows, and page
                    // 4 ends loading. page then stays at 4 until addData resets it to 1.
                    if (page > mineOrderBean.getPage_total()) {
                        adapter.loadMoreEnd();
                    } else {

                        List<MineOrderBean.DatasBean.OrderGroupListBean.OrderListBean> listBeen = new ArrayList<>();
                        List<MineOrderBean.DatasBean.OrderGroupListBean> groupListBeen = mineOrderBean.getDatas().getOrder_group_list();
                        // The response groups orders; each group's order_list is concatenated in
                        // group order into one flat list.
                        for (MineOrderBean.DatasBean.OrderGroupListBean groupListBean : groupListBeen) {
                            listBeen.addAll(groupListBean.getOrder_list());
                        }

                        adapter.addData(listBeen);
                        adapter.loadMoreComplete();
                    }
                }
                if (code == 400) {
                    ToastUtils.makeShortText(getActivity(), mineOrderBean.getError());
                    page--;
                    adapter.loadMoreFail();
                }

            }
        });

    }


    /**
     * Opens the payment page in a web view, using the row's pay_sn as the group payment number and
     * alipay as the fixed payment code.
     */
    private void payOrder(int position) {

        String key = userInfo.getToken();
        String groupid = orderListBeen.get(position).getPay_sn();

        //拼接链接
        //支付宝

        String url = UrlConfig.BASE_PAY_URL + "mobile/index.php?act=member_payment&op=pay_new&key=" + key + "&pay_sn=" + groupid + "&password=&rcb_pay=0&pd_pay=0&payment_code=alipay";

        LogUtil.i("付款地址", "pay_sn=" + groupid);
        BaseWebViewActivity.jumpto(getContext(), url);
    }

    /**
     * 取消订单
     */
    private void offOrder(int position) {
        // Posts a cancel request for the row's order; only a code 200 reply changes the list.
        Map<String, String> map = new HashMap<>();
        map.put("key", userInfo.getToken());
        map.put("order_id", orderListBeen.get(position).getOrder_id());
        apiService.offOrder(map)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                        new Subscriber<CommonResponse>() {
                            @Override
                            public void onCompleted() {

                            }

                            @Override
                            public void onError(Throwable e) {
                                LogUtil.i("获取错误", e.toString());
                            }

                            @Override
                            public void onNext(CommonResponse commonResponse) {
                                int code = commonResponse.getCode();
                                if (code == 200) {
                                    // position was captured when the button was clicked, so the
                                    // row removed is the one at that index when the reply arrives.
                                    adapter.remove(position);
                                    int count = adapter.getItemCount();
                                    // After the last row is removed the grid is shown. It is not
                                    // refetched here, so it shows whatever noOrders already holds.
                                    if (count == 0) {
                                        rclOrder.setVisibility(View.GONE);
                                        rclNoorder.setVisibility(View.VISIBLE);
                                    }
                                }

                                if (code == 400) {
                                    ToastUtils.makeShortText(getContext(), commonResponse.getError());
                                }
                            }
                        });
    }

    private void shouHuo(int position) {
        Map<String, String> map = new HashMap<>();
        map.put("key", userInfo.getToken());
        map.put("order_id", orderListBeen.get(position).getOrder_id());
        LogUtil.i("确认收货", "order_id=" + map.get("order_id"));
        apiService.shouHuo(map)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                        new Subscriber<CommonResponse>() {
                            @Override
                            public void onCompleted() {

                            }

                            @Override
                            public void onError(Throwable e) {
                                LogUtil.i("获取错误", e.toString());
                            }

                            @Override
                            public void onNext(CommonResponse commentBean) {

                                int code = commentBean.getCode();
                                if (code == 200) {
                                    ToastUtils.makeShortText(getContext(), "确认成功");
                                    // getActivity() is null if the fragment was detached before
                                    // the reply arrived, so upData is only called while attached.
                                    MineOrderActivity activity = (MineOrderActivity) getActivity();
                                    if (activity != null) {
                                        activity.upData();
                                    }
                                    adapter.remove(position);
                                    if (adapter.getItemCount() == 0) {

                                        rclOrder.setVisibility(View.GONE);
                                        rclNoorder.setVisibility(View.VISIBLE);
                                    }
                                } else if (code == 400) {
                                    ToastUtils.makeShortText(getContext(), commentBean.getError());
                                }
                            }
                        });
    }


    /**
     * Loads suggested goods with an empty parameter map and replaces the grid's contents on code
     * 200.
     */
    private void addNoData() {
        Map<String, String> map = new HashMap<>();
        apiService.getYouLikeData(map)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                        new Subscriber<YouLikeBean>() {
                            @Override
                            public void onCompleted() {

                            }

                            @Override
                            public void onError(Throwable e) {

                                ToastUtils.makeShortText(getActivity(), "网络错误,请稍后重试");
                                LogUtil.i("猜你喜欢", e.toString());

                            }

                            @Override
                            public void onNext(YouLikeBean youLikeBean) {
                                int code = youLikeBean.getCode();
                                if (code == 200) {

                                    noOrders.clear();
                                    noOrders.addAll(youLikeBean.getDatas().getSale_list());
                                    noAdapter.notifyDataSetChanged();
                                }
                                if (code == 400) {
                                    ToastUtils.makeShortText(getActivity(), youLikeBean.getError());
                                }

                            }
                        });
    }

    /**
     * Full reload: resets paging to page 1, replaces orderListBeen with that page's orders, and
     * switches between the order list and the empty-state grid.
     */
    public void addData() {
        LogUtil.i("订单type", type);
        // Resetting to 1 is what lets addMoreorder count up from page 2 again after a refresh.
        page = 1;
        orders.clear();
        Map<String, String> map = new HashMap<>();
        map.put("key", userInfo.getToken());
        if (type.equals("1")) {
            map.put("state_type", "");
            state_type = "";
        }
        if (type.equals("2")) {
            map.put("state_type", "state_new");
            state_type = "state_new";
        }
        if (type.equals("3")) {
            map.put("state_type", "state_pay");
            state_type = "state_pay";
        }
        if (type.equals("4")) {
            map.put("state_type", "state_send");
            state_type = "state_send";
        }
        if (type.equals("5")) {
            map.put("state_type", "state_noeval");
            state_type = "state_noeval";
        }
        map.put("curpage", page + "");
        map.put("page", "10");

        LogUtil.i("订单参数1", "state_type=" + state_type + " curpage=" + page);

        apiService.getOrderData(userInfo.getToken(), state_type, page + "", "5").compose(RxUtil.<MineOrderBean>rxSchedulerHelper()).subscribe(new Subscriber<MineOrderBean>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {

                ToastUtils.makeShortText(getActivity(), "网络错误,请稍后重试");
                LogUtil.i("订单错误", e.toString());
                orderSwip.setRefreshing(false);

            }

            @Override
            public void onNext(MineOrderBean mineOrderBean) {
                int code = mineOrderBean.getCode();
                if (code == 200) {
                    // The refresh spinner is stopped on code 200, and also after an error or a
                    // code 400.
                    orderSwip.setRefreshing(false);
                    page_total = mineOrderBean.getPage_total();
                    // Clear, refill and notify keep the adapter on the same list instance it was
                    // constructed with.
                    orderListBeen.clear();

                    List<MineOrderBean.DatasBean.OrderGroupListBean> groupListBeen = mineOrderBean.getDatas().getOrder_group_list();
                    for (MineOrderBean.DatasBean.OrderGroupListBean groupListBean : groupListBeen) {
                        orderListBeen.addAll(groupListBean.getOrder_list());
                    }

                    adapter.notifyDataSetChanged();

                    LogUtil.i("订单长度", "type:" + type + "  " + mineOrderBean.getDatas().getOrder_group_list().size());

                    // An empty first page hides the list and loads the suggestion grid instead.
                    if (orderListBeen.size() == 0) {
                        rclOrder.setVisibility(View.GONE);
                        rclNoorder.setVisibility(View.VISIBLE);
                        addNoData();
                    } else {
                        rclOrder.setVisibility(View.VISIBLE);
                        rclNoorder.setVisibility(View.GONE);
                    }

                }

                if (code == 400) {
                    ToastUtils.makeShortText(getActivity(), mineOrderBean.getError());
                    orderSwip.setRefreshing(false);
                }

            }
        });
    }


    @Override
    public void onRefresh() {
        // Pull-to-refresh reuses the full reload, which stops the spinner on every outcome.
        addData();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Runs after onCreateView as well, so the first display fetches page 1 twice; it also
        // picks up changes made on other screens.
        addData();
    }


    /**
     * Lets the host activity ask for a reload. The activity is held through a WeakReference, so
     * the handler does not keep it in memory.
     */
    public class MyHandler extends Handler {
        private final WeakReference<MineOrderActivity> mActivity;

        public MyHandler(MineOrderActivity activity) {
            mActivity = new WeakReference<>(activity);
        }

        @Override
        public void handleMessage(Message msg) {

            // Only what == 1 is handled; any other message is ignored.
            switch (msg.what) {
                case 1:
                    addData();
                    break;
            }
        }

    }

}
