/*
 * Clips the image to a centred circle on every draw. onDraw rebuilds one reusable oval path from
 * the current size, clips the canvas to it, lets the image view draw inside the clip, then
 * restores the canvas so the clip does not reach later drawing.
 */
package com.selnerex.plum.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Path;
import android.graphics.RectF;
import android.support.v7.widget.AppCompatImageView;
import android.util.AttributeSet;

/**
 * An ImageView drawn clipped to a circle (the smaller side's diameter, centred).
 */
public class RoundImageView extends AppCompatImageView {

    private final Path clip = new Path();
    private final RectF rect = new RectF();

    public RoundImageView(Context context) {
        super(context);
    }

    public RoundImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public RoundImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // The radius is half the smaller side. A 200x100 view gives r = 50, so the circle spans x
        // 50 to 150 and y 0 to 100.
        float r = Math.min(getWidth(), getHeight()) / 2f;
        rect.set(getWidth() / 2f - r, getHeight() / 2f - r, getWidth() / 2f + r, getHeight() / 2f + r);
        clip.reset();
        clip.addOval(rect, Path.Direction.CW);
        canvas.save();
        canvas.clipPath(clip);
        super.onDraw(canvas);
        canvas.restore();
    }
}
