/*
 * Lists search keyword suggestions, one per row, with a divider line.
 */
package com.selnerex.plum.adapter.mall;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.selnerex.plum.R;

import java.util.List;

public class KeywordAssociationAdapter extends BaseQuickAdapter<String, BaseViewHolder> {
    public KeywordAssociationAdapter(List<String> data) {
        super(R.layout.item_keyword_associate, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, String item) {
        // The divider is hidden only when the holder's adapter position equals the data size. For
        // example, with 5 keywords that is adapter position 5.
        helper.setText(R.id.tv_associate,item)
                .setVisible(R.id.view_line,helper.getAdapterPosition()!=getData().size());

    }
}
