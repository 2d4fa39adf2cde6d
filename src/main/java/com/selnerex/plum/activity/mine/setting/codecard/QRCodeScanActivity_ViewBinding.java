/*
 * Connects QRCodeScanActivity to its layout. It fills the title and text-input fields and wires
 * three buttons (back, cancel and OK) to the activity's onClick, which ends the screen with
 * RESULT_CANCELED for the first two and with the entered text for OK. The buttons have no activity
 * fields, so the binding's own references are the only way unbind() can detach their listeners.
 */
package com.selnerex.plum.activity.mine.setting.codecard;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.selnerex.plum.R;

/**
 * Binds the views of QRCodeScanActivity to its fields and click handlers, and clears them in unbind().
 */
public class QRCodeScanActivity_ViewBinding implements Unbinder {
  private QRCodeScanActivity target;

  /**
   * No activity field holds this button, so this reference, like the two after it, exists only so
   * unbind() can remove the listener.
   */
  private View viewBtnSettingBack;

  private View viewBtnQrcodeCancel;

  private View viewBtnQrcodeOk;

  @UiThread
  public QRCodeScanActivity_ViewBinding(QRCodeScanActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public QRCodeScanActivity_ViewBinding(final QRCodeScanActivity target, View source) {
    this.target = target;

    View view;
    target.tvTitleCenter = Utils.findRequiredViewAsType(source, R.id.tv_title_center, "field 'tvTitleCenter'", TextView.class);
    target.etQrcodeText = Utils.findRequiredViewAsType(source, R.id.et_qrcode_text, "field 'etQrcodeText'", EditText.class);
    // The quoted text names just the method, so a missing id produces an error about onClick, not
    // about a field.
    view = Utils.findRequiredView(source, R.id.btn_setting_back, "method 'onClick'");
    viewBtnSettingBack = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_qrcode_cancel, "method 'onClick'");
    viewBtnQrcodeCancel = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_qrcode_ok, "method 'onClick'");
    viewBtnQrcodeOk = view;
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
    QRCodeScanActivity target = this.target;
    // Throws if unbind() already ran, since target is then null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitleCenter = null;
    target.etQrcodeText = null;

    // These three lines clear the only remaining listeners, each holding the activity.
    viewBtnSettingBack.setOnClickListener(null);
    viewBtnSettingBack = null;
    viewBtnQrcodeCancel.setOnClickListener(null);
    viewBtnQrcodeCancel = null;
    viewBtnQrcodeOk.setOnClickListener(null);
    viewBtnQrcodeOk = null;
  }
}
