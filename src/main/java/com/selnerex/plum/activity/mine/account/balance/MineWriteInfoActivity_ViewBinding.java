/*
 * Binds MineWriteInfoActivity's annotated fields to views in its layout and sends clicks on the
 * set-password link and the submit button to the activity's onClick. The constructor must run
 * after the content view is set, because each lookup is required and a missing id fails at once.
 * The two clickable views are kept in fields so unbind can detach their listeners. unbind then
 * nulls every reference so the binding no longer points at the activity's views.
 */
package com.selnerex.plum.activity.mine.account.balance;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.selnerex.plum.R;

public class MineWriteInfoActivity_ViewBinding implements Unbinder {
    /**
     * Set in the constructor and cleared by unbind; a null value here marks the bindings as
     * already cleared.
     */
    private MineWriteInfoActivity target;

    /**
     * Kept only so unbind can remove the click listener installed on this view.
     */
    private View viewSetPassword;
    private View viewTixian;

    @UiThread
    public MineWriteInfoActivity_ViewBinding(MineWriteInfoActivity target) {
        // Uses the window's decor view as the search root, so any view in the activity's window
        // can be found by id.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public MineWriteInfoActivity_ViewBinding(final MineWriteInfoActivity target, View source) {
        this.target = target;

        // Each required lookup fails with a message naming the field if the id is absent or the
        // view has another type.
        target.btnSettingBack = Utils.findRequiredViewAsType(source, R.id.btn_setting_back, "field 'btnSettingBack'", Button.class);
        target.spinnerTitleMore = Utils.findRequiredViewAsType(source, R.id.spinner_title_more, "field 'spinnerTitleMore'", ImageView.class);
        target.edtTxtWriteinfoJine = Utils.findRequiredViewAsType(source, R.id.edtTxt_writeinfo_jine, "field 'edtTxtWriteinfoJine'", EditText.class);
        target.edtTxtWriteinfoBank = Utils.findRequiredViewAsType(source, R.id.edtTxt_writeinfo_bank, "field 'edtTxtWriteinfoBank'", EditText.class);
        target.edtTxtWriteinfoZhihang = Utils.findRequiredViewAsType(source, R.id.edtTxt_writeinfo_zhihang, "field 'edtTxtWriteinfoZhihang'", EditText.class);
        target.edtTxtWriteinfoZhanghao = Utils.findRequiredViewAsType(source, R.id.edtTxt_writeinfo_zhanghao, "field 'edtTxtWriteinfoZhanghao'", EditText.class);
        target.edtTxtWriteinfoName = Utils.findRequiredViewAsType(source, R.id.edtTxt_writeinfo_name, "field 'edtTxtWriteinfoName'", EditText.class);
        target.edtTxtWriteinfoPassword = Utils.findRequiredViewAsType(source, R.id.edtTxt_writeinfo_password, "field 'edtTxtWriteinfoPassword'", EditText.class);
        // The set-password link is bound to both a field and the click handler, so its lookup
        // message names both. castView then checks that it is a TextView.
        View view = Utils.findRequiredView(source, R.id.tv_writeinfo_setpassword, "field 'tvWriteinfoSetpassword' and method 'onClick'");
        target.tvWriteinfoSetpassword = Utils.castView(view, R.id.tv_writeinfo_setpassword, "field 'tvWriteinfoSetpassword'", TextView.class);
        viewSetPassword = view;
        // The debouncing listener drops clicks that arrive in quick succession, which adds to the
        // button disabling done in gotoTixian.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.btn_writeinfo_tixian, "field 'btnWriteinfoTixian' and method 'onClick'");
        target.btnWriteinfoTixian = Utils.castView(view, R.id.btn_writeinfo_tixian, "field 'btnWriteinfoTixian'", Button.class);
        viewTixian = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        target.activityMineWriteInfo = Utils.findRequiredViewAsType(source, R.id.activity_mine_write_info, "field 'activityMineWriteInfo'", LinearLayout.class);
        target.tvTitleCenter = Utils.findRequiredViewAsType(source, R.id.tv_title_center, "field 'tvTitleCenter'", TextView.class);
        target.tvTitleRight = Utils.findRequiredViewAsType(source, R.id.tv_title_right, "field 'tvTitleRight'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        MineWriteInfoActivity target = this.target;
        // A second call to unbind throws instead of silently doing nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.btnSettingBack = null;
        target.spinnerTitleMore = null;
        target.edtTxtWriteinfoJine = null;
        target.edtTxtWriteinfoBank = null;
        target.edtTxtWriteinfoZhihang = null;
        target.edtTxtWriteinfoZhanghao = null;
        target.edtTxtWriteinfoName = null;
        target.edtTxtWriteinfoPassword = null;
        target.tvWriteinfoSetpassword = null;
        target.btnWriteinfoTixian = null;
        target.activityMineWriteInfo = null;
        target.tvTitleCenter = null;
        target.tvTitleRight = null;

        // Clearing the listeners stops the views from holding a reference to the activity through
        // the anonymous listener classes.
        viewSetPassword.setOnClickListener(null);
        viewSetPassword = null;
        viewTixian.setOnClickListener(null);
        viewTixian = null;
    }
}
