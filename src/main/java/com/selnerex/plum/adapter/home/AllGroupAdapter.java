/*
 * Shows group-buy goods rows with the member count, group and single prices, the name, a countdown
 * to the group's end time and a full-width image. Each countdown started in convert is recorded by
 * layout position, so cancelTimeCount can stop them all. refresh cancels and forgets those timers
 * before notifyDataSetChanged rebinds the rows, which starts new ones.
 */
package com.selnerex.plum.adapter.home;

import android.content.Context;
import android.support.v4.util.SparseArrayCompat;
import android.text.TextUtils;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.selnerex.plum.R;
import com.selnerex.plum.bean.AllGroupBean;
import com.selnerex.plum.util.DeviceUtils;
import com.selnerex.plum.util.GlideLoadingUtil;
import com.selnerex.plum.view.CountTimeView;

import java.util.List;

import jp.wasabeef.glide.transformations.CropTransformation;

public class AllGroupAdapter extends BaseQuickAdapter<AllGroupBean.DataBean, BaseViewHolder> {

    private Context context;
    /**
     * Maps a layout position to the countdown view bound there. A rebind at the same position
     * replaces the earlier entry.
     */
    private SparseArrayCompat<CountTimeView> mSparseArray;

    public AllGroupAdapter(Context context, int layoutResId, List<AllGroupBean.DataBean> data) {
        super(layoutResId, data);
        this.context = context;
        mSparseArray = new SparseArrayCompat<>();
    }

    /**
     * The order matters: timers are cancelled while they are still recorded, then the record is
     * cleared. Clearing first would leave running timers with nothing to stop them.
     */
    public void refresh(){
        cancelTimeCount();
        mSparseArray.clear();

        notifyDataSetChanged();
    }


    @Override
    protected void convert(BaseViewHolder helper, AllGroupBean.DataBean item) {

        helper.setText(R.id.tv_personNum, item.getMin_num());
        helper.setText(R.id.tv_group_price, item.getPintuan_price());
        helper.setText(R.id.tv_single_price, item.getGoods_price());
        helper.setText(R.id.tv_goods_name, item.getGoods_name());

        CountTimeView countTimeView = helper.getView(R.id.tv_countdown);
        String endTime = item.getEnd_time();

        // Rows with a null or empty end time start no countdown and are not recorded.
        if (!TextUtils.isEmpty(endTime)) {
            // 结束时间为秒级时间戳，补三个零转为毫秒
            long time = Long.valueOf(endTime + "000") - System.currentTimeMillis();
            countTimeView.setTime(time).start();
            mSparseArray.put(helper.getLayoutPosition(), countTimeView);
        }
        ImageView ivGoodsPic = helper.getView(R.id.iv_group_pic);
        ViewGroup.LayoutParams para = ivGoodsPic.getLayoutParams();
        // Height follows a 750:365 ratio using integer division. Example: a width of 1080 gives
        // 1080*365/750 = 525.
        para.width = DeviceUtils.getScreenWidth(context);
        para.height = para.width * 365 /750;
        ivGoodsPic.setLayoutParams(para);

        GlideLoadingUtil.loadCropTransformation(ivGoodsPic.getContext(), ivGoodsPic, item.getGoods_image(), new CropTransformation(ivGoodsPic.getContext()));
    }

    /**
     * Only cancels the timers; the entries stay in the sparse array until refresh clears them.
     */
    public void cancelTimeCount() {
        for (int i = 0; i < mSparseArray.size(); i++) {
            CountTimeView view = mSparseArray.valueAt(i);
            view.cancleTimeCount();
        }
    }

}
