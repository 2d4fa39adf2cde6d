/*
 * A ViewPager that shrinks side pages through ScalePageTransformer and keeps every page loaded
 * once setNewPage is given the page count.
 */
package com.selnerex.plum.view.mall;

import android.content.Context;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;

import com.selnerex.plum.listenner.ScalePageTransformer;

import java.lang.reflect.Field;

/**
 * 描 述：配合ScalePageTransformer，实现缩放效果
 */

public class ScaleViewPager extends ViewPager {
    private static final float SCALE = 0.82f;

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        try {
            // Clears ViewPager's private mFirstLayout flag after each attach, so the next layout
            // is not treated as a first layout. Any reflection failure is printed and ignored.
            Field mFirstLayout = ViewPager.class.getDeclaredField("mFirstLayout");
            mFirstLayout.setAccessible(true);
            mFirstLayout.set(this, false);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public ScaleViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOverScrollMode(OVER_SCROLL_NEVER);
        setPageTransformer(true, new ScalePageTransformer());
        setOffscreenPageLimit(3);
    }

    /**
     * 数据在背后已经更改了，我们要做的就是刷新使其重设view
     */
    public void setNewPage(final int pageCount) {
        // The limit is the count minus one so every page stays loaded; for 5 pages it is 4.
        setOffscreenPageLimit(pageCount - 1);
        //非当前的页面缩小
        for (int i = 0; i < getChildCount(); i++) {
            if (i != getCurrentItem()) {
                getChildAt(i).setScaleX(SCALE);
                getChildAt(i).setScaleY(SCALE);
            }
        }
    }
}
