/*
 * Binds buy-and-earn goods into item_buy_earn rows. Each row shows the sale and market prices in
 * PriceTextViews, a description, a rebate line and a cropped image. The type string set by the
 * host picks the unit word added to the rebate amount, so setType has to run before rows bind for
 * the word to appear. The ButterKnife-annotated field is filled only by
 * BuyEarnAdapter_ViewBinding, while convert looks up its own local view for each row.
 */
package com.selnerex.plum.adapter.home;

import android.widget.ImageView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.selnerex.plum.R;
import com.selnerex.plum.bean.BuyEarn;
import com.selnerex.plum.util.GlideLoadingUtil;
import com.selnerex.plum.view.mall.PriceTextView;

import java.util.List;

import jp.wasabeef.glide.transformations.CropTransformation;

public class BuyEarnAdapter extends BaseQuickAdapter<BuyEarn.Data.BuyearnGoodVos, BaseViewHolder> {


    @BindView(R.id.imageViewGood)
    ImageView mImageViewGood;
    private String mType;

    public String getType() {
        return mType;
    }

    public void setType(String type) {
        mType = type;
    }

    public BuyEarnAdapter(List<com.selnerex.plum.bean.BuyEarn.Data.BuyearnGoodVos> dataList) {
        super(R.layout.item_buy_earn, dataList);
    }


    @Override
    protected void convert(BaseViewHolder helper, BuyEarn.Data.BuyearnGoodVos item) {

        String sufStr = "";

        // "1", "2" and "3" pick the coin, cash or coupon word; any other value, including null,
        // leaves the suffix empty. Example: type "2" with 5 rebate gives "成功购买商品立返：5现金".
        if ("1".equals(mType)) {
            sufStr = "吉象币";
        } else if ("2".equals(mType)) {
            sufStr = "现金";
        } else if ("3".equals(mType)) {
            sufStr = "优惠券";
        }

        ImageView mImageViewGood = helper.getView(R.id.imageViewGood);

        PriceTextView price = helper.getView(R.id.price);
        PriceTextView price1 = helper.getView(R.id.price1);

        // Prepending "" turns each price value into text before it is handed to setPrice.
        price.setPrice("" + item.getGoodPrice());
        price1.setPrice("" + item.getGoodsMarketprice());

        helper.setText(R.id.title, item.getGoodDes())

                .setText(R.id.rebate, "成功购买商品立返：" + item.getBuyearnNums() + sufStr);

        GlideLoadingUtil.loadCropTransformation(mImageViewGood.getContext(), mImageViewGood, item.getGoodImage(), new CropTransformation(mImageViewGood.getContext()));

    }

}
