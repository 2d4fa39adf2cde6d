/*
 * Connects a MineCollectActivity's @BindView fields to views found by ID under a source view, and
 * routes clicks on the three tab labels to the activity's onClick. The constructor does every
 * lookup at once, and a required lookup fails with an exception naming the field if the view is
 * absent or has the wrong type. The three clickable views are also kept in this object's own
 * fields, so unbind can detach their listeners after it has cleared the activity's references.
 * unbind works once; a second call throws.
 */
package com.selnerex.plum.activity.mine.collect;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.selnerex.plum.R;

public class MineCollectActivity_ViewBinding implements Unbinder {
    /**
     * The activity being filled. unbind sets it to null, which is how a repeated unbind is
     * detected.
     */
    private MineCollectActivity target;

    /**
     * Held apart from the activity's fields because unbind clears those fields before it removes
     * the listeners.
     */
    private View viewCollectShangpin;
    private View viewCollectShop;
    private View viewCollectNeirong;

    @UiThread
    public MineCollectActivity_ViewBinding(MineCollectActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public MineCollectActivity_ViewBinding(final MineCollectActivity target, View source) {
        this.target = target;

        // The quoted text only labels the error raised when the ID is missing or the view is not a
        // Button.
        target.btnSettingBack = Utils.findRequiredViewAsType(source, R.id.btn_setting_back, "field 'btnSettingBack'", Button.class);
        target.spinnerTitleMore = Utils.findRequiredViewAsType(source, R.id.spinner_title_more, "field 'spinnerTitleMore'", ImageView.class);
        View view;
        // Each clickable view is looked up once, cast for the field and given a listener. The
        // description names both uses, so a failure points at the field and the method.
        view = Utils.findRequiredView(source, R.id.tv_collect_shangpin, "field 'tvCollectShangpin' and method 'onClick'");
        target.tvCollectShangpin = Utils.castView(view, R.id.tv_collect_shangpin, "field 'tvCollectShangpin'", TextView.class);
        viewCollectShangpin = view;
        // DebouncingOnClickListener filters rapid repeated clicks, then passes the view to
        // target.onClick, which switches on its ID.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_collect_shop, "field 'tvCollectShop' and method 'onClick'");
        target.tvCollectShop = Utils.castView(view, R.id.tv_collect_shop, "field 'tvCollectShop'", TextView.class);
        viewCollectShop = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_collect_neirong, "field 'tvCollectNeirong' and method 'onClick'");
        target.tvCollectNeirong = Utils.castView(view, R.id.tv_collect_neirong, "field 'tvCollectNeirong'", TextView.class);
        viewCollectNeirong = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        target.vPagerCollect = Utils.findRequiredViewAsType(source, R.id.vPager_collect, "field 'vPagerCollect'", ViewPager.class);
        target.activityNewCollect = Utils.findRequiredViewAsType(source, R.id.activity_new_collect, "field 'activityNewCollect'", LinearLayout.class);
        target.tvCenter = Utils.findRequiredViewAsType(source, R.id.tv_title_center, "field 'tvCenter'", TextView.class);
        target.tvTitleRight = Utils.findRequiredViewAsType(source, R.id.tv_title_right, "field 'tvTitleRight'", TextView.class);
        target.tvCollectCircle1 = Utils.findRequiredViewAsType(source, R.id.tv_collect_circle1, "field 'tvCollectCircle1'", TextView.class);
        target.tvCollectCircle2 = Utils.findRequiredViewAsType(source, R.id.tv_collect_circle2, "field 'tvCollectCircle2'", TextView.class);
        target.tvCollectCircle3 = Utils.findRequiredViewAsType(source, R.id.tv_collect_circle3, "field 'tvCollectCircle3'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        // A local copy is taken before this.target is cleared, so the fields can still be nulled
        // through it.
        MineCollectActivity target = this.target;
        // A second unbind finds target null and fails instead of doing nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.btnSettingBack = null;
        target.spinnerTitleMore = null;
        target.tvCollectShangpin = null;
        target.tvCollectShop = null;
        target.tvCollectNeirong = null;
        target.vPagerCollect = null;
        target.activityNewCollect = null;
        target.tvCenter = null;
        target.tvTitleRight = null;
        target.tvCollectCircle1 = null;
        target.tvCollectCircle2 = null;
        target.tvCollectCircle3 = null;

        // Removing the listeners drops the views' references to the anonymous listeners, which
        // hold the activity.
        viewCollectShangpin.setOnClickListener(null);
        viewCollectShangpin = null;
        viewCollectShop.setOnClickListener(null);
        viewCollectShop = null;
        viewCollectNeirong.setOnClickListener(null);
        viewCollectNeirong = null;
    }
}
