/*
 * Binds home recommendation cards. Each bind forces the item width to half the screen minus 5 dp
 * and sets price, description, a cashback string and a cropped Glide image. A null or empty input
 * list is replaced by an empty placeholder list, so the adapter never holds null.
 */
package com.selnerex.plum.adapter.home;

import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.selnerex.plum.R;
import com.selnerex.plum.bean.HomeV2;
import com.selnerex.plum.util.DpPxUtils;
import com.selnerex.plum.util.GlideLoadingUtil;
import com.selnerex.plum.view.mall.PriceTextView;

import java.util.ArrayList;
import java.util.List;

import jp.wasabeef.glide.transformations.CropTransformation;

/*首页推荐*/
public class SpecialRecommendAdapter extends BaseQuickAdapter<HomeV2.Datas.BuyEarn,BaseViewHolder> {

    private String mType;

    public String getType() {
        return mType;
    }

    public void setType(String type) {
        mType = type;
    }

    public SpecialRecommendAdapter(List<HomeV2.Datas.BuyEarn> dataList) {
        // getSampleData(0) returns an empty ArrayList, so null and empty input both give zero
        // cards.
        super(R.layout.item_home_sr, dataList == null || dataList.size() <= 0 ? getSampleData(0) : dataList);
    }

    @Override
    protected void convert(BaseViewHolder helper, HomeV2.Datas.BuyEarn item) {

        // The width is recomputed on every bind. For example, a 1080 px screen with 5 dp equal to
        // 15 px gives 540 - 15 = 525 px per card, so two cards fit across with a gap. The height
        // matches the parent.
        int windowWidth = DpPxUtils.getScreenWidth(mContext);
        helper.itemView.setLayoutParams(new LinearLayout.LayoutParams(windowWidth/2 - DpPxUtils.dip2px(mContext,5),ViewGroup.LayoutParams.MATCH_PARENT));

        ImageView mImageViewGood = helper.getView(R.id.imageViewGood);
        PriceTextView price = helper.getView(R.id.price);
        // The price is turned into a string by "" concatenation. A null price shows as "null".
        price.setPrice(item.getGoodPrice()+"");
        helper.setText(R.id.title, item.getGoodDes())
                .setText(R.id.rebate,"" + item.getBuyearnStr());

        GlideLoadingUtil.loadCropTransformation(mImageViewGood.getContext(),mImageViewGood,item.getGoodImage(), new CropTransformation(mImageViewGood.getContext()));
    }

    /**
     * Creates lenth items whose description is the error text "服务端数据出错了" (server data error).
     * Price and image are left unset.
     */
    public static List<HomeV2.Datas.BuyEarn> getSampleData(int lenth) {
        List<HomeV2.Datas.BuyEarn> list = new ArrayList<>();
        for (int i = 0; i < lenth; i++) {
            HomeV2.Datas.BuyEarn status = new HomeV2.Datas.BuyEarn();
            status.setGoodDes("服务端数据出错了");
            list.add(status);
        }
        return list;
    }
}
