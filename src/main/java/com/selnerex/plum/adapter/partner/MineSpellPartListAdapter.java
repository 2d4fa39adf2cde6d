/*
 * Binds the user's own group-buying orders to item_mine_spell rows. Each row gets a shipping
 * label, the goods image, the group price and name from the nested goods info, and an "N人成团" size
 * line. A view button is hidden for some orders. The view and detail buttons are registered as
 * child clicks, so the caller handles taps through the adapter's child-click listener by view id.
 */
package com.selnerex.plum.adapter.partner;

import android.support.annotation.Nullable;
import android.support.v4.content.ContextCompat;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.selnerex.plum.R;
import com.selnerex.plum.bean.MineSpellListBean;
import com.selnerex.plum.util.GlideLoadingUtil;
import com.selnerex.plum.view.mall.PriceTextView;

import java.util.List;

public class MineSpellPartListAdapter extends BaseQuickAdapter<MineSpellListBean.DatasBean.PintuanInfoBean, BaseViewHolder> {

    public MineSpellPartListAdapter(@Nullable List<MineSpellListBean.DatasBean.PintuanInfoBean> data) {
        super(R.layout.item_mine_spell, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, MineSpellListBean.DatasBean.PintuanInfoBean item) {
        ImageView ivGoodsImage = helper.getView(R.id.iv_item_goods);
        ImageView ivPerson = helper.getView(R.id.iv_spell_person);
        TextView tvYunfei = helper.getView(R.id.tv_spell_logist);
        String shinping = item.getShipping_fee();
        String buyer_type = item.getBuyer_type();
        String pintuan_type = item.getPintuan_type();
        // Only the exact string "0.00" shows the free-shipping label. Any other value is printed
        // as it stands, for example "12.00" gives "(运费:12.00)", and a null fee gives "(运费:null)".
        if ("0.00".equals(shinping)) {
            tvYunfei.setText("(免运费)");
        } else {
            tvYunfei.setText("(运费:" + shinping + ")");
        }
        String ImageUrl = item.getGoodsinfo().getGoods_image();
        PriceTextView priceTextView = helper.getView(R.id.price_spell_goods);
        priceTextView.setPrice(item.getGoodsinfo().getPintuan_price());
        // A minimum of 3 gives "3人成团".
        String num = item.getMin_num() + "人成团";

        // The view button is hidden when the group type is "3" or the buyer type is "0", and shown
        // in every other case. Both branches are needed because rows are reused.
        if ("3".equals(pintuan_type) || "0".equals(buyer_type)) {
            helper.setVisible(R.id.tv_spell_chakan, false);
        } else {
            helper.setVisible(R.id.tv_spell_chakan, true);
        }
        // Tints the person icon with the theme red on every bind.
        ivPerson.setColorFilter(ContextCompat.getColor(mContext, R.color.theme_red));

        GlideLoadingUtil.loadImage(mContext, ImageUrl, ivGoodsImage, R.drawable.place_holder_image);

        helper.setText(R.id.tv_spell_goods_name, item.getGoodsinfo().getGoods_name())
                .setText(R.id.tv_spell_num, num);

        // The child-click listener set on this adapter receives both taps and tells them apart by
        // view id.
        helper.addOnClickListener(R.id.tv_spell_chakan)
                .addOnClickListener(R.id.tv_spell_detail);

    }
}
