/*
 * Butter Knife binding for the second countdown view's holder, adding a day field to the five
 * views of the first: the constructor finds each view by id in source and stores it on the holder,
 * and unbind nulls them. ButterKnife.bind finds this class through the holder's class name.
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

public class CountTimeView2$TimeCountViewHolder_ViewBinding implements Unbinder {
  private CountTimeView2.TimeCountViewHolder target;

  @UiThread
  public CountTimeView2$TimeCountViewHolder_ViewBinding(CountTimeView2.TimeCountViewHolder target,
      View source) {
    this.target = target;

    // Each lookup throws, naming the quoted field, when the id is missing from source or the view
    // is not of the given type.
    target.tvDayHome = Utils.findRequiredViewAsType(source, R.id.tv_day_home, "field 'tvDayHome'", TextView.class);
    target.tvHourHome = Utils.findRequiredViewAsType(source, R.id.tv_hour_home, "field 'tvHourHome'", TextView.class);
    target.tvMinuteHome = Utils.findRequiredViewAsType(source, R.id.tv_minute_home, "field 'tvMinuteHome'", TextView.class);
    target.tvSecondHome = Utils.findRequiredViewAsType(source, R.id.tv_second_home, "field 'tvSecondHome'", TextView.class);
    target.llMallPreferEvent = Utils.findRequiredViewAsType(source, R.id.ll_mall_prefer_event, "field 'llMallPreferEvent'", LinearLayout.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CountTimeView2.TimeCountViewHolder target = this.target;
    // A second unbind fails here because target was already nulled below.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvDayHome = null;
    target.tvHourHome = null;
    target.tvMinuteHome = null;
    target.tvSecondHome = null;
    target.llMallPreferEvent = null;
    target.tvTitle = null;
  }
}
