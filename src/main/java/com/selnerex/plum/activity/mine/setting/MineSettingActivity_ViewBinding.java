/*
 * Connects MineSettingActivity to its layout. The constructor finds each required view by id,
 * fills the activity's fields, and routes clicks on nine views (title spinner, back button, six
 * setting rows and textView2) through debounced listeners to the single onClick. onClick must tell
 * the sources apart by view id. The binding keeps its own reference to every clickable view so
 * that unbind() can detach the listeners after nulling the activity's fields. unbind() may run
 * only once.
 */
package com.selnerex.plum.activity.mine.setting;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.selnerex.plum.R;

/**
 * Binds the views of MineSettingActivity to its fields and click handlers, and clears them in unbind().
 */
public class MineSettingActivity_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until the first unbind(); that method uses it both as the activity
   * to clear and as its already-unbound check.
   */
  private MineSettingActivity target;

  /**
   * These nine View references exist only so unbind() can remove listeners; the activity's
   * matching fields are nulled first, and textView2 has no field at all.
   */
  private View viewSpinnerTitleMore;

  private View viewBtnSettingBack;

  private View viewLinearSettingYinsi;

  private View viewLinearSettingZiliao;

  private View viewLinearSettingZhanghu;

  private View viewLinearSettingMessage;

  private View viewLinearSettingTongyong;

  private View viewLinearSettingGuanyu;

  private View viewTextView2;

  @UiThread
  public MineSettingActivity_ViewBinding(MineSettingActivity target) {
    // The decor view is the root for every lookup, so this constructor must run after the activity
    // has set its content view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MineSettingActivity_ViewBinding(final MineSettingActivity target, View source) {
    this.target = target;

    View view;
    // Lookups run in this order, so a layout missing several ids reports only the first failure; a
    // wrong widget type also throws, from castView, with the quoted field name.
    view = Utils.findRequiredView(source, R.id.spinner_title_more, "field 'spinnerTitleMore' and method 'onClick'");
    target.spinnerTitleMore = Utils.castView(view, R.id.spinner_title_more, "field 'spinnerTitleMore'", ImageView.class);
    viewSpinnerTitleMore = view;
    // Each anonymous listener holds the final target; the activity stays reachable from these
    // views until unbind() clears the listeners.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Title text views are bound as fields only; unlike the spinner and back button they get no
    // click handling here.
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
    view = Utils.findRequiredView(source, R.id.linear_setting_yinsi, "field 'linearSettingYinsi' and method 'onClick'");
    target.linearSettingYinsi = Utils.castView(view, R.id.linear_setting_yinsi, "field 'linearSettingYinsi'", LinearLayout.class);
    viewLinearSettingYinsi = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.linear_setting_ziliao, "field 'linearSettingZiliao' and method 'onClick'");
    target.linearSettingZiliao = Utils.castView(view, R.id.linear_setting_ziliao, "field 'linearSettingZiliao'", LinearLayout.class);
    viewLinearSettingZiliao = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.linear_setting_zhanghu, "field 'linearSettingZhanghu' and method 'onClick'");
    target.linearSettingZhanghu = Utils.castView(view, R.id.linear_setting_zhanghu, "field 'linearSettingZhanghu'", LinearLayout.class);
    viewLinearSettingZhanghu = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.linear_setting_message, "field 'linearSettingMessage' and method 'onClick'");
    target.linearSettingMessage = Utils.castView(view, R.id.linear_setting_message, "field 'linearSettingMessage'", LinearLayout.class);
    viewLinearSettingMessage = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.linear_setting_tongyong, "field 'linearSettingTongyong' and method 'onClick'");
    target.linearSettingTongyong = Utils.castView(view, R.id.linear_setting_tongyong, "field 'linearSettingTongyong'", LinearLayout.class);
    viewLinearSettingTongyong = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.linear_setting_guanyu, "field 'linearSettingGuanyu' and method 'onClick'");
    target.linearSettingGuanyu = Utils.castView(view, R.id.linear_setting_guanyu, "field 'linearSettingGuanyu'", LinearLayout.class);
    viewLinearSettingGuanyu = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The root layout is read-only here: bound as a field, with no listener.
    target.activityMineSetting = Utils.findRequiredViewAsType(source, R.id.activity_mine_setting, "field 'activityMineSetting'", LinearLayout.class);
    // textView2 is bound for its click only, with no activity field, so viewTextView2 is the only
    // reference to it and unbind() nulls no target field for it.
    view = Utils.findRequiredView(source, R.id.textView2, "method 'onClick'");
    viewTextView2 = view;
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
    MineSettingActivity target = this.target;
    // Guards against a second call: target is null after the first one, so this throws instead of
    // dereferencing detached views.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Field clearing mirrors the constructor; a field added to the constructor without a matching
    // line here keeps its view alive after unbind.
    target.spinnerTitleMore = null;
    target.tvTitleRight = null;
    target.tvTitleCenter = null;
    target.btnSettingBack = null;
    target.linearSettingYinsi = null;
    target.linearSettingZiliao = null;
    target.linearSettingZhanghu = null;
    target.linearSettingMessage = null;
    target.linearSettingTongyong = null;
    target.linearSettingGuanyu = null;
    target.activityMineSetting = null;

    // Listeners are removed through the binding's own references because the activity's fields
    // were just nulled.
    viewSpinnerTitleMore.setOnClickListener(null);
    viewSpinnerTitleMore = null;
    viewBtnSettingBack.setOnClickListener(null);
    viewBtnSettingBack = null;
    viewLinearSettingYinsi.setOnClickListener(null);
    viewLinearSettingYinsi = null;
    viewLinearSettingZiliao.setOnClickListener(null);
    viewLinearSettingZiliao = null;
    viewLinearSettingZhanghu.setOnClickListener(null);
    viewLinearSettingZhanghu = null;
    viewLinearSettingMessage.setOnClickListener(null);
    viewLinearSettingMessage = null;
    viewLinearSettingTongyong.setOnClickListener(null);
    viewLinearSettingTongyong = null;
    viewLinearSettingGuanyu.setOnClickListener(null);
    viewLinearSettingGuanyu = null;
    // textView2 needs this step even though no activity field was set for it, since its listener
    // still holds the activity.
    viewTextView2.setOnClickListener(null);
    viewTextView2 = null;
  }
}
