/*
 * Lists the user's shop entries, each showing a name, a keyword, a logo and a state label taken
 * from the release-claim status. The state decides whether the set button is shown. Both the
 * delete and set views report their clicks through the base adapter's child click listener.
 */
package com.selnerex.plum.adapter.mine;

import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.selnerex.plum.R;
import com.selnerex.plum.bean.shop.ShopInfoListBean;
import com.selnerex.plum.util.GlideLoadingUtil;

import java.util.List;

public class ShopInfoListAdapter extends BaseQuickAdapter<ShopInfoListBean.DataBean, BaseViewHolder> {
    public ShopInfoListAdapter(List<ShopInfoListBean.DataBean> data) {
        super(R.layout.item_shop_info, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, ShopInfoListBean.DataBean item) {
        ImageView ivLogo = helper.getView(R.id.iv_shop_image);

        helper.setText(R.id.tv_shopinfo_name, item.getStoreName())
                .setText(R.id.tv_shopinfo_keyword1, item.getKeyword());
        GlideLoadingUtil.loadImage(mContext, item.getStoreLogoUrl()
                , ivLogo
                , R.drawable.ease_default_image);

        // 0 means not reviewed and is the only state that shows the set button; 1 means unclaimed
        // and 2 means claimed. Any other value changes neither view, so a recycled row keeps the
        // text it had before.
        if (item.getReleaseClaimStatus() == 0) {
            helper.setText(R.id.tv_shopinfo_state, "未审核");
            helper.setVisible(R.id.tv_shopinfo_set, true);
        }

        if (item.getReleaseClaimStatus() == 1) {
            helper.setText(R.id.tv_shopinfo_state, "未认领");
            helper.setVisible(R.id.tv_shopinfo_set, false);
        }

        if (item.getReleaseClaimStatus() == 2) {
            helper.setText(R.id.tv_shopinfo_state, "已认领");
            helper.setVisible(R.id.tv_shopinfo_set, false);
        }


        // Both buttons are registered on every row, including rows where the set button is hidden.
        helper.addOnClickListener(R.id.tv_shopinfo_delete).addOnClickListener(R.id.tv_shopinfo_set);

    }
}
