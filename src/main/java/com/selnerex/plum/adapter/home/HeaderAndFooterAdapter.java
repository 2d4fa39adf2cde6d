/*
 * Quick adapter that fills item_header_and_footer rows from ten generated TestBean samples and
 * sets an image on each row.
 */
package com.selnerex.plum.adapter.home;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.selnerex.plum.R;
import com.selnerex.plum.bean.TestBean;

import java.util.ArrayList;
import java.util.List;

public class HeaderAndFooterAdapter extends BaseQuickAdapter<TestBean, BaseViewHolder> {
    public HeaderAndFooterAdapter(int dataSize) {
        super(R.layout.item_header_and_footer, getSampleData(10));
    }

    @Override
    protected void convert(BaseViewHolder helper, TestBean item) {
        // The layout position modulo 3 picks a branch, but every branch sets R.drawable.good, so
        // each row shows the same image.
        switch (helper.getLayoutPosition() % 3) {
            case 0:
                helper.setImageResource(R.id.iv, R.drawable.good);
                break;
            case 1:
                helper.setImageResource(R.id.iv, R.drawable.good);
                break;
            case 2:
                helper.setImageResource(R.id.iv, R.drawable.good);
                break;
            default:
                break;
        }
    }

    /**
     * Same generator as in GrabEarnAdapter: lenth beans, each with its index appended to the text.
     */
    public static List<TestBean> getSampleData(int lenth) {
        List<TestBean> list = new ArrayList<>();
        for (int i = 0; i < lenth; i++) {
            TestBean status = new TestBean();
            status.setText("这个宝贝不错哦 " + i);
            list.add(status);
        }
        return list;
    }
}
