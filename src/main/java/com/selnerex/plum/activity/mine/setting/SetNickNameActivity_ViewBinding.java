/*
 * Connects SetNickNameActivity to its layout. The constructor fills seven activity fields by id,
 * among them the nickname input. Three views (title spinner, back button and save button) get
 * debounced listeners that call the activity's onClick. unbind(), allowed once, nulls the fields
 * and detaches those three listeners.
 */
package com.selnerex.plum.activity.mine.setting;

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

/**
 * Binds the views of SetNickNameActivity to its fields and click handlers, and clears them in unbind().
 */
public class SetNickNameActivity_ViewBinding implements Unbinder {
  private SetNickNameActivity target;

  /**
   * The binding's own references to the three clickable views let unbind() remove listeners after
   * the activity's fields are already null.
   */
  private View viewSpinnerTitleMore;

  private View viewBtnSettingBack;

  private View viewBtnSetnameSave;

  @UiThread
  public SetNickNameActivity_ViewBinding(SetNickNameActivity target) {
    // Looks views up under the decor view, so it must run once the content view is set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SetNickNameActivity_ViewBinding(final SetNickNameActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.spinner_title_more, "field 'spinnerTitleMore' and method 'onClick'");
    target.spinnerTitleMore = Utils.castView(view, R.id.spinner_title_more, "field 'spinnerTitleMore'", ImageView.class);
    viewSpinnerTitleMore = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tvTitleRight = Utils.findRequiredViewAsType(source, R.id.tv_title_right, "field 'tvTitleRight'", TextView.class);
    target.tvTitleCenter = Utils.findRequiredViewAsType(source, R.id.tv_title_center, "field 'tvTitleCenter'", TextView.class);
    view = Utils.findRequiredView(source, R.id.btn_setting_back, "field 'btnSettingBack' and method 'onClick'");
    target.btnSettingBack = Utils.castView(view, R.id.btn_setting_back, "field 'btnSettingBack'", Button.class);
    viewBtnSettingBack = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The nickname input is bound as a field only; nothing here listens to its text, so reading it
    // is up to the activity's save handling.
    target.etNickname = Utils.findRequiredViewAsType(source, R.id.et_nickname, "field 'etNickname'", EditText.class);
    // The save button is cast to Button for the field; a view of another type under this id throws
    // IllegalStateException naming btnSetnameSave.
    view = Utils.findRequiredView(source, R.id.btn_setname_save, "field 'btnSetnameSave' and method 'onClick'");
    target.btnSetnameSave = Utils.castView(view, R.id.btn_setname_save, "field 'btnSetnameSave'", Button.class);
    viewBtnSetnameSave = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.activitySetNickName = Utils.findRequiredViewAsType(source, R.id.activity_set_nick_name, "field 'activitySetNickName'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SetNickNameActivity target = this.target;
    // Throws on a second call, because target was nulled by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.spinnerTitleMore = null;
    target.tvTitleRight = null;
    target.tvTitleCenter = null;
    target.btnSettingBack = null;
    target.etNickname = null;
    target.btnSetnameSave = null;
    target.activitySetNickName = null;

    // Listener removal comes after field clearing and uses the saved views, the only remaining
    // handles to them.
    viewSpinnerTitleMore.setOnClickListener(null);
    viewSpinnerTitleMore = null;
    viewBtnSettingBack.setOnClickListener(null);
    viewBtnSettingBack = null;
    viewBtnSetnameSave.setOnClickListener(null);
    viewBtnSetnameSave = null;
  }
}
