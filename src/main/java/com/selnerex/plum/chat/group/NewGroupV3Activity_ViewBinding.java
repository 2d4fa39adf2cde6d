/*
 * Connects the seven views of NewGroupV3Activity, among them the member list, the EaseUI letter
 * sidebar and its floating header, to the activity's fields, and sets each back to null in
 * unbind(). The binding keeps its own reference to the activity until unbind() clears it.
 */
package com.selnerex.plum.chat.group;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;
import com.hyphenate.easeui.widget.EaseSidebar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.selnerex.plum.R;

/**
 * Binds the views of NewGroupV3Activity to its fields, and clears them in unbind().
 */
public class NewGroupV3Activity_ViewBinding implements Unbinder {
  private NewGroupV3Activity target;

  @UiThread
  public NewGroupV3Activity_ViewBinding(NewGroupV3Activity target) {
    // Uses the window's decor view as the search root, so call it only after the content view is
    // set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public NewGroupV3Activity_ViewBinding(NewGroupV3Activity target, View source) {
    this.target = target;

    target.list = Utils.findRequiredViewAsType(source, R.id.list, "field 'list'", ListView.class);
    // The sidebar is typed as EaseSidebar, so a view of another class under R.id.sidebar makes
    // this lookup throw.
    target.sidebar = Utils.findRequiredViewAsType(source, R.id.sidebar, "field 'sidebar'", EaseSidebar.class);
    target.floatingHeader = Utils.findRequiredViewAsType(source, R.id.floating_header, "field 'floatingHeader'", TextView.class);
    target.linBack = Utils.findRequiredViewAsType(source, R.id.lin_back, "field 'linBack'", LinearLayout.class);
    target.btnSave = Utils.findRequiredViewAsType(source, R.id.btn_save, "field 'btnSave'", Button.class);
    target.tvNewgroupSearch = Utils.findRequiredViewAsType(source, R.id.tv_newgroup_search, "field 'tvNewgroupSearch'", TextView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    NewGroupV3Activity target = this.target;
    // Unbinding twice throws IllegalStateException instead of nulling the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Fields are nulled in the order they were bound, and the activity must not use them after
    // this.
    target.list = null;
    target.sidebar = null;
    target.floatingHeader = null;
    target.linBack = null;
    target.btnSave = null;
    target.tvNewgroupSearch = null;
    target.tvTitle = null;
  }
}
