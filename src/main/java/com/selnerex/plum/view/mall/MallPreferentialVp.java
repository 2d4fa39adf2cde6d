/*
 * Shows promotion goods in one of two stacked layouts. Exactly two goods fill a fixed left/right
 * page with an image and a countdown each, and any other count goes to a scaling pager fed by
 * VpPreferEventAdapter. All three page views are inflated once, and switchPreferentialEvent only
 * changes which one is visible, cancelling the countdowns of the page it hides. init(Fragment)
 * must run before setData, and clicks on either page reach one OnVpPageClickListener as a goods
 * id.
 */
package com.selnerex.plum.view.mall;

import android.content.Context;
import android.support.v4.app.Fragment;
import android.support.v4.util.SparseArrayCompat;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.hyphenate.easeui.widget.RoundImageView;
import com.selnerex.plum.R;
import com.selnerex.plum.adapter.mall.VpPreferEventAdapter;
import com.selnerex.plum.bean.MallBean;
import com.selnerex.plum.bean.ParameterBean;
import com.selnerex.plum.util.GlideLoadingUtil;
import com.selnerex.plum.view.CountTimeView;

import java.util.List;

/**
 * 描 述：首页中部的优惠事件viewpager
 * <p>
 * 三种页面，显示不同内容
 * 数量为2时显示第二个页面，其余显示第三个页面
 */

public class MallPreferentialVp extends FrameLayout {
    //一个父布局，里面是三种页面,每一种页面会用不同的holder接管
    private OneHolder mOneHolder;
    private TwoHolder mTwoHolder;
    private ThreeHolder mThreeHolder;

    //============第三个页面拥有一个Viewpager=============
    private VpPreferEventAdapter vpPreferEventAdapter;
    /**
     * May stay null, in which case clicks on both pages are ignored.
     */
    private OnVpPageClickListener mOnVpPageClickListener;
    /**
     * Holds the last list given to setData; the two-goods page reads ids from it at index 0 and 1
     * when an image is clicked.
     */
    private List<MallBean.DatasBeanXX.PromotionGoodsBean> mBeanList;
    private Fragment mFragment;

    public MallPreferentialVp(Context context) {
        this(context, null);
    }

    public MallPreferentialVp(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public MallPreferentialVp(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    /**
     * Holds the countdown views started on the two-goods page, keyed by position 0 or 1, so they
     * can be cancelled later.
     */
    private SparseArrayCompat<CountTimeView> mSecondArray;//第二个页面的时间记录

    private void init(Context context) {
        mSecondArray = new SparseArrayCompat<>();
        View onePage = LayoutInflater.from(context).inflate(R.layout.include_mall_one_page, this, false);
        View twoPage = LayoutInflater.from(context).inflate(R.layout.include_mall_two_page, this, false);
        View threePage = LayoutInflater.from(context).inflate(R.layout.include_mall_three_page, this, false);
        // The pages stay attached for the life of this view, and only their visibility changes
        // afterwards.
        addView(onePage);
        addView(twoPage);
        addView(threePage);
        mOneHolder = new OneHolder(onePage);
        mTwoHolder = new TwoHolder(twoPage);
        mThreeHolder = new ThreeHolder(threePage);
        // A size of 1 takes the default branch and selects the pager page. The adapter is still
        // null at this point, which is why cancleThirdTimeCount checks it.
        switchPreferentialEvent(1);//默认显示第三个页面
    }

    /**
     * Must be called before setData, whose default branch uses the adapter created here. Touches
     * on each page's container frame are passed into its pager's dispatchTouchEvent, so swipes
     * that start outside the pager's own bounds still move it.
     */
    public void init(final Fragment fragment) {
        mFragment = fragment;
        //解决scrollview和viewpager的嵌套问题
        //1.设置滑动
        mThreeHolder.fr_three_vp.setOnTouchListener((v, event) ->
                mThreeHolder.vp_preferential_event.dispatchTouchEvent(event));

        //解决scrollview和viewpager的嵌套问题
        //1.设置滑动
        mTwoHolder.frTwoChildVpContainer.setOnTouchListener((v, event) -> {
            //2.让Vp拦截
            return mTwoHolder.twoChildVp.dispatchTouchEvent(event);
        });

        //适配器的初始化
        vpPreferEventAdapter = new VpPreferEventAdapter(fragment);
        mThreeHolder.vp_preferential_event.setAdapter(vpPreferEventAdapter);
        setListener();
    }

    private void setListener() {
        //第二个页面的点击
        for (int i = 0; i < 2; i++) {
            // Each lambda keeps its own copied index, so the left image reports the first goods
            // and the right image reports the second.
            final int j = i;
            View.OnClickListener onClickListener = v -> {
                // Nothing happens until setData has stored a list and a listener is set.
                if (mOnVpPageClickListener != null && mBeanList != null) {
                    mOnVpPageClickListener.onVpPageClick(v, new ParameterBean.ParameterBuilder()
                            .setGoods_id(mBeanList.get(j).getGoods_id())
                            .build());
                }
            };
            if (j == 0) {
                mTwoHolder.leftIvGoodsImage.setOnClickListener(onClickListener);
            } else {
                mTwoHolder.rightIvGoodsImage.setOnClickListener(onClickListener);
            }
        }

        //第三个页面的点击
        vpPreferEventAdapter.setOnPageClickListener((view, position, good_id) -> {
            // The adapter supplies the goods id itself, so mBeanList is only checked for null here
            // and is not indexed.
            if (mOnVpPageClickListener != null && mBeanList != null) {
                mOnVpPageClickListener.onVpPageClick(view, new ParameterBean.ParameterBuilder()
                        .setGoods_id(good_id)
                        .build());
            }
        });
    }


    /**
     * 数据填充
     */
    public void setData(final List<MallBean.DatasBeanXX.PromotionGoodsBean> promotion_goods) {
        mBeanList = promotion_goods;
        // The page is switched before it is filled, which also cancels the countdowns of the page
        // being hidden.
        switchPreferentialEvent(promotion_goods.size());
        switch (promotion_goods.size()) {
            // Only exactly two goods use the fixed page; an empty list, a single goods or three or
            // more goods all go to the pager.
            case 2:
                for (int i = 0; i < promotion_goods.size(); i++) {
                    setSecondPageData(i, promotion_goods.get(i));
                }
                break;
            default:
                // The pager is updated only when the adapter reports that it took the data. For a
                // list of 4, setNewPage keeps 3 offscreen pages, so all 4 stay loaded.
                if (vpPreferEventAdapter.addPromotionGoodsBean(promotion_goods)) {
                    mThreeHolder.vp_preferential_event.setNewPage(promotion_goods.size());
                }
                break;
        }
    }


    /**
     * 填充第二个页面
     */
    private void setSecondPageData(int position, MallBean.DatasBeanXX.PromotionGoodsBean bean) {
        String image = bean.getGoods_image();
        CountTimeView countTimeView;
        ImageView iv;
        String end_time = bean.getEnd_time();
        // end_time is read as seconds, and appending "000" turns it into milliseconds before the
        // current time is subtracted. For example, "100" gives 100000 minus now, and the result is
        // negative once the end has passed. A non-numeric string makes Long.valueOf throw
        // NumberFormatException.
        long time = Long.valueOf(end_time + "000") - System.currentTimeMillis();
        // Position 0 fills the left slot, and any other position fills the right one.
        switch (position) {
            case 0:
                iv = mTwoHolder.leftIvGoodsImage;
                countTimeView = mTwoHolder.leftCountTimeView;
                break;
            default:
                iv = mTwoHolder.rightIvGoodsImage;
                countTimeView = mTwoHolder.rightCountTimeView;
                break;
        }

        GlideLoadingUtil.loadImage(mFragment, image, iv, R.drawable.place_holder_image);
        countTimeView.setTime(time).start();
        // Putting a value under the same key replaces the earlier one, so at most the two slot
        // views are tracked, even after repeated setData calls.
        mSecondArray.put(position, countTimeView);
    }

    /**
     * 负责清理所有的倒计时
     */
    public void cancleTimeCount() {
        cancleSecondTimeCount();
        cancleThirdTimeCount();
    }

    //清理第二个界面
    private void cancleSecondTimeCount() {
        // Entries are never removed, so later calls cancel the same views again.
        for (int i = 0; i < mSecondArray.size(); i++) {
            mSecondArray.valueAt(i).cancleTimeCount();
        }
    }

    //清理第三个界面
    private void cancleThirdTimeCount() {
        if (vpPreferEventAdapter != null)
            vpPreferEventAdapter.cancelTimeCount();
    }


    /**
     * 切换优惠事件模式
     */
    public void switchPreferentialEvent(int size) {
        switch (size) {
            case 2://第二个布局
                cancleThirdTimeCount();
                // Pages are hidden with INVISIBLE rather than GONE, so all three are still
                // measured and the frame keeps room for the largest.
                setVisible(mTwoHolder.itemView);
                setInVisible(mOneHolder.itemView, mThreeHolder.itemView);
                break;
            default://第三个布局
                cancleSecondTimeCount();
                setVisible(mThreeHolder.itemView);
                setInVisible(mOneHolder.itemView, mTwoHolder.itemView);
                break;
        }
    }

    private void setVisible(View... views) {
        for (View view : views) {
            if (view.getVisibility() != VISIBLE) {
                view.setVisibility(VISIBLE);
            }
        }
    }

    private void setInVisible(View... views) {
        for (View view : views) {
            if (view.getVisibility() != INVISIBLE) {
                view.setVisibility(INVISIBLE);
            }
        }
    }

    public void setOnVpPageClickListener(OnVpPageClickListener onVpPageClickListener) {
        mOnVpPageClickListener = onVpPageClickListener;
    }

    public interface OnVpPageClickListener {
        void onVpPageClick(View v, ParameterBean parameterBean);
    }

    static class BaseHolder {
        protected View itemView;

        public BaseHolder(View itemView) {
            this.itemView = itemView;
        }
    }

    /**
     * Binds nothing beyond its root view; both branches of switchPreferentialEvent hide this page,
     * so it stays invisible after construction.
     */
    static class OneHolder extends BaseHolder {
        public OneHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    static class TwoHolder extends BaseHolder {
        @BindView(R.id.left_iv_goods_image)
        RoundImageView leftIvGoodsImage;
        @BindView(R.id.left_count_time_view)
        CountTimeView leftCountTimeView;
        @BindView(R.id.right_iv_goods_image)
        RoundImageView rightIvGoodsImage;
        @BindView(R.id.right_count_time_view)
        CountTimeView rightCountTimeView;
        @BindView(R.id.two_child_vp)
        TwoChildViewPager twoChildVp;
        @BindView(R.id.fr_two_child_vp_container)
        FrameLayout frTwoChildVpContainer;

        public TwoHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    static class ThreeHolder extends BaseHolder {
        @BindView(R.id.vp_preferential_event)
        ScaleViewPager vp_preferential_event;
        @BindView(R.id.fr_three_vp)
        FrameLayout fr_three_vp;

        public ThreeHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
