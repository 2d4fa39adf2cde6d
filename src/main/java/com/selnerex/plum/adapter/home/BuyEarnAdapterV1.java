/*
 * Binds GoodsVos entries into the same item_buy_earn rows as BuyEarnAdapter, showing the sale and
 * market prices, description, rebate line and cropped image. Unlike BuyEarnAdapter, the rebate
 * line is taken whole from getBuyearnStr, so no unit word depends on the type string. The
 * annotated image field is filled only by BuyEarnAdapterV1_ViewBinding, while convert looks up a
 * local view for each row.
 */
package com.selnerex.plum.adapter.home;

import android.widget.ImageView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.selnerex.plum.R;
import com.selnerex.plum.bean.BuyEarnV1;
import com.selnerex.plum.util.GlideLoadingUtil;
import com.selnerex.plum.view.mall.PriceTextView;

import java.util.List;

import jp.wasabeef.glide.transformations.CropTransformation;

public class BuyEarnAdapterV1 extends BaseQuickAdapter<BuyEarnV1.Data.GoodsVos, BaseViewHolder> {


    @BindView(R.id.imageViewGood)
    ImageView mImageViewGood;
    private String mType;

    public String getType() {
        return mType;
    }

    public void setType(String type) {
        mType = type;
    }

    public BuyEarnAdapterV1(List<com.selnerex.plum.bean.BuyEarnV1.Data.GoodsVos> dataList) {
        super(R.layout.item_buy_earn, dataList);
    }


    @Override
    protected void convert(BaseViewHolder helper, BuyEarnV1.Data.GoodsVos item) {

        ImageView mImageViewGood = helper.getView(R.id.imageViewGood);

        PriceTextView price = helper.getView(R.id.price);
        PriceTextView price1 = helper.getView(R.id.price1);

        price.setPrice("" + item.getGoodPrice());
        price1.setPrice("" + item.getGoodsMarketprice());

        // Prepending "" turns the rebate value into text, so the server's wording appears as it
        // is.
        helper.setText(R.id.title, item.getGoodDes())

                .setText(R.id.rebate, "" + item.getBuyearnStr());

        GlideLoadingUtil.loadCropTransformation(mImageViewGood.getContext(), mImageViewGood, item.getGoodImage(), new CropTransformation(mImageViewGood.getContext()));

    }

}
