/*
 * Lists city suggestions by area name, with a divider under every row except the last.
 */
package com.selnerex.plum.adapter.mall;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.selnerex.plum.R;
import com.selnerex.plum.bean.CityBean;

import java.util.List;

/**
 * 定位
 */
public class MallLocationSuggestAdapter extends BaseQuickAdapter<CityBean.DatasBean, BaseViewHolder> {


    public MallLocationSuggestAdapter(List<CityBean.DatasBean> data) {
        super(R.layout.item_location_suggestresult, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, CityBean.DatasBean item) {
        // The position is compared with the last data index, so with 5 cities only the row at
        // position 4 hides view_line.
        helper.setText(R.id.tv_suggestname, item.getArea_name())
                .setVisible(R.id.view_line, helper.getAdapterPosition() != mData.size()-1);
    }
}
