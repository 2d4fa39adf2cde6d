/*
 * Binds each goods entry of an order to one row of the order goods layout: the base adapter
 * inflates the layout for each position and calls convert, which loads the entry's image URL
 * through Glide and fills in name, price and quantity.
 */
package com.selnerex.plum.adapter.mine;

import android.content.Context;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.selnerex.plum.R;
import com.selnerex.plum.bean.MineOrderBean;

import java.util.List;

/**
 * 作用：订单商品的适配器
 */
public class OrderGoodsAdapter extends BaseQuickAdapter<MineOrderBean.DatasBean.OrderGroupListBean.OrderListBean.ExtendOrderGoodsBean, BaseViewHolder> {
    /**
     * Context given by the caller and used for Glide; because it has the same name, it hides the
     * context field that the base adapter provides.
     */
    private Context mContext;

    public OrderGoodsAdapter(Context context, List<MineOrderBean.DatasBean.OrderGroupListBean.OrderListBean.ExtendOrderGoodsBean> data) {
        super(R.layout.order_goods_item, data);
        this.mContext = context;
    }

    @Override
    protected void convert(BaseViewHolder helper, MineOrderBean.DatasBean.OrderGroupListBean.OrderListBean.ExtendOrderGoodsBean item) {
        String image = item.getGoods_image_url();
        Glide.with(mContext).load(image).into((ImageView) helper.getView(R.id.iv_order_shangpin));
        // The quantity gets an "x" prefix, so a goods number of 3 shows as "x3".
        helper.setText(R.id.tv_order_name1, item.getGoods_name()).
                setText(R.id.tv_order_price1, item.getGoods_price()).
                setText(R.id.tv_order_num, "x" + item.getGoods_num());
    }
}
