/*
 * Binds each partner entry to one item_develop_partner row. The nickname and amount go into two
 * text views, and the avatar is loaded as a circle-cropped image with R.drawable.jx as the
 * placeholder.
 */
package com.selnerex.plum.adapter.partner;

import android.support.annotation.Nullable;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.selnerex.plum.R;
import com.selnerex.plum.bean.DeveLopParentBean;
import com.selnerex.plum.util.GlideLoadingUtil;

import java.util.List;

/**
 * 类描述：开发合伙人适配器
 */

public class DevelopPartnerAdapter extends BaseQuickAdapter<DeveLopParentBean.DatasBean.ComListBean, BaseViewHolder> {
    public DevelopPartnerAdapter(@Nullable List<DeveLopParentBean.DatasBean.ComListBean> data) {
        // The list passed in becomes the adapter's data. convert fills the inflated row each time
        // a position is bound.
        super(R.layout.item_develop_partner, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, DeveLopParentBean.DatasBean.ComListBean item) {

        helper.setText(R.id.tv_deve_name, item.getMember_nickname())
                .setText(R.id.tv_deve_money, item.getLg_av_amount());
        ImageView ivAvater = helper.getView(R.id.iv_partner_header);
        GlideLoadingUtil.loadCropCircle(mContext, ivAvater, item.getMember_avatar(), R.drawable.jx);


    }
}
