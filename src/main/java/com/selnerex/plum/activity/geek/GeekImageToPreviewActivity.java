/*
 * Previews a list of picked images full screen, lets the user delete them one by one, and hands
 * the remaining list back to the caller as the activity result. The caller passes the start index
 * and an ArrayList of MediaBean in the intent. The pager's adapter reads and shrinks that same
 * list, while the indicator text and mPosition track the current page. Every exit path calls the
 * private setResult so the caller gets the list as it stands: the back arrow, a photo tap, the
 * Back key, or deleting the last image.
 */
package com.selnerex.plum.activity.geek;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import cn.finalteam.rxgalleryfinal.bean.MediaBean;

import com.bumptech.glide.Glide;
import com.selnerex.plum.R;
import com.selnerex.plum.view.HackyViewPager;

import java.util.ArrayList;

import uk.co.senab.photoview.PhotoView;
import uk.co.senab.photoview.PhotoViewAttacher;

public class GeekImageToPreviewActivity extends Activity {

    public static final String EXTRA_IMAGE_INDEX = "image_index";
    public static final String EXTRA_IMAGE_URLS = "image_urls";
    public static final String EXTRA_IMAGE_INFO = "image_info";
    private static final String ISLOCKED_ARG = "isLocked";
    private ViewPager mViewPager;
    /**
     * Images being previewed; the adapter reads it and the delete button removes from it, so it is
     * also the list returned under EXTRA_IMAGE_INFO.
     */
    private ArrayList<MediaBean> mDataUrl;
    private TextView mIndicator;
    /**
     * Index of the page on screen, seeded from EXTRA_IMAGE_INDEX and updated by onPageSelected;
     * the delete button removes this index.
     */
    private int mPosition;
    private ImageView ib_top_back;
    private SamplePagerAdapter mAdapter;


    @Override
    public void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);


        setContentView(R.layout.activity_addimagetopreview);
        mViewPager = (HackyViewPager) findViewById(R.id.view_pager);
        mPosition = getIntent().getIntExtra(EXTRA_IMAGE_INDEX, 0);
        // Must be an ArrayList of MediaBean, since getCount reads its size as soon as the adapter
        // is set.
        mDataUrl = (ArrayList<MediaBean>) getIntent().getSerializableExtra(EXTRA_IMAGE_URLS);
        mIndicator = findViewById(R.id.indicator);
        ib_top_back = findViewById(R.id.ib_top_back);

        ImageView ivDel = findViewById(R.id.iv_previewdel);

        mViewPager.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrollStateChanged(int arg0) {
            }

            @Override
            public void onPageScrolled(int arg0, float arg1, int arg2) {
            }

            @Override
            public void onPageSelected(int arg0) {
                CharSequence text = getString(R.string.viewpager_indicator, arg0 + 1, mViewPager.getAdapter()
                        .getCount());
                mIndicator.setText(text);
                mPosition = arg0;
            }

        });
        ivDel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // With one image left, deleting it empties the list and closes the screen,
                // returning an empty list.
                if (mDataUrl.size()==1) {
                    removeImages();
                    // 传值回去
                    setResult();
                    finish();
                } else {
                    // The list is trimmed before notifying so the adapter sees the new count; for
                    // example, three images with page 1 showing leaves two.
                    mAdapter.removeView(mPosition);
                    mAdapter.notifyDataSetChanged();
                }
            }
        });

        ib_top_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                setResult();
                finish();
            }
        });
        mAdapter = new SamplePagerAdapter();
        mViewPager.setAdapter(mAdapter);
        mViewPager.setCurrentItem(mPosition);
        // The indicator is written here as well because onPageSelected only runs on a page change,
        // and opening at index 0 changes nothing.
        CharSequence text = getString(R.string.viewpager_indicator, mPosition + 1, mViewPager.getAdapter().getCount());
        mIndicator.setText(text);
    }

    private boolean isViewPagerActive() {
        return ( mViewPager != null && mViewPager instanceof HackyViewPager );
    }

    @Override
    protected void onSaveInstanceState(@NonNull Bundle outState) {
        if (isViewPagerActive()) {
            // Stores the HackyViewPager's lock state under ISLOCKED_ARG.
            outState.putBoolean(ISLOCKED_ARG, ((HackyViewPager) mViewPager).isLocked());
        }
        super.onSaveInstanceState(outState);
    }

    class SamplePagerAdapter extends PagerAdapter {

        @Override
        public int getCount() {
            return mDataUrl.size();
        }

        @Override
        public View instantiateItem(final ViewGroup container, int position) {
            PhotoView photoView = new PhotoView(container.getContext());
            Glide.with(GeekImageToPreviewActivity.this)
                    .load(mDataUrl.get(position).getThumbnailBigPath())
                    .crossFade()
                    .error(R.drawable.request_default)
                    .into(photoView);
            container.addView(photoView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
            photoView.setOnPhotoTapListener(new PhotoViewAttacher.OnPhotoTapListener() {
                @Override
                public void onPhotoTap(View view, float x, float y) {
                    setResult();
                    finish();
                }

                // A tap outside the photo sets the result before finishing, like a tap on the photo.
                public void onOutsidePhotoTap() {
                    setResult();
                    finish();
                }
            });

            return photoView;
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            container.removeView((View) object);
        }

        @Override
        public boolean isViewFromObject(View view, Object object) {
            return view == object;
        }

        @Override
        public int getItemPosition(Object object) {
            // POSITION_NONE makes every notifyDataSetChanged destroy and rebuild all pages, so a
            // deleted image disappears and the following ones shift into its slot.
            return POSITION_NONE;
        }

        public void removeView(int position) {
            mDataUrl.remove(position);
            CharSequence text = getString(R.string.viewpager_indicator, mPosition + 1, mViewPager.getAdapter()
                    .getCount());
            // The count is read after the removal, so it already reflects the shorter list.
            mIndicator.setText(text);
        }
    }

    private void removeImages() {
        mDataUrl.clear();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_DOWN) {
            // Sets the result on the Back key's down press, so it is in place before Back closes
            // the screen.
            setResult();
        }
        return super.onKeyDown(keyCode, event);
    }

    private void setResult() {
        Intent intent = new Intent();
        // The list is put in as it stands, so deletions made in this screen reach the caller.
        intent.putExtra(EXTRA_IMAGE_INFO, mDataUrl);
        setResult(RESULT_OK, intent);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        setResult();
    }
}
