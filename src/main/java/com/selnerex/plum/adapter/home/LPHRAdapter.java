/*
 * Binds BuyearnGoodVos rows into item_home_lphr. Each row shows the goods image, title, current
 * and market price, and a rebate line whose unit depends on the rebate type. When the input list
 * is null or empty, one placeholder row with an error title and a price of 1.01 is shown instead,
 * so the section is never blank.
 */
package com.selnerex.plum.adapter.home;

import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.selnerex.plum.R;
import com.selnerex.plum.bean.Home;
import com.selnerex.plum.common.Constant;
import com.selnerex.plum.util.GlideLoadingUtil;
import com.selnerex.plum.view.mall.PriceTextView;

import java.util.ArrayList;
import java.util.List;

import jp.wasabeef.glide.transformations.CropTransformation;

public class LPHRAdapter extends BaseQuickAdapter<Home.Datas.GoodsList.BuyearnGoodVos, BaseViewHolder> {

    private String mType;

    public String getType() {
        return mType;
    }

    public void setType(String type) {
        mType = type;
    }


    public LPHRAdapter(List<Home.Datas.GoodsList.BuyearnGoodVos> dataList) {
        super(R.layout.item_home_lphr, (dataList == null || dataList.size() <= 0) ? getSampleData(1) : dataList);
    }

    @Override
    protected void convert(BaseViewHolder helper, Home.Datas.GoodsList.BuyearnGoodVos item) {

        // The default unit is kept for type 1 and for any type outside 1 to 3.
        String sufStr = "吉象币";
        // The type is turned into a string and compared with literals, so a numeric 2 becomes "2"
        // and selects 现金.
        String buyearnType = "" + item.getBuyearnType();
        if ("1".equals(buyearnType)) {
            sufStr = "吉象币";
        } else if ("2".equals(buyearnType)) {
            sufStr = "现金";
        } else if ("3".equals(buyearnType)) {
            sufStr = "优惠券";
        }

        ImageView mImageViewGood = helper.getView(R.id.imageViewGood);

        PriceTextView price = helper.getView(R.id.price);
        PriceTextView price1 = helper.getView(R.id.price1);

        // Both prices reach PriceTextView as strings built by concatenation, so 1.01 arrives as
        // "1.01".
        price.setPrice(item.getGoodPrice()+"");
        price1.setPrice(item.getGoodsMarketprice()+"");

        // The rebate line is the prefix, the earn count and the unit, so type 3 with a count of 2
        // ends in 2优惠券.
        helper.setText(R.id.title, item.getGoodDes())
                .setText(R.id.rebate, "成功购买商品立返：" + item.getBuyearnNums() + sufStr);

        if (Constant.share_recieve.equals(mType)) {

        }

        GlideLoadingUtil.loadCropTransformation(mImageViewGood.getContext(), mImageViewGood, item.getGoodImage(), new CropTransformation(mImageViewGood.getContext()));
    }

    /**
     * Each sample row has the server-error title and a price of 1.01; its other fields keep the
     * bean defaults.
     */
    public static List<Home.Datas.GoodsList.BuyearnGoodVos> getSampleData(int lenth) {
        List<Home.Datas.GoodsList.BuyearnGoodVos> list = new ArrayList<>();
        for (int i = 0; i < lenth; i++) {
            Home.Datas.GoodsList.BuyearnGoodVos data = new Home.Datas.GoodsList.BuyearnGoodVos();
            data.setGoodDes("服务端数据出错了");
            data.setGoodPrice(1.01);
            list.add(data);
        }
        return list;
    }

}
