/*
 * A RelativeLayout header whose height is forced to the screen width times the height-to-width
 * ratio of a drawable resource. That bitmap, stretched to the view's size, is drawn as its
 * background.
 */
package com.selnerex.plum.view.home;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.Display;
import android.view.View;
import android.view.WindowManager;
import android.widget.RelativeLayout;

import com.selnerex.plum.R;

public class GeneralizeEarnHeaderRl extends RelativeLayout {

    private Bitmap bg;
    private int screenWidth;
    private float scale;
    private Bitmap bitmap;
    private Paint mPaint;

    public GeneralizeEarnHeaderRl(Context context, AttributeSet attrs) {
        super(context, attrs);
        // A ViewGroup skips onDraw by default. Clearing the flag lets the bitmap background be
        // drawn.
        setWillNotDraw(false);
        mPaint = new Paint();
        bitmap = BitmapFactory.decodeResource(getResources(), R.drawable.generalize_earn_header2);
        screenWidth = getScreenWidth(context);
        // Example: a 1000 x 400 bitmap gives 0.4, so on a 1080px-wide screen the header is 432px
        // tall.
        scale = bitmap.getHeight() * 1.0f / bitmap.getWidth();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Only the height is overridden; the width spec from the parent passes through unchanged.
        super.onMeasure(widthMeasureSpec, MeasureSpec.makeMeasureSpec((int) (screenWidth * scale), MeasureSpec.EXACTLY));
    }

    public int getScreenWidth(Context context){
        WindowManager wm = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        Display display = wm.getDefaultDisplay();
        return display.getWidth();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // The bitmap is scaled on the first draw and reused, so a later size change keeps the
        // first scaled copy.
        if (bg == null) {
            bg = Bitmap.createScaledBitmap(bitmap, getWidth(), getHeight(), false);
        }
        canvas.save();
        canvas.drawBitmap(bg, 0, 0, mPaint);
        canvas.restore();
    }
}
