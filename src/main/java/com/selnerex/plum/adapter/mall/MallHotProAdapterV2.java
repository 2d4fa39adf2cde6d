/*
 * Binds hot-product goods from the special-detail list into item_mall_commend_v2 rows. Each
 * convert loads the image URL through GlideLoadingUtil with the stored context, using a default
 * image as fallback. It fills the title and the name line, and hands the price to PriceTextView.
 */
package com.selnerex.plum.adapter.mall;

import android.content.Context;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.selnerex.plum.R;
import com.selnerex.plum.bean.MallHotProBeanV2;
import com.selnerex.plum.util.GlideLoadingUtil;
import com.selnerex.plum.view.mall.PriceTextView;

import java.util.List;

/**
 * Hot product list
 */
public class MallHotProAdapterV2 extends BaseQuickAdapter<MallHotProBeanV2.DatasBean.SpecialDetailBean.GoodsListBean, BaseViewHolder> {

    private Context mContext;

    public MallHotProAdapterV2(Context context, List<MallHotProBeanV2.DatasBean.SpecialDetailBean.GoodsListBean> data) {
        super(R.layout.item_mall_commend_v2, data);
        mContext = context;
    }

    @Override
    protected void convert(BaseViewHolder helper, MallHotProBeanV2.DatasBean.SpecialDetailBean.GoodsListBean item) {
        ImageView imageView = helper.getView(R.id.iv_goodsImage_item_mall_commend);
        PriceTextView priceTextView = helper.getView(R.id.tv_price);


        GlideLoadingUtil.loadImage(mContext, item.getGoods_image_url(), imageView, R.drawable.ease_default_image);
        // The goods name goes to the title view, and the item's title goes to the name view under
        // it.
        helper.setText(R.id.tv_goods_title, item.getGoods_name())
                .setText(R.id.tv_goods_name, item.get_title());
        priceTextView.setPrice(item.getGoods_price());

    }
}
