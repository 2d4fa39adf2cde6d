/*
 * Shows the avatars of a group-buying detail as a row of circle images, each with a tag for buyer
 * type "0". A null avatar gets the R.drawable.jx image directly instead of going through the
 * loader. setNum stores a count in size and redraws every row.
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
 * 类描述：拼团详情里头像数据显示
 */

public class GroupBookPersonPhotoAdapter extends BaseQuickAdapter<GroupBookingDetailBean.DatasBean.PintuanInfoBean.LogListBean, BaseViewHolder> {


    /**
     * Starts at -1 until setNum is called.
     */
    private int size = -1;

    public GroupBookPersonPhotoAdapter(@Nullable List<GroupBookingDetailBean.DatasBean.PintuanInfoBean.LogListBean> data) {
        super(R.layout.item_person_image, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, GroupBookingDetailBean.DatasBean.PintuanInfoBean.LogListBean item) {
        String image = item.getAvatar();
        String tag = item.getBuyer_type();

        ImageView ivAvater = helper.getView(R.id.iv_person_ima);
        // The null branch sets the placeholder explicitly, so a reused view never keeps the
        // previous member's avatar.
        if (image != null) {
            GlideLoadingUtil.loadCropCircle(mContext, ivAvater, image, R.drawable.jx);

        } else {
            ivAvater.setImageResource(R.drawable.jx);
        }
        if ("0".equals(tag)){
            helper.setVisible(R.id.tv_tag,true);
        }else {
            helper.setVisible(R.id.tv_tag,false);
        }

    }

    /**
     * Stores the count, then calls notifyDataSetChanged, so every visible row is bound again
     * through convert.
     */
    public void setNum(int num) {
        this.size = num;
        notifyDataSetChanged();
    }


}
