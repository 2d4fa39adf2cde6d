/*
 * Draws a price as a currency mark, a large integer part and a small fraction part side by side,
 * with optional centering and an optional line through the middle. setWidthAndHeight splits the
 * price at the dot and caches the combined width and the large text height. onMeasure uses those
 * values for wrapping sizes and onDraw uses them for centering. setPrice re-splits the text,
 * re-measures it and asks for a new layout only when the width changes under wrap_content.
 */
package com.selnerex.plum.view.mall;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;

import com.selnerex.plum.R;

/**
 * 描 述：根据价格改变其大小的textview
 */

public class PriceTextView extends View {
    /**
     * Always contains a dot, because both init and setPrice append ".00" to a price that has none.
     */
    private String mPrice = "0.00";//默认值
    private int mPriceSize;//xml中指定
    private int mMarkSize;//xml中指定
    private int mHeight;
    /**
     * The integer part's width at price size, plus the width of the mark and fraction at mark
     * size, without padding.
     */
    private int mWidth;
    private String mFrontPrice;
    private String mLastPrice;

    private Paint mPaint;
    private String mMark = "¥ ";
    private boolean mIsCenter;//居中显示
    private boolean mHasMiddleLine;//是否画中线
    private Paint mMiddleLinePaint;

    public PriceTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context, attrs);
    }

    public PriceTextView(Context context) {
        this(context, null);
    }

    private void init(Context context, AttributeSet attrs) {
        TypedArray ta = context.obtainStyledAttributes(attrs, R.styleable.PriceTextView);
        // Attributes are read by index into R.styleable.PriceTextView, so these indices must match
        // the order of that declaration. The defaults are 10sp for the mark and 16sp for the
        // price.
        mMarkSize = ta.getDimensionPixelOffset(0, sp2px(context, 10));
        mPriceSize = ta.getDimensionPixelOffset(1, sp2px(context, 16));
        String price = ta.getString(4);
        if (!TextUtils.isEmpty(price)) {
            // For example, "12" is stored as "12.00".
            mPrice = price.contains(".") ? price : price + ".00";
        }
        mIsCenter = ta.getBoolean(6, false);
        int middleLineColor = ta.getColor(3, Color.BLACK);
        int middleLineWidth = ta.getDimensionPixelOffset(7, 4);
        mHasMiddleLine = ta.getBoolean(5, false);
        int textColor = ta.getColor(2, Color.BLACK);
        ta.recycle();
        mMiddleLinePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        mMiddleLinePaint.setColor(middleLineColor);
        mMiddleLinePaint.setStrokeWidth(middleLineWidth);

        mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        mPaint.setColor(textColor);

        mPaint.setTextSize(mMarkSize);
        // The price always contains a dot here, so mFrontPrice, mLastPrice and the size are ready
        // before the first draw.
        if (!TextUtils.isEmpty(mPrice) && mPrice.contains(".")) {
            setWidthAndHeight();
        }
    }

    /**
     * 通过抽取成员变量，方便其他函数调用而不用分割字符串
     */
    private void setWidthAndHeight() {
        // Assumes at least one dot: "12." keeps an empty trailing part, so split[1] is "".
        String[] split = mPrice.split("\\.", -1);
        // "12.50" gives "12" and ".50"; for "1.2.3", only the first two parts are used, giving "1"
        // and ".2".
        mFrontPrice = split[0];
        mLastPrice = "." + split[1];
        mPaint.setTextSize(mPriceSize);
        float bigWidth = mPaint.measureText(mFrontPrice);
        Paint.FontMetricsInt fm = mPaint.getFontMetricsInt();
        mHeight = fm.bottom - fm.top;
        mPaint.setTextSize(mMarkSize);
        // The mark and the fraction are measured together at mark size, for example "¥ .50".
        float smallWidth = mPaint.measureText(mMark + mLastPrice);
        mWidth = (int) (bigWidth + smallWidth);
    }


    public void setPrice(String price) {
        if (!TextUtils.isEmpty(price)) {
            if (!price.contains(".")) {
                price += ".00";
            }
            if (!price.equals(mPrice)) {
                mPrice = price;
                int width = mWidth;

                setWidthAndHeight();
                // A new layout is needed only when the view wraps its content and the text width
                // changed; fixed widths only need a redraw.
                if (getLayoutParams().width == ViewGroup.LayoutParams.WRAP_CONTENT
                        && width != mWidth) {
                    requestLayout();
                }
                invalidate();
            }
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        canvas.save();
        int x = 0;
        if (mIsCenter) {
            // All three pieces are shifted by half the spare width; a measured width of 200 with
            // mWidth 120 gives x = 40.
            x = (getMeasuredWidth() - mWidth) / 2;
        }
        //计算基线
        mPaint.setTextSize(mMarkSize);
        Paint.FontMetricsInt fm = mPaint.getFontMetricsInt();
        int smallHeight = fm.bottom - fm.top;
        // Puts the baseline (height − smallHeight)/2 above the bottom edge; a height of 60 with
        // smallHeight 20 gives 40.
        int baseLine = getMeasuredHeight() - (getMeasuredHeight() - smallHeight) / 2;
        canvas.drawText(mMark, x, baseLine, mPaint);
        // Each translate moves the origin right by the width just drawn, so every drawText call
        // can keep using x.
        canvas.translate(mPaint.measureText(mMark), 0);
        //画整数
        mPaint.setTextSize(mPriceSize);
        fm = mPaint.getFontMetricsInt();
        // The gap between bottom and descent at the price size lifts the integer part above the
        // shared baseline by that amount.
        int bigGreater = fm.bottom - fm.descent;
        canvas.drawText(mFrontPrice, x, baseLine - bigGreater, mPaint);
        //画小数部分
        canvas.translate(mPaint.measureText(mFrontPrice), 0);
        mPaint.setTextSize(mMarkSize);
        fm = mPaint.getFontMetricsInt();
        int smallGreater = fm.bottom - fm.descent;
        canvas.drawText(mLastPrice, x, baseLine - smallGreater, mPaint);
        canvas.restore();
        if (mHasMiddleLine) {
            canvas.save();
            // The line sits at half the height, shifted by (smallHeight − height/2)/2; a height of
            // 60 with smallHeight 20 gives 30 − 5 = 25.
            int yOffset = (smallHeight - getMeasuredHeight() / 2) / 2;
            canvas.drawLine(x, getMeasuredHeight() / 2 + yOffset, mWidth + x, getMeasuredHeight() / 2 + yOffset, mMiddleLinePaint);
            canvas.restore();
        }

    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = measuredWidth(widthMeasureSpec);
        int height = measuredHeight(heightMeasureSpec);
        Log.i("TAG", "onMeasure: " + width);
        // The resolved sizes are passed on as EXACTLY, so View's default measuring stores them
        // unchanged.
        super.onMeasure(MeasureSpec.makeMeasureSpec(width, MeasureSpec.EXACTLY),
                MeasureSpec.makeMeasureSpec(height, MeasureSpec.EXACTLY));
    }

    private int measuredHeight(int heightMeasureSpec) {
        int mode = MeasureSpec.getMode(heightMeasureSpec);
        int size = MeasureSpec.getSize(heightMeasureSpec);
        // Under AT_MOST the size is the measured text plus padding, capped by the spec; under
        // UNSPECIFIED it is the measured text plus padding.
        if (mode == MeasureSpec.AT_MOST) {
            size = Math.min(mHeight + getPaddingTop() + getPaddingBottom(), size);
        } else if (mode == MeasureSpec.UNSPECIFIED) {
            size = mHeight + getPaddingTop() + getPaddingBottom();
        }
        return size;
    }

    private int measuredWidth(int widthMeasureSpec) {
        int mode = MeasureSpec.getMode(widthMeasureSpec);
        int size = MeasureSpec.getSize(widthMeasureSpec);
        if (mode == MeasureSpec.AT_MOST) {
            size = Math.min(mWidth + getPaddingStart() + getPaddingEnd(), size);
        } else if (mode == MeasureSpec.UNSPECIFIED) {
            size = mWidth + getPaddingStart() + getPaddingEnd();
        }
        return size;
    }

    public int sp2px(Context context, float spValue) {
        final float scale = context.getResources().getDisplayMetrics().scaledDensity;
        // Adding 0.5 before truncating rounds to the nearest pixel; 10sp at a scale of 2.75 gives
        // 28.
        return (int) (spValue * scale + 0.5f);
    }
}
