/*
 * Builds one page per group-buy record whenever the pager asks for it. Each page gets the goods
 * and member text and images, plus a countdown to the record's end time. Countdowns are kept in a
 * map keyed by page position: destroyItem stops and drops the one for the page being removed, and
 * cancelTimeCount stops every one still held. Records only grow, through addGroupRecordsBean, so
 * the position captured with each page's click listener stays valid.
 */
package com.selnerex.plum.adapter.home;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v4.util.SparseArrayCompat;
import android.support.v4.view.PagerAdapter;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.selnerex.plum.R;
import com.selnerex.plum.bean.GeneralizeEarnBean;
import com.selnerex.plum.util.GlideLoadingUtil;
import com.selnerex.plum.view.CountTimeView;

import java.util.ArrayList;
import java.util.List;

/**
 * Pager of the group buys on the share-and-earn screen: each page shows the goods, who started the
 * group and the time left; a tap hands the goods id to the page click listener.
 */
public class GeneralizeEarnVpAdapter extends PagerAdapter {

    private Context mContext;
    private LayoutInflater mLayoutInflater;
    private List<GeneralizeEarnBean.DataBean.GroupRecordsBean> mGroupRecords = new ArrayList<>();
    /**
     * Running countdowns by page position, so they can be stopped with their page or all at once.
     */
    private SparseArrayCompat<CountTimeView> mSparseArray = new SparseArrayCompat<>();
    private OnPageClickListener mOnPageClickListener;

    public interface OnPageClickListener {
        void onPageClick(View view, int position, String goodId);
    }

    public GeneralizeEarnVpAdapter(Context context) {
        mContext = context;
        mLayoutInflater = LayoutInflater.from(context);
    }

    public void setOnPageClickListener(OnPageClickListener listener) {
        mOnPageClickListener = listener;
    }

    /**
     * Appends the records and refreshes the pages.
     */
    public void addGroupRecordsBean(List<GeneralizeEarnBean.DataBean.GroupRecordsBean> groupRecords) {
        // A null list makes addAll throw. Since the default getItemPosition keeps existing pages,
        // notifyDataSetChanged lets the pager see the new count and build the added pages.
        mGroupRecords.addAll(groupRecords);
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return mGroupRecords.size();
    }

    @Override
    public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
        return view == object;
    }

    @NonNull
    @Override
    public Object instantiateItem(@NonNull ViewGroup container, final int position) {
        View view = mLayoutInflater.inflate(R.layout.item_generalize_earn_group, container, false);
        final GeneralizeEarnBean.DataBean.GroupRecordsBean bean = mGroupRecords.get(position);

        ImageView ivGoods = view.findViewById(R.id.iv_goods_image);
        ImageView ivAvatar = view.findViewById(R.id.iv_avatar);
        ((TextView) view.findViewById(R.id.tv_goods_name)).setText(bean.getGoodsName());
        ((TextView) view.findViewById(R.id.tv_member_name)).setText(bean.getMemberName());
        GlideLoadingUtil.loadImage(mContext, bean.getGoodsImg(), ivGoods, R.drawable.place_holder_image_square);
        GlideLoadingUtil.loadCropCircle(mContext, ivAvatar, bean.getMemberAvatar(), R.drawable.ease_default_avatar);

        CountTimeView countTimeView = view.findViewById(R.id.tv_countdown);
        String endTime = bean.getEndTime();
        // An empty or missing end time leaves the countdown view idle and stores nothing for this
        // position.
        if (!TextUtils.isEmpty(endTime)) {
            // 结束时间为秒级时间戳，补三个零转为毫秒
            long time = Long.valueOf(endTime + "000") - System.currentTimeMillis();
            countTimeView.setTime(time).start();
            // put replaces any countdown already stored for this position, so a page rebuilt at
            // the same position is tracked by its newest view.
            mSparseArray.put(position, countTimeView);
        }

        // The lambda captures position and bean as they were when the page was built. It checks
        // the listener on each tap, so a listener set later still takes effect.
        view.setOnClickListener(v -> {
            if (mOnPageClickListener != null) {
                mOnPageClickListener.onPageClick(v, position, bean.getGoodsId());
            }
        });
        container.addView(view);
        return view;
    }

    @Override
    public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
        CountTimeView countTimeView = mSparseArray.get(position);
        if (countTimeView != null) {
            countTimeView.cancleTimeCount();
            mSparseArray.remove(position);
        }
        container.removeView((View) object);
    }

    /**
     * Stops every running countdown; the screen calls this when it is destroyed.
     */
    public void cancelTimeCount() {
        for (int i = 0; i < mSparseArray.size(); i++) {
            mSparseArray.valueAt(i).cancleTimeCount();
        }
    }
}
