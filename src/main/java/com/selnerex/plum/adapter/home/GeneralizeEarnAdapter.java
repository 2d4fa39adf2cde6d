/*
 * Renders a sectioned list of share-to-earn goods. Header rows show a banner image loaded from the
 * entity's header string, and item rows show one goods bean with its image, prices, name and
 * rebate line. The library sends each row to convertHead or convert by the entity's header flag,
 * and inflates item_generalizeearn_header or item_generalizeearn to match. The screen width is
 * read once in the constructor and shared by every header, so each banner fills the width while
 * keeping its own aspect ratio.
 */
package com.selnerex.plum.adapter.home;

import android.content.Context;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.drawable.GlideDrawable;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;
import com.chad.library.adapter.base.BaseSectionQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.chad.library.adapter.base.entity.SectionEntity;
import com.selnerex.plum.R;
import com.selnerex.plum.bean.GeneralizeEarnBean;
import com.selnerex.plum.util.DpPxUtils;
import com.selnerex.plum.util.GlideLoadingUtil;
import com.selnerex.plum.view.mall.PriceTextView;

import java.util.List;

public class GeneralizeEarnAdapter extends BaseSectionQuickAdapter<GeneralizeEarnAdapter.GeneralizeEarnSectionEntity, BaseViewHolder> {

    private Context mContext;
    /**
     * Screen width in pixels, cached at construction; every header height is scaled from it.
     */
    private int screenWidth;

    public GeneralizeEarnAdapter(Context context, List<GeneralizeEarnSectionEntity> data) {
        // The first layout is for normal rows and the second for header rows.
        super(R.layout.item_generalizeearn, R.layout.item_generalizeearn_header, data);
        mContext = context;
        screenWidth = DpPxUtils.getScreenWidth(context);
    }

    @Override
    protected void convertHead(BaseViewHolder helper, GeneralizeEarnSectionEntity item) {
        final ImageView iv = helper.getView(R.id.iv_generalize_earn_header);
        // The header string is the image model; the placeholder shows while loading and the same
        // drawable is used if the load fails, and crossFade fades the result in.
        Glide.with(mContext)
                .load(item.header)
                .listener(new RequestListener<String, GlideDrawable>() {
                    @Override
                    public boolean onException(Exception e, String model, Target<GlideDrawable> target,
                                               boolean isFirstResource) {
                        // Returning false lets Glide go on and show the error drawable as usual.
                        return false;
                    }

                    @Override
                    public boolean onResourceReady(GlideDrawable resource, String model, Target<GlideDrawable>
                            target, boolean isFromMemoryCache, boolean isFirstResource) {
                        // 重新调整imageView的高度
                        float rate = resource.getIntrinsicHeight() * 1.0f / resource.getIntrinsicWidth();

                        if (iv != null) {
                            ViewGroup.LayoutParams layoutParams = iv.getLayoutParams();

                            // Keeps the image ratio at full screen width: with a 1080-pixel screen
                            // and a rate of 0.4 the view becomes 432 pixels tall.
                            int height = (int) (screenWidth * rate);
                            // Setting params only when the height differs avoids a new layout
                            // request each time an already-sized header is rebound.
                            if (height != layoutParams.height) {
                                layoutParams.height = (int) (screenWidth * rate);
                                iv.setLayoutParams(layoutParams);
                            }
                        }
                        // Returning false lets Glide still put the drawable into the ImageView
                        // after the resize.
                        return false;
                    }
                })
                .crossFade()
                .placeholder(R.drawable.ease_default_image)
                .error(R.drawable.ease_default_image)
                .into(iv);
    }

    @Override
    protected void convert(BaseViewHolder helper, GeneralizeEarnSectionEntity item) {
        ImageView iv = helper.getView(R.id.iv_bg);
        PriceTextView ptv = helper.getView(R.id.ptv_goods_price);
        PriceTextView ptv_market = helper.getView(R.id.ptv_goods_market_price);

        // Item rows must carry a non-null goods bean, because every value bound below is read from
        // it.
        GeneralizeEarnBean.ShareearnGoodsBean shareearnGoodsBean = item.getShareearnGoodsBean();

        GlideLoadingUtil.loadImage(mContext, shareearnGoodsBean.getGoodImage(), iv, R.drawable.ease_default_image);
        ptv.setPrice(String.valueOf(shareearnGoodsBean.getGoodsPrice()));
        ptv_market.setPrice(String.valueOf(shareearnGoodsBean.getGoodsMarketprice()));

        String type = null;
        // 返利类型  1  吉象币   2 现金   3优惠券
        switch (item.getShareearnGoodsBean().getShareearnType()) {
            case 1:
                type = "吉象币";
                break;

            case 2:
                type = "现金";
                break;

            case 3:
                type = "优惠券";
                break;
            default:
                break;
        }

        // The rebate line joins the fixed prefix, the earn amount and the unit chosen above, so
        // type 2 with an amount of 5 ends in 5现金.
        helper.setText(R.id.tv_goods_name, shareearnGoodsBean.getGoodDes())
                .setText(R.id.tv_earn_desc, "成功分享商品立返: " + item.getShareearnGoodsBean().getEarnNums() + type);
    }

    /**
     * Row model for both kinds of row: the header flag and header string go to SectionEntity, and
     * the goods bean is kept in its own field. Only convert reads the bean, so header rows may
     * carry none.
     */
    public static class GeneralizeEarnSectionEntity extends SectionEntity<GeneralizeEarnBean.ShareearnGoodsBean> {
        private GeneralizeEarnBean.ShareearnGoodsBean shareearnGoodsBean;

        public GeneralizeEarnSectionEntity(boolean isHeader, String header, GeneralizeEarnBean.ShareearnGoodsBean shareearnGoodsBean) {
            super(isHeader, header);
            this.shareearnGoodsBean = shareearnGoodsBean;
        }


        public GeneralizeEarnBean.ShareearnGoodsBean getShareearnGoodsBean() {
            return shareearnGoodsBean;
        }

        public void setShareearnGoodsBean(GeneralizeEarnBean.ShareearnGoodsBean shareearnGoodsBean) {
            this.shareearnGoodsBean = shareearnGoodsBean;
        }
    }
}
