/*
 * Adapter for material category entries using the item_geekcollege_materialcatergy layout. It
 * stores the caller's context, and its convert binds nothing, so each row shows the layout as it
 * was inflated.
 */
package com.selnerex.plum.adapter.geekcollege;

import android.content.Context;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.selnerex.plum.R;
import com.selnerex.plum.bean.geekcollege.MaterialCatergyBean;

import java.util.List;

public class SearchGetGeekListAdapter extends BaseQuickAdapter<MaterialCatergyBean.DatasBean, BaseViewHolder> {

    public SearchGetGeekListAdapter(Context context, List<MaterialCatergyBean.DatasBean> geekdetaillist) {

        super(R.layout.item_geekcollege_materialcatergy, geekdetaillist);

        // Overwrites the protected mContext field inherited from BaseQuickAdapter with the
        // caller's context, right after the super call.
        this.mContext = context;

    }

    @Override
    protected void convert(BaseViewHolder helper, MaterialCatergyBean.DatasBean item) {

    }

}
