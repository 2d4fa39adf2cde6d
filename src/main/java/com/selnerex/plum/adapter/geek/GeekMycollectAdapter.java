/*
 * Binds favourite shop entries into item_geek_mycollect rows. Each row shows the store name as its
 * title and a fixed praise text followed by the own-shop label, and loads the store avatar URL
 * through GlideLoadingUtil with a CropTransformation. The type string is stored for callers
 * through setType and getType.
 */
package com.selnerex.plum.adapter.geek;

import android.widget.ImageView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.selnerex.plum.R;
import com.selnerex.plum.bean.GeekMyCollect;
import com.selnerex.plum.common.Constant;
import com.selnerex.plum.util.GlideLoadingUtil;

import java.util.List;

import jp.wasabeef.glide.transformations.CropTransformation;

public class GeekMycollectAdapter extends BaseQuickAdapter<GeekMyCollect.Datas.FavoritesList, BaseViewHolder> {
    public String getType() {
        return mType;
    }

    public void setType(String type) {
        mType = type;
    }

    /**
     * GeekMycollectAdapter_ViewBinding sets and clears this field. convert shadows it with a local
     * looked up from the holder, so each row uses its own view.
     */
    @BindView(R.id.imageViewGood)
    ImageView mImageViewGood;
    private String  mType;

    public GeekMycollectAdapter(List<GeekMyCollect.Datas.FavoritesList> dataList) {
        super(R.layout.item_geek_mycollect, dataList);
    }

    @Override
    protected void convert(BaseViewHolder helper, GeekMyCollect.Datas.FavoritesList item) {
        ImageView mImageViewGood = helper.getView(R.id.imageViewGood);
        helper.setText(R.id.title, item.getStore_name())
                .setText(R.id.rebate, "这个店真不错 "+item.getIs_own_shop_text());

            if (Constant.share_recieve.equals(mType)){

            }
            GlideLoadingUtil.loadCropTransformation(mImageViewGood.getContext(), mImageViewGood, item.getStore_avatar_url(), new CropTransformation(mImageViewGood.getContext()));

    }
}
