/*
 * Wires the UserAndSafeActivity layout into that activity's bound fields and sends clicks on the
 * back button and the three setting rows to its onClick. The constructor resolves each id under
 * the root view, casts it to the field's widget type and assigns it. The four clickable views are
 * also kept in this class, each with a debouncing click listener attached. unbind reverses all of
 * this exactly once: it nulls the activity's fields, removes those listeners and releases every
 * reference, and it throws if the bindings were already cleared.
 */
package com.selnerex.plum.activity.mine.setting.safety;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.selnerex.plum.R;

public class UserAndSafeActivity_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until the first unbind; unbind treats a null value as a sign that
   * the bindings were already cleared.
   */
  private UserAndSafeActivity target;

  /**
   * Only views with listeners get a field here, so unbind can still reach them to detach listeners
   * after the activity's own fields are nulled.
   */
  private View btnSettingBackView;

  private View llUsersafeChangphoneView;

  private View llUsersafeChangpasswordView;

  private View llUsersafeChangzhifuView;

  @UiThread
  public UserAndSafeActivity_ViewBinding(UserAndSafeActivity target) {
    // Defaults the search root to the window's decor view, so ids are found anywhere in the
    // activity's content.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public UserAndSafeActivity_ViewBinding(final UserAndSafeActivity target, View source) {
    this.target = target;

    View view;
    // The required lookup fails with this description when the id is missing, instead of leaving
    // the field null for later use.
    view = Utils.findRequiredView(source, R.id.btn_setting_back, "field 'btnSettingBack' and method 'onClick'");
    target.btnSettingBack = Utils.castView(view, R.id.btn_setting_back, "field 'btnSettingBack'", Button.class);
    btnSettingBackView = view;
    // doClick passes the clicked view on, and onClick chooses its action from that view's id, so
    // all four listeners can share one method.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Views without click handlers are looked up and cast in one call and are not stored in this
    // class.
    target.tvTitleCenter = Utils.findRequiredViewAsType(source, R.id.tv_title_center, "field 'tvTitleCenter'", TextView.class);
    target.tvTitleRight = Utils.findRequiredViewAsType(source, R.id.tv_title_right, "field 'tvTitleRight'", TextView.class);
    target.spinnerTitleMore = Utils.findRequiredViewAsType(source, R.id.spinner_title_more, "field 'spinnerTitleMore'", ImageView.class);
    target.tvUsersafeUsername = Utils.findRequiredViewAsType(source, R.id.tv_usersafe_username, "field 'tvUsersafeUsername'", TextView.class);
    target.tvUsersafePhone = Utils.findRequiredViewAsType(source, R.id.tv_usersafe_phone, "field 'tvUsersafePhone'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_usersafe_changphone, "field 'llUsersafeChangphone' and method 'onClick'");
    target.llUsersafeChangphone = Utils.castView(view, R.id.ll_usersafe_changphone, "field 'llUsersafeChangphone'", LinearLayout.class);
    llUsersafeChangphoneView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_usersafe_changpassword, "field 'llUsersafeChangpassword' and method 'onClick'");
    target.llUsersafeChangpassword = Utils.castView(view, R.id.ll_usersafe_changpassword, "field 'llUsersafeChangpassword'", LinearLayout.class);
    llUsersafeChangpasswordView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_usersafe_changzhifu, "field 'llUsersafeChangzhifu' and method 'onClick'");
    target.llUsersafeChangzhifu = Utils.castView(view, R.id.ll_usersafe_changzhifu, "field 'llUsersafeChangzhifu'", LinearLayout.class);
    llUsersafeChangzhifuView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.activityUserAndSafe = Utils.findRequiredViewAsType(source, R.id.activity_user_and_safe, "field 'activityUserAndSafe'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    UserAndSafeActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling target right after the check makes any later unbind throw instead of dereferencing
    // the already cleared view fields.
    this.target = null;

    target.btnSettingBack = null;
    target.tvTitleCenter = null;
    target.tvTitleRight = null;
    target.spinnerTitleMore = null;
    target.tvUsersafeUsername = null;
    target.tvUsersafePhone = null;
    target.llUsersafeChangphone = null;
    target.llUsersafeChangpassword = null;
    target.llUsersafeChangzhifu = null;
    target.activityUserAndSafe = null;

    // Removing each listener drops the reference to the activity captured by the anonymous
    // listener class before the view itself is released.
    btnSettingBackView.setOnClickListener(null);
    btnSettingBackView = null;
    llUsersafeChangphoneView.setOnClickListener(null);
    llUsersafeChangphoneView = null;
    llUsersafeChangpasswordView.setOnClickListener(null);
    llUsersafeChangpasswordView = null;
    llUsersafeChangzhifuView.setOnClickListener(null);
    llUsersafeChangzhifuView = null;
  }
}
