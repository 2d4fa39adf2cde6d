package com.chad.library.adapter.base.entity;

/*
 * Part of the working replacement for BaseRecyclerViewAdapterHelper, written from the app's
 * callers: a group row whose sub items BaseQuickAdapter.expand/collapse show and hide.
 */

import java.util.List;

public interface IExpandable<T> {
    /**
     * The library's IExpandable also declares getLevel(), which this one lacks.
     */
    boolean isExpanded();

    void setExpanded(boolean expanded);

    List<T> getSubItems();
}
