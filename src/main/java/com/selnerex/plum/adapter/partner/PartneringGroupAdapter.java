/*
 * Shows the groups still open in a group-buying detail, each with a live countdown, the leader's
 * name, member count and avatar. convert splits the item's remaining seconds into days, hours,
 * minutes and seconds with getTime. It starts the row's countdown view and keeps it in timeArray
 * under the row's layout position. timeStop stops every countdown kept there, and the join button
 * is passed to the child-click listener.
 */
package com.selnerex.plum.adapter.partner;

import android.support.annotation.Nullable;
import android.support.v4.util.SparseArrayCompat;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.selnerex.plum.R;
import com.selnerex.plum.bean.PartnerEarnDetail;
import com.selnerex.plum.util.GlideLoadingUtil;
import com.selnerex.plum.view.mine.SnapUpCountDownTimerView2;

import java.util.List;

/**
 * 类的功能描述:拼团详情中
 */
public class PartneringGroupAdapter extends BaseQuickAdapter<PartnerEarnDetail.DatasBean.PartnerGroup, BaseViewHolder> {

    /**
     * Countdown views keyed by layout position, filled in convert and walked by timeStop.
     */
    private SparseArrayCompat<SnapUpCountDownTimerView2> timeArray = new SparseArrayCompat<>();

    public PartneringGroupAdapter(@Nullable List<PartnerEarnDetail.DatasBean.PartnerGroup> data) {
        super(R.layout.item_partnering_group, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, PartnerEarnDetail.DatasBean.PartnerGroup item) {
        helper.addOnClickListener(R.id.tv_join_partner);

        //倒计时
        SnapUpCountDownTimerView2 timerView2 = helper.getView(R.id.time_count);
        // end_time is read as a count of seconds left. For example, 90061 splits into 1 day, 1
        // hour, 1 minute and 1 second.
        int endTime = item.getEnd_time();
        int day = getTime(endTime, 0);
        int hour = getTime(endTime, 1);
        int minutes = getTime(endTime, 2);
        int miao = getTime(endTime, 3);
        // setTime takes hours, minutes, seconds, then days, which differs from the order they are
        // computed in.
        timerView2.setTime(hour, minutes, miao, day);
        timerView2.start();

        // Each bind replaces the entry for its position, so timeStop reaches the view most
        // recently started there.
        timeArray.put(helper.getLayoutPosition(), timerView2);

        helper.setText(R.id.tv_name, item.getBuyer_name())
                .setText(R.id.tv_personNum, item.getNum());

        ImageView ivAvatar = helper.getView(R.id.iv_logo);
        GlideLoadingUtil.loadCropCircleForHeader(mContext, ivAvatar, item.getAvatar(), R.drawable.jx);

    }


    /**
     * Recomputes the full split on every call and returns one part: type 0 gives days, 1 hours, 2
     * minutes and 3 seconds, and any other type gives 0. A negative duration yields negative
     * parts, since Java's / and % keep the dividend's sign.
     */
    private int getTime(int duration, int type) {
        int day = duration / (24 * 3600);
        int leftHour = duration % (24 * 3600);

        int hour = leftHour / 3600;
        int leftSeconds = leftHour % 3600;

        int minutes = leftSeconds / 60;

        int seconds = leftSeconds % 60;

        switch (type) {
            case 0:
                return day;
            case 1:
                return hour;
            case 2:
                return minutes;
            case 3:
                return seconds;
            default:
                return 0;
        }
    }

    /**
     * Stops each kept countdown but does not remove it from timeArray.
     */
    public void timeStop() {
        for (int i = 0; i < timeArray.size(); i++) {
            SnapUpCountDownTimerView2 time = timeArray.valueAt(i);
            time.stop();
        }
    }
}
