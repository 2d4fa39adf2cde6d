/*
 * Draws one line of text twice at the same spot: first in the start color, then in the end color
 * at mAlpha. setPaintAlpha (0 to 255) therefore fades the text from one color to the other. The
 * text, colors and size come from the styleable attributes, and setText re-measures the width.
 */
package com.selnerex.plum.view.mall;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.View;

import com.selnerex.plum.R;

public class ColorTextView extends View {

    private int mStartColor;//初始的字体颜色
    private int mEndColor;//当滑动到位置的时候。字体颜色
    private String mText;//显示的字符串内容
    private Paint mPaint;//画笔
    /**
     * Starts at 0, so only the start color shows until setPaintAlpha is called.
     */
    private int mAlpha;//透明度

    private int mContentWidth;

    private final Rect bounds;

    public ColorTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.ColorTextView);
        mStartColor = typedArray.getColor(0, 0xFFFFFFFF);
        mEndColor = typedArray.getColor(1, 0xFFFD4044);
        mText = typedArray.getString(3);
        if (mText == null) {
            // A missing text attribute throws during inflation, because measuring and drawing need
            // a non-null string.
            throw new RuntimeException("请设置text");
        }
        // The default text size of 32 is in pixels, not dp.
        int textSize = typedArray.getDimensionPixelSize(2, 32);
        typedArray.recycle();

        bounds = new Rect();
        mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        mPaint.setTextSize(textSize);

        mPaint.getTextBounds(mText, 0, mText.length(), bounds);
        // The tight glyph bounds give the content width used by onMeasure.
        mContentWidth = bounds.width();

    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {

        int widthMode = MeasureSpec.getMode(widthMeasureSpec);
        int heightMode = MeasureSpec.getMode(heightMeasureSpec);

        // Only an AT_MOST width with an EXACTLY height is replaced. The bound becomes the text
        // width plus horizontal padding, and View's default measure returns that bound as the
        // width.
        if (widthMode == MeasureSpec.AT_MOST && heightMode == MeasureSpec.EXACTLY) {
            int widthSpec = MeasureSpec.makeMeasureSpec(mContentWidth + getPaddingStart()+ getPaddingEnd(),
                    MeasureSpec.AT_MOST);
            super.onMeasure(widthSpec, heightMeasureSpec);
        } else {
            super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        mPaint.setColor(mStartColor);
        float x = 0, y;
        //这里对文字所在的 View 做居中处理
        Paint.FontMetricsInt fm = mPaint.getFontMetricsInt();
        // Centers the text box vertically. Example: top -30, bottom 8 and height 100 give (100 - 8
        // - 30) / 2 + 30 = 61 as the baseline.
        y = (getMeasuredHeight() - fm.bottom + fm.top) / 2 - fm.top;
        canvas.drawText(mText,x,y,mPaint);
        drawColorText(canvas,x,y);
    }

    /**
     * 画文字颜色
     */
    private void drawColorText(Canvas canvas, float x, float y) {
        // setColor also resets the alpha to the color's own alpha, so setAlpha must come after it.
        mPaint.setColor(mEndColor);
        mPaint.setAlpha(mAlpha);
        canvas.drawText(mText, x, y, mPaint);
    }

    /**
     * 设置alpha值
     */
    public void setPaintAlpha(int alpha) {
        mAlpha = alpha;
        invalidate();
    }

    /**
     * 设置 text
     */
    public void setText(String text) {
        // The text must be non-null. requestLayout is needed because the measured width depends on
        // the text.
        mText = text;
        mPaint.getTextBounds(mText, 0, mText.length(), bounds);
        mContentWidth = bounds.width();
        requestLayout();
        invalidate();
    }

    /**
     * 获取当前Text
     */
    public String getText() {
        return mText;
    }

}
