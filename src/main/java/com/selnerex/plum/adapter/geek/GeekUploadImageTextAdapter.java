/*
 * Shows images picked for upload in a grid of square cells, three per row, and draws a null entry
 * as an add-image placeholder. The list is replaced through refreshDataWithDiffUtil. It compares
 * the old and new lists by thumbnail path and sends only insertions, removals and moves to the
 * RecyclerView.
 */
package com.selnerex.plum.adapter.geek;

import android.content.Context;
import android.support.v7.util.DiffUtil;
import android.view.ViewGroup;
import android.widget.ImageView;

import cn.finalteam.rxgalleryfinal.bean.MediaBean;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.selnerex.plum.R;
import com.selnerex.plum.util.BaseDiffUtilCallBack;
import com.selnerex.plum.util.DpPxUtils;
import com.selnerex.plum.util.GalleryFinalUtil;

import java.util.List;

public class GeekUploadImageTextAdapter extends BaseQuickAdapter<MediaBean, BaseViewHolder> {
    /**
     * Cell height in pixels, set equal to the computed cell width so each cell is square.
     */
    private int mPerHeight;
    private Context mContext;

    public GeekUploadImageTextAdapter(Context context, List<MediaBean> data) {
        super(R.layout.item_geeknineimageupload, data);
        mContext = context;

        // three square cells per row across the screen width
        int perWidth = (DpPxUtils.getScreenWidth(context) - DpPxUtils.dip2px(context, 48)) / 3;

        // Example: on a 1080px-wide screen where 48dp converts to 144px, each cell is (1080 - 144)
        // / 3 = 312px. Integer division drops any remainder.
        mPerHeight = perWidth;
    }

    /**
     * Diffs against the current mData before replacing it, so the callback sees the old list. The
     * new list is kept by reference.
     */
    public void refreshDataWithDiffUtil(List<MediaBean> list) {
        DiffUtil.DiffResult diffResult = DiffUtil.calculateDiff(new MyDiffUtilCallBack(this.mData, list));
        diffResult.dispatchUpdatesTo(this);
        this.mData = list;
    }

    @Override
    protected void convert(BaseViewHolder helper, MediaBean item) {
        ImageView imageView = helper.getView(R.id.item_grid_image);
        ViewGroup.LayoutParams layoutParams = imageView.getLayoutParams();
        // Height is written only when it differs, because setLayoutParams requests a new layout
        // pass.
        if (layoutParams.height != mPerHeight) {
            layoutParams.height = mPerHeight;
            imageView.setLayoutParams(layoutParams);
        }
        // A null entry is the add-image slot, not a picked image.
        if (item == null) {
            imageView.setImageResource(R.drawable.pic_geek_add);
        } else {
            GalleryFinalUtil.displayImageGlide(mContext, item.getThumbnailBigPath(), imageView);

        }
    }

    private class MyDiffUtilCallBack extends BaseDiffUtilCallBack<MediaBean> {


        private MyDiffUtilCallBack(List<MediaBean> oldItem, List<MediaBean> newItem) {
            super(oldItem, newItem);
        }

        @Override
        public boolean areItemsTheSame(int oldItemPosition, int newItemPosition) {
            MediaBean oldMediaBean = mOldItem.get(oldItemPosition);
            MediaBean newMediaBean = mNewItem.get(newItemPosition);
            // Null marks the add slot. A null entry and a non-null entry are different items, two
            // nulls are the same item, and two images match when their large thumbnail paths are
            // equal.
            if ((oldMediaBean == null && newMediaBean != null) || (oldMediaBean != null && newMediaBean == null)) {
                return false;
            } else if (oldMediaBean == null && newMediaBean == null) {
                return true;
            } else {
                return oldMediaBean.getThumbnailBigPath().equals(newMediaBean.getThumbnailBigPath());
            }
        }

        @Override
        public boolean areContentsTheSame(int oldItemPosition, int newItemPosition) {
            // Returning true means matched items are never reported as changed, so only structural
            // changes reach the adapter.
            return true;
        }
    }


}
