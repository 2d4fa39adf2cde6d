/*
 * Draws a column of index letters and turns touches on it into scrolls of the friend list. The
 * letter list is rebuilt when the data or the real-index flag is set, and it drives both drawing
 * and hit-testing, which split the view's height into equal slots, one per letter. A touch shows
 * the slot's letter in the pop-up text view, if one is set, and scrolls to the first friend whose
 * SuspensionDecoration.letterOf matches. The list's adapter positions must therefore be the
 * indices of mSourceDatas.
 */
package com.selnerex.plum.view.suspension;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.support.v7.widget.LinearLayoutManager;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import com.selnerex.plum.bean.geek.GeekFriendBean;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * The letter index beside the friend list. Touching a letter shows it in the pressed-text view
 * and scrolls the list's layout manager to the first friend with that initial. With
 * setNeedRealIndex(true) only the initials present in the data are listed, otherwise A-Z and #.
 */
public class IndexBar extends View {

    private static final String[] ALL = {"A", "B", "C", "D", "E", "F", "G", "H", "I", "J", "K", "L", "M",
            "N", "O", "P", "Q", "R", "S", "T", "U", "V", "W", "X", "Y", "Z", "#"};

    private List<String> indexes = new ArrayList<>(Arrays.asList(ALL));
    private boolean needRealIndex;
    private TextView mPressedShowTextView;
    private LinearLayoutManager mLayoutManager;
    /**
     * Held by reference, and only the two setters recompute the letters, so later edits to this
     * list reach scrolling but not the drawn letters until a setter runs again.
     */
    private List<GeekFriendBean.FriendBean> mSourceDatas;
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public IndexBar(Context context) {
        super(context);
    }

    public IndexBar(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public IndexBar setmPressedShowTextView(TextView textView) {
        this.mPressedShowTextView = textView;
        return this;
    }

    public IndexBar setNeedRealIndex(boolean needRealIndex) {
        this.needRealIndex = needRealIndex;
        updateIndexes();
        return this;
    }

    public IndexBar setmLayoutManager(LinearLayoutManager layoutManager) {
        this.mLayoutManager = layoutManager;
        return this;
    }

    public IndexBar setmSourceDatas(List<GeekFriendBean.FriendBean> datas) {
        this.mSourceDatas = datas;
        updateIndexes();
        return this;
    }

    /**
     * Walks ALL and adds each letter once, at the first friend that has it, so the result has no
     * duplicates and keeps the A..Z, # order whatever the data's order; an empty list gives no
     * letters, which makes drawing and touches do nothing.
     */
    private void updateIndexes() {
        if (!needRealIndex || mSourceDatas == null) {
            indexes = new ArrayList<>(Arrays.asList(ALL));
        } else {
            List<String> present = new ArrayList<>();
            for (String letter : ALL) {
                for (GeekFriendBean.FriendBean bean : mSourceDatas) {
                    if (letter.equals(SuspensionDecoration.letterOf(bean))) {
                        present.add(letter);
                        break;
                    }
                }
            }
            indexes = present;
        }
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (indexes.isEmpty()) {
            return;
        }
        // Example: 540 px high with 27 letters gives 20 px slots, a text size of min(14, 12 sp),
        // and letter i's baseline at 20 * i + 15.
        float single = getHeight() * 1f / indexes.size();
        paint.setColor(0xff666666);
        paint.setTextSize(Math.min(single * 0.7f, 12 * getResources().getDisplayMetrics().scaledDensity));
        for (int i = 0; i < indexes.size(); i++) {
            String s = indexes.get(i);
            canvas.drawText(s, getWidth() / 2f - paint.measureText(s) / 2f, single * i + single * 0.75f, paint);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (indexes.isEmpty()) {
            return true;
        }
        // Every event is consumed, so the view keeps getting the gesture's MOVE and UP events.
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
            case MotionEvent.ACTION_MOVE:
                // Example: with 540 px and 27 letters, y = 100 gives 100 / 540 * 27 = 5, the sixth
                // letter; the clamp keeps drags above or below the view on the first or last
                // letter.
                int index = (int) (event.getY() / getHeight() * indexes.size());
                index = Math.max(0, Math.min(index, indexes.size() - 1));
                String letter = indexes.get(index);
                if (mPressedShowTextView != null) {
                    mPressedShowTextView.setVisibility(VISIBLE);
                    mPressedShowTextView.setText(letter);
                }
                scrollTo(letter);
                return true;
            // UP, CANCEL and any other action hide the pop-up.
            default:
                if (mPressedShowTextView != null) {
                    mPressedShowTextView.setVisibility(GONE);
                }
                return true;
        }
    }

    private void scrollTo(String letter) {
        if (mLayoutManager == null || mSourceDatas == null) {
            return;
        }
        // The data index is used as the adapter position; a letter with no friend, possible with
        // the full A-Z list, leaves the list where it is.
        for (int i = 0; i < mSourceDatas.size(); i++) {
            if (letter.equals(SuspensionDecoration.letterOf(mSourceDatas.get(i)))) {
                mLayoutManager.scrollToPositionWithOffset(i, 0);
                return;
            }
        }
    }
}
