/*
 * Binds hot-product goods into item_mall_commend rows. Each convert call loads the goods image
 * through GlideLoadingUtil with the stored context, falling back to a default image. It then sets
 * the goods name and passes the price to PriceTextView for display.
 */
package com.selnerex.plum.adapter.mall;

import android.content.Context;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.selnerex.plum.R;
import com.selnerex.plum.bean.MallHotProBean;
import com.selnerex.plum.util.GlideLoadingUtil;
import com.selnerex.plum.view.mall.PriceTextView;

import java.util.List;

public class MallHotProAdapter extends BaseQuickAdapter<MallHotProBean.DatasBean.GoodsListBean, BaseViewHolder> {

    /**
     * Context given at construction and used only for image loading in convert.
     */
    private Context mContext;

    public MallHotProAdapter(Context context, List<MallHotProBean.DatasBean.GoodsListBean> data) {
        super(R.layout.item_mall_commend, data);
        mContext = context;
    }

    @Override
    protected void convert(BaseViewHolder helper, MallHotProBean.DatasBean.GoodsListBean item) {
        ImageView imageView = helper.getView(R.id.iv_goodsImage_item_mall_commend);
        PriceTextView priceTextView = helper.getView(R.id.tv_price);


        GlideLoadingUtil.loadImage(mContext, item.getGoods_image(), imageView, R.drawable.ease_default_image);
        helper.setText(R.id.tv_goods_title, item.getGoods_name());
        priceTextView.setPrice(item.getGoods_price());

    }
}
