/*
 * Shows comment photo URLs, loading each into the row's image view with Glide and giving every row
 * a fixed 100dp square size.
 */
package com.selnerex.plum.adapter.mine;

import android.content.Context;
import android.view.WindowManager;
import android.widget.AbsListView;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.selnerex.plum.R;
import com.selnerex.plum.util.DpPxUtils;

import java.util.List;

/**
 * 评论
 */
public class ItemImageAdapter extends BaseQuickAdapter<String, BaseViewHolder> {

    private Context context;

    public ItemImageAdapter(Context context, List<String> data) {
        super(R.layout.item_comment_photo, data);
        this.context = context;
    }

    @Override
    protected void convert(BaseViewHolder helper, String item) {
        WindowManager wm = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        int i = (wm.getDefaultDisplay().getWidth() - 20) / 3;
        int height = DpPxUtils.dip2px(context, 100);
        // New AbsListView.LayoutParams replace the row's params on every bind, so the row is a
        // 100dp square whatever the layout file sets.
        helper.itemView.setLayoutParams(new AbsListView.LayoutParams(height, height));
        Glide.with(context).load(item).into((ImageView) helper.getView(R.id.iv_comment_photos));
    }
}
