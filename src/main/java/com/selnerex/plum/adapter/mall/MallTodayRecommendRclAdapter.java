/*
 * Binds today's recommended sale items into item_item_today_recommend rows. Each row loads the
 * goods image through the fragment-based GlideLoadingUtil overload with a square placeholder. It
 * then sets the goods name and passes the price to PriceTextView.
 */
package com.selnerex.plum.adapter.mall;

import android.support.v4.app.Fragment;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.selnerex.plum.R;
import com.selnerex.plum.bean.MallBeanV2;
import com.selnerex.plum.util.GlideLoadingUtil;
import com.selnerex.plum.view.mall.PriceTextView;

import java.util.List;

public class MallTodayRecommendRclAdapter extends BaseQuickAdapter<MallBeanV2.DatasBeanXX.RecommendBean.DatasBean.SaleListBean, BaseViewHolder> {

    /**
     * Context for bind
     */
    private Fragment mFragment;

    public MallTodayRecommendRclAdapter(Fragment fragment, List<MallBeanV2.DatasBeanXX.RecommendBean.DatasBean.SaleListBean> data) {
        super(R.layout.item_item_today_recommend, data);
        mFragment = fragment;
    }

    @Override
    protected void convert(BaseViewHolder helper, MallBeanV2.DatasBeanXX.RecommendBean.DatasBean.SaleListBean item) {
        // The fragment kept at construction, not a Context, is what is passed to the loader here.
        GlideLoadingUtil.loadImage(mFragment, item.getGood_img(), (ImageView) helper.getView(R.id.iv_week_recommend), R.drawable.place_holder_image_square);
        helper.setText(R.id.tv_week_recommend_name, item.getGood_name());
        PriceTextView priceTextView = helper.getView(R.id.tv_week_recommend_price);
        priceTextView.setPrice(item.getGoods_price());

    }
}
