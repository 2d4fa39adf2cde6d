/*
 * Binds rows of the topic list: avatar, cover image, starter name, participant and like counts,
 * content, title, time, and a like icon drawn beside the like count. A full bind runs through
 * convert. A partial rebind with a Bundle payload updates only the participant count, the like
 * count or the like icon, each chosen by one of the three public keys. Clicks on the avatar and
 * the like count go to the adapter's child click listener. favorToogle rewrites the like view
 * directly, using the item bound most recently.
 */
package com.selnerex.plum.adapter.geek;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.selnerex.plum.R;
import com.selnerex.plum.bean.geek.GeekTopicBean;
import com.selnerex.plum.util.GlideLoadingUtil;
import com.selnerex.plum.util.LogUtil;
import com.selnerex.plum.view.geek.ColorFilterImageView;

import java.util.List;

public class GeekTopicAdapter extends BaseQuickAdapter<GeekTopicBean.DatasBean.ThemeListBean, BaseViewHolder> {
    private boolean mIsLiske = false;

    /**
     * Bundle keys read by the payload path of onBindViewHolder. REPLY_COUNT must hold an int and
     * FAVOR_COUNT a String, matching the getInt and getString calls below.
     */
    public static final String REPLY_COUNT = "reply_count";
    public static final String FAVOR_COUNT = "favor_count";
    public static final String IS_LIKE = "is_like";
    private Context mContext;

    public GeekTopicAdapter(Context context, List<GeekTopicBean.DatasBean.ThemeListBean> geekCommentList) {
        super(R.layout.item_geek_topic, geekCommentList);
        mContext = context;

    }

    @Override
    public void onBindViewHolder(BaseViewHolder holder, int position, List<Object> payloads) {
        // An empty payload list means a full rebind, which the base class finishes in convert.
        // Otherwise only the first payload is read, and it must be a Bundle or the cast throws
        // ClassCastException. Keys other than the three constants are ignored.
        if (payloads.isEmpty()) {
            super.onBindViewHolder(holder, position, payloads);
        } else {
            Bundle bundle = (Bundle) payloads.get(0);
            for (String key : bundle.keySet()) {
                switch (key) {
                    case REPLY_COUNT:
                        holder.setText(R.id.tv_join, "参与人:" + bundle.getInt(key));
                        break;
                    case FAVOR_COUNT:
                        holder.setText(R.id.tv_favor, bundle.getString(key));
                        break;
                    // Only the icon changes here. The like count text stays as it was unless
                    // FAVOR_COUNT is in the same bundle.
                    case IS_LIKE:
                        Drawable drawable = null;
                        if (bundle.getBoolean(key)) {
                            drawable = mContext.getResources().getDrawable(R.drawable.agree_geek_check);
                        } else {
                            drawable = mContext.getResources().getDrawable(R.drawable.agree_geek_normal);
                        }
                        TextView tv = holder.getView(R.id.tv_favor);
                        tv.setCompoundDrawablesWithIntrinsicBounds(drawable, null, null, null);
                        break;
                }
            }
        }
    }

    /**
     * Set on every convert, so it holds whichever item was bound last, which need not be the row
     * at any given position. favorToogle reads its like count.
     */
    GeekTopicBean.DatasBean.ThemeListBean mItem;

    @Override
    protected void convert(BaseViewHolder helper, GeekTopicBean.DatasBean.ThemeListBean item) {
        mItem = item;
        GlideLoadingUtil.loadCropCircle(mContext, (ImageView) helper.getView(R.id.iv_header), item.getMember_avatar(), R.drawable.ease_default_avatar);
        ColorFilterImageView iv = helper.getView(R.id.iv_goods);
        iv.setCanTouchChangeColor(false);
        GlideLoadingUtil.loadImage(mContext, item.getTheme_img(), iv, R.drawable.ease_default_image);
        LogUtil.i("话题内容", item.getTheme_content());
        // Content arrives with escaped line breaks (a backslash followed by n), and these are
        // turned into real newlines. getTheme_content must not return null, or replace throws.
        helper.setText(R.id.tv_name, "发起人:" + item.getMember_name())
                .setText(R.id.tv_join, "参与人:" + item.getTheme_commentcount())
                .setText(R.id.tv_favor, item.getTheme_likecount())
                .setText(R.id.tv_content, item.getTheme_content().replace("\\n", "\n"))
                .setText(R.id.tv_title, "#" + item.getTheme_name() + "#")
                .setText(R.id.geek_topic_time, item.getTheme_addtime_format())
                .addOnClickListener(R.id.iv_header)
                .addOnClickListener(R.id.tv_favor);
        // The like icon is set on every bind because a recycled holder still shows the icon of its
        // previous item.
        Drawable drawable = null;
        TextView tv = helper.getView(R.id.tv_favor);
        if (item.isIs_like()) {
            drawable = mContext.getResources().getDrawable(R.drawable.agree_geek_check);
        } else {
            drawable = mContext.getResources().getDrawable(R.drawable.agree_geek_normal);
        }
        tv.setCompoundDrawablesWithIntrinsicBounds(drawable, null, null, null);

    }

    /**
     * Passing true shows the normal icon and restores mItem's like count; passing false shows the
     * checked icon with fixed text. Both branches write through the textView field, so that field
     * must hold a view before this is called.
     */
    public void favorToogle(boolean islike) {
        if (islike) {
            LogUtil.e("6666666666666666666666666666666");
            LogUtil.e("11111111111111   更新界面未点赞 ");
            Drawable drawable = mContext.getResources().getDrawable(R.drawable.agree_geek_normal);
            textView.setCompoundDrawablesWithIntrinsicBounds(drawable, null, null, null);
            textView.setText(mItem.getTheme_likecount());
        } else {
            LogUtil.e("11111111111111   更新界面已经点赞 ");
            LogUtil.e("888888888888888888888888888888");
            textView.setText("999");
            Drawable drawable = mContext.getResources().getDrawable(R.drawable.agree_geek_check);
            textView.setCompoundDrawablesWithIntrinsicBounds(drawable, null, null, null);
        }
    }

    private TextView textView;
}
