/*
 * Binds MineHongBaoActivity's title bar, tab labels, indicator views, pager and coupon label to
 * its fields, and wires four labels to its onClick. Each clickable label is kept in its own field
 * so unbind can detach its listener later. unbind nulls every bound field and clears those four
 * listeners, and throws if it is called a second time.
 */
package com.selnerex.plum.activity.mine.account;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.selnerex.plum.R;
import com.selnerex.plum.view.IndicatorView;

public class MineHongBaoActivity_ViewBinding implements Unbinder {
  private MineHongBaoActivity target;

  /**
   * There is one field per clickable label: the first three hold tvHongbaoTabel2 to
   * tvHongbaoTabel4 and the last holds tv_coupon.
   */
  private View view2131624740;
  private View view2131624741;
  private View view2131624742;
  private View view2131624739;

  @UiThread
  public MineHongBaoActivity_ViewBinding(MineHongBaoActivity target) {
    // Finds views under the decor view, which is why the activity calls setContentView before
    // binding.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MineHongBaoActivity_ViewBinding(final MineHongBaoActivity target, View source) {
    this.target = target;

    View view;
    target.tvTitleCenter = Utils.findRequiredViewAsType(source, R.id.tv_title_center, "field 'tvTitleCenter'", TextView.class);
    target.tvTitleRight = Utils.findRequiredViewAsType(source, R.id.tv_title_right, "field 'tvTitleRight'", TextView.class);
    target.spinnerTitleMore = Utils.findRequiredViewAsType(source, R.id.spinner_title_more, "field 'spinnerTitleMore'", ImageView.class);
    target.view2 = Utils.findRequiredView(source, R.id.view2, "field 'view2'");
    target.btnSettingBack = Utils.findRequiredViewAsType(source, R.id.btn_setting_back, "field 'btnSettingBack'", Button.class);
    // For a clickable view, the view is found first without a type and castView then checks its
    // type, so a wrong widget class throws an error that names the field.
    view = Utils.findRequiredView(source, R.id.tv_hongbao_tabel2, "field 'tvHongbaoTabel2' and method 'onClick'");
    target.tvHongbaoTabel2 = Utils.castView(view, R.id.tv_hongbao_tabel2, "field 'tvHongbaoTabel2'", TextView.class);
    view2131624740 = view;
    // All four listeners call the same onClick, which tells the labels apart by view id.
    view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onClick(p0);
        }
    });
    view = Utils.findRequiredView(source, R.id.tv_hongbao_tabel3, "field 'tvHongbaoTabel3' and method 'onClick'");
    target.tvHongbaoTabel3 = Utils.castView(view, R.id.tv_hongbao_tabel3, "field 'tvHongbaoTabel3'", TextView.class);
    view2131624741 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onClick(p0);
        }
    });
    view = Utils.findRequiredView(source, R.id.tv_hongbao_tabel4, "field 'tvHongbaoTabel4' and method 'onClick'");
    target.tvHongbaoTabel4 = Utils.castView(view, R.id.tv_hongbao_tabel4, "field 'tvHongbaoTabel4'", TextView.class);
    view2131624742 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onClick(p0);
        }
    });
    // The layout must declare iv_hb_line as an IndicatorView, because the activity passes pager
    // scroll offsets to it.
    target.ivHbLine = Utils.findRequiredViewAsType(source, R.id.iv_hb_line, "field 'ivHbLine'", IndicatorView.class);
    target.ivHongbaoLine = Utils.findRequiredViewAsType(source, R.id.iv_hongbao_line, "field 'ivHongbaoLine'", ImageView.class);
    target.llIndicatorContainer = Utils.findRequiredViewAsType(source, R.id.ll_indicator_container, "field 'llIndicatorContainer'", LinearLayout.class);
    target.pagerHongbao = Utils.findRequiredViewAsType(source, R.id.pager_hongbao, "field 'pagerHongbao'", ViewPager.class);
    target.activityMineHongBao = Utils.findRequiredViewAsType(source, R.id.activity_mine_hong_bao, "field 'activityMineHongBao'", LinearLayout.class);
    target.tvRedpack = Utils.findRequiredViewAsType(source, R.id.tv_redpack, "field 'tvRedpack'", TextView.class);
    // If any earlier lookup throws, construction stops there and later fields, including this one,
    // stay unbound.
    view = Utils.findRequiredView(source, R.id.tv_coupon, "field 'tvCoupon' and method 'onClick'");
    target.tvCoupon = Utils.castView(view, R.id.tv_coupon, "field 'tvCoupon'", TextView.class);
    view2131624739 = view;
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
    MineHongBaoActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulled before the fields so a repeated unbind hits the check above rather than running
    // again.
    this.target = null;

    target.tvTitleCenter = null;
    target.tvTitleRight = null;
    target.spinnerTitleMore = null;
    target.view2 = null;
    target.btnSettingBack = null;
    target.tvHongbaoTabel2 = null;
    target.tvHongbaoTabel3 = null;
    target.tvHongbaoTabel4 = null;
    target.ivHbLine = null;
    target.ivHongbaoLine = null;
    target.llIndicatorContainer = null;
    target.pagerHongbao = null;
    target.activityMineHongBao = null;
    target.tvRedpack = null;
    target.tvCoupon = null;

    // Clearing the listeners releases the reference they hold to the activity; each view is kept
    // in its own field, so it does not matter that the target's fields were nulled first.
    view2131624740.setOnClickListener(null);
    view2131624740 = null;
    view2131624741.setOnClickListener(null);
    view2131624741 = null;
    view2131624742.setOnClickListener(null);
    view2131624742 = null;
    view2131624739.setOnClickListener(null);
    view2131624739 = null;
  }
}
