/*
 * Shows one order: the receiver's address, the store name, one row per purchased item, the order
 * number, the payment method and the payment time, plus a three-column grid of suggested goods.
 * initData reads the order id from the launching intent under ORDER_ID and requests the order
 * detail with a token from UserInfo; when the result arrives, parseData fills each section in
 * turn. Filling the last section starts a second request, whose list goes to the grid's adapter.
 * Both requests pass through RxUtil.rxSchedulerHelper and do nothing on error or completion, so a
 * failed request leaves the views as the layout drew them.
 */
package com.selnerex.plum.activity.mall;

import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.selnerex.plum.R;
import com.selnerex.plum.adapter.mall.OrderDetailMayLikeAdapter;
import com.selnerex.plum.bean.GetOrderDetailBean;
import com.selnerex.plum.bean.YouLikeBean;
import com.selnerex.plum.ioc.api.ApiService;
import com.selnerex.plum.ioc.bean.UserInfo;
import com.selnerex.plum.ioc.component.AppComponent;
import com.selnerex.plum.mvp.base.BasePayActivity;
import com.selnerex.plum.util.GlideLoadingUtil;
import com.selnerex.plum.util.RxUtil;
import com.selnerex.plum.view.mall.PriceTextView;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import rx.Observer;

public class OrderDetailActivity extends BasePayActivity {

    //订单状态
    @BindView(R.id.tv_order_state)
    TextView tvOrderState;
    //订单状态详情
    @BindView(R.id.tv_order_state_detail)
    TextView tvOrderStateDetail;
    //商品图片
    @BindView(R.id.iv_goods_image)
    ImageView iv_goods_image;
    //配送状态
    @BindView(R.id.tv_freight_state)
    TextView tvFreightState;
    //配送状态界面跳转
    @BindView(R.id.iv_freight_next)
    ImageView ivFreightNext;
    //地址位置标记
    @BindView(R.id.iv_address_mark)
    ImageView ivAddressMark;
    //用户姓名
    @BindView(R.id.tv_address_receiver)
    TextView tvAddressReceiver;
    //用户电话
    @BindView(R.id.tv_address_phone)
    TextView tvAddressPhone;
    //用户地址详情
    @BindView(R.id.tv_address_detail)
    TextView tvAddressDetail;
    //和卖家聊天
    @BindView(R.id.fl_chat_seller)
    FrameLayout flChatSeller;
    //打电话给卖家
    @BindView(R.id.fl_call_seller)
    FrameLayout flCallSeller;
    //订单号
    @BindView(R.id.tv_order_number)
    TextView tvOrderNumber;
    //订单支付方式
    @BindView(R.id.tv_order_pay_way)
    TextView tvOrderPayWay;
    //下单时间
    @BindView(R.id.tv_order_time)
    TextView tvOrderTime;
    //猜你喜欢的的列表
    @BindView(R.id.rcl_may_like)
    RecyclerView rclMayLike;
    //  店铺名称
    @BindView(R.id.tv_section)
    TextView tvSection;
    //商品容器布局
    @BindView(R.id.ll_goods_container)
    LinearLayout ll_goods_container;


    /**
     * Intent extra key under which callers pass the order id as a String.
     */
    public static final String ORDER_ID="order_id";
    private ApiService apiService;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initTopbar(R.drawable.ease_mm_title_back,null,"我的订单",-1,null, R.color.white);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_order_detail;
    }

    @Override
    protected void setupActivityComponent(AppComponent appComponent) {
        // Both the order request and the suggestions request use this service, so it must be set
        // before initData runs.
        apiService =appComponent.getApiService();
    }

    @Override
    public void initData() {
        // If the extra is missing, this is null, and null is then put into the map as the order_id
        // value.
        String orderId= getIntent().getStringExtra(ORDER_ID);
        Map<String,String> map=new HashMap<>();
        map.put("key", UserInfo.getMockToken());
        map.put("order_id",orderId);
        // Each result is passed to parseData; a request that fails changes no view.
        apiService.getOrderDetail(map)
                .compose(RxUtil.rxSchedulerHelper())
                .subscribe(new Observer<GetOrderDetailBean>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {

                    }

                    @Override
                    public void onNext(GetOrderDetailBean getOrderDetailBean) {
                        parseData(getOrderDetailBean);
                    }
                });
    }

    /**
     * The sections read everything from datas, mostly through getOrder_info. The suggestions
     * request is sent only from here, so it starts only after an order response has arrived.
     */
    private void parseData(GetOrderDetailBean getOrderDetailBean) {
        GetOrderDetailBean.DatasBean datas=getOrderDetailBean.getDatas();
        setReceiverAddress(datas);
        setShopData(datas);
        setGoods(datas);
        setConnetSeller(datas);
        setOrderDetail(datas);
        setYouMayLike();
    }

    private void setYouMayLike() {
        // The adapter starts with a null data list, and the grid stays empty until setNewData
        // supplies sale_list.
        rclMayLike.setLayoutManager(new GridLayoutManager(this,3));
        OrderDetailMayLikeAdapter adapter=new OrderDetailMayLikeAdapter(this,R.layout.item_order_detail_may_like,null);
        rclMayLike.setAdapter(adapter);
        // The empty map sends the suggestions request with no parameters.
        apiService.getYouLikeData(new HashMap<>())
                .compose(RxUtil.rxSchedulerHelper())
                .subscribe(new Observer<YouLikeBean>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {

                    }

                    @Override
                    public void onNext(YouLikeBean youLikeBean) {
                         // Replaces whatever the grid held with the latest sale_list.
                         adapter.setNewData(youLikeBean.getDatas().getSale_list());
                    }
                });

    }

    /**
     * The third line takes its value from getPayment_time.
     */
    private void setOrderDetail(GetOrderDetailBean.DatasBean datas) {

        tvOrderNumber.setText("订单编号: "+datas.getOrder_info().getOrder_sn());
        tvOrderPayWay.setText("支付方式: "+datas.getOrder_info().getPayment_name());
        tvOrderTime.setText("下单时间: "+datas.getOrder_info().getPayment_time());

    }

    private void setConnetSeller(GetOrderDetailBean.DatasBean datas) {

    }

    private void setGoods(GetOrderDetailBean.DatasBean datas) {
        // Clearing first means a repeated response replaces the item rows instead of adding a
        // second set.
        ll_goods_container.removeAllViews();
        List<GetOrderDetailBean.DatasBean.OrderInfoBean.GoodsListBean> goods_list = datas.getOrder_info()
                .getGoods_list();
        // One row is added per item in goods_list, in list order, so an order with two items gets
        // two rows.
        for (int i = 0; i <goods_list.size() ; i++) {
            GetOrderDetailBean.DatasBean.OrderInfoBean.GoodsListBean goodsListBean = goods_list.get(i);
            // The row is inflated with the container as parent but not attached yet, so it gets
            // the container's layout params and is added only once, by addView below.
            View view = getLayoutInflater().inflate(R.layout.order_detail_goods, ll_goods_container,false);
            // This findViewById searches only the new row. It therefore finds the row's own image,
            // even though the activity's iv_goods_image field uses the same id.
            ImageView iv = view.findViewById(R.id.iv_goods_image);
            TextView tv_goods_title = view.findViewById(R.id.tv_goods_title);
            PriceTextView priceTextView =view.findViewById(R.id.tv_goods_price);
            TextView tv_goods_count =view.findViewById(R.id.tv_goods_count);
            GlideLoadingUtil.loadImage(this,goodsListBean.getImage_url(),iv,R.drawable.place_holder_image);
            tv_goods_title.setText(goodsListBean.getGoods_name());
            priceTextView.setPrice(goodsListBean.getGoods_price());
            // The count is shown with a "*" prefix, so goods_num 2 appears as "*2".
            tv_goods_count.setText("*"+goodsListBean.getGoods_num());
            ll_goods_container.addView(view);
        }
    }

    private void setShopData(GetOrderDetailBean.DatasBean datas) {

        tvSection.setText(datas.getOrder_info().getStore_name());

    }

    private void setReceiverAddress(GetOrderDetailBean.DatasBean datas) {

        // Only the name gets a label prefix; the phone number and address are shown as they come.
        tvAddressReceiver.setText("收件人:"+datas.getOrder_info().getReciver_name());
        tvAddressPhone.setText(datas.getOrder_info().getReciver_phone());
        tvAddressDetail.setText(datas.getOrder_info().getReciver_addr());

    }


    @Override
    public void initViews() {

    }


}
