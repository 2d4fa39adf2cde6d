/*
 * Lists stores with their name and logo, falling back to a default avatar. Each row registers
 * tv_list_chat as a child click target, so taps on it reach the adapter's item-child click
 * listener rather than the row click.
 */
package com.selnerex.plum.adapter.mall;

import android.content.Context;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.selnerex.plum.R;
import com.selnerex.plum.bean.NearByDataBean;
import com.selnerex.plum.util.GlideLoadingUtil;

import java.util.List;

public class MallSellListAdapter extends BaseQuickAdapter<NearByDataBean.DatasBean.ListBean, BaseViewHolder> {
    private Context mContext;

    public MallSellListAdapter(Context cotnext, List<NearByDataBean.DatasBean.ListBean> data) {
        super(R.layout.item_sellerchatlist, data);
        mContext = cotnext;
    }

    @Override
    protected void convert(BaseViewHolder helper, NearByDataBean.DatasBean.ListBean item) {
        helper.setText(R.id.tv_list_shopname, item.getStore_name()).addOnClickListener(R.id.tv_list_chat);
        GlideLoadingUtil.loadImage(mContext, item.getStore_label(), ((ImageView) helper.getView(R.id.iv_sell_logo)), R.drawable.ease_default_avatar);
    }
}
