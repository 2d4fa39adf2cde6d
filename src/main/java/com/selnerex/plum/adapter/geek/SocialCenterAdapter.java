/*
 * Binds social center topic cards. Each card gets content with escaped line breaks turned into
 * newlines, a title, like and participant counts, and a cropped cover image loaded with the image
 * view's own context.
 */
package com.selnerex.plum.adapter.geek;

import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.selnerex.plum.R;
import com.selnerex.plum.bean.GeekSocialCenter;
import com.selnerex.plum.util.GlideLoadingUtil;

import java.util.ArrayList;
import java.util.List;

import jp.wasabeef.glide.transformations.CropTransformation;

public class SocialCenterAdapter extends BaseQuickAdapter<GeekSocialCenter.Datas.ThemeList, BaseViewHolder> {
    private String mType;

    public String getType() {
        return mType;
    }

    public void setType(String type) {
        mType = type;
    }

    public SocialCenterAdapter(List<GeekSocialCenter.Datas.ThemeList> dataList) {
        super(R.layout.item_geek_social_center, dataList);
    }

    @Override
    protected void convert(BaseViewHolder helper, GeekSocialCenter.Datas.ThemeList item) {
        helper.setText(R.id.content, item.getTheme_content().replace("\\n", "\n"))
                .setText(R.id.title, item.getTheme_name())
                .setText(R.id.likeCount, "点赞：" + item.getTheme_likecount())
                .setText(R.id.participantCount, "参与人：" + item.getTheme_commentcount());
        ImageView mImageViewGood = helper.getView(R.id.imageViewGood);
        // The CropTransformation is built on each bind from the view's context, so the adapter
        // keeps no Context of its own.
        GlideLoadingUtil.loadCropTransformation(mImageViewGood.getContext(), mImageViewGood, item.getTheme_img(), new CropTransformation(mImageViewGood.getContext()));
    }

    /**
     * Builds lenth default-constructed GeekSocialCenter objects. A count of zero or less gives an
     * empty list.
     */
    public static List<GeekSocialCenter> getSampleData(int lenth) {
        List<GeekSocialCenter> list = new ArrayList<>();
        for (int i = 0; i < lenth; i++) {
            GeekSocialCenter status = new GeekSocialCenter();
            list.add(status);
        }
        return list;
    }
}
