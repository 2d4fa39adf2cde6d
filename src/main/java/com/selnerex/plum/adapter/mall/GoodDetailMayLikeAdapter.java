/*
 * Shows "you may also like" products in a RecyclerView. addData either replaces or extends the
 * internal list and then redraws the whole list. Each row shows an image, a name and a price with
 * a yuan sign, from the same list that getItemCount reads. The image height is set to a third of
 * the screen width when each holder is created.
 */
package com.selnerex.plum.adapter.mall;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.selnerex.plum.R;
import com.selnerex.plum.bean.GoodDetailBean;
import com.selnerex.plum.util.DpPxUtils;
import com.selnerex.plum.util.GlideLoadingUtil;

import java.util.ArrayList;
import java.util.List;

public class GoodDetailMayLikeAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private Context mContext;
    private int screenWidth;
    private List<GoodDetailBean.DatasBean.GoodsCommendListBean> mList;


    public GoodDetailMayLikeAdapter(Context context) {
        this.mContext=context;
        screenWidth = DpPxUtils.getScreenWidth(context);
        // The adapter owns this list. addData copies the items into it instead of keeping the
        // caller's list.
        mList=new ArrayList<>();
    }
    /**
     * With isRefresh the old items are dropped, otherwise the new ones are appended. The list must
     * be non-null, because addAll throws NullPointerException on null.
     */
    public void addData(List<GoodDetailBean.DatasBean.GoodsCommendListBean> list,boolean isRefresh){
        if (isRefresh){
            mList.clear();
        }
        mList.addAll(list);
        notifyDataSetChanged();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new MyViewHolder(LayoutInflater.from(mContext).inflate(R.layout.item_good_detail_commend,parent,false));
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        GoodDetailBean.DatasBean.GoodsCommendListBean goodsCommendListBean = mList.get(position);
        // This cast holds because onCreateViewHolder creates only MyViewHolder instances.
        MyViewHolder myViewHolder= (MyViewHolder) holder;
        GlideLoadingUtil.loadImage(mContext,goodsCommendListBean.getGoods_image_url(),myViewHolder.iv_goods_image,R.drawable.ease_default_image);
        myViewHolder.tv_gooods_name.setText(goodsCommendListBean.getGoods_name());
        // The promotion price is shown with a yuan sign in front; for example "9.90" becomes
        // "¥9.90".
        myViewHolder.tv_goods_price.setText("¥"+goodsCommendListBean.getGoods_promotion_price());
    }

    @Override
    public int getItemCount() {
        return mList.size();
    }



    class MyViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.iv_goods_image)
        ImageView iv_goods_image;
        @BindView(R.id.tv_gooods_name)
        TextView tv_gooods_name;
        @BindView(R.id.tv_goods_price)
        TextView tv_goods_price;
        public MyViewHolder(View itemView) {
            super(itemView);
            // Must run before the image's layout params are read, since it is what assigns
            // iv_goods_image.
            ButterKnife.bind(this,itemView);
            ViewGroup.LayoutParams layoutParams = iv_goods_image.getLayoutParams();
            // The holder is an inner class and reads the adapter's screenWidth. On a 1080 px
            // screen the image is 360 px tall.
            layoutParams.height=screenWidth/3;
            iv_goods_image.setLayoutParams(layoutParams);

        }
    }
}
