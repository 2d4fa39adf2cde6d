/*
 * BaseQuickAdapter inflates item_daily_headline for each row and calls convert with that row's
 * entry, which puts the entry's article title into the row's title text view.
 */
package com.selnerex.plum.adapter.home;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.selnerex.plum.R;
import com.selnerex.plum.bean.HomeV2;

import java.util.List;

/**
 * The daily headlines (top_line of the home data), one title per row.
 */
public class DailyHeadlineCommonAdapter extends BaseQuickAdapter<HomeV2.Datas.TopLine, BaseViewHolder> {

    public DailyHeadlineCommonAdapter(List<HomeV2.Datas.TopLine> dataList) {
        super(R.layout.item_daily_headline, dataList);
    }

    @Override
    protected void convert(BaseViewHolder helper, HomeV2.Datas.TopLine item) {
        helper.setText(R.id.title, item.getArticle_title());
    }
}
