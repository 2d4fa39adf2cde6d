package com.chad.library.adapter.base.listener;

/*
 * Part of the working replacement for BaseRecyclerViewAdapterHelper, written from the app's
 * callers: added with RecyclerView.addOnItemTouchListener, it reports a tap on a child view that
 * the row registered with BaseViewHolder.addOnClickListener, with the row's data position.
 */

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;

public abstract class OnItemChildClickListener extends SimpleClickListener {

    public abstract void onSimpleItemChildClick(BaseQuickAdapter adapter, View view, int position);

    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        onSimpleItemChildClick(adapter, view, position);
    }
}
