/*
 * Binds rows of the hot topic list: avatar, cover image, starter name, participant count, like
 * count, content and title. Avatar clicks go to the child click listener. A partial rebind carries
 * a Bundle payload whose REPLY_COUNT or FAVOR_COUNT entry updates only that text view and does not
 * reload the images.
 */
package com.selnerex.plum.adapter.geek;

import android.content.Context;
import android.os.Bundle;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.selnerex.plum.R;
import com.selnerex.plum.bean.GeekTopicCommentBean;
import com.selnerex.plum.util.GlideLoadingUtil;
import com.selnerex.plum.util.LogUtil;
import com.selnerex.plum.view.geek.ColorFilterImageView;

import java.util.List;

public class HotTopicAdapter extends BaseQuickAdapter<GeekTopicCommentBean.DatasBean.ThemeListBean, BaseViewHolder> {


    /**
     * Both keys are read with getInt, so payload bundles must store the counts as int values.
     */
    public static final String REPLY_COUNT = "reply_count";
    public static final String FAVOR_COUNT = "favor_count";
    private Context mContext;

    public HotTopicAdapter(Context context, List<GeekTopicCommentBean.DatasBean.ThemeListBean> geekCommentList) {
        super(R.layout.item_geek_hot_topic, geekCommentList);
        mContext = context;
    }

    @Override
    protected void convert(BaseViewHolder helper, GeekTopicCommentBean.DatasBean.ThemeListBean item) {
        GlideLoadingUtil.loadCropCircle(mContext, (ImageView) helper.getView(R.id.iv_header), item.getMember_avatar(), R.drawable.ease_default_avatar);
        ColorFilterImageView iv = helper.getView(R.id.iv_goods);
        iv.setCanTouchChangeColor(false);
        GlideLoadingUtil.loadImage(mContext, item.getTheme_img(), iv, R.drawable.ease_default_image);
        LogUtil.i("话题内容", item.getTheme_content());
        // Escaped line breaks in the content become real newlines. A null content string would
        // throw.
        helper.setText(R.id.tv_name, "发起人:" + item.getMember_name())
                .setText(R.id.tv_join, "参与人:" + item.getTheme_commentcount())
                .setText(R.id.tv_favor, "点赞:" + item.getTheme_likecount())
                .setText(R.id.tv_content, item.getTheme_content().replace("\\n", "\n"))
                .setText(R.id.tv_title, item.getTheme_name())
                .addOnClickListener(R.id.iv_header);


    }

    @Override
    public void onBindViewHolder(BaseViewHolder holder, int position, List<Object> payloads) {
        // Empty payloads mean a full bind through the base class and convert. Otherwise only the
        // first payload is used, and it must be a Bundle.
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
                        holder.setText(R.id.tv_favor, "点赞:" + bundle.getInt(key));
                        break;

                }
            }
        }
    }
}
