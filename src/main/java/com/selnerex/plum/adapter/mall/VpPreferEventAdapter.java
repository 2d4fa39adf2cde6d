/*
 * Pager adapter for promotion goods: each page shows the goods image and a countdown to the
 * promotion's end time. Running countdowns are kept by page position so they can be cancelled when
 * a page is destroyed or when the data changes. Because getItemPosition returns POSITION_NONE,
 * every notifyDataSetChanged destroys and recreates all live pages; the override first cancels all
 * timers and forgets them.
 */
package com.selnerex.plum.adapter.mall;

import android.support.v4.app.Fragment;
import android.support.v4.util.SparseArrayCompat;
import android.support.v4.view.PagerAdapter;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.selnerex.plum.R;
import com.selnerex.plum.bean.MallBean;
import com.selnerex.plum.util.GlideLoadingUtil;
import com.selnerex.plum.view.CountTimeView;

import java.util.List;

public class VpPreferEventAdapter extends PagerAdapter {
    private List<MallBean.DatasBeanXX.PromotionGoodsBean> mPromotionGoodsBean;
    /**
     * Holds only timers that instantiateItem actually started, keyed by page position.
     */
    private SparseArrayCompat<CountTimeView> mCountViewList = new SparseArrayCompat<>();
    private Fragment mFragment;
    private OnPageClickListener mOnPageClickListener;

    public VpPreferEventAdapter(Fragment fragment) {
        mFragment = fragment;
    }

    /**
     * Forces the ViewPager to rebuild every page after each data change instead of reusing
     * existing pages.
     */
    @Override
    public int getItemPosition(Object object) {
        return POSITION_NONE;
    }

    @Override
    public int getCount() {
        return mPromotionGoodsBean == null ? 0 : mPromotionGoodsBean.size();
    }

    @Override
    public void notifyDataSetChanged() {
        cancelTimeCount();
        mCountViewList.clear();
        super.notifyDataSetChanged();
    }

    /**
     * Replaces the list and refreshes only if there was no list before, the size differs, or some
     * element differs by equals; returns whether a refresh happened. The passed list must not be
     * null.
     */
    public boolean addPromotionGoodsBean(List<MallBean.DatasBeanXX.PromotionGoodsBean> promotionGoodsBean) {
        boolean notifyDataSet = false;

        if (mPromotionGoodsBean == null) {
            notifyDataSet = true;
        } else if (mPromotionGoodsBean.size() == promotionGoodsBean.size()) {
            for (int i = 0; i < promotionGoodsBean.size(); i++) {
                MallBean.DatasBeanXX.PromotionGoodsBean oldBean = mPromotionGoodsBean.get(i);
                MallBean.DatasBeanXX.PromotionGoodsBean newBean = promotionGoodsBean.get(i);
                if (!oldBean.equals(newBean)) {
                    notifyDataSet = true;
                    break;
                }
            }
        } else {
            notifyDataSet = true;
        }

        if (notifyDataSet) {
            mPromotionGoodsBean = promotionGoodsBean;
            notifyDataSetChanged();
        }
        return notifyDataSet;
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        return view == object;
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        // Pages are inflated with the fragment's context, so the fragment has to be attached when
        // the ViewPager asks for pages.
        View view = LayoutInflater.from(mFragment.getContext()).inflate(R.layout.item_item_mall_prefer_event, container, false);
        MyViewHolder myViewHolder = new MyViewHolder(view);

        if (mPromotionGoodsBean == null) {
            container.addView(view);
        } else {
            MallBean.DatasBeanXX.PromotionGoodsBean promotionGoodsBean = mPromotionGoodsBean.get(position);
            String image = promotionGoodsBean.getGoods_image();
            String endTime = promotionGoodsBean.getEnd_time();
            String good_id = promotionGoodsBean.getGoods_id();

            if (mOnPageClickListener != null) {
                // The listener is captured when the page is built, so setOnPageClickListener only
                // takes effect for pages created after the call.
                view.setOnClickListener(v -> mOnPageClickListener.onPageClick(view, position, good_id));
            }

            GlideLoadingUtil.loadImage(mFragment, image, myViewHolder.imageView, R.drawable.ease_default_image);

            container.addView(view);
            // Appending "000" turns the end time from seconds into milliseconds, e.g. "1000"
            // becomes 1000000 ms, before the current time is subtracted; an end time that is not
            // numeric makes this throw.
            long time = Long.valueOf(endTime + "000") - System.currentTimeMillis();
            // Promotions that have already ended get no timer and are not tracked.
            if (time > 0&&!myViewHolder.count_time_view.isStart()) {
                myViewHolder.count_time_view.setTime(time).start();
                mCountViewList.put(position, myViewHolder.count_time_view);
            }
        }
        return view;
    }


    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        View view = (View) object;
        CountTimeView countTimeView = mCountViewList.get(position);
        // The stored timer is cancelled only if it belongs to the view being destroyed, so a timer
        // from a newer page at the same position keeps running.
        if (countTimeView != null && countTimeView == view.findViewById(R.id.count_time_view)) {
            countTimeView.cancleTimeCount();
            mCountViewList.remove(position);
        }
        container.removeView(view);
    }

    /**
     * Cancels every tracked timer but leaves the map as it is; notifyDataSetChanged clears it
     * afterwards.
     */
    public void cancelTimeCount() {
        for (int i = 0; i < mCountViewList.size(); i++) {
            mCountViewList.valueAt(i).cancleTimeCount();
        }
    }

    public void setOnPageClickListener(OnPageClickListener onPageClickListener) {
        mOnPageClickListener = onPageClickListener;
    }

    public interface OnPageClickListener {
        void onPageClick(View view, int position, String goodsId);
    }

    /**
     * ButterKnife fills both fields from the page view as soon as the holder is built.
     */
    class MyViewHolder {
        @BindView(R.id.iv_goods_image)
        ImageView imageView;
        @BindView(R.id.count_time_view)
        CountTimeView count_time_view;


        public MyViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }

}
