/*
 * Binds a mall list with two row types: hot-door rows show a banner image above a horizontal strip
 * of goods, and goods-list rows show one product card. Each row is a MallMultiItemEntity. Its item
 * type picks both the layout registered in the constructor and the branch taken in convert, and
 * that branch reads only the bean matching the type. Screen width and a 16dp pixel value are
 * measured once at construction and reused to size images on every bind. A nested DiffUtil
 * callback compares old and new entity lists by type and id, skipping header positions, and can
 * build a Bundle naming the goods fields that changed.
 */
package com.selnerex.plum.adapter.mall;

import android.content.Context;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.drawable.GlideDrawable;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.selnerex.plum.R;
import com.selnerex.plum.bean.MallBean;
import com.selnerex.plum.common.UrlConfig;
import com.selnerex.plum.common.base.BaseWebViewActivity;
import com.selnerex.plum.ioc.bean.UserInfo;
import com.selnerex.plum.util.BaseDiffUtilCallBack;
import com.selnerex.plum.util.DpPxUtils;
import com.selnerex.plum.util.GlideLoadingUtil;
import com.selnerex.plum.util.PublicIntentUtil;
import com.selnerex.plum.view.mall.PriceTextView;

import java.io.Serializable;
import java.util.List;

public class MallAdapter extends BaseMultiItemQuickAdapter<MallAdapter.MallMultiItemEntity, BaseViewHolder> {

    /**
     * Item-type values returned by MallMultiItemEntity.getItemType(). Each one is tied to a row
     * layout in the constructor and to a case in convert, so a new type needs both.
     */
    public static final int TYPE_HOT_DOOR = 1;
    public static final int TYPE_GOODS_LIST = 2;
    private Context mContext;
    /**
     * Session holder read at click time to decide between opening login and opening the product
     * detail page.
     */
    private UserInfo mUserInfo;
    /**
     * Pixel width of the screen, captured once. Image heights below are derived from this stored
     * value rather than measured on each bind.
     */
    private int screenWidth;
    /**
     * 16dp converted to pixels for the current density, e.g. 48 at density 3.
     */
    private int dpOf16;
    /**
     * Bundle keys used by getChangePayload to mark which fields differ between the old and new
     * row.
     */
    private static final String SALE_IMG = "sale_img";
    private static final String SALE_LIST = "sale_list";
    private static final String GOODS_PRICE="goods_price";
    private static final String GOODS_IMAGE="goods_image";
    private static final String GOODS_NAME="goods_name";


    public MallAdapter(Context context, List<MallMultiItemEntity> data) {
        super(data);
        mUserInfo = UserInfo.instance(context);
        this.mContext = context;
        screenWidth = DpPxUtils.getScreenWidth(context);
        dpOf16 = DpPxUtils.dip2px(context, 16);
        // Registers the row layout for each type. convert relies on these layouts holding the view
        // ids it looks up.
        addItemType(TYPE_HOT_DOOR, R.layout.item_mall_hot_pro);
        addItemType(TYPE_GOODS_LIST, R.layout.item_mall_commend);
    }

    @Override
    protected void convert(BaseViewHolder helper, final MallMultiItemEntity item) {
        // Each branch binds only when the bean for its type is present; otherwise the row's views
        // are not touched.
        switch (item.getItemType()) {
            case TYPE_HOT_DOOR:
                if (item.getDatasBeanX()!=null) {
                    // Lets the adapter's child-click listener receive taps on the banner image.
                    helper.addOnClickListener(R.id.iv_hot_pro);
                    final ImageView iv = helper.getView(R.id.iv_hot_pro);
                    RecyclerView rcv_hot_pro = helper.getView(R.id.rcv_inner_hot_project);
                    // A fresh layout manager and inner adapter are created on each bind, so the
                    // inner strip reflects this item's goods list.
                    rcv_hot_pro.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.HORIZONTAL, false));
                    ItemHotProAdapter itemRcvAdapter = new ItemHotProAdapter(mContext, item.getDatasBeanX().getGoods_list());
                    itemRcvAdapter.setOnItemClickListener(new OnItemClickListener() {
                        @Override
                        public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                            // The clicked goods id is read from the inner adapter's data, whose
                            // entries are cast to GoodsListBeanX.
                            String goodsId = ((MallBean.DatasBeanXX.HotDoorBean.DatasBeanX.GoodsListBeanX) adapter.getData().get(position)).getGoods_id();
                            // Logged-out users are sent to login, and no detail page opens.
                            if (!mUserInfo.isLogin()) {
                                PublicIntentUtil.gotoLogin(mContext);
                                return;
                            }
                            UserInfo.instance(mContext);
                            // The detail URL carries the goods id and the session token as key.
                            // For example, goods id 42 gives product_detail.html?goods_id=42
                            // followed by &key= and the token.
                            String url = UrlConfig.BASE_URL + "wap/tmpl/product_detail.html?goods_id=" + goodsId + "&key=" + UserInfo.getToken();
                            BaseWebViewActivity.jumpto(mContext, url);
                        }
                    });
                    rcv_hot_pro.setAdapter(itemRcvAdapter);
                    // The banner uses the default image as both placeholder and error image. The
                    // listener resizes the view once the real image size is known.
                    Glide.with(mContext).load(item.getDatasBeanX().getImage()).placeholder(R.drawable.ease_default_image).error(R.drawable.ease_default_image).crossFade().listener(new RequestListener<String, GlideDrawable>() {
                        @Override
                        public boolean onException(Exception e, String model, Target<GlideDrawable> target, boolean isFirstResource) {
                            // Returning false lets Glide go on to show the error drawable itself.
                            return false;
                        }

                        @Override
                        public boolean onResourceReady(GlideDrawable resource, String model, Target<GlideDrawable> target, boolean isFromMemoryCache, boolean isFirstResource) {
                            // Height-to-width ratio of the loaded image, used to scale the banner
                            // to full screen width. For example, a 750x375 image on a 1080px
                            // screen gives 0.5 and a height of 540.
                            float rate = resource.getIntrinsicHeight() * 1.0f / resource.getIntrinsicWidth();
                            if (iv != null) {
                                ViewGroup.LayoutParams params = iv.getLayoutParams();
                                int height = (int) (screenWidth * rate);
                                // Layout params are reassigned only when the height differs, which
                                // avoids a relayout when a row is rebound with the same image.
                                if (height != params.height) {
                                    params.height = height;
                                    iv.setLayoutParams(params);
                                }
                            }
                            // False lets Glide place the drawable into the view as usual.
                            return false;
                        }
                    }).into(iv);
                }
                break;
            case TYPE_GOODS_LIST:
                if (item.getGoodsListBean() != null) {
                    PriceTextView tv_market_price = helper.getView(R.id.tv_market_price_item_mall_commend);
                    MallBean.DatasBeanXX.GoodsListBean goodsListBean = item.getGoodsListBean();
                    // Market and sale prices go through PriceTextView, which receives the raw
                    // price strings from the bean.
                    tv_market_price.setPrice(goodsListBean.getGoods_marketprice());
                    PriceTextView tv_price = helper.getView(R.id.tv_price);
                    tv_price.setPrice(goodsListBean.getGoods_price());
                    // The title view gets the goods name, and the second text view gets the jingle
                    // text.
                    helper.setText(R.id.tv_goods_title, goodsListBean.getGoods_name())
                            .setText(R.id.tv_goods_name, goodsListBean.getGoods_jingle());
                    ImageView iv_goodsImag = helper.getView(R.id.iv_goodsImage_item_mall_commend);
                    ViewGroup.LayoutParams layoutParams = iv_goodsImag.getLayoutParams();
                    // Card images get a fixed height of half the screen width minus two 16dp
                    // margins, e.g. 1080/2 - 2*48 = 444 at density 3. The params change only when
                    // they differ.
                    if (layoutParams.height != screenWidth / 2 - dpOf16 * 2) {
                        layoutParams.height = screenWidth / 2 - dpOf16 * 2;
                        iv_goodsImag.setLayoutParams(layoutParams);
                    }
                    GlideLoadingUtil.loadImage(mContext, goodsListBean.getGoods_image(), iv_goodsImag, R.drawable.ease_default_image);
                }
                break;
        }
    }


    /**
     * DiffUtil callback for this adapter's rows. Adapter positions are shifted by the header count
     * to index the old and new entity lists held by the base callback.
     */
    private class MallDiffUtilCallBack extends BaseDiffUtilCallBack<MallAdapter.MallMultiItemEntity> {

        public MallDiffUtilCallBack(List<MallAdapter.MallMultiItemEntity> oldItem, List<MallAdapter.MallMultiItemEntity> newItem) {
            super(oldItem, newItem);
        }

        @Override
        public boolean areItemsTheSame(int oldItemPosition, int newItemPosition) {
            boolean same = false;
            if (oldItemPosition >= getHeaderLayoutCount() &&
                    newItemPosition >= getHeaderLayoutCount() &&
                    oldItemPosition < getHeaderLayoutCount() + mData.size() &&
                    newItemPosition < getHeaderLayoutCount() + mData.size()) {
                Log.i("TAG", "areItemsTheSame: ");
                // Removes the header offset. With one header, position 3 maps to list index 2.
                int realOldItemPos = oldItemPosition - getHeaderLayoutCount();
                int realNewItemPos = newItemPosition - getHeaderLayoutCount();
                MallAdapter.MallMultiItemEntity oldItem = mOldItem.get(realOldItemPos);
                MallMultiItemEntity newItem = mNewItem.get(realNewItemPos);
                if (oldItem.getItemType() == newItem.getItemType()) {
                    switch (oldItem.getItemType()){
                        case TYPE_HOT_DOOR:
                            MallBean.DatasBeanXX.HotDoorBean.DatasBeanX oldDatasBeanX = oldItem.getDatasBeanX();
                            MallBean.DatasBeanXX.HotDoorBean.DatasBeanX newDatasBeanX = newItem.getDatasBeanX();
                            same = oldDatasBeanX.getSpecial_id().equals(newDatasBeanX.getSpecial_id());
                            break;
                        case TYPE_GOODS_LIST:
                            MallBean.DatasBeanXX.GoodsListBean oldGoodsListBean = oldItem.getGoodsListBean();
                            MallBean.DatasBeanXX.GoodsListBean newGoodsListBean = newItem.getGoodsListBean();
                            same = oldGoodsListBean.getGoods_id().equals(newGoodsListBean.getGoods_id());
                            break;
                    }
                }
            }else if (oldItemPosition == newItemPosition){
                same = true;
            }
            return same;
        }

        @Override
        public boolean areContentsTheSame(int oldItemPosition, int newItemPosition) {
            boolean same = false;
            if (oldItemPosition >= getHeaderLayoutCount() &&
                    newItemPosition >= getHeaderLayoutCount() &&
                    oldItemPosition < getHeaderLayoutCount() + mData.size() &&
                    newItemPosition < getHeaderLayoutCount() + mData.size()) {
                Log.i("TAG", "areContentsTheSame: ");
                int realOldItemPos = oldItemPosition - getHeaderLayoutCount();
                int realNewItemPos = newItemPosition - getHeaderLayoutCount();
                MallAdapter.MallMultiItemEntity oldItem = mOldItem.get(realOldItemPos);
                MallMultiItemEntity newItem = mNewItem.get(realNewItemPos);
                if (oldItem.getItemType() == newItem.getItemType()) {
                    switch (oldItem.getItemType()){
                        case TYPE_GOODS_LIST:
                            MallBean.DatasBeanXX.GoodsListBean oldGoodsListBean = oldItem.getGoodsListBean();
                            MallBean.DatasBeanXX.GoodsListBean newGoodsListBean = newItem.getGoodsListBean();
                            same = oldGoodsListBean.equals(newGoodsListBean);
                            break;
                    }
                }
            }else if (oldItemPosition == newItemPosition){
                same = true;
            }
            return same;
        }

        @Nullable
        @Override
        public Object getChangePayload(int oldItemPosition, int newItemPosition) {
            Bundle bundle = null;
            if (oldItemPosition >= getHeaderLayoutCount() &&
                    newItemPosition >= getHeaderLayoutCount() &&
                    oldItemPosition < getHeaderLayoutCount() + mData.size() &&
                    newItemPosition < getHeaderLayoutCount() + mData.size()) {
                int realOldItemPos = oldItemPosition - getHeaderLayoutCount();
                int realNewItemPos = newItemPosition - getHeaderLayoutCount();
                MallAdapter.MallMultiItemEntity oldItem = mOldItem.get(realOldItemPos);
                MallMultiItemEntity newItem = mNewItem.get(realNewItemPos);
                if (oldItem.getItemType() ==newItem.getItemType()) {
                    bundle = new Bundle();
                    switch (oldItem.getItemType()){
                        case TYPE_HOT_DOOR:
                            MallBean.DatasBeanXX.HotDoorBean.DatasBeanX oldDatasBeanX = oldItem.getDatasBeanX();
                            MallBean.DatasBeanXX.HotDoorBean.DatasBeanX newDatasBeanX = newItem.getDatasBeanX();
                            if (!oldDatasBeanX.getImage().equals(newDatasBeanX.getImage())){
                                bundle.putString(SALE_IMG,newDatasBeanX.getImage());
                            }
                            bundle.putSerializable(SALE_LIST, (Serializable) newDatasBeanX.getGoods_list());
                            break;
                        case TYPE_GOODS_LIST:
                            MallBean.DatasBeanXX.GoodsListBean oldGoodsListBean = oldItem.getGoodsListBean();
                            MallBean.DatasBeanXX.GoodsListBean newGoodsListBean = newItem.getGoodsListBean();
                            if (!oldGoodsListBean.getGoods_price().equals(newGoodsListBean.getGoods_price())){
                                bundle.putString(GOODS_PRICE,newGoodsListBean.getGoods_price());
                            }
                            if (!oldGoodsListBean.getGoods_image().equals(newGoodsListBean.getGoods_image())){
                                bundle.putString(GOODS_IMAGE,newGoodsListBean.getGoods_image());
                            }
                            if (!oldGoodsListBean.getGoods_name().equals(newGoodsListBean.getGoods_name())){
                                bundle.putString(GOODS_NAME,newGoodsListBean.getGoods_name());
                            }
                            // The bundle holds only fields whose values differ. A price change
                            // from 10 to 12 with the same image and name yields just GOODS_PRICE =
                            // 12. An empty bundle means same-type rows where none of these three
                            // fields changed.
                            return bundle;
                    }
                }
            }
            return null;
        }

    }

    /**
     * Row model for MallAdapter. The type chooses the layout and which of the two beans convert
     * reads; the other bean may be null.
     */
    public static class MallMultiItemEntity implements MultiItemEntity {
        private int mType;
        /**
         * Column span reported by getSpanSize, stored as given to the constructor.
         */
        private int mSpanSize;
        private MallBean.DatasBeanXX.HotDoorBean.DatasBeanX datasBeanX;
        private MallBean.DatasBeanXX.GoodsListBean goodsListBean;

        public MallMultiItemEntity(int type, int spanSize, MallBean.DatasBeanXX.HotDoorBean.DatasBeanX datasBeanX, MallBean.DatasBeanXX.GoodsListBean goodsListBean) {
            this.mType = type;
            this.mSpanSize = spanSize;
            this.datasBeanX = datasBeanX;
            this.goodsListBean = goodsListBean;
        }

        public int getSpanSize() {
            return mSpanSize;
        }

        public MallBean.DatasBeanXX.HotDoorBean.DatasBeanX getDatasBeanX() {
            return datasBeanX;
        }

        public MallBean.DatasBeanXX.GoodsListBean getGoodsListBean() {
            return goodsListBean;
        }

        @Override
        public int getItemType() {
            return mType;
        }
    }
}
