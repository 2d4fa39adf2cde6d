/*
 * Fills the list view and the add-group image of GroupsV3Activity from their layout ids, and
 * clears both again in unbind().
 */
package com.selnerex.plum.chat.group;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.selnerex.plum.R;

/**
 * Binds the views of GroupsV3Activity to its fields, and clears them in unbind().
 */
public class GroupsV3Activity_ViewBinding implements Unbinder {
  private GroupsV3Activity target;

  @UiThread
  public GroupsV3Activity_ViewBinding(GroupsV3Activity target) {
    // Binds against the decor view, so the layout must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public GroupsV3Activity_ViewBinding(GroupsV3Activity target, View source) {
    this.target = target;

    // Both lookups are required: a layout without R.id.list or R.id.image_groups_add fails here
    // with an exception that names the field.
    target.list = Utils.findRequiredViewAsType(source, R.id.list, "field 'list'", ListView.class);
    target.imageGroupsAdd = Utils.findRequiredViewAsType(source, R.id.image_groups_add, "field 'imageGroupsAdd'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    GroupsV3Activity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first makes any later unbind() call fail.
    this.target = null;

    target.list = null;
    target.imageGroupsAdd = null;
  }
}
