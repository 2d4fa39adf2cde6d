/*
 * Shows recommended products in the fixed item_noorder layout. Each cell is sized to about half
 * the screen width and filled with the image, name, both prices and the sales count.
 */
package com.selnerex.plum.adapter.mine;

import android.content.Context;
import android.view.WindowManager;
import android.widget.AbsListView;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.selnerex.plum.R;
import com.selnerex.plum.bean.YouLikeBean;
import com.selnerex.plum.view.mall.PriceTextView;

import java.util.List;

public class MineNoOrderAdapter extends BaseQuickAdapter<YouLikeBean.DatasBean.SaleListBean, BaseViewHolder> {
    private Context mContext;

    public MineNoOrderAdapter(Context context, List<YouLikeBean.DatasBean.SaleListBean> data) {
        super(R.layout.item_noorder,data);
        mContext = context;
    }


    @Override
    protected void convert(BaseViewHolder baseViewHolder, YouLikeBean.DatasBean.SaleListBean testBean) {
        WindowManager wm = (WindowManager) mContext.getSystemService(Context.WINDOW_SERVICE);
        // Half the display width minus 40 pixels; on a 1080-pixel-wide screen that is 540 − 40 =
        // 500. The display size is looked up again for every bound row.
        int width = wm.getDefaultDisplay().getWidth() / 2 - 40;
        PriceTextView newPrice = baseViewHolder.getView(R.id.tv_noorder_newprice);
        PriceTextView oldPrice = baseViewHolder.getView(R.id.tv_noorder_oldprice);
        // The current price has its ¥ sign stripped before setPrice, while the market price is
        // passed unchanged.
        String newP = testBean.getGood_price().replace("¥","");
        newPrice.setPrice(newP);
        oldPrice.setPrice(testBean.getGoods_marketprice());

        // AbsListView.LayoutParams fixes the cell width and lets its height wrap the content.
        baseViewHolder.itemView.setLayoutParams(new AbsListView.LayoutParams(width,
                AbsListView.LayoutParams.WRAP_CONTENT));
        Glide.with(mContext).load(testBean.getGood_img()).into((ImageView) baseViewHolder.getView(R.id.iv_noorder_photo));
        // The sales count is followed by the suffix 人已购买.
        baseViewHolder.setText(R.id.tv_noorder_name, testBean.getGood_name()).setText(R.id.tv_noorder_yigoumai,testBean.getSalecount()+"人已购买");
    }

}
