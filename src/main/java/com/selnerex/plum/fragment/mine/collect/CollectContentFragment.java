/*
 * Shows the articles tab of the favorites screen as a list filled from TestBean.getDataList().
 * ContentAdapter's convert sets nothing, so each row appears exactly as item_collect_content is
 * inflated. Views are bound in onCreateView before initView, because initView uses rclContent.
 */
package com.selnerex.plum.fragment.mine.collect;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.selnerex.plum.R;
import com.selnerex.plum.bean.TestBean;

import java.util.List;

/**
 * 我的关注-文章
 */

public class CollectContentFragment extends Fragment {

    @BindView(R.id.rcl_noorder)
    RecyclerView rclNoorder;
    @BindView(R.id.rcl_content)
    RecyclerView rclContent;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_collect_content, container, false);
        ButterKnife.bind(this, view);
        initView();
        return view;
    }

    /**
     * Inflates item_collect_content for each TestBean, but binds no fields from it.
     */
    class ContentAdapter extends BaseQuickAdapter<TestBean, BaseViewHolder> {

        public ContentAdapter(List<TestBean> data) {
            super(R.layout.item_collect_content, data);
        }

        @Override
        protected void convert(BaseViewHolder baseViewHolder, TestBean testBean) {

        }
    }

    /**
     * A new adapter is created on every call and is not kept in a field; openLoadAnimation is
     * passed 5 as in the goods fragment.
     */
    private void initView() {
        ContentAdapter adapter = new ContentAdapter(TestBean.getDataList());
        rclContent.setLayoutManager(new LinearLayoutManager(getActivity()));
        adapter.openLoadAnimation(5);
        rclContent.setAdapter(adapter);
    }
}
