/*
 * Shows a weekly recommendation list of ranked sale items plus a "more" entry, and updates it by
 * diffing the old list against a new one. addDataWithDiffUtil builds a
 * WeekRecommendDiffUtilCallBack over the current mData and the incoming list, runs DiffUtil
 * through RxUtil's scheduler helper, then dispatches the result to this adapter and swaps mData.
 * The callback matches goods rows by goods id. For matched goods rows, it returns a Bundle keyed
 * by the GOODS_ constants, holding only the fields that changed. onBindViewHolder reads that
 * Bundle to rebind just those views, while an empty payload list falls through to the full binding
 * in convert.
 */
package com.selnerex.plum.adapter.mall;

import android.content.Context;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.util.DiffUtil;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.selnerex.plum.R;
import com.selnerex.plum.bean.MallBean;
import com.selnerex.plum.util.BaseDiffUtilCallBack;
import com.selnerex.plum.util.GlideLoadingUtil;
import com.selnerex.plum.util.RxUtil;
import com.selnerex.plum.view.mall.PriceTextView;

import java.util.List;

import rx.Observable;
import rx.Subscriber;
import rx.Subscription;
import rx.functions.Action1;

/**
 * 本周推荐
 */
public class WeekRecommendAdapter extends BaseMultiItemQuickAdapter<WeekRecommendAdapter.WeekRecommendMultiItem, BaseViewHolder> {

    /**
     * Bundle keys shared by getChangePayload, which writes them, and onBindViewHolder, which reads
     * them, so both sides must use the same strings.
     */
    private static final String GOODS_NAME = "goods_name";
    private static final String GOODS_IMAGE = "goods_image";
    private static final String GOODS_PRICE = "goods_price";

    private Context mContext;

    /**
     * The diff currently in flight, if any; it is cancelled when a newer list arrives.
     */
    private Subscription mDiffSubscription;

    /**
     * Rank badge drawables for the top three rows: convert indexes this with position % 3 and
     * shows the badge only below position 3, so positions 0, 1 and 2 get no_1, no_2 and no_3, and
     * position 4 would pick no_2 but stays hidden.
     */
    private int[] res = {R.drawable.no_1, R.drawable.no_2, R.drawable.no_3};
    /**
     * View types are registered in the constructor and stored per row in WeekRecommendMultiItem,
     * and TYPE_MORE rows bind nothing in convert.
     */
    public static final int TYPE_ITEM = 1;
    public static final int TYPE_MORE = 2;

    public WeekRecommendAdapter(Context context, List<WeekRecommendMultiItem> data) {
        super(data);
        this.mContext = context;
        // Each item type must be mapped to a layout here, because BaseMultiItemQuickAdapter picks
        // the layout from the value getItemType returns.
        addItemType(TYPE_ITEM, R.layout.item_item_week_recommend);
        addItemType(TYPE_MORE, R.layout.item_item_more);
    }

    /**
     * 使用DiffUtil 更新数据
     *
     * @param list 变化后的数据
     */
    public void addDataWithDiffUtil(List<WeekRecommendMultiItem> list) {
        // The diff is computed through RxUtil's scheduler helper, and the result is applied in the
        // subscriber. mData is still the old list while the diff runs, so a pending diff is
        // cancelled before a new one starts and only the latest result is applied.
        if (mDiffSubscription != null) {
            mDiffSubscription.unsubscribe();
        }
        mDiffSubscription = Observable.create(new Observable.OnSubscribe<DiffUtil.DiffResult>() {
            @Override
            public void call(Subscriber<? super DiffUtil.DiffResult> subscriber) {
                // mData is the list currently shown, and it is read here as the old side; it is
                // replaced only after this result has been dispatched.
                DiffUtil.DiffResult diffResult = DiffUtil.calculateDiff(new WeekRecommendDiffUtilCallBack(mData, list));
                subscriber.onNext(diffResult);
            }
        }).compose(RxUtil.rxSchedulerHelper())
                .subscribe(new Action1<DiffUtil.DiffResult>() {
                    @Override
                    public void call(DiffUtil.DiffResult diffResult) {
                        // The notify calls go out first and mData is set to the new list right
                        // after, so rows rebound afterwards read from the new list.
                        diffResult.dispatchUpdatesTo(WeekRecommendAdapter.this);
                        mData = list;
                    }
                });
    }

    @Override
    protected void convert(BaseViewHolder helper, WeekRecommendMultiItem item) {
        switch (item.getItemType()) {
            case TYPE_ITEM:
                MallBean.DatasBeanXX.HotPushBean.DatasBean.SaleListBean hotPushBean = item.getHotPushBean();
                GlideLoadingUtil.loadImage(mContext, hotPushBean.getGood_img(), (ImageView)
                        helper.getView(R.id.iv_week_recommend), R.drawable.ease_default_image);
                PriceTextView priceTextView = helper.getView(R.id.tv_week_recommend_price);
                priceTextView.setPrice(hotPushBean.getGoods_price());
                helper.setText(R.id.tv_week_recommend_name, hotPushBean.getGood_name())
                        .setImageResource(R.id.iv_week_recommend_rank, res[helper.getAdapterPosition() % 3])
                        .setVisible(R.id.iv_week_recommend_rank, helper.getAdapterPosition() < 3);
                break;
            case TYPE_MORE:
                break;
        }
    }

    @Override
    public void onBindViewHolder(BaseViewHolder holder, int position, List<Object> payloads) {
        // An empty payload list means a full bind, which reaches convert; a non-empty one comes
        // from a DiffUtil change, whose payload is the Bundle built by getChangePayload.
        if (payloads.isEmpty()) {
            super.onBindViewHolder(holder, position, payloads);
        } else {
            // Only the first payload is read, and each key present names one field that changed,
            // with the new text or image URL as its value.
            Bundle bundle = (Bundle) payloads.get(0);
            for (String key : bundle.keySet()) {
                switch (key) {
                    case GOODS_NAME:
                        holder.setText(R.id.tv_week_recommend_name, bundle.getString(key));
                        break;
                    case GOODS_IMAGE:
                        GlideLoadingUtil.loadImage(mContext, bundle.getString(key), (ImageView)
                                holder.getView(R.id.iv_week_recommend), R.drawable.ease_default_image);
                        break;
                    case GOODS_PRICE:
                        // The partial price update writes "¥" plus the raw price string with
                        // setText, so a price of "12.50" shows as ¥12.50.
                        holder.setText(R.id.tv_week_recommend_price, "¥" + bundle.getString(key));
                        break;
                }
            }
        }
    }


    /**
     * 首页对象类
     */
    public static class WeekRecommendMultiItem implements MultiItemEntity {

        /**
         * The sale item shown by a TYPE_ITEM row; getHotPushBean returns it, and the diff callback
         * compares its fields.
         */
        private MallBean.DatasBeanXX.HotPushBean.DatasBean.SaleListBean mSaleListBean;
        /**
         * Returned by getItemType; the diff callback also reads it directly to compare the two
         * rows' types.
         */
        private int mType;

        public WeekRecommendMultiItem(int type, MallBean.DatasBeanXX.HotPushBean.DatasBean.SaleListBean saleListBean) {
            mType = type;
            mSaleListBean = saleListBean;
        }

        public MallBean.DatasBeanXX.HotPushBean.DatasBean.SaleListBean getHotPushBean() {
            return mSaleListBean;
        }

        @Override
        public int getItemType() {
            return mType;
        }
    }

    /**
     * 实现Diff接口主要方法
     */
    private static class WeekRecommendDiffUtilCallBack extends BaseDiffUtilCallBack<WeekRecommendMultiItem> {

        /**
         * The overrides below read the old and new lists through mOldItem and mNewItem, indexed by
         * the positions DiffUtil passes in.
         */
        private WeekRecommendDiffUtilCallBack(List<WeekRecommendMultiItem> oldList, List<WeekRecommendMultiItem> newList) {
            super(oldList, newList);
        }

        /**
         * 判断两个item是否是同一个
         */
        @Override
        public boolean areItemsTheSame(int oldItemPosition, int newItemPosition) {
            WeekRecommendMultiItem newWeekRecommendMultiItem = mNewItem.get(newItemPosition);
            WeekRecommendMultiItem oldWeekRecommendMultiItem = mOldItem.get(oldItemPosition);
            // Rows of different types never match. Two TYPE_ITEM rows match on goods id, and any
            // two rows sharing another type count as the same, so a single "more" row keeps its
            // place across updates.
            if (newWeekRecommendMultiItem.mType != oldWeekRecommendMultiItem.mType) {
                return false;
            } else if (newWeekRecommendMultiItem.mType == TYPE_ITEM) {
                MallBean.DatasBeanXX.HotPushBean.DatasBean.SaleListBean newHotPushBean =
                        newWeekRecommendMultiItem.getHotPushBean();
                MallBean.DatasBeanXX.HotPushBean.DatasBean.SaleListBean oldHotPushBean =
                        oldWeekRecommendMultiItem.getHotPushBean();
                return newHotPushBean.getGoods_id().equals(oldHotPushBean.getGoods_id());
            } else {
                return true;
            }
        }

        /**
         * 如果 areItemsTheSame 返回true，就再判断内容是否发送改变
         */
        @Override
        public boolean areContentsTheSame(int oldItemPosition, int newItemPosition) {
            WeekRecommendMultiItem newWeekRecommendMultiItem = mNewItem.get(newItemPosition);
            WeekRecommendMultiItem oldWeekRecommendMultiItem = mOldItem.get(oldItemPosition);
            if (newWeekRecommendMultiItem.mType != oldWeekRecommendMultiItem.mType) {
                return false;
            } else if (newWeekRecommendMultiItem.mType == TYPE_ITEM) {
                MallBean.DatasBeanXX.HotPushBean.DatasBean.SaleListBean newHotPushBean =
                        newWeekRecommendMultiItem.getHotPushBean();
                MallBean.DatasBeanXX.HotPushBean.DatasBean.SaleListBean oldHotPushBean =
                        oldWeekRecommendMultiItem.getHotPushBean();
                // All four fields are compared with equals, so none of these getters may return
                // null for a goods row.
                return newHotPushBean.getGoods_price().equals(oldHotPushBean.getGoods_price()) &&
                        newHotPushBean.getGood_img().equals(oldHotPushBean.getGood_img()) &&
                        newHotPushBean.getGood_name().equals(oldHotPushBean.getGood_name()) &&
                        newHotPushBean.getStore_id().equals(oldHotPushBean.getStore_id());
            } else {
                return true;
            }
        }

        /**
         * 当 areItemsTheSame 返回 true areContentsTheSame 返回 false 时调用
         * 根据传入进来的参数 进行局部更新，不传就是整体更新
         */
        @Nullable
        @Override
        public Object getChangePayload(int oldItemPosition, int newItemPosition) {
            WeekRecommendMultiItem newWeekRecommendMultiItem = mNewItem.get(newItemPosition);
            WeekRecommendMultiItem oldWeekRecommendMultiItem = mOldItem.get(oldItemPosition);
            // For two goods rows, a Bundle with only the changed name, image and price is
            // returned. For example, if only the price went from "10" to "12", the Bundle holds
            // just GOODS_PRICE -> "12", and onBindViewHolder rewrites only the price view.
            if (newWeekRecommendMultiItem.getItemType() == TYPE_ITEM &&
                    oldWeekRecommendMultiItem.getItemType() == TYPE_ITEM) {
                MallBean.DatasBeanXX.HotPushBean.DatasBean.SaleListBean newHotPushBean =
                        newWeekRecommendMultiItem.getHotPushBean();
                MallBean.DatasBeanXX.HotPushBean.DatasBean.SaleListBean oldHotPushBean =
                        oldWeekRecommendMultiItem.getHotPushBean();
                Bundle bundle = new Bundle();
                if (!newHotPushBean.getGood_name().equals(oldHotPushBean.getGood_name())) {
                    bundle.putString(GOODS_NAME, newHotPushBean.getGood_name());
                }
                if (!newHotPushBean.getGood_img().equals(oldHotPushBean.getGood_img())) {
                    bundle.putString(GOODS_IMAGE, newHotPushBean.getGood_img());
                }
                if (!newHotPushBean.getGoods_price().equals(oldHotPushBean.getGoods_price())) {
                    bundle.putString(GOODS_PRICE, newHotPushBean.getGoods_price());
                }
                return bundle;
            } else {
                // Any other pair of types defers to the base class payload.
                return super.getChangePayload(oldItemPosition, newItemPosition);
            }
        }
    }
}
