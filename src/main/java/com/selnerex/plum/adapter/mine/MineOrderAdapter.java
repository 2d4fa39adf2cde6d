/*
 * Binds one order card per item: store name, goods count, total, shipping fee and state text. Each
 * card also holds a nested vertical RecyclerView of the order's goods, backed by
 * OrderGoodsAdapter. The order_state string decides which of the pay, receive and review button
 * panels are visible, along with the checkbox and the bottom bar, and sets the state text colour.
 * The action buttons are registered with addOnClickListener, so the host handles their taps
 * through the base adapter's child-click callback and tells them apart by view id.
 */
package com.selnerex.plum.adapter.mine;

import android.content.Context;
import android.graphics.Color;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.hyphenate.util.DensityUtil;
import com.selnerex.plum.R;
import com.selnerex.plum.bean.MineOrderBean;
import com.selnerex.plum.util.LogUtil;

import java.util.ArrayList;
import java.util.List;

public class MineOrderAdapter extends BaseQuickAdapter<MineOrderBean.DatasBean.OrderGroupListBean.OrderListBean, BaseViewHolder> {

    private Context mContext;
    private List<MineOrderBean.DatasBean.OrderGroupListBean.OrderListBean> testBeen = new ArrayList<>();
    private String type;


    public MineOrderAdapter(Context context, int layoutResId, List<MineOrderBean.DatasBean.OrderGroupListBean.OrderListBean> data, String type) {
        super(layoutResId, data);
        testBeen = data;
        mContext = context;
        this.type = type;
    }

    @Override
    protected void convert(BaseViewHolder baseViewHolder, MineOrderBean.DatasBean.OrderGroupListBean.OrderListBean testBean) {

        RecyclerView rclGoods = baseViewHolder.getView(R.id.rcl_ordergood);
        List<MineOrderBean.DatasBean.OrderGroupListBean.OrderListBean.ExtendOrderGoodsBean> goodsBeen = new ArrayList<>();
        MineOrderBean.DatasBean.OrderGroupListBean.OrderListBean orderbean = testBean;
        goodsBeen = orderbean.getExtend_order_goods();
        String orderid = orderbean.getOrder_id();
        // Each goods row is allotted 70dp, converted to pixels for the current screen density.
        int height = DensityUtil.dip2px(mContext, 70);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(mContext);
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        rclGoods.setLayoutManager(linearLayoutManager);
        // A new inner adapter and layout manager are created on every bind, so a recycled card
        // always shows this order's goods.
        OrderGoodsAdapter goodAdapter = new OrderGoodsAdapter(mContext, goodsBeen);
        // The inner list is sized to the goods count times the row height; at density 3, three
        // goods give 3 × 210 = 630 pixels. This fixed height assumes each goods row fits within
        // 70dp.
        rclGoods.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, goodsBeen.size() * height));
        rclGoods.setAdapter(goodAdapter);
        String order_state = orderbean.getOrder_state();
        //是否评价(0未评价，1已评价)
        String eva_state = orderbean.getEvaluation_state();
        LogUtil.i("订单状态", "id:" + orderid + "----状态:" + order_state);
        // All seven action buttons get click listeners whatever the state; the order_state checks
        // below decide which panel is visible.
        baseViewHolder.setText(R.id.tv_order_shopname, orderbean.getStore_name())
                .setText(R.id.tv_order_num2, "共" + orderbean.getGoods_nums() + "件商品")
                .setText(R.id.tv_order_heji, "¥" + orderbean.getOrder_amount())
                .setText(R.id.tv_order_yunfei, "(含运费" + orderbean.getShipping_fee() + ")")
                .setText(R.id.tv_order_state, orderbean.getState_desc())
                .addOnClickListener(R.id.tv_daishouhuo_right)
                .addOnClickListener(R.id.tv_daishouhuo_wuliu)
                .addOnClickListener(R.id.tv_daipingjia_to)
                .addOnClickListener(R.id.tv_daipingjia_wuliu)
                .addOnClickListener(R.id.tv_daifukuan_pay)
                .addOnClickListener(R.id.tv_daifukuan_off)
                .addOnClickListener(R.id.tv_daifukuan_sell);

        // order_state and, for state 40, evaluation_state are compared by calling equals on them,
        // so both must be non-null. State 10 shows only the ll_order_daifukuan panel and the
        // bottom bar, with orange state text.
        if (order_state.equals("10")) {
            //待付款
            baseViewHolder.setVisible(R.id.cb_order, false);
            baseViewHolder.setVisible(R.id.ll_order_daifukuan, true);
            baseViewHolder.setVisible(R.id.ll_order_daishouhuo, false);
            baseViewHolder.setVisible(R.id.ll_order_daipingjia, false);
            baseViewHolder.setVisible(R.id.bottom_order, true);
            baseViewHolder.setTextColor(R.id.tv_order_state, Color.parseColor("#f8ae4e"));
        } else if (order_state.equals("20")) {
            //已付款
            baseViewHolder.setVisible(R.id.cb_order, false);
            baseViewHolder.setVisible(R.id.ll_order_daifukuan, false);
            baseViewHolder.setVisible(R.id.ll_order_daishouhuo, false);
            baseViewHolder.setVisible(R.id.ll_order_daipingjia, false);
            baseViewHolder.setVisible(R.id.bottom_order, false);
            baseViewHolder.setTextColor(R.id.tv_order_state, Color.parseColor("#f8ae4e"));
        } else if (order_state.equals("30")) {
            baseViewHolder.setTextColor(R.id.tv_order_state, Color.parseColor("#f8ae4e"));
            //已发货
            baseViewHolder.setVisible(R.id.cb_order, false);
            baseViewHolder.setVisible(R.id.ll_order_daifukuan, false);
            baseViewHolder.setVisible(R.id.ll_order_daishouhuo, true);
            baseViewHolder.setVisible(R.id.ll_order_daipingjia, false);
            //这一行代表订单线
            baseViewHolder.setVisible(R.id.bottom_order, true);

        } else if (order_state.equals("40")  ) {
            if ( eva_state.equals("0")) {
                LogUtil.i("订单状态2","orderId:"+orderid);
                //已完成(待评价)
                baseViewHolder.setTextColor(R.id.tv_order_state, Color.parseColor("#f40e47"));
                baseViewHolder.setVisible(R.id.cb_order, false);
                baseViewHolder.setVisible(R.id.ll_order_daifukuan, false);
                baseViewHolder.setVisible(R.id.ll_order_daishouhuo, false);
                baseViewHolder.setVisible(R.id.ll_order_daipingjia, true);
                baseViewHolder.setVisible(R.id.bottom_order, true);
            }
            if ( eva_state.equals("1")){
                //已完成，已评论，没有下线
                baseViewHolder.setVisible(R.id.cb_order, false);
                baseViewHolder.setVisible(R.id.ll_order_daifukuan, false);
                baseViewHolder.setVisible(R.id.ll_order_daishouhuo, false);
                baseViewHolder.setVisible(R.id.ll_order_daipingjia, false);
                baseViewHolder.setVisible(R.id.bottom_order, false);
                baseViewHolder.setTextColor(R.id.tv_order_state, Color.parseColor("#999999"));
            }

        }else if ("0".equals(order_state)){
            //已取消，没有下线
            baseViewHolder.setVisible(R.id.cb_order, false);
            baseViewHolder.setVisible(R.id.ll_order_daifukuan, false);
            baseViewHolder.setVisible(R.id.ll_order_daishouhuo, false);
            baseViewHolder.setVisible(R.id.ll_order_daipingjia, false);
            baseViewHolder.setVisible(R.id.bottom_order, false);
        }
    }

}
