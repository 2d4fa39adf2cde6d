/*
 * Renders platform orders as list rows, where each order shows its number, total, date, address,
 * buyer name and phone, plus a nested list of goods rows. The status and type strings fixed at
 * construction decide, for every row, the label, colors and visibility of the action button, and
 * which child views report clicks through the base adapter's child click listener. The adapter
 * starts with no data, so the caller must supply the list afterwards. Inside convert, the goods
 * container is emptied and then refilled with one inflated goods view per order_info entry.
 */
package com.selnerex.plum.adapter.mine;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.selnerex.plum.R;
import com.selnerex.plum.application.JxTinkerApplicationLike;
import com.selnerex.plum.bean.PlatformOrderBean;
import com.selnerex.plum.util.DpPxUtils;
import com.selnerex.plum.util.GlideLoadingUtil;

/**
 * 作用：平台--我卖出的订单
 */
public class PlatformOrderAdapter extends BaseQuickAdapter<PlatformOrderBean.DatasBean, BaseViewHolder> {

    private Context mContext;
    /**
     * Order status code from "1" to "4"; the switch statements in convert need it to be non-null,
     * because a switch on a null String throws a NullPointerException.
     */
    private String mStatus;
    /**
     * Type code where "2" selects the seller-side button set; any other value, null included,
     * selects the buyer-side set.
     */
    private String mType;


    public PlatformOrderAdapter(Context context, String status, String type) {
        // The data list is null here, so rows only appear once the caller sets or adds data.
        super(R.layout.item_platform_order, null);
        this.mContext = context;
        this.mStatus = status;
        this.mType = type;
    }

    @Override
    protected void convert(BaseViewHolder helper, final PlatformOrderBean.DatasBean item) {

        LinearLayout ll_goods = helper.getView(R.id.ll_goods);


        // The activity label needs three things: an active order, a status other than "1" and a
        // type other than "2". For example, is_active "1", status "3" and type "1" show the icon,
        // the activity label and the express button together.
        helper.setVisible(R.id.iv_activityicon, "1".equals(item.getIs_active()))
                .setVisible(R.id.tv_activity, ("1".equals(item.getIs_active()) && !"1".equals(mStatus)) && !"2".equals(mType))
                .setText(R.id.tv_myself_sell_ordernum, item.getOrder_number())
                .setText(R.id.tv_myorder_sell_bftotalmoney, "￥" + item.getTotal_ecosts())
                .setText(R.id.tv_myself_sell_orderdate, item.getAdd_time())
                .setText(R.id.tv_myorder_sell_address, item.getDelivery_address())
                .setText(R.id.tv_buyname, item.getName())
                .setText(R.id.tv_buyerphone, item.getMobile())
                .setVisible(R.id.tv_express, "3".equals(mStatus) && !"2".equals(mType));


        // Seller side: status "1" hides the button, and status "2" shows "处理订单" (process order)
        // only when is_fahuo is "1" and only then makes it clickable.
        if ("2".equals(mType)) {
            switch (mStatus) {
                case "1":
                    helper.setVisible(R.id.tv_haspay, false);
                    break;
                case "2":
                    helper.setText(R.id.tv_haspay, "处理订单")
                            .setVisible(R.id.tv_haspay, "1".equals(item.getIs_fahuo()))
                            .setTextColor(R.id.tv_haspay, 0xffe81941)
                            .setBackgroundRes(R.id.tv_haspay, R.drawable.shape_btn_to_pay)
                            .addOnClickListener(R.id.tv_haspay);
                    break;
                case "3":
                    // Status "3" and "4" are display-only states with a grey style and no click
                    // registration.
                    helper.setText(R.id.tv_haspay, "待确认收货")
                            .setTextColor(R.id.tv_haspay, 0xff666666)
                            .setBackgroundRes(R.id.tv_haspay, R.drawable.shape_btn_already_pay);
                    break;
                case "4":
                    helper.setText(R.id.tv_haspay, "已完成")
                            .setTextColor(R.id.tv_haspay, 0xff666666)
                            .setBackgroundRes(R.id.tv_haspay, R.drawable.shape_btn_already_pay);
                    break;
            }
        } else {
            // Buyer side: the button reads pay, paid, confirm receipt or buy again for statuses
            // "1" to "4". Statuses "1", "3" and "4" use the highlighted style and report clicks on
            // the button.
            switch (mStatus) {
                case "1":
                    helper.setText(R.id.tv_haspay, "去支付")
                            .setTextColor(R.id.tv_haspay, 0xffe81941)
                            .setBackgroundRes(R.id.tv_haspay, R.drawable.shape_btn_to_pay)
                            .addOnClickListener(R.id.tv_haspay);
                    break;
                case "2":
                    // In the paid state, only the activity label reports clicks and the button
                    // does not.
                    helper.setText(R.id.tv_haspay, "已支付")
                            .setTextColor(R.id.tv_haspay, 0xff666666)
                            .setBackgroundRes(R.id.tv_haspay, R.drawable.shape_btn_already_pay)
                            .addOnClickListener(R.id.tv_activity);
                    break;
                case "3":
                    helper.setText(R.id.tv_haspay, "确认收货")
                            .setTextColor(R.id.tv_haspay, 0xffe81941)
                            .setBackgroundRes(R.id.tv_haspay, R.drawable.shape_btn_to_pay)
                            .addOnClickListener(R.id.tv_haspay)
                            .addOnClickListener(R.id.tv_express)
                            .addOnClickListener(R.id.tv_activity);
                    break;
                case "4":
                    // The label is set and the button registered even though it is hidden, so it
                    // cannot be tapped until something makes it visible again.
                    helper.setText(R.id.tv_haspay, "再次购买")
                            .setVisible(R.id.tv_haspay, false)
                            .setTextColor(R.id.tv_haspay, 0xffe81941)
                            .setBackgroundRes(R.id.tv_haspay, R.drawable.shape_btn_to_pay)
                            .addOnClickListener(R.id.tv_haspay)
                            .addOnClickListener(R.id.tv_activity);
                    break;
            }
        }

        // Recycled rows still hold the goods views of the order they showed before, so the
        // container has to be cleared before it is refilled.
        ll_goods.removeAllViews();

        for (int i = 0; i < item.getOrder_info().size(); i++) {
            PlatformOrderBean.DatasBean.OrderInfoBean orderInfoBean = item.getOrder_info().get(i);

            // The view is inflated against the container with attachToRoot set to false, so it
            // gets matching layout params but is attached only by the addView call below.
            LinearLayout ll_varadd = (LinearLayout) LayoutInflater.from(mContext).inflate(R.layout.item_item_platform_order_goods, ll_goods, false);
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            params.topMargin = DpPxUtils.dip2px(JxTinkerApplicationLike.context, 10);
            params.bottomMargin = DpPxUtils.dip2px(JxTinkerApplicationLike.context, 10);
            ImageView img = ll_varadd.findViewById(R.id.iv_myself_unpay);
            TextView tvGoodsName = ll_varadd.findViewById(R.id.tv_myself_sell_gooddesc);  //商品名称
            TextView tvNum = ll_varadd.findViewById(R.id.tv_myselforder_sell_num);

            TextView tvPrice = ll_varadd.findViewById(R.id.tv_myself_sell_goodprice1);

            tvGoodsName.setText(orderInfoBean.getG_name());
            // Crate count and price are shown with the "X" and "￥" prefixes, so a crate of 2 shows
            // as "X2".
            tvNum.setText("X" + orderInfoBean.getCrate());
            tvPrice.setText("￥" + orderInfoBean.getYd_mprice());

            // The default image stands in while the goods image loads, and also when it cannot be
            // loaded.
            GlideLoadingUtil.loadImage(mContext, orderInfoBean.getEdition_img1(), img, R.drawable.ease_default_image);

            ll_goods.addView(ll_varadd);


        }

    }

}
