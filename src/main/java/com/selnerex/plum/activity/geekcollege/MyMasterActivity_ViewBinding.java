/*
 * Stores the header, text, button and image views found under a root view in the activity's
 * fields. Taps on five views go to the activity's onClick(View): the back icon, content1,
 * content2, hisStore and the apply button. Each clickable view is also kept in a binding field, so
 * unbind() can remove its listener after the activity's fields are nulled. The constructor needs
 * the layout already in place, and unbind() may run only once.
 */
package com.selnerex.plum.activity.geekcollege;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.selnerex.plum.R;

/**
 * Binds the views of MyMasterActivity to its fields and click handlers, and clears them in unbind().
 */
public class MyMasterActivity_ViewBinding implements Unbinder {
  private MyMasterActivity target;

  /**
   * Held so unbind() can detach the listener; the activity's own ivBack field is cleared
   * separately.
   */
  private View viewIvBack;

  private View viewContent1;

  private View viewContent2;

  private View viewHisStore;

  private View viewBtnApplyBecomePartner;

  @UiThread
  public MyMasterActivity_ViewBinding(MyMasterActivity target) {
    // The decor view root means all ids are searched in the window's current content, so this must
    // run after the layout is set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MyMasterActivity_ViewBinding(final MyMasterActivity target, View source) {
    this.target = target;

    View view;
    // A missing iv_back throws an IllegalStateException whose message names the quoted field and
    // method, rather than binding null.
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onClick'");
    target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
    viewIvBack = view;
    // Debounced: a second tap before the main thread re-enables clicks is dropped, so a double tap
    // gives one handler call.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Every listener in this binding passes the tapped view to the one onClick(View), which
        // must branch on that view to tell the five apart.
        target.onClick(p0);
      }
    });
    target.tvHeaderCenter = Utils.findRequiredViewAsType(source, R.id.tv_header_center, "field 'tvHeaderCenter'", TextView.class);
    target.mName = Utils.findRequiredViewAsType(source, R.id.name, "field 'mName'", TextView.class);
    target.mLevel = Utils.findRequiredViewAsType(source, R.id.level, "field 'mLevel'", TextView.class);
    target.mTitle = Utils.findRequiredViewAsType(source, R.id.title, "field 'mTitle'", TextView.class);
    target.mTeamCount = Utils.findRequiredViewAsType(source, R.id.teamCount, "field 'mTeamCount'", TextView.class);
    target.mContent = Utils.findRequiredViewAsType(source, R.id.content, "field 'mContent'", TextView.class);
    view = Utils.findRequiredView(source, R.id.content1, "field 'mContent1' and method 'onClick'");
    target.mContent1 = Utils.castView(view, R.id.content1, "field 'mContent1'", TextView.class);
    viewContent1 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.content2, "field 'mContent2' and method 'onClick'");
    target.mContent2 = Utils.castView(view, R.id.content2, "field 'mContent2'", TextView.class);
    viewContent2 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.hisStore, "field 'mHisStore' and method 'onClick'");
    target.mHisStore = Utils.castView(view, R.id.hisStore, "field 'mHisStore'", TextView.class);
    viewHisStore = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_apply_become_partner, "field 'mBtnApplyBecomePartner' and method 'onClick'");
    target.mBtnApplyBecomePartner = Utils.castView(view, R.id.btn_apply_become_partner, "field 'mBtnApplyBecomePartner'", Button.class);
    viewBtnApplyBecomePartner = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // mImageViewGood is looked up only as a field and gets no listener.
    target.mImageViewGood = Utils.findRequiredViewAsType(source, R.id.imageViewGood, "field 'mImageViewGood'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MyMasterActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first turns a repeated unbind() into the exception above.
    this.target = null;

    target.ivBack = null;
    target.tvHeaderCenter = null;
    target.mName = null;
    target.mLevel = null;
    target.mTitle = null;
    target.mTeamCount = null;
    target.mContent = null;
    target.mContent1 = null;
    target.mContent2 = null;
    target.mHisStore = null;
    target.mBtnApplyBecomePartner = null;
    target.mImageViewGood = null;

    // Detaching the listeners drops the anonymous classes that capture the activity, so a
    // surviving view does not keep it reachable.
    viewIvBack.setOnClickListener(null);
    viewIvBack = null;
    viewContent1.setOnClickListener(null);
    viewContent1 = null;
    viewContent2.setOnClickListener(null);
    viewContent2 = null;
    viewHisStore.setOnClickListener(null);
    viewHisStore = null;
    viewBtnApplyBecomePartner.setOnClickListener(null);
    viewBtnApplyBecomePartner = null;
  }
}
