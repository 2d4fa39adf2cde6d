/*
 * Fills bargain-goods rows from AllBargainBean entries. Each row shows the goods name, the
 * original price with a line through it, the bargain price with a yen prefix and a cropped product
 * image loaded through GlideLoadingUtil. The layout id comes from the caller, and that layout must
 * contain all four view ids that convert looks up.
 */
package com.selnerex.plum.adapter.home;

import android.graphics.Paint;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.selnerex.plum.R;
import com.selnerex.plum.bean.AllBargainBean;
import com.selnerex.plum.util.GlideLoadingUtil;

import java.util.List;

import jp.wasabeef.glide.transformations.CropTransformation;

public class AllBargainAdapter extends BaseQuickAdapter<AllBargainBean.DataBean, BaseViewHolder> {

    public AllBargainAdapter(int layoutResId, List<AllBargainBean.DataBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, AllBargainBean.DataBean item) {
        ImageView ivGoodsImg = helper.getView(R.id.iv_goods_image);
        TextView tvName = helper.getView(R.id.tv_goods_name);
        TextView tvGoodsPrice = helper.getView(R.id.tv_goods_price);
        TextView tvBargainPrice = helper.getView(R.id.tv_bargain_price);

        tvName.setText(item.getGoods_name());
        tvGoodsPrice.setText(item.getGoods_price());
        // The strike-through is applied on every bind, so a recycled row always keeps the line on
        // its original price.
        tvGoodsPrice.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG); //中间的横线
        // Example: a kanjia price of "9.90" is shown as "¥ 9.90".
        String bargainPrice = "¥ " + item.getKanjia_price();
        tvBargainPrice.setText(bargainPrice);

        GlideLoadingUtil.loadCropTransformation(ivGoodsImg.getContext(), ivGoodsImg, item.getGoods_image(), new CropTransformation(ivGoodsImg.getContext()));

    }
}
