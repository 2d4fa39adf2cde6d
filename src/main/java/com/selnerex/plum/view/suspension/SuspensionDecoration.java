/*
 * Gives each friend row that starts a new initial a 30 dp top inset, paints that group's title
 * into the gap, and paints a floating title for the first visible row over everything. All three
 * callbacks treat positions as indices into mDatas and compare neighbouring rows' letterOf
 * results, so the list is expected to be sorted by initial; a letter split into two runs would get
 * two titles. letterOf is also what IndexBar uses to build and search its letters.
 */
package com.selnerex.plum.view.suspension;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.support.v7.widget.RecyclerView;
import android.util.TypedValue;
import android.view.View;

import com.selnerex.plum.bean.geek.GeekFriendBean;
import com.selnerex.plum.util.PinYinUtil;

import java.util.List;

/**
 * Letter group titles for the friend list: a title row above the first friend of each initial
 * (the nickname's pinyin first letter, "#" for anything else) and the current group's title kept
 * at the top while scrolling.
 */
public class SuspensionDecoration extends RecyclerView.ItemDecoration {

    private List<GeekFriendBean.FriendBean> mDatas;
    private final int titleHeight;
    private final Paint bgPaint = new Paint();
    private final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Rect bounds = new Rect();

    public SuspensionDecoration(Context context, List<GeekFriendBean.FriendBean> datas) {
        this.mDatas = datas;
        titleHeight = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 30, context.getResources().getDisplayMetrics());
        bgPaint.setColor(0xfff2f2f2);
        textPaint.setColor(0xff999999);
        textPaint.setTextSize(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 14, context.getResources().getDisplayMetrics()));
    }

    public SuspensionDecoration setmDatas(List<GeekFriendBean.FriendBean> datas) {
        this.mDatas = datas;
        return this;
    }

    /** The index letter of a friend: "A".."Z" or "#". */
    static String letterOf(GeekFriendBean.FriendBean bean) {
        String spell = PinYinUtil.converterToFirstSpell(bean.getNickname());
        if (spell.isEmpty()) {
            return "#";
        }
        // Example: a spell starting with 'z' is upper-cased to "Z"; one starting with a digit or
        // any other character falls to "#".
        char c = Character.toUpperCase(spell.charAt(0));
        return c >= 'A' && c <= 'Z' ? String.valueOf(c) : "#";
    }

    private boolean startsGroup(int position) {
        return position == 0 || !letterOf(mDatas.get(position)).equals(letterOf(mDatas.get(position - 1)));
    }

    /**
     * Rejects NO_POSITION (-1), which getChildAdapterPosition returns for views without an adapter
     * position, as well as a null list or positions past its end.
     */
    private boolean valid(int position) {
        return mDatas != null && position >= 0 && position < mDatas.size();
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        int position = parent.getChildAdapterPosition(view);
        // The inset opens the gap that onDraw fills; both use the same test, so titles are painted
        // only where space was made.
        outRect.set(0, valid(position) && startsGroup(position) ? titleHeight : 0, 0, 0);
    }

    @Override
    public void onDraw(Canvas c, RecyclerView parent, RecyclerView.State state) {
        for (int i = 0; i < parent.getChildCount(); i++) {
            View child = parent.getChildAt(i);
            int position = parent.getChildAdapterPosition(child);
            if (valid(position) && startsGroup(position)) {
                RecyclerView.LayoutParams lp = (RecyclerView.LayoutParams) child.getLayoutParams();
                // The title fills the inset directly above the child, from its top-margin edge up
                // by titleHeight.
                int bottom = child.getTop() - lp.topMargin;
                drawTitle(c, parent, bottom - titleHeight, letterOf(mDatas.get(position)));
            }
        }
    }

    @Override
    public void onDrawOver(Canvas c, RecyclerView parent, RecyclerView.State state) {
        if (parent.getChildCount() == 0) {
            return;
        }
        View first = parent.getChildAt(0);
        int position = parent.getChildAdapterPosition(first);
        if (!valid(position)) {
            return;
        }
        int top = parent.getPaddingTop();
        // The next group's title pushes the floating one up.
        if (valid(position + 1) && startsGroup(position + 1) && first.getBottom() < top + titleHeight) {
            // Example: with top 0, titleHeight 90 and the first row's bottom at 60, the title is
            // drawn from -30 to 60, so it slides out as the next group's own title arrives.
            top = first.getBottom() - titleHeight;
        }
        drawTitle(c, parent, top, letterOf(mDatas.get(position)));
    }

    private void drawTitle(Canvas c, RecyclerView parent, int top, String title) {
        c.drawRect(parent.getPaddingLeft(), top, parent.getWidth() - parent.getPaddingRight(), top + titleHeight, bgPaint);
        textPaint.getTextBounds(title, 0, title.length(), bounds);
        // Text starts half a title height from the left; the baseline is the centre plus half the
        // text's bound height, e.g. 90 px titles with 30 px text give top + 60.
        c.drawText(title, parent.getPaddingLeft() + titleHeight / 2f, top + titleHeight / 2f + bounds.height() / 2f, textPaint);
    }
}
