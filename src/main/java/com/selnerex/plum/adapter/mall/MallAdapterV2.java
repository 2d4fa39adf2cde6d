/*
 * Binds sale-list items from MallBeanV2 into a single card layout. Each card shows the market and
 * sale prices, the goods name as its title, and an image loaded through GlideLoadingUtil and tied
 * to the fragment.
 */
package com.selnerex.plum.adapter.mall;

import android.support.v4.app.Fragment;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.selnerex.plum.R;
import com.selnerex.plum.bean.MallBeanV2;
import com.selnerex.plum.util.DpPxUtils;
import com.selnerex.plum.util.GlideLoadingUtil;
import com.selnerex.plum.view.mall.PriceTextView;

import java.util.List;

public class MallAdapterV2 extends BaseQuickAdapter<MallBeanV2.DatasBeanXX.GuessYouLikeBean.DatasBeanX.SaleListBeanX, BaseViewHolder> {
    private Fragment mFragment;
    private int screenWidth;
    private int dpOf24;

    /**
     * Screen width and 24dp are measured once from the fragment's context, so the fragment must be
     * attached when the adapter is created.
     */
    public MallAdapterV2(Fragment fragment, List<MallBeanV2.DatasBeanXX.GuessYouLikeBean.DatasBeanX.SaleListBeanX> data) {
        super(R.layout.item_mall_commend_v2, data);
        this.mFragment = fragment;
        screenWidth = DpPxUtils.getScreenWidth(mFragment.getContext());
        dpOf24 = DpPxUtils.dip2px(mFragment.getContext(), 24);
    }

    @Override
    protected void convert(BaseViewHolder helper, MallBeanV2.DatasBeanXX.GuessYouLikeBean.DatasBeanX.SaleListBeanX item) {
        PriceTextView tv_market_price = helper.getView(R.id.tv_market_price_item_mall_commend);
        tv_market_price.setPrice(item.getGoods_marketprice());
        PriceTextView tv_price = helper.getView(R.id.tv_price);
        tv_price.setPrice(item.getGoods_price());
        String goods_name = item.getGood_name();
        helper
                .setText(R.id.tv_goods_title, goods_name);
        ImageView iv_goodsImag = helper.getView(R.id.iv_goodsImage_item_mall_commend);
        ViewGroup.LayoutParams layoutParams = iv_goodsImag.getLayoutParams();
        // Image height is half the screen width minus 24dp, e.g. 1080/2 - 72 = 468 at density 3.
        // The params are reassigned only when the height differs.
        if (layoutParams.height != screenWidth / 2 - dpOf24) {
            layoutParams.height = screenWidth / 2 - dpOf24;
            iv_goodsImag.setLayoutParams(layoutParams);
        }
        GlideLoadingUtil.loadImage(mFragment, item.getGood_img(), iv_goodsImag, R.drawable.place_holder_image_square);
    }
}
