/*
 * Binds the preferred-goods list. Each row shows the name, minimum group size, group price and a
 * struck-through original price. Its banner image is sized to the screen width at a fixed 750:330
 * ratio. The picture loads through Glide with a square placeholder used both while loading and on
 * error.
 */
package com.selnerex.plum.adapter.partner;

import android.graphics.Paint;
import android.support.annotation.Nullable;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.selnerex.plum.R;
import com.selnerex.plum.bean.PartnerEarn;
import com.selnerex.plum.util.DeviceUtils;

import java.util.List;

/**
 * 类的功能描述:优选商品列表
 */

public class PartnerEarnAdapter extends BaseQuickAdapter<PartnerEarn.Datas.PartnerList, BaseViewHolder> {

    public PartnerEarnAdapter(@Nullable List<PartnerEarn.Datas.PartnerList> data) {
        super(R.layout.item_partner_earn, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, PartnerEarn.Datas.PartnerList item) {

        helper.setText(R.id.tv_goods_name, item.getGoods_name())
                .setText(R.id.tv_num, item.getMin_num())
                .setText(R.id.tvPrice, item.getPintuan_price())
                .setText(R.id.tv_old_price, item.getGoods_price());
        TextView tvOldPrice = helper.getView(R.id.tv_old_price);
        // Only the original price gets the strike-through, which marks it as the pre-discount
        // price.
        tvOldPrice.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);

        ImageView ivPic = helper.getView(R.id.iv_goods_img);
        //解决图片变形问题，根据屏幕的比例给控件设置一个值
        ViewGroup.LayoutParams para;
        para = ivPic.getLayoutParams();
        //获取屏幕的宽度，根据屏幕的宽度来设置他的长度，保持750*330
        para.width = DeviceUtils.getScreenWidth(mContext);
        // Integer arithmetic truncates. For example, a 1080 px screen gives 1080 * 330 / 750 =
        // 356400 / 750 = 475 px.
        para.height = para.width * 330 / 750;
        ivPic.setLayoutParams(para);

        // DiskCacheStrategy.SOURCE keeps the downloaded original on disk, so reused rows reload it
        // without fetching again.
        Glide.with(mContext)
                .load(item.getGeneralize_pic()).diskCacheStrategy(DiskCacheStrategy.SOURCE)
                .placeholder(R.drawable.place_holder_image_square)
                .error(R.drawable.place_holder_image_square)
                .into(ivPic);

    }
}
