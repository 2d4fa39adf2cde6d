/*
 * Draws one dot per adapter page of a ViewPager and shows the dot for the selected page in red.
 * setUpWithViewPager records the current item and listens for page selection, redrawing on each
 * change. Measuring and drawing both use count(), which is zero until a pager with an adapter is
 * attached; until then the view measures to its padding and draws nothing.
 */
package com.selnerex.plum.view.indicatorview;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.view.View;

/**
 * A row of small circles, one per page of a ViewPager, the current one filled;
 * setUpWithViewPager ties it to the pager.
 */
public class CircleIndicatorView extends View {

    private ViewPager viewPager;
    private int selected;
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final float radius;
    private final float spacing;

    public CircleIndicatorView(Context context) {
        this(context, null);
    }

    public CircleIndicatorView(Context context, AttributeSet attrs) {
        super(context, attrs);
        float density = getResources().getDisplayMetrics().density;
        radius = 3 * density;
        spacing = 8 * density;
    }

    public void setUpWithViewPager(ViewPager viewPager) {
        this.viewPager = viewPager;
        selected = viewPager.getCurrentItem();
        viewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                selected = position;
                invalidate();
            }
        });
        requestLayout();
        invalidate();
    }

    private int count() {
        return viewPager == null || viewPager.getAdapter() == null ? 0 : viewPager.getAdapter().getCount();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int n = count();
        // Width is n diameters plus n-1 gaps. With a 3 dp radius and 8 dp spacing, five pages give
        // 5*6 + 4*8 = 62 dp before padding.
        int w = (int) (n * radius * 2 + Math.max(0, n - 1) * spacing) + getPaddingLeft() + getPaddingRight();
        int h = (int) (radius * 2) + getPaddingTop() + getPaddingBottom();
        setMeasuredDimension(resolveSize(w, widthMeasureSpec), resolveSize(h, heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        int n = count();
        float total = n * radius * 2 + Math.max(0, n - 1) * spacing;
        // Centres the row horizontally. startX is the centre of the first dot, and each later dot
        // sits one diameter plus one gap further right.
        float startX = (getWidth() - total) / 2f + radius;
        float cy = getHeight() / 2f;
        for (int i = 0; i < n; i++) {
            paint.setColor(i == selected ? 0xffff4a4a : 0xffcccccc);
            canvas.drawCircle(startX + i * (radius * 2 + spacing), cy, radius, paint);
        }
    }
}
