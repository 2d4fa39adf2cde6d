/*
 * Wires RegistActivity to its layout by finding each view by id and storing it in the matching
 * activity field. The get-code, agreement and register views also get debounced click listeners
 * that all forward to the activity's single onClick. unbind reverses this by nulling every field
 * and removing the listeners, and it may run only once.
 */
package com.selnerex.plum.activity.login;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.selnerex.plum.R;

public class RegistActivity_ViewBinding implements Unbinder {
  /**
   * Activity being bound; it is set to null in unbind so that a second unbind can be detected.
   */
  private RegistActivity target;

  /**
   * Kept so that unbind can remove the click listeners from these three views.
   */
  private View tvRegistGetcodeView;
  private View llYonghuxieyiView;
  private View tvRegistView;

  @UiThread
  public RegistActivity_ViewBinding(RegistActivity target) {
    // Without an explicit root view, the window's decor view is searched for all ids.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public RegistActivity_ViewBinding(final RegistActivity target, View source) {
    this.target = target;

    View view;
    target.tvTitleCenter = Utils.findRequiredViewAsType(source, R.id.tv_title_center, "field 'tvTitleCenter'", TextView.class);
    target.btnSettingBack = Utils.findRequiredViewAsType(source, R.id.btn_setting_back, "field 'btnSettingBack'", ImageView.class);
    target.etRegistPhone = Utils.findRequiredViewAsType(source, R.id.et_regist_phone, "field 'etRegistPhone'", EditText.class);
    target.etRegistPassword = Utils.findRequiredViewAsType(source, R.id.et_regist_password, "field 'etRegistPassword'", EditText.class);
    target.ivRegistShow = Utils.findRequiredViewAsType(source, R.id.iv_regist_show, "field 'ivRegistShow'", ImageView.class);
    target.etRegistCode = Utils.findRequiredViewAsType(source, R.id.et_regist_code, "field 'etRegistCode'", EditText.class);
    // Lookups with findRequiredView fail with an error naming the field if the layout lacks the
    // id, rather than leaving a null field.
    view = Utils.findRequiredView(source, R.id.tv_regist_getcode, "field 'tvRegistGetcode' and method 'onClick'");
    target.tvRegistGetcode = Utils.castView(view, R.id.tv_regist_getcode, "field 'tvRegistGetcode'", TextView.class);
    tvRegistGetcodeView = view;
    // The debounced listener forwards the clicked view to onClick, which dispatches on its id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_yonghuxieyi, "field 'llYonghuxieyi' and method 'onClick'");
    target.llYonghuxieyi = Utils.castView(view, R.id.ll_yonghuxieyi, "field 'llYonghuxieyi'", LinearLayout.class);
    llYonghuxieyiView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvRegist, "field 'tvRegist' and method 'onClick'");
    target.tvRegist = Utils.castView(view, R.id.tvRegist, "field 'tvRegist'", TextView.class);
    tvRegistView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.activityRegist = Utils.findRequiredViewAsType(source, R.id.activity_regist, "field 'activityRegist'", LinearLayout.class);
    target.cbRegist = Utils.findRequiredViewAsType(source, R.id.cb_regist, "field 'cbRegist'", CheckBox.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    RegistActivity target = this.target;
    // A second call finds target already null and throws, so the bindings can be released only
    // once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitleCenter = null;
    target.btnSettingBack = null;
    target.etRegistPhone = null;
    target.etRegistPassword = null;
    target.ivRegistShow = null;
    target.etRegistCode = null;
    target.tvRegistGetcode = null;
    target.llYonghuxieyi = null;
    target.tvRegist = null;
    target.activityRegist = null;
    target.cbRegist = null;

    // Removes the listeners so the views no longer hold the activity through them.
    tvRegistGetcodeView.setOnClickListener(null);
    tvRegistGetcodeView = null;
    llYonghuxieyiView.setOnClickListener(null);
    llYonghuxieyiView = null;
    tvRegistView.setOnClickListener(null);
    tvRegistView = null;
  }
}
