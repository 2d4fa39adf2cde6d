/*
 * Lays a translucent dark layer over the whole activity window and cuts a hole over one target
 * view at a time, with a line of text above or below it. Builder.show adds the view to the
 * window's decor view and records a flag per activity and version so the guide does not show
 * again. It then defers showCurrent until after the view is added. showCurrent works out the hole
 * and the text position for the current hint, and onDraw paints the layer and clears the hole.
 * Each tap advances to the next hint, and the tap on the last hint removes the view.
 */
package com.selnerex.plum.view;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.RectF;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

/**
 * A first-use guide laid over the activity: each hint view is cut out of a dark layer with its
 * text above or below it; a tap goes to the next hint. A Builder made with a version shows the
 * guide only once for that version (kept in the "guide_view" preferences).
 */
public class GuideView extends FrameLayout {

    public enum Direction {TOP, BOTTOM}

    public enum MyShape {RECTANGULAR, CIRCULAR}

    /**
     * One guide step: the view to uncover, its text, the side of the hole the text goes on, and
     * the shape of the hole.
     */
    private static class Hint {
        final View target;
        final String text;
        final Direction direction;
        final MyShape shape;

        Hint(View target, String text, Direction direction, MyShape shape) {
            this.target = target;
            this.text = text;
            this.direction = direction;
            this.shape = shape;
        }
    }

    private final List<Hint> hints;
    /**
     * Index of the hint on screen; once it reaches hints.size(), the view removes itself.
     */
    private int current;
    private final Paint clearPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final TextView textView;
    /**
     * Target bounds in this view's coordinates, written by showCurrent and read by onDraw.
     */
    private final RectF hole = new RectF();

    private GuideView(Context context, List<Hint> hints) {
        super(context);
        this.hints = hints;
        // FrameLayout skips onDraw by default, and the dark layer is painted there.
        setWillNotDraw(false);
        // A software layer gives the view its own bitmap, so the CLEAR mode makes the hole
        // transparent down to the activity instead of painting it black.
        setLayerType(LAYER_TYPE_SOFTWARE, null);
        clearPaint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.CLEAR));
        textView = new TextView(context);
        textView.setTextColor(Color.WHITE);
        textView.setGravity(Gravity.CENTER);
        textView.setTextSize(15);
        addView(textView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // current advances before the check, so with three hints the third tap removes the
                // guide.
                current++;
                if (current >= GuideView.this.hints.size()) {
                    ((ViewGroup) getParent()).removeView(GuideView.this);
                } else {
                    showCurrent();
                }
            }
        });
    }

    private void showCurrent() {
        Hint hint = hints.get(current);
        int[] me = new int[2];
        getLocationInWindow(me);
        int[] loc = new int[2];
        hint.target.getLocationInWindow(loc);
        // Subtracts this view's own window position so that the hole is relative to the overlay,
        // even when the overlay does not start at the window origin.
        float left = loc[0] - me[0];
        float top = loc[1] - me[1];
        hole.set(left, top, left + hint.target.getWidth(), top + hint.target.getHeight());
        textView.setText(hint.text);
        LayoutParams lp = (LayoutParams) textView.getLayoutParams();
        // 16 dp in pixels: 48 px at density 3.
        int margin = (int) (16 * getResources().getDisplayMetrics().density);
        if (hint.direction == Direction.BOTTOM) {
            lp.gravity = Gravity.TOP;
            lp.topMargin = (int) hole.bottom + margin;
        } else {
            lp.gravity = Gravity.TOP;
            // Placing the text above the hole needs its height now, so the text is measured at the
            // full width without waiting for layout. Example: hole top 400, margin 48 and text
            // height 60 give topMargin 292; a hole near the top clamps the margin to 0.
            textView.measure(MeasureSpec.makeMeasureSpec(getWidth(), MeasureSpec.EXACTLY), MeasureSpec.UNSPECIFIED);
            lp.topMargin = Math.max(0, (int) hole.top - margin - textView.getMeasuredHeight());
        }
        textView.setLayoutParams(lp);
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // An alpha of 0xb3 gives about 70% black over the whole view.
        canvas.drawColor(0xb3000000);
        if (current < hints.size()) {
            if (hints.get(current).shape == MyShape.CIRCULAR) {
                // The radius is half the longer side: a 100×40 target gets radius 50, which
                // matches its width.
                canvas.drawCircle(hole.centerX(), hole.centerY(), Math.max(hole.width(), hole.height()) / 2f, clearPaint);
            } else {
                canvas.drawRect(hole, clearPaint);
            }
        }
        // Children draw after onDraw, so the text stays on top of the dark layer.
        super.onDraw(canvas);
    }

    public static class Builder {
        private final Activity activity;
        private final String version;
        private final List<Hint> hints = new ArrayList<>();

        public Builder(Activity activity, String version) {
            this.activity = activity;
            this.version = version;
        }

        /** Adds a hint for target; a null target (not laid out) is skipped. */
        public Builder addHintView(View target, String text, Direction direction, MyShape shape) {
            if (target != null) {
                hints.add(new Hint(target, text, direction, shape));
            }
            return this;
        }

        /** Shows the guide over the activity unless it was already shown for this version. */
        public void show() {
            SharedPreferences sp = activity.getSharedPreferences("guide_view", Context.MODE_PRIVATE);
            // The key is per activity class and version, so a new version string shows the guide
            // again.
            String key = activity.getClass().getName() + "_" + version;
            if (hints.isEmpty() || sp.getBoolean(key, false)) {
                return;
            }
            // The flag is written before the view is added, so the guide counts as shown even if
            // the user leaves at once.
            sp.edit().putBoolean(key, true).apply();
            final GuideView guideView = new GuideView(activity, hints);
            ViewGroup decor = (ViewGroup) activity.getWindow().getDecorView();
            decor.addView(guideView, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.MATCH_PARENT));
            // Deferred so that showCurrent runs after show returns and the overlay has had a
            // chance to be laid out, because it reads getWidth and window locations.
            guideView.post(new Runnable() {
                @Override
                public void run() {
                    guideView.showCurrent();
                }
            });
        }
    }
}
