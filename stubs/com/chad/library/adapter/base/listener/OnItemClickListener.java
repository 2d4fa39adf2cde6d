package com.chad.library.adapter.base.listener;

/*
 * Part of the working replacement for BaseRecyclerViewAdapterHelper, written from the app's
 * callers: added with RecyclerView.addOnItemTouchListener, it reports a tap on a row of the
 * BaseQuickAdapter with the row's data position (taps on registered child views go to
 * onItemChildClick, which a caller may override).
 */

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;

public abstract class OnItemClickListener extends SimpleClickListener {

    public abstract void onSimpleItemClick(BaseQuickAdapter adapter, View view, int position);

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        onSimpleItemClick(adapter, view, position);
    }
}
