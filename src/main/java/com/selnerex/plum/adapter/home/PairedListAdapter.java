/*
 * Binds group-buy goods rows: the price goes to a PriceTextView, and the title, a coloured minimum
 * group size through Html.fromHtml and a Glide-cropped image are also set. It differs from the
 * home paired list in its fallback. A null or empty input list is replaced by four placeholder
 * items, so an empty server result shows four "服务端数据出错了" (server data error) rows.
 */
package com.selnerex.plum.adapter.home;

import android.text.Html;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.selnerex.plum.R;
import com.selnerex.plum.bean.Paired;
import com.selnerex.plum.common.Constant;
import com.selnerex.plum.util.GlideLoadingUtil;
import com.selnerex.plum.view.mall.PriceTextView;

import java.util.ArrayList;
import java.util.List;

import jp.wasabeef.glide.transformations.CropTransformation;

public class PairedListAdapter extends BaseQuickAdapter<Paired.Datas.PintuanList,BaseViewHolder> {

    private String mType;

    public String getType() {
        return mType;
    }

    public void setType(String type) {
        mType = type;
    }

    public PairedListAdapter(List<Paired.Datas.PintuanList> dataList) {
        // For example, an empty list gives getSampleData(4): four items, each with min_num "1" and
        // no price or picture set.
        super(R.layout.item_home_paired, dataList == null || dataList.size() <= 0 ? getSampleData(4) : dataList);
    }

    @Override
    protected void convert(BaseViewHolder helper, Paired.Datas.PintuanList item) {
        ImageView mImageViewGood = helper.getView(R.id.imageViewGood);
        PriceTextView price = helper.getView(R.id.price);
        // Concatenating with "" hands PriceTextView a string form of the price. A null value
        // becomes the text "null".
        price.setPrice(item.getPintuan_price()+"");
        helper.setText(R.id.title, item.getGoods_name())
                .setText(R.id.rebate, Html.fromHtml("<font color='#FF8700'>" + item.getMin_num() + "</font>人成团"));

        if (Constant.share_recieve.equals(mType)) {
        }
        // A null picture URL reaches the loader as the text "null" because of the ""
        // concatenation.
        GlideLoadingUtil.loadCropTransformation(mImageViewGood.getContext(),mImageViewGood,"" + item.getGeneralize_pic(), new CropTransformation(mImageViewGood.getContext()));
    }

    /**
     * Builds lenth placeholder items with a fixed error name and min_num "1". Zero gives an empty
     * list.
     */
    public static List<Paired.Datas.PintuanList> getSampleData(int lenth) {
        List<Paired.Datas.PintuanList> list = new ArrayList<>();
        for (int i = 0; i < lenth; i++) {
            Paired.Datas.PintuanList status = new Paired.Datas.PintuanList();
            status.setGoods_name("服务端数据出错了");
            status.setMin_num("1");
            list.add(status);
        }
        return list;
    }
}
