/*
 * Binds the user's voucher list. Each row shows the store the voucher applies to, the validity
 * span, the minimum spend and the amount, plus a "new" badge, a use button and a state mark.
 * Clicks on the use button are registered as child clicks on the adapter.
 */
package com.selnerex.plum.adapter.mine;

import android.content.Context;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.selnerex.plum.R;
import com.selnerex.plum.bean.CouponBean;

import java.util.List;

/**
 * 优惠券
 * */

public class CouponAdapter extends BaseQuickAdapter<CouponBean.DatasBean.VoucherListBean,BaseViewHolder>{

    public CouponAdapter(Context context , List<CouponBean.DatasBean.VoucherListBean> data) {
        super(R.layout.item_coupon_v2, data);
        // mContext is the base adapter's own field, set here from the caller.
        mContext = context;
    }

    @Override
    protected void convert(BaseViewHolder helper, CouponBean.DatasBean.VoucherListBean item) {
        // The start and end texts are joined with "~", so A and B show as A~B.
        String time = item.getVoucher_start_date_text() + "~" + item.getVoucher_end_date_text();
        String is_use = item.getIs_use();
        String is_today = item.getIs_today();

        helper.addOnClickListener(R.id.tv_use);          //使用  添加点击事件
        // "1" shows the new badge and any other value hides it; is_today and is_use must be
        // non-null, since equals is called on them.
        if(is_today.equals("1"))
            helper.setVisible(R.id.iv_coupon_xin, true);
        else
            helper.setVisible(R.id.iv_coupon_xin, false);

        if(is_use.equals("1")){
            helper.setVisible(R.id.tv_use , true);
        }else{
            helper.setVisible(R.id.tv_use , false);
        }

        helper.setText(R.id.tv_coupon_scope,item.getStore_name())             //使用范围
                .setText(R.id.tv_coupon_time, time)                 // 使用期限
                .setText(R.id.tv_coupon_condit, "满" + item.getVoucher_limit() + "元可用")   // 使用条件
                .setText(R.id.tv_coupon_money, item.getVoucher_price());                 //优惠券金额

        String state = item.getVoucher_state();              // 优惠券的状态 1: 使用中  2:已使用  3:过期

        // Each matching branch sets both the state mark and the background. A state outside "1",
        // "2" and "3" changes neither, so a recycled row keeps what it showed before.
        if(state.equals("1")){
            helper.setVisible(R.id.iv_coupon_state ,false);
            helper.setBackgroundRes(R.id.ll_coupon,R.drawable.coupon_bg_red);
        }
        if(state.equals("2")){
            helper.setVisible(R.id.iv_coupon_state ,true);
            helper.setImageResource(R.id.iv_coupon_state,R.drawable.detail_shiyong);
            helper.setBackgroundRes(R.id.ll_coupon,R.drawable.coupon_bg_gray);
        }
        if(state.equals("3")){
            helper.setVisible(R.id.iv_coupon_state ,true);
            helper.setImageResource(R.id.iv_coupon_state,R.drawable.detail_guoqi);
            helper.setBackgroundRes(R.id.ll_coupon,R.drawable.coupon_bg_gray);
        }
    }
}
