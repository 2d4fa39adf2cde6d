/*
 * Connects MineEvaluateActivity's @BindView fields to views found by ID under a source view, and
 * routes clicks on the title's more icon to the activity's onClick. Every lookup happens in the
 * constructor, and a missing or mistyped view fails there with the quoted field name in the error.
 * unbind clears the activity's view fields, detaches the single listener and can run only once.
 */
package com.selnerex.plum.activity.mine.collect;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.SwipeRefreshLayout;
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

public class MineEvaluateActivity_ViewBinding implements Unbinder {
    private MineEvaluateActivity target;

    /**
     * Kept here so unbind can remove the listener after the activity's spinnerTitleMore field has
     * been cleared.
     */
    private View viewSpinnerTitleMore;

    @UiThread
    public MineEvaluateActivity_ViewBinding(MineEvaluateActivity target) {
        // Searches from the window's decor view, so the content view must already be set.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public MineEvaluateActivity_ViewBinding(final MineEvaluateActivity target, View source) {
        this.target = target;

        target.btnSettingBack = Utils.findRequiredViewAsType(source, R.id.btn_setting_back, "field 'btnSettingBack'", Button.class);
        target.tvTitleCenter = Utils.findRequiredViewAsType(source, R.id.tv_title_center, "field 'tvTitleCenter'", TextView.class);
        View view;
        view = Utils.findRequiredView(source, R.id.spinner_title_more, "field 'spinnerTitleMore' and method 'onClick'");
        target.spinnerTitleMore = Utils.castView(view, R.id.spinner_title_more, "field 'spinnerTitleMore'", ImageView.class);
        viewSpinnerTitleMore = view;
        // A debounced listener that forwards the view to target.onClick, which passes it to
        // showMenu.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        target.rclEvaluate = Utils.findRequiredViewAsType(source, R.id.rcl_evaluate, "field 'rclEvaluate'", RecyclerView.class);
        target.activityMineEvaluate = Utils.findRequiredViewAsType(source, R.id.activity_mine_evaluate, "field 'activityMineEvaluate'", LinearLayout.class);
        target.swipEva = Utils.findRequiredViewAsType(source, R.id.swip_eva, "field 'swipEva'", SwipeRefreshLayout.class);
        target.llNova = Utils.findRequiredViewAsType(source, R.id.ll_noeva, "field 'llNova'", LinearLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        MineEvaluateActivity target = this.target;
        // A null target means unbind has already run, so a second call throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.btnSettingBack = null;
        target.tvTitleCenter = null;
        target.spinnerTitleMore = null;
        target.rclEvaluate = null;
        target.activityMineEvaluate = null;
        target.swipEva = null;
        target.llNova = null;

        viewSpinnerTitleMore.setOnClickListener(null);
        viewSpinnerTitleMore = null;
    }
}
