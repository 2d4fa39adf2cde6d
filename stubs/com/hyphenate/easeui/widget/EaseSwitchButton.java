// Working replacement of the EaseUI chat kit, written from the app's use: an on/off switch drawn
// in code (track and knob). It only shows the state; the app flips it with openSwitch() /
// closeSwitch() from its own click handling.
package com.hyphenate.easeui.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

/**
 * Draws its track and knob in code and ignores XML attributes, whereas EaseUI's switch is a
 * FrameLayout of two images set by its switchOpenImage, switchCloseImage and switchStatus
 * attributes.
 */
public class EaseSwitchButton extends View {
    private static final int COLOR_ON = Color.rgb(76, 217, 100);
    private static final int COLOR_OFF = Color.rgb(204, 204, 204);

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF rect = new RectF();
    private boolean open;

    public EaseSwitchButton(Context context) {
        this(context, null);
    }

    public EaseSwitchButton(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public EaseSwitchButton(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public boolean isSwitchOpen() {
        return open;
    }

    public void openSwitch() {
        open = true;
        invalidate();
    }

    public void closeSwitch() {
        open = false;
        invalidate();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        float density = getResources().getDisplayMetrics().density;
        setMeasuredDimension(resolveSize((int) (52 * density), widthMeasureSpec),
                resolveSize((int) (30 * density), heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float w = getWidth();
        float h = getHeight();
        float r = h / 2f;
        paint.setColor(open ? COLOR_ON : COLOR_OFF);
        rect.set(0, 0, w, h);
        canvas.drawRoundRect(rect, r, r, paint);
        paint.setColor(Color.WHITE);
        float inset = h * 0.08f;
        float cx = open ? w - r : r;
        canvas.drawCircle(cx, r, r - inset, paint);
    }
}
