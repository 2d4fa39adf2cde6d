/*
 * Draws two filled sine waves from the phase field. startAnimation runs an endless linear animator
 * from 0 to 2π every two seconds, storing the value in phase and invalidating. onDraw fills each
 * wave with a different alpha, the second shifted a quarter period. The size comes from
 * constructor arguments, which onMeasure offers through resolveSize.
 */
package com.selnerex.plum.view.mine;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.view.View;
import android.view.animation.LinearInterpolator;

/**
 * Two translucent white sine waves moving across a strip of the given size (a decoration under
 * a header); startAnimation() sets them moving.
 */
public class DoubleWaveView extends View {

    private final int viewWidth;
    private final int viewHeight;
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Path path = new Path();
    private float phase;
    private ValueAnimator animator;

    public DoubleWaveView(Context context, int width, int height) {
        super(context);
        this.viewWidth = width;
        this.viewHeight = height;
        paint.setStyle(Paint.Style.FILL);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        setMeasuredDimension(resolveSize(viewWidth, widthMeasureSpec), resolveSize(viewHeight, heightMeasureSpec));
    }

    public void startAnimation() {
        // Cancels an earlier animator so repeated calls do not leave two animators driving phase.
        if (animator != null) {
            animator.cancel();
        }
        animator = ValueAnimator.ofFloat(0f, (float) (2 * Math.PI));
        animator.setDuration(2000);
        animator.setRepeatCount(ValueAnimator.INFINITE);
        animator.setInterpolator(new LinearInterpolator());
        animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                phase = (Float) animation.getAnimatedValue();
                invalidate();
            }
        });
        animator.start();
    }

    @Override
    protected void onDetachedFromWindow() {
        if (animator != null) {
            animator.cancel();
        }
        super.onDetachedFromWindow();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        drawWave(canvas, phase, 0x66ffffff);
        drawWave(canvas, phase + (float) Math.PI / 2, 0x99ffffff);
    }

    private void drawWave(Canvas canvas, float shift, int color) {
        int w = getWidth();
        int h = getHeight();
        // Crest to trough spans half the height, centred on the middle line.
        float amplitude = h / 4f;
        path.reset();
        // The path starts at the bottom-left corner and is closed back along the bottom edge, so
        // the area under the curve is filled.
        path.moveTo(0, h);
        // Samples every 4 px, and 2π*x/w spans one full period across the width. Phase running
        // from 0 to 2π therefore moves the wave by exactly one width, and the loop repeats without
        // a jump.
        for (int x = 0; x <= w; x += 4) {
            float y = (float) (h / 2f + amplitude * Math.sin(2 * Math.PI * x / Math.max(1, w) + shift));
            path.lineTo(x, y);
        }
        path.lineTo(w, h);
        path.close();
        paint.setColor(color);
        canvas.drawPath(path, paint);
    }
}
