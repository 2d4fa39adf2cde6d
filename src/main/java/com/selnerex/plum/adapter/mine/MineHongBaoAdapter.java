/*
 * Binds each red-packet entry into a BaseQuickAdapter row. The amount, spending threshold, scope,
 * title and validity period are shown as text, and string flags from the bean toggle the use
 * button, the new badge and the status look. The use button is registered with addOnClickListener,
 * so its taps reach the adapter's child-click listener rather than the row click.
 */
package com.selnerex.plum.adapter.mine;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.selnerex.plum.R;
import com.selnerex.plum.bean.MineRedPackgeBean;

import java.util.List;

public class MineHongBaoAdapter extends BaseQuickAdapter<MineRedPackgeBean.DatasBean.RedpacketListBean, BaseViewHolder > {

    private Context context;

    public MineHongBaoAdapter(int layoutResId, List<MineRedPackgeBean.DatasBean.RedpacketListBean> data ,Context context) {
        super(layoutResId,data);
        this.context =context;
    }

    @Override
    protected void convert(BaseViewHolder baseViewHolder, MineRedPackgeBean.DatasBean.RedpacketListBean testBean) {
        ImageView ivXin = baseViewHolder.getView(R.id.iv_redpk_xin);
        ImageView ivState = baseViewHolder.getView(R.id.iv_redpk_status);
        TextView tvGotoUse = baseViewHolder.getView(R.id.tv_redpk_use);
        LinearLayout llRedPack = baseViewHolder.getView(R.id.ll_redpk);
        // For a limit of 100 this reads 满100元可用.
        String limit = "满"+testBean.getRpacket_limit()+"元可用";
        String redPackScope = testBean.getRpacket_use_range_desc();
        String rpacket_start_date = testBean.getRpacket_start_date();
        String rpacket_end_date = testBean.getRpacket_end_date();
        //是否显示去使用按钮
        String is_use = testBean.getIs_use();
        //是否显示新标记
        String is_today = testBean.getIs_today();
        //判断红包状态：是否可用，已用，已过期
        String state = testBean.getRpacket_state();
        // The start and end dates are joined with a hyphen after the 有效期: prefix.
        String redpackTime = "有效期:"+rpacket_start_date+"-"+rpacket_end_date;

        baseViewHolder.setText(R.id.tv_redpk_money,testBean.getRpacket_price())
                .setText(R.id.tv_redpk_conti, limit)
                .setText(R.id.tv_redpk_scope, redPackScope)
                .setText(R.id.tv_redpk_name, testBean.getRpacket_title())
                .setText(R.id.tv_redpk_time, redpackTime);
        // The flags are compared with the string "1" by calling equals on the field, so is_use,
        // is_today and state must be non-null.
        if (is_use.equals("1")){
            tvGotoUse.setVisibility(View.VISIBLE);
        }else{
            tvGotoUse.setVisibility(View.GONE);
        }
        if (is_today.equals("1")){
            ivXin.setVisibility(View.VISIBLE);
        }else {
            ivXin.setVisibility(View.GONE);
        }
        // State 1 keeps a red background with no stamp; states 2 and 3 both switch to the gray
        // background, each with its own stamp image.
        if (state.equals("1")){
            ivState.setVisibility(View.GONE);
            llRedPack.setBackgroundResource(R.drawable.redpk_detail_bg_red);
        }else if (state.equals("2")){
            ivState.setVisibility(View.VISIBLE);
            ivState.setImageResource(R.drawable.detail_shiyong);
            llRedPack.setBackgroundResource(R.drawable.redpk_detail_bg_gray);
        }else if (state.equals("3")){
            ivState.setVisibility(View.VISIBLE);
            ivState.setImageResource(R.drawable.detail_guoqi);
            llRedPack.setBackgroundResource(R.drawable.redpk_detail_bg_gray);
        }

        baseViewHolder.addOnClickListener(R.id.tv_redpk_use);

    }
}
