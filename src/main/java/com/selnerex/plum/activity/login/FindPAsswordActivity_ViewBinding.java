/*
 * Wires FindPAsswordActivity's fields and click handling to its layout. The constructor looks up
 * each id under the given root view and throws, naming the field, if a view is missing or of the
 * wrong type. It also keeps the three clickable views so unbind can detach their listeners. unbind
 * clears every field and listener and can run only once.
 */
package com.selnerex.plum.activity.login;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.selnerex.plum.R;

public class FindPAsswordActivity_ViewBinding implements Unbinder {
  private FindPAsswordActivity target;

  private View btnTimeView;
  private View tvDes1View;
  private View btnResetwalletpwdView;

  @UiThread
  public FindPAsswordActivity_ViewBinding(FindPAsswordActivity target) {
    // Uses the window's decor view as the root, so the layout must already be set on the activity.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public FindPAsswordActivity_ViewBinding(final FindPAsswordActivity target, View source) {
    this.target = target;

    View view;
    target.tvTitleCenter = Utils.findRequiredViewAsType(source, R.id.tv_title_center, "field 'tvTitleCenter'", TextView.class);
    target.btnSettingBack = Utils.findRequiredViewAsType(source, R.id.btn_setting_back, "field 'btnSettingBack'", ImageView.class);
    target.etFindpwdPhone = Utils.findRequiredViewAsType(source, R.id.et_findpwd_phone, "field 'etFindpwdPhone'", EditText.class);
    target.etFindpwdCode = Utils.findRequiredViewAsType(source, R.id.et_findpwd_code, "field 'etFindpwdCode'", EditText.class);
    view = Utils.findRequiredView(source, R.id.btn_time, "field 'btnTime' and method 'onClick'");
    target.btnTime = Utils.castView(view, R.id.btn_time, "field 'btnTime'", TextView.class);
    btnTimeView = view;
    // DebouncingOnClickListener ignores repeat clicks in quick succession, then forwards to the
    // activity's onClick, which switches on the view id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_des1, "field 'tvDes1' and method 'onClick'");
    target.tvDes1 = Utils.castView(view, R.id.tv_des1, "field 'tvDes1'", TextView.class);
    tvDes1View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.llAgreerule = Utils.findRequiredViewAsType(source, R.id.ll_agreerule, "field 'llAgreerule'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.btn_resetwalletpwd, "field 'btnResetwalletpwd' and method 'onClick'");
    target.btnResetwalletpwd = Utils.castView(view, R.id.btn_resetwalletpwd, "field 'btnResetwalletpwd'", TextView.class);
    btnResetwalletpwdView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.activityFindPassword = Utils.findRequiredViewAsType(source, R.id.activity_find_password, "field 'activityFindPassword'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    FindPAsswordActivity target = this.target;
    // A second call throws because target was cleared by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitleCenter = null;
    target.btnSettingBack = null;
    target.etFindpwdPhone = null;
    target.etFindpwdCode = null;
    target.btnTime = null;
    target.tvDes1 = null;
    target.llAgreerule = null;
    target.btnResetwalletpwd = null;
    target.activityFindPassword = null;

    // Listeners are removed so the views no longer reach the activity through the forwarding
    // callbacks.
    btnTimeView.setOnClickListener(null);
    btnTimeView = null;
    tvDes1View.setOnClickListener(null);
    tvDes1View = null;
    btnResetwalletpwdView.setOnClickListener(null);
    btnResetwalletpwdView = null;
  }
}
