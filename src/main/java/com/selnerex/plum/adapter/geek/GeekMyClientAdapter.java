/*
 * Binds client entries into item_geek_myclient rows. Each row shows the member name and the total
 * purchase amount behind a fixed label, and loads the avatar through GlideLoadingUtil.loadImage
 * with jx as the drawable argument. The type string set through setType is kept only for callers
 * to read back.
 */
package com.selnerex.plum.adapter.geek;

import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.selnerex.plum.R;
import com.selnerex.plum.bean.geek.GeekMyClientList;
import com.selnerex.plum.util.GlideLoadingUtil;

import java.util.List;

public class GeekMyClientAdapter extends BaseQuickAdapter<GeekMyClientList.DatasBean.ListBean, BaseViewHolder> {
    public String getType() {
        return mType;
    }

    public void setType(String type) {
        mType = type;
    }

    /**
     * These annotated fields are filled only when a Butter Knife binder is applied to the adapter.
     * convert instead looks up the image view through the holder for each row.
     */
    @BindView(R.id.imageViewGood)
    ImageView imageViewGood;
    private String  mType;
    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.teamInfo)
    TextView teamInfo;
    @BindView(R.id.time)
    TextView time;

    public GeekMyClientAdapter(List<GeekMyClientList.DatasBean.ListBean> dataList) {
        super(R.layout.item_geek_myclient, dataList);
    }

    @Override
    protected void convert(BaseViewHolder helper, GeekMyClientList.DatasBean.ListBean item) {
        ImageView mImageViewGood = helper.getView(R.id.imageViewGood);
        helper.setText(R.id.title, item.getMember_name())
                .setText(R.id.teamInfo, "购物总金额："+item.getSum_amount());

            // Uses the mContext inherited from BaseQuickAdapter rather than the image view's
            // context.
            GlideLoadingUtil.loadImage(mContext,item.getMember_avatar(),mImageViewGood, R.drawable.jx);

    }
}
