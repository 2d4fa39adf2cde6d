/*
 * Holds the view holders for the mall page's sections, each a BaseVLayoutViewHolder typed to one
 * section bean from DatasBeanXX. Holders built from a parent take a layout id in their
 * constructor. Their bind methods look up child views by id through getView and fill them from the
 * item. Images go through GlideLoadingUtil with the holder's fragment and a placeholder drawable.
 * The base setters return the holder, which is what lets MallTagHolder chain its calls.
 */
package com.selnerex.plum.adapter.mall;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.selnerex.plum.R;
import com.selnerex.plum.bean.MallBeanV3.DatasBeanXX;
import com.selnerex.plum.util.GlideLoadingUtil;
import com.selnerex.plum.view.mall.PriceTextView;

/**
 * VlayoutAdapter holder
 */
public class MallHolder {

    static class JixiangStyleHolder extends BaseVLayoutViewHolder<DatasBeanXX.JixiangStyleBean> {
        public JixiangStyleHolder(Context context, View convertView) {
            super(context, convertView);
        }

        @Override
        public void bind(int position, DatasBeanXX.JixiangStyleBean item) {

        }

        @Override
        public View getConvertView() {
            return null;
        }
    }

    static class LocalLifeHolder extends BaseVLayoutViewHolder<DatasBeanXX.LocalLifeV1Bean> {
        public LocalLifeHolder(Context context, View convertView) {
            super(context, convertView);
        }

        @Override
        public void bind(int position, DatasBeanXX.LocalLifeV1Bean item) {

        }

        @Override
        public View getConvertView() {
            return null;
        }
    }

    /**
     * Binds one recommended sale item into item_mall_commend_v2: image, name, jingle, market
     * price, sale price and the optional geek-price block.
     */
    static class YouMayLikeHolder extends BaseVLayoutViewHolder<DatasBeanXX.GuessYouLikeBean.DatasBeanX.SaleListBeanX> {

        public YouMayLikeHolder(Context context, ViewGroup parent) {
            super(context, parent, R.layout.item_mall_commend_v2);
        }

        @Override
        public void bind(int position, DatasBeanXX.GuessYouLikeBean.DatasBeanX.SaleListBeanX item) {
            // With no image URL the placeholder is shown, and the rest of the row is still bound.
            ImageView ivGoodsImage = getView(R.id.iv_goodsImage_item_mall_commend);
            if (TextUtils.isEmpty(item.getGood_img())) {
                ivGoodsImage.setImageResource(R.drawable.place_holder_image_square);
            } else {
                GlideLoadingUtil.loadImage(getFragment(), item.getGood_img(),
                        ivGoodsImage, R.drawable.place_holder_image_square);
            }

            setText(R.id.tv_goods_title, item.getGood_name());
            setText(R.id.tv_goods_name, item.getGoods_jingle());

            // Both prices are handed to PriceTextView.setPrice, so their formatting is decided by
            // that view, not here.
            PriceTextView tvMarketPrice = getView(R.id.tv_market_price_item_mall_commend);
            tvMarketPrice.setPrice(item.getGoods_marketprice());

            PriceTextView tvGoodsPrice = getView(R.id.tv_price);
            tvGoodsPrice.setPrice(item.getGoods_price());

            LinearLayout llGekkPriceContainer = getView(R.id.ll_geek_price_container);
            TextView tvGeekPrice = getView(R.id.tv_geek_price);

            // Visibility is set in both branches, so a holder bound again to another item cannot
            // keep the previous item's state. GONE also removes the block's space from the row.
            boolean isShowGeekPrice = item.isGoods_jkprice_isset();
            if (isShowGeekPrice) {
                llGekkPriceContainer.setVisibility(View.VISIBLE);
                tvGeekPrice.setText(item.getGoods_jkprice());
            } else {
                llGekkPriceContainer.setVisibility(View.GONE);
            }


        }
    }

    /**
     * Renders a section tag row: a coloured name and description between two side bars.
     */
    static class MallTagHolder extends BaseVLayoutViewHolder<DatasBeanXX.MallTagBean> {

        public MallTagHolder(Context context, ViewGroup parent) {
            super(context, parent, R.layout.mall_item_mall_tag);
        }

        @Override
        public void bind(int position, DatasBeanXX.MallTagBean item) {
            // One tag colour paints both side bars and both texts. The bars are hidden only when
            // the name equals the literal shown. Any other name, null included, shows them,
            // because equals on the literal returns false for null.
            setBackgroundColor(R.id.mall_tag_left, item.getTagColor())
                    .setBackgroundColor(R.id.mall_tag_right, item.getTagColor())
                    .setText(R.id.tv_tag, item.getTagName())
                    .setText(R.id.tv_tag_desc, item.getTagDesc())
                    .setTextColor(R.id.tv_tag, item.getTagColor())
                    .setTextColor(R.id.tv_tag_desc, item.getTagColor())
                    .setVisible(R.id.mall_tag_left, !"猜你喜欢".equals(item.getTagName()))
                    .setVisible(R.id.mall_tag_right, !"猜你喜欢".equals(item.getTagName()));
        }
    }

    /**
     * Shows one full-width collection image, optionally resizing the whole item to a height
     * supplied by the data.
     */
    static class BigConvergeHolder extends BaseVLayoutViewHolder<DatasBeanXX.CollectionBean> {

        public BigConvergeHolder(Context context, ViewGroup parent) {
            super(context, parent, R.layout.mall_item_mall_big_remit_iv);
        }

        @Override
        public void bind(int position, DatasBeanXX.CollectionBean item) {
            // An empty image shows the placeholder and skips the height change as well as the load,
            // so the item keeps whatever height it had.
            if (TextUtils.isEmpty(item.getImage())) {
                ((ImageView) getView(R.id.iv_base)).setImageResource(R.drawable.ease_default_image);
                return;
            }

            // The item view itself is resized, not only the image. A target height of 0 keeps the
            // layout's height. setLayoutParams runs only on a change: a target of 300 with a
            // current height of 300 skips it.
            ViewGroup.LayoutParams layoutParams = this.itemView.getLayoutParams();

            // 按数据给定的目标高度调整条目高度
            if (item.getTargetHeight() != 0 && layoutParams.height != item.getTargetHeight()) {
                layoutParams.height = item.getTargetHeight();
                this.itemView.setLayoutParams(layoutParams);
            }
            // The load starts after any resize, so the image is placed into the final height.
            GlideLoadingUtil.loadImage(getFragment(), item.getImage(),
                    (ImageView) getView(R.id.iv_base), R.drawable.ease_default_image);
        }

    }

    /**
     * banner
     */
    static class BannerHolder extends BaseVLayoutViewHolder<DatasBeanXX.BannerBean> {
        public BannerHolder(Context context, View convertView) {
            super(context, convertView);
        }

        @Override
        public void bind(int position, DatasBeanXX.BannerBean item) {

        }

        @Override
        public View getConvertView() {
            return null;
        }

    }


    /**
     * Channel
     */
    static class ChannelHolder extends BaseVLayoutViewHolder<DatasBeanXX.ChannelBean> {
        public ChannelHolder(Context context, ViewGroup parent) {
            super(context, parent, R.layout.item_mall_channel_v3);
        }

        @Override
        public void bind(int position, DatasBeanXX.ChannelBean item) {
            // With neither a URL nor an image, the method returns without touching any view.
            if (TextUtils.isEmpty(item.getChannelUrl()) && TextUtils.isEmpty(item.getImage()))
                return;

            ImageView iv = getView(R.id.iv_channel);
            // An item with only a URL becomes the category entry, with a built-in icon and a fixed
            // label. Otherwise the title is shown and the image goes through loadCropCircle.
            if (TextUtils.isEmpty(item.getImage())) {
                iv.setImageResource(R.drawable.mall_channel_category);
                setText(R.id.tv_channel, "分类");
            } else {
                setText(R.id.tv_channel, item.getTitle());
                GlideLoadingUtil.loadCropCircle(getFragment(), iv, item.getImage(), R.drawable.place_holder_image_square);
            }
        }
    }

    /**
     * 顶部滚动新闻
     */
    static class TopNewsHolder extends BaseVLayoutViewHolder<DatasBeanXX.ShopTopLineBean> {
        public TopNewsHolder(Context context, View convertView) {
            super(context, convertView);
        }

        @Override
        public void bind(int position, DatasBeanXX.ShopTopLineBean item) {

        }

        @Override
        public View getConvertView() {
            return null;
        }
    }

}
