/*
 * Inflates the mall category layout, binds its pull-to-refresh recycler view with ButterKnife, and
 * reports the class tag as its fragment name.
 */
package com.selnerex.plum.fragment.mall;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.handmark.pulltorefresh.library.extras.PullToRefreshRecyclerView;
import com.selnerex.plum.R;
import com.selnerex.plum.fragment.BaseFragment;

/**
 * 描述： 商城分类页面
 */
public class MallCategoryFragment extends BaseFragment {
    private static final String TAG = "MallCategoryFragment";
    @BindView(R.id.mall_category_ptr_recyclerView)
    PullToRefreshRecyclerView mallCategoryPtrRecyclerView;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.fragment_mall_category, container, false);
        // Binding runs after inflation because the required-view lookup searches rootView, and it
        // throws if that id is missing from the layout.
        ButterKnife.bind(this,rootView);
        return rootView;
    }

    @Override
    public String getFragmentName() {
        return TAG;
    }
}
