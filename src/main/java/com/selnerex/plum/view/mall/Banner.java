/*
 * Shows a list of image URLs as pages of an inner ViewPager, with a row of dots over its bottom
 * edge. The images list is the single data source: setImageList and refresh copy into it and call
 * notifyImages, which refreshes the adapter and rebuilds the dots. The turn runnable, on a
 * main-looper handler, advances one page every INTERVAL and reposts itself only while running is
 * set and there are at least two images. Page changes, whether by hand or by the timer, reach
 * updateDots through the page listener.
 */
package com.selnerex.plum.view.mall;

import android.content.Context;
import android.graphics.drawable.GradientDrawable;
import android.os.Handler;
import android.os.Looper;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.bumptech.glide.Glide;
import com.selnerex.plum.R;

import java.util.ArrayList;
import java.util.List;

/**
 * Image carousel: a pager of images loaded by URL with Glide, dots at the bottom and automatic
 * turning every three seconds between start() and stop(). Usage: setImageList(urls).start(),
 * refresh(urls) for new data; setBannerPlaceHolder() shows the place-holder image until then;
 * setTypeFrom(1) (the home pop-up) shows whole images instead of cropping them.
 */
public class Banner extends FrameLayout {

    public interface OnBannerItemClickListener {
        void onClick(int position);
    }

    private static final long INTERVAL = 3000;

    private final ViewPager viewPager;
    private final LinearLayout dots;
    private final List<String> images = new ArrayList<>();
    private final Handler handler = new Handler(Looper.getMainLooper());
    private OnBannerItemClickListener listener;
    /**
     * Makes the adapter report one page while the list is empty, so the place-holder can show;
     * without it an empty list gives zero pages.
     */
    private boolean placeHolder;
    private boolean running;
    private int typeFrom;

    private final Runnable turn = new Runnable() {
        @Override
        public void run() {
            if (running && images.size() > 1) {
                // Wraps to the first page after the last: with three images, item 2 goes to
                // (2+1)%3 = 0.
                viewPager.setCurrentItem((viewPager.getCurrentItem() + 1) % images.size(), true);
                // Reposting from inside the runnable keeps the cycle going. Once running is false
                // or fewer than two images remain, the chain ends, and only start, or refresh
                // while running, begins it again.
                handler.postDelayed(this, INTERVAL);
            }
        }
    };

    public Banner(Context context) {
        this(context, null);
    }

    public Banner(Context context, AttributeSet attrs) {
        super(context, attrs);
        viewPager = new ViewPager(context);
        addView(viewPager, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        dots = new LinearLayout(context);
        dots.setOrientation(LinearLayout.HORIZONTAL);
        LayoutParams lp = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT,
                Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL);
        lp.bottomMargin = dp(8);
        addView(dots, lp);
        viewPager.setAdapter(new ImageAdapter());
        viewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                updateDots(position);
            }
        });
    }

    public void setOnBannerItemClickListener(OnBannerItemClickListener listener) {
        this.listener = listener;
    }

    /** 1: the images are shown whole (fit centre); otherwise they fill the banner (centre crop). */
    public void setTypeFrom(int typeFrom) {
        this.typeFrom = typeFrom;
    }

    /** Shows the place-holder image while there are no images yet. */
    public void setBannerPlaceHolder() {
        placeHolder = true;
        notifyImages();
    }

    public Banner setImageList(List<String> imageList) {
        // The list's elements are copied into images, so later changes to the caller's list do not
        // reach the pager; null is treated as empty.
        images.clear();
        if (imageList != null) {
            images.addAll(imageList);
        }
        notifyImages();
        return this;
    }

    /** Replaces the images and keeps turning if it was. */
    public void refresh(List<String> imageList) {
        setImageList(imageList);
        // Jumps back to the first page without animation. When turning, it also restarts the delay
        // so the new first image stays up a full interval.
        viewPager.setCurrentItem(0, false);
        if (running) {
            handler.removeCallbacks(turn);
            handler.postDelayed(turn, INTERVAL);
        }
    }

    public void start() {
        // Removing first keeps repeated start calls from queueing several turn chains, which would
        // turn pages faster.
        handler.removeCallbacks(turn);
        running = true;
        handler.postDelayed(turn, INTERVAL);
    }

    public void stop() {
        running = false;
        handler.removeCallbacks(turn);
    }

    @Override
    protected void onDetachedFromWindow() {
        // Removes the pending turn so the handler no longer posts for a detached view; running
        // keeps its value.
        handler.removeCallbacks(turn);
        super.onDetachedFromWindow();
    }

    private void notifyImages() {
        viewPager.getAdapter().notifyDataSetChanged();
        dots.removeAllViews();
        // A single image gets no dots, matching turn, which never moves with fewer than two
        // images.
        if (images.size() > 1) {
            for (int i = 0; i < images.size(); i++) {
                View dot = new View(getContext());
                LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(dp(6), dp(6));
                lp.leftMargin = lp.rightMargin = dp(3);
                dots.addView(dot, lp);
            }
        }
        // Colours the new dots right away, since onPageSelected fires only when the page changes.
        updateDots(viewPager.getCurrentItem());
    }

    private void updateDots(int selected) {
        for (int i = 0; i < dots.getChildCount(); i++) {
            GradientDrawable shape = new GradientDrawable();
            shape.setShape(GradientDrawable.OVAL);
            shape.setColor(i == selected ? 0xffffffff : 0x80ffffff);
            dots.getChildAt(i).setBackground(shape);
        }
    }

    private int dp(float value) {
        // Adds 0.5 before truncating to round to the nearest pixel: at density 1.5, 3 dp gives 4.5
        // + 0.5 = 5 px.
        return (int) (value * getResources().getDisplayMetrics().density + 0.5f);
    }

    private class ImageAdapter extends PagerAdapter {

        @Override
        public int getCount() {
            return images.isEmpty() && placeHolder ? 1 : images.size();
        }

        @Override
        public boolean isViewFromObject(View view, Object object) {
            return view == object;
        }

        @Override
        public int getItemPosition(Object object) {
            // POSITION_NONE makes notifyDataSetChanged destroy and recreate every page, so a new
            // list or the place-holder flag takes effect on pages already shown.
            return POSITION_NONE;
        }

        @Override
        public Object instantiateItem(ViewGroup container, final int position) {
            ImageView imageView = new ImageView(container.getContext());
            imageView.setScaleType(typeFrom == 1 ? ImageView.ScaleType.FIT_CENTER : ImageView.ScaleType.CENTER_CROP);
            // An empty list here means the single place-holder page, which gets no click listener.
            if (images.isEmpty()) {
                imageView.setImageResource(R.drawable.place_holder_image);
            } else {
                Glide.with(container.getContext()).load(images.get(position))
                        .placeholder(R.drawable.place_holder_image).into(imageView);
                imageView.setOnClickListener(new OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (listener != null) {
                            // position is the page index, which equals the index into the list
                            // given to setImageList.
                            listener.onClick(position);
                        }
                    }
                });
            }
            container.addView(imageView, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.MATCH_PARENT));
            return imageView;
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            container.removeView((View) object);
        }
    }
}
