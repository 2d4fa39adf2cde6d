/*
 * Connects the message screen's annotated fields to views in its layout and releases them later.
 * The constructor looks up each id under a root view and stores the typed view in the matching
 * field; by default the root is the activity window's decor view. unbind nulls those fields and
 * drops the target.
 */
package com.selnerex.plum.activity.mine;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.selnerex.plum.R;

public class MineMessageActivity_ViewBinding implements Unbinder {
    private MineMessageActivity target;

    @UiThread
    public MineMessageActivity_ViewBinding(MineMessageActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public MineMessageActivity_ViewBinding(MineMessageActivity target, View source) {
        this.target = target;

        // Each lookup throws if the id is absent or the view has a different type, so a mismatched
        // layout fails here rather than later.
        target.btnSettingBack = Utils.findRequiredViewAsType(source, R.id.btn_setting_back, "field 'btnSettingBack'", Button.class);
        target.spinnerTitleMore = Utils.findRequiredViewAsType(source, R.id.spinner_title_more, "field 'spinnerTitleMore'", ImageView.class);
        target.recycleMessageList = Utils.findRequiredViewAsType(source, R.id.recycle_message_list, "field 'recycleMessageList'", RecyclerView.class);
        target.activityMineMessage = Utils.findRequiredViewAsType(source, R.id.activity_mine_message, "field 'activityMineMessage'", LinearLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        MineMessageActivity target = this.target;
        // A second unbind finds the target already null and throws instead of doing nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.btnSettingBack = null;
        target.spinnerTitleMore = null;
        target.recycleMessageList = null;
        target.activityMineMessage = null;
    }
}
