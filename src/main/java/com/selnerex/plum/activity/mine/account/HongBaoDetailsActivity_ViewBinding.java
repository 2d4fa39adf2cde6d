/*
 * Connects the red packet detail screen's annotated fields to views in its layout and releases
 * them again. The constructor looks up each of the twelve ids under a root view and stores the
 * typed view in the matching field; the root is the window's decor view unless one is given.
 * unbind clears all twelve fields and forgets the target, after which the activity must not touch
 * them.
 */
package com.selnerex.plum.activity.mine.account;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.selnerex.plum.R;

public class HongBaoDetailsActivity_ViewBinding implements Unbinder {
    /**
     * Non-null from construction until unbind; null marks the bindings as cleared.
     */
    private HongBaoDetailsActivity target;

    @UiThread
    public HongBaoDetailsActivity_ViewBinding(HongBaoDetailsActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public HongBaoDetailsActivity_ViewBinding(HongBaoDetailsActivity target, View source) {
        this.target = target;

        // Every lookup throws if its id is missing or the view found is not of the requested
        // class, so the whole binding fails at once on a mismatched layout.
        target.btnSettingBack = Utils.findRequiredViewAsType(source, R.id.btn_setting_back, "field 'btnSettingBack'", Button.class);
        target.tvTitleCenter = Utils.findRequiredViewAsType(source, R.id.tv_title_center, "field 'tvTitleCenter'", TextView.class);
        target.tvTitleRight = Utils.findRequiredViewAsType(source, R.id.tv_title_right, "field 'tvTitleRight'", TextView.class);
        target.spinnerTitleMore = Utils.findRequiredViewAsType(source, R.id.spinner_title_more, "field 'spinnerTitleMore'", ImageView.class);
        target.tvDetailsName = Utils.findRequiredViewAsType(source, R.id.tv_details_name, "field 'tvDetailsName'", TextView.class);
        target.tvDetailsParice = Utils.findRequiredViewAsType(source, R.id.tv_details_parice, "field 'tvDetailsParice'", TextView.class);
        target.tvDetailsSttime = Utils.findRequiredViewAsType(source, R.id.tv_details_sttime, "field 'tvDetailsSttime'", TextView.class);
        target.tvDetailsEndtime = Utils.findRequiredViewAsType(source, R.id.tv_details_endtime, "field 'tvDetailsEndtime'", TextView.class);
        target.tvDetailsRule = Utils.findRequiredViewAsType(source, R.id.tv_details_rule, "field 'tvDetailsRule'", TextView.class);
        target.llHongbaoRule = Utils.findRequiredViewAsType(source, R.id.ll_hongbao_rule, "field 'llHongbaoRule'", LinearLayout.class);
        target.activityHongBaoDetails = Utils.findRequiredViewAsType(source, R.id.activity_hong_bao_details, "field 'activityHongBaoDetails'", LinearLayout.class);
        target.tvHongbaoHeader = Utils.findRequiredViewAsType(source, R.id.tv_hongbao_header, "field 'tvHongbaoHeader'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        HongBaoDetailsActivity target = this.target;
        // Guards against unbinding twice, which throws instead of silently doing nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulling the fields lets the views be collected even while the activity object is still
        // referenced.
        target.btnSettingBack = null;
        target.tvTitleCenter = null;
        target.tvTitleRight = null;
        target.spinnerTitleMore = null;
        target.tvDetailsName = null;
        target.tvDetailsParice = null;
        target.tvDetailsSttime = null;
        target.tvDetailsEndtime = null;
        target.tvDetailsRule = null;
        target.llHongbaoRule = null;
        target.activityHongBaoDetails = null;
        target.tvHongbaoHeader = null;
    }
}
