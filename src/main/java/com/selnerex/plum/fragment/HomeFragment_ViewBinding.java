/*
 * Finds the home screen's child views inside the given root view and stores each one in a field of
 * the given HomeFragment, then attaches click handlers that forward taps to one of four fragment
 * methods: onClick6, onClick7, onClick8 or onClick9. The constructor does all lookups and listener
 * wiring in one pass, and unbind undoes it. Views that carry a listener are also kept in this
 * object's own fields, because unbind needs them to detach the listeners. Construction must come
 * before unbind, and unbind may run only once.
 */
package com.selnerex.plum.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextSwitcher;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.handmark.pulltorefresh.library.PullToRefreshScrollViewCustom;
import com.selnerex.plum.R;
import com.selnerex.plum.view.JxVideoPlayer;
import com.selnerex.plum.view.TipTextView;
import com.selnerex.plum.view.mall.Banner;

import de.hdodenhof.circleimageview.CircleImageView;

/**
 * Holds the fragment and every view that got a click listener, so the two can be released together
 * when the fragment's view goes away.
 */
public class HomeFragment_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and cleared by unbind; unbind uses null here as its sign that it has
   * already run.
   */
  private HomeFragment target;

  /**
   * Each of these fields keeps a view that had a listener attached, whether or not the fragment
   * also has a field for it, so unbind can call setOnClickListener(null) on exactly the views that
   * were wired.
   */
  private View textSwitcherTitleView;

  private View stockEarn1View;

  private View stockEarn2View;

  private View everydayTask1View;

  private View everydayTask2View;

  private View geekShopImageView;

  private View spellGroupView;

  private View headMessageView;

  private View memberNameView;

  private View headPortraitView;

  private View adVideoView;

  private View walletView;

  private View jxCoinView;

  private View redPackView;

  private View discountCouponView;

  private View newsTipView;

  private View immediatelyBusinessView;

  private View floatButtonLeftView;

  private View floatButtonRightView;

  private View floatButtonRightLuckView;

  private View myTeamView;

  private View merchantShopView;

  private View activity1View;

  private View activity2View;

  private View allFavorableView;

  private View homeHeadlineLayoutContentView;

  private View homeHeadlineLayoutView;

  /**
   * Runs on the main thread. It fails straight away with an exception if any required id is
   * missing from source or has the wrong view type, so the layout and the fragment's fields must
   * agree.
   */
  @UiThread
  public HomeFragment_ViewBinding(final HomeFragment target, View source) {
    this.target = target;

    // A scratch variable reused for every view that needs both a typed field and a listener; it
    // holds only the most recent lookup.
    View view;
    // Finds the view by id and casts it in one call; the quoted text is used only in the error
    // message if the view is missing or of the wrong type.
    target.mVscHome = Utils.findRequiredViewAsType(source, R.id.vsc_home, "field 'mVscHome'", PullToRefreshScrollViewCustom.class);
    target.mRecyclerViewLPHR = Utils.findRequiredViewAsType(source, R.id.recyclerViewLPHR, "field 'mRecyclerViewLPHR'", RecyclerView.class);
    target.mTextSwitcherTag = Utils.findRequiredViewAsType(source, R.id.textSwitcher_tag, "field 'mTextSwitcherTag'", TextSwitcher.class);
    // Found as a plain View first, because the same object is needed three times: cast into the
    // fragment field, kept here for unbind, and given a listener.
    view = Utils.findRequiredView(source, R.id.textSwitcher_title, "field 'mTextSwitcherTitle' and method 'onClick6'");
    target.mTextSwitcherTitle = Utils.castView(view, R.id.textSwitcher_title, "field 'mTextSwitcherTitle'", TextSwitcher.class);
    textSwitcherTitleView = view;
    // The debouncing listener lets through one click and drops further clicks until the main
    // thread has had a chance to re-enable it, so a quick double tap calls onClick6 only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Calls the handler on the target parameter captured by the anonymous class, not on
        // this.target, so clearing this.target alone would not stop this call; the listener has to
        // be removed in unbind.
        target.onClick6(p0);
      }
    });
    target.mToastLayoutRoot = Utils.findRequiredViewAsType(source, R.id.toast_layout_root, "field 'mToastLayoutRoot'", TipTextView.class);
    // The two stock-earn images, the two everyday-task images, the geek shop image and the
    // spell-group image all go to onClick8, so that method must tell them apart by the clicked
    // view's id.
    view = Utils.findRequiredView(source, R.id.stockEarn1, "field 'mStockEarn1' and method 'onClick8'");
    target.mStockEarn1 = Utils.castView(view, R.id.stockEarn1, "field 'mStockEarn1'", ImageView.class);
    stockEarn1View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick8(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.stockEarn2, "field 'mStockEarn2' and method 'onClick8'");
    target.mStockEarn2 = Utils.castView(view, R.id.stockEarn2, "field 'mStockEarn2'", ImageView.class);
    stockEarn2View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick8(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.everydayTask1, "field 'mEverydayTask1' and method 'onClick8'");
    target.mEverydayTask1 = Utils.castView(view, R.id.everydayTask1, "field 'mEverydayTask1'", ImageView.class);
    everydayTask1View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick8(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.everydayTask2, "field 'mEverydayTask2' and method 'onClick8'");
    target.mEverydayTask2 = Utils.castView(view, R.id.everydayTask2, "field 'mEverydayTask2'", ImageView.class);
    everydayTask2View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick8(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.geekShopImage, "field 'mGeekShopImage' and method 'onClick8'");
    target.mGeekShopImage = Utils.castView(view, R.id.geekShopImage, "field 'mGeekShopImage'", ImageView.class);
    geekShopImageView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick8(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.spellGroup, "field 'mSpellGroup' and method 'onClick8'");
    target.mSpellGroup = Utils.castView(view, R.id.spellGroup, "field 'mSpellGroup'", ImageView.class);
    spellGroupView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick8(p0);
      }
    });
    // The header message icon, member name, portrait, wallet, coin, red pack, coupon and news tip,
    // along with the three float buttons and both activity images, all share onClick7.
    view = Utils.findRequiredView(source, R.id.headMessage, "field 'mHeadMessage' and method 'onClick7'");
    target.mHeadMessage = Utils.castView(view, R.id.headMessage, "field 'mHeadMessage'", ImageView.class);
    headMessageView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick7(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.memberName, "field 'mMemberName' and method 'onClick7'");
    target.mMemberName = Utils.castView(view, R.id.memberName, "field 'mMemberName'", TextView.class);
    memberNameView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick7(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.headPortrait, "field 'mHeadPortrait' and method 'onClick7'");
    target.mHeadPortrait = Utils.castView(view, R.id.headPortrait, "field 'mHeadPortrait'", CircleImageView.class);
    headPortraitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick7(p0);
      }
    });
    // The ad video image, the immediately-business text, my-team, merchant shop and all-favorable
    // all route to onClick9.
    view = Utils.findRequiredView(source, R.id.adVideo, "field 'mAdVideo' and method 'onClick9'");
    target.mAdVideo = Utils.castView(view, R.id.adVideo, "field 'mAdVideo'", ImageView.class);
    adVideoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick9(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.wallet, "field 'mWallet' and method 'onClick7'");
    target.mWallet = Utils.castView(view, R.id.wallet, "field 'mWallet'", TextView.class);
    walletView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick7(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.jxCoin, "field 'mJxCoin' and method 'onClick7'");
    target.mJxCoin = Utils.castView(view, R.id.jxCoin, "field 'mJxCoin'", TextView.class);
    jxCoinView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick7(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.redPack, "field 'mRedPack' and method 'onClick7'");
    target.mRedPack = Utils.castView(view, R.id.redPack, "field 'mRedPack'", TextView.class);
    redPackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick7(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.discountCoupon, "field 'mDiscountCoupon' and method 'onClick7'");
    target.mDiscountCoupon = Utils.castView(view, R.id.discountCoupon, "field 'mDiscountCoupon'", TextView.class);
    discountCouponView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick7(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.newsTip, "field 'mNewsTip' and method 'onClick7'");
    target.mNewsTip = Utils.castView(view, R.id.newsTip, "field 'mNewsTip'", TextView.class);
    newsTipView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick7(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.immediatelyBusiness, "field 'mImmediatelyBusiness' and method 'onClick9'");
    target.mImmediatelyBusiness = Utils.castView(view, R.id.immediatelyBusiness, "field 'mImmediatelyBusiness'", TextView.class);
    immediatelyBusinessView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick9(p0);
      }
    });
    // Views bound with findRequiredViewAsType get no listener and no stored reference here; unbind
    // only sets their fragment field back to null.
    target.mContainer = Utils.findRequiredViewAsType(source, R.id.container, "field 'mContainer'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.floatButtonLeft, "field 'mFloatButtonLeft' and method 'onClick7'");
    target.mFloatButtonLeft = Utils.castView(view, R.id.floatButtonLeft, "field 'mFloatButtonLeft'", ImageView.class);
    floatButtonLeftView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick7(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.floatButtonRight, "field 'mFloatButtonRight' and method 'onClick7'");
    target.mFloatButtonRight = Utils.castView(view, R.id.floatButtonRight, "field 'mFloatButtonRight'", ImageView.class);
    floatButtonRightView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick7(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.floatButtonRightLuck, "field 'mFloatButtonRightLuck' and method 'onClick7'");
    target.mFloatButtonRightLuck = Utils.castView(view, R.id.floatButtonRightLuck, "field 'mFloatButtonRightLuck'", ImageView.class);
    floatButtonRightLuckView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick7(p0);
      }
    });
    target.mGoldAnimation = Utils.findRequiredViewAsType(source, R.id.goldAnimation, "field 'mGoldAnimation'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.myTeam, "field 'mMyTeam' and method 'onClick9'");
    target.mMyTeam = Utils.castView(view, R.id.myTeam, "field 'mMyTeam'", TextView.class);
    myTeamView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick9(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.merchantShop, "field 'mMerchantShop' and method 'onClick9'");
    target.mMerchantShop = Utils.castView(view, R.id.merchantShop, "field 'mMerchantShop'", TextView.class);
    merchantShopView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick9(p0);
      }
    });
    // The video player and the banner are required too, so a layout without jc_video or bannerView
    // makes construction fail before the click wiring that follows.
    target.mJcVideo = Utils.findRequiredViewAsType(source, R.id.jc_video, "field 'mJcVideo'", JxVideoPlayer.class);
    target.banner = Utils.findRequiredViewAsType(source, R.id.bannerView, "field 'banner'", Banner.class);
    view = Utils.findRequiredView(source, R.id.activity1, "field 'mActivity1' and method 'onClick7'");
    target.mActivity1 = Utils.castView(view, R.id.activity1, "field 'mActivity1'", ImageView.class);
    activity1View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick7(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.activity2, "field 'mActivity2' and method 'onClick7'");
    target.mActivity2 = Utils.castView(view, R.id.activity2, "field 'mActivity2'", ImageView.class);
    activity2View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick7(p0);
      }
    });
    target.ivGoldAnim = Utils.findRequiredViewAsType(source, R.id.iv_gold, "field 'ivGoldAnim'", ImageView.class);
    target.flContainer = Utils.findRequiredViewAsType(source, R.id.fl_container, "field 'flContainer'", FrameLayout.class);
    // Only a listener is bound here, with no fragment field, so allFavorableView is the only
    // reference this class keeps to the view.
    view = Utils.findRequiredView(source, R.id.allFavorable, "method 'onClick9'");
    allFavorableView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick9(p0);
      }
    });
    // Both headline containers, like the text switcher title, forward to onClick6. A tap anywhere
    // in that headline area leads to the same handler, whichever of the three views receives it.
    view = Utils.findRequiredView(source, R.id.home_headline_layout_content, "method 'onClick6'");
    homeHeadlineLayoutContentView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick6(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.home_headline_layout, "method 'onClick6'");
    homeHeadlineLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick6(p0);
      }
    });
  }

  /**
   * Callers must call this once, after construction; any override must call through to this
   * method.
   */
  @Override
  @CallSuper
  public void unbind() {
    // The target is copied to a local before the field is cleared, so the field assignments below
    // still reach the fragment after this.target becomes null.
    HomeFragment target = this.target;
    // A second call finds the field already null and throws, which also guards the
    // listener-removal calls below against running on fields that were already set to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before anything else, so even if a later step throws, the next call is rejected
    // rather than repeated.
    this.target = null;

    // Setting each fragment field to null lets the view tree be collected even while the fragment
    // object itself stays alive.
    target.mVscHome = null;
    target.mRecyclerViewLPHR = null;
    target.mTextSwitcherTag = null;
    target.mTextSwitcherTitle = null;
    target.mToastLayoutRoot = null;
    target.mStockEarn1 = null;
    target.mStockEarn2 = null;
    target.mEverydayTask1 = null;
    target.mEverydayTask2 = null;
    target.mGeekShopImage = null;
    target.mSpellGroup = null;
    target.mHeadMessage = null;
    target.mMemberName = null;
    target.mHeadPortrait = null;
    target.mAdVideo = null;
    target.mWallet = null;
    target.mJxCoin = null;
    target.mRedPack = null;
    target.mDiscountCoupon = null;
    target.mNewsTip = null;
    target.mImmediatelyBusiness = null;
    target.mContainer = null;
    target.mFloatButtonLeft = null;
    target.mFloatButtonRight = null;
    target.mFloatButtonRightLuck = null;
    target.mGoldAnimation = null;
    target.mMyTeam = null;
    target.mMerchantShop = null;
    target.mJcVideo = null;
    target.banner = null;
    target.mActivity1 = null;
    target.mActivity2 = null;
    target.ivGoldAnim = null;
    target.flContainer = null;

    // Removing each listener breaks the link from the view to the anonymous listener, which holds
    // the fragment; then the stored view is dropped so this object keeps no view either.
    textSwitcherTitleView.setOnClickListener(null);
    textSwitcherTitleView = null;
    stockEarn1View.setOnClickListener(null);
    stockEarn1View = null;
    stockEarn2View.setOnClickListener(null);
    stockEarn2View = null;
    everydayTask1View.setOnClickListener(null);
    everydayTask1View = null;
    everydayTask2View.setOnClickListener(null);
    everydayTask2View = null;
    geekShopImageView.setOnClickListener(null);
    geekShopImageView = null;
    spellGroupView.setOnClickListener(null);
    spellGroupView = null;
    headMessageView.setOnClickListener(null);
    headMessageView = null;
    memberNameView.setOnClickListener(null);
    memberNameView = null;
    headPortraitView.setOnClickListener(null);
    headPortraitView = null;
    adVideoView.setOnClickListener(null);
    adVideoView = null;
    walletView.setOnClickListener(null);
    walletView = null;
    jxCoinView.setOnClickListener(null);
    jxCoinView = null;
    redPackView.setOnClickListener(null);
    redPackView = null;
    discountCouponView.setOnClickListener(null);
    discountCouponView = null;
    newsTipView.setOnClickListener(null);
    newsTipView = null;
    immediatelyBusinessView.setOnClickListener(null);
    immediatelyBusinessView = null;
    floatButtonLeftView.setOnClickListener(null);
    floatButtonLeftView = null;
    floatButtonRightView.setOnClickListener(null);
    floatButtonRightView = null;
    floatButtonRightLuckView.setOnClickListener(null);
    floatButtonRightLuckView = null;
    myTeamView.setOnClickListener(null);
    myTeamView = null;
    merchantShopView.setOnClickListener(null);
    merchantShopView = null;
    activity1View.setOnClickListener(null);
    activity1View = null;
    activity2View.setOnClickListener(null);
    activity2View = null;
    // The three method-only views at the end are released the same way, even though the fragment
    // never had fields for them.
    allFavorableView.setOnClickListener(null);
    allFavorableView = null;
    homeHeadlineLayoutContentView.setOnClickListener(null);
    homeHeadlineLayoutContentView = null;
    homeHeadlineLayoutView.setOnClickListener(null);
    homeHeadlineLayoutView = null;
  }
}
