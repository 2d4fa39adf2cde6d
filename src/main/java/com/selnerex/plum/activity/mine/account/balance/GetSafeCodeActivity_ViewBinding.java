/*
 * Looks up the safe-code screen's views under a root view, stores them in the activity's fields,
 * and routes clicks on both buttons to the activity's onClick. unbind nulls the fields and removes
 * the two listeners, and it may be called only once per instance.
 */
package com.selnerex.plum.activity.mine.account.balance;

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

public class GetSafeCodeActivity_ViewBinding implements Unbinder {
  /**
   * Holds the bound activity until unbind; a null value marks the bindings as cleared.
   */
  private GetSafeCodeActivity target;

  /**
   * Kept so that unbind can remove the listeners from the two buttons.
   */
  private View btnGetcodeView;
  private View btnGetcodeNextView;

  @UiThread
  public GetSafeCodeActivity_ViewBinding(GetSafeCodeActivity target) {
    // The decor view is the root, so the content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public GetSafeCodeActivity_ViewBinding(final GetSafeCodeActivity target, View source) {
    this.target = target;

    // Each lookup throws with the quoted field name if the id is missing or the view has another
    // type.
    target.btnSettingBack = Utils.findRequiredViewAsType(source, R.id.btn_setting_back, "field 'btnSettingBack'", Button.class);
    target.spinnerTitleMore = Utils.findRequiredViewAsType(source, R.id.spinner_title_more, "field 'spinnerTitleMore'", ImageView.class);
    target.edittGetcodePhone = Utils.findRequiredViewAsType(source, R.id.editt_getcode_phone, "field 'edittGetcodePhone'", EditText.class);
    target.edittGetcodeCode = Utils.findRequiredViewAsType(source, R.id.editt_getcode_code, "field 'edittGetcodeCode'", EditText.class);
    View view;
    // The send-code button is needed both as a field and as a click source, so it is looked up
    // once and then cast.
    view = Utils.findRequiredView(source, R.id.btn_getcode, "field 'btnGetcode' and method 'onClick'");
    target.btnGetcode = Utils.castView(view, R.id.btn_getcode, "field 'btnGetcode'", Button.class);
    btnGetcodeView = view;
    // The debouncing listener drops rapid repeat taps before they reach onClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The same pattern applies to the Next button.
    view = Utils.findRequiredView(source, R.id.btn_getcode_next, "field 'btnGetcodeNext' and method 'onClick'");
    target.btnGetcodeNext = Utils.castView(view, R.id.btn_getcode_next, "field 'btnGetcodeNext'", Button.class);
    btnGetcodeNextView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.activityGetSafeCode = Utils.findRequiredViewAsType(source, R.id.activity_get_safe_code, "field 'activityGetSafeCode'", LinearLayout.class);
    target.tvTitleCenter = Utils.findRequiredViewAsType(source, R.id.tv_title_center, "field 'tvTitleCenter'", TextView.class);
    target.tvTitleRight = Utils.findRequiredViewAsType(source, R.id.tv_title_right, "field 'tvTitleRight'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    GetSafeCodeActivity target = this.target;
    // Stops a second unbind from running on cleared state.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.btnSettingBack = null;
    target.spinnerTitleMore = null;
    target.edittGetcodePhone = null;
    target.edittGetcodeCode = null;
    target.btnGetcode = null;
    target.btnGetcodeNext = null;
    target.activityGetSafeCode = null;
    target.tvTitleCenter = null;
    target.tvTitleRight = null;

    // Removing the listeners releases the anonymous classes that hold the activity.
    btnGetcodeView.setOnClickListener(null);
    btnGetcodeView = null;
    btnGetcodeNextView.setOnClickListener(null);
    btnGetcodeNextView = null;
  }
}
