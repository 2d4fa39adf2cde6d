/*
 * Binds goods items into item_merchat_shop rows: description, a retail-price line, and an image
 * loaded through loadCropTransformation. A type string can be set from outside and is checked
 * against a constant during convert. getSampleData builds filler items with fixed text and price.
 */
package com.selnerex.plum.adapter.mall;

import android.widget.ImageView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.selnerex.plum.R;
import com.selnerex.plum.bean.BuyEarn;
import com.selnerex.plum.common.Constant;
import com.selnerex.plum.util.GlideLoadingUtil;

import java.util.ArrayList;
import java.util.List;

import jp.wasabeef.glide.transformations.CropTransformation;

public class MerchatshopAdapter extends BaseQuickAdapter<BuyEarn.Data.BuyearnGoodVos, BaseViewHolder> {
    /**
     * Filled and cleared by MerchatshopAdapter_ViewBinding. convert reads its own local view
     * instead.
     */
    @BindView(R.id.imageViewGood)
    ImageView mImageViewGood;
    private String mType;

    public String getType() {
        return mType;
    }

    /**
     * Compared with Constant.share_recieve on each convert. A null type makes that check false.
     */
    public void setType(String type) {
        mType = type;
    }

    public MerchatshopAdapter(List<BuyEarn.Data.BuyearnGoodVos> dataList) {
        super(R.layout.item_merchat_shop, dataList);
    }
    @Override
    protected void convert(BaseViewHolder helper, BuyEarn.Data.BuyearnGoodVos item) {

        ImageView mImageViewGood = helper.getView(R.id.imageViewGood);
        // The price is appended to a fixed prefix through string concatenation.
        helper.setText(R.id.title, item.getGoodDes()).setText(R.id.retailPrice, "零售价 " + item.getGoodPrice());

        if (Constant.share_recieve.equals(mType)) {

        }

        // The CropTransformation is built from the image view's own context.
        GlideLoadingUtil.loadCropTransformation(mImageViewGood.getContext(),
                mImageViewGood, item.getGoodImage(),
                new CropTransformation(mImageViewGood.getContext()));

    }

    /**
     * Returns lenth items, each with the same fixed description and a price of 1.01 and no image.
     * A count of 0 or below gives an empty list.
     */
    public static List<BuyEarn.Data.BuyearnGoodVos> getSampleData(int lenth) {
        List<BuyEarn.Data.BuyearnGoodVos> list = new ArrayList<>();
        for (int i = 0; i < lenth; i++) {
            BuyEarn.Data.BuyearnGoodVos data = new BuyEarn.Data.BuyearnGoodVos();
            data.setGoodDes("服务端数据出错了");
            data.setGoodPrice(1.01);
            list.add(data);
        }
        return list;
    }


}
