/*
 * Binds shop list entries into the same item_geek_mycollect row layout that the favourites adapter
 * uses. The store name fills both the title and the text after the fixed praise prefix, and the
 * image view loads the store label value with a CropTransformation. The type string is only kept
 * for setType and getType.
 */
package com.selnerex.plum.adapter.geek;

import android.widget.ImageView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.selnerex.plum.R;
import com.selnerex.plum.bean.GeekShopList;
import com.selnerex.plum.common.Constant;
import com.selnerex.plum.util.GlideLoadingUtil;

import java.util.List;

import jp.wasabeef.glide.transformations.CropTransformation;

public class GeekShopListAdapter extends BaseQuickAdapter<GeekShopList.Datas.List, BaseViewHolder> {
    public String getType() {
        return mType;
    }

    public void setType(String type) {
        mType = type;
    }

    /**
     * GeekShopListAdapter_ViewBinding fills this field, but convert reads a per-row local from the
     * holder instead.
     */
    @BindView(R.id.imageViewGood)
    ImageView mImageViewGood;
    private String  mType;


    public GeekShopListAdapter(List<GeekShopList.Datas.List> dataList) {
        super(R.layout.item_geek_mycollect, dataList);
    }

    @Override
    protected void convert(BaseViewHolder helper, GeekShopList.Datas.List item) {
        ImageView mImageViewGood = helper.getView(R.id.imageViewGood);
        helper.setText(R.id.title, item.getStore_name())
                .setText(R.id.rebate, "这个店真不错 "+item.getStore_name());

            if (Constant.share_recieve.equals(mType)){

            }
            GlideLoadingUtil.loadCropTransformation(mImageViewGood.getContext(), mImageViewGood, item.getStore_label(), new CropTransformation(mImageViewGood.getContext()));

    }
}
