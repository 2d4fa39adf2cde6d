/*
 * Draws grid dividers with the theme's listDivider drawable. getItemOffsets reserves a gap to the
 * right of each cell that does not end its row and a gap under every cell. onDraw paints the
 * drawable into those gaps. Both methods take the thickness from size(), so the reserved space and
 * the drawn width agree. With no drawable, nothing is reserved or drawn.
 */
package com.selnerex.plum.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

/**
 * Grid dividers drawn with the theme's list divider: one right of each cell that is not last in
 * its row and one under each cell.
 */
public class DividerGridItemDecoration extends RecyclerView.ItemDecoration {

    /**
     * The theme's listDivider, or null when the theme has none; size() and onDraw both check for
     * null.
     */
    private final Drawable divider;

    public DividerGridItemDecoration(Context context) {
        TypedArray a = context.obtainStyledAttributes(new int[]{android.R.attr.listDivider});
        divider = a.getDrawable(0);
        a.recycle();
    }

    private int spanCount(RecyclerView parent) {
        RecyclerView.LayoutManager lm = parent.getLayoutManager();
        return lm instanceof GridLayoutManager ? ((GridLayoutManager) lm).getSpanCount() : 1;
    }

    /**
     * Thickness in px: the drawable's intrinsic height for horizontal lines and its width for
     * vertical ones. A drawable that reports no intrinsic size (for example -1) still gets 1 px.
     */
    private int size(boolean horizontal) {
        if (divider == null) {
            return 0;
        }
        int s = horizontal ? divider.getIntrinsicHeight() : divider.getIntrinsicWidth();
        return s > 0 ? s : 1;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        int span = spanCount(parent);
        int position = parent.getChildAdapterPosition(view);
        // A cell counts as last in its row when its position is one before a multiple of span:
        // with 3 spans, positions 2, 5 and 8 get no right gap. A view with no adapter position
        // (-1) also gives 0 % span, so it gets no right gap either.
        boolean lastColumn = (position + 1) % span == 0;
        outRect.set(0, 0, lastColumn ? 0 : size(false), size(true));
    }

    @Override
    public void onDraw(Canvas c, RecyclerView parent, RecyclerView.State state) {
        if (divider == null) {
            return;
        }
        for (int i = 0; i < parent.getChildCount(); i++) {
            View child = parent.getChildAt(i);
            RecyclerView.LayoutParams lp = (RecyclerView.LayoutParams) child.getLayoutParams();
            int bottom = child.getBottom() + lp.bottomMargin;
            // The bottom bar reaches one vertical-divider width past the right margin, so it also
            // fills the corner under the right-hand bar.
            divider.setBounds(child.getLeft() - lp.leftMargin, bottom, child.getRight() + lp.rightMargin + size(false), bottom + size(true));
            divider.draw(c);
            int right = child.getRight() + lp.rightMargin;
            divider.setBounds(right, child.getTop() - lp.topMargin, right + size(false), bottom);
            divider.draw(c);
        }
    }
}
