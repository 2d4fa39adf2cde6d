/*
 * Shows the detail page of one group-buy goods item: a square image banner, the title and price,
 * the groups now open with join buttons, and a column of goods images. initData reads the goods id
 * from the intent and asks the presenter to load it. The presenter calls showGoodsInfo,
 * showPartnerList and showGoodsImage, which fill the lists that the adapters built in initViews
 * already hold. showGoodsInfo also stores the type, jump url and goods id that the bottom button
 * reads later. After the banner's first layout, its height drives how the title bar fades in
 * onScrollChanged.
 */
package com.selnerex.plum.activity.partner;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.LinearLayoutManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.sharesdk.framework.Platform;
import cn.sharesdk.framework.PlatformActionListener;

import com.selnerex.plum.R;
import com.selnerex.plum.adapter.partner.PartnerDetailGoodsImageAdapter;
import com.selnerex.plum.adapter.partner.PartneringGroupAdapter;
import com.selnerex.plum.bean.PartnerEarnDetail;
import com.selnerex.plum.bean.PlaceToOrderBean;
import com.selnerex.plum.chat.group.MyDialog;
import com.selnerex.plum.common.base.BaseWebViewActivity;
import com.selnerex.plum.ioc.bean.UserInfo;
import com.selnerex.plum.ioc.component.ActivityComponent;
import com.selnerex.plum.mvp.base.BaseActivity;
import com.selnerex.plum.mvp.base.BaseContract;
import com.selnerex.plum.mvp.contract.PartnerEarnDetailContract;
import com.selnerex.plum.mvp.presenter.PartnerEarnDetailPresenterImpl;
import com.selnerex.plum.util.DeviceUtils;
import com.selnerex.plum.util.DpPxUtils;
import com.selnerex.plum.util.LogUtil;
import com.selnerex.plum.util.RxUtil;
import com.selnerex.plum.util.ShareSDKUtil;
import com.selnerex.plum.util.StringUtil;
import com.selnerex.plum.util.ToastUtils;
import com.selnerex.plum.view.MaxRecyclerView;
import com.selnerex.plum.view.ObservableScrollView;
import com.selnerex.plum.view.RecycleViewDivider;
import com.selnerex.plum.view.mall.Banner;
import com.selnerex.plum.view.mine.DoubleWaveView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

import rx.Subscriber;

/*开团详情页*/
public class PartnerEarnDetailActivity extends BaseActivity implements PartnerEarnDetailContract.IPartnerEarnDetailView, ObservableScrollView.ScrollViewListener {
    /**
     * Filled by activityComponent.inject in setupActivityComponent, and passed to the base class
     * through getPresenter.
     */
    @Inject
    PartnerEarnDetailPresenterImpl mPresenter;
    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.tv_build_partner)
    TextView tvBuild;
    @BindView(R.id.banner)
    Banner banner;//顶部banner图
    @BindView(R.id.tv_goods_title)
    TextView tvGoodsTitle;
    @BindView(R.id.tv_goods_desc)
    TextView tvGoodsDesc;
    @BindView(R.id.tv_partner_price)
    TextView tvPartnerPrice;
    @BindView(R.id.tv_num)
    TextView tvNum;
    @BindView(R.id.tv_partner_num)
    TextView tvPartnerNum;
    @BindView(R.id.iv_share)
    ImageView ivShare;
    @BindView(R.id.rv_partnering_group)
    MaxRecyclerView mRvPartneringGroup;
    @BindView(R.id.ll_partner_num)
    RelativeLayout llPartnerNum;

    @BindView(R.id.scroll_view)
    ObservableScrollView mScroll;
    @BindView(R.id.rv_goods_img)
    MaxRecyclerView mrvGoodsImg;
    private PartneringGroupAdapter mAdapter;

    /**
     * Same list instance that mAdapter was built with, so appending here and notifying the adapter
     * is enough to show new rows.
     */
    private List<PartnerEarnDetail.DatasBean.PartnerGroup> mDataList = new ArrayList<>();
    /**
     * Banner height in pixels, measured in the banner's first global layout callback; it stays 0
     * until then.
     */
    private int bannerHeight;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.rl_title_bar)
    RelativeLayout rlTitleBar;
    /**
     * Backing list of mGoodsImageAdapter, filled by showGoodsImage.
     */
    private List<PartnerEarnDetail.DatasBean.GoodsBodyBean> mGoodsImageList = new ArrayList<>();
    /**
     * goodsId comes from the intent and is sent as pintuan_goods_id; good_id further down comes
     * from the loaded data and is sent as goods_id when a new order is placed.
     */
    private String goodsId;
    private PartnerDetailGoodsImageAdapter mGoodsImageAdapter;
    @BindView(R.id.view_line)
    View vLine;//顶部标题栏下的线
    @BindView(R.id.rl_help)
    RelativeLayout rlHelp;//开团规则
    /**
     * jump_url and pintuanType are both set in showGoodsInfo and read when the bottom button is
     * tapped; they are null before data arrives.
     */
    private String jump_url;
    private String pintuanType;
    @BindView(R.id.tv_commission)
    TextView tv_commission;
    @BindView(R.id.ll_bottom)
    LinearLayout llBottom;
    @BindView(R.id.ll_commission)
    LinearLayout llCommission;
    private String good_id;

    @Override
    protected BaseContract.BasePresenter<? extends BaseContract.BaseView> getPresenter() {
        return mPresenter;
    }

    @Override
    protected void setupActivityComponent(ActivityComponent activityComponent) {
        activityComponent.inject(this);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_partner_earn_detail;
    }

    @Override
    public void initViews() {
        mAdapter = new PartneringGroupAdapter(mDataList);
        // Turning off vertical scrolling makes the list lay out inside the outer
        // ObservableScrollView, so only that view scrolls and reports offsets to onScrollChanged.
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this) {
            @Override
            public boolean canScrollVertically() {
                return false;//禁用RecyclerView纵向滑动事件
            }
        };
        mRvPartneringGroup.setLayoutManager(linearLayoutManager);
        // Adds a 1 dp divider in bg_gray between group rows.
        mRvPartneringGroup.addItemDecoration(new RecycleViewDivider(this, LinearLayoutManager.VERTICAL,
                DpPxUtils.dip2px(this, 1), ContextCompat.getColor(this, R.color.bg_gray)));
        mRvPartneringGroup.setAdapter(mAdapter);
        // Only taps on tv_join_partner are handled; they open the group booking detail with that
        // row's log id as pintuan_id.
        mAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            switch (view.getId()) {
                case R.id.tv_join_partner:
                    Intent intent = new Intent(this, GroupBookingDetailActivity.class);
                    String pintuanid = mAdapter.getData().get(position).getLog_id();
                    intent.putExtra("pintuan_id", pintuanid);
                    startActivity(intent);
                    break;
            }
        });
        //商品图片
        mGoodsImageAdapter = new PartnerDetailGoodsImageAdapter(mGoodsImageList);
        LinearLayoutManager manager = new LinearLayoutManager(this) {
            @Override
            public boolean canScrollVertically() {
                return false;//禁用RecyclerView纵向滑动事件
            }
        };
        mrvGoodsImg.setLayoutManager(manager);
        mrvGoodsImg.setAdapter(mGoodsImageAdapter);

    }

    /**
     * An empty list hides the banner; otherwise the banner becomes a square as wide as the screen
     * and loads the images.
     */
    private void initBanner(List<String> list) {
        if (list.size() == 0) {//数据为空不显示banner
            banner.setVisibility(View.GONE);
        } else {
            banner.setVisibility(View.VISIBLE);
            ViewGroup.LayoutParams para = banner.getLayoutParams();
            // Height is set equal to width, so on a screen 1080 px wide the banner is 1080 by
            // 1080.
            para.width = para.height = DeviceUtils.getScreenWidth(mContext);
            banner.setLayoutParams(para);
            banner.setBannerPlaceHolder();
            banner.setImageList(list);
            ViewTreeObserver vto = banner.getViewTreeObserver();
            // The listener removes itself on its first call, so it runs once. The scroll listener
            // is registered only after bannerHeight is known. If no images arrive, the scroll
            // listener is never set and the title bar keeps its initial background.
            vto.addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
                @Override
                public void onGlobalLayout() {
                    banner.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                    bannerHeight = banner.getHeight();
                    mScroll.setScrollViewListener(PartnerEarnDetailActivity.this);
                }
            });
        }
    }

    @Override
    public void initData() {
        goodsId = getIntent().getStringExtra("pintuan_goods_id");
        boolean isPreGoods = getIntent().getBooleanExtra("is_pre_goods", false);
        // Pre-sale goods hide the bottom bar, the participant count and the open group list.
        if (isPreGoods) {
            llBottom.setVisibility(View.GONE);
            llPartnerNum.setVisibility(View.GONE);
            mRvPartneringGroup.setVisibility(View.GONE);
        }
        getData();
    }

    private void getData() {
        // Request holds the user token under key and the intent's goods id under pintuan_goods_id.
        Map<String, String> map = new HashMap<>();
        map.put("key", UserInfo.getToken());
        map.put("pintuan_goods_id", goodsId);
        mPresenter.getData(map);
    }

    @OnClick({R.id.iv_back, R.id.tv_build_partner, R.id.iv_share, R.id.rl_help})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_share://分享
                String title = tvGoodsTitle.getText().toString();
                String content = tvGoodsDesc.getText().toString();
                String imageUrl = "";
                String shareUrl = "";
                // Shares the title and description currently shown. Each outcome (done, error,
                // cancel) only shows a toast.
                ShareSDKUtil.share(this, title, content, imageUrl, shareUrl, shareUrl, new PlatformActionListener() {
                    @Override
                    public void onComplete(Platform platform, int i, HashMap<String, Object> hashMap) {
                        ToastUtils.makeShortText(getApplicationContext(), "分享成功");
                    }

                    @Override
                    public void onError(Platform platform, int i, Throwable throwable) {
                        ToastUtils.makeShortText(getApplicationContext(), "分享失败");
                    }

                    @Override
                    public void onCancel(Platform platform, int i) {
                        ToastUtils.makeShortText(getApplicationContext(), "取消分享");
                    }
                }, ivShare);
                break;
            case R.id.iv_back:
                finish();
                break;
            case R.id.rl_help://开团拼团规则
                showRuleDialog();
                break;
            case R.id.tv_build_partner:
                // Type "3" places a fresh order through gotoKaituan. Any other value, including
                // null before data loads, opens jump_url in the web view activity.
                if ("3".equals(pintuanType)) {//重新生成订单支付
                    gotoKaituan();
                }else {
                    BaseWebViewActivity.jumpto(mContext, jump_url);
                }
                break;
        }
    }

    /**
     * Sends the token and good_id to partnerPlacToOrder, with threading applied by
     * RxUtil.rxSchedulerHelper. Code 200 opens the group booking detail for the returned log id,
     * code 400 shows a message, and any other code does nothing.
     */
    private void gotoKaituan() {
        Map<String, String> map = new HashMap<>();
        UserInfo.instance(mContext);
        map.put("key", UserInfo.getToken());
        map.put("goods_id", good_id);

        apiService.partnerPlacToOrder(map)
                .compose(RxUtil.rxSchedulerHelper())
                .subscribe(new Subscriber<PlaceToOrderBean>() {
                    @Override
                    public void onCompleted() {
                    }

                    @Override
                    public void onError(Throwable e) {
                        // A network or parsing failure is logged and shown as a generic retry
                        // toast.
                        LogUtil.i("获取错误",e.toString());
                        ToastUtils.makeShortText(mContext, "网络错误,请稍后重试");
                    }
                    @Override
                    public void onNext(PlaceToOrderBean placeToOrderBean) {
                        int code = placeToOrderBean.getCode();
                        if (code == 200) {
                            String logid = placeToOrderBean.getDatas().getLog_id();
                            Intent intent = new Intent(mContext, GroupBookingDetailActivity.class);
                            intent.putExtra("pintuan_id", logid);
                            startActivity(intent);
                        }
                        if (code == 400) {
                            // Uses datas.msg when it is not empty and falls back to the top-level
                            // error text otherwise.
                            ToastUtils.makeShortText(mContext, !StringUtil.isEmpty(placeToOrderBean.getDatas().getMsg()) ? placeToOrderBean.getDatas().getMsg() : placeToOrderBean.getError());
                        }
                    }
                });
    }

    //拼团规则
    private void showRuleDialog() {
        // Inflated with no parent, so the dialog layout's root layout params are not applied here.
        View dialogView = LayoutInflater.from(mContext).inflate(R.layout.dialog_partner_rule, null);
        ImageView ivBack = dialogView.findViewById(R.id.iv_close);
        TextView tvOk = dialogView.findViewById(R.id.tv_ok);
        FrameLayout frameDialog = dialogView.findViewById(R.id.fl_container);
        // The wave is as wide as the screen and 100 px tall. It is rotated 180 degrees and started
        // before it is added to fl_container.
        DoubleWaveView waveView = new DoubleWaveView(mContext, DpPxUtils.getScreenWidth(mContext), 100);
        FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(DpPxUtils.getScreenWidth(mContext), 100);
        waveView.setRotation(-180);
        waveView.startAnimation();
        frameDialog.addView(waveView, params);

        MyDialog builder = new MyDialog(mContext, dialogView, R.style.DialogTheme);
        // Cancelable, so the back key closes the dialog as well as the close icon and the OK
        // button.
        builder.setCancelable(true);
        builder.show();
        ivBack.setOnClickListener(view -> builder.cancel());
        tvOk.setOnClickListener(view -> builder.cancel());
    }

    //滑动渐变顶部title背景
    @Override
    public void onScrollChanged(ObservableScrollView scrollView, int x, int y, int oldx, int oldy) {
        // Alpha grows linearly with scroll offset up to the banner height. For bannerHeight 1080
        // and y 540, scale is 0.5 and alpha is 127. The underline appears once alpha passes 200,
        // which is above y 847 here, and it hides again only when y returns to 0 or below.
        if (y <= 0) {
            rlTitleBar.setBackgroundColor(Color.argb(0, 255, 255, 255));
            vLine.setVisibility(View.GONE);
        } else if (y > 0 && y <= bannerHeight) {
            float scale = (float) y / bannerHeight;
            float alpha = (255 * scale);
            rlTitleBar.setBackgroundColor(Color.argb((int) alpha, 255, 255, 255));
            if (alpha > 200) {//标题渐变超过200，显示底部的线
                vLine.setVisibility(View.VISIBLE);
            }
        } else {
            // Past the banner the bar is fully opaque white.
            rlTitleBar.setBackgroundColor(Color.argb(255, 255, 255, 255));
            vLine.setVisibility(View.VISIBLE);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Calls stop on the banner and timeStop on the group adapter when the activity is
        // destroyed.
        banner.stop();
        mAdapter.timeStop();
    }

    @Override
    public void showGoodsInfo(PartnerEarnDetail.DatasBean.GoodsInfo goodsInfo, String partnerNum, String jump_url, String goods_id) {
        tvGoodsTitle.setText(goodsInfo.getGoods_name());
        tvGoodsDesc.setText(goodsInfo.getGoods_desc());
        tvNum.setText(goodsInfo.getPintuan_min_num());
        tvPartnerPrice.setText(goodsInfo.getPintuan_price());
        tvPartnerNum.setText(partnerNum);
        pintuanType = goodsInfo.getPintuan_type();
        good_id = goods_id;
        // Type "3" shows the commission row, with the price followed by 元; every other type hides
        // it.
        if ("3".equals(pintuanType)) {//显示返利
            visible(llCommission);
            tv_commission.setText(goodsInfo.getCommission_price() + "元");
        } else {
            gone(llCommission);
        }
        this.jump_url = jump_url;
        List<String> list = goodsInfo.getImage_list();
        if (list != null && list.size() > 0) {
            initBanner(list);
        }
    }

    //显示当前开团集合
    @Override
    public void showPartnerList(List<PartnerEarnDetail.DatasBean.PartnerGroup> partnerGroupList) {
        // Appends to the existing rows; a second call adds to them rather than replacing them.
        mDataList.addAll(partnerGroupList);
        mAdapter.notifyDataSetChanged();
        // Scrolling to y 20 fires onScrollChanged if the listener is set. With a 1080 px banner
        // this gives alpha 255 * 20 / 1080, about 4.
        mScroll.smoothScrollTo(0, 20);
    }

    //显示拼团商品图片
    @Override
    public void showGoodsImage(List<PartnerEarnDetail.DatasBean.GoodsBodyBean> urlList) {
        // Logs how many image entries arrived before appending them to the adapter's list.
        LogUtil.i("伙拼详情", urlList.size() + "");
        mGoodsImageList.addAll(urlList);
        mGoodsImageAdapter.notifyDataSetChanged();
    }
}
