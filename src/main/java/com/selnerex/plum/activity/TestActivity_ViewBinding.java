/*
 * Connects a TestActivity's layout to its fields and click handlers. The two-argument constructor
 * looks up each required view under a root view, stores typed references into the activity's
 * fields and attaches a DebouncingOnClickListener that forwards the click to one of eight onClick
 * methods. Each of the 90 views that gets a listener is also kept in a private field here, so
 * unbind can later detach that listener and drop the reference. An instance binds one target once;
 * unbind may run only once after construction and clears both the activity's fields and this
 * class's own references.
 */
package com.selnerex.plum.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.selnerex.plum.R;

public class TestActivity_ViewBinding implements Unbinder {
  /**
   * The activity being bound, set in the constructor and set to null by unbind; its null state is
   * the only thing that tells unbind whether it has already run.
   */
  private TestActivity target;

  /**
   * Each view field from here on holds one view that received a click listener, so unbind can
   * remove that listener later. The views fetched with findRequiredViewAsType (mTextview2, mB311,
   * mB322, mB333) get no listener and so have no field here.
   */
  private View view2131624180;

  private View view2131624181;

  private View view2131624189;

  private View view2131624190;

  private View view2131624191;

  private View view2131624192;

  private View view2131624193;

  private View view2131624201;

  private View view2131624202;

  private View view2131624206;

  private View view2131624207;

  private View view2131624208;

  private View view2131624209;

  private View view2131624210;

  private View view2131624211;

  private View view2131624212;

  private View view2131624213;

  private View view2131624214;

  private View view2131624215;

  private View view2131624216;

  private View view2131624221;

  private View view2131624222;

  private View view2131624223;

  private View view2131624224;

  private View view2131624225;

  private View view2131624226;

  private View view2131624227;

  private View view2131624228;

  private View view2131624229;

  private View view2131624230;

  private View view2131624241;

  /**
   * Holds the scroll view, which is the only non-Button view that is both written into the
   * activity and given a listener.
   */
  private View view2131624107;

  /**
   * From here on the fields hold views that get a listener but are never written into the
   * activity, so these fields are the only handle unbind has on them.
   */
  private View view2131624162;

  private View view2131624163;

  private View view2131624164;

  private View view2131624165;

  private View view2131624166;

  private View view2131624167;

  private View view2131624168;

  private View view2131624169;

  private View view2131624170;

  private View view2131624171;

  private View view2131624172;

  private View view2131624173;

  private View view2131624174;

  private View view2131624175;

  private View view2131624176;

  private View view2131624177;

  private View view2131624178;

  private View view2131624179;

  /**
   * These hold the t101–t110 views and then button1–button3, whose listeners go to onClickt0 and
   * onClick1 respectively.
   */
  private View view2131624144;

  private View view2131624145;

  private View view2131624146;

  private View view2131624147;

  private View view2131624148;

  private View view2131624149;

  private View view2131624150;

  private View view2131624151;

  private View view2131624152;

  private View view2131624153;

  private View view2131624154;

  private View view2131624155;

  private View view2131624156;

  /**
   * These hold b13–b19, all wired to onClick123 and not stored in the activity.
   */
  private View view2131624182;

  private View view2131624183;

  private View view2131624184;

  private View view2131624185;

  private View view2131624186;

  private View view2131624187;

  private View view2131624188;

  /**
   * These fields are declared in a different order from the k1–k10 lookups that fill them; the
   * constructor and unbind still pair each field with exactly one view.
   */
  private View view2131624205;

  private View view2131624203;

  private View view2131624204;

  private View view2131624194;

  private View view2131624195;

  private View view2131624197;

  private View view2131624196;

  private View view2131624198;

  private View view2131624199;

  private View view2131624200;

  /**
   * The last ten fields hold b400–b409; b400 goes to onClick4 and the other nine go to onClick40.
   */
  private View view2131624231;

  private View view2131624232;

  private View view2131624233;

  private View view2131624234;

  private View view2131624235;

  private View view2131624236;

  private View view2131624237;

  private View view2131624238;

  private View view2131624239;

  private View view2131624240;

  /**
   * Binds using the activity's whole window as the search root, so any id anywhere in its content
   * can be found. The lookups only find views already placed in the window, so this must run after
   * the activity has set its layout; otherwise the first required lookup throws.
   */
  @UiThread
  public TestActivity_ViewBinding(TestActivity target) {
    // Delegates to the two-argument constructor, which does all the work; this overload only
    // chooses the root view.
    this(target, target.getWindow().getDecorView());
  }

  /**
   * The main constructor does one pass over the layout, in a fixed order. For each view it looks
   * the view up, optionally casts it into an activity field, keeps it in a private field and
   * attaches a listener. If any lookup or cast throws partway, the views bound before it keep
   * their activity fields and listeners, and no instance is returned that could unbind them. The
   * target parameter is final because every anonymous listener below captures it.
   */
  @UiThread
  public TestActivity_ViewBinding(final TestActivity target, View source) {
    // The target is stored before any lookup, which gives unbind a non-null target to check
    // against.
    this.target = target;

    // One local is reused for every lookup; each block overwrites it and copies it into its own
    // field before moving on.
    View view;
    // The lookup throws if b11 is missing under the root, and the description string goes into
    // that error message; it names both the field and the method because this view serves both.
    view = Utils.findRequiredView(source, R.id.b11, "field 'mB11' and method 'onClick1'");
    // The cast checks the found view against Button.class, so a layout that puts another widget
    // type under b11 fails here with the id and description in the message, not later with a bare
    // ClassCastException.
    target.mB11 = Utils.castView(view, R.id.b11, "field 'mB11'", Button.class);
    // Kept so unbind can clear the listener; the activity field alone would not be enough because
    // unbind nulls it first.
    view2131624180 = view;
    // DebouncingOnClickListener handles the click in onClick and calls doClick only when a static
    // flag shared by every instance is set. It clears the flag and posts a task to set it again,
    // so a second click on any bound view before that posted task runs is dropped.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The handler gets the clicked view itself. Since b11, b12 and button1–button3 all share
        // onClick1, that argument is the only thing telling their clicks apart.
        target.onClick1(p0);
      }
    });
    // Same pattern for b12, which shares onClick1 with b11.
    view = Utils.findRequiredView(source, R.id.b12, "field 'mB12' and method 'onClick1'");
    target.mB12 = Utils.castView(view, R.id.b12, "field 'mB12'", Button.class);
    view2131624181 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick1(p0);
      }
    });
    // This starts the views routed to onClick2: b21–b29 here, then the scroll view and k1–k10
    // further down, twenty views in all.
    view = Utils.findRequiredView(source, R.id.b21, "field 'mB21' and method 'onClick2'");
    target.mB21 = Utils.castView(view, R.id.b21, "field 'mB21'", Button.class);
    view2131624189 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick2(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.b22, "field 'mB22' and method 'onClick2'");
    target.mB22 = Utils.castView(view, R.id.b22, "field 'mB22'", Button.class);
    view2131624190 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick2(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.b23, "field 'mB23' and method 'onClick2'");
    target.mB23 = Utils.castView(view, R.id.b23, "field 'mB23'", Button.class);
    view2131624191 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick2(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.b24, "field 'mB24' and method 'onClick2'");
    target.mB24 = Utils.castView(view, R.id.b24, "field 'mB24'", Button.class);
    view2131624192 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick2(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.b25, "field 'mB25' and method 'onClick2'");
    target.mB25 = Utils.castView(view, R.id.b25, "field 'mB25'", Button.class);
    view2131624193 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick2(p0);
      }
    });
    // b26 to b29 keep the onClick2 routing, although their fields follow a different numeric order
    // from the b21–b25 fields.
    view = Utils.findRequiredView(source, R.id.b26, "field 'mB26' and method 'onClick2'");
    target.mB26 = Utils.castView(view, R.id.b26, "field 'mB26'", Button.class);
    view2131624201 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick2(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.b27, "field 'mB27' and method 'onClick2'");
    target.mB27 = Utils.castView(view, R.id.b27, "field 'mB27'", Button.class);
    view2131624202 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick2(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.b28, "field 'mB28' and method 'onClick2'");
    target.mB28 = Utils.castView(view, R.id.b28, "field 'mB28'", Button.class);
    view2131624206 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick2(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.b29, "field 'mB29' and method 'onClick2'");
    target.mB29 = Utils.castView(view, R.id.b29, "field 'mB29'", Button.class);
    view2131624207 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick2(p0);
      }
    });
    // This starts b31–b39, all routed to onClick3; b50 near the end of the Button blocks also goes
    // to onClick3.
    view = Utils.findRequiredView(source, R.id.b31, "field 'mB31' and method 'onClick3'");
    target.mB31 = Utils.castView(view, R.id.b31, "field 'mB31'", Button.class);
    view2131624208 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick3(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.b32, "field 'mB32' and method 'onClick3'");
    target.mB32 = Utils.castView(view, R.id.b32, "field 'mB32'", Button.class);
    view2131624209 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick3(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.b33, "field 'mB33' and method 'onClick3'");
    target.mB33 = Utils.castView(view, R.id.b33, "field 'mB33'", Button.class);
    view2131624210 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick3(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.b34, "field 'mB34' and method 'onClick3'");
    target.mB34 = Utils.castView(view, R.id.b34, "field 'mB34'", Button.class);
    view2131624211 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick3(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.b35, "field 'mB35' and method 'onClick3'");
    target.mB35 = Utils.castView(view, R.id.b35, "field 'mB35'", Button.class);
    view2131624212 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick3(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.b36, "field 'mB36' and method 'onClick3'");
    target.mB36 = Utils.castView(view, R.id.b36, "field 'mB36'", Button.class);
    view2131624213 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick3(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.b37, "field 'mB37' and method 'onClick3'");
    target.mB37 = Utils.castView(view, R.id.b37, "field 'mB37'", Button.class);
    view2131624214 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick3(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.b38, "field 'mB38' and method 'onClick3'");
    target.mB38 = Utils.castView(view, R.id.b38, "field 'mB38'", Button.class);
    view2131624215 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick3(p0);
      }
    });
    // b39 is the last of the onClick3 buttons that are stored in the activity before the view-only
    // lookups below.
    view = Utils.findRequiredView(source, R.id.b39, "field 'mB39' and method 'onClick3'");
    target.mB39 = Utils.castView(view, R.id.b39, "field 'mB39'", Button.class);
    view2131624216 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick3(p0);
      }
    });
    // findRequiredViewAsType does the lookup and the type check in one call. Because no listener
    // is attached, nothing is kept in this class for these views, and unbind only nulls the
    // activity's fields.
    target.mTextview2 = Utils.findRequiredViewAsType(source, R.id.textview2, "field 'mTextview2'", TextView.class);
    // b311, b322 and b333 are stored as Buttons with no click listener from this class; any
    // handling of their clicks has to be set up elsewhere.
    target.mB311 = Utils.findRequiredViewAsType(source, R.id.b311, "field 'mB311'", Button.class);
    target.mB322 = Utils.findRequiredViewAsType(source, R.id.b322, "field 'mB322'", Button.class);
    target.mB333 = Utils.findRequiredViewAsType(source, R.id.b333, "field 'mB333'", Button.class);
    // This starts b40–b49, all routed to onClick4; b400 further down is the eleventh view sharing
    // that handler.
    view = Utils.findRequiredView(source, R.id.b40, "field 'mB40' and method 'onClick4'");
    target.mB40 = Utils.castView(view, R.id.b40, "field 'mB40'", Button.class);
    view2131624221 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick4(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.b41, "field 'mB41' and method 'onClick4'");
    target.mB41 = Utils.castView(view, R.id.b41, "field 'mB41'", Button.class);
    view2131624222 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick4(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.b42, "field 'mB42' and method 'onClick4'");
    target.mB42 = Utils.castView(view, R.id.b42, "field 'mB42'", Button.class);
    view2131624223 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick4(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.b43, "field 'mB43' and method 'onClick4'");
    target.mB43 = Utils.castView(view, R.id.b43, "field 'mB43'", Button.class);
    view2131624224 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick4(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.b44, "field 'mB44' and method 'onClick4'");
    target.mB44 = Utils.castView(view, R.id.b44, "field 'mB44'", Button.class);
    view2131624225 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick4(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.b45, "field 'mB45' and method 'onClick4'");
    target.mB45 = Utils.castView(view, R.id.b45, "field 'mB45'", Button.class);
    view2131624226 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick4(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.b46, "field 'mB46' and method 'onClick4'");
    target.mB46 = Utils.castView(view, R.id.b46, "field 'mB46'", Button.class);
    view2131624227 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick4(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.b47, "field 'mB47' and method 'onClick4'");
    target.mB47 = Utils.castView(view, R.id.b47, "field 'mB47'", Button.class);
    view2131624228 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick4(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.b48, "field 'mB48' and method 'onClick4'");
    target.mB48 = Utils.castView(view, R.id.b48, "field 'mB48'", Button.class);
    view2131624229 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick4(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.b49, "field 'mB49' and method 'onClick4'");
    target.mB49 = Utils.castView(view, R.id.b49, "field 'mB49'", Button.class);
    view2131624230 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick4(p0);
      }
    });
    // b50 comes after the onClick4 group, yet it is wired to onClick3, matching the method named
    // in its description string.
    view = Utils.findRequiredView(source, R.id.b50, "field 'mB50' and method 'onClick3'");
    target.mB50 = Utils.castView(view, R.id.b50, "field 'mB50'", Button.class);
    view2131624241 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick3(p0);
      }
    });
    // The scroll view is cast as a ScrollView and routed to onClick2. Setting a click listener on
    // an Android View also makes it clickable, so touches on it now count as clicks.
    view = Utils.findRequiredView(source, R.id.scrollView, "field 'mScrollView' and method 'onClick2'");
    target.mScrollView = Utils.castView(view, R.id.scrollView, "field 'mScrollView'", ScrollView.class);
    view2131624107 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick2(p0);
      }
    });
    // Only a method is named in this description, so the view is found but neither cast nor stored
    // in the activity. Any View type under ba11 works. ba11–ba28, eighteen views, all go to
    // onClickBa1.
    view = Utils.findRequiredView(source, R.id.ba11, "method 'onClickBa1'");
    view2131624162 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickBa1(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ba12, "method 'onClickBa1'");
    view2131624163 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickBa1(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ba13, "method 'onClickBa1'");
    view2131624164 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickBa1(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ba14, "method 'onClickBa1'");
    view2131624165 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickBa1(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ba15, "method 'onClickBa1'");
    view2131624166 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickBa1(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ba16, "method 'onClickBa1'");
    view2131624167 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickBa1(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ba17, "method 'onClickBa1'");
    view2131624168 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickBa1(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ba18, "method 'onClickBa1'");
    view2131624169 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickBa1(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ba19, "method 'onClickBa1'");
    view2131624170 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickBa1(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ba20, "method 'onClickBa1'");
    view2131624171 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickBa1(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ba21, "method 'onClickBa1'");
    view2131624172 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickBa1(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ba22, "method 'onClickBa1'");
    view2131624173 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickBa1(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ba23, "method 'onClickBa1'");
    view2131624174 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickBa1(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ba24, "method 'onClickBa1'");
    view2131624175 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickBa1(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ba25, "method 'onClickBa1'");
    view2131624176 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickBa1(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ba26, "method 'onClickBa1'");
    view2131624177 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickBa1(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ba27, "method 'onClickBa1'");
    view2131624178 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickBa1(p0);
      }
    });
    // ba28 is the last of the onClickBa1 views; from here on each view is kept only in this class.
    view = Utils.findRequiredView(source, R.id.ba28, "method 'onClickBa1'");
    view2131624179 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickBa1(p0);
      }
    });
    // t101–t110, ten views, all go to onClickt0 and are not stored in the activity.
    view = Utils.findRequiredView(source, R.id.t101, "method 'onClickt0'");
    view2131624144 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickt0(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.t102, "method 'onClickt0'");
    view2131624145 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickt0(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.t103, "method 'onClickt0'");
    view2131624146 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickt0(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.t104, "method 'onClickt0'");
    view2131624147 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickt0(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.t105, "method 'onClickt0'");
    view2131624148 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickt0(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.t106, "method 'onClickt0'");
    view2131624149 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickt0(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.t107, "method 'onClickt0'");
    view2131624150 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickt0(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.t108, "method 'onClickt0'");
    view2131624151 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickt0(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.t109, "method 'onClickt0'");
    view2131624152 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickt0(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.t110, "method 'onClickt0'");
    view2131624153 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickt0(p0);
      }
    });
    // button1–button3 share onClick1 with b11 and b12, but unlike those two they are not written
    // into the activity.
    view = Utils.findRequiredView(source, R.id.button1, "method 'onClick1'");
    view2131624154 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick1(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.button2, "method 'onClick1'");
    view2131624155 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick1(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.button3, "method 'onClick1'");
    view2131624156 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick1(p0);
      }
    });
    // b13–b19, seven views, go to onClick123. They sit between b12 and b21 in naming, yet they are
    // listener-only and not stored in the activity.
    view = Utils.findRequiredView(source, R.id.b13, "method 'onClick123'");
    view2131624182 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick123(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.b14, "method 'onClick123'");
    view2131624183 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick123(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.b15, "method 'onClick123'");
    view2131624184 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick123(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.b16, "method 'onClick123'");
    view2131624185 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick123(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.b17, "method 'onClick123'");
    view2131624186 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick123(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.b18, "method 'onClick123'");
    view2131624187 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick123(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.b19, "method 'onClick123'");
    view2131624188 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick123(p0);
      }
    });
    // k1–k10 join the onClick2 group. Each is saved into the field declared for it, and those
    // fields are not in k order.
    view = Utils.findRequiredView(source, R.id.k1, "method 'onClick2'");
    view2131624205 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick2(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.k2, "method 'onClick2'");
    view2131624203 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick2(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.k3, "method 'onClick2'");
    view2131624204 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick2(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.k4, "method 'onClick2'");
    view2131624194 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick2(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.k5, "method 'onClick2'");
    view2131624195 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick2(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.k6, "method 'onClick2'");
    view2131624197 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick2(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.k7, "method 'onClick2'");
    view2131624196 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick2(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.k8, "method 'onClick2'");
    view2131624198 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick2(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.k9, "method 'onClick2'");
    view2131624199 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick2(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.k10, "method 'onClick2'");
    view2131624200 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick2(p0);
      }
    });
    // b400 goes to onClick4, like b40–b49, and is the only view in the b400 range with that
    // handler.
    view = Utils.findRequiredView(source, R.id.b400, "method 'onClick4'");
    view2131624231 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick4(p0);
      }
    });
    // b401–b409, nine views, all go to onClick40.
    view = Utils.findRequiredView(source, R.id.b401, "method 'onClick40'");
    view2131624232 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick40(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.b402, "method 'onClick40'");
    view2131624233 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick40(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.b403, "method 'onClick40'");
    view2131624234 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick40(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.b404, "method 'onClick40'");
    view2131624235 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick40(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.b405, "method 'onClick40'");
    view2131624236 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick40(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.b406, "method 'onClick40'");
    view2131624237 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick40(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.b407, "method 'onClick40'");
    view2131624238 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick40(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.b408, "method 'onClick40'");
    view2131624239 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick40(p0);
      }
    });
    // b409 is the last binding; every one of the 90 private view fields is now non-null, which
    // unbind depends on.
    view = Utils.findRequiredView(source, R.id.b409, "method 'onClick40'");
    view2131624240 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick40(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    // A local copy is taken so this.target can be cleared at once while the activity's fields are
    // still reachable through the local.
    TestActivity target = this.target;
    // A second call throws IllegalStateException. This guard also means the private view fields
    // below are dereferenced only after a completed constructor has filled them.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the rest of the work, so if a later step throws, another call reports the
    // bindings as already cleared instead of retrying.
    this.target = null;

    // The activity's 36 bound fields are set to null so it no longer holds these views. The four
    // views without listeners, mTextview2, mB311, mB322 and mB333, are released only here.
    target.mB11 = null;
    target.mB12 = null;
    target.mB21 = null;
    target.mB22 = null;
    target.mB23 = null;
    target.mB24 = null;
    target.mB25 = null;
    target.mB26 = null;
    target.mB27 = null;
    target.mB28 = null;
    target.mB29 = null;
    target.mB31 = null;
    target.mB32 = null;
    target.mB33 = null;
    target.mB34 = null;
    target.mB35 = null;
    target.mB36 = null;
    target.mB37 = null;
    target.mB38 = null;
    target.mB39 = null;
    target.mTextview2 = null;
    target.mB311 = null;
    target.mB322 = null;
    target.mB333 = null;
    target.mB40 = null;
    target.mB41 = null;
    target.mB42 = null;
    target.mB43 = null;
    target.mB44 = null;
    target.mB45 = null;
    target.mB46 = null;
    target.mB47 = null;
    target.mB48 = null;
    target.mB49 = null;
    target.mB50 = null;
    target.mScrollView = null;

    // Each listener captured the target, so removing it breaks the link from the view back to the
    // activity. The field is set to null afterwards so this object drops the view too.
    view2131624180.setOnClickListener(null);
    view2131624180 = null;
    view2131624181.setOnClickListener(null);
    view2131624181 = null;
    view2131624189.setOnClickListener(null);
    view2131624189 = null;
    view2131624190.setOnClickListener(null);
    view2131624190 = null;
    view2131624191.setOnClickListener(null);
    view2131624191 = null;
    view2131624192.setOnClickListener(null);
    view2131624192 = null;
    view2131624193.setOnClickListener(null);
    view2131624193 = null;
    view2131624201.setOnClickListener(null);
    view2131624201 = null;
    view2131624202.setOnClickListener(null);
    view2131624202 = null;
    view2131624206.setOnClickListener(null);
    view2131624206 = null;
    view2131624207.setOnClickListener(null);
    view2131624207 = null;
    view2131624208.setOnClickListener(null);
    view2131624208 = null;
    view2131624209.setOnClickListener(null);
    view2131624209 = null;
    view2131624210.setOnClickListener(null);
    view2131624210 = null;
    view2131624211.setOnClickListener(null);
    view2131624211 = null;
    view2131624212.setOnClickListener(null);
    view2131624212 = null;
    view2131624213.setOnClickListener(null);
    view2131624213 = null;
    view2131624214.setOnClickListener(null);
    view2131624214 = null;
    view2131624215.setOnClickListener(null);
    view2131624215 = null;
    view2131624216.setOnClickListener(null);
    view2131624216 = null;
    view2131624221.setOnClickListener(null);
    view2131624221 = null;
    view2131624222.setOnClickListener(null);
    view2131624222 = null;
    view2131624223.setOnClickListener(null);
    view2131624223 = null;
    view2131624224.setOnClickListener(null);
    view2131624224 = null;
    view2131624225.setOnClickListener(null);
    view2131624225 = null;
    view2131624226.setOnClickListener(null);
    view2131624226 = null;
    view2131624227.setOnClickListener(null);
    view2131624227 = null;
    view2131624228.setOnClickListener(null);
    view2131624228 = null;
    view2131624229.setOnClickListener(null);
    view2131624229 = null;
    view2131624230.setOnClickListener(null);
    view2131624230 = null;
    view2131624241.setOnClickListener(null);
    view2131624241 = null;
    // The scroll view loses its listener here; as a View with a listener set earlier, it may still
    // be clickable after this.
    view2131624107.setOnClickListener(null);
    view2131624107 = null;
    // The ba11–ba28 views were never stored in the activity, so these steps are the only release
    // of their listeners.
    view2131624162.setOnClickListener(null);
    view2131624162 = null;
    view2131624163.setOnClickListener(null);
    view2131624163 = null;
    view2131624164.setOnClickListener(null);
    view2131624164 = null;
    view2131624165.setOnClickListener(null);
    view2131624165 = null;
    view2131624166.setOnClickListener(null);
    view2131624166 = null;
    view2131624167.setOnClickListener(null);
    view2131624167 = null;
    view2131624168.setOnClickListener(null);
    view2131624168 = null;
    view2131624169.setOnClickListener(null);
    view2131624169 = null;
    view2131624170.setOnClickListener(null);
    view2131624170 = null;
    view2131624171.setOnClickListener(null);
    view2131624171 = null;
    view2131624172.setOnClickListener(null);
    view2131624172 = null;
    view2131624173.setOnClickListener(null);
    view2131624173 = null;
    view2131624174.setOnClickListener(null);
    view2131624174 = null;
    view2131624175.setOnClickListener(null);
    view2131624175 = null;
    view2131624176.setOnClickListener(null);
    view2131624176 = null;
    view2131624177.setOnClickListener(null);
    view2131624177 = null;
    view2131624178.setOnClickListener(null);
    view2131624178 = null;
    view2131624179.setOnClickListener(null);
    view2131624179 = null;
    // The t101–t110 views and then button1–button3 are detached here in the same order they were
    // bound.
    view2131624144.setOnClickListener(null);
    view2131624144 = null;
    view2131624145.setOnClickListener(null);
    view2131624145 = null;
    view2131624146.setOnClickListener(null);
    view2131624146 = null;
    view2131624147.setOnClickListener(null);
    view2131624147 = null;
    view2131624148.setOnClickListener(null);
    view2131624148 = null;
    view2131624149.setOnClickListener(null);
    view2131624149 = null;
    view2131624150.setOnClickListener(null);
    view2131624150 = null;
    view2131624151.setOnClickListener(null);
    view2131624151 = null;
    view2131624152.setOnClickListener(null);
    view2131624152 = null;
    view2131624153.setOnClickListener(null);
    view2131624153 = null;
    view2131624154.setOnClickListener(null);
    view2131624154 = null;
    view2131624155.setOnClickListener(null);
    view2131624155 = null;
    view2131624156.setOnClickListener(null);
    view2131624156 = null;
    // b13–b19 lose their onClick123 listeners here.
    view2131624182.setOnClickListener(null);
    view2131624182 = null;
    view2131624183.setOnClickListener(null);
    view2131624183 = null;
    view2131624184.setOnClickListener(null);
    view2131624184 = null;
    view2131624185.setOnClickListener(null);
    view2131624185 = null;
    view2131624186.setOnClickListener(null);
    view2131624186 = null;
    view2131624187.setOnClickListener(null);
    view2131624187 = null;
    view2131624188.setOnClickListener(null);
    view2131624188 = null;
    // The k views are released in binding order, which differs from the order of their field
    // declarations; each field is still cleared exactly once.
    view2131624205.setOnClickListener(null);
    view2131624205 = null;
    view2131624203.setOnClickListener(null);
    view2131624203 = null;
    view2131624204.setOnClickListener(null);
    view2131624204 = null;
    view2131624194.setOnClickListener(null);
    view2131624194 = null;
    view2131624195.setOnClickListener(null);
    view2131624195 = null;
    view2131624197.setOnClickListener(null);
    view2131624197 = null;
    view2131624196.setOnClickListener(null);
    view2131624196 = null;
    view2131624198.setOnClickListener(null);
    view2131624198 = null;
    view2131624199.setOnClickListener(null);
    view2131624199 = null;
    view2131624200.setOnClickListener(null);
    view2131624200 = null;
    // b400–b409 are released last, matching the end of the constructor's binding order.
    view2131624231.setOnClickListener(null);
    view2131624231 = null;
    view2131624232.setOnClickListener(null);
    view2131624232 = null;
    view2131624233.setOnClickListener(null);
    view2131624233 = null;
    view2131624234.setOnClickListener(null);
    view2131624234 = null;
    view2131624235.setOnClickListener(null);
    view2131624235 = null;
    view2131624236.setOnClickListener(null);
    view2131624236 = null;
    view2131624237.setOnClickListener(null);
    view2131624237 = null;
    view2131624238.setOnClickListener(null);
    view2131624238 = null;
    view2131624239.setOnClickListener(null);
    view2131624239 = null;
    // After this line the instance holds no target or views. No method here binds again, so
    // binding the activity anew needs a new instance.
    view2131624240.setOnClickListener(null);
    view2131624240 = null;
  }
}
