/*
 * Shows a user's recharge records, one row per ListBean. Each row has the order serial, the
 * payment state text, the amount and the time.
 */
package com.selnerex.plum.adapter.mine;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.selnerex.plum.R;
import com.selnerex.plum.bean.MineRechargeBean;

import java.util.List;

public class MineRechargeAdapter extends BaseQuickAdapter<MineRechargeBean.DatasBean.ListBean, BaseViewHolder> {
    public MineRechargeAdapter(int layoutResId, List<MineRechargeBean.DatasBean.ListBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder baseViewHolder, MineRechargeBean.DatasBean.ListBean mineRechargeBean) {

        // The serial is wrapped in (充值订单:…) and the state is prefixed with 状态:, while the amount
        // and time appear exactly as the bean returns them.
        baseViewHolder.setText(R.id.tv_recharge_order, "(充值订单:" + mineRechargeBean.getPdr_sn() + ")")
                .setText(R.id.tv_recharge_state, "状态:" + mineRechargeBean.getPdr_payment_state_text())
                .setText(R.id.tv_recharge_sum1, mineRechargeBean.getPdr_amount())
                .setText(R.id.tv_recharge_time, mineRechargeBean.getPdr_add_time_text());
    }
}
