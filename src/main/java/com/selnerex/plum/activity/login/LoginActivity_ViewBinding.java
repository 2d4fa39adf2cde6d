/*
 * Fills sixteen view fields of the login activity from a root view and routes nine views to its
 * single onClick(View) through debouncing listeners, so the activity branches on the view it
 * receives. Six of the clickable views are also stored as fields; the three social-login rows are
 * fetched only for their listeners. Each clickable view is kept in a private field of its own, so
 * unbind() can detach its listener after the activity's fields have been nulled. Binding happens
 * once, in the constructor, and unbinding once; a second unbind() throws.
 */
package com.selnerex.plum.activity.login;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.selnerex.plum.R;

/**
 * Binds the views of LoginActivity to its fields and click handlers, and clears them in unbind().
 */
public class LoginActivity_ViewBinding implements Unbinder {
  /**
   * The activity being bound; it is set in the constructor and cleared first thing in unbind().
   */
  private LoginActivity target;

  /**
   * These nine private view references are independent of the activity's fields, which unbind()
   * nulls before it detaches the listeners.
   */
  private View viewIvLoginEye;

  private View viewTvLogin;

  private View viewTvLoginRegist;

  private View viewTvLoginOther;

  private View viewTvLoginForget;

  private View viewTvLoginNext;

  private View viewRlWechatLogin;

  private View viewRlQqLogin;

  private View viewRlWeiboLogin;

  @UiThread
  public LoginActivity_ViewBinding(LoginActivity target) {
    // Searches from the decor view, so every view in the activity's window is reachable.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public LoginActivity_ViewBinding(final LoginActivity target, View source) {
    this.target = target;

    View view;
    // Each required lookup throws if the id is missing under the root or the view has another
    // type; the quoted text names the field in that error.
    target.activityLogin = Utils.findRequiredViewAsType(source, R.id.activity_login, "field 'activityLogin'", LinearLayout.class);
    target.btnSettingBack = Utils.findRequiredViewAsType(source, R.id.btn_setting_back, "field 'btnSettingBack'", ImageView.class);
    target.tvTitleCenter = Utils.findRequiredViewAsType(source, R.id.tv_title_center, "field 'tvTitleCenter'", TextView.class);
    target.edtLoginPhone = Utils.findRequiredViewAsType(source, R.id.edt_login_phone, "field 'edtLoginPhone'", EditText.class);
    target.llPhone = Utils.findRequiredViewAsType(source, R.id.ll_phone, "field 'llPhone'", LinearLayout.class);
    target.etPassword = Utils.findRequiredViewAsType(source, R.id.etPassword, "field 'etPassword'", EditText.class);
    // The view is found once, then cast for the field and reused as the click source, so the field
    // and the listener refer to the same instance.
    view = Utils.findRequiredView(source, R.id.iv_login_eye, "field 'ivLoginEye' and method 'onClick'");
    target.ivLoginEye = Utils.castView(view, R.id.iv_login_eye, "field 'ivLoginEye'", ImageView.class);
    viewIvLoginEye = view;
    // After one click on any debouncing listener, further clicks are ignored until a re-enable
    // posted to the main thread runs, which stops a double tap from calling onClick twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvLogin, "field 'tvLogin' and method 'onClick'");
    target.tvLogin = Utils.castView(view, R.id.tvLogin, "field 'tvLogin'", TextView.class);
    viewTvLogin = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_login_regist, "field 'tvLoginRegist' and method 'onClick'");
    target.tvLoginRegist = Utils.castView(view, R.id.tv_login_regist, "field 'tvLoginRegist'", TextView.class);
    viewTvLoginRegist = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_login_other, "field 'tvLoginOther' and method 'onClick'");
    target.tvLoginOther = Utils.castView(view, R.id.tv_login_other, "field 'tvLoginOther'", TextView.class);
    viewTvLoginOther = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_login_forget, "field 'tvLoginForget' and method 'onClick'");
    target.tvLoginForget = Utils.castView(view, R.id.tv_login_forget, "field 'tvLoginForget'", TextView.class);
    viewTvLoginForget = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.llPwd = Utils.findRequiredViewAsType(source, R.id.ll_pwd, "field 'llPwd'", LinearLayout.class);
    target.ivLoginHeader = Utils.findRequiredViewAsType(source, R.id.iv_login_header, "field 'ivLoginHeader'", ImageView.class);
    target.tvLoginName = Utils.findRequiredViewAsType(source, R.id.tv_login_name, "field 'tvLoginName'", TextView.class);
    target.rlLoginAlerdy = Utils.findRequiredViewAsType(source, R.id.rl_login_alerdy, "field 'rlLoginAlerdy'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_login_next, "field 'tvLoginNext' and method 'onClick'");
    target.tvLoginNext = Utils.castView(view, R.id.tv_login_next, "field 'tvLoginNext'", TextView.class);
    viewTvLoginNext = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The three social-login rows have no activity field, so only the plain view is taken and kept
    // for unbind().
    view = Utils.findRequiredView(source, R.id.rl_wechat_login, "method 'onClick'");
    viewRlWechatLogin = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_qq_login, "method 'onClick'");
    viewRlQqLogin = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_weibo_login, "method 'onClick'");
    viewRlWeiboLogin = view;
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
    LoginActivity target = this.target;
    // Guards against a second call: target was nulled on the first call, so the bindings cannot be
    // cleared twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulls the activity's view fields so the activity no longer holds the views.
    target.activityLogin = null;
    target.btnSettingBack = null;
    target.tvTitleCenter = null;
    target.edtLoginPhone = null;
    target.llPhone = null;
    target.etPassword = null;
    target.ivLoginEye = null;
    target.tvLogin = null;
    target.tvLoginRegist = null;
    target.tvLoginOther = null;
    target.tvLoginForget = null;
    target.llPwd = null;
    target.ivLoginHeader = null;
    target.tvLoginName = null;
    target.rlLoginAlerdy = null;
    target.tvLoginNext = null;

    // Detaching the listeners lets the views drop the anonymous listeners, which capture the
    // activity.
    viewIvLoginEye.setOnClickListener(null);
    viewIvLoginEye = null;
    viewTvLogin.setOnClickListener(null);
    viewTvLogin = null;
    viewTvLoginRegist.setOnClickListener(null);
    viewTvLoginRegist = null;
    viewTvLoginOther.setOnClickListener(null);
    viewTvLoginOther = null;
    viewTvLoginForget.setOnClickListener(null);
    viewTvLoginForget = null;
    viewTvLoginNext.setOnClickListener(null);
    viewTvLoginNext = null;
    viewRlWechatLogin.setOnClickListener(null);
    viewRlWechatLogin = null;
    viewRlQqLogin.setOnClickListener(null);
    viewRlQqLogin = null;
    viewRlWeiboLogin.setOnClickListener(null);
    viewRlWeiboLogin = null;
  }
}
