/*
 * Fills the whole view with one color, read from index 0 of its styleable attributes and black by
 * default.
 */
package com.selnerex.plum.view.geek;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

import com.selnerex.plum.R;

public class SectionView extends View {

    Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public SectionView(Context context, AttributeSet attrs) {
        super( context, attrs);
        TypedArray typedArray = context.obtainStyledAttributes(attrs,R.styleable.SectionView);
        int color = typedArray.getColor(0, Color.BLACK);
        typedArray.recycle();
        mPaint.setColor(color);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // The stroke is as wide as the view and centered at width/2, so the vertical line covers
        // the full area.
        mPaint.setStrokeWidth(getWidth());
        canvas.drawLine(getWidth()/2,0,getWidth()/2,getHeight(),mPaint);
    }


}
