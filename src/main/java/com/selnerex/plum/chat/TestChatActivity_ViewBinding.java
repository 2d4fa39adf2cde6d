/*
 * Connects TestChatActivity's view fields to its layout: the constructor looks each id up in a
 * source view, casts it to the field's type, stores it in the target and wires the start-chat
 * view's clicks to target.onClick. unbind reverses this, clearing the fields and the click
 * listener, and works only once per binding.
 */
package com.selnerex.plum.chat;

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

public class TestChatActivity_ViewBinding implements Unbinder {
  private TestChatActivity target;

  private View startChatView;

  @UiThread
  public TestChatActivity_ViewBinding(TestChatActivity target) {
    // Uses the window's decor view as the lookup root, so the activity's content view must already
    // be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public TestChatActivity_ViewBinding(final TestChatActivity target, View source) {
    this.target = target;

    View view;
    // Every lookup is required: a missing id or a view of the wrong type makes Utils throw, and
    // the quoted text names the field in the error message.
    target.rditPhone = Utils.findRequiredViewAsType(source, R.id.rdit_phone, "field 'rditPhone'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tv_start_chat, "field 'tvStartChat' and method 'onClick'");
    target.tvStartChat = Utils.castView(view, R.id.tv_start_chat, "field 'tvStartChat'", TextView.class);
    // Kept so unbind can detach the listener from the same view.
    startChatView = view;
    // DebouncingOnClickListener suppresses rapid repeat clicks before forwarding to onClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.activityTestChat = Utils.findRequiredViewAsType(source, R.id.activity_test_chat, "field 'activityTestChat'", LinearLayout.class);
    target.tvTitleCenter = Utils.findRequiredViewAsType(source, R.id.tv_title_center, "field 'tvTitleCenter'", TextView.class);
    target.tvTitleRight = Utils.findRequiredViewAsType(source, R.id.tv_title_right, "field 'tvTitleRight'", TextView.class);
    target.spinnerTitleMore = Utils.findRequiredViewAsType(source, R.id.spinner_title_more, "field 'spinnerTitleMore'", ImageView.class);
    target.view2 = Utils.findRequiredView(source, R.id.view2, "field 'view2'");
    target.btnSettingBack = Utils.findRequiredViewAsType(source, R.id.btn_setting_back, "field 'btnSettingBack'", Button.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TestChatActivity target = this.target;
    // A second unbind finds target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rditPhone = null;
    target.tvStartChat = null;
    target.activityTestChat = null;
    target.tvTitleCenter = null;
    target.tvTitleRight = null;
    target.spinnerTitleMore = null;
    target.view2 = null;
    target.btnSettingBack = null;

    // The listener is removed as well as the fields, so a later tap no longer reaches the cleared
    // activity's onClick.
    startChatView.setOnClickListener(null);
    startChatView = null;
  }
}
