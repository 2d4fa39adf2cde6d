/*
 * Fills the publish screen's content and title edit fields, their remaining-size labels, the title
 * layout and the nine-image RecyclerView from the activity's window. Taps on the back_img and
 * public_img views go to one onClick(View) that branches on view id. unbind() runs once, nulling
 * the six fields and detaching both listeners.
 */
package com.selnerex.plum.activity.geek;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.selnerex.plum.R;

/**
 * Binds the views of PublishTopicActivity to its fields and click handlers, and clears them in unbind().
 */
public class PublishTopicActivity_ViewBinding implements Unbinder {
  private PublishTopicActivity target;

  /**
   * The two clickable images have no activity field; these references exist so unbind() can detach
   * their listeners.
   */
  private View viewBackImg;

  private View viewPublicImg;

  @UiThread
  public PublishTopicActivity_ViewBinding(PublishTopicActivity target) {
    // Decor-view form; it needs setContentView to have run first.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PublishTopicActivity_ViewBinding(final PublishTopicActivity target, View source) {
    this.target = target;

    View view;
    target.mEtContent = Utils.findRequiredViewAsType(source, R.id.et_content, "field 'mEtContent'", EditText.class);
    target.mTvRemainSize = Utils.findRequiredViewAsType(source, R.id.tv_remain_size, "field 'mTvRemainSize'", TextView.class);
    target.mTvTitleRemainSize = Utils.findRequiredViewAsType(source, R.id.tv_title_remain_size, "field 'mTvTitleRemainSize'", TextView.class);
    target.mEtTitleContent = Utils.findRequiredViewAsType(source, R.id.et_title_content, "field 'mEtTitleContent'", EditText.class);
    target.mTitleLayout = Utils.findRequiredViewAsType(source, R.id.title_layout, "field 'mTitleLayout'", RelativeLayout.class);
    // The field reads id gv_nine_image; the view with that id must be a RecyclerView, or the cast
    // fails during construction.
    target.mRclNineImage = Utils.findRequiredViewAsType(source, R.id.gv_nine_image, "field 'mRclNineImage'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.back_img, "method 'onClick'");
    viewBackImg = view;
    // Debounced: a click that arrives before the main thread runs the listener's posted re-enable
    // is dropped, so a quick double tap on public_img calls onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.public_img, "method 'onClick'");
    viewPublicImg = view;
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
    PublishTopicActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first makes a second unbind() throw above instead of clearing the views
    // again.
    this.target = null;

    target.mEtContent = null;
    target.mTvRemainSize = null;
    target.mTvTitleRemainSize = null;
    target.mEtTitleContent = null;
    target.mTitleLayout = null;
    target.mRclNineImage = null;

    viewBackImg.setOnClickListener(null);
    viewBackImg = null;
    viewPublicImg.setOnClickListener(null);
    viewPublicImg = null;
  }
}
