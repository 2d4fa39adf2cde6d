/*
 * Draws a bitmap drawable centered in the view, then draws over it a copy filled with one color at
 * an adjustable alpha. setPaintAlpha therefore fades between the original image and a solid-color
 * silhouette. The drawable is index 0 of the styleable attributes and the color is index 1,
 * defaulting to 0xFFFD4044.
 */
package com.selnerex.plum.view.mall;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.Rect;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.View;

import com.selnerex.plum.R;

public class ColorImageView extends View {

    private int color;
    /**
     * Starts at 0, so the colored layer is invisible until setPaintAlpha is called. Paint.setAlpha
     * takes 0 to 255.
     */
    private int alpha;
    private int intrinsicWidth;//图片的固定宽
    private int intrinsicHeight;//图片的固定高
    private Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private Bitmap bitmap;//设置要显示的图片

    public ColorImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.ColorImageView);
        Drawable drawable = typedArray.getDrawable(0);
        color = typedArray.getColor(1, 0xFFFD4044);
        if (drawable != null) {
            intrinsicHeight = drawable.getIntrinsicHeight();
            intrinsicWidth = drawable.getIntrinsicWidth();
        }
        typedArray.recycle();
        if (drawable != null) {
            // The cast requires a bitmap drawable. Without a drawable, the bitmap stays null and
            // the intrinsic sizes stay 0.
            bitmap = ((BitmapDrawable) drawable).getBitmap();
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int widthMode = MeasureSpec.getMode(widthMeasureSpec);
        int heightMode = MeasureSpec.getMode(heightMeasureSpec);
        // With an AT_MOST width and an EXACTLY height, the width bound becomes the drawable's
        // intrinsic width, still as AT_MOST. Every other mode pair goes to View's default measure.
        if (widthMode == MeasureSpec.AT_MOST && heightMode == MeasureSpec.EXACTLY) {
            int widthSize = MeasureSpec.makeMeasureSpec(intrinsicWidth, MeasureSpec.getMode(widthMeasureSpec));
            super.onMeasure(widthSize, heightMeasureSpec);
        } else {
            super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // Centers the bitmap; with no drawable set, nothing is drawn.
        if (bitmap == null) {
            return;
        }
        // Halving is done in integers before the subtraction. For example, a 101px-wide view and a
        // 50px bitmap give 50 - 25 = 25.
        float left = getWidth() / 2 - bitmap.getWidth() / 2;
        float top = getHeight() / 2 - bitmap.getHeight() / 2;
        canvas.drawBitmap(bitmap, left, top, null);
        drawColorBitmap(canvas,left,top);
    }


    /**
     * A fresh ARGB_8888 copy of the image is made on every draw. SRC_IN keeps the fill color only
     * where the copy has pixels, scaled by their alpha, so transparent parts of the image stay
     * transparent. The transfer mode stays set on mPaint after the call.
     */
    private void drawColorBitmap(Canvas canvas,float left,float top) {
        //创建颜色位图对象
        Bitmap colorBitmap = Bitmap.createBitmap(bitmap.getWidth(), bitmap.getHeight(), Bitmap.Config.ARGB_8888);
        //创建画布
        Canvas colorCanvas = new Canvas(colorBitmap);
        //画图片
        colorCanvas.drawBitmap(bitmap,0,0,null);
        Rect bound = new Rect(0, 0, bitmap.getWidth(), bitmap.getHeight());
        mPaint.setColor(color);
        mPaint.setAlpha(alpha);
        mPaint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.SRC_IN));
        //画颜色
        colorCanvas.drawRect(bound, mPaint);
        canvas.drawBitmap(colorBitmap,left,top,null);
    }

    public void setPaintAlpha(int alpha) {
        this.alpha = alpha;
        invalidate();
    }

}
