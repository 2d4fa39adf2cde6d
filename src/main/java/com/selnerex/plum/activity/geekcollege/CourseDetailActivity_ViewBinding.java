/*
 * Binds CourseDetailActivity's view fields and click handling to an inflated layout, in
 * ButterKnife's generated style. The constructor looks up each required view by id and casts it
 * into the matching activity field. For six clickable views it installs a debouncing listener that
 * forwards to target.onClick, and keeps a private reference to each so the listener can be removed
 * later. unbind reverses all of this and may run only once: it nulls the activity fields, detaches
 * every listener and drops the stored views.
 */
package com.selnerex.plum.activity.geekcollege;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.SeekBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.selnerex.plum.R;
import com.selnerex.plum.common.base.BaseWebView;
import com.selnerex.plum.view.JxVideoPlayer;

public class CourseDetailActivity_ViewBinding implements Unbinder {
  private CourseDetailActivity target;

  /**
   * These six references exist only so unbind can remove the listeners set in the constructor;
   * views bound purely as fields need no such reference.
   */
  private View headerRightView;
  private View masterLayoutView;
  private View allCommentView;
  private View btPlayView;
  private View ivPlayView;
  private View ivBackView;

  @UiThread
  public CourseDetailActivity_ViewBinding(CourseDetailActivity target) {
    // Uses the window's decor view as the search root, so every id must be present somewhere in
    // the activity's content. Utils.findRequiredView fails on any missing one, and its description
    // string names the field or method involved.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CourseDetailActivity_ViewBinding(final CourseDetailActivity target, View source) {
    this.target = target;

    target.mScrollView = Utils.findRequiredViewAsType(source, R.id.scrollViewCon, "field 'mScrollView'", ScrollView.class);
    target.mTvHeaderCenter = Utils.findRequiredViewAsType(source, R.id.tv_header_center, "field 'mTvHeaderCenter'", TextView.class);
    target.mRecyclerViewTopic = Utils.findRequiredViewAsType(source, R.id.recyclerViewTopic, "field 'mRecyclerViewTopic'", RecyclerView.class);
    target.mAvatar = Utils.findRequiredViewAsType(source, R.id.avatar, "field 'mAvatar'", ImageView.class);
    // A view that is both a field and a click target is fetched once untyped and then cast, so the
    // same instance gets the listener and is the one remembered for unbind.
    View view = Utils.findRequiredView(source, R.id.iv_header_right, "field 'mIvHeaderRight' and method 'onClick9'");
    target.mIvHeaderRight = Utils.castView(view, R.id.iv_header_right, "field 'mIvHeaderRight'", ImageView.class);
    headerRightView = view;
    // DebouncingOnClickListener suppresses a rapid second click before the first is handled. All
    // six click targets route to the single target.onClick, which has to tell them apart by view
    // id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.mTitle = Utils.findRequiredViewAsType(source, R.id.title, "field 'mTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.masterLayout, "field 'mMasterLayout' and method 'onClick9'");
    target.mMasterLayout = Utils.castView(view, R.id.masterLayout, "field 'mMasterLayout'", RelativeLayout.class);
    masterLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.mJcVideo = Utils.findRequiredViewAsType(source, R.id.jc_video, "field 'mJcVideo'", JxVideoPlayer.class);
    target.mAdVideo = Utils.findRequiredViewAsType(source, R.id.adVideo, "field 'mAdVideo'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.allComment, "field 'mAllComment' and method 'onClick9'");
    target.mAllComment = Utils.castView(view, R.id.allComment, "field 'mAllComment'", TextView.class);
    allCommentView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.mImagetext = Utils.findRequiredViewAsType(source, R.id.imagetext, "field 'mImagetext'", TextView.class);
    view = Utils.findRequiredView(source, R.id.bt_play, "field 'bt_play' and method 'onClick9'");
    target.bt_play = Utils.castView(view, R.id.bt_play, "field 'bt_play'", Button.class);
    btPlayView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.duration = Utils.findRequiredViewAsType(source, R.id.duration, "field 'duration'", TextView.class);
    target.seekbar = Utils.findRequiredViewAsType(source, R.id.seekbar, "field 'seekbar'", SeekBar.class);
    view = Utils.findRequiredView(source, R.id.iv_play, "field 'mIvPlay' and method 'onClick9'");
    target.mIvPlay = Utils.castView(view, R.id.iv_play, "field 'mIvPlay'", ImageView.class);
    ivPlayView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.mAudioLayout = Utils.findRequiredViewAsType(source, R.id.audioLayout, "field 'mAudioLayout'", RelativeLayout.class);
    target.mCourseTitle = Utils.findRequiredViewAsType(source, R.id.courseTitle, "field 'mCourseTitle'", TextView.class);
    target.mWebview = Utils.findRequiredViewAsType(source, R.id.progress_webview, "field 'mWebview'", BaseWebView.class);
    // The back button is bound for clicks only and has no activity field, so ivBackView is the
    // only reference to it.
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'onClick9'");
    ivBackView = view;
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
    CourseDetailActivity target = this.target;
    // this.target is cleared before any field work, so a second unbind throws here instead of
    // running against a released activity.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After these assignments the activity holds no view references, and any activity code that
    // reads these fields after unbinding gets null.
    target.mScrollView = null;
    target.mTvHeaderCenter = null;
    target.mRecyclerViewTopic = null;
    target.mAvatar = null;
    target.mIvHeaderRight = null;
    target.mTitle = null;
    target.mMasterLayout = null;
    target.mJcVideo = null;
    target.mAdVideo = null;
    target.mAllComment = null;
    target.mImagetext = null;
    target.bt_play = null;
    target.duration = null;
    target.seekbar = null;
    target.mIvPlay = null;
    target.mAudioLayout = null;
    target.mCourseTitle = null;
    target.mWebview = null;

    // Each anonymous listener captures target, so it is detached as well; otherwise the views
    // would keep the activity reachable through their listeners.
    headerRightView.setOnClickListener(null);
    headerRightView = null;
    masterLayoutView.setOnClickListener(null);
    masterLayoutView = null;
    allCommentView.setOnClickListener(null);
    allCommentView = null;
    btPlayView.setOnClickListener(null);
    btPlayView = null;
    ivPlayView.setOnClickListener(null);
    ivPlayView = null;
    ivBackView.setOnClickListener(null);
    ivBackView = null;
  }
}
