package com.selnerex.plum.view.geek;

import android.content.Context;
import android.support.v7.widget.LinearLayoutManager;

/**
 * A LinearLayoutManager for lists inside a scroll view: the list takes the full size of its
 * items (auto-measure) and leaves vertical scrolling to the outer view.
 */
public class FullyLinearLayoutManager extends LinearLayoutManager {

    public FullyLinearLayoutManager(Context context) {
        super(context);
        // Auto-measure lets the list take the height of its items.
        setAutoMeasureEnabled(true);
    }

    @Override
    public boolean canScrollVertically() {
        // The list never scrolls vertically itself; the outer view does.
        return false;
    }
}
