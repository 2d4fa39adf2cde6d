/*
 * Holds the view holders for each material section. Each one extends BaseVLayoutViewHolder and
 * fills its layout from a single bean in bind. The big-converge holder instead wraps a view
 * supplied from outside and binds nothing.
 */
package com.selnerex.plum.adapter.geekcollege;

import android.content.Context;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.selnerex.plum.R;
import com.selnerex.plum.adapter.mall.BaseVLayoutViewHolder;
import com.selnerex.plum.bean.geek.MaterialBean;
import com.selnerex.plum.util.DeviceUtils;
import com.selnerex.plum.util.GlideLoadingUtil;

public class MaterialHolder {
    /**
     * Wraps the banner view passed in; getConvertView returns null and bind is empty, so the
     * banner shows whatever content its owner gave it.
     */
    static class BigConvergeHolder extends BaseVLayoutViewHolder<MaterialBean.DatasBean.AdvBean> {

        private Context mContext;

        public BigConvergeHolder(Context context, View view) {
            super(context, view);
            this.mContext = context;
        }

        @Override
        public View getConvertView() {
            return null;
        }

        @Override
        public void bind(int position, MaterialBean.DatasBean.AdvBean t) {
        }
    }

    static class ChannelHolder extends BaseVLayoutViewHolder<MaterialBean.DatasBean.MaterialTypedListBean> {

        public ChannelHolder(Context context, ViewGroup viewGroup) {
            super(context, viewGroup, R.layout.item_mall_channel_v3);
        }

        @Override
        public void bind(int position, MaterialBean.DatasBean.MaterialTypedListBean data) {
            // A row with neither an image URL nor a store value returns early, so a recycled
            // holder keeps the name and image of its previous item.
            if (TextUtils.isEmpty(data.getMc_url()) && TextUtils.isEmpty(data.getMc_store()))
                return;
            ImageView imageView = getView(R.id.iv_channel);

            setText(R.id.tv_channel, data.getMc_name());
            Log.e("TAG",String.valueOf(data.getMc_url()));
            // Passes the URL to GlideLoadingUtil.loadCropCircle, with a square placeholder
            // drawable.
            GlideLoadingUtil.loadCropCircle(mContext, imageView, data.getMc_url(), R.drawable.place_holder_image_square);
        }
    }

    static class TagHolder extends BaseVLayoutViewHolder<MaterialBean.MaterialTagBean> {

        public TagHolder(Context context, ViewGroup viewGroup) {
            super(context, viewGroup, R.layout.item_tag_material);
        }

        @Override
        public void bind(int position, MaterialBean.MaterialTagBean data) {

            setText(R.id.tv_tag, data.getTitle());

        }
    }

    static class YouMayLikeHolder extends BaseVLayoutViewHolder<MaterialBean.DatasBean.MaterialListBean> {
        public YouMayLikeHolder(Context context, ViewGroup viewGroup) {
            super(context, viewGroup, R.layout.item_liu_layout);
        }

        @Override
        public void bind(int position, MaterialBean.DatasBean.MaterialListBean t) {
            ImageView iv=getView(R.id.masonry_item_img);
            // An empty banner URL returns before any sizing or text is set, so a recycled row
            // keeps its old content.
            if(TextUtils.isEmpty(t.getMaterial_banner())) return;
            int material_banner_width = t.getMaterial_banner_width();
            int material_banner_height = t.getMaterial_banner_height();
            ViewGroup.LayoutParams layoutParams = iv.getLayoutParams();
            // two columns, image height keeps the banner's aspect ratio
            int columnWidth = (DeviceUtils.getScreenWidth(mContext) - 10) / 2;

            // Worked example: a screen width of 1080 gives columnWidth (1080 - 10) / 2 = 535. A
            // 500 x 800 banner then gives scale 535 * 1.0057 / 500 ≈ 1.0761 and height (int) (800
            // * 1.0761) = 860.
            double scale = columnWidth * 1.0057 / material_banner_width;
            layoutParams.width = columnWidth;
            layoutParams.height = (int) (material_banner_height * scale);
            iv.setLayoutParams(layoutParams);

            Glide.with(mContext)
                    .load(t.getMaterial_banner())
                    .placeholder(R.drawable.place_holder_image_square)
                    .into(iv);
            setText(R.id.masonry_item_title,t.getMc_name());
            setText(R.id.masonry_item_name,t.getMaterial_describe());
            // Shows the number of images in the entry as plain text.
            setText(R.id.tv_number,t.getImages().size()+"");
        }
    }

}
