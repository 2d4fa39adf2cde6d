/*
 * Binds the home page's newest-course entries into rows that show a title and a time. If the
 * constructor receives null or an empty list, it substitutes one placeholder entry from
 * getSampleData, so the first bind is never blank. A type string set by the host is compared with
 * Constant.share_recieve during binding.
 */
package com.selnerex.plum.adapter.geekcollege;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.selnerex.plum.R;
import com.selnerex.plum.bean.geekcollege.HomePage;
import com.selnerex.plum.common.Constant;

import java.util.ArrayList;
import java.util.List;

/**
 * 极客学院主页最新课程
 */

public class RecentNewsAdapter extends BaseQuickAdapter<HomePage.Datas.NewestCourse.Data, BaseViewHolder> {


    private String mType;

    public String getType() {
        return mType;
    }

    public void setType(String type) {
        mType = type;
    }

    public RecentNewsAdapter(List<HomePage.Datas.NewestCourse.Data> dataList) {

        // 无数据时显示一条占位提示
        super(R.layout.item_gc_recentnews, dataList != null && dataList.size()>0 ? dataList : getSampleData(1));

    }


    @Override
    protected void convert(BaseViewHolder helper, HomePage.Datas.NewestCourse.Data item) {

        helper.setText(R.id.title, item.getCourse_title())

                .setText(R.id.time, item.getCourse_time());

        if(Constant.share_recieve.equals(mType)){
        }

    }


    /**
     * Returns a new list of lenth entries, each titled with a server-error message and with no
     * other fields set. A lenth of zero or less gives an empty list, and the constructor asks for
     * exactly one entry.
     */
    public static List<HomePage.Datas.NewestCourse.Data> getSampleData(int lenth) {

        List<HomePage.Datas.NewestCourse.Data> list = new ArrayList<>();
        for (int i = 0; i < lenth; i++) {
            HomePage.Datas.NewestCourse.Data data = new HomePage.Datas.NewestCourse.Data();
            data.setCourse_title("服务端数据出错了");
            list.add(data);
        }

        return list;
    }



}
