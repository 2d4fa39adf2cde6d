/*
 * Fills one member row in the group-buying detail with the buyer's name, time text, type text and
 * circle-cropped avatar. The row also shows a tag only for members whose buyer type is "0". Each
 * call of convert sets every field of the row from the given item.
 */
package com.selnerex.plum.adapter.partner;

import android.support.annotation.Nullable;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.selnerex.plum.R;
import com.selnerex.plum.bean.shop.GroupBookingDetailBean;
import com.selnerex.plum.util.GlideLoadingUtil;

import java.util.List;

/**
 * 类描述：拼团详情里拼团成员数据显示
 */

public class GroupBookPersonInfoAdapter extends BaseQuickAdapter<GroupBookingDetailBean.DatasBean.PintuanInfoBean.LogListBean, BaseViewHolder> {


    public GroupBookPersonInfoAdapter(@Nullable List<GroupBookingDetailBean.DatasBean.PintuanInfoBean.LogListBean> data) {
        super(R.layout.item_person_detail, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, GroupBookingDetailBean.DatasBean.PintuanInfoBean.LogListBean item) {
        ImageView ivAvater = helper.getView(R.id.iv_person_ima);
        helper.setText(R.id.tv_person_name, item.getBuyer_name())
                .setText(R.id.tv_person_time, item.getTime_text())
                .setText(R.id.tv_person_type, item.getType_text());
        // Calls equals on the constant, so a null buyer type hides the tag; the photo adapter
        // compares the same way.
        if ("0".equals(item.getBuyer_type())) {
            // Both branches set visibility because row views are reused. A tag shown for one
            // member would otherwise stay on a later member bound to the same view.
            helper.setVisible(R.id.tv_tag, true);
        } else {
            helper.setVisible(R.id.tv_tag, false);
        }
        GlideLoadingUtil.loadCropCircle(mContext, ivAvater, item.getAvatar(), R.drawable.jx);
    }
}
