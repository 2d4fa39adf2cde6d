/*
 * Draws course category titles as fixed-width tabs, each a quarter of the screen width minus 40
 * px. The row at the checked position gets a red background and red text; all other rows get a
 * gray background and gray text. setCheck moves the highlight and redraws every row.
 */
package com.selnerex.plum.adapter.geekcollege;

import android.content.Context;
import android.graphics.Color;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.selnerex.plum.R;
import com.selnerex.plum.bean.geekcollege.CourseTypeTitle;

import java.util.List;

public class DynamicTitleAdapter extends BaseQuickAdapter<CourseTypeTitle.Datas, BaseViewHolder> {

    /**
     * Starts at 0, so the first title is highlighted until setCheck is called.
     */
    private int checkPos = 0;

    public DynamicTitleAdapter(List<CourseTypeTitle.Datas> data) {
        super(R.layout.item_gc_dynamic_title, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, CourseTypeTitle.Datas item) {

        WindowManager wm = (WindowManager) mContext.getSystemService(Context.WINDOW_SERVICE);

        // For example, a screen 1080 px wide gives 1080 / 4 - 40 = 230 px per tab.
        int width = wm.getDefaultDisplay().getWidth() / 4 - 40;
        helper.itemView.setLayoutParams(new LinearLayout.LayoutParams(width, ViewGroup.LayoutParams.WRAP_CONTENT));
        helper.setText(R.id.tv_business_title, item.getCc_name());
        TextView tvName = helper.getView(R.id.tv_business_title);
        // The row's adapter position is compared with checkPos, so the highlight follows position,
        // not the item.
        if (helper.getPosition() == checkPos) {
            helper.itemView.setBackgroundResource(R.drawable.temp_item_red_shape);
            tvName.setTextColor(Color.RED);
        } else {
            helper.itemView.setBackgroundResource(R.drawable.temp_item_gray_clrcle_shape);
            tvName.setTextColor(Color.GRAY);
        }

    }

    public void setCheck(int position) {
        checkPos = position;
        // A full refresh is needed so that the row highlighted before is redrawn gray.
        notifyDataSetChanged();
    }
}
