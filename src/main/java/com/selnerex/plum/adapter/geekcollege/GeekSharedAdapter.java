/*
 * Binds share-goods rows in a quick-adapter list, each with a full-width image of fixed aspect
 * ratio, the earn amount followed by a unit label, and a share button. Share taps are forwarded to
 * an optional GeekSharedListener set through setGeekSharedListener.
 */
package com.selnerex.plum.adapter.geekcollege;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.selnerex.plum.R;
import com.selnerex.plum.bean.GeneralizeEarnBean;
import com.selnerex.plum.util.DeviceUtils;
import com.selnerex.plum.util.GlideLoadingUtil;

import java.util.List;

public class GeekSharedAdapter extends BaseQuickAdapter<GeneralizeEarnBean.DataBean.ShareGoodsBean, BaseViewHolder> {

    private Context context;
    private GeekSharedListener geekSharedListener;

    public GeekSharedAdapter(Context context, int layoutResId, List<GeneralizeEarnBean.DataBean.ShareGoodsBean> data) {
        super(layoutResId, data);
        this.context = context;
    }

    @Override
    protected void convert(BaseViewHolder helper, GeneralizeEarnBean.DataBean.ShareGoodsBean item) {

        ImageView ivImg = helper.getView(R.id.iv_img);
        ViewGroup.LayoutParams para = ivImg.getLayoutParams();
        // The image spans the screen width, and its height is the width times 8/15 in integer
        // arithmetic. For example, a 1080 px wide screen gives 1080 * 8 / 15 = 8640 / 15 = 576 px.
        para.width = DeviceUtils.getScreenWidth(context);
        para.height = para.width * 8 / 15;
        ivImg.setLayoutParams(para);
        // Loads the goods image through the adapter's inherited mContext, passing
        // ease_default_image as the drawable resource.
        GlideLoadingUtil.loadImage(mContext, item.getGoodsImg(),
                ivImg, R.drawable.ease_default_image);
        ImageView ivShared = helper.getView(R.id.iv_share);

        String type = "";
        // Earn type codes 1 to 4 each pick a unit label that is shown in tv_end after the amount
        // in tv_share_tip. Any other code leaves the label empty.
        switch (item.getEarnType()) {
            case "1":
                type = "吉象币";
                break;
            case "2":
                type = "现金";
                break;
            case "3":
                type = "优惠券";
                break;
            case "4":
                type = "个红包";
                break;
        }
        helper.setText(R.id.tv_share_tip, item.getEarnValue());
        helper.setText(R.id.tv_end, type);

        // The listener field is read when the icon is clicked, not when the row is bound, so a
        // listener set after binding still receives the click. With no listener set, the click
        // does nothing.
        ivShared.setOnClickListener(v -> {
            if (geekSharedListener != null) {
                geekSharedListener.doShared(item);
            }
        });
    }

    public void setGeekSharedListener(GeekSharedListener geekSharedListener) {
        this.geekSharedListener = geekSharedListener;
    }

    /**
     * Callback that receives the row's bean when its share icon is tapped.
     */
    public interface GeekSharedListener {
        void doShared(GeneralizeEarnBean.DataBean.ShareGoodsBean shareGoodsBean);
    }
}
