/*
 * Binds the rule icon, balance texts, detail link, withdraw and recharge rows, and root layout of
 * a MineBalanceActivity found under a root view. Four of those views, ivRuler, tvMingxi, rlTixian
 * and rlChongzhi, also get click listeners that all call the activity's onClick(View), so that
 * method receives the tapped view. Those four views are kept in fields of this binding so unbind()
 * can remove their listeners. unbind() nulls all eight activity fields and the four listeners, and
 * throws IllegalStateException on a second call.
 */
package com.selnerex.plum.activity.mine.account;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.selnerex.plum.R;

/**
 * Binds the views of MineBalanceActivity to its fields and click handlers, and clears them in unbind().
 */
public class MineBalanceActivity_ViewBinding implements Unbinder {
  private MineBalanceActivity target;

  /**
   * The four view* fields exist only so unbind() can detach the listeners set in the constructor.
   */
  private View viewIvRuler;

  private View viewTvMingxi;

  private View viewRlTixian;

  private View viewRlChongzhi;

  @UiThread
  public MineBalanceActivity_ViewBinding(MineBalanceActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MineBalanceActivity_ViewBinding(final MineBalanceActivity target, View source) {
    this.target = target;

    View view;
    // ivRuler is looked up once and used both as the field and as a click source.
    view = Utils.findRequiredView(source, R.id.iv_ruler, "field 'ivRuler' and method 'onClick'");
    target.ivRuler = Utils.castView(view, R.id.iv_ruler, "field 'ivRuler'", ImageView.class);
    viewIvRuler = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // tvYue, tvBalance and tvDongjie are bound as fields only and get no listener.
    target.tvYue = Utils.findRequiredViewAsType(source, R.id.tv_yue, "field 'tvYue'", TextView.class);
    target.tvBalance = Utils.findRequiredViewAsType(source, R.id.tv_balance, "field 'tvBalance'", TextView.class);
    target.tvDongjie = Utils.findRequiredViewAsType(source, R.id.tv_dongjie, "field 'tvDongjie'", TextView.class);
    // tvMingxi is the second view used both as a field and as a click source.
    view = Utils.findRequiredView(source, R.id.tv_mingxi, "field 'tvMingxi' and method 'onClick'");
    target.tvMingxi = Utils.castView(view, R.id.tv_mingxi, "field 'tvMingxi'", TextView.class);
    viewTvMingxi = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The two rows are bound as RelativeLayout; if either id names another view type, the cast
    // fails while binding.
    view = Utils.findRequiredView(source, R.id.rl_tixian, "field 'rlTixian' and method 'onClick'");
    target.rlTixian = Utils.castView(view, R.id.rl_tixian, "field 'rlTixian'", RelativeLayout.class);
    viewRlTixian = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_chongzhi, "field 'rlChongzhi' and method 'onClick'");
    target.rlChongzhi = Utils.castView(view, R.id.rl_chongzhi, "field 'rlChongzhi'", RelativeLayout.class);
    viewRlChongzhi = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // A required lookup: a missing activity_new_balance id makes construction fail instead of
    // leaving the field null.
    target.activityNewBalance = Utils.findRequiredViewAsType(source, R.id.activity_new_balance, "field 'activityNewBalance'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MineBalanceActivity target = this.target;
    // Nulling target immediately after the check means any later unbind() call fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivRuler = null;
    target.tvYue = null;
    target.tvBalance = null;
    target.tvDongjie = null;
    target.tvMingxi = null;
    target.rlTixian = null;
    target.rlChongzhi = null;
    target.activityNewBalance = null;

    // Each listener captures target, so all four are removed along with the nulled fields.
    viewIvRuler.setOnClickListener(null);
    viewIvRuler = null;
    viewTvMingxi.setOnClickListener(null);
    viewTvMingxi = null;
    viewRlTixian.setOnClickListener(null);
    viewRlTixian = null;
    viewRlChongzhi.setOnClickListener(null);
    viewRlChongzhi = null;
  }
}
