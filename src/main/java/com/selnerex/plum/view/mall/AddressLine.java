/*
 * Draws a row of short diagonal strokes across the view, alternating blue and red.
 */
package com.selnerex.plum.view.mall;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

public class AddressLine extends View {

    private static final int RED = 0xFFFD9098;
    private static final int BLUE = 0xFF99D4FD;
    private boolean isStrokeWidth;
    private Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public AddressLine(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        canvas.save();
        // The stroke width of half the view height is set once, on the first draw.
        if (!isStrokeWidth){
            mPaint.setStrokeWidth(getHeight() / 2);
            isStrokeWidth = true;
        }
        int lenght = getHeight();
        int spaceWidth = lenght * 2;
        // Each stroke spans a square whose side is the height and is followed by an equal gap, so
        // the period is twice the height. For example, width 100 and height 10 gives 5 strokes.
        // The canvas translations are undone by restore.
        int sum = getWidth() / spaceWidth;

        for (int i=0;i<sum;i++){

            if (i % 2 == 0){
                mPaint.setColor(BLUE);
            }else {
                mPaint.setColor(RED);
            }
            canvas.drawLine(0,lenght,lenght,0,mPaint);
            canvas.translate(spaceWidth,0);
        }
        canvas.restore();
    }
}
