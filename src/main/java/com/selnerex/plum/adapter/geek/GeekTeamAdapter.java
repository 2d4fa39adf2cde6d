/*
 * Binds team partner entries into item_geek_team_member rows. Each row shows the member name and
 * the team count after a fixed label, and passes the avatar URL to GlideLoadingUtil.loadCropCircle
 * with jx as the drawable argument. The type string is held only for setType and getType.
 */
package com.selnerex.plum.adapter.geek;

import android.widget.ImageView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.selnerex.plum.R;
import com.selnerex.plum.bean.GeekTeamPartner;
import com.selnerex.plum.common.Constant;
import com.selnerex.plum.util.GlideLoadingUtil;

import java.util.List;

public class GeekTeamAdapter extends BaseQuickAdapter<GeekTeamPartner.Datas, BaseViewHolder> {
    public String getType() {
        return mType;
    }

    public void setType(String type) {
        mType = type;
    }

    /**
     * GeekTeamAdapter_ViewBinding fills this field, but the row image comes from the local holder
     * lookup in convert.
     */
    @BindView(R.id.imageViewGood)
    ImageView mImageViewGood;
    private String  mType;

    public GeekTeamAdapter(List<GeekTeamPartner.Datas> dataList) {
        super(R.layout.item_geek_team_member, dataList);
    }

    @Override
    protected void convert(BaseViewHolder helper, GeekTeamPartner.Datas item) {
        ImageView mImageViewGood = helper.getView(R.id.imageViewGood);
        helper.setText(R.id.title, item.getMember_name())
                .setText(R.id.teamInfo, "Ta的团队："+item.getTeam_num());

            if (Constant.share_recieve.equals(mType)){

            }
            GlideLoadingUtil.loadCropCircle(mImageViewGood.getContext(), mImageViewGood, item.getMember_avatar(), R.drawable.jx);

    }
}
