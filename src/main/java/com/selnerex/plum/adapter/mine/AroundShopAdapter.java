/*
 * Binds a list of TestBean items to the item_around_shop layout; convert sets no view data, so
 * each row shows the layout as inflated.
 */
package com.selnerex.plum.adapter.mine;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.selnerex.plum.R;
import com.selnerex.plum.bean.TestBean;

import java.util.List;

public class AroundShopAdapter extends BaseQuickAdapter<TestBean, BaseViewHolder> {

    public AroundShopAdapter(List<TestBean> data) {
        super(R.layout.item_around_shop, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, TestBean item) {

    }
}
