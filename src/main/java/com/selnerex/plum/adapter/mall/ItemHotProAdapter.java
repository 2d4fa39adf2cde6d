/*
 * Shows hot products, each with a name, an image and a price. refreshData diffs the current list
 * against a new one, so only changed rows are updated. For a changed row, the diff callback builds
 * a Bundle holding just the fields that differ. onBindViewHolder then applies only those fields
 * instead of rebinding the whole row. The three key constants connect the callback that fills the
 * Bundle with the bind code that reads it.
 */
package com.selnerex.plum.adapter.mall;

import android.content.Context;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.util.DiffUtil;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.selnerex.plum.R;
import com.selnerex.plum.bean.MallBean;
import com.selnerex.plum.util.BaseDiffUtilCallBack;
import com.selnerex.plum.util.GlideLoadingUtil;
import com.selnerex.plum.view.mall.PriceTextView;

import java.util.List;

public class ItemHotProAdapter extends BaseQuickAdapter<MallBean.DatasBeanXX.HotDoorBean.DatasBeanX.GoodsListBeanX, BaseViewHolder> {
    private static final String GOODS_IMAGE = "goods_image";
    private static final String GOODS_NAME = "goods_name";

    private static final String GOODS_PRICE = "goods_price";
    private Context mContext;

    public ItemHotProAdapter(Context context, List<MallBean.DatasBeanXX.HotDoorBean.DatasBeanX.GoodsListBeanX> data) {
        super(R.layout.item_item_hot_pro, data);
        this.mContext = context;
    }


    @Override
    protected void convert(BaseViewHolder helper, MallBean.DatasBeanXX.HotDoorBean.DatasBeanX.GoodsListBeanX item) {
        PriceTextView priceTextView = helper.getView(R.id.tv_hot_pro_price);
        priceTextView.setPrice(item.getGood_price());
        helper.setText(R.id.tv_hot_pro_name, item.getGood_name());
        // This is the full bind, used when there is no payload.
        GlideLoadingUtil.loadImage(mContext, item.getGoods_image(), helper.getView(R.id.iv_hot_pro),R.drawable.ease_default_image);
    }

    public void refreshData(List<MallBean.DatasBeanXX.HotDoorBean.DatasBeanX.GoodsListBeanX> newItem) {
        // The diff must be computed while mData still holds the old list, because the callback
        // compares mData with newItem. The list reference is swapped only after the updates are
        // dispatched.
        DiffUtil.DiffResult diffResult = DiffUtil.calculateDiff(new ItemHotProDiffUtilCallBack(mData, newItem));
        diffResult.dispatchUpdatesTo(this);
        mData = newItem;
    }


    @Override
    public void onBindViewHolder(BaseViewHolder holder, int position, List<Object> payloads) {
        // An empty payload list means a full bind through convert. Otherwise only the first
        // payload is read, and it must be the Bundle from getChangePayload.
        if (payloads.isEmpty()) {
            super.onBindViewHolder(holder, position, payloads);
        } else {
            Bundle bundle = (Bundle) payloads.get(0);
            // Only the keys present in the Bundle are applied; keys the switch does not know are
            // ignored.
            for (String key : bundle.keySet()) {
                switch (key) {
                    case GOODS_IMAGE:
                        GlideLoadingUtil.loadImage(mContext, bundle.getString(key), holder.getView(R.id.iv_hot_pro),R.drawable.ease_default_image);
                        break;
                    case GOODS_NAME:
                        holder.setText(R.id.tv_hot_pro_name, bundle.getString(key));

                        break;
                    case GOODS_PRICE:
                        PriceTextView priceTextView = holder.getView(R.id.tv_hot_pro_price);
                        priceTextView.setPrice(bundle.getString(key));
                        break;
                }
            }
        }
    }

    class ItemHotProDiffUtilCallBack extends BaseDiffUtilCallBack<MallBean.DatasBeanXX.HotDoorBean.DatasBeanX.GoodsListBeanX> {
        public ItemHotProDiffUtilCallBack(List<MallBean.DatasBeanXX.HotDoorBean.DatasBeanX.GoodsListBeanX> oldItem, List<MallBean.DatasBeanXX.HotDoorBean.DatasBeanX.GoodsListBeanX> newItem) {
            super(oldItem, newItem);
        }

        @Override
        public boolean areItemsTheSame(int oldItemPosition, int newItemPosition) {
            MallBean.DatasBeanXX.HotDoorBean.DatasBeanX.GoodsListBeanX oldGoods = mOldItem.get(oldItemPosition);
            MallBean.DatasBeanXX.HotDoorBean.DatasBeanX.GoodsListBeanX newGoods = mNewItem.get(newItemPosition);
            // Rows are matched by goods id, which must be non-null on the old item.
            return oldGoods.getGoods_id().equals(newGoods.getGoods_id());
        }

        @Override
        public boolean areContentsTheSame(int oldItemPosition, int newItemPosition) {

            MallBean.DatasBeanXX.HotDoorBean.DatasBeanX.GoodsListBeanX oldGoods = mOldItem.get(oldItemPosition);
            MallBean.DatasBeanXX.HotDoorBean.DatasBeanX.GoodsListBeanX newGoods = mNewItem.get(newItemPosition);
            // This relies on the bean's equals. When it returns false, getChangePayload supplies
            // the partial update.
            return oldGoods.equals(newGoods);
        }

        @Nullable
        @Override
        public Object getChangePayload(int oldItemPosition, int newItemPosition) {
            // Holds only the fields that changed. For example, if only the price went from "10" to
            // "12", the Bundle is {goods_price: "12"} and only the price view is redrawn. If none
            // of the three fields differ, the Bundle is empty and the row is left as it is. The
            // old item's image, name and price must be non-null for these comparisons.
            Bundle bundle = new Bundle();
            MallBean.DatasBeanXX.HotDoorBean.DatasBeanX.GoodsListBeanX oldGoods = mOldItem.get(oldItemPosition);
            MallBean.DatasBeanXX.HotDoorBean.DatasBeanX.GoodsListBeanX newGoods = mNewItem.get(newItemPosition);
            if (!oldGoods.getGoods_image().equals(newGoods.getGoods_image())) {
                bundle.putString(GOODS_IMAGE, newGoods.getGoods_image());
            }
            if (!oldGoods.getGood_name().equals(newGoods.getGood_name())) {
                bundle.putString(GOODS_NAME, newGoods.getGood_name());
            }
            if (!oldGoods.getGood_price().equals(newGoods.getGood_price())) {
                bundle.putString(GOODS_PRICE, newGoods.getGood_price());
            }
            return bundle;
        }

    }
}
