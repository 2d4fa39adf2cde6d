/*
 * Reads the image URL list and start index from the intent and shows one zoomable PhotoView per
 * URL in a ViewPager, with a text indicator that follows paging. The adapter builds each page on
 * demand, loads its image with Glide and finishes on a photo tap. A missing list becomes empty,
 * giving a pager with no pages.
 */
package com.selnerex.plum.activity.geek;

import android.app.Activity;
import android.os.Bundle;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.selnerex.plum.R;

import java.util.ArrayList;

import uk.co.senab.photoview.PhotoView;
import uk.co.senab.photoview.PhotoViewAttacher;

/**
 * Full-screen, zoomable view of a topic's nine-grid images ("urlList"), opened at the tapped one
 * ("position"); a tap on the picture closes it.
 */
public class ImageScaleActivity extends Activity {

    private ViewPager mViewPager;
    private TextView mIndicator;
    private ArrayList<String> mUrlList;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_image_scale);
        mUrlList = getIntent().getStringArrayListExtra("urlList");
        if (mUrlList == null) {
            mUrlList = new ArrayList<>();
        }
        int position = getIntent().getIntExtra("position", 0);
        mViewPager = findViewById(R.id.view_pager);
        mIndicator = findViewById(R.id.indicator);
        mViewPager.setAdapter(new ImagePagerAdapter());
        mViewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                showIndicator(position);
            }
        });
        // ViewPager clamps the index to the page range: position 5 with three URLs selects page 2,
        // so the indicator below reads the current item rather than the raw extra.
        mViewPager.setCurrentItem(position);
        showIndicator(mViewPager.getCurrentItem());
    }

    private void showIndicator(int position) {
        // Passes a 1-based page number and the total: page index 2 of three URLs gives 3 and 3.
        mIndicator.setText(getString(R.string.viewpager_indicator, position + 1, mUrlList.size()));
    }

    class ImagePagerAdapter extends PagerAdapter {

        @Override
        public int getCount() {
            return mUrlList.size();
        }

        @Override
        public View instantiateItem(ViewGroup container, int position) {
            PhotoView photoView = new PhotoView(container.getContext());
            // Glide.with(activity) ties the request to this activity's lifecycle; a failed load
            // shows the request_default drawable.
            Glide.with(ImageScaleActivity.this)
                    .load(mUrlList.get(position))
                    .error(R.drawable.request_default)
                    .into(photoView);
            container.addView(photoView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
            photoView.setOnPhotoTapListener(new PhotoViewAttacher.OnPhotoTapListener() {
                @Override
                public void onPhotoTap(View view, float x, float y) {
                    finish();
                }
            });
            return photoView;
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            // The object is the PhotoView returned by instantiateItem, so it can be removed
            // directly.
            container.removeView((View) object);
        }

        @Override
        public boolean isViewFromObject(View view, Object object) {
            // The identity check works because instantiateItem returns the page view itself as its
            // key.
            return view == object;
        }
    }
}
