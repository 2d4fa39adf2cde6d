/*
 * Binds group-buy goods rows: the goods name, the price prefixed with "￥", the minimum group size
 * shown in a coloured span through Html.fromHtml, and a cropped image loaded with Glide. A null or
 * empty input list is replaced by getSampleData(0), which is an empty ArrayList, so the adapter
 * always gets a non-null list.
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

import java.util.ArrayList;
import java.util.List;

import jp.wasabeef.glide.transformations.CropTransformation;

public class PairedAdapter extends BaseQuickAdapter<Paired.Datas.PintuanList,BaseViewHolder> {

    private String mType;

    public String getType() {
        return mType;
    }

    public void setType(String type) {
        mType = type;
    }

    public PairedAdapter(List<Paired.Datas.PintuanList> dataList) {
        // For example, passing null gives an empty list of zero placeholder rows instead of a null
        // backing list.
        super(R.layout.item_home_paired, dataList == null || dataList.size() <= 0 ? getSampleData(0) : dataList);
    }

    @Override
    protected void convert(BaseViewHolder helper, Paired.Datas.PintuanList item) {
        ImageView mImageViewGood = helper.getView(R.id.imageViewGood);

        // Html.fromHtml turns the font tag into a coloured span, so only the min_num number is
        // coloured and the trailing "人成团" text is not.
        helper.setText(R.id.title, item.getGoods_name())
                .setText(R.id.price,"￥" + item.getPintuan_price())
                .setText(R.id.rebate, Html.fromHtml("<font color='#FF8700'>" + item.getMin_num() + "</font>人成团"));

        if (Constant.share_recieve.equals(mType)) {
        }
        // Joining with "" means a null picture URL reaches the loader as the text "null".
        GlideLoadingUtil.loadCropTransformation(mImageViewGood.getContext(),mImageViewGood,"" + item.getGeneralize_pic(), new CropTransformation(mImageViewGood.getContext()));
    }

    /**
     * Builds lenth placeholder items, each with the fixed name "服务端数据出错了" (server data error) and
     * min_num "1". A lenth of 0 or less gives an empty list.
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
