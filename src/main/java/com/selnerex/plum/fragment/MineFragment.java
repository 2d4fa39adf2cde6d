/*
 * Shows a user's personal center page: account balance, points, red packets, coupons, customer
 * count, role label, and badges for the four order states, with tiles that open the related
 * screens. getBalanceData fetches the asset record and drives the page. It runs when the view is
 * created, on every onResume, on pull-to-refresh, and on a "logout" event. A successful response
 * is kept in bean, and setMineData copies it into the views and into the state, balance, icon,
 * voucher and redPacke fields. The click handlers later read those fields and bean to pick a
 * destination. When the user is not logged in, or the request fails, setNoLoginData resets every
 * view to zeros and a login prompt.
 */
package com.selnerex.plum.fragment;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.AnimationDrawable;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.jpush.android.api.JPushInterface;

import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.handmark.pulltorefresh.library.PullToRefreshScrollView;
import com.selnerex.plum.R;
import com.selnerex.plum.activity.TestActivity;
import com.selnerex.plum.activity.geek.GeekShopActivity;
import com.selnerex.plum.activity.geek.GeekTeamActivity;
import com.selnerex.plum.activity.geek.addressbook.AddressBookActivity;
import com.selnerex.plum.activity.home.HomeShareActivity;
import com.selnerex.plum.activity.merchant.MerchantCenterActivity;
import com.selnerex.plum.activity.mine.account.MineBalanceActivity;
import com.selnerex.plum.activity.mine.account.MineHongBaoActivity;
import com.selnerex.plum.activity.mine.account.MineJxCoinActivity;
import com.selnerex.plum.activity.mine.account.PlatformCouponActivity;
import com.selnerex.plum.activity.mine.account.balance.MineWalletActivity;
import com.selnerex.plum.activity.mine.collect.MineCollectActivity;
import com.selnerex.plum.activity.mine.collect.MineEvaluateActivity;
import com.selnerex.plum.activity.mine.order.MineOrderActivity;
import com.selnerex.plum.activity.mine.order.PlatformOrderActivity;
import com.selnerex.plum.activity.mine.setting.MineSettingActivity;
import com.selnerex.plum.activity.mine.shop.NewShopManagerActivity;
import com.selnerex.plum.activity.mine.shop.claim.ShopInfoListActivity;
import com.selnerex.plum.bean.MineAssetBean;
import com.selnerex.plum.bean.NearByEventBus;
import com.selnerex.plum.chat.ChatHelper;
import com.selnerex.plum.common.Constant;
import com.selnerex.plum.common.UrlConfig;
import com.selnerex.plum.common.base.BaseWebViewActivity;
import com.selnerex.plum.common.eventbus.MessageEvent;
import com.selnerex.plum.ioc.bean.UserInfo;
import com.selnerex.plum.util.GlideLoadingUtil;
import com.selnerex.plum.util.LogUtil;
import com.selnerex.plum.util.PublicIntentUtil;
import com.selnerex.plum.util.PullToRefreshViewUtils;
import com.selnerex.plum.util.StringUtil;
import com.selnerex.plum.util.SwichServerUtil;
import com.selnerex.plum.util.TimeUtil;
import com.selnerex.plum.util.ToastUtils;
import com.umeng.analytics.MobclickAgent;

import java.util.HashMap;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import rx.Subscriber;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * 个人中心页面;
 */
public class MineFragment extends BaseFragment
        implements View.OnClickListener, PullToRefreshBase.OnRefreshListener2<ScrollView> {

    /**
     * Used both as the log tag and as the name returned by getFragmentName.
     */
    private static final String TAG = "MineFragment";

    // 头像
    @BindView(R.id.iv_mine_header)
    ImageView ivMineHeader;
    // 昵称
    @BindView(R.id.tv_mine_name)
    TextView tvMineName;
    // 等级
    @BindView(R.id.tv_mine_lv)
    TextView tvMineLv;
    // 消息
    @BindView(R.id.iv_mine_message)
    ImageView ivMineMessage;
    // 设置
    @BindView(R.id.iv_mine_set)
    ImageView ivMineSet;
    // 余额
    @BindView(R.id.tv_balance_money)
    TextView tvZhanghunum;
    // 积分
    @BindView(R.id.tv_balance_coin)
    TextView tvCoinnum;
    // 红包
    @BindView(R.id.tv_balance_pack)
    TextView tvHongbaonum;
    //优惠券
    @BindView(R.id.tv_balance_coupon)
    TextView tvQuanunum;
    //待付款订单数量
    @BindView(R.id.tv_daifukuan_num)
    TextView tvDaifukuanNum;
    //待评价订单数量
    @BindView(R.id.tv_daipingjia_num)
    TextView tvDaipingjiaNum;
    //待收货货订单数量
    @BindView(R.id.tv_daishouhuo_num)
    TextView tvDaishouhuoNum;
    //待发货订单数量
    @BindView(R.id.tv_daifahuo_num)
    TextView tvDaifahuoNum;
    //潮涨会红包开关
    @BindView(R.id.iv_act_redpack)
    ImageView iv_act_red;
    // 个人中心
    @BindView(R.id.ll_mine_content)
    LinearLayout llMineContent;
    // 评论
    @BindView(R.id.ll_mine_comment)
    LinearLayout llMineComment;
    // 商品
    @BindView(R.id.ll_mine_shangpin)
    LinearLayout llMineShangpin;
    // 店铺
    @BindView(R.id.ll_mine_shop)
    LinearLayout llMineShop;

    @BindView(R.id.image_mine_daifahuo)
    ImageView imageMineDaifahuo;
    @BindView(R.id.image_mine_daishouhuo)
    ImageView imageMineDaishouhuo;
    @BindView(R.id.image_mine_daipingjia)
    ImageView imageMineDaipingjia;
    @BindView(R.id.image_mine_balance)
    ImageView imageMineBalance;
    // 直播间
    @BindView(R.id.textview_mine_addwishlist)
    TextView textviewMineAddwishlist;
    @BindView(R.id.textview_mine_addcontent)
    TextView textviewMineAddcontent;
    @BindView(R.id.textview_mine_addcomment)
    TextView textviewMineAddcomment;
    @BindView(R.id.textview_mine_addshop)
    TextView textviewMineAddshop;
    //团队经理
    @BindView(R.id.mine_myTeam)
    TextView tvMyteam;
    //商家店铺
    @BindView(R.id.mine_merchantShop)
    TextView tvMerchantShop;
    //客户
    @BindView(R.id.tv_mine_client)
    TextView tvClient;

    @BindView(R.id.linear_mine_balance)
    LinearLayout linearMineBalance;
    @BindView(R.id.linear_mine_coin)
    LinearLayout linearMineCoin;
    @BindView(R.id.linear_mine_pack)
    LinearLayout linearMineHongbao;
    @BindView(R.id.linear_mine_coupon)
    LinearLayout linearMineDiscount;

    @BindView(R.id.linear_mine_daifukuan)
    LinearLayout linearMineDaifukuan;
    @BindView(R.id.linear_mine_daifahuo)
    LinearLayout linearMineDaifahuo;
    @BindView(R.id.linear_mine_daishouhuo)
    LinearLayout linearMineDaishouhuo;
    @BindView(R.id.linear_mine_daipingjia)
    LinearLayout linearMineDaipingjia;

    @BindView(R.id.rl_nacional)
    RelativeLayout rlNacional;
    @BindView(R.id.textView)
    TextView textView;
    @BindView(R.id.testPage)
    Button testPage;
    @BindView(R.id.swichServer)
    Button swichServer;

    /**
     * Copies of the last successful response, written in setMineData. state holds the role code,
     * which onClick and the label logic test; the other four are handed to the wallet screen. All
     * five stay null until the first successful load.
     */
    private String state, balance, icon, voucher, redPacke;
    //进驻数据
    private String agent_status;

    /**
     * Filled together in setMineData, so they are either both null or both set; setShopColor
     * relies on this when it stops them.
     */
    private AnimationDrawable animationDrawableTeam;
    private AnimationDrawable animationDrawableShop;

    /**
     * Kept from onAttach and used as the Context for most intents, toasts and web-page jumps.
     */
    private Activity mActivity;
    /**
     * Assigned in initViews before the first getBalanceData call. Every method that checks login
     * reads it, so none of them may run before onViewCreated.
     */
    private UserInfo userInfo;

    public static MineFragment newInstance() {
        return new MineFragment();
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        // Stored so that click handlers and network callbacks have an Activity for startActivity
        // and toasts.
        mActivity = activity;
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(MessageEvent messageEvent) {
        // A "logout" event hides the activity red-packet icon and reloads. While logged out,
        // getBalanceData falls into setNoLoginData, which clears the avatar and nickname.
        // getBalanceData posts this same event on a code 400 response, and this fragment is
        // registered, so it receives its own post.
        if ("logout".equals(messageEvent.getName())) {
            iv_act_red.setVisibility(View.GONE);
            // 重新设置数据 目的:1 头像昵称清空;2活动红包借口的刷新
            getBalanceData();
        }
        // On "login" this only re-evaluates the red-packet icon against the last loaded bean.
        // isPrimaryPartner returns false for a null bean, so before any data is loaded the icon
        // stays hidden.
        if ("login".equals(messageEvent.getName())) {
            //潮涨会活动潮来潮涨
            if (TimeUtil.activityInTime() && isPrimaryPartner(bean)) {
                iv_act_red.setVisibility(View.VISIBLE);
            } else {
                iv_act_red.setVisibility(View.GONE);
            }
        }
    }

    @Override
    public void onCreate( Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registered in onCreate and unregistered in onDestroy, so events can arrive while the
        // view is torn down and rebuilt between those two calls.
        EventBus.getDefault().register(this);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View mMineContentView = inflater.inflate(R.layout.fragment_mine, container, false);
        // Binds every @BindView field and the @OnClick handlers against the inflated layout. Any
        // view access before this line would see null fields.
        ButterKnife.bind(this, mMineContentView);
        return mMineContentView;
    }

    //余额
    private void getBalanceData() {
        // Logs whether the user is logged in before choosing between the offline reset and the
        // network request.
        LogUtil.i("我的首頁", userInfo.isLogin() + "");
        // Not logged in: no request is made, and the page is reset to the empty state, which also
        // ends any pull-refresh spinner.
        if (!userInfo.isLogin()) {
            setNoLoginData();
        } else {
            Map<String, String> params = new HashMap<String, String>();
            // The only request parameter is the user token, sent under "key".
            params.put("key", userInfo.getToken());
            // Any request still in flight is cancelled first. Otherwise a pull-refresh and an
            // onResume reload could both deliver responses and overwrite the views in an
            // unpredictable order.
            if (assetSubscription != null) {
                assetSubscription.unsubscribe();
            }
            // The request runs on the io scheduler and the callbacks run on the main thread, which
            // the view updates below require.
            assetSubscription = apiService.getAssetList(params).subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread()).
                    subscribe(new Subscriber<MineAssetBean>() {
                        @Override
                        public void onCompleted() {
                            // A completed request always stops the refresh spinner, whatever code
                            // the response carried.
                            onRefreshComplete();
                        }

                        @Override
                        public void onError(Throwable e) {
                            // A network or parsing failure is treated like being logged out: the
                            // spinner stops, the views reset to zeros, and a short toast asks the
                            // user to retry.
                            LogUtil.i(TAG, "余额错误" + e.toString());
                            onRefreshComplete();
                            setNoLoginData();
                            ToastUtils.makeShortText(getContext(), "获取错误,请稍后重试");
                        }

                        @Override
                        public void onNext(MineAssetBean response) {
                            // Only codes 200 and 400 are acted on. Any other code leaves the views
                            // and bean as they were, and onCompleted still stops the spinner.
                            int code = response.getCode();
                            if (code == 200) {
                                // bean is replaced only on success. A failed reload keeps the
                                // previous bean, which isPartner, isPrimaryPartner and the click
                                // handlers keep using.
                                bean = response;
                                setMineData(response);
                            }
                            if (code == 400) {
                                // A 400 response with a non-empty login field ends the session
                                // locally. It logs out UserInfo, clears the push alias with an
                                // empty string, logs out of chat, and posts sticky "logout" events
                                // for both event types so that other subscribers reset too.
                                if (!StringUtil.isEmpty(response.getLogin())) {
                                    UserInfo.logout(getContext());
                                    JPushInterface.setAlias(getContext(), "", null);
                                    ChatHelper.getInstance().logout(true, null);
                                    EventBus.getDefault().postSticky(new NearByEventBus(0, "logout"));
                                    EventBus.getDefault().postSticky(new MessageEvent(0, "logout"));
                                }
                                // The server's error text is shown for every 400 response, whether
                                // or not the session was ended.
                                ToastUtils.makeShortText(mActivity, response.getError());
                            }
                        }

                    });
        }
    }

    private void setNoLoginData() {
        //未登录,清空数据;
        LogUtil.i("未登录状态", "1111111");
        // Passing a null URL makes the avatar fall back to the default drawable.
        GlideLoadingUtil.loadCropCircle1(getContext(), ivMineHeader, null, R.drawable.jx);
        tvMineName.setText("登录/注册");
        // Shown here and hidden again at the end of this method, so the role label finishes
        // hidden.
        tvMineLv.setVisibility(View.VISIBLE);
        tvDaifukuanNum.setVisibility(View.GONE);
        tvDaipingjiaNum.setVisibility(View.GONE);
        tvDaishouhuoNum.setVisibility(View.GONE);
        tvDaifahuoNum.setVisibility(View.GONE);
        // Balance is shown with two decimals ("0.00"), while the count fields show plain "0".
        tvCoinnum.setText("0");
        tvHongbaonum.setText("0");
        tvQuanunum.setText("0");
        tvZhanghunum.setText("0.00");
        tvClient.setText("0");
        tvMineLv.setVisibility(View.GONE);
        // Greys out the shop and team entries and stops their animations, as for an ordinary
        // member.
        setShopColor();
        // Called here as well because this method is also the error path of a pull-refresh.
        onRefreshComplete();
    }

    /**
     * 设置个人中心数据
     */
    private void setMineData(MineAssetBean bean) {
         // Each value is read through getDatas() and then a sub-object, so the response must
         // contain datas, member_info, my_assets and ordernum.
         state = bean.getDatas().getMember_info().getIs_role_new();
        balance = bean.getDatas().getMy_assets().getPredepoit();
        icon = bean.getDatas().getMy_assets().getMember_points();
        // The string concatenation turns the red-packet and voucher values into text, whatever
        // type the getters return.
        redPacke = bean.getDatas().getMy_assets().getRedpacket() + "";
        voucher = bean.getDatas().getMy_assets().getVoucher() + "";
        String mine_name = bean.getDatas().getMember_info().getMember_nickname();
        String payorder = bean.getDatas().getOrdernum().getPayorder();
        String evalorder = bean.getDatas().getOrdernum().getEvalorder();
        String neworder = bean.getDatas().getOrdernum().getNeworder();
        String sendorder = bean.getDatas().getOrdernum().getSendorder();
        String customer_num = bean.getDatas().getMember_info().getCustomer_num(); //客户数量
        tvClient.setText(customer_num);
        tvZhanghunum.setText(balance);
        tvCoinnum.setText(icon);
        tvHongbaonum.setText(redPacke);
        tvQuanunum.setText(voucher);

        // Maps the role code to a label and badge. For example, "3" gives "初级合伙人" with state_3,
        // and "5" gives "区域联盟商" with state_5. An empty code gives "未知身份". A non-empty code outside
        // 0, 2, 3, 4 and 5 leaves the label as it was before.
        if (StringUtil.isEmpty(state)) {
            tvMineLv.setVisibility(View.VISIBLE);
            setLvImage(R.drawable.state_0);
            tvMineLv.setText("未知身份");
        } else {
            if (state.equals("0")) {
                tvMineLv.setVisibility(View.VISIBLE);
                setLvImage(R.drawable.state_0);
                tvMineLv.setText("普通会员");
            } else if (state.equals("2")) {                             //异业联盟商
                tvMineLv.setVisibility(View.VISIBLE);
                tvMineLv.setText("异业联盟商");
                setLvImage(R.drawable.state_2);
            } else if (state.equals("3")) {
                tvMineLv.setVisibility(View.VISIBLE);
                tvMineLv.setText("初级合伙人");
                setLvImage(R.drawable.state_3);
            } else if (state.equals("4")) {
                tvMineLv.setVisibility(View.VISIBLE);
                tvMineLv.setText("高级合伙人");
                setLvImage(R.drawable.state_4);
            } else if (state.equals("5")) {                               //区域联盟商
                tvMineLv.setVisibility(View.VISIBLE);
                tvMineLv.setText("区域联盟商");
                setLvImage(R.drawable.state_5);
            }
        }

        // Loads the avatar URL cropped to a circle, with the default drawable as the fallback.
        GlideLoadingUtil.loadCropCircle(getContext(), ivMineHeader, bean.getDatas().getMember_info().getMember_avatar(), R.drawable.jx);
        // The server nickname takes precedence; the locally stored nickname is used only when the
        // server's is empty.
        if (!StringUtil.isEmpty(mine_name)) {
            tvMineName.setText(mine_name);
        } else {
            tvMineName.setText(userInfo.getMember_nickname());
        }
        //待发货数量
        if (payorder.equals("0")) {
            tvDaifahuoNum.setVisibility(View.GONE);
        } else {
            tvDaifahuoNum.setVisibility(View.VISIBLE);

            tvDaifahuoNum.setText(payorder);
        }
        //待评论数量
        if (evalorder.equals("0")) {

            tvDaipingjiaNum.setVisibility(View.GONE);
        } else {
            tvDaipingjiaNum.setVisibility(View.VISIBLE);

            tvDaipingjiaNum.setText(evalorder);
        }
        // 待付款数量
        if (neworder.equals("0")) {
            tvDaifukuanNum.setVisibility(View.GONE);
        } else {
            tvDaifukuanNum.setVisibility(View.VISIBLE);

            tvDaifukuanNum.setText(neworder);
        }
        //待收货数量
        if (sendorder.equals("0")) {
            tvDaishouhuoNum.setVisibility(View.GONE);
        } else {
            tvDaishouhuoNum.setVisibility(View.VISIBLE);

            tvDaishouhuoNum.setText(sendorder);
        }
        //单页面设置标签
        if (StringUtil.isEmpty(state)) {
            //未知身份,商家店铺,颜色灰
            setShopColor();
        } else {
            if (state.equals("0")) {                          //普通会员 商家店铺,团队经理,颜色灰
                setShopColor();
            } else {                                            //其他会员 颜色为红色并播放动画
                tvMerchantShop.setTextColor(Color.parseColor("#f40e47"));
                tvMyteam.setTextColor(Color.parseColor("#f40e47"));

                // A new AnimationDrawable is built on every successful load. It is assigned to the
                // field so that setShopColor can stop it later.
                animationDrawableShop = (AnimationDrawable) getResources().getDrawable(R.drawable.animation_home_shop);
                // setCompoundDrawables does not size a drawable itself, so the bounds are set to
                // the drawable's minimum size first. The same applies in setLvImage and
                // setShopColor.
                animationDrawableShop.setBounds(0, 0, animationDrawableShop.getMinimumWidth(), animationDrawableShop.getMinimumHeight());
                tvMerchantShop.setCompoundDrawables(animationDrawableShop, null, null, null);
                // The start is posted to the view's queue, so it runs after the drawable has been
                // attached to the TextView rather than in the middle of this layout pass.
                tvMerchantShop.post(() -> animationDrawableShop.start());

                animationDrawableTeam = (AnimationDrawable) getResources().getDrawable(R.drawable.animation_home_team);
                animationDrawableTeam.setBounds(0, 0, animationDrawableTeam.getMinimumWidth(), animationDrawableTeam.getMinimumHeight());
                tvMyteam.setCompoundDrawables(animationDrawableTeam, null, null, null);
                tvMyteam.post(() -> animationDrawableTeam.start());
            }
        }
        //潮涨会活动潮来潮涨
        if (TimeUtil.activityInTime() && isPrimaryPartner(bean)) {
            iv_act_red.setVisibility(View.VISIBLE);
        } else {
            iv_act_red.setVisibility(View.GONE);
        }
    }


    /**
     * Replaces the left drawable of the role label with the given resource, sized to its minimum
     * dimensions.
     */
    private void setLvImage(int mipmap) {
        //设置个人中心等级的标签
        Drawable leftDrawble = getResources().getDrawable(mipmap);
        leftDrawble.setBounds(0, 0, leftDrawble.getMinimumWidth(), leftDrawble.getMinimumHeight());
        tvMineLv.setCompoundDrawables(leftDrawble, null, null, null);
    }

    /**
     * Puts the shop and team entries into their neutral state: static icons and #333333 text. It
     * is used for logged-out users, for an empty role and for role "0".
     */
    private void setShopColor() {
        //设置我的店铺/团队经理/标签 颜色为灰色
        Drawable leftDrawble1 = getResources().getDrawable(R.drawable.home_team);
        Drawable leftDrawble2 = getResources().getDrawable(R.drawable.home_shop);
        leftDrawble1.setBounds(0, 0, leftDrawble1.getMinimumWidth(), leftDrawble1.getMinimumHeight());
        leftDrawble2.setBounds(0, 0, leftDrawble2.getMinimumWidth(), leftDrawble2.getMinimumHeight());

        tvMyteam.setCompoundDrawables(leftDrawble1, null, null, null);
        tvMerchantShop.setCompoundDrawables(leftDrawble2, null, null, null);

        tvMyteam.setTextColor(Color.parseColor("#333333"));
        tvMerchantShop.setTextColor(Color.parseColor("#333333"));

        // Animations exist only after a load that set a non-zero role. Both fields are assigned
        // together, so checking both keeps the stop calls from hitting null on the first reset.
        if (animationDrawableTeam != null && animationDrawableShop != null) {
            animationDrawableShop.stop();
            animationDrawableTeam.stop();
        }
    }


    @Override
    public void onViewCreated( View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initViews(view);
        initEvents();
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
    }

    @Override
    public void onDestroyView() {
        // Cancelling here means a late response cannot reach views that ButterKnife bound to the
        // destroyed layout. Setting the field to null lets the next getBalanceData skip the
        // unsubscribe.
        if (assetSubscription != null) {
            assetSubscription.unsubscribe();
            assetSubscription = null;
        }
        super.onDestroyView();
    }

    private void initViews(View view) {
        // Must come before getBalanceData, which reads userInfo straight away.
        userInfo = UserInfo.instance(getContext());
        getBalanceData();
        // Sets the pull-refresh labels from the shared helper. The 0 argument selects the variant
        // that helper defines.
        PullToRefreshViewUtils.setText(mineScroll, getContext(), 0);
        mineScroll.setOnRefreshListener(this);
        mScrollView = mineScroll.getRefreshableView();
        // With PULL_FROM_START, only the pull-down gesture is offered on this scroll view.
        mineScroll.setMode(PullToRefreshBase.Mode.PULL_FROM_START);

        // Starts the page at the top of the inner ScrollView.
        mScrollView.smoothScrollTo(0, 0);
    }

    private void initEvents() {

    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
    }

    @Override
    public String getFragmentName() {
        return TAG;
    }


    @Override
    @OnClick({R.id.ll_mine_content, R.id.ll_mine_comment, R.id.iv_mine_message, R.id.iv_mine_set,
            R.id.iv_mine_header, R.id.linear_mine_balance, R.id.linear_balance_money, R.id.linear_mine_coin, R.id.linear_mine_pack, R.id.linear_mine_coupon,
            R.id.linear_mine_daifukuan, R.id.linear_mine_daifahuo, R.id.linear_mine_daishouhuo, R.id.linear_mine_daipingjia, R.id.linear_mine_allorder,R.id.tv_mine_allorder_new,
            R.id.ll_mine_shangpin, R.id.ll_mine_shop, R.id.ll_mine_public, R.id.rl_nacional, R.id.mine_merchantShop, R.id.mine_myTeam,
            R.id.linear_mine_daifukuan_new,R.id.linear_mine_daifahuo_new,R.id.linear_mine_daishouhuo_new,R.id.linear_mine_daipingjia_new,
            R.id.iv_act_redpack}
    )
    public void onClick(View v) {
        // Every click bound here first checks login. A logged-out user is sent to the login
        // screen, and the chosen tile's action is not run.
        if (!userInfo.isLogin()) {
            PublicIntentUtil.gotoLogin(getContext());
        } else {
            switch (v.getId()) {

                case R.id.iv_act_redpack: //潮涨会活动潮来潮涨
                    // Records an analytics event before the check. The check is repeated at click
                    // time because the activity window or the user's role may have changed since
                    // the icon was shown.
                    MobclickAgent.onEvent(getContext(), "EC1");
                    //先判断红包活动是否进行, 并且是否是初级合伙人及以上
                    if (TimeUtil.activityInTime() && isPrimaryPartner(bean)) {
                        //显示
                        iv_act_red.setVisibility(View.VISIBLE);
                        //跳转
                        Intent intent = new Intent(getActivity(), HomeShareActivity.class);
                        startActivity(intent);
                        // Replaces the default activity transition with a fade.
                        getActivity().overridePendingTransition(R.anim.fade_in,R.anim.fade_out);
                    } else {
                        iv_act_red.setVisibility(View.GONE);
                    }
                    break;
                case R.id.ll_mine_shangpin:
                    //商品
                    startActivity(new Intent(mActivity, MineCollectActivity.class)
                            .putExtra("type", "1"));
                    break;
                case R.id.ll_mine_shop:
                    //店铺
                    startActivity(new Intent(mActivity, MineCollectActivity.class)
                            .putExtra("type", "2"));
                    break;
                case R.id.ll_mine_content:
                    //作者主页
                    ToastUtils.makeShortText(mActivity, "该功能暂未开放,敬请期待");

                    break;
                case R.id.ll_mine_comment:
                    startActivity(new Intent(mActivity, MineEvaluateActivity.class));
                    break;
                case R.id.ll_mine_public:
                    //店铺认领
                    startActivity(new Intent(getContext(), ShopInfoListActivity.class));
                    break;
                case R.id.rl_nacional:
                    //添加统计  全民代言
                    MobclickAgent.onEvent(getContext(), "EB1");
                    // Roles "2" and "5" open the merchant center. Role "0" opens the web page
                    // whose URL comes from add_alliance, with the token appended as "&key=". Any
                    // other role, or an empty one, does nothing. A non-empty state is only ever
                    // set together with bean, so bean is not null on the "0" branch.
                    if (!StringUtil.isEmpty(state)) {
                        //区域联盟商或异业联盟商都跳转到联盟商中心
                        if (state.equals("2") || state.equals("5")) {
                            startActivity(new Intent(getContext(), MerchantCenterActivity.class));
                        } else if (state.equals("0")) {
                            //普通会员 跳到申请联盟商的h5
                            BaseWebViewActivity.jumpto(getContext(), bean.getDatas().getAdd_alliance() + "&key=" + userInfo.getToken());
                        }
                    }
                    break;
                case R.id.mine_myTeam:
                    //团队经理
                    if (!isPartner(bean)) {
                        MobclickAgent.onEvent(getContext(), "ED1");
                        ToastUtils.makeShortText(getContext(), "您还没有团队");
                    } else {
                        //为会员则添加数据统计  我的团队
                        MobclickAgent.onEvent(getContext(), "EA1");
                        startActivity(new Intent(getContext(), GeekTeamActivity.class));
                    }
                    break;
                case R.id.mine_merchantShop:
                    //商家店铺标签
                    gotoShopManager();
                    break;
                case R.id.iv_mine_message:
                    //消息
                    startActivity(new Intent(mActivity, AddressBookActivity.class));
                    break;
                case R.id.iv_mine_set:
                    //设置
                    startActivity(new Intent(mActivity, MineSettingActivity.class));
                    break;
                // The avatar and the settings icon lead to the same settings screen.
                case R.id.iv_mine_header:
                    //头像
                    startActivity(new Intent(mActivity, MineSettingActivity.class));
                    break;
                case R.id.linear_balance_money:
                    //余额
                    startActivity(new Intent(mActivity, MineBalanceActivity.class));
                    break;
                case R.id.linear_mine_coin:
                    //积分
                    startActivity(new Intent(mActivity, MineJxCoinActivity.class));
                    break;
                case R.id.linear_mine_pack:
                    //红包
                    startActivity(new Intent(mActivity, MineHongBaoActivity.class));
                    break;
                // The coupon screen is opened with Constant.coupon_dianpu as its "type".
                case R.id.linear_mine_coupon:
                    //优惠券
                    startActivity(new Intent(mActivity, PlatformCouponActivity.class)
                            .putExtra("type", Constant.coupon_dianpu));
                    break;
                case R.id.linear_mine_balance:
                    // Passes the four values cached by setMineData. Before the first successful
                    // load, all four extras are null.
                    Intent intent = new Intent(getContext(), MineWalletActivity.class);
                    intent.putExtra("wallet_balance", balance);
                    intent.putExtra("wallet_coin", icon);
                    intent.putExtra("wallet_coupon", voucher);
                    intent.putExtra("wallet_pack", redPacke);
                    startActivity(intent);
                    break;
                // The newer order entries all open PlatformOrderActivity with type "1". The four
                // state entries add "position" 0 to 3, in the order 待付款, 待发货, 待收货, 待评价. The
                // all-orders entry sends no position.
                case R.id.tv_mine_allorder_new://全部订单
                    startActivity(new Intent(mActivity, PlatformOrderActivity.class)
                            .putExtra("type", "1"));
                    break;
                case R.id.linear_mine_daifukuan_new: // 待付款订单
                    startActivity(new Intent(mActivity, PlatformOrderActivity.class)
                            .putExtra("type", "1")
                            .putExtra("position", 0));
                    break;

                case R.id.linear_mine_daifahuo_new: // 待发货订单
                    startActivity(new Intent(mActivity, PlatformOrderActivity.class)
                            .putExtra("type", "1")
                            .putExtra("position", 1));
                    break;
                case R.id.linear_mine_daishouhuo_new: // 待收货订单
                    startActivity(new Intent(mActivity, PlatformOrderActivity.class)
                            .putExtra("type", "1")
                            .putExtra("position", 2));
                    break;
                case R.id.linear_mine_daipingjia_new: // 待评价
                    startActivity(new Intent(mActivity, PlatformOrderActivity.class)
                            .putExtra("type", "1")
                            .putExtra("position", 3));
                    break;
                // The older order entries open MineOrderActivity, selecting the order state
                // through the Constant.ORDER_* value in "type".
                case R.id.linear_mine_daifukuan: // 待付款订单
                    startActivity(new Intent(getContext(), MineOrderActivity.class)
                            .putExtra("type", Constant.ORDER_DAIFUKUAN));
                    break;
                case R.id.linear_mine_daifahuo: // 待发货订单
                    startActivity(new Intent(getContext(), MineOrderActivity.class)
                            .putExtra("type", Constant.ORDER_DAIFAHUO));
                    break;
                case R.id.linear_mine_daishouhuo: // 待收货订单
                    startActivity(new Intent(getContext(), MineOrderActivity.class)
                            .putExtra("type", Constant.ORDER_DAISHOUHUO));
                    break;
                case R.id.linear_mine_daipingjia: // 待评价
                    startActivity(new Intent(getContext(), MineOrderActivity.class)
                            .putExtra("type", Constant.ORDER_DAIPINGJIA));
                    break;
                case R.id.linear_mine_allorder:
                    // 全部订单
                    startActivity(new Intent(mActivity, MineOrderActivity.class)
                            .putExtra("type", Constant.ORDER_ALL));
                    break;
            }
        }
    }

    //判断是否是初级以上合作伙人
    private boolean isPrimaryPartner(MineAssetBean bean) {
        // 资产数据尚未加载时不显示活动入口
        if (bean == null) {
            return false;
        }
        // Unlike isPartner, role "5" does not count here. For example, role "4" with distri_state
        // "2" gives true, while role "5" with "2" gives false, and role "3" with "1" gives false.
        String is_role_new = bean.getDatas().getMember_info().getIs_role_new();
        String distri_state = bean.getDatas().getMember_info().getDistri_state();

        return ("3".equals(is_role_new) || "4".equals(is_role_new)) && "2".equals(distri_state);
    }

    private void gotoShopManager() {
        //商家店铺
        if (bean == null) {
            return;
        }
        // Non-partners are sent to the seller application page. Its URL is add_seller followed by
        // key, a fixed versions=4.0 and the user's sel_id. Partners open the shop screen instead.
        if (!isPartner(bean)) {
            //非合伙人则添加数据统计  申请商家
            MobclickAgent.onEvent(getContext(), "ED3");
            //商家店铺标签
            LogUtil.i("申请合伙人", bean.getDatas().getMember_info().getAdd_seller() + "&key=" + userInfo.getToken() + "&versions=4.0&sel_id=" + userInfo.getSel_id());
            BaseWebViewActivity.jumpto(mActivity, bean.getDatas().getMember_info().getAdd_seller() + "&key=" + userInfo.getToken() + "&versions=4.0&sel_id=" + userInfo.getSel_id());
        } else {
            //为合伙人则添加数据统计  我的商家店铺
            MobclickAgent.onEvent(getContext(), "EA2");
            startActivity(new Intent(getActivity(), GeekShopActivity.class));

        }
    }

    private void gotoShengqing() {
        switch (agent_status) {
            case "1":
                //申请中
                ToastUtils.makeShortText(getContext(), "您的申请还未通过");
                break;
            case "2":
                //通过

                startActivity(new Intent(getContext(), NewShopManagerActivity.class));
                break;
            case "3":
                //拒绝
                ToastUtils.makeShortText(getContext(), "您的申请已被拒绝,请重新申请");
                String url = UrlConfig.BASE_URL + "mobile/index.php?act=member_role&op=index&key=" + userInfo.getToken();
                BaseWebViewActivity.jumpto(mActivity, url);
                break;
            case "4":
                //冻结
                ToastUtils.makeShortText(getContext(), "您的申请已被冻结,请联系客服");
                break;
            case "5":
                //拉黑
                ToastUtils.makeShortText(getContext(), "您的账号已被拉黑,请联系客服");

                break;
            case "6":
                //取消
                ToastUtils.makeShortText(getContext(), "您的授权已被取消,请联系客服");

                break;
            case "7":
                //删除
                ToastUtils.makeShortText(getContext(), "您的账号被删除,请联系客服");

                break;
            default:
                //未申请
                String otherurl = UrlConfig.BASE_URL + "mobile/index.php?act=member_role&op=index&key=" + userInfo.getToken();
                BaseWebViewActivity.jumpto(mActivity, otherurl);
                break;


        }
    }


    /**
     * 判断是否是合伙人
     */
    private boolean isPartner(MineAssetBean bean) {
        // Partner means role 3, 4 or 5 together with distri_state "2". A bean that has not been
        // loaded yet counts as not a partner.
        if (bean == null) {
            return false;
        }
        // For example, role "5" with distri_state "2" gives true, while role "0" with "2", or role
        // "3" with "1", gives false.
        String is_role_new = bean.getDatas().getMember_info().getIs_role_new();
        String distri_state = bean.getDatas().getMember_info().getDistri_state();

        return ("3".equals(is_role_new) || "4".equals(is_role_new) || "5".equals(is_role_new)) && "2".equals(distri_state);
    }

    /**
     * Handler for the test-page and server-switch buttons; onResume hides both buttons every time
     * it runs.
     */
    @OnClick({R.id.swichServer,R.id.testPage})
    public void onClick6(View v) {
        switch (v.getId()) {
            case R.id.testPage:
                startActivity(new Intent(getActivity(), TestActivity.class));
                break;
            case R.id.swichServer:
                // Opens the server-switch dialog through SwichServerUtil.
                SwichServerUtil.openSwichServerDialog(getActivity());
                break;
        }
    }


    @BindView(R.id.pull_scroll_mine)
    PullToRefreshScrollView mineScroll;
    ScrollView mScrollView;

    /**
     * 下拉刷新
     */
    @Override
    public void onPullDownToRefresh(PullToRefreshBase<ScrollView> refreshView) {
        // A pull-down simply reloads the asset data. The spinner is stopped later in onCompleted,
        // onError or setNoLoginData.
        getBalanceData();
    }

    /**
     * 上拉刷新
     */
    @Override
    public void onPullUpToRefresh(PullToRefreshBase<ScrollView> refreshView) {
        // Performs the same reload as onPullDownToRefresh.
        getBalanceData();
    }

    private void onRefreshComplete() {
        // The guard makes the call harmless for loads that were not started by a pull, such as
        // onResume or an event.
        if (mineScroll.isRefreshing()) {
            mineScroll.onRefreshComplete();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Reloading on every resume shows balance, order and role changes made on other screens
        // once the user returns here.
        getBalanceData();
        testPage.setVisibility(View.GONE);
        swichServer.setVisibility(View.GONE);
    }

    /**
     * The last successful asset response. It stays null until a code 200 arrives, and a failed
     * reload does not clear it.
     */
    private MineAssetBean bean;
    /**
     * The in-flight asset request. getBalanceData replaces it after cancelling the old one, and
     * onDestroyView cancels and clears it.
     */
    private Subscription assetSubscription;

    private RelativeLayout mAboutUsLayout;
    private RelativeLayout mAppRecommendLayout;
    private RelativeLayout mClearCacheLayout;
    private RelativeLayout mFeedbackLayout;
    private RelativeLayout mRecommondToWeixinLayout;

}
