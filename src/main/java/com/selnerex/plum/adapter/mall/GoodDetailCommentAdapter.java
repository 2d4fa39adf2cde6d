/*
 * Binds one product review per row: the avatar, the reviewer name, the review time formatted with
 * its year, the text, and a strip of thumbnails. The strip is rebuilt from the item's image list
 * on each bind. Each thumbnail is a new ImageView sized from the screen width, which is read once
 * in the constructor.
 */
package com.selnerex.plum.adapter.mall;

import android.content.Context;
import android.text.format.DateUtils;
import android.util.Log;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.selnerex.plum.R;
import com.selnerex.plum.bean.GoodDetailBean;
import com.selnerex.plum.util.DpPxUtils;
import com.selnerex.plum.util.GlideLoadingUtil;

import java.util.List;

public class GoodDetailCommentAdapter extends BaseQuickAdapter<GoodDetailBean.DatasBean.GoodsEvalListBean, BaseViewHolder> {
    private Context mContext;
    private int screenWidth;
    public GoodDetailCommentAdapter(Context context, int layoutResId, List<GoodDetailBean.DatasBean.GoodsEvalListBean> commentBeanList) {
        super(layoutResId,commentBeanList);
        this.mContext=context;
        screenWidth=DpPxUtils.getScreenWidth(mContext);
    }

    @Override
    protected void convert(BaseViewHolder helper, GoodDetailBean.DatasBean.GoodsEvalListBean item) {

        List<String> geval_image_240 = item.getGeval_image_240();
        // The image list must be non-null. When it is empty, the strip is hidden and its old
        // children are left in place but not shown.
        boolean isHavePic = geval_image_240.size()!=0;
        GlideLoadingUtil.loadImage(mContext,item.getMember_avatar(), ((ImageView)helper.getView(R.id.iv_comment_head)),R.drawable.ease_default_avatar);

        // The add time is taken as seconds and turned into milliseconds by appending three zeros
        // before parsing. For example "12" becomes 12000 ms. A non-numeric value makes
        // Long.valueOf throw NumberFormatException.
        helper.setText(R.id.tv_user_name,item.getGeval_frommembername())
                .setText(R.id.tv_time, DateUtils.formatDateTime(mContext,Long.valueOf(item.getGeval_addtime()+"000"),DateUtils.FORMAT_SHOW_YEAR))
                .setText(R.id.tv_comment_content,item.getGeval_content())
                .setVisible(R.id.iv_comment_image_container,isHavePic);
        if (isHavePic){
            LinearLayout linearLayout =  helper.getView(R.id.iv_comment_image_container);
            // Rows are recycled, so thumbnails from the item last bound to this holder must be
            // cleared before the new ones are added.
            linearLayout.removeAllViews();
            for (int i=0;i<geval_image_240.size();i++){
                ImageView imageView = createImageView(geval_image_240.get(i));
                linearLayout.addView(imageView);
            }
        }
    }


    private ImageView createImageView(String path){
        Log.i("TAG", "createImageView: "+path);
        ImageView imageView = new ImageView(mContext);

        imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
        // Five thumbnails span the screen width. On a 1080 px screen each is 216 px wide and fills
        // the strip's height.
        ViewGroup.LayoutParams lp = new ViewGroup.LayoutParams(screenWidth / 5, ViewGroup.LayoutParams.MATCH_PARENT);
        imageView.setLayoutParams(lp);
        //虽然这里两张图靠得比较近，但是内部有留白
        imageView.setPadding(10,10,10,10);
        //图片封裝ImageView类
        GlideLoadingUtil.loadImage(mContext,path,imageView, R.drawable.ease_default_image);
        return imageView;
    }

}
