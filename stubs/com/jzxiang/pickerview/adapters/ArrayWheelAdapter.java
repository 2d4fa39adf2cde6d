package com.jzxiang.pickerview.adapters;

/*
 * Working replacement for the wheel picker's array adapter, written from the app's callers: the
 * items a WheelView shows, one row per array element, as its text.
 */

import android.content.Context;

public class ArrayWheelAdapter<T> {

    private final T[] items;

    /**
     * The context is not needed to show text rows; it is taken for the callers' sake.
     */
    public ArrayWheelAdapter(Context context, T[] items) {
        this.items = items;
    }

    public int getItemsCount() {
        return items == null ? 0 : items.length;
    }

    /**
     * The text of the row at this index, or null outside the array.
     */
    public CharSequence getItemText(int index) {
        if (index < 0 || index >= getItemsCount()) {
            return null;
        }
        T item = items[index];
        return item == null ? "" : item.toString();
    }
}
