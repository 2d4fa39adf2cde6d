/*
 * Splits its height into equal slots, one per entry of LETTERS, draws each entry centred in its
 * slot, and highlights the one being touched. onTouchEvent maps the finger's y to a slot index,
 * reports each newly entered slot to the listener, and remembers it in choose, which onDraw reads
 * for the highlight. Any action other than down or move clears the highlight.
 */
package com.selnerex.plum.view.mall;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

/**
 * The letter bar beside the city list ("热门", A to Z); touching or sliding over it reports the
 * letter under the finger to the OnTouchingLetterChangedListener.
 */
public class MyLetterListView extends View {

    public interface OnTouchingLetterChangedListener {
        void onTouchingLetterChanged(String s);
    }

    private static final String[] LETTERS = {"热门", "A", "B", "C", "D", "E", "F", "G", "H", "I", "J", "K", "L",
            "M", "N", "O", "P", "Q", "R", "S", "T", "U", "V", "W", "X", "Y", "Z"};

    private OnTouchingLetterChangedListener listener;
    private int choose = -1;
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public MyLetterListView(Context context) {
        super(context);
    }

    public MyLetterListView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setOnTouchingLetterChangedListener(OnTouchingLetterChangedListener listener) {
        this.listener = listener;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float single = getHeight() * 1f / LETTERS.length;
        // Text is 70% of a slot but never over 12 sp, so a tall bar does not get huge letters.
        paint.setTextSize(Math.min(single * 0.7f, 12 * getResources().getDisplayMetrics().scaledDensity));
        for (int i = 0; i < LETTERS.length; i++) {
            paint.setColor(i == choose ? 0xffff4a4a : 0xff666666);
            float x = getWidth() / 2f - paint.measureText(LETTERS[i]) / 2f;
            // The baseline sits three quarters of the way down slot i.
            canvas.drawText(LETTERS[i], x, single * i + single * 0.75f, paint);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // A touch at y = 150 on a 270 px view maps to 150/270*27 = 15, the slot of "O". A y below
        // the bottom gives 27 or more, which the range check rejects.
        int index = (int) (event.getY() / getHeight() * LETTERS.length);
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
            case MotionEvent.ACTION_MOVE:
                // Repeating the same slot is ignored, so the listener hears each letter once per
                // pass over it.
                if (index != choose && index >= 0 && index < LETTERS.length) {
                    choose = index;
                    if (listener != null) {
                        listener.onTouchingLetterChanged(LETTERS[index]);
                    }
                    invalidate();
                }
                return true;
            default:
                choose = -1;
                invalidate();
                return true;
        }
    }
}
