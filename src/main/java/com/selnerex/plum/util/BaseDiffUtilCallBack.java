package com.selnerex.plum.util;

import android.support.v7.util.DiffUtil;

import java.util.List;

/**
 * DiffUtil callback over an old and a new list; subclasses say which items and contents match.
 */
public abstract class BaseDiffUtilCallBack<T> extends DiffUtil.Callback {

    /**
     * Subclasses compare items by reading both lists directly.
     */
    protected List<T> mOldItem;
    protected List<T> mNewItem;

    public BaseDiffUtilCallBack(List<T> oldItem, List<T> newItem) {
        this.mOldItem = oldItem;
        this.mNewItem = newItem;
    }

    @Override
    public int getOldListSize() {
        // A null list counts as empty, so DiffUtil treats every item of the other list as inserted
        // or removed.
        return mOldItem == null ? 0 : mOldItem.size();
    }

    @Override
    public int getNewListSize() {
        return mNewItem == null ? 0 : mNewItem.size();
    }
}
