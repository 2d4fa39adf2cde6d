/*
 * Lists logistics entries by name, binding each item's name into the text view of
 * item_logistics_list.
 */
package com.selnerex.plum.adapter.mine;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.selnerex.plum.R;
import com.selnerex.plum.bean.LogisticsBean;

import java.util.List;

/**
 * 物流列表
 */
public class LogisticsAdapter extends BaseQuickAdapter<LogisticsBean.DatasBean, BaseViewHolder> {


    public LogisticsAdapter(List<LogisticsBean.DatasBean> data) {
        super(R.layout.item_logistics_list, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, LogisticsBean.DatasBean item) {
        helper.setText(R.id.tv_logistics, item.getName());
    }

}
