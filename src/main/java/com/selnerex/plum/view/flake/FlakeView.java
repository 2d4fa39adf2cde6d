/*
 * Animates COUNT circles falling down the view. A repeating one-second animator serves only as a
 * frame clock: each update calls step, which moves every circle by its speed times the elapsed
 * time and invalidates so onDraw paints them. Nothing moves until resume starts the animator.
 * Positions live in four parallel arrays indexed by circle. They are seeded on the first step with
 * a non-zero size, scattered over the whole view, and a circle that falls past the bottom is
 * re-seeded just above the top.
 */
package com.selnerex.plum.view.flake;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.view.View;
import android.view.animation.LinearInterpolator;

import java.util.Random;

/**
 * Falling gold "flakes" (coins) drawn over the view; they fall at their own speeds and come
 * back at the top. pause() stops the fall and resume() continues it.
 */
public class FlakeView extends View {

    private static final int COUNT = 20;

    private final float[] x = new float[COUNT];
    private final float[] y = new float[COUNT];
    private final float[] speed = new float[COUNT];
    private final float[] radius = new float[COUNT];
    private final Random random = new Random();
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final ValueAnimator animator;
    private long lastFrame;
    private boolean seeded;

    public FlakeView(Context context) {
        super(context);
        paint.setColor(0xffffc107);
        animator = ValueAnimator.ofFloat(0f, 1f);
        animator.setRepeatCount(ValueAnimator.INFINITE);
        animator.setDuration(1000);
        animator.setInterpolator(new LinearInterpolator());
        animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                step();
            }
        });
    }

    private void seed(int i, boolean anywhere) {
        float density = getResources().getDisplayMetrics().density;
        // Radius is 4 to 9 dp and speed is 60 to 179 dp per second, since nextInt(n) returns 0 to
        // n-1.
        radius[i] = (4 + random.nextInt(6)) * density;
        x[i] = random.nextFloat() * Math.max(1, getWidth());
        // With anywhere set, a circle is placed over the full height for the first frame;
        // otherwise it starts at -radius, wholly above the top edge.
        y[i] = anywhere ? random.nextFloat() * Math.max(1, getHeight()) : -radius[i];
        speed[i] = (60 + random.nextInt(120)) * density;
    }

    private void step() {
        long now = System.currentTimeMillis();
        // The first frame after resume has lastFrame 0, so it moves nothing rather than jumping by
        // the time spent paused.
        float seconds = lastFrame == 0 ? 0 : (now - lastFrame) / 1000f;
        lastFrame = now;
        if (getWidth() == 0 || getHeight() == 0) {
            return;
        }
        if (!seeded) {
            for (int i = 0; i < COUNT; i++) {
                seed(i, true);
            }
            seeded = true;
        }
        for (int i = 0; i < COUNT; i++) {
            y[i] += speed[i] * seconds;
            if (y[i] - radius[i] > getHeight()) {
                seed(i, false);
            }
        }
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (!seeded) {
            return;
        }
        for (int i = 0; i < COUNT; i++) {
            canvas.drawCircle(x[i], y[i], radius[i], paint);
        }
    }

    public void pause() {
        animator.cancel();
    }

    public void resume() {
        lastFrame = 0;
        animator.start();
    }

    @Override
    protected void onDetachedFromWindow() {
        animator.cancel();
        super.onDetachedFromWindow();
    }
}
