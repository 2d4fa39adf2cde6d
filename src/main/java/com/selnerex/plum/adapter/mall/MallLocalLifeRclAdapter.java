/*
 * Lays out local-life entries in two equal-width columns. The image height comes from the aspect
 * ratio of the first item that reports a width and a height. That height is cached in the adapter
 * and then applied to every image bound afterwards.
 */
package com.selnerex.plum.adapter.mall;

import android.support.v4.app.Fragment;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.selnerex.plum.R;
import com.selnerex.plum.bean.MallBeanV2;
import com.selnerex.plum.util.DpPxUtils;
import com.selnerex.plum.util.GlideLoadingUtil;

import java.util.List;

public class MallLocalLifeRclAdapter extends BaseQuickAdapter<MallBeanV2.DatasBeanXX.LocalLifeBean, BaseViewHolder> {


    /**
     * 两列,宽度一样, 高度按照比例
     */
    private int perHeight;
    /**
     * Context for bind
     */
    private Fragment mFragment;
    /**
     * Column width in pixels, computed once in the constructor.
     */
    private int perWidth;

    public MallLocalLifeRclAdapter(Fragment fragment, List<MallBeanV2.DatasBeanXX.LocalLifeBean> data) {
        super(R.layout.item_item_mall_local_life, data);
        mFragment = fragment;
        int screenWidth = DpPxUtils.getScreenWidth(fragment.getContext());
        int padd16 = DpPxUtils.dip2px(fragment.getContext(), 16);
        // Screen width minus 16dp and 20px, halved. For example, a 1080px screen with 16dp at 48px
        // gives (1080-48-20)/2 = 506.
        perWidth = (screenWidth - padd16 - 20) / 2;
    }

    @Override
    protected void convert(BaseViewHolder helper, MallBeanV2.DatasBeanXX.LocalLifeBean item) {
        ImageView iv = helper.getView(R.id.iv_local_life);
        FrameLayout frContainer = helper.getView(R.id.fr_container);

        int width = item.getWidth();
        int height = item.getHeight();

        ViewGroup.LayoutParams layoutParams = iv.getLayoutParams();
        ViewGroup.LayoutParams layoutFrame = frContainer.getLayoutParams();

        // 首个带宽高的条目决定所有条目的高度
        if (width != 0 && height != 0 && perHeight == 0) {
            // Float division keeps the ratio exact before truncation: width 400 and height 300
            // with perWidth 506 gives 379.5, stored as 379.
            perHeight = (int) (height * 1.0F / width * perWidth);
        }
        // While perHeight is still 0, images keep their layout height. Only the ImageView is
        // resized here.
        if (perHeight != 0 && layoutParams.height != perHeight) {
            layoutParams.height = perHeight;
            iv.setLayoutParams(layoutParams);
        }
        GlideLoadingUtil.loadImage(mFragment, item.getAc_img(), iv, R.drawable.place_holder_image_square);
        helper.setText(R.id.tv_local_life, item.getAc_name());

    }
}
