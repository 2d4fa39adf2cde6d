/*
 * Binds keyword search results into item_mall_search rows. The image height is derived from the
 * screen width measured once at construction. Each row shows the image, the price through
 * PriceTextView, the name and the sales count. The geek-price block is shown or hidden per item.
 */
package com.selnerex.plum.adapter.mall;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.selnerex.plum.R;
import com.selnerex.plum.bean.GetGoodsByKeyWordBean;
import com.selnerex.plum.util.DpPxUtils;
import com.selnerex.plum.util.GlideLoadingUtil;
import com.selnerex.plum.view.mall.PriceTextView;

import java.util.List;

/**
 * 商品搜索结果
 */
public class MallSearchAdapter extends BaseQuickAdapter<GetGoodsByKeyWordBean.DatasBean.GoodsListBean, BaseViewHolder> {

    private Context mContext;
    /**
     * Screen width in pixels, read once in the constructor and reused on every bind.
     */
    private int screenWidth;
    /**
     * 16dp converted to pixels for the current display.
     */
    private int dpOf16;

    public MallSearchAdapter(Context context, List<GetGoodsByKeyWordBean.DatasBean.GoodsListBean> list) {
        super(R.layout.item_mall_search, list);
        mContext = context;
        screenWidth = DpPxUtils.getScreenWidth(mContext);
        dpOf16 = DpPxUtils.dip2px(mContext, 16);
    }

    @Override
    protected void convert(BaseViewHolder helper, GetGoodsByKeyWordBean.DatasBean.GoodsListBean item) {
        ImageView imageView = helper.getView(R.id.iv_goodsImage);
        GlideLoadingUtil.loadImage(mContext, item.getGoods_image_url(), imageView, R.drawable.ease_default_image);
        ViewGroup.LayoutParams layoutParams = imageView.getLayoutParams();
        // Half the screen minus 32dp. A 1080px screen with 16dp at 48px gives 540 - 96 = 444px.
        // The value is reapplied on every bind.
        layoutParams.height = screenWidth / 2 - dpOf16 * 2;
        imageView.setLayoutParams(layoutParams);

        PriceTextView priceTextView = helper.getView(R.id.tv_price);
        priceTextView.setPrice(item.getGoods_price());

        // The sales count is shown as the number followed by a fixed suffix.
        helper.setText(R.id.tv_goods_name, item.getGoods_name()).setText(R.id.tv_sell_count, item.getGoods_salenum() + "人付款");


        LinearLayout llGekkPriceContainer = helper.getView(R.id.ll_geek_price_container);
        TextView tvGeekPrice = helper.getView(R.id.tv_geek_price);

        // Both branches set visibility, so reused rows do not keep the previous item's geek-price
        // block. GONE frees its space.
        boolean isShowGeekPrice = item.isGoods_jkprice_isset();
        if (isShowGeekPrice) {
            llGekkPriceContainer.setVisibility(View.VISIBLE);
            tvGeekPrice.setText(item.getGoods_jkprice());
        } else {
            llGekkPriceContainer.setVisibility(View.GONE);
        }


    }
}
