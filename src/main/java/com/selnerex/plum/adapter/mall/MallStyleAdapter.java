/*
 * Shows style entries as an image with a name. Items without an image get the placeholder
 * directly. Items with an image load it through Glide with a cross-fade, using the placeholder as
 * the error drawable.
 */
package com.selnerex.plum.adapter.mall;

import android.text.TextUtils;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.selnerex.plum.R;
import com.selnerex.plum.bean.MallBeanV3;

import java.util.List;

/**
 * 吉祥街风格
 */
public class MallStyleAdapter extends BaseQuickAdapter<MallBeanV3.DatasBeanXX.JixiangStyleBean, BaseViewHolder> {
    public MallStyleAdapter(List<MallBeanV3.DatasBeanXX.JixiangStyleBean> data) {
        super(R.layout.item_item_mall_local_life, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, MallBeanV3.DatasBeanXX.JixiangStyleBean item) {
        // An empty image resets the row's picture to the placeholder and still sets the name.
        if (TextUtils.isEmpty(item.getAc_img())) {
            // Clearing first cancels any request still pending on this view, so an earlier item's
            // load cannot overwrite the placeholder later.
            Glide.clear((ImageView) helper.getView(R.id.iv_local_life));
            helper.setImageResource(R.id.iv_local_life, R.drawable.place_holder_image_square);
            helper.setText(R.id.tv_local_life, item.getAc_name());
            return;
        }

        // mContext here is the adapter base class's context, since this adapter stores none of its
        // own.
        Glide.with(mContext).load(item.getAc_img())
                .crossFade()
                .error(R.drawable.place_holder_image_square)
                .into((ImageView) helper.getView(R.id.iv_local_life));
        helper.setText(R.id.tv_local_life, item.getAc_name());
    }
}
