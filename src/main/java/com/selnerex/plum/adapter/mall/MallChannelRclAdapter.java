/*
 * Binds the mall's channel entries as icon-and-title cells using the item_mall_channel layout,
 * with the last cell always showing a fixed category entry.
 */
package com.selnerex.plum.adapter.mall;

import android.support.v4.app.Fragment;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.selnerex.plum.R;
import com.selnerex.plum.bean.MallBeanV2;
import com.selnerex.plum.util.GlideLoadingUtil;

import java.util.List;

/**
 * 渠道列表adapter
 */

public class MallChannelRclAdapter extends BaseQuickAdapter<MallBeanV2.DatasBeanXX.ChannelBean, BaseViewHolder> {

    private Fragment mFragment;

    public MallChannelRclAdapter(Fragment fragment, List<MallBeanV2.DatasBeanXX.ChannelBean> channelBeans) {
        super(R.layout.item_mall_channel, channelBeans);
        mFragment = fragment;
    }

    @Override
    protected void convert(BaseViewHolder helper, MallBeanV2.DatasBeanXX.ChannelBean item) {
        ImageView iv_channel = helper.getView(R.id.iv_channel);
        // The last data position is reserved. That bean's own image and title are ignored and a
        // fixed label and icon are shown, so the list passed in needs one extra trailing item for
        // this cell.
        if (helper.getAdapterPosition() == mData.size() - 1) {
            helper.setText(R.id.tv_channel, "分类");
            iv_channel.setImageResource(R.drawable.mall_channel_category);
        } else {
            GlideLoadingUtil.loadCropCircle(mFragment, iv_channel, item.getImage(), R.drawable.place_holder_image_square);
            helper.setText(R.id.tv_channel, item.getTitle());
        }
    }
}
