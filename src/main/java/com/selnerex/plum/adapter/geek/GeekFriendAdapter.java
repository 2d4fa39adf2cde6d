/*
 * Binds each friend entry into an item_geek_myfriend row. The member name goes to two text views,
 * the true name goes to the time view, and the avatar URL goes to GlideLoadingUtil.loadCropCircle
 * with test_head as the drawable argument. The type string is only stored and returned.
 */
package com.selnerex.plum.adapter.geek;

import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.selnerex.plum.R;
import com.selnerex.plum.bean.GeekMyFriend;
import com.selnerex.plum.util.GlideLoadingUtil;

import java.util.List;

public class GeekFriendAdapter extends BaseQuickAdapter<GeekMyFriend.Datas.FanList, BaseViewHolder> {
    public String getType() {
        return mType;
    }

    public void setType(String type) {
        mType = type;
    }

    private String  mType;

    public GeekFriendAdapter(List<GeekMyFriend.Datas.FanList> dataList) {
        super(R.layout.item_geek_myfriend, dataList);

    }

    @Override
    protected void convert(BaseViewHolder helper, GeekMyFriend.Datas.FanList item) {
        ImageView mImageView = helper.getView(R.id.imageView);
        helper.setText(R.id.name, item.getMember_name())
                .setText(R.id.textView, item.getMember_name())
                .setText(R.id.time, item.getMember_truename());
        // The image view's own context is used, so the adapter keeps no context of its own.
        GlideLoadingUtil.loadCropCircle(mImageView.getContext(), mImageView, item.getMember_avatar(), R.drawable.test_head);

    }
}
