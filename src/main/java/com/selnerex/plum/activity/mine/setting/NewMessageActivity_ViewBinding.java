/*
 * Binds the annotated view fields of NewMessageActivity to the views with matching ids, and
 * releases them again. The one-argument constructor searches the activity's decor view, while the
 * two-argument one can search any root view. unbind sets to null every field the constructor set
 * and can succeed only once per binding.
 */
package com.selnerex.plum.activity.mine.setting;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.selnerex.plum.R;

public class NewMessageActivity_ViewBinding implements Unbinder {
  private NewMessageActivity target;

  @UiThread
  public NewMessageActivity_ViewBinding(NewMessageActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public NewMessageActivity_ViewBinding(NewMessageActivity target, View source) {
    this.target = target;

    // Each lookup throws an exception naming the field if the id is missing from source or the
    // view has a different type. A layout change therefore shows up at bind time, not later as a
    // null.
    target.tvTitleCenter = Utils.findRequiredViewAsType(source, R.id.tv_title_center, "field 'tvTitleCenter'", TextView.class);
    target.tvTitleRight = Utils.findRequiredViewAsType(source, R.id.tv_title_right, "field 'tvTitleRight'", TextView.class);
    target.spinnerTitleMore = Utils.findRequiredViewAsType(source, R.id.spinner_title_more, "field 'spinnerTitleMore'", ImageView.class);
    // view2 is declared as a plain View, so it is looked up without any type check.
    target.view2 = Utils.findRequiredView(source, R.id.view2, "field 'view2'");
    target.btnSettingBack = Utils.findRequiredViewAsType(source, R.id.btn_setting_back, "field 'btnSettingBack'", Button.class);
    target.newmessage = Utils.findRequiredViewAsType(source, R.id.newmessage, "field 'newmessage'", TextView.class);
    target.ckbxNewmessage = Utils.findRequiredViewAsType(source, R.id.ckbx_newmessage, "field 'ckbxNewmessage'", CheckBox.class);
    target.newsound = Utils.findRequiredViewAsType(source, R.id.newsound, "field 'newsound'", TextView.class);
    target.ckbxSound = Utils.findRequiredViewAsType(source, R.id.ckbx_sound, "field 'ckbxSound'", CheckBox.class);
    target.newshake = Utils.findRequiredViewAsType(source, R.id.newshake, "field 'newshake'", TextView.class);
    target.ckbxShake = Utils.findRequiredViewAsType(source, R.id.ckbx_shake, "field 'ckbxShake'", CheckBox.class);
    target.newmanyou = Utils.findRequiredViewAsType(source, R.id.newmanyou, "field 'newmanyou'", TextView.class);
    target.ckbxNewmanyou = Utils.findRequiredViewAsType(source, R.id.ckbx_newmanyou, "field 'ckbxNewmanyou'", CheckBox.class);
    target.activityNewMessage = Utils.findRequiredViewAsType(source, R.id.activity_new_message, "field 'activityNewMessage'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    NewMessageActivity target = this.target;
    // Calling unbind a second time throws, so the fields are never cleared twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Once this reference is cleared, the binding no longer holds the activity even if the binding
    // object itself is still kept.
    this.target = null;

    target.tvTitleCenter = null;
    target.tvTitleRight = null;
    target.spinnerTitleMore = null;
    target.view2 = null;
    target.btnSettingBack = null;
    target.newmessage = null;
    target.ckbxNewmessage = null;
    target.newsound = null;
    target.ckbxSound = null;
    target.newshake = null;
    target.ckbxShake = null;
    target.newmanyou = null;
    target.ckbxNewmanyou = null;
    target.activityNewMessage = null;
  }
}
