/*
 * Shows store goods categories as a two-level expandable list in which level-0 group rows and
 * level-1 child rows use separate layouts. The base multi-item adapter picks each row's layout
 * from the item type registered in the constructor. Group rows expand or collapse when tapped, and
 * both row kinds report their up, down and second-down buttons through the child click listener.
 * The type string switches between a browse mode and an edit mode that shows the move controls,
 * and setType rebinds every row when it changes.
 */
package com.selnerex.plum.adapter.mine;

import android.view.View;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.selnerex.plum.R;
import com.selnerex.plum.bean.shop.SortManagerBean;
import com.selnerex.plum.util.LogUtil;

import java.util.List;

public class SortManagerAdapter extends BaseMultiItemQuickAdapter<MultiItemEntity, BaseViewHolder> {
    /**
     * Each item's type must equal one of these values, otherwise no layout is registered for it.
     */
    public static final int TYPE_LEVEL_0 = 0;
    public static final int TYPE_LEVEL_1 = 1;
    /**
     * Mode string: "type_list" or "type_set"; it must not be null, because convert calls equals on
     * it.
     */
    private String type;
    private List<MultiItemEntity> list;

    public SortManagerAdapter(List<MultiItemEntity> data, String type) {
        super(data);
        this.type = type;
        list = data;
        //第一个参数 就是addItemType中new的 int type, 第二个参数必须是布局resource id.
        addItemType(TYPE_LEVEL_0, R.layout.item_sort_level0);
        addItemType(TYPE_LEVEL_1, R.layout.item_sort_level1);

    }

    @Override
    protected void convert(BaseViewHolder helper, MultiItemEntity item) {
        switch (helper.getItemViewType()) {
            case TYPE_LEVEL_0:
                // Every level-0 item must be a StoreGoodsClassBean, or this cast throws.
                final SortManagerBean.DatasBean.StoreGoodsClassBean item0 = (SortManagerBean.DatasBean.StoreGoodsClassBean) item;

                if (type.equals("type_list")) {
                    helper.setVisible(R.id.ll_sort_move, false).setVisible(R.id.iv_sort_exd, true);
                } else if (type.equals("type_set")) {
                    helper.setVisible(R.id.ll_sort_move, true).setVisible(R.id.iv_sort_exd, true);
                }
                helper.addOnClickListener(R.id.tv_sort_up).addOnClickListener(R.id.tv_sort_down).addOnClickListener(R.id.tv_sort_down1);
                helper.setText(R.id.sort_lv0_title, item0.getStc_name());
                // The arrow icon follows the current expanded flag, which expand and collapse
                // change before they rebind the row.
                helper.setImageResource(R.id.iv_sort_exd, item0.isExpanded() ? R.drawable.sort_b : R.drawable.sort_r);
                View.OnClickListener onClickListener = new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The position is read at click time, so rows shifted by expand or
                        // collapse still toggle the right group.
                        int pos0 = helper.getAdapterPosition();
                        if (item0.isExpanded()) {
                            collapse(pos0, false);
                        } else {
                            expand(pos0, false);
                        }
                    }
                };
                helper.itemView.setOnClickListener(onClickListener);

                break;
            case TYPE_LEVEL_1:


                // Every level-1 item must be a ChildrenBean, or this cast throws.
                final SortManagerBean.DatasBean.StoreGoodsClassBean.ChildrenBean itemLv1 = (SortManagerBean.DatasBean.StoreGoodsClassBean.ChildrenBean) item;

                LogUtil.i("数据位置", "position:" + helper.getAdapterPosition() + "  总数量:" + getItemCount());

                // The arrow is hidden further down in every mode, so here only the move controls
                // actually depend on the mode.
                if (type.equals("type_list")) {
                    helper.setVisible(R.id.ll_sort_move, false).setVisible(R.id.iv_sort_exd, true);
                } else if (type.equals("type_set")) {
                    helper.setVisible(R.id.ll_sort_move, true).setVisible(R.id.iv_sort_exd, false);
                }

                helper.setText(R.id.sort_lv0_title, itemLv1.getStc_name());

                // Child rows have no count and no expand arrow.
                helper.setVisible(R.id.sort_lv0_num, false);
                helper.setVisible(R.id.iv_sort_exd, false);
                helper.addOnClickListener(R.id.tv_sort_up).addOnClickListener(R.id.tv_sort_down).addOnClickListener(R.id.tv_sort_down1);

                break;
        }
    }

    /**
     * A null argument is ignored and keeps the current mode; any other value rebinds all rows so
     * that the move controls follow the new mode.
     */
    public void setType(String type) {
        if (type != null) {
            this.type = type;
            notifyDataSetChanged();
        }
    }

}
