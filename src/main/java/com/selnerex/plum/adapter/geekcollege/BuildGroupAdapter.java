/*
 * Lists friends with a name, a round avatar and a checkbox. Tapping a row toggles that friend: it
 * flips the selected flag in the backing list and adds or removes the nickname in mIds. After each
 * tap it hands mIds to the registered FriendSelectedListener.
 */
package com.selnerex.plum.adapter.geekcollege;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.selnerex.plum.R;
import com.selnerex.plum.bean.geek.GeekFriendBean;
import com.selnerex.plum.util.GlideLoadingUtil;

import java.util.LinkedList;
import java.util.List;

public class BuildGroupAdapter extends BaseQuickAdapter<GeekFriendBean.FriendBean, BaseViewHolder> {
    private Context context;
    /**
     * Holds nicknames, not ids, in the order they were tapped. It starts empty even if some
     * friends are already marked as selected.
     */
    private List<String> mIds;
    private FriendSelectedListener friendSelectedListener;
    /**
     * This is the same list reference handed to the base adapter, so setResult changes the rows
     * the adapter shows.
     */
    private List<GeekFriendBean.FriendBean> data;

    public BuildGroupAdapter(Context context, int layoutResId, List<GeekFriendBean.FriendBean> data) {
        super(layoutResId, data);
        this.context = context;
        this.mIds = new LinkedList<>();
        this.data = data;

    }

    @Override
    protected void convert(BaseViewHolder helper, GeekFriendBean.FriendBean item) {
        helper.setText(R.id.tv_name, item.getNickname());
        ImageView ivAvatar = helper.getView(R.id.iv_avatar);
        GlideLoadingUtil.loadCropCircle(context, ivAvatar, item.getAvatar(), R.drawable.ease_default_avatar);

        LinearLayout llContainer = helper.getView(R.id.ll_container);
        ImageView ivChecked = helper.getView(R.id.iv_checked);

        // The checkbox is redrawn from the flag on every bind, so a recycled row does not keep the
        // previous friend's state.
        if (item.isSelected()) {
            ivChecked.setImageResource(R.drawable.checkbox_checked);
        } else {
            ivChecked.setImageResource(R.drawable.checkbox_normal);
        }
        // The lambda captures this bind's item and checkbox. A later bind of the same row replaces
        // the listener.
        llContainer.setOnClickListener((View v) -> {

            // A nickname is removed only when the flag is set and the nickname is already listed.
            // In every other case it is added and the box is drawn as checked. For example,
            // tapping an unselected friend adds the nickname and sets the flag; tapping again
            // removes it and clears the flag.
            if (item.isSelected() && mIds.contains(item.getNickname())) {
                mIds.remove(item.getNickname());
                ivChecked.setImageResource(R.drawable.checkbox_normal);
            } else {
                ivChecked.setImageResource(R.drawable.checkbox_checked);
                mIds.add(item.getNickname());
            }

            // The flag is flipped after the list change, whichever branch was taken.
            setResult(item, !item.isSelected());
            if (friendSelectedListener != null && mIds != null) {
                // The listener receives the live mIds list, not a snapshot.
                friendSelectedListener.doSelected(mIds);
            }
        });
    }

    private void setResult(GeekFriendBean.FriendBean bean, boolean selected) {
        // bean must be in data. indexOf uses equals and returns -1 when the bean is not found, and
        // get(-1) throws.
        int index = data.indexOf(bean);
        data.get(index).setSelected(selected);
    }

    public void setFriendSelectedListener(FriendSelectedListener listener) {
        this.friendSelectedListener = listener;
    }

    public interface FriendSelectedListener {
        void doSelected(List<String> selectedList);
    }
}
