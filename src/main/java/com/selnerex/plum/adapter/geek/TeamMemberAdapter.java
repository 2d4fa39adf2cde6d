/*
 * Member list adapter that starts with 300 sample beans, each labeled with a fixed phrase followed
 * by its index. It holds a type string that convert compares against a shared constant.
 */
package com.selnerex.plum.adapter.geek;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.selnerex.plum.R;
import com.selnerex.plum.bean.TestBean;
import com.selnerex.plum.common.Constant;

import java.util.ArrayList;
import java.util.List;

public class TeamMemberAdapter extends BaseQuickAdapter<TestBean, BaseViewHolder> {
    private String mType;

    public String getType() {
        return mType;
    }

    public void setType(String type) {
        mType = type;
    }

    public TeamMemberAdapter() {
        super(R.layout.item_geek_team_member, getSampleData(300));
    }

    @Override
    protected void convert(BaseViewHolder helper, TestBean item) {

        if (Constant.share_recieve.equals(mType)) {

        }

    }

    /**
     * Each bean's text is the phrase, a space and its index; index 0, for example, gives the
     * phrase followed by " 0".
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
