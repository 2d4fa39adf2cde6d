/*
 * Shows recommended goods as image, title and price cards, and updates the list by diffing rather
 * than by a full refresh. addDataWithDiffUtil computes a DiffUtil result through RxJava, on the
 * schedulers set by RxUtil.rxSchedulerHelper(). It dispatches that result to the adapter and then
 * swaps in the new list. GoodsCommendDiffUtilCallBack matches goods by id, compares name, image
 * and price, and packs only the changed fields into a Bundle payload. The three-argument
 * onBindViewHolder applies that payload field by field instead of rebinding the whole card.
 */
package com.selnerex.plum.adapter.mall;

import android.content.Context;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.util.DiffUtil;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.selnerex.plum.R;
import com.selnerex.plum.bean.MallBean;
import com.selnerex.plum.util.DpPxUtils;
import com.selnerex.plum.util.GlideLoadingUtil;
import com.selnerex.plum.util.RxUtil;

import java.util.List;

import rx.Observable;
import rx.Subscriber;
import rx.Subscription;
import rx.functions.Action1;

public class MallGoodsCommendAdapter extends BaseQuickAdapter<MallBean.DatasBeanXX.GoodsListBean, BaseViewHolder> {

    private int screenWidth;
    private int dpOf16;
    private Context mContext;
    private Subscription mDiffSubscription;
    private static final String GOODS_NAME = "goods_name";
    private static final String GOODS_IMAGE = "goods_image";
    private static final String GOODS_PRICE = "goods_price";

    public MallGoodsCommendAdapter(Context context, List<MallBean.DatasBeanXX.GoodsListBean> datasBeans) {
        super(R.layout.item_mall_commend, datasBeans);
        mContext = context;
        screenWidth = DpPxUtils.getScreenWidth(context);
        dpOf16 = DpPxUtils.dip2px(context, 16f);
    }

    public void addDataWithDiffUtil(final List<MallBean.DatasBeanXX.GoodsListBean> list) {
        // Cancels any diff still in flight, so an older result is never dispatched after a newer
        // list is requested. Only the latest call's result reaches the adapter.
        if (mDiffSubscription != null) {
            mDiffSubscription.unsubscribe();
        }
        // The diff compares the adapter's current list with the whole given list. Despite the
        // method name, the given list replaces the contents rather than being appended.
        final List<MallBean.DatasBeanXX.GoodsListBean> oldList = mData;
        mDiffSubscription = Observable.create(new Observable.OnSubscribe<DiffUtil.DiffResult>() {
            @Override
            public void call(Subscriber<? super DiffUtil.DiffResult> subscriber) {
                DiffUtil.DiffResult diffResult = DiffUtil.calculateDiff(new
                        GoodsCommendDiffUtilCallBack(oldList, list));
                subscriber.onNext(diffResult);
            }
        }).compose(RxUtil.rxSchedulerHelper()).subscribe(new Action1<DiffUtil.DiffResult>() {
            @Override
            public void call(DiffUtil.DiffResult diffResult) {
                diffResult.dispatchUpdatesTo(MallGoodsCommendAdapter.this);
                // The adapter keeps the caller's list object itself, so later changes the caller
                // makes to that list are changes to the adapter's data too.
                mData = list;
            }
        });
    }

    private static class GoodsCommendDiffUtilCallBack extends DiffUtil.Callback {

        private List<MallBean.DatasBeanXX.GoodsListBean> mOldList;
        private List<MallBean.DatasBeanXX.GoodsListBean> mNewList;

        private GoodsCommendDiffUtilCallBack(List<MallBean.DatasBeanXX.GoodsListBean> oldList,
                                             List<MallBean.DatasBeanXX.GoodsListBean> newList) {
            mOldList = oldList;
            mNewList = newList;
        }

        @Override
        public int getOldListSize() {
            return mOldList.size();
        }

        @Override
        public int getNewListSize() {
            return mNewList.size();
        }

        @Override
        public boolean areItemsTheSame(int oldItemPosition, int newItemPosition) {
            MallBean.DatasBeanXX.GoodsListBean newItem = mNewList.get(newItemPosition);
            MallBean.DatasBeanXX.GoodsListBean oldItem = mOldList.get(oldItemPosition);
            // Goods match on goods_id. A null bean on either side never matches, so it is treated
            // as a removal plus an insertion.
            return newItem != null && oldItem != null && newItem.getGoods_id().equals(oldItem.getGoods_id());
        }

        @Override
        public boolean areContentsTheSame(int oldItemPosition, int newItemPosition) {
            MallBean.DatasBeanXX.GoodsListBean newItem = mNewList.get(newItemPosition);
            MallBean.DatasBeanXX.GoodsListBean oldItem = mOldList.get(oldItemPosition);
            return newItem != null && oldItem != null
                    && newItem.getGoods_price().equals(oldItem.getGoods_price())
                    && newItem.getGoods_image().equals(oldItem.getGoods_image())
                    && newItem.getGoods_name().equals(oldItem.getGoods_name());
        }

        @Nullable
        @Override
        public Object getChangePayload(int oldItemPosition, int newItemPosition) {
            MallBean.DatasBeanXX.GoodsListBean newItem = mNewList.get(newItemPosition);
            MallBean.DatasBeanXX.GoodsListBean oldItem = mOldList.get(oldItemPosition);
            Bundle bundle = new Bundle();
            if (!newItem.getGoods_name().equals(oldItem.getGoods_name())) {
                bundle.putString(GOODS_NAME, newItem.getGoods_name());
            }
            if (!newItem.getGoods_image().equals(oldItem.getGoods_image())) {
                bundle.putString(GOODS_IMAGE, newItem.getGoods_image());
            }
            if (!newItem.getGoods_price().equals(oldItem.getGoods_price())) {
                bundle.putString(GOODS_PRICE, newItem.getGoods_price());
            }
            return bundle;
        }
    }

    @Override
    protected void convert(BaseViewHolder helper, MallBean.DatasBeanXX.GoodsListBean goodsBean) {

        if (goodsBean != null) {
            helper.setText(R.id.tv_goods_title, goodsBean.getGoods_name())
                    .setText(R.id.tv_price, "¥" + goodsBean.getGoods_price());

            // 设置图片高度
            ImageView mGoodsImage = helper.getView(R.id.iv_goodsImage_item_mall_commend);

            ViewGroup.LayoutParams imageParams = mGoodsImage.getLayoutParams();
            // The image height is half the screen width minus two 16dp margins, in integer pixels.
            // A 1080px screen with dpOf16 of 48 gives 540 - 96 = 444px.
            imageParams.height = (screenWidth / 2 - dpOf16 * 2);
            mGoodsImage.setLayoutParams(imageParams);
            GlideLoadingUtil.loadImage(mContext, goodsBean.getGoods_image(),
                    (ImageView) helper.getView(R.id.iv_goodsImage_item_mall_commend), R.drawable.ease_default_image);
        }
    }

    @Override
    public void onBindViewHolder(BaseViewHolder holder, final int position, List<Object> payloads) {
        // With no payload, this does a full bind through convert. Otherwise only the first payload
        // is read, and only the keys in its Bundle are updated, so the other fields keep what the
        // last bind set.
        if (payloads.isEmpty()) {
            super.onBindViewHolder(holder, position, payloads);
        } else {
            Bundle bundle = (Bundle) payloads.get(0);
            for (String key : bundle.keySet()) {
                switch (key) {
                    case GOODS_IMAGE:
                        GlideLoadingUtil.loadImage(mContext, bundle.getString(key),
                                (ImageView) holder.getView(R.id.iv_goodsImage_item_mall_commend), R.drawable.ease_default_image);
                        break;
                    case GOODS_NAME:
                        holder.setText(R.id.tv_goods_title, bundle.getString(key));
                        break;
                    case GOODS_PRICE:
                        // The price gets the same ¥ prefix that convert adds, so a partial update
                        // looks the same as a full bind.
                        holder.setText(R.id.tv_price, "¥" + bundle.getString(key));
                        break;
                }
            }
        }
    }
}
