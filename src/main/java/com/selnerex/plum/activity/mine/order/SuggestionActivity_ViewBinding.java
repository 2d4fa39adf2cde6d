/*
 * Connects SuggestionActivity to its layout through Butter Knife. The constructor fills seven
 * activity fields by id. Three of those views, iv_back, btn_cancel_suggest and btn_sure_suggest,
 * also forward clicks to one onClick(View), which must tell them apart by the view passed in. The
 * three clickable views are kept here so unbind() can detach their listeners after nulling the
 * fields, and unbind() is allowed once.
 */
package com.selnerex.plum.activity.mine.order;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.selnerex.plum.R;

/**
 * Binds the views of SuggestionActivity to its fields and click handlers, and clears them in unbind().
 */
public class SuggestionActivity_ViewBinding implements Unbinder {
  private SuggestionActivity target;

  /**
   * Back image view, held here as well as in the activity so its listener can be removed after the
   * field is cleared.
   */
  private View viewIvBack;

  /**
   * Cancel button kept for listener removal in unbind().
   */
  private View viewBtnCancelSuggest;

  /**
   * Confirm button kept for listener removal in unbind().
   */
  private View viewBtnSureSuggest;

  @UiThread
  public SuggestionActivity_ViewBinding(SuggestionActivity target) {
    // The lookups search the decor view, so the activity's content must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SuggestionActivity_ViewBinding(final SuggestionActivity target, View source) {
    this.target = target;

    View view;
    // Found once, then cast to ImageView for the field and given the shared click listener.
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onClick'");
    target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
    viewIvBack = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // These four views are fields only; none of them forwards clicks.
    target.tvHeaderCenter = Utils.findRequiredViewAsType(source, R.id.tv_header_center, "field 'tvHeaderCenter'", TextView.class);
    target.tvHeaderRight = Utils.findRequiredViewAsType(source, R.id.tv_header_right, "field 'tvHeaderRight'", TextView.class);
    target.commonLayoutHeader = Utils.findRequiredViewAsType(source, R.id.common_layout_header, "field 'commonLayoutHeader'", RelativeLayout.class);
    target.edittext = Utils.findRequiredViewAsType(source, R.id.edittext, "field 'edittext'", EditText.class);
    // Both buttons route to the same onClick as the back image, so that method handles all three
    // sources.
    view = Utils.findRequiredView(source, R.id.btn_cancel_suggest, "field 'btnCancelSuggest' and method 'onClick'");
    target.btnCancelSuggest = Utils.castView(view, R.id.btn_cancel_suggest, "field 'btnCancelSuggest'", Button.class);
    viewBtnCancelSuggest = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Cast to Button; Butter Knife throws if the layout gives this id another class.
    view = Utils.findRequiredView(source, R.id.btn_sure_suggest, "field 'btnSureSuggest' and method 'onClick'");
    target.btnSureSuggest = Utils.castView(view, R.id.btn_sure_suggest, "field 'btnSureSuggest'", Button.class);
    viewBtnSureSuggest = view;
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
    SuggestionActivity target = this.target;
    // target is null only after a previous unbind(), so a repeat call throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivBack = null;
    target.tvHeaderCenter = null;
    target.tvHeaderRight = null;
    target.commonLayoutHeader = null;
    target.edittext = null;
    target.btnCancelSuggest = null;
    target.btnSureSuggest = null;

    // All three listeners are cleared because each anonymous listener holds the captured activity.
    viewIvBack.setOnClickListener(null);
    viewIvBack = null;
    viewBtnCancelSuggest.setOnClickListener(null);
    viewBtnCancelSuggest = null;
    viewBtnSureSuggest.setOnClickListener(null);
    viewBtnSureSuggest = null;
  }
}
