/*
 * Lists shop goods with BaseQuickAdapter and fills itself at construction with 1000 sample items.
 * Each row's buy button gets a fixed purchase label whatever the item. It also declares
 * ButterKnife-bound views and a click method, which MerchantShopCommonAdapter_ViewBinding wires to
 * the buy button.
 */
package com.selnerex.plum.adapter;

import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.selnerex.plum.R;
import com.selnerex.plum.bean.TestBean;

import java.util.ArrayList;
import java.util.List;

public class MerchantShopCommonAdapter extends BaseQuickAdapter<TestBean, BaseViewHolder> {

    private String mType;

    public String getType() {
        return mType;
    }

    public void setType(String type) {
        mType = type;
    }

    public MerchantShopCommonAdapter() {
        // getSampleData is static, so it can be called inside the super call. This adapter
        // inflates item_mall_merchant_shop for every row.
        super(R.layout.item_mall_merchant_shop, getSampleData(1000));
    }

    @Override
    protected void convert(BaseViewHolder helper, TestBean item) {
        // The item's text is not used here, so every row shows the same button label.
        helper.setText(R.id.btn_buyGoods, "购买");
    }

    /**
     * Builds lenth items whose texts are numbered 0 to lenth-1. A lenth of zero or less gives an
     * empty list.
     */
    public static List<TestBean> getSampleData(int lenth) {
        List<TestBean> list = new ArrayList<>();
        for (int i = 0; i < lenth; i++) {
            TestBean status = new TestBean();
            status.setText("这个宝贝不错哦 " + i);
            list.add(status);
        }
        return list;
    }

    /**
     * These fields and the onClick below are filled and wired by
     * MerchantShopCommonAdapter_ViewBinding.
     */
    @BindView(R.id.iv_goodsImage)
    ImageView mIvGoodsImage;
    @BindView(R.id.tv_goodsDesc)
    TextView mTvGoodsDesc;
    @BindView(R.id.tv_goodsPrice)
    TextView mTvGoodsPrice;
    @BindView(R.id.tv_goodsSoldCount)
    TextView mTvGoodsSoldCount;
    @BindView(R.id.btn_buyGoods)
    Button mBtnBuyGoods;


    @OnClick(R.id.btn_buyGoods)
    public void onClick() {
    }

}
