package com.selnerex.plum.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

/**
 * The sliding underline under a row of tabs. The view is laid out one tab wide under the first
 * tab; setOffset(position, offset) from a pager's onPageScrolled moves it to follow the pages.
 */
public class IndicatorView extends View {

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public IndicatorView(Context context) {
        this(context, null);
    }

    public IndicatorView(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setColor(0xffff4a4a);
    }

    /** Places the line at tab position + offset (offset 0..1 of the way to the next tab). */
    public void setOffset(int position, float offset) {
        // Moves in whole tab widths: width 120, position 1, offset 0.5 gives 180 px.
        setTranslationX((position + offset) * getWidth());
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // 2 dp, rounded: 3.5 becomes 3 px at density 1.5.
        int defHeight = (int) (2 * getResources().getDisplayMetrics().density + 0.5f);
        // Width takes the spec's size; height follows only an EXACTLY spec, otherwise the 2 dp
        // default.
        setMeasuredDimension(getDefaultSize(getSuggestedMinimumWidth(), widthMeasureSpec),
                MeasureSpec.getMode(heightMeasureSpec) == MeasureSpec.EXACTLY
                        ? MeasureSpec.getSize(heightMeasureSpec) : defHeight);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        canvas.drawRect(0, 0, getWidth(), getHeight(), paint);
    }
}
