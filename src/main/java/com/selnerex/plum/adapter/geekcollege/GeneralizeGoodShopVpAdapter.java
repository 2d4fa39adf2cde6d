/*
 * Supplies a pager with one page per shop in the list, showing the shop image, logo, name, a share
 * reward line and up to three goods pictures. Pages removed by destroyItem wait in a view cache,
 * and the next instantiateItem reuses them. Because of that reuse, each bind must overwrite
 * everything an earlier shop set. A ViewHolder kept in each view's tag holds its child views. Taps
 * on the page, goods pictures and brand text go to a listener that is read at tap time, so it may
 * be set after pages exist.
 */
package com.selnerex.plum.adapter.geekcollege;

import android.annotation.SuppressLint;
import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v4.view.PagerAdapter;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.selnerex.plum.R;
import com.selnerex.plum.bean.GeneralizeEarnBean;
import com.selnerex.plum.util.GlideLoadingUtil;

import java.util.LinkedList;
import java.util.List;

import jp.wasabeef.glide.transformations.RoundedCornersTransformation;

public class GeneralizeGoodShopVpAdapter extends PagerAdapter {

    private Context mContext;
    /**
     * Holds detached page views waiting for reuse. destroyItem adds to the back and
     * instantiateItem takes from the front.
     */
    private LinkedList<View> mViewCache = null;
    private LayoutInflater mLayoutInflater = null;
    /**
     * This is the caller's list itself, not a copy. getCount reads its size on every call, so the
     * list must not be null.
     */
    private List<GeneralizeEarnBean.DataBean.GoodShopBean> mGoodShopList;
    private GoodShopVpClickListener goodShopVpClickListener;


    public GeneralizeGoodShopVpAdapter(Context context, List<GeneralizeEarnBean.DataBean.GoodShopBean> goodShopBeanList){
        mContext = context;
        mGoodShopList = goodShopBeanList;
        mLayoutInflater = LayoutInflater.from(mContext);
        mViewCache=new LinkedList<>();
    }


    @Override
    public int getItemPosition(Object object) {
        // PagerAdapter's default answer is POSITION_UNCHANGED, so after notifyDataSetChanged the
        // existing pages keep their content and place.
        return super.getItemPosition(object);
    }

    @Override
    public int getCount() {
        return mGoodShopList.size();
    }

    @Override
    public float getPageWidth(int position) {
        // A width below 1 lets the neighbour page show. With 0.8, the next page fills the last
        // fifth of the pager.
        if(mGoodShopList.size()==1){
            return 1f;  //只剩一个的时候不要半个又全部展露出来了。
        }
        return 0.8f;
    }

    @Override
    public boolean isViewFromObject(View view, Object o) {
        return view==o;
    }

    @SuppressLint("SetTextI18n")
    @NonNull
    @Override
    public Object instantiateItem(@NonNull ViewGroup container, int position) {
        View convertView;
        ViewHolder holder;
        // An empty cache means a fresh inflate. The holder is stored as the view's tag so that a
        // reused view can get it back in the else branch.
        if(this.mViewCache.size()==0){
            // With no parent and attachToRoot false, nothing is attached here. The view is added
            // to the container at the end of this method.
            convertView=mLayoutInflater.inflate(R.layout.item_generalize_good_shop,null,false);
            holder=new ViewHolder(convertView);
            convertView.setTag(holder);
        }else {
            convertView=this.mViewCache.removeFirst();
            holder= (ViewHolder) convertView.getTag();
        }
        GeneralizeEarnBean.DataBean.GoodShopBean goodShopBean=mGoodShopList.get(position);
        String shareTip=null;
        // A null earn type would throw NullPointerException here, since switching on a null String
        // does so. Any other unmatched value leaves shareTip null.
        switch (goodShopBean.getEarnType()){
            case "1":
                shareTip="吉象币";
                break;
            case "2":
                shareTip="现金";
                break;
            case "3":
                shareTip="优惠券";
                break;
            case "4":
                shareTip="个红包";
                break;
            default:
                break;
        }
        // For earn type "2" and value 10, this builds 分享成功即得:10现金. When shareTip is null, the text
        // ends in the word null, as string concatenation writes it.
        String shareTxt="分享成功即得:"+goodShopBean.getEarnValue()+shareTip;
        holder.tvSharedTip.setText(shareTxt);
        GlideLoadingUtil.loadImage(mContext, goodShopBean.getShareStoreImg(), holder.ivShopImg, R.drawable.ease_default_image);
        GlideLoadingUtil.loadImage(mContext, goodShopBean.getStoreLogo(), holder.ivLogo, R.drawable.ease_default_image);
        holder.tvName.setText(goodShopBean.getStoreName());
        List<GeneralizeEarnBean.DataBean.GoodShopBean.StoreGoodsBean> imgList=goodShopBean.getStoreGoods();
        // Goods images and their listeners are set only when exactly three goods exist; otherwise
        // they are reset to the placeholder and a tap on them goes to the page, as on a new view.
        if(null!=imgList&&imgList.size()==3){
            GlideLoadingUtil.loadRoundedCorners(mContext,holder.ivGoodsTop,imgList.get(0).getGoodsImg(), RoundedCornersTransformation.CornerType.ALL,5,0,R.drawable.place_holder_image_square);
            GlideLoadingUtil.loadRoundedCorners(mContext,holder.ivGoodsCenter,imgList.get(1).getGoodsImg(),RoundedCornersTransformation.CornerType.ALL,5,0,R.drawable.place_holder_image_square);
            GlideLoadingUtil.loadRoundedCorners(mContext,holder.ivGoodsBottom,imgList.get(2).getGoodsImg(),RoundedCornersTransformation.CornerType.ALL,5,0,R.drawable.place_holder_image_square);
            // Each lambda captures imgList from this bind, so a tap reports the goods id of the
            // shop that was shown when the page was last bound.
            holder.ivGoodsTop.setOnClickListener(view -> {
                if(goodShopVpClickListener!=null){
                    goodShopVpClickListener.doImageClick(imgList.get(0).getGoodsId());
                }
            });
            holder.ivGoodsCenter.setOnClickListener(view -> {
                if(goodShopVpClickListener!=null){
                    goodShopVpClickListener.doImageClick(imgList.get(1).getGoodsId());
                }
            });
            holder.ivGoodsBottom.setOnClickListener(view -> {
                if(goodShopVpClickListener!=null){
                    goodShopVpClickListener.doImageClick(imgList.get(2).getGoodsId());
                }
            });
        }else {
            holder.ivGoodsTop.setImageResource(R.drawable.place_holder_image_square);
            holder.ivGoodsCenter.setImageResource(R.drawable.place_holder_image_square);
            holder.ivGoodsBottom.setImageResource(R.drawable.place_holder_image_square);
            // Listeners set by an earlier bind on this reused view made these views clickable.
            // These lines turn that off for the current shop.
            holder.ivGoodsTop.setClickable(false);
            holder.ivGoodsCenter.setClickable(false);
            holder.ivGoodsBottom.setClickable(false);
        }
        holder.tvBrandShow.setOnClickListener(view -> {
            if(goodShopVpClickListener!=null){
                goodShopVpClickListener.doBrandShow();
            }
        });
        // The lambda captures this call's position. A reused view gets a new listener here, so the
        // reported position matches the shop just bound.
        convertView.setOnClickListener(view ->{
            if(goodShopVpClickListener!=null){
                goodShopVpClickListener.doItemClick(position);
            }
        });
        container.addView(convertView);
        return convertView;
    }

    @Override
    public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
        View view = (View) object;
        container.removeView(view);
        // The view goes back into the cache with its tag holder intact, so the next
        // instantiateItem can rebind it without inflating.
        mViewCache.add(view);
    }

    /**
     * Holds the child views of one page. The constructor fills the fields through the binding
     * class, which throws if an id is missing from the layout.
     */
    final class ViewHolder {

        @BindView(R.id.iv_store_img)
        ImageView ivShopImg;
        @BindView(R.id.iv_goods_top)
        ImageView ivGoodsTop;
        @BindView(R.id.iv_goods_center)
        ImageView ivGoodsCenter;
        @BindView(R.id.iv_goods_bottom)
        ImageView ivGoodsBottom;
        @BindView(R.id.iv_logo)
        ImageView ivLogo;
        @BindView(R.id.tv_shop_name)
        TextView tvName;
        @BindView(R.id.tv_brandshow)
        TextView tvBrandShow;
        @BindView(R.id.tv_share_earn)
        TextView tvSharedTip;

        public ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }

    //设置点击事件
    public void setGoodShopVpClickListener(GoodShopVpClickListener goodShopVpClickListener){
        // The listener may be null or replaced at any time. Every click handler checks it when the
        // tap happens.
        this.goodShopVpClickListener=goodShopVpClickListener;
    }

    //推广赚钱的点击事件
    public interface GoodShopVpClickListener {
        void doItemClick(int position);
        void doImageClick(String goodsId);
        void doBrandShow();
    }

}
