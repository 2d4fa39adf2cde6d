/*
 * Butter Knife binding for the countdown view holder: the constructor looks up each view by id in
 * source and assigns it to the holder's fields, and unbind releases them. ButterKnife.bind locates
 * this class from the holder's class name.
 */
package com.selnerex.plum.view;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.selnerex.plum.R;

public class CountTimeView$TimeCountViewHolder_ViewBinding implements Unbinder {
  private CountTimeView.TimeCountViewHolder target;

  @UiThread
  public CountTimeView$TimeCountViewHolder_ViewBinding(CountTimeView.TimeCountViewHolder target,
      View source) {
    this.target = target;

    // findRequiredViewAsType fails with an exception naming the quoted field if the id is absent
    // or the view has another type.
    target.tvHourHome = Utils.findRequiredViewAsType(source, R.id.tv_hour_home, "field 'tvHourHome'", TextView.class);
    target.tvMinuteHome = Utils.findRequiredViewAsType(source, R.id.tv_minute_home, "field 'tvMinuteHome'", TextView.class);
    target.tvSecondHome = Utils.findRequiredViewAsType(source, R.id.tv_second_home, "field 'tvSecondHome'", TextView.class);
    target.llMallPreferEvent = Utils.findRequiredViewAsType(source, R.id.ll_mall_prefer_event, "field 'llMallPreferEvent'", LinearLayout.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CountTimeView.TimeCountViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target before the fields makes a second unbind throw instead of repeating the work.
    this.target = null;

    target.tvHourHome = null;
    target.tvMinuteHome = null;
    target.tvSecondHome = null;
    target.llMallPreferEvent = null;
    target.tvTitle = null;
  }
}
