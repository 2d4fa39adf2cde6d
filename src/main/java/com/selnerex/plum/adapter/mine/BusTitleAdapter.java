/*
 * Shows a row of business category titles with one entry highlighted. checkPos holds the
 * highlighted position: convert gives that row the orange background and text colour and every
 * other row the gray ones. setCheck moves the highlight and rebinds all rows.
 */
package com.selnerex.plum.adapter.mine;

import android.graphics.Color;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.selnerex.plum.R;
import com.selnerex.plum.bean.shop.BusinessMenuData;

import java.util.List;

public class BusTitleAdapter extends BaseQuickAdapter<BusinessMenuData.DataBean, BaseViewHolder> {

    /**
     * Starts at 0, so the first title is highlighted until setCheck is called.
     */
    private int checkPos = 0;

    public BusTitleAdapter(List<BusinessMenuData.DataBean> data) {
        super(R.layout.item_business_title, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, BusinessMenuData.DataBean item) {
        helper.setText(R.id.tv_business_title, item.getGcName());
        TextView tvName = helper.getView(R.id.tv_business_title);
        if (helper.getPosition() == checkPos) {
            helper.itemView.setBackgroundResource(R.drawable.temp_item_orange_shape);
            tvName.setTextColor(Color.parseColor("#f8ae4e"));
        } else {
            helper.itemView.setBackgroundResource(R.drawable.temp_item_gray_clrcle_shape);
            tvName.setTextColor(Color.parseColor("#666666"));
        }
    }

    public void setCheck(int position) {
        checkPos = position;
        // A full refresh is used because both the previously highlighted row and the new one need
        // rebinding.
        notifyDataSetChanged();
    }
}
