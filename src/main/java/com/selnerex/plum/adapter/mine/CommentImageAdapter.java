/*
 * Shows the photos picked for a comment as square thumbnails sized to fit five across the screen,
 * and a null entry is drawn as an "add" tile. refreshDataWithDiffUtil diffs the shown list against
 * a new one on the calling thread, dispatches the changes and then swaps mData. MyDiffUtilCallBack
 * matches entries by their big thumbnail path and treats every matched pair as unchanged, so only
 * insertions, removals and moves are reported.
 */
package com.selnerex.plum.adapter.mine;

import android.content.Context;
import android.support.v7.util.DiffUtil;
import android.view.ViewGroup;
import android.widget.ImageView;

import cn.finalteam.rxgalleryfinal.bean.MediaBean;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.selnerex.plum.R;
import com.selnerex.plum.util.BaseDiffUtilCallBack;
import com.selnerex.plum.util.DpPxUtils;

import java.util.List;

/**
 * 评论
 */
public class CommentImageAdapter extends BaseQuickAdapter<MediaBean, BaseViewHolder> {

    private Context context;


    public CommentImageAdapter(Context context, List<MediaBean> data) {
        super(R.layout.item_public_photo, data);
        this.context = context;
    }

    /**
     * 使用diffUtil 刷新数据
     *
     * @param list 本次要更新的数据集合
     */
    public void refreshDataWithDiffUtil(List<MediaBean> list) {
        DiffUtil.DiffResult diffResult = DiffUtil.calculateDiff(new MyDiffUtilCallBack(mData, list));
        diffResult.dispatchUpdatesTo(this);
        mData = list;
    }

    @Override
    protected void convert(BaseViewHolder helper, MediaBean item) {
        ImageView imageView = helper.getView(R.id.iv_comment_photos);
        // The side length is the screen width minus 48dp, split five ways. If 48dp is 144px, a
        // 1080px-wide screen gives (1080 - 144) / 5 = 187px.
        int mPerHeight = (DpPxUtils.getScreenWidth(context) - DpPxUtils.dip2px(context,48)) / 5;
        ViewGroup.LayoutParams layoutParams = imageView.getLayoutParams();
        // The params are written only when the height differs, so a recycled holder already at the
        // right size skips a layout change.
        if (layoutParams.height != mPerHeight) {
            layoutParams.height = mPerHeight;
            layoutParams.width = mPerHeight;
            imageView.setLayoutParams(layoutParams);
        }
        // A null entry is drawn as the add-photo tile instead of being loaded.
        if (item == null) {
            imageView.setImageResource(R.drawable.pic_geek_add);
        } else {
            Glide.with(context).load(item.getOriginalPath()).into(imageView);
        }
    }

    private class MyDiffUtilCallBack extends BaseDiffUtilCallBack<MediaBean> {


        private MyDiffUtilCallBack(List<MediaBean> oldItem, List<MediaBean> newItem) {
            super(oldItem, newItem);
        }

        /**
         * 判断是否是同一个item
         */
        @Override
        public boolean areItemsTheSame(int oldItemPosition, int newItemPosition) {
            MediaBean oldMediaBean = mOldItem.get(oldItemPosition);
            MediaBean newMediaBean = mNewItem.get(newItemPosition);
            // Null and non-null never match. Two nulls match, because the outer condition below is
            // false and the result is true, so the add tile keeps its identity. Two non-null beans
            // match when their big thumbnail paths are equal.
            if ((oldMediaBean == null && newMediaBean != null) || (oldMediaBean != null && newMediaBean == null)) {
                return false;
            }
            return !((oldMediaBean != null || newMediaBean != null) && (!oldMediaBean.getThumbnailBigPath().equals(newMediaBean.getThumbnailBigPath())));
        }

        /**
         * 判断内容是否发送变化
         */
        @Override
        public boolean areContentsTheSame(int oldItemPosition, int newItemPosition) {
            // This always returns true, so a matched entry is never reported as changed and never
            // rebound by the diff.
            return true;
        }

    }
}
