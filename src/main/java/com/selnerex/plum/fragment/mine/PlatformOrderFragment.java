/*
 * Shows a paged list of platform orders for a status and type passed in as arguments, and handles
 * the actions on each row. attachView reads the arguments and wires up the RecyclerView, initDatas
 * loads page 1, and each load-more request fetches the next page through the same requestInternet.
 * Row buttons lead to logistics info, a delivery choice, an order check followed by a payment
 * sheet, or a receipt confirmation. The clicked row's index is kept in mPosition so that a later
 * payment or activity result can remove that row. After a completed action the host
 * PlatformOrderActivity is asked to refresh its lists, and every request subscription lives in one
 * CompositeSubscription that is cleared with the view.
 */
package com.selnerex.plum.fragment.mine;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.selnerex.plum.R;
import com.selnerex.plum.activity.mine.order.LogisticsAndOffLineDistributionActivity;
import com.selnerex.plum.activity.mine.order.PlatformOrderActivity;
import com.selnerex.plum.activity.mine.order.PlatformOrderDetailActivity;
import com.selnerex.plum.adapter.mine.PlatformOrderAdapter;
import com.selnerex.plum.bean.CheckOrderBean;
import com.selnerex.plum.bean.ConfirmReceiptBean;
import com.selnerex.plum.bean.PlatformOrderBean;
import com.selnerex.plum.common.UrlConfig;
import com.selnerex.plum.common.base.BaseWebViewActivity;
import com.selnerex.plum.ioc.api.ApiService;
import com.selnerex.plum.ioc.bean.UserInfo;
import com.selnerex.plum.ioc.component.FragmentComponent;
import com.selnerex.plum.mvp.base.BaseContract;
import com.selnerex.plum.mvp.base.BasePayFragment;
import com.selnerex.plum.pay.model.KeyLibs;
import com.selnerex.plum.pay.model.PayType;
import com.selnerex.plum.util.ActionSheetDialog;
import com.selnerex.plum.util.RxUtil;
import com.selnerex.plum.util.ToastUtils;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

import rx.Observer;
import rx.subscriptions.CompositeSubscription;

public class PlatformOrderFragment extends BasePayFragment implements BaseQuickAdapter.RequestLoadMoreListener{

    private static final String STATUS = "status";
    private static final String TYPE = "type";
    /**
     * Request code for the detail screen opened by a row tap; a RESULT_OK answer removes the row.
     */
    public static final int SUCCESS_PAY_REQUEST_CODE = 4;                   /**成功请求的标志*/
    /**
     * Request code for the delivery screen opened from the type 2 sheet; onActivityResult handles
     * it the same way as the detail result.
     */
    public static final int CONFIRM_DELIVER_REQUEST_CODE = 5;               /**确认发货请求的标志*/
    @BindView(R.id.rcl_platform_order) RecyclerView mRecyclerView;
    @Inject ApiService mApiService;
    private PlatformOrderAdapter mAdapter;
    private String mStatus;
    private String mType;
    /**
     * Next page to fetch, starting at 1; requestInternet(true) resets it, onLoadMoreRequested
     * raises it and a failed load lowers it.
     */
    private int mPage = 1;
    private UserInfo mUserInfo;
    /**
     * Adapter index of the last clicked row, -1 until a click happens; successPay and
     * onActivityResult remove the row at this index, so it must still point at the same row when
     * the result arrives.
     */
    private int mPosition = -1;
    /**
     * Empty-state view, inflated once in attachView and attached only after a first-page load.
     */
    private View emptyView;
    /**
     * Holds every request subscription; it is only cleared, never unsubscribed, so it keeps
     * accepting new requests after the view is recreated.
     */
    private final CompositeSubscription mSubscriptions = new CompositeSubscription();
    @Override
    public int getLayoutResId() {
        return R.layout.fragment_platform_order;
    }

    @Override
    protected void setupFragmentComponent(FragmentComponent fragmentComponent) {
            fragmentComponent.inject(this);
    }

    /**
     * The values go into the arguments Bundle, which the framework keeps when it recreates the
     * fragment; attachView reads them back.
     */
    public static PlatformOrderFragment newInstance(String status, String type) {
        PlatformOrderFragment  fragment = new PlatformOrderFragment();
        Bundle  bundle = new Bundle();
        bundle.putString(STATUS, status);
        bundle.putString(TYPE, type);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return super.onCreateView(inflater, container, savedInstanceState);
    }

    @Override
    public void onDestroyView() {
        // Unsubscribes pending requests before the view goes away, so no response callback reaches
        // the adapter afterwards.
        mSubscriptions.clear();
        super.onDestroyView();
    }

    @Override
    public void configViews() {


    }

    @Override
    public BaseContract.BasePresenter<? extends BaseContract.BaseView> getPresenter() {
        return null;
    }

    @Override
    public void attachView() {
        // Expects the arguments Bundle set by newInstance; a fragment created without it would
        // throw here.
        mStatus = getArguments().getString(STATUS);
        mType = getArguments().getString(TYPE);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));

        // Inflated with the list as parent but not attached, so it gets layout params suited to
        // the RecyclerView.
        emptyView = LayoutInflater.from(getActivity()).inflate(R.layout.platform_order_empty_view, mRecyclerView, false);
        TextView tv_gotobuy_collect = emptyView.findViewById(R.id.tv_gotobuy_collect);

        // Type "2" lists hide the shortcut button on the empty view; any other type, including
        // null, shows it.
        if("2".equals(mType)){
            tv_gotobuy_collect.setVisibility(View.GONE);
        }else{
            tv_gotobuy_collect.setVisibility(View.VISIBLE);
        }

        // One listener handles both child-button taps and whole-row taps; each first records the
        // position so later results can find the row.
        mRecyclerView.addOnItemTouchListener(new OnItemChildClickListener() {
            @Override
            public void onSimpleItemChildClick(BaseQuickAdapter adapter, View view, final int position) {
                mPosition = position;
                final List<PlatformOrderBean.DatasBean> datasBeanList = adapter.getData();
                final PlatformOrderBean.DatasBean datasBean = datasBeanList.get(position);
                switch (view.getId()) {
                    case R.id.tv_express:
                        String logic_name = datasBean.getLogic_name();      //物流名称
                        String logic_number = datasBean.getLogic_number();  //物流单号
                        // An empty carrier name does nothing. The fixed self-delivery label shows
                        // the seller's name and phone in a dialog, and any other name opens a
                        // tracking web page built from the carrier name and tracking number.
                        if(!TextUtils.isEmpty(logic_name)){
                            if(logic_name.equals("自配货")){
                                String name = datasBean.getSel_name();
                                String phone = datasBean.getSel_mobile();
                                AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
                                final String[] items = new String[]{
                                        "配送联系人:"+name,
                                        "联系电话"+phone,
                                };
                                // Picking either line only dismisses the dialog.
                                builder.setItems(items, new DialogInterface.OnClickListener() {
                                    @Override
                                    public void onClick(DialogInterface dialog, int which) {
                                        dialog.dismiss();
                                    }
                                }).setTitle("物流信息").show();
                            }else{
                                BaseWebViewActivity.jumpto(getActivity(),"http://m.kuaidi100.com/index_all.html?type="+logic_name+"s"+"&postid="+logic_number);
                            }

                        }
                        break;
                    case R.id.tv_activity:
                        // Opens a fixed activity page in the web view; the row's data is not used.
                        BaseWebViewActivity.jumpto(getActivity(), UrlConfig.BASE_URL+"mobile/index.php?m=activeapp&a=toloaddown&type=2&uid=49768&bra_id=33#itpop");

                        break;
                    case R.id.tv_haspay:
                        // For type "2" the button offers a delivery choice instead of payment or
                        // receipt, and the return skips the status checks below.
                        if("2".equals(mType)){
                            ActionSheetDialog.OnSheetItemClickListener onItemClick = new ActionSheetDialog.OnSheetItemClickListener() {
                                @Override
                                public void onClick(int which) {
                                    // A sheet index of 1 sends what 0 to the delivery screen and
                                    // any other index sends what 1; for example, which 2 gives
                                    // what 1.
                                    int what = 1;
                                    if(which == 1){
                                        what = 0;
                                    }
                                    startActivityForResult(new Intent(getActivity(), LogisticsAndOffLineDistributionActivity.class).
                                            putExtra("order_id",datasBean.getId()).putExtra("what",what),CONFIRM_DELIVER_REQUEST_CODE);
                                }
                            };

                            new ActionSheetDialog(getActivity())
                                    .builder(ActionSheetDialog.SheetItemColor.Red).setCancelable(true).setCanceledOnTouchOutside(true)
                                    .addSheetItem("物流配送", ActionSheetDialog.SheetItemColor.Blue, onItemClick)
                                    .addSheetItem("线下送达", ActionSheetDialog.SheetItemColor.Blue, onItemClick).show();


                            return;
                        }

                        // Status "1" rows run an order check before the payment sheet, status "3"
                        // rows ask for confirmation before marking receipt, and other statuses
                        // ignore the button.
                        if("1".equals(mStatus)){
                            String orderId = datasBean.getId();
                            String totalFee = datasBean.getTotal_ecosts();          //支付金额
                            String out_trade_number = datasBean.getOrder_number();  //订单编号
                            requestInternetCheckOrders(orderId, totalFee, out_trade_number);

                        }else if("3".equals(mStatus)){
                            AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
                            builder.setPositiveButton("确定", new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialog, int which) {
                                    // Passes the position captured at click time rather than
                                    // mPosition, so the later removal targets this clicked row.
                                    requestInternetToConfirmReceipt(datasBeanList, position);
                                    dialog.dismiss();
                                }
                            }).setNegativeButton("取消", null).setMessage("收到货后再点击确认").show();

                        }
                        break;
                    default:
                        break;
                }
            }

            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                mPosition = position;
                // Only type "1" rows open the detail screen; other types just record the position.
                if("1".equals(mType)){
                    PlatformOrderBean.DatasBean datasBean = (PlatformOrderBean.DatasBean) adapter.getData().get(position);
                    String orderId = datasBean.getId();
                    Log.i("TAG", "onItemClick: "+orderId);

                    startActivityForResult(new Intent(getActivity(), PlatformOrderDetailActivity.class).putExtra("order_id",orderId).putExtra("status",mStatus),SUCCESS_PAY_REQUEST_CODE);
                }
            }
        });
        // The adapter gets the same status and type that are sent as request parameters; load-more
        // calls come back to onLoadMoreRequested.
        mAdapter = new PlatformOrderAdapter(getActivity(), mStatus, mType);
        mAdapter.openLoadAnimation();

        mAdapter.setOnLoadMoreListener(this, mRecyclerView);
        mRecyclerView.setAdapter(mAdapter);
    }

    /**
     * Posts the order id with the user's token. A 200 code removes the row at position and
     * refreshes the other lists, a 400 code shows the server error, and any other code changes
     * nothing. mUserInfo must already be set by initDatas.
     */
    private void requestInternetToConfirmReceipt(final List<PlatformOrderBean.DatasBean> datasBean, final int position){
        //订单id
        String order_id = datasBean.get(position).getId();
        String url = UrlConfig.BASE_URL + "mobile/index.php?g=api&m=order&a=receipt";
        Map<String,String> map = new HashMap<>();
        map.put("key", mUserInfo.getToken());
        map.put("order_id",order_id);
        mSubscriptions.add(mApiService.confirmReceipt(url,map).compose(RxUtil.<ConfirmReceiptBean>rxSchedulerHelper()).subscribe(new Observer<ConfirmReceiptBean>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                // A network failure only shows its message; the list is left untouched.
                ToastUtils.makeShortText(getActivity(), e.getMessage());
                Log.i("TAG", "onError: "+e.getMessage());
            }

            @Override
            public void onNext(ConfirmReceiptBean confirmReceiptBean) {
                if(confirmReceiptBean.getCode() == 400){
                    ToastUtils.makeShortText(getActivity(),confirmReceiptBean.getError());
                }else if(confirmReceiptBean.getCode() == 200){
                    mAdapter.remove(position);
                    refreshOtherFragment();
                }

            }
        }));
    }

    /**
     * Asks the server whether the order can still be paid; status 0 opens the payment sheet with
     * the amount and order number, and any other status shows the server's message.
     */
    private void requestInternetCheckOrders(final String orderId, final String totalFee, final String orderNumber) {

        String url = UrlConfig.BASE_URL + "mobile/index.php?g=api&m=order&a=checkorder";
        Map<String, String> map = new HashMap<>();
        map.put("orderid", orderId);
        mSubscriptions.add(mApiService.checkOrder(url, map).compose(RxUtil.<CheckOrderBean>rxSchedulerHelper())
                .subscribe(new Observer<CheckOrderBean>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        ToastUtils.makeShortText(getActivity(), e.getMessage());
                        Log.i("TAG", "onError: "+e.getMessage());

                    }

                    @Override
                    public void onNext(CheckOrderBean commonResponse) {
                        if (commonResponse.getStatus() == 0) {
                            showPayWayDialog(orderId, totalFee, orderNumber);
                        } else {
                            ToastUtils.makeShortText(getActivity(), commonResponse.getMsg());
                        }

                    }
                }));
    }

    /**
     * 显示支付方式的item
     *
     * @param orderId
     * @param total_fee
     * @param out_trade_number    订单编号
     */
    private void showPayWayDialog(final String orderId, final String total_fee, final String out_trade_number) {

        ActionSheetDialog.OnSheetItemClickListener onSheetItemClickListener = new ActionSheetDialog.OnSheetItemClickListener() {
            @Override
            public void onClick(int which) {
                PayType payType;
                String notify_url;
                // A sheet index of 1 pays with WeixinPay and its notify URL, and any other index
                // uses AliPay; the fixed "1" is passed to the inherited pay method together with
                // the order data.
                if (which == 1) {
                    notify_url = KeyLibs.WEIXIN_NOTIFY_URL;
                    payType = PayType.WeixinPay;
                } else {
                    notify_url = KeyLibs.ALI_NOTIFY_URL;
                    payType = PayType.AliPay;
                }
                pay(payType, "1", orderId, total_fee, out_trade_number, notify_url);
            }
        };

        new ActionSheetDialog(getActivity())
                .builder(ActionSheetDialog.SheetItemColor.Red).setCancelable(true).setCanceledOnTouchOutside(true)
                .addSheetItem("微信支付", ActionSheetDialog.SheetItemColor.Blue, onSheetItemClickListener)
                .addSheetItem("支付宝支付", ActionSheetDialog.SheetItemColor.Blue, onSheetItemClickListener).show();
    }

    @Override
    public void initDatas() {
        // User info is loaded before the first request because every list and receipt request
        // sends its token.
        mUserInfo = UserInfo.instance(getActivity());
        requestInternet(true);

    }

    public void requestInternet(boolean flag) {
        // flag true restarts at page 1 for a fresh list; false fetches the current mPage, which
        // onLoadMoreRequested has already advanced.
        if (flag)
            mPage = 1;

        Map<String, String> map = new HashMap<>();
        map.put("key", mUserInfo.getToken());
        map.put("status", mStatus);
        map.put("page", String.valueOf(mPage));
        map.put("type", mType);
        mSubscriptions.add(mApiService.getPlatformOrder(map).compose(RxUtil.<PlatformOrderBean>rxSchedulerHelper()).subscribe(new Observer<PlatformOrderBean>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                // A failed request marks load-more failed and steps a later page back, so a
                // retry asks for the same page.
                if (mPage > 1) {
                    mPage = mPage - 1;
                }
                mAdapter.loadMoreFail();
                ToastUtils.makeShortText(getActivity(), e.getMessage());
            }

            @Override
            public void onNext(PlatformOrderBean platformOrderBean) {
                // Page 1 replaces the whole list and installs the empty view, so a reload drops
                // rows from earlier pages; later pages append. For example, a load-more moving
                // from 2 to 3 adds page 3's rows after the existing ones.
                if(mPage >1){
                    mAdapter.addData(platformOrderBean.getDatas());
                }else{
                    mAdapter.setNewData(platformOrderBean.getDatas());
                    mAdapter.setEmptyView(emptyView);
                }
                // hasmore decides whether the footer allows another load-more or shows the end of
                // the list.
                if(platformOrderBean.getHasmore()){
                    mAdapter.loadMoreComplete();
                }else{
                    mAdapter.loadMoreEnd();
                }
            }
        }));
    }

    @Override
    protected void successPay(final PayType type) {
        super.successPay(type);
        Log.i("TAG", "successPay: "+type);
            // Removes the row that was tapped before paying, found through mPosition.
            mAdapter.remove(mPosition);
            refreshOtherFragment();

    }

    private void refreshOtherFragment() {
        // The host must be a PlatformOrderActivity; any other host makes this cast throw
        // ClassCastException.
        PlatformOrderActivity activity = (PlatformOrderActivity) getActivity();
        activity.refreshOrderList(mStatus);
    }



    @Override
    protected void errorPay(PayType type) {
        super.errorPay(type);
    }

    @Override
    protected void cancelPay(PayType type) {
        super.cancelPay(type);
    }

    @Override
    protected void warningPay(PayType type) {
        super.warningPay(type);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only an OK result from the delivery or detail screen removes the row at mPosition; any
        // other result leaves the list unchanged.
        if(resultCode == Activity.RESULT_OK){
            if(requestCode == CONFIRM_DELIVER_REQUEST_CODE || requestCode == SUCCESS_PAY_REQUEST_CODE){
                mAdapter.remove(mPosition);
                refreshOtherFragment();
            }
        }
    }

    @Override
    public void onLoadMoreRequested() {
        // The page is advanced before the request; a failure lowers it again.
        mPage = mPage+1;
        requestInternet(false);
    }
}
