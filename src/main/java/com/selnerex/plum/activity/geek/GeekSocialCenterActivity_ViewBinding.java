/*
 * Fills the social-centre activity's topic list, avatar, name and header title fields from its
 * window. It routes four views, the attention-friend image, back arrow, client layout and boss
 * layout, to one onClick(View), which must branch on the view id. unbind() runs once: it nulls the
 * five fields and detaches the four listeners, so the views no longer hold the anonymous listeners
 * that capture the activity.
 */
package com.selnerex.plum.activity.geek;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.selnerex.plum.R;

/**
 * Binds the views of GeekSocialCenterActivity to its fields and click handlers, and clears them in unbind().
 */
public class GeekSocialCenterActivity_ViewBinding implements Unbinder {
  private GeekSocialCenterActivity target;

  /**
   * Each clickable view is stored so unbind() can clear its listener; three of them have no
   * activity field.
   */
  private View viewAttentionFriend;

  private View viewIvBack;

  private View viewMyClientLayout;

  private View viewMyBossLayout;

  @UiThread
  public GeekSocialCenterActivity_ViewBinding(GeekSocialCenterActivity target) {
    // Binds against the decor view, so the content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public GeekSocialCenterActivity_ViewBinding(final GeekSocialCenterActivity target, View source) {
    this.target = target;

    View view;
    target.mRecyclerViewTopic = Utils.findRequiredViewAsType(source, R.id.recyclerViewTopic, "field 'mRecyclerViewTopic'", RecyclerView.class);
    target.mAvatar = Utils.findRequiredViewAsType(source, R.id.avatar, "field 'mAvatar'", ImageView.class);
    target.mTvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'mTvName'", TextView.class);
    target.mTvHeaderCenter = Utils.findRequiredViewAsType(source, R.id.tv_header_center, "field 'mTvHeaderCenter'", TextView.class);
    // A single lookup supplies both the field and the click source; the description text appears
    // in the error thrown if the id is absent.
    view = Utils.findRequiredView(source, R.id.attentionFriend, "field 'mAttentionFriend' and method 'onClick'");
    target.mAttentionFriend = Utils.castView(view, R.id.attentionFriend, "field 'mAttentionFriend'", ImageView.class);
    viewAttentionFriend = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // From here on the views are click-only, so only their presence is checked, not their type.
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'onClick'");
    viewIvBack = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.myClientLayout, "method 'onClick'");
    viewMyClientLayout = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.myBossLayout, "method 'onClick'");
    viewMyBossLayout = view;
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
    GeekSocialCenterActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling target before clearing makes a repeated unbind() throw at the check instead of
    // touching the views again.
    this.target = null;

    target.mRecyclerViewTopic = null;
    target.mAvatar = null;
    target.mTvName = null;
    target.mTvHeaderCenter = null;
    target.mAttentionFriend = null;

    viewAttentionFriend.setOnClickListener(null);
    viewAttentionFriend = null;
    viewIvBack.setOnClickListener(null);
    viewIvBack = null;
    viewMyClientLayout.setOnClickListener(null);
    viewMyClientLayout = null;
    viewMyBossLayout.setOnClickListener(null);
    viewMyBossLayout = null;
  }
}
