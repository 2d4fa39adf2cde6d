/*
 * Binds the store list. Each row shows a logo, a half-step star rating from the average score, and
 * text for name, distance, review count, per-person spend, keyword and sales. Each row also holds
 * a nested list of the store's activities. The nested RecyclerView gets a new BusinessActAdapter
 * on every bind and a fixed height of 30dp per activity, so all activities show without scrolling
 * inside the outer list.
 */
package com.selnerex.plum.adapter.mine;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RatingBar;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.selnerex.plum.R;
import com.selnerex.plum.bean.shop.BusinessInfoBean;
import com.selnerex.plum.bean.shop.Storeact;
import com.selnerex.plum.util.DpPxUtils;
import com.selnerex.plum.util.GlideLoadingUtil;
import com.selnerex.plum.view.FullyLinearLayoutManager;

import java.util.List;

/**
 * 商家列表界面的数据适配器
 */

public class BusinessAdapter extends BaseQuickAdapter<BusinessInfoBean.DataBean, BaseViewHolder> {

    public static final int MYFOOT = -0x00005;


    public BusinessAdapter(List<BusinessInfoBean.DataBean> data) {
        super(R.layout.item_business_info, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, BusinessInfoBean.DataBean item) {
        ImageView iv_avater = helper.getView(R.id.iv_business_avater);
        RatingBar ratingBar = helper.getView(R.id.rab_business);
        RecyclerView rcl_act = helper.getView(R.id.rcl_activity);

        // The average score is cast to float for the bar, which steps in halves.
        double start = item.getAvgScore();
        ratingBar.setStepSize(0.5f);             //设置最小可以点击一半星星
        ratingBar.setRating((float) start);

        // getStoreActivityList must not return null, since its size sets the nested list's height.
        List<Storeact> actList = item.getStoreActivityList();
        BusinessActAdapter actAdapter = new BusinessActAdapter(actList);
        // The height is 30dp converted to pixels, times the number of activities, so three
        // activities give 90dp; with none the height is 0, and the list is also hidden below.
        int height = DpPxUtils.dip2px(mContext , 30) * actList.size();

        rcl_act.setLayoutManager(new FullyLinearLayoutManager(mContext));
        rcl_act.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, height));     // 动态获取RecyclerView 的高度   被嵌套需要限定高度
        rcl_act.setAdapter(actAdapter);

        // Visibility is set in both branches because the holder is recycled and may still carry
        // the previous store's state.
        if(actList.size() == 0){
            rcl_act.setVisibility(View.GONE);
        }else{
            rcl_act.setVisibility(View.VISIBLE);
        }

        GlideLoadingUtil.loadImage(mContext ,item.getLogoUrl() ,iv_avater , R.drawable.place_holder_image);

        helper.setText(R.id.tv_store_name, item.getStoreName())   // 名称
                .setText(R.id.tv_business_kim, item.getRange() + "m")      // 距离
                .setText(R.id.tv_business_num, item.getCount() + "条")     // 评论数量
                .setText(R.id.tv_business_price, "¥" + item.getAvgConsumption() + "/人")
                .setText(R.id.tv_business_keyword, item.getKeyWord())
                .setText(R.id.tv_business_alnum , "已售" + item.getStoreSales() + "件");
    }

}
