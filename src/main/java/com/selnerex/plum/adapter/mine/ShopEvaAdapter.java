/*
 * Binds shop evaluations to rows: each row shows a rating bar, a circular avatar, the reviewer
 * name, the text, the average spend per person and a grid of pictures. The picture grid is hidden
 * when there are no pictures; otherwise it gets a width-to-height scale and the URL list. The
 * context used here comes from the base adapter.
 */
package com.selnerex.plum.adapter.mine;

import android.view.View;
import android.widget.ImageView;
import android.widget.RatingBar;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.selnerex.plum.R;
import com.selnerex.plum.bean.shop.ShopInfoBean;
import com.selnerex.plum.util.DpPxUtils;
import com.selnerex.plum.util.GlideLoadingUtil;
import com.selnerex.plum.util.StringUtil;
import com.selnerex.plum.view.geek.NineImageLayoutImpl;

import java.util.List;

/**
 * 作用：商铺的评价适配器
 */
public class ShopEvaAdapter extends BaseQuickAdapter<ShopInfoBean.DataBean.EvaluateListBean, BaseViewHolder> {

    public ShopEvaAdapter(List<ShopInfoBean.DataBean.EvaluateListBean> data) {
        super(R.layout.item_shopbasic_com, data);
    }


    @Override
    protected void convert(BaseViewHolder helper, ShopInfoBean.DataBean.EvaluateListBean item) {
        RatingBar mRatingbar = helper.getView(R.id.rtb_pingfen);
        NineImageLayoutImpl nineImageLayout = helper.getView(R.id.com_image);

        ImageView ivAvater=helper.getView(R.id.com_avater);

        List<String> images = item.getPicList();
        // A null list and an empty list are treated the same way, and the grid is hidden in both
        // cases.
        if (images == null || images.size() == 0) {//判断为空不显示
            nineImageLayout.setVisibility(View.GONE);
        } else {
            nineImageLayout.setVisibility(View.VISIBLE);
        }
        if (images != null && images.size() > 0) {
            // Width and height are both 100dp, so the scale is height / width, which is 1.0
            // (square cells) on any screen density.
            int width =  DpPxUtils.dip2px(mContext, 100);//默认宽度
            int height =   DpPxUtils.dip2px(mContext, 100);//默认高度
            float scale = (height * 1.0f) / width;
            nineImageLayout.setScale(scale);
        }
        // For example, an average consumption of 50 produces "¥50/人".
        String price = "¥" + item.getAvgConsumption() + "/人";
        nineImageLayout.setImageUrlList(images);
        // The bar is limited to five stars in half-star steps, and it is set before the score is
        // applied.
        mRatingbar.setMax(5);
        mRatingbar.setStepSize(0.5f);
        mRatingbar.setRating(item.getScore());

       // The avatar is cropped to a circle, with the app drawable as the placeholder.
       GlideLoadingUtil.loadCropCircle(mContext,ivAvater,item.getMemberPicUrl(),R.drawable.jx);

        helper.setText(R.id.com_shopname, item.getMemberName())
                .setText(R.id.com_content, item.getDesc())
                .setText(R.id.com_price, price);
    }

    private String storeName;
    public void setName(String name){
        if (StringUtil.isEmpty(name)){
            this.storeName=name;
        }
    }

}
