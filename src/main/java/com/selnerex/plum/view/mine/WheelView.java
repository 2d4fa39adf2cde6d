/*
 * Keeps the item strings in a list and mirrors them as fixed-height rows in a vertical
 * LinearLayout, padded with offset blank rows at each end. A scroll position of index * itemHeight
 * then puts item index in the middle of a window 2*offset+1 rows tall. When a touch ends or a
 * fling starts, the settle runnable is posted after a delay. It rounds the scroll to the nearest
 * row, scrolls there and calls select, which records the index, recolours the rows and notifies
 * the listener.
 */
package com.selnerex.plum.view.mine;

import android.content.Context;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.MotionEvent;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

/**
 * A vertical text wheel: items in a scroll view that settles on whole rows. setOffset(n) shows
 * n rows above and below the chosen one (set it before setItems); the row in the middle is the
 * selection, reported to the OnWheelViewListener whenever the wheel settles.
 */
public class WheelView extends ScrollView {

    public interface OnWheelViewListener {
        void onSelected(int selectedIndex, String item);
    }

    private final LinearLayout container;
    private final List<String> items = new ArrayList<>();
    private int offset = 1;
    private int itemHeight;
    private int selectedIndex;
    private OnWheelViewListener listener;

    private final Runnable settle = new Runnable() {
        @Override
        public void run() {
            if (itemHeight == 0) {
                return;
            }
            // With 40 dp rows at density 2 (80 px), scrollY 130 gives 1.625, which rounds to index
            // 2, and the wheel scrolls to 160.
            int index = Math.round(getScrollY() * 1f / itemHeight);
            // Clamps into the list. With an empty list the upper bound is -1 and max yields 0, and
            // select then skips the listener.
            index = Math.max(0, Math.min(index, items.size() - 1));
            smoothScrollTo(0, index * itemHeight);
            select(index);
        }
    };

    public WheelView(Context context) {
        this(context, null);
    }

    public WheelView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setVerticalScrollBarEnabled(false);
        container = new LinearLayout(context);
        container.setOrientation(LinearLayout.VERTICAL);
        addView(container);
        itemHeight = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 40, getResources().getDisplayMetrics());
    }

    public void setOffset(int offset) {
        this.offset = offset;
    }

    public void setItems(List<String> list) {
        items.clear();
        if (list != null) {
            items.addAll(list);
        }
        container.removeAllViews();
        // The blank rows above and below let the first and last items scroll into the middle row.
        for (int i = 0; i < offset; i++) {
            container.addView(row(""));
        }
        for (String item : items) {
            container.addView(row(item));
        }
        for (int i = 0; i < offset; i++) {
            container.addView(row(""));
        }
        setMinimumHeight(itemHeight * (offset * 2 + 1));
        // Resets the selection to 0 without scrolling or notifying the listener.
        selectedIndex = 0;
        refreshColors();
    }

    private TextView row(String text) {
        TextView tv = new TextView(getContext());
        tv.setText(text);
        tv.setGravity(Gravity.CENTER);
        tv.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
        tv.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, itemHeight));
        return tv;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Height is forced to 2*offset+1 rows; offset 1 gives three rows, 120 dp.
        super.onMeasure(widthMeasureSpec, MeasureSpec.makeMeasureSpec(itemHeight * (offset * 2 + 1), MeasureSpec.EXACTLY));
    }

    /** Moves the wheel to item index (0-based among the items). */
    public void setSeletion(final int index) {
        if (items.isEmpty()) {
            return;
        }
        final int target = Math.max(0, Math.min(index, items.size() - 1));
        select(target);
        post(new Runnable() {
            @Override
            public void run() {
                scrollTo(0, target * itemHeight);
            }
        });
    }

    public String getSeletedItem() {
        // selectedIndex is reset by setItems, so it is in range for the current list.
        return items.isEmpty() ? null : items.get(selectedIndex);
    }

    public void setOnWheelViewListener(OnWheelViewListener listener) {
        this.listener = listener;
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        if (ev.getAction() == MotionEvent.ACTION_UP || ev.getAction() == MotionEvent.ACTION_CANCEL) {
            // Each release reschedules settle 150 ms later, so only the last release of a burst
            // settles.
            removeCallbacks(settle);
            postDelayed(settle, 150);
        }
        return super.onTouchEvent(ev);
    }

    @Override
    public void fling(int velocityY) {
        // Velocity is cut to a third so the wheel travels less. Since super.onTouchEvent calls
        // fling after the release posted settle, this 400 ms post replaces the 150 ms one.
        super.fling(velocityY / 3);
        removeCallbacks(settle);
        postDelayed(settle, 400);
    }

    private void select(int index) {
        selectedIndex = index;
        refreshColors();
        // The listener gets the index within items, not counting the blank rows.
        if (listener != null && !items.isEmpty()) {
            listener.onSelected(index, items.get(index));
        }
    }

    private void refreshColors() {
        // Child i holds item i - offset, so the selected item's row is at selectedIndex + offset;
        // it gets dark text and every other row light grey.
        for (int i = 0; i < container.getChildCount(); i++) {
            ((TextView) container.getChildAt(i)).setTextColor(i == selectedIndex + offset ? 0xff333333 : 0xffbbbbbb);
        }
    }
}
