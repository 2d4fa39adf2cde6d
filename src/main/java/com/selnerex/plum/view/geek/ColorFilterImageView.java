/*
 * An ImageView that tints its drawable light gray while a finger is down and clears the tint on
 * release or cancel, redrawing on the next animation frame each time. The view is its own touch
 * listener and returns false, so the normal touch handling and click listeners still run.
 * setCanTouchChangeColor(false) turns the tint off.
 */
package com.selnerex.plum.view.geek;

import android.content.Context;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.support.v4.view.ViewCompat;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;

public class ColorFilterImageView extends ImageView implements View.OnTouchListener {

    private boolean canTouchChangeColor = true;

    public ColorFilterImageView(Context context) {
        this(context, null);

    }

    public ColorFilterImageView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ColorFilterImageView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init();
    }

    private void init() {
        // Any OnTouchListener set later replaces this one, and the tint then stops.
        setOnTouchListener(this);
    }

    public void setCanTouchChangeColor(boolean flag) {
        this.canTouchChangeColor = flag;
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        // With the tint off, the event goes straight to ImageView's onTouchEvent; if that returns
        // true, dispatch does not call onTouchEvent a second time.
        if (!canTouchChangeColor) {
            return super.onTouchEvent(event);
        }
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                Drawable drawable = getDrawable();
                if (drawable != null) {
                    // MULTIPLY scales each color channel by light gray, so white pixels turn light
                    // gray and dark ones stay dark.
                    drawable.setColorFilter(Color.LTGRAY, PorterDuff.Mode.MULTIPLY);
                    ViewCompat.postInvalidateOnAnimation(this);
                }
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                Drawable drawableUp = getDrawable();
                if (drawableUp != null) {
                    drawableUp.clearColorFilter();
                    ViewCompat.postInvalidateOnAnimation(this);
                }
                break;
            default:
                break;
        }
        // Returning false lets dispatch go on to onTouchEvent, so pressed states and clicks keep
        // working.
        return false;
    }
}
