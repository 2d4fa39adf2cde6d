package com.selnerex.plum.view;

import android.content.Context;
import android.support.v7.widget.GridLayoutManager;

/**
 * A GridLayoutManager for grids inside a scroll view: the grid takes the full height of its rows
 * (auto-measure) and leaves vertical scrolling to the outer view.
 */
public class FullyGridLayoutManager extends GridLayoutManager {

    public FullyGridLayoutManager(Context context, int spanCount) {
        super(context, spanCount);
        // Lets a wrap_content RecyclerView size itself to all its rows.
        setAutoMeasureEnabled(true);
    }

    @Override
    public boolean canScrollVertically() {
        // Vertical drags go to the enclosing scroll view.
        return false;
    }
}
