/*
 * Fills each reminder row with the goods name, two prices and a square image. The second price is
 * drawn struck through. The remind button is registered as a child click for the caller to handle.
 * The image view is forced to 100 dp square before the crop-transformed image loads into it.
 */
package com.selnerex.plum.adapter.partner;

import android.graphics.Paint;
import android.support.annotation.Nullable;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.selnerex.plum.R;
import com.selnerex.plum.bean.RemindBean;
import com.selnerex.plum.util.DpPxUtils;
import com.selnerex.plum.util.GlideLoadingUtil;

import java.util.List;

import jp.wasabeef.glide.transformations.CropTransformation;

/**
 * 类的功能描述:我的提醒适配器
 */
public class MyRemindAdapter extends BaseQuickAdapter<RemindBean.DatasBean.MyRemind, BaseViewHolder> {

    public MyRemindAdapter(@Nullable List<RemindBean.DatasBean.MyRemind> data) {
        super(R.layout.item_my_remind, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, RemindBean.DatasBean.MyRemind item) {

        // tv_goods_price shows the group price and tv_pintuan_price shows the goods price. The
        // latter is the one struck through below.
        helper.setText(R.id.tv_title, item.getGoods_name())
                .setText(R.id.tv_goods_price, item.getPintuan_price())
                .setText(R.id.tv_pintuan_price, item.getGoods_price());
        TextView tvGoodsPrice = helper.getView(R.id.tv_pintuan_price);
        // setFlags replaces the paint's whole flag set with the strike-through flag instead of
        // adding to it.
        tvGoodsPrice.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);
        helper.addOnClickListener(R.id.tv_remind);
        final ImageView ivImg = helper.getView(R.id.iv_goods_image);
        ViewGroup.LayoutParams para = ivImg.getLayoutParams();
        // dip2px turns 100 dp into pixels for the current density, so the image stays the same
        // physical size on every screen.
        para.width = para.height = DpPxUtils.dip2px(mContext, 100F);
        ivImg.setLayoutParams(para);
        // The image view's own context is passed to both the loader and CropTransformation.
        GlideLoadingUtil.loadCropTransformation(ivImg.getContext(), ivImg, item.getGoods_image(), new CropTransformation(ivImg.getContext()));

    }

}
