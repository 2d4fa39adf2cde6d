/*
 * Connects MineJxCoinActivity's @BindView fields and its onClick method to the views of a layout,
 * and undoes that on unbind. The constructor finds each required view in source, casts it to the
 * field's type and stores it on target. The four clickable views also get a
 * DebouncingOnClickListener that forwards to target.onClick, and they are kept in fields here.
 * unbind clears every field and detaches those four listeners, and it works only once per binding.
 */
package com.selnerex.plum.activity.mine.account;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.selnerex.plum.R;

public class MineJxCoinActivity_ViewBinding implements Unbinder {
  /**
   * unbind sets this to null, which is how a second unbind call is detected.
   */
  private MineJxCoinActivity target;

  /**
   * This view and the three below are held so that unbind can remove their click listeners.
   */
  private View view2131624763;

  private View view2131624764;

  private View view2131624766;

  private View view2131624768;

  @UiThread
  public MineJxCoinActivity_ViewBinding(MineJxCoinActivity target) {
    // Binds against the activity's whole window, so every id must already be present in the
    // content view when this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MineJxCoinActivity_ViewBinding(final MineJxCoinActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is missing or the view has another type; the quoted
    // string names the field in that error.
    target.btnSettingBack = Utils.findRequiredViewAsType(source, R.id.btn_setting_back, "field 'btnSettingBack'", Button.class);
    target.spinnerTitleMore = Utils.findRequiredViewAsType(source, R.id.spinner_title_more, "field 'spinnerTitleMore'", ImageView.class);
    target.ivCoinHeader = Utils.findRequiredViewAsType(source, R.id.iv_coin_header, "field 'ivCoinHeader'", ImageView.class);
    // A clickable view is looked up untyped first, so the same view can be cast into its field and
    // also given the listener.
    view = Utils.findRequiredView(source, R.id.tv_coin_guize, "field 'tvCoinGuize' and method 'onClick'");
    target.tvCoinGuize = Utils.castView(view, R.id.tv_coin_guize, "field 'tvCoinGuize'", TextView.class);
    view2131624763 = view;
    // The debouncing listener ignores a click that arrives while an earlier one is still pending,
    // then forwards the view to onClick, which switches on its id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_coin_all, "field 'tvCoinAll' and method 'onClick'");
    target.tvCoinAll = Utils.castView(view, R.id.tv_coin_all, "field 'tvCoinAll'", TextView.class);
    view2131624764 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.ivCoinXiahua1 = Utils.findRequiredViewAsType(source, R.id.iv_coin_xiahua1, "field 'ivCoinXiahua1'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.tv_coin_shouru, "field 'tvCoinShouru' and method 'onClick'");
    target.tvCoinShouru = Utils.castView(view, R.id.tv_coin_shouru, "field 'tvCoinShouru'", TextView.class);
    view2131624766 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.ivCoinXiahua2 = Utils.findRequiredViewAsType(source, R.id.iv_coin_xiahua2, "field 'ivCoinXiahua2'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.tv_coin_zhichu, "field 'tvCoinZhichu' and method 'onClick'");
    target.tvCoinZhichu = Utils.castView(view, R.id.tv_coin_zhichu, "field 'tvCoinZhichu'", TextView.class);
    view2131624768 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.ivCoinXiahua3 = Utils.findRequiredViewAsType(source, R.id.iv_coin_xiahua3, "field 'ivCoinXiahua3'", ImageView.class);
    target.recyclerCoinList = Utils.findRequiredViewAsType(source, R.id.recycler_coin_list, "field 'recyclerCoinList'", RecyclerView.class);
    target.activityMineJxCoin = Utils.findRequiredViewAsType(source, R.id.activity_mine_jx_coin, "field 'activityMineJxCoin'", LinearLayout.class);
    target.tvTitleCenter = Utils.findRequiredViewAsType(source, R.id.tv_title_center, "field 'tvTitleCenter'", TextView.class);
    target.tvTitleRight = Utils.findRequiredViewAsType(source, R.id.tv_title_right, "field 'tvTitleRight'", TextView.class);
    // view2 is a plain View field, so no cast is needed.
    target.view2 = Utils.findRequiredView(source, R.id.view2, "field 'view2'");
    target.tvCoinNum = Utils.findRequiredViewAsType(source, R.id.tv_coin_num, "field 'tvCoinNum'", TextView.class);
    target.swipJxcoin = Utils.findRequiredViewAsType(source, R.id.swip_jxcoin, "field 'swipJxcoin'", SwipeRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MineJxCoinActivity target = this.target;
    // Stops a second unbind, since the fields and listeners have already been cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Dropped before the fields are cleared, so the binding no longer holds the activity.
    this.target = null;

    target.btnSettingBack = null;
    target.spinnerTitleMore = null;
    target.ivCoinHeader = null;
    target.tvCoinGuize = null;
    target.tvCoinAll = null;
    target.ivCoinXiahua1 = null;
    target.tvCoinShouru = null;
    target.ivCoinXiahua2 = null;
    target.tvCoinZhichu = null;
    target.ivCoinXiahua3 = null;
    target.recyclerCoinList = null;
    target.activityMineJxCoin = null;
    target.tvTitleCenter = null;
    target.tvTitleRight = null;
    target.view2 = null;
    target.tvCoinNum = null;
    target.swipJxcoin = null;

    // Removing each listener drops the views' reference to the anonymous classes, which capture
    // target.
    view2131624763.setOnClickListener(null);
    view2131624763 = null;
    view2131624764.setOnClickListener(null);
    view2131624764 = null;
    view2131624766.setOnClickListener(null);
    view2131624766 = null;
    view2131624768.setOnClickListener(null);
    view2131624768 = null;
  }
}
