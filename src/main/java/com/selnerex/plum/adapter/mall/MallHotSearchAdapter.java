/*
 * Shows each hot-search entry as a single text row by putting the bean's name into tv_hot_search.
 */
package com.selnerex.plum.adapter.mall;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.selnerex.plum.R;
import com.selnerex.plum.bean.HistorySearchBean;

import java.util.List;

/**
 * 热门搜索
 */
public class MallHotSearchAdapter extends BaseQuickAdapter<HistorySearchBean, BaseViewHolder> {


    public MallHotSearchAdapter(List<HistorySearchBean> data) {
        super(R.layout.item_mall_hot_search, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, HistorySearchBean item) {
        helper.setText(R.id.tv_hot_search, item.getName());
    }
}
