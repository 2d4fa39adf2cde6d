package com.selnerex.plum.adapter.partner;

import android.support.annotation.Nullable;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.selnerex.plum.R;
import com.selnerex.plum.bean.PartnerEarnDetail;
import com.selnerex.plum.util.DpPxUtils;
import com.selnerex.plum.util.GlideLoadingUtil;
import com.selnerex.plum.util.LogUtil;

import java.util.List;

/**
 * 类的功能描述:商品图片
 */
public class PartnerDetailGoodsImageAdapter extends BaseQuickAdapter<PartnerEarnDetail.DatasBean.GoodsBodyBean, BaseViewHolder> {

    public PartnerDetailGoodsImageAdapter(@Nullable List<PartnerEarnDetail.DatasBean.GoodsBodyBean> data) {
        super(R.layout.item_image_list, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, PartnerEarnDetail.DatasBean.GoodsBodyBean item) {
        ImageView ivGoodsImage = helper.getView(R.id.iv_goods_image);

        // Logs the image URL of every row that is bound.
        LogUtil.i("伙拼详情图片",item.getImg_url());
        int windowWidth = DpPxUtils.getScreenWidth(mContext);
        // The height keeps the image's aspect ratio at full screen width. For example, a 1080 px
        // screen with an 800x600 image gives 1080*600/800 = 810 px. A width of 0 or less falls
        // back to wrap_content. The multiplication happens before the division, so a very large
        // product can overflow int.
        int height = item.getWidth() > 0 ? windowWidth * item.getHeight() / item.getWidth()
                : LinearLayout.LayoutParams.WRAP_CONTENT;

        // Uses LinearLayout params, so the parent must accept that type; the height computed above
        // is set on the whole row.
        helper.itemView.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, height));
        GlideLoadingUtil.loadImage(mContext, item.getImg_url(), ivGoodsImage, R.drawable.ease_default_image);

    }
}
