/*
 * Looks up the four views of EditV3Activity by id and stores them in the activity's fields, then
 * nulls them in unbind(), so the activity holds no view once unbinding is done.
 */
package com.selnerex.plum.chat.group;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.selnerex.plum.R;

/**
 * Binds the views of EditV3Activity to its fields, and clears them in unbind().
 */
public class EditV3Activity_ViewBinding implements Unbinder {
  private EditV3Activity target;

  @UiThread
  public EditV3Activity_ViewBinding(EditV3Activity target) {
    // With no view given, it searches the window's decor view, so the activity's content must
    // already be set when it binds.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public EditV3Activity_ViewBinding(EditV3Activity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is missing from the layout or the view has another
    // type; the quoted field name goes into that error message.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.btnChangegroupname = Utils.findRequiredViewAsType(source, R.id.btn_changegroupname, "field 'btnChangegroupname'", Button.class);
    target.llChangeBack = Utils.findRequiredViewAsType(source, R.id.ll_change_back, "field 'llChangeBack'", LinearLayout.class);
    target.edittext = Utils.findRequiredViewAsType(source, R.id.edittext, "field 'edittext'", EditText.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    EditV3Activity target = this.target;
    // A second unbind() throws, because the first one already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.btnChangegroupname = null;
    target.llChangeBack = null;
    target.edittext = null;
  }
}
