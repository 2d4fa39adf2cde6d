/*
 * Keeps a data list and a fixed set of views, and passes both to the subclass's bindDatas whenever
 * the data is replaced or a refresh is asked for. A null list becomes an empty ArrayList, so
 * bindDatas never sees null data.
 */
package com.selnerex.plum.adapter.mall;

import android.view.View;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * 嵌套VLayout的ViewPager的适配器
 */
public abstract class AbsTwoChildVpAdapter<T> {
    protected List<T> mDataList;
    protected List<View> mViewList;

    public AbsTwoChildVpAdapter(List<T> dataList) {
        if (dataList == null) {
            mDataList = new ArrayList<>();
        } else {
            mDataList = dataList;
        }
    }


    /**
     * Call before any refresh: until then mViewList is null and bindDatas receives null views.
     * Arrays.asList gives a fixed-size list backed by the varargs array.
     */
    public void setViews(View... view) {
        mViewList = Arrays.asList(view);
    }

    public void addNewDatas(List<T> datas) {
        if (datas == null) {
            mDataList = new ArrayList<>();
        } else {
            mDataList = datas;
        }
        notifyDataSetChanged();
    }

    public List<T> getDataList() {
        return mDataList;
    }

    public void notifyDataSetChanged() {
        bindDatas(mViewList, mDataList);
    }

    public abstract void bindDatas(List<View> viewList, List<T> dataList);
}
