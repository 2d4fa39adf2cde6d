/*
 * Builds a bottom bar of five equal tabs in code, each a text label with a small red dot above it.
 * Tapping a tab recolours the labels through setTabsDisplay and then passes the tab index to the
 * listener. The index means the position in LABELS everywhere: for the listener, for
 * setTabsDisplay and for setIndicateDisplay.
 */
package com.selnerex.plum.view;

import android.content.Context;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * The main screen's bottom bar with five tabs (首页, 商城, 加入我们, 发现, 我的), built in code.
 * A tap selects the tab and tells the OnTabSelectedListener; setTabsDisplay marks a tab as
 * selected and setIndicateDisplay shows or hides a tab's red dot.
 */
public class MyTabWidget extends LinearLayout {

    public interface OnTabSelectedListener {
        void onTabSelected(int index);
    }

    private static final String[] LABELS = {"首页", "商城", "加入我们", "发现", "我的"};
    private static final int COLOR_NORMAL = 0xff666666;
    private static final int COLOR_SELECTED = 0xffff4a4a;

    /**
     * Parallel to LABELS by index and filled in the constructor loop.
     */
    private final TextView[] labels = new TextView[LABELS.length];
    private final View[] dots = new View[LABELS.length];
    /**
     * May be null; taps then only change the highlight.
     */
    private OnTabSelectedListener listener;

    public MyTabWidget(Context context) {
        this(context, null);
    }

    public MyTabWidget(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        setBackgroundColor(0xffffffff);
        int dotSize = dp(8);
        for (int i = 0; i < LABELS.length; i++) {
            final int index = i;
            FrameLayout tab = new FrameLayout(context);
            TextView label = new TextView(context);
            label.setText(LABELS[i]);
            label.setGravity(Gravity.CENTER);
            label.setTextSize(TypedValue.COMPLEX_UNIT_SP, 13);
            label.setPadding(0, dp(12), 0, dp(12));
            tab.addView(label, new FrameLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
            View dot = new View(context);
            GradientDrawable shape = new GradientDrawable();
            shape.setShape(GradientDrawable.OVAL);
            shape.setColor(COLOR_SELECTED);
            dot.setBackground(shape);
            dot.setVisibility(GONE);
            // The dot is placed top-centre, then a leftMargin of 20 dp pushes it right of centre,
            // because FrameLayout adds the left margin to centred children. At density 2, the 16
            // px dot sits 40 px right of the tab's middle.
            FrameLayout.LayoutParams dotLp = new FrameLayout.LayoutParams(dotSize, dotSize, Gravity.TOP | Gravity.CENTER_HORIZONTAL);
            dotLp.topMargin = dp(6);
            dotLp.leftMargin = dp(20);
            tab.addView(dot, dotLp);
            tab.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Selects the tab before notifying, and notifies even when the tapped tab is
                    // already selected.
                    setTabsDisplay(getContext(), index);
                    if (listener != null) {
                        listener.onTabSelected(index);
                    }
                }
            });
            labels[i] = label;
            dots[i] = dot;
            // Width 0 with weight 1 splits the bar into equal widths.
            addView(tab, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f));
        }
        // Tab 0 starts highlighted; the listener is not called for it.
        setTabsDisplay(context, 0);
    }

    public void setOnTabSelectedListener(OnTabSelectedListener listener) {
        this.listener = listener;
    }

    /** Shows tab index as selected and the others as not. */
    public void setTabsDisplay(Context context, int index) {
        // An index outside 0..4 leaves every label in the normal colour.
        for (int i = 0; i < labels.length; i++) {
            labels[i].setTextColor(i == index ? COLOR_SELECTED : COLOR_NORMAL);
            labels[i].setSelected(i == index);
        }
    }

    /** Shows or hides the red dot of tab index. */
    public void setIndicateDisplay(Context context, int index, boolean visible) {
        // Out-of-range indexes are ignored.
        if (index >= 0 && index < dots.length) {
            dots[index].setVisibility(visible ? VISIBLE : GONE);
        }
    }

    /**
     * Converts dp to px and truncates: 8 dp at density 1.5 gives 12.
     */
    private int dp(float value) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value, getResources().getDisplayMetrics());
    }
}
