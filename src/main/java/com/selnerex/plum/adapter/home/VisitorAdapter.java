/*
 * Binds visitor records: nickname, goods description, a formatted visit time, the visit source and
 * an avatar loaded with a Glide crop transformation. The visit time arrives as a string of epoch
 * seconds and is converted to milliseconds before formatting.
 */
package com.selnerex.plum.adapter.home;

import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.selnerex.plum.R;
import com.selnerex.plum.bean.VisitorRecord;
import com.selnerex.plum.util.GlideLoadingUtil;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;

import jp.wasabeef.glide.transformations.CropTransformation;

public class VisitorAdapter extends BaseQuickAdapter<VisitorRecord.Datas.DataList,BaseViewHolder> {

    private String mType;

    public String getType() {
        return mType;
    }

    public void setType(String type) {
        mType = type;
    }

    public VisitorAdapter(List<VisitorRecord.Datas.DataList> dataList) {
        super(R.layout.item_visitor, dataList);
    }

    @Override
    protected void convert(BaseViewHolder helper, VisitorRecord.Datas.DataList item) {
        ImageView mImageViewGood = helper.getView(R.id.imageViewGood);
        // The pattern letters "kk" give the hour from 1 to 24, so midnight shows as 24. A new
        // formatter is created on each bind, using the default locale and time zone.
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy/MM/dd  kk:mm");
        // Long.valueOf throws NumberFormatException when visita_time is null or not numeric, so
        // one bad record fails the bind.
        long lcc_time = Long.valueOf(item.getVisita_time());
        // Seconds become milliseconds. For example, 1,000,000,000 s becomes 1,000,000,000,000 ms
        // for Date.
        String date = sdf.format(new Date(lcc_time*1000));

        helper.setText(R.id.title, item.getNickname())
                .setText(R.id.desc, item.getGoods_desc())
                .setText(R.id.time, date)
                .setText(R.id.platform, item.getVisita_source());
        GlideLoadingUtil.loadCropTransformation(mContext,mImageViewGood,item.getHeadimgurl(), new CropTransformation(mImageViewGood.getContext()));
    }
}
