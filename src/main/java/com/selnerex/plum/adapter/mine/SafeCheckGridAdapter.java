/*
 * Shows each drawable id from the list as a fixed-size square ImageView, building the views in
 * code without a layout file.
 */
package com.selnerex.plum.adapter.mine;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.BaseAdapter;
import android.widget.ImageView;

import com.selnerex.plum.util.DpPxUtils;

import java.util.List;

/**
 * The picture grid of the safety check screen: one square picture per drawable id in the list.
 */
public class SafeCheckGridAdapter extends BaseAdapter {

    private Context context;
    private List<Integer> images;

    public SafeCheckGridAdapter(Context context, List<Integer> images) {
        this.context = context;
        this.images = images;
    }

    @Override
    public int getCount() {
        // A null list reads as empty.
        return images == null ? 0 : images.size();
    }

    @Override
    public Integer getItem(int position) {
        return images.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ImageView imageView;
        if (convertView == null) {
            imageView = new ImageView(context);
            // The same pixel value from 70 dp is used for both width and height, so each cell is
            // square.
            int size = DpPxUtils.dip2px(context, 70);
            // AbsListView params are needed because the list view that calls getView is the parent
            // of these image views.
            imageView.setLayoutParams(new AbsListView.LayoutParams(size, size));
            imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
        } else {
            // A reused view is always an ImageView, because getView only ever builds ImageViews.
            imageView = (ImageView) convertView;
        }
        imageView.setImageResource(getItem(position));
        return imageView;
    }
}
