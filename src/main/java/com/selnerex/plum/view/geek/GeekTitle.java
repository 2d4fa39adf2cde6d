/*
 * A header ViewGroup that draws a scaled background image below a 48dp band and positions its
 * children. The height is the width times the image's aspect ratio, plus 48dp, plus two 4dp
 * margins. The first RoundImageView child is the avatar, found by ensureAvatar; it is sized to 19%
 * of the width, centered horizontally, and placed relative to the background. Of the other
 * children, only the first is measured, and each one is laid out at the top-left corner.
 */
package com.selnerex.plum.view.geek;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.util.Log;
import android.view.Display;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;

import com.selnerex.plum.R;
import com.selnerex.plum.view.RoundImageView;

/**
 * Geek title
 */
public class GeekTitle extends ViewGroup {
    /**
     * The diameter of circle : screen width
     */
    private static final float CIRCLE_DIAMETER_SCALE = 0.190f;
    /**
     * y-axis of circle
     */
    private static final float CENTER_OF_CIRCLE_SCALE = 0.185f;
    /**
     * Decoded once in the constructor; it supplies the aspect ratio and is the source for bg2.
     */
    private final Bitmap bitmap;
    /**
     * Height over width of the image; for example, a 1080x540 image gives 0.5.
     */
    private float scale;
    private Paint mPaint = new Paint();

    private RoundImageView mAvatar;
    private static final int BG_MARGIN = 4;

    /**
     * Scaled on the first onDraw from the width at that time, and not rebuilt after that.
     */
    private Bitmap bg2;
    /**
     * 48dp in pixels; dpOf48 / 12 serves as a 4dp margin, so density 3 gives 144 and 12.
     */
    private int dpOf48;

    public GeekTitle(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
        // ViewGroups skip onDraw by default, and this call enables the background drawing.
        setWillNotDraw(false);
        dpOf48 = dip2px(context, 48f);

        bitmap = BitmapFactory.decodeResource(getResources(),
                R.drawable.geek_bg_not_login);
        scale = bitmap.getHeight() * 1.0f / bitmap.getWidth();

    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // The height spec is ignored; for example, width 1080, scale 0.5 and density 3 give 540 +
        // 144 + 24 = 708.
        setMeasuredDimension(MeasureSpec.getSize(widthMeasureSpec), (int) (MeasureSpec.getSize(widthMeasureSpec) * scale + dpOf48 + dpOf48 / 12 * 2));

        // Only the first non-avatar child is measured, with the parent's specs, and the loop stops
        // there.
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (!(child instanceof RoundImageView)) {
                measureChild(child, widthMeasureSpec, heightMeasureSpec);
                break;
            }
        }
        ensureAvatar();
        if (mAvatar != null) {
            // A square avatar, for example 1080 × 0.19 = 205 px.
            int w = (int) (MeasureSpec.getSize(widthMeasureSpec) * CIRCLE_DIAMETER_SCALE);

            measureChild(mAvatar,
                    MeasureSpec.makeMeasureSpec(w, MeasureSpec.EXACTLY),
                    MeasureSpec.makeMeasureSpec(w, MeasureSpec.EXACTLY));
            Log.i("TAG", "onMeasure: " + w);
        }
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (!(child instanceof RoundImageView)) {
                child.layout(0, 0, child.getMeasuredWidth(),
                        child.getMeasuredHeight());
            }
        }
        ensureAvatar();
        int dp4 = dpOf48 / 12;
        int newWidth = getMeasuredWidth() - dp4 * 2;
        if (mAvatar != null) {
            // Centers the avatar horizontally.
            int left = (getMeasuredWidth() - mAvatar.getMeasuredWidth()) / 2;
            // Puts the avatar center 18.5% of the image height below the image top (48dp + 4dp).
            // For example, 1056 × 0.5 × 0.185 = 97.68, minus 102, plus 156, truncates to 151.
            int top = (int) (newWidth * scale * CENTER_OF_CIRCLE_SCALE
                    - mAvatar.getMeasuredWidth() / 2 + dpOf48 + dp4);
            mAvatar.layout(left, top, left + mAvatar.getMeasuredWidth(), top
                    + mAvatar.getMeasuredWidth());
        }
    }

    private void ensureAvatar() {
        // The search runs only until an avatar is found, and the result is cached.
        if (mAvatar == null) {
            for (int i = 0; i < getChildCount(); i++) {
                View child = getChildAt(i);
                Log.i("TAG", "ensureAvatar: " + child);
                if (child instanceof RoundImageView) {
                    mAvatar = (RoundImageView) child;
                    break;
                }
            }

        }
    }


    public int dip2px(Context context, float dpValue) {
        final float scale = context.getResources().getDisplayMetrics().density;
        // Rounds to the nearest pixel; for example, 48dp at density 3 gives 144.5, which becomes
        // 144.
        return (int) (dpValue * scale + 0.5f);
    }

    /**
     * Returns the default display's width in pixels.
     */
    public static int getScreenWidth(Context context) {
        WindowManager manager = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        Display display = manager.getDefaultDisplay();
        return display.getWidth();
    }


    @Override
    protected void onDraw(Canvas canvas) {
        Log.i("TAG", "onDraw: "+getChildCount());

        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            Log.i("TAG", "onDraw: "+child);

        }

        int dp4 = dpOf48 / 12;
        if (bg2 == null) {
            // The image is scaled to the width minus two 4dp margins, with its height taken from
            // the full width; for example, width 1080 gives 1056 x 540.
            bg2 = Bitmap.createScaledBitmap(bitmap, getWidth() - dp4 * 2, (int) (getWidth() * scale), false);
        }
        canvas.save();
        // Drawn 4dp from the left and 4dp below the 48dp band.
        canvas.drawBitmap(bg2, dp4, dpOf48 + dp4, mPaint);
        canvas.restore();
    }

}
