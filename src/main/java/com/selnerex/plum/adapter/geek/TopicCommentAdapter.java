/*
 * Binds topic comment rows with a circular-cropped avatar, which falls back to the default avatar
 * resource, plus the commenter's name, the formatted time and the reply text.
 */
package com.selnerex.plum.adapter.geek;

import android.content.Context;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.selnerex.plum.R;
import com.selnerex.plum.bean.geek.GeekAllCommentBean;
import com.selnerex.plum.util.GlideLoadingUtil;

import java.util.List;

public class TopicCommentAdapter extends BaseQuickAdapter<GeekAllCommentBean.DatasBean.ThemePlListBean, BaseViewHolder> {
    private Context mContext;

    public TopicCommentAdapter(Context context,List<GeekAllCommentBean.DatasBean.ThemePlListBean> data){
        super(R.layout.item_geek_topic_comment,data);
        mContext = context;
    }
    @Override
    protected void convert(BaseViewHolder helper, GeekAllCommentBean.DatasBean.ThemePlListBean item) {
        // Unlike the topic adapters, this one shows the reply text as returned, without turning
        // escaped line breaks into newlines.
        GlideLoadingUtil.loadCropCircle(mContext, (ImageView) helper.getView(R.id.iv_avatar), item.getMember_avatar_img(), R.drawable.ease_default_avatar);
       helper.setText(R.id.tv_name,item.getMember_name())
               .setText(R.id.tv_time,item.getPl_addtime_format())
               .setText(R.id.tv_content,item.getReply_content());
    }
}
