/*
 * Changes the gesture password kept in shared preferences. A touch listener on the glGesture grid
 * records the index of each child the finger passes over, in order, as a string of digits; when
 * the finger lifts, onGestureDrawn acts on that string according to step. If a gesture is already
 * saved, step starts at STEP_VERIFY and the saved string must be redrawn; STEP_NEW then remembers
 * a drawing in firstGesture, and STEP_CONFIRM saves it only if the next drawing is identical, then
 * closes the screen. A drawing shorter than MIN_POINTS is rejected at any step without changing
 * it.
 */
package com.selnerex.plum.activity.merchant;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Rect;
import android.view.MotionEvent;
import android.view.View;
import android.widget.GridLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.selnerex.plum.R;
import com.selnerex.plum.common.Constant;
import com.selnerex.plum.mvp.base.BaseActivity;
import com.selnerex.plum.util.SpUtil;

/**
 * 修改手势密码: the user first draws the saved gesture (when one exists), then draws the new one
 * twice; the points are a 3x3 grid and the gesture is the order of the points touched.
 */
public class GestureVerifyActivity extends BaseActivity {

    /**
     * Preference file and key under which the gesture digit string is stored.
     */
    private static final String SP_NAME = "gesture";
    private static final String SP_KEY = "gesture_password";
    /** A gesture must join at least this many points. */
    private static final int MIN_POINTS = 4;
    /**
     * Values of step; onGestureDrawn moves between them, and a failed verify or too-short drawing
     * leaves step unchanged.
     */
    private static final int STEP_VERIFY = 0;
    private static final int STEP_NEW = 1;
    private static final int STEP_CONFIRM = 2;

    @BindView(R.id.tv_title_center)
    TextView tvTitleCenter;
    @BindView(R.id.tv_gesture_tip)
    TextView tvGestureTip;
    @BindView(R.id.gl_gesture)
    GridLayout glGesture;

    private SpUtil spUtil;
    private int step;
    /**
     * The drawing from STEP_NEW, kept until STEP_CONFIRM compares the repeat against it.
     */
    private String firstGesture;
    /**
     * Child indexes touched during the current stroke, one digit each; passing over children 0, 1,
     * 2 and 5 gives "0125". It is emptied on every ACTION_DOWN.
     */
    private final StringBuilder gesture = new StringBuilder();

    @Override
    public int getLayoutId() {
        return R.layout.activity_gesture_verify;
    }

    @Override
    public void initViews() {
        tvTitleCenter.setText("修改手势密码");
        spUtil = SpUtil.init(this, SP_NAME, Context.MODE_PRIVATE);
        // A null value means nothing has been saved yet, so verification is skipped and the user
        // draws a new gesture straight away.
        if (spUtil.getString(SP_KEY) != null) {
            setStep(STEP_VERIFY, "请绘制原手势密码");
        } else {
            setStep(STEP_NEW, "请绘制新手势密码");
        }
        glGesture.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                switch (event.getAction()) {
                    case MotionEvent.ACTION_DOWN:
                        // A new stroke starts empty and repaints every point normal, which also
                        // clears red marks left by showWrong.
                        gesture.setLength(0);
                        showPoints(Constant.POINT_STATE_NORMAL);
                        touchPoint(event);
                        break;
                    case MotionEvent.ACTION_MOVE:
                        touchPoint(event);
                        break;
                    case MotionEvent.ACTION_UP:
                        onGestureDrawn(gesture.toString());
                        break;
                }
                // Returning true for every event, including the first ACTION_DOWN, keeps the grid
                // receiving the MOVE and UP events of the same stroke.
                return true;
            }
        });
    }

    @Override
    public void initData() {

    }

    /** Adds the point under the finger to the gesture, once. */
    private void touchPoint(MotionEvent event) {
        // getHitRect gives each child's bounds in the grid's coordinates, the same space as the
        // event's x and y, since the listener sits on the grid.
        Rect rect = new Rect();
        for (int i = 0; i < glGesture.getChildCount(); i++) {
            View point = glGesture.getChildAt(i);
            point.getHitRect(rect);
            if (rect.contains((int) event.getX(), (int) event.getY())) {
                String index = String.valueOf(i);
                // The indexOf test adds a point only once: moving over 0, then 1, then 0 again
                // still gives "01".
                if (gesture.indexOf(index) < 0) {
                    gesture.append(index);
                    setPointState(point, Constant.POINT_STATE_SELECTED);
                }
                return;
            }
        }
    }

    private void onGestureDrawn(String drawn) {
        // For example "012" has length 3, below 4, so it is marked wrong and the same step is
        // retried.
        if (drawn.length() < MIN_POINTS) {
            showWrong("至少连接" + MIN_POINTS + "个点,请重新绘制");
            return;
        }
        switch (step) {
            case STEP_VERIFY:
                // The drawing must equal the saved string exactly, point order included.
                if (drawn.equals(spUtil.getString(SP_KEY))) {
                    setStep(STEP_NEW, "请绘制新手势密码");
                } else {
                    showWrong("手势密码错误,请重新绘制");
                }
                break;
            case STEP_NEW:
                firstGesture = drawn;
                setStep(STEP_CONFIRM, "请再次绘制手势密码");
                break;
            case STEP_CONFIRM:
                if (drawn.equals(firstGesture)) {
                    spUtil.put(SP_KEY, drawn);
                    toast("手势密码设置成功");
                    finish();
                } else {
                    // A mismatch drops the first drawing and returns to STEP_NEW; step is set
                    // directly rather than through setStep, so the red tip and red points stay
                    // until the next touch.
                    firstGesture = null;
                    showWrong("两次绘制不一致,请重新绘制新手势密码");
                    step = STEP_NEW;
                }
                break;
        }
    }

    /**
     * Every step change resets the tip colour to grey and clears all point colours.
     */
    private void setStep(int step, String tip) {
        this.step = step;
        tvGestureTip.setText(tip);
        tvGestureTip.setTextColor(Color.DKGRAY);
        showPoints(Constant.POINT_STATE_NORMAL);
    }

    /** Marks the drawn points wrong; the next touch clears them. */
    private void showWrong(String tip) {
        tvGestureTip.setText(tip);
        tvGestureTip.setTextColor(Color.RED);
        for (int i = 0; i < gesture.length(); i++) {
            // Turns each digit back into a child index, e.g. '3' - '0' gives 3; this depends on
            // each index being one digit, so the grid can hold at most ten points.
            setPointState(glGesture.getChildAt(gesture.charAt(i) - '0'), Constant.POINT_STATE_WRONG);
        }
    }

    private void showPoints(int state) {
        for (int i = 0; i < glGesture.getChildCount(); i++) {
            setPointState(glGesture.getChildAt(i), state);
        }
    }

    /**
     * Paints a point by state: selected, wrong, or any other value as normal grey.
     */
    private void setPointState(View point, int state) {
        if (state == Constant.POINT_STATE_SELECTED) {
            point.setBackgroundColor(Color.parseColor("#f8ae4e"));
        } else if (state == Constant.POINT_STATE_WRONG) {
            point.setBackgroundColor(Color.RED);
        } else {
            point.setBackgroundColor(Color.LTGRAY);
        }
    }

    @OnClick(R.id.btn_setting_back)
    public void onClick(View view) {
        finish();
    }
}
