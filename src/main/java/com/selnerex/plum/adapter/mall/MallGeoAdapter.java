/*
 * Renders a city picker as a flat, expandable list of current-city, section, city-card and
 * city-name rows, and convert picks the binding from each bean's item type. Rows with children
 * expand or collapse through the library and swap their arrow icon. City-name rows also get a
 * letter header taken from their pinyin, shown only on the first row with that letter. The two
 * section methods find that row by scanning mData.
 */
package com.selnerex.plum.adapter.mall;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.selnerex.plum.R;
import com.selnerex.plum.bean.CityBean;

import java.util.List;

public class MallGeoAdapter extends BaseMultiItemQuickAdapter<CityBean.DatasBean, BaseViewHolder> {

    public static final int TYPE_CURRENT_CITY = 1;
    public static final int TYPE_SECTION = 2;
    public static final int TYPE_CITY_NAME = 4;
    public static final int TYPE_CITY_CARD = 3;

    public MallGeoAdapter(List<CityBean.DatasBean> data) {
        super(data);

        addItemType(TYPE_CURRENT_CITY, R.layout.item_mall_current_city);
        addItemType(TYPE_CITY_NAME, R.layout.item_mall_city_name);
        addItemType(TYPE_SECTION, R.layout.item_mall_city_section);
        addItemType(TYPE_CITY_CARD, R.layout.item_mall_city_card);
    }

    @Override
    protected void convert(BaseViewHolder helper, CityBean.DatasBean item) {
        switch (item.getItemType()) {
            case TYPE_SECTION:
                String categoryName = item.getArea_name();
                helper.setText(R.id.tv_section, categoryName);
                break;

            case TYPE_CURRENT_CITY:
                boolean isHaveChild = false;
                // A current-city row is expandable only when its sub-item list is non-empty.
                // Otherwise no click handler is set here, and both the tv_select_dis view and the
                // arrow are hidden.
                if (item.getSubItems() != null && item.getSubItems().size() > 0) {
                    isHaveChild = true;
                }
                boolean finalIsHavaChild = isHaveChild;
                if (finalIsHavaChild) {
                    helper.itemView.setOnClickListener(v -> {
                        // Uses the bean's own expanded flag and the holder's current adapter
                        // position, then sets the arrow to match: arrow_b for expanded, arrow_r
                        // for collapsed.
                        if (item.isExpanded()) {
                            collapse(helper.getAdapterPosition());
                            helper.setImageResource(R.id.iv_collapse_current, R.drawable.arrow_r);
                        } else {
                            expand(helper.getAdapterPosition());
                            helper.setImageResource(R.id.iv_collapse_current, R.drawable.arrow_b);
                        }
                    });
                }
                helper.setText(R.id.tv_city_name_current, item.getCurrentCity())
                        .setVisible(R.id.tv_select_dis, finalIsHavaChild)
                        .setVisible(R.id.iv_collapse_current, finalIsHavaChild)
                        .setImageResource(R.id.iv_collapse_current, item.isExpanded() ? R.drawable.arrow_b : R.drawable.arrow_r);
                break;

            case TYPE_CITY_CARD:
                helper.setText(R.id.tv_city_card, item.getArea_name())
                        .addOnClickListener(R.id.tv_city_card);
                break;

            case TYPE_CITY_NAME:
                ImageView iv = helper.getView(R.id.iv_collapse);
                TextView tv_city_name = helper.getView(R.id.tv_city_name);
                boolean hasChildlist = false;
                // City-name rows test getChildlist(), not getSubItems() as the current-city row
                // does. With children, both the name and the arrow toggle expansion. Without them,
                // a tap on the name goes to the item-child click listener.
                if (item.getChildlist() != null && item.getChildlist().size() > 0) {
                    hasChildlist = true;
                }
                final boolean finalHasChildlist = hasChildlist;
                if (finalHasChildlist) {
                    View.OnClickListener listener = (view) -> {
                        if (item.isExpanded()) {
                            collapse(helper.getAdapterPosition());
                            iv.setImageResource(R.drawable.arrow_r);
                        } else {
                            expand(helper.getAdapterPosition());
                            iv.setImageResource(R.drawable.arrow_b);
                        }
                    };
                    tv_city_name.setOnClickListener(listener);
                    iv.setOnClickListener(listener);
                } else {
                    helper.addOnClickListener(R.id.tv_city_name);
                }
                // The letter header is visible only on the row whose position equals the first
                // position with the same letter. For example, if rows 5 and 6 both have tag "B"
                // and row 5 is first, only row 5 shows it. A null tag makes
                // getFirstPositionFromSection return -1, so the header stays hidden.
                String tag = getSectionFromPosition(helper.getAdapterPosition());
                helper.setText(R.id.tv_category_name, tag)
                        .setText(R.id.tv_city_name, item.getArea_name())
                        .setVisible(R.id.iv_collapse, finalHasChildlist)
                        .setImageResource(R.id.iv_collapse, item.isExpanded() ? R.drawable.arrow_b : R.drawable.arrow_r)
                        .setVisible(R.id.tv_category_name, helper.getAdapterPosition() == getFirstPositionFromSection(tag));
                break;
        }
    }

    /**
     * Returns null for position 0, which is checked before mData is read, and for any row that is
     * not a city name. Otherwise it returns the upper-cased first character of the pinyin name, so
     * "beijing" gives "B", or the pinyin unchanged when it is null or empty.
     */
    public String getSectionFromPosition(int position) {
        String section = null;
        if (position == 0) return section;
        int viewType = mData.get(position).getItemType();
        if (viewType == TYPE_CITY_NAME) {
            //获取拼音
            section = mData.get(position).getPinyinName();
            if (!TextUtils.isEmpty(section)) {
                section = String.valueOf(section.toUpperCase().charAt(0));
            }
        }
        return section;
    }

    /**
     * Scans every row on each call, so each city-name bind costs O(n). Rows with a null or empty
     * tag are skipped, and -1 means no row has that letter.
     */
    public int getFirstPositionFromSection(String section) {
        int size = this.getData().size();
        for (int i = 0; i < size; i++) {
            String tag = getSectionFromPosition(i);
            if (TextUtils.isEmpty(tag)) continue;
            if (tag.equals(section)) {
                return i;
            }
        }
        return -1;
    }
}
