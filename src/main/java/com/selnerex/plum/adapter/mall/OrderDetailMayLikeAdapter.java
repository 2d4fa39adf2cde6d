/*
 * Binds one "may like" sale item into a list cell: the goods image is forced to a square a third
 * of the screen wide, the name and a "¥"-prefixed price are set as text, and the image is loaded
 * with a default drawable as placeholder.
 */
package com.selnerex.plum.adapter.mall;

import android.content.Context;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.selnerex.plum.R;
import com.selnerex.plum.bean.YouLikeBean;
import com.selnerex.plum.util.DpPxUtils;
import com.selnerex.plum.util.GlideLoadingUtil;

import java.util.List;

public class OrderDetailMayLikeAdapter extends BaseQuickAdapter<YouLikeBean.DatasBean.SaleListBean, BaseViewHolder> {
    private Context mContext;
    /**
     * Screen width is read once in the constructor, so every cell is sized from the width at the
     * time the adapter was built.
     */
    private int screenWidth;


    public OrderDetailMayLikeAdapter(Context context, int layoutResId, List<YouLikeBean.DatasBean.SaleListBean> data) {
        super(layoutResId, data);
        mContext = context;
        screenWidth = DpPxUtils.getScreenWidth(context);
    }

    @Override
    protected void convert(BaseViewHolder helper, YouLikeBean.DatasBean.SaleListBean item) {
        ImageView imageView = helper.getView(R.id.iv_goods_image);
        ViewGroup.LayoutParams layoutParams = imageView.getLayoutParams();
        // Integer division, e.g. a 1080-pixel-wide screen gives a 360 by 360 image; the same value
        // is used for the height so the image is square.
        layoutParams.width = screenWidth / 3;
        layoutParams.height = screenWidth / 3;
        imageView.setLayoutParams(layoutParams);

        helper.setText(R.id.tv_goods_name, item.getGood_name())
                .setText(R.id.tv_goods_price, "¥" + item.getGoods_price());
        GlideLoadingUtil.loadImage(mContext, item.getGood_img(), imageView, R.drawable.ease_default_image);

    }
}
