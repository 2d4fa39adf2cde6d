/*
 * Binds shop items into item_geek_shop rows, showing each item's name and loading its URL into the
 * item image with a CropTransformation through GlideLoadingUtil. The type string is only stored
 * for callers.
 */
package com.selnerex.plum.adapter.geek;

import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.selnerex.plum.R;
import com.selnerex.plum.bean.GeekShopItemBean;
import com.selnerex.plum.common.Constant;
import com.selnerex.plum.util.GlideLoadingUtil;

import java.util.List;

import jp.wasabeef.glide.transformations.CropTransformation;

public class GeekShopAdapter extends BaseQuickAdapter<GeekShopItemBean, BaseViewHolder> {
    public String getType() {
        return mType;
    }

    public void setType(String type) {
        mType = type;
    }

    private String mType;

    public GeekShopAdapter(List<GeekShopItemBean> dataList) {
        // A null or empty list is replaced by GeekShopItemBean.getData(9): a null list or a list
        // of size 0 both take that list, while a list of 3 items is used as given.
        super(R.layout.item_geek_shop, (dataList == null || dataList.size() <= 0) ? GeekShopItemBean.getData(9) : dataList);
    }

    @Override
    protected void convert(BaseViewHolder helper, GeekShopItemBean item) {
        ImageView mImageViewGood = helper.getView(R.id.item_image);
        helper.setText(R.id.item_name, item.getName());

        if (Constant.share_recieve.equals(mType)) {

        }
        GlideLoadingUtil.loadCropTransformation(mImageViewGood.getContext(), mImageViewGood, item.getUrl(), new CropTransformation(mImageViewGood.getContext()));

    }
}
