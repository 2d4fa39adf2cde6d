package com.chad.library.adapter.base.entity;

/*
 * Part of the working replacement for BaseRecyclerViewAdapterHelper, written from the app's
 * callers: an item of a BaseMultiItemQuickAdapter, whose type picks the row layout.
 */

public interface MultiItemEntity {
    int getItemType();
}
