/*
 * Binds replies on a topic detail page: avatar, name, time, reply text, like count with a liked or
 * normal icon, comment count, and a nine-image grid scaled from the reported image size. Clicks on
 * the avatar, like count and comment count go to the child click listener. A partial rebind
 * carries a Bundle whose AGREE entry refreshes the like icon and count and whose REPLY entry
 * refreshes the comment count, both as strings.
 */
package com.selnerex.plum.adapter.geek;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.selnerex.plum.R;
import com.selnerex.plum.bean.GeekTopicDetailBean;
import com.selnerex.plum.util.GlideLoadingUtil;
import com.selnerex.plum.view.geek.NineImageLayoutImpl;

import java.util.List;

public class TopicImageAdapter extends BaseQuickAdapter<GeekTopicDetailBean.DatasBean.ReplyInfoBean, BaseViewHolder> {
    /**
     * Payload keys. Both values are read with getString.
     */
    public static final String AGREE = "agree";
    public static final String REPLY = "reply";
    private Context mContext;

    public TopicImageAdapter(Context context, List<GeekTopicDetailBean.DatasBean.ReplyInfoBean> geekdetaillist) {
        super(R.layout.item_geek_topic_image, geekdetaillist);
        mContext = context;
    }

    @Override
    public void onBindViewHolder(BaseViewHolder holder, int position, List<Object> payloads) {
        // Empty payloads run a full bind through the base class into convert. Otherwise only the
        // first payload is read, and it must be a Bundle.
        if (payloads.isEmpty()) {
            super.onBindViewHolder(holder, position, payloads);
        } else {
            Bundle bundle = (Bundle) payloads.get(0);
            for (String key : bundle.keySet()) {
                switch (key) {
                    case AGREE:
                        TextView textView = holder.getView(R.id.reply_agree_num);
                        // Adapter positions include header views, so the header count is
                        // subtracted to reach the data index; with one header, position 3 maps to
                        // mData index 2. The icon follows the item's current isIs_like, so the
                        // data must be updated before the change is notified.
                        GeekTopicDetailBean.DatasBean.ReplyInfoBean item = mData.get(position - getHeaderLayoutCount());
                        if (item.isIs_like()) {
                            Drawable drawable = mContext.getResources().getDrawable(R.drawable.agree_geek_check);
                            textView.setCompoundDrawablesWithIntrinsicBounds(drawable, null, null, null);

                        } else {
                            Drawable drawable = mContext.getResources().getDrawable(R.drawable.agree_geek_normal);
                            textView.setCompoundDrawablesWithIntrinsicBounds(drawable, null, null, null);
                        }
                        holder.setText(R.id.reply_agree_num, bundle.getString(key));
                        break;
                    case REPLY:
                        Log.i("TAG", "onBindViewHolder: " + bundle.getString(key));
                        holder.setText(R.id.reply_content_num, bundle.getString(key));
                        break;

                }
            }
        }
    }

    @Override
    protected void convert(BaseViewHolder helper, GeekTopicDetailBean.DatasBean.ReplyInfoBean item) {
        List<String> theme_nine_url = item.getTheme_nine_url();
        // Stored in the field, so it points at the like view of the row bound most recently.
        textView = helper.getView(R.id.reply_agree_num);
        // The icon is set on every bind because a recycled holder keeps the drawable of its
        // previous row.
        if (item.isIs_like()) {
            Drawable drawable = mContext.getResources().getDrawable(R.drawable.agree_geek_check);
            textView.setCompoundDrawablesWithIntrinsicBounds(drawable, null, null, null);

        } else {
            Drawable drawable = mContext.getResources().getDrawable(R.drawable.agree_geek_normal);
            textView.setCompoundDrawablesWithIntrinsicBounds(drawable, null, null, null);
        }
        GlideLoadingUtil.loadCropCircle(mContext, (ImageView) helper.getView(R.id.iv_reply_head), item.getMember_avatar(), R.drawable.ease_default_avatar);
        // The reply text view is hidden when the content is empty, but getReply_content is still
        // dereferenced for replace, so it must not be null.
        helper.setText(R.id.reply_member_name, item.getMember_name())
                .setText(R.id.reply_addtime, item.getReply_addtime_format())
                .setVisible(R.id.reply_content, !TextUtils.isEmpty(item.getReply_content()))
                .setText(R.id.reply_content, item.getReply_content().replace("\\n", "\n"))
                .setText(R.id.reply_agree_num, item.getLike_count())
                .setText(R.id.reply_content_num, item.getPl_count())
                .addOnClickListener(R.id.iv_reply_head)
                .addOnClickListener(R.id.reply_agree_num)
                .addOnClickListener(R.id.reply_content_num);
        //设置图片
        NineImageLayoutImpl nineImageLayout = helper.getView(R.id.rcl_geek_pic);
        List<String> theme_nine_size = item.getTheme_nine_size();
        // The size list is read as width at index 0 and height at index 1, so it needs at least
        // two entries. If it is null or shorter, the recycled layout keeps its previous scale.
        if (theme_nine_size != null && theme_nine_size.size() > 1) {
            String width = theme_nine_size.get(0);
            String height = theme_nine_size.get(1);
            // Height over width as a float: for a width of "600" and a height of "300", the scale
            // is 300 / 600 = 0.5. Both entries must parse as decimal integers, or
            // NumberFormatException is thrown.
            float scale = (Integer.parseInt(height)) * 1.0f / (Integer.parseInt(width));
            nineImageLayout.setScale(scale);
        }
        nineImageLayout.setImageUrlList(theme_nine_url);
    }

    private TextView textView;
}
