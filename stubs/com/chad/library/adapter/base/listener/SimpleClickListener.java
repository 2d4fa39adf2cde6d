package com.chad.library.adapter.base.listener;

/*
 * Part of the working replacement for BaseRecyclerViewAdapterHelper, written from the app's
 * callers: a touch listener added with RecyclerView.addOnItemTouchListener that watches taps on
 * the rows of a BaseQuickAdapter and reports them as a row tap or as a tap on one of the row's
 * child views registered with BaseViewHolder.addOnClickListener. Positions given to the callbacks
 * are adapter positions, which count header rows.
 */

import android.graphics.Rect;
import android.support.v7.widget.RecyclerView;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

/**
 * Long presses are not reported here, while the library's SimpleClickListener also has
 * onItemLongClick and onItemChildLongClick.
 */
public abstract class SimpleClickListener implements RecyclerView.OnItemTouchListener {

    private GestureDetector gestureDetector;
    private RecyclerView recyclerView;

    /**
     * A tap on the row outside its registered child views.
     */
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
    }

    /**
     * A tap on a child view of the row registered with BaseViewHolder.addOnClickListener.
     */
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
    }

    @Override
    public boolean onInterceptTouchEvent(RecyclerView rv, MotionEvent e) {
        if (gestureDetector == null || recyclerView != rv) {
            recyclerView = rv;
            gestureDetector = new GestureDetector(rv.getContext(), new GestureDetector.SimpleOnGestureListener() {
                @Override
                public boolean onSingleTapUp(MotionEvent event) {
                    dispatchTap(event);
                    return false;
                }
            });
        }
        gestureDetector.onTouchEvent(e);
        return false;
    }

    @Override
    public void onTouchEvent(RecyclerView rv, MotionEvent e) {
        if (gestureDetector != null) {
            gestureDetector.onTouchEvent(e);
        }
    }

    @Override
    public void onRequestDisallowInterceptTouchEvent(boolean disallowIntercept) {
    }

    private void dispatchTap(MotionEvent event) {
        RecyclerView rv = recyclerView;
        if (rv == null || !(rv.getAdapter() instanceof BaseQuickAdapter)) {
            return;
        }
        View row = rv.findChildViewUnder(event.getX(), event.getY());
        if (row == null) {
            return;
        }
        RecyclerView.ViewHolder viewHolder = rv.getChildViewHolder(row);
        if (!(viewHolder instanceof BaseViewHolder)) {
            return;
        }
        BaseQuickAdapter adapter = (BaseQuickAdapter) rv.getAdapter();
        int type = viewHolder.getItemViewType();
        if (type == BaseQuickAdapter.HEADER_VIEW || type == BaseQuickAdapter.FOOTER_VIEW
                || type == BaseQuickAdapter.EMPTY_VIEW || type == BaseQuickAdapter.LOADING_VIEW) {
            return;
        }
        // The position is the row's adapter position, header rows included.
        int position = viewHolder.getLayoutPosition();
        if (position < 0) {
            return;
        }
        BaseViewHolder holder = (BaseViewHolder) viewHolder;
        int[] location = new int[2];
        rv.getLocationOnScreen(location);
        int rawX = (int) event.getX() + location[0];
        int rawY = (int) event.getY() + location[1];
        for (Integer id : holder.getChildClickViewIds()) {
            View child = holder.getView(id);
            if (child != null && child.isShown() && contains(child, rawX, rawY)) {
                onItemChildClick(adapter, child, position);
                return;
            }
        }
        onItemClick(adapter, row, position);
    }

    private static boolean contains(View view, int rawX, int rawY) {
        int[] location = new int[2];
        view.getLocationOnScreen(location);
        Rect rect = new Rect(location[0], location[1], location[0] + view.getWidth(), location[1] + view.getHeight());
        return rect.contains(rawX, rawY);
    }
}
