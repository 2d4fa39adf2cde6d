/*
 * Connects CheckLogistActivity's annotated fields to views in its layout and routes clicks on the
 * message icon to its onClick, then undoes both in unbind. The one-argument constructor searches
 * the activity's decor view, the two-argument constructor does the lookups, and unbind may be
 * called only once.
 */
package com.selnerex.plum.activity.mine.order;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.selnerex.plum.R;

public class CheckLogistActivity_ViewBinding implements Unbinder {
    private CheckLogistActivity target;

    /**
     * Holds the message icon view so unbind can remove the click listener installed on it.
     */
    private View view2131624316;

    @UiThread
    public CheckLogistActivity_ViewBinding(CheckLogistActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public CheckLogistActivity_ViewBinding(final CheckLogistActivity target, View source) {
        this.target = target;

        View view;
        // Each lookup uses ButterKnife's required-view helper, which throws when the id is not
        // found; the quoted text names the field for that error message.
        target.tvTitleCenter = Utils.findRequiredViewAsType(source, R.id.tv_title_center, "field 'tvTitleCenter'", TextView.class);
        target.tvTitleRight = Utils.findRequiredViewAsType(source, R.id.tv_title_right, "field 'tvTitleRight'", TextView.class);
        target.spinnerTitleMore = Utils.findRequiredViewAsType(source, R.id.spinner_title_more, "field 'spinnerTitleMore'", ImageView.class);
        target.view2 = Utils.findRequiredView(source, R.id.view2, "field 'view2'");
        target.btnSettingBack = Utils.findRequiredViewAsType(source, R.id.btn_setting_back, "field 'btnSettingBack'", Button.class);
        target.rclLogist = Utils.findRequiredViewAsType(source, R.id.rcl_logist, "field 'rclLogist'", RecyclerView.class);
        target.activityCheckLogist = Utils.findRequiredViewAsType(source, R.id.activity_check_logist, "field 'activityCheckLogist'", LinearLayout.class);
        // The message icon is both a bound field and a click target, so it is looked up once, cast
        // to ImageView for ivMessage, and kept for unbind.
        view = Utils.findRequiredView(source, R.id.logist_message, "field 'ivMessage' and method 'onClick'");
        target.ivMessage = Utils.castView(view, R.id.logist_message, "field 'ivMessage'", ImageView.class);
        view2131624316 = view;
        // The debouncing listener forwards the click to target.onClick, so the activity's switch
        // on the view id decides what happens.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        CheckLogistActivity target = this.target;
        // A second call throws, since target is cleared on the first.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvTitleCenter = null;
        target.tvTitleRight = null;
        target.spinnerTitleMore = null;
        target.view2 = null;
        target.btnSettingBack = null;
        target.rclLogist = null;
        target.activityCheckLogist = null;
        target.ivMessage = null;

        // Detaching the listener drops its reference to the activity before the stored view is
        // released.
        view2131624316.setOnClickListener(null);
        view2131624316 = null;
    }
}
