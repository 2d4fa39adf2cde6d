/*
 * Renders the recommended products on the group-buying detail page as fixed-width cards, meant to
 * sit two per row. Each bind reads the display width from the window service, sizes the card, and
 * fills the name, minimum group size, group price and goods image. R.drawable.ic_launcher is the
 * placeholder image.
 */
package com.selnerex.plum.adapter.partner;

import android.content.Context;
import android.support.annotation.Nullable;
import android.view.WindowManager;
import android.widget.AbsListView;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.selnerex.plum.R;
import com.selnerex.plum.bean.shop.GroupBookingDetailBean;
import com.selnerex.plum.util.GlideLoadingUtil;
import com.selnerex.plum.view.mall.PriceTextView;

import java.util.List;

/**
 * 类描述：拼团详情猜你喜欢
 */

public class GroupBookingDetailAdapter extends BaseQuickAdapter<GroupBookingDetailBean.DatasBean.ProductListBean, BaseViewHolder> {

    public GroupBookingDetailAdapter(@Nullable List<GroupBookingDetailBean.DatasBean.ProductListBean> data) {
        super(R.layout.item_gb_like, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, GroupBookingDetailBean.DatasBean.ProductListBean item) {
        WindowManager wm = (WindowManager) mContext.getSystemService(Context.WINDOW_SERVICE);
        // The width is half the default display width minus 40 px. For example, a 1080 px display
        // gives 1080 / 2 - 40 = 500 px.
        int width = wm.getDefaultDisplay().getWidth()/ 2-40;
        // The height wraps its content, so only the width is fixed. The params are replaced on
        // every bind.
        helper.itemView.setLayoutParams(new AbsListView.LayoutParams(width, AbsListView.LayoutParams.WRAP_CONTENT));
        PriceTextView priceTextView = helper.getView(R.id.tv_like_newprice);

        ImageView ivGoods = helper.getView(R.id.iv_like_photo);
        helper.setText(R.id.tv_like_name, item.getGoods_name())
                .setText(R.id.tv_num, item.getMin_num());
        // The price goes through PriceTextView.setPrice rather than setText, letting that view
        // format it.
        priceTextView.setPrice(item.getPintuan_price());
        GlideLoadingUtil.loadImage(mContext, item.getGoods_image(), ivGoods, R.drawable.ic_launcher);
    }

}
