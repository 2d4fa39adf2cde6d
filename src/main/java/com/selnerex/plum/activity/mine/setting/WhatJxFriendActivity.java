/*
 * Shows a titled screen with four bundled drawable images stacked in a single-column RecyclerView,
 * each loaded into its row by Glide. The order of the list built in initViews is the order shown
 * on screen.
 */
package com.selnerex.plum.activity.mine.setting;

import android.graphics.BitmapRegionDecoder;
import android.graphics.Rect;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.DisplayMetrics;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.selnerex.plum.R;
import com.selnerex.plum.mvp.base.BaseActivity;

import java.util.ArrayList;
import java.util.List;

public class WhatJxFriendActivity extends BaseActivity {


    @BindView(R.id.spinner_title_more)
    ImageView spinnerTitleMore;
    @BindView(R.id.tv_title_right)
    TextView tvTitleRight;
    @BindView(R.id.tv_title_center)
    TextView tvTitleCenter;
    @BindView(R.id.btn_setting_back)
    Button btnSettingBack;
    @BindView(R.id.view2)
    View view2;
    @BindView(R.id.rcl_image)
    RecyclerView rclImage;
    @BindView(R.id.activity_what_jx_friend)
    LinearLayout activityWhatJxFriend;

    private DisplayMetrics dm;
    private int downY;
    private int imgHeight;
    private BitmapRegionDecoder mDecoder;
    private int screenHeight;
    private int screenWidth;
    private int showHeight;
    private int startY;
    private final Rect mRect = new Rect();

    @Override
    public int getLayoutId() {
        return R.layout.activity_what_jx_friend;
    }

    @Override
    public void initData() {

    }

    @Override
    public void initViews() {
        tvTitleCenter.setText("极友");


        // Drawable resource ids in display order. Adding an id here is enough for a new image to
        // appear, because the adapter takes its data from this list.
        List<Integer> images = new ArrayList<>();
        images.add(R.drawable.jx_friend_1);
        images.add(R.drawable.jx_friend_2);
        images.add(R.drawable.jx_friend_3);
        images.add(R.drawable.jx_friend_4);

        // A grid with a span count of 1 places one item per row, so it behaves like a vertical
        // list.
        rclImage.setLayoutManager(new GridLayoutManager(mContext, 1));
        JxFriendAdapter adapter = new JxFriendAdapter(images);


        rclImage.setAdapter(adapter);
    }

    private void setBitIma() {
    }


    /**
     * Turns each drawable id in its data list into one item_jxfriend row.
     */
    class JxFriendAdapter extends BaseQuickAdapter<Integer, BaseViewHolder> {
        public JxFriendAdapter(List<Integer> data) {
            super(R.layout.item_jxfriend, data);
        }

        @Override
        protected void convert(BaseViewHolder helper, Integer item) {
            // Glide treats an Integer as a resource id, so each row loads its drawable directly
            // into iv_friend. Glide decodes the image off the main thread and replaces any earlier
            // load when a row view is reused.
            Glide.with(mContext).load(item).into((ImageView) helper.getView(R.id.iv_friend));

        }
    }


}
