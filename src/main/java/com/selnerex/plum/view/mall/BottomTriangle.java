/*
 * Fills a white triangle pointing up. Its base is BOTTOM_WIDTH wide and centered on the bottom
 * edge, and its apex is at the top center.
 */
package com.selnerex.plum.view.mall;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;
import android.view.View;

import com.selnerex.plum.R;
import com.selnerex.plum.util.DpPxUtils;

public class BottomTriangle extends View {

    Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    Path mPath;
    private float BOTTOM_WIDTH;

    public BottomTriangle(Context context, AttributeSet attrs) {
        super(context, attrs);
        mPaint.setColor(0xFFFFFFFF);
        mPaint.setStyle(Paint.Style.FILL);
        // The dimension is divided by 3 in integers before multiplying by sqrt(3), then converted
        // to dp and back to pixels.
        BOTTOM_WIDTH = (float) (context.getResources().getDimensionPixelOffset(R.dimen.triangleWidth) / 3 * Math.sqrt(3)
                / context.getResources().getDisplayMetrics().density);
        // Example: a 90px dimension at density 3 gives 90/3 = 30, 30·√3 ≈ 51.96, and /3 ≈ 17.32
        // dp. dip2px turns that back into about 52px.
        BOTTOM_WIDTH = DpPxUtils.dip2px(context,BOTTOM_WIDTH);
    }

    @Override
    protected void onDraw(Canvas canvas) {

        int height = getMeasuredHeight();
        int width = getMeasuredWidth();
        canvas.save();

        // The path is built on the first draw from that draw's measured size and reused
        // afterwards, so later size changes keep the first shape.
        if (mPath == null){
            mPath = new Path();
            mPath.moveTo((width - BOTTOM_WIDTH) / 2f,height);
            mPath.lineTo((width + BOTTOM_WIDTH) / 2f,height);
            mPath.lineTo(width / 2,0);
            mPath.close();
        }

        canvas.drawPath(mPath,mPaint);
        canvas.restore();
    }
}
