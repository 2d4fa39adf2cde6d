package com.selnerex.plum.util;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.support.v7.widget.RecyclerView;
import android.view.View;

/**
 * Thin grey lines between the cells of a grid with the given number of columns: one on the right
 * of every cell but the last in its row and one below every cell.
 */
public class GridLayoutItemDecoration extends RecyclerView.ItemDecoration {

    private final int spanCount;
    /**
     * In pixels, not dp, so the line stays one pixel thick on every density.
     */
    private final int lineWidth = 1;
    private final Paint paint = new Paint();

    public GridLayoutItemDecoration(int spanCount) {
        this.spanCount = spanCount;
        paint.setColor(0xffe5e5e5);
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        int position = parent.getChildAdapterPosition(view);
        // Assumes every item takes exactly one span. With spanCount 3, positions 2, 5 and 8 get no
        // right gap. A spanCount of 0 or less treats no cell as last.
        boolean lastColumn = spanCount > 0 && (position % spanCount) == spanCount - 1;
        outRect.set(0, 0, lastColumn ? 0 : lineWidth, lineWidth);
    }

    @Override
    public void onDraw(Canvas c, RecyclerView parent, RecyclerView.State state) {
        for (int i = 0; i < parent.getChildCount(); i++) {
            View child = parent.getChildAt(i);
            RecyclerView.LayoutParams lp = (RecyclerView.LayoutParams) child.getLayoutParams();
            int left = child.getLeft() - lp.leftMargin;
            int right = child.getRight() + lp.rightMargin;
            int top = child.getTop() - lp.topMargin;
            int bottom = child.getBottom() + lp.bottomMargin;
            // The bottom line runs lineWidth past the right edge so it covers the corner where it
            // meets the vertical line.
            c.drawRect(left, bottom, right + lineWidth, bottom + lineWidth, paint);
            // Drawn beside every child, last column included.
            c.drawRect(right, top, right + lineWidth, bottom, paint);
        }
    }
}
