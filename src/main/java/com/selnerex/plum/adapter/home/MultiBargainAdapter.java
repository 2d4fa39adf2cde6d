/*
 * Binds a list of cut-price goods into a RecyclerView using two layouts, chosen by position. Both
 * layouts share one holder type because they carry the same four view ids. Each bind fills in the
 * name, the struck-through original price, the cut price prefixed with "¥ " and a cropped image,
 * and sets a click handler that reports the goods id. The list and the listener are read at bind
 * time and click time, so items the caller adds to its own list appear after notifyDataSetChanged.
 */
package com.selnerex.plum.adapter.home;

import android.content.Context;
import android.graphics.Paint;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.selnerex.plum.R;
import com.selnerex.plum.bean.GeneralizeEarnBean;
import com.selnerex.plum.util.GlideLoadingUtil;

import java.util.List;

import jp.wasabeef.glide.transformations.CropTransformation;

/**
 * The bargain goods on the share-and-earn screen: the first one full width (its grid span is 2),
 * the rest in two columns; a tap hands the goods id to the item click listener.
 */
public class MultiBargainAdapter extends RecyclerView.Adapter<MultiBargainAdapter.BargainHolder> {

    private static final int TYPE_BIG = 0;
    private static final int TYPE_SMALL = 1;

    private Context mContext;
    private List<GeneralizeEarnBean.DataBean.CutPriceBean> mList;
    private ItemClickListener mItemClickListener;

    public interface ItemClickListener {
        void onItemClick(String goodsId);
    }

    /**
     * The list is kept as given; the caller adds to it and calls notifyDataSetChanged.
     */
    public MultiBargainAdapter(Context context, List<GeneralizeEarnBean.DataBean.CutPriceBean> list) {
        mContext = context;
        mList = list;
    }

    public void setItemClickListener(ItemClickListener itemClickListener) {
        mItemClickListener = itemClickListener;
    }

    @Override
    public int getItemViewType(int position) {
        // Only position 0 is big; for example, a list of 5 gives one big row and four small ones.
        return position == 0 ? TYPE_BIG : TYPE_SMALL;
    }

    @Override
    public BargainHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        int layoutId = viewType == TYPE_BIG ? R.layout.item_generalize_bargain_big : R.layout.rv_item_all_bargain;
        // Passing the parent with attachToRoot false lets the layout's params resolve against the
        // RecyclerView without adding the view to it.
        return new BargainHolder(LayoutInflater.from(mContext).inflate(layoutId, parent, false));
    }

    @Override
    public void onBindViewHolder(BargainHolder holder, int position) {
        final GeneralizeEarnBean.DataBean.CutPriceBean item = mList.get(position);
        holder.tvName.setText(item.getGoodsName());
        holder.tvGoodsPrice.setText(item.getGoodsPrice());
        holder.tvGoodsPrice.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG); //中间的横线
        holder.tvBargainPrice.setText("¥ " + item.getCutPrice());
        GlideLoadingUtil.loadCropTransformation(mContext, holder.ivGoodsImg, item.getGoodsImg(), new CropTransformation(mContext));
        // The listener is looked up at tap time, so a listener set after binding still gets
        // clicks; with none set, a tap does nothing.
        holder.itemView.setOnClickListener(v -> {
            if (mItemClickListener != null) {
                mItemClickListener.onItemClick(item.getGoodsId());
            }
        });
    }

    @Override
    public int getItemCount() {
        // A null list reads as empty.
        return mList == null ? 0 : mList.size();
    }

    static class BargainHolder extends RecyclerView.ViewHolder {
        ImageView ivGoodsImg;
        TextView tvName;
        TextView tvGoodsPrice;
        TextView tvBargainPrice;

        BargainHolder(View itemView) {
            super(itemView);
            ivGoodsImg = itemView.findViewById(R.id.iv_goods_image);
            tvName = itemView.findViewById(R.id.tv_goods_name);
            tvGoodsPrice = itemView.findViewById(R.id.tv_goods_price);
            tvBargainPrice = itemView.findViewById(R.id.tv_bargain_price);
        }
    }
}
