/*
 * Binds the new-goods list, which adds a remind button and a countdown to the preferred-goods row.
 * convert sets the button from the push status and starts the row's countdown from the item's
 * start time. It registers each running countdown view under its layout position in mSparseArray.
 * cancelTimeCount stops every registered countdown. refresh stops them, forgets them and rebinds
 * all rows, so new countdowns are started from fresh data.
 */
package com.selnerex.plum.adapter.partner;

import android.graphics.Paint;
import android.support.annotation.Nullable;
import android.support.v4.util.SparseArrayCompat;
import android.text.TextUtils;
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
import com.selnerex.plum.view.CountTimeView2;

import java.util.List;

/**
 * 类的功能描述:新品上市生活馆列表
 */
public class PartnerEarnNewGoodsAdapter extends BaseQuickAdapter<PartnerEarn.Datas.PartnerList, BaseViewHolder> {
    /**
     * Maps a row's layout position to the countdown view started there. convert fills it, and
     * cancelTimeCount and refresh read and clear it.
     */
    private SparseArrayCompat<CountTimeView2> mSparseArray = new SparseArrayCompat<>();

    public PartnerEarnNewGoodsAdapter(@Nullable List<PartnerEarn.Datas.PartnerList> data) {
        super(R.layout.item_partner_earn_new_goods, data);
    }

    /**
     * The order matters. Cancelling before clearing stops the running countdowns while they can
     * still be reached, and the rebind then registers fresh ones.
     */
    public void refresh() {
        cancelTimeCount();
        mSparseArray.clear();
        notifyDataSetChanged();
    }

    @Override
    protected void convert(final BaseViewHolder helper, PartnerEarn.Datas.PartnerList item) {

        helper.setText(R.id.tv_goods_name, item.getGoods_name())
                .setText(R.id.tv_num, item.getMin_num())
                .setText(R.id.tvPrice, item.getPintuan_price())
                .setText(R.id.tv_old_price, item.getGoods_price());
        TextView tvRemind = helper.getView(R.id.tv_remind);
        String status = item.getPintuan_push();
        // A String switch throws NullPointerException on a null status. Values other than "0" and
        // "1" leave the button with whatever a reused view last had.
        switch (status) {
            case "0":
                tvRemind.setBackgroundResource(R.drawable.selector_btn_shape_main_red);
                tvRemind.setText("设置提醒");
                break;
            case "1":
                tvRemind.setBackgroundResource(R.drawable.selector_btn_shape_green);
                tvRemind.setText("取消提醒");
                break;
            default:
                break;
        }
        helper.addOnClickListener(R.id.tv_remind);

        TextView tvOldPrice = helper.getView(R.id.tv_old_price);
        tvOldPrice.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);

        //倒计时控件

        final CountTimeView2 countTimeView2 = helper.getView(R.id.tv_countdown);
        // The start time is expected as decimal seconds. Appending "000" makes milliseconds, so
        // "90" becomes 90000.
        String endTime = item.getStart_time();

        // An empty or null start time starts no countdown and registers nothing for this position.
        if (!TextUtils.isEmpty(endTime)) {
            // The result is the milliseconds left until the start time. It is negative once that
            // time has passed. Text that is not a number makes Long.valueOf throw
            // NumberFormatException.
            long time = Long.valueOf(endTime + "000") - System.currentTimeMillis();
            countTimeView2.setTime(time).start();
            // put replaces any earlier entry for the same position, so only the view most recently
            // bound there is cancelled later.
            mSparseArray.put(helper.getLayoutPosition(), countTimeView2);
        }

        ImageView ivPic = helper.getView(R.id.iv_goods_img);
        //解决图片变形问题，根据屏幕的比例给控件设置一个值
        ViewGroup.LayoutParams para;
        para = ivPic.getLayoutParams();
        //获取屏幕的宽度，根据屏幕的宽度来设置他的长度，保持750*330
        para.width = DeviceUtils.getScreenWidth(mContext);
        // Same 750:330 ratio as the preferred list, so a 1080 px screen gives a 475 px high image.
        para.height = para.width * 330 / 750;
        ivPic.setLayoutParams(para);

        Glide.with(mContext)
                .load(item.getGeneralize_pic()).diskCacheStrategy(DiskCacheStrategy.SOURCE)
                .placeholder(R.drawable.place_holder_image_square)
                .error(R.drawable.place_holder_image_square)
                .into(ivPic);

    }

    /**
     * Cancels each registered view but leaves the entries in place. refresh clears them
     * afterwards.
     */
    public void cancelTimeCount() {
        for (int i = 0; i < mSparseArray.size(); i++) {
            CountTimeView2 view = mSparseArray.valueAt(i);
            view.cancleTimeCount();
        }
    }

}
