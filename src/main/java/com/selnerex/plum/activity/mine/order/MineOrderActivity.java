/*
 * Hosts five order-list pages in a ViewPager, with a row of five tab labels above it; each page is
 * a MineOrderFragment whose arguments carry a "type" string from "1" to "5". onCreate reads the
 * screen width and then builds the fragments, the adapter and the page listener. The intent's
 * "type" extra chooses the first page and which label is highlighted. Tapping a label moves the
 * pager, and each page change repaints the labels and moves the IndicatorView. An OrderEvent
 * posted on the RxBus switches to the fifth tab, tells a fragment to add data and sends message 1
 * to a handler that a fragment supplies through setHandler.
 */
package com.selnerex.plum.activity.mine.order;

import android.graphics.Color;
import android.os.Bundle;
import android.os.Message;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.util.DisplayMetrics;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.finalteam.rxgalleryfinal.rxbus.RxBus;

import com.selnerex.plum.R;
import com.selnerex.plum.bean.event.OrderEvent;
import com.selnerex.plum.common.Constant;
import com.selnerex.plum.fragment.mine.MineOrderFragment;
import com.selnerex.plum.mvp.base.BaseActivity;
import com.selnerex.plum.util.ToastUtils;
import com.selnerex.plum.view.IndicatorView;

import java.util.ArrayList;
import java.util.List;

import rx.Subscription;
import rx.functions.Action1;

public class MineOrderActivity extends BaseActivity {
    @BindView(R.id.btn_setting_back)
    Button btnSettingBack;
    @BindView(R.id.spinner_title_more)
    ImageView spinnerTitleMore;
    @BindView(R.id.tv_order_tabel1)
    TextView tvOrderTabel1;
    @BindView(R.id.tv_order_number1)
    TextView tvOrderNumber1;
    @BindView(R.id.tv_order_tabel2)
    TextView tvOrderTabel2;
    @BindView(R.id.tv_order_number2)
    TextView tvOrderNumber2;
    @BindView(R.id.tv_order_tabel3)
    TextView tvOrderTabel3;
    @BindView(R.id.tv_order_number3)
    TextView tvOrderNumber3;
    @BindView(R.id.tv_order_tabel4)
    TextView tvOrderTabel4;
    @BindView(R.id.tv_order_number4)
    TextView tvOrderNumber4;
    @BindView(R.id.tv_order_tabel5)
    TextView tvOrderTabel5;
    @BindView(R.id.iv_order_line)
    IndicatorView ivOrderLine;
    @BindView(R.id.pager_order)
    ViewPager pagerOrder;
    @BindView(R.id.activity_mine_order)
    LinearLayout activityMineOrder;
    @BindView(R.id.tv_order_number5)
    TextView tvOrderNumber5;
    @BindView(R.id.tv_title_center)
    TextView tvTitleCenter;
    @BindView(R.id.tv_title_right)
    TextView tvTitleRight;
    /**
     * Holds the intent's "type" extra; when it is null the pager never gets its adapter.
     */
    private String type;
    /**
     * Five pages in tab order: index i is the page for label i+1 and was given argument type i+1.
     */
    private List<Fragment> fragments;
    private MineOrderFragment orderFragment;
    private int screenWidth;
    private OrderPagerAdapter orderAdapter;
    private int segments = 5;
    /**
     * Index of the selected page, kept in step by onPageSelected and by the initial selection in
     * initView.
     */
    private int currentIndex;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initTabLineWidth();
        // initView reads the @BindView fields, so it relies on them being bound by the time
        // super.onCreate returns.
        initView();

    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_mine_order;
    }

    @Override
    public void initData() {

    }

    @Override
    protected Subscription registerRxBus() {
        return RxBus.getDefault().toObservable(OrderEvent.class)
                .subscribe(new Action1<OrderEvent>() {
                    @Override
                    public void call(OrderEvent bean) {
                        // Reuses the label click handler with the fifth label, so the pager moves
                        // to index 4 just as a tap on that label would.
                        onClick(tvOrderTabel5);
                        // The cast holds because every entry of fragments is a MineOrderFragment;
                        // get(3) is the fourth page.
                        MineOrderFragment fragment = (MineOrderFragment) fragments.get(3);
                        fragment.addData();
                        // The message with what = 1 goes to the handler given to setHandler, which
                        // must be called before any OrderEvent arrives because mHandler is used
                        // without a null check.
                        Message message = new Message();
                        message.what = 1;
                        mHandler.sendMessage(message);
                    }
                });
    }

    /**
     * Tells the fifth page (index 4) to add data, so fragments must already have been filled by
     * initView.
     */
    public void upData() {
        MineOrderFragment orderFragment = (MineOrderFragment) fragments.get(4);
        orderFragment.addData();
    }

    /**
     * Handler supplied by a fragment through setHandler; null until that call.
     */
    private MineOrderFragment.MyHandler mHandler;

    public void setHandler(MineOrderFragment.MyHandler mHandler) {
        this.mHandler = mHandler;
    }

    @Override
    public void initViews() {


    }


    @Override
    protected void onResume() {
        super.onResume();
    }

    private void initView() {
        type = getIntent().getStringExtra("type");
        tvTitleCenter.setText("我的订单");
        spinnerTitleMore.setVisibility(View.GONE);
        tvTitleRight.setVisibility(View.GONE);

        // Each page gets a fresh Bundle with its own type string, added in tab order, so position
        // p maps to type p+1.
        fragments = new ArrayList<>();
        orderFragment = new MineOrderFragment();
        setFragmentArguments(orderFragment, "1");
        fragments.add(orderFragment);

        fragments.add(setFragmentArguments(new MineOrderFragment(), "2"));

        fragments.add(setFragmentArguments(new MineOrderFragment(), "3"));

        fragments.add(setFragmentArguments(new MineOrderFragment(), "4"));

        fragments.add(setFragmentArguments(new MineOrderFragment(), "5"));


        // The adapter is built here but attached only further down, and only when type is
        // non-null.
        orderAdapter = new OrderPagerAdapter(getSupportFragmentManager(), fragments);


        // Registered before the adapter is set, so later page changes, including programmatic
        // ones, reach this listener.
        pagerOrder.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float offset, int offsetPixels) {
                // Moves the indicator by the page index plus the fraction scrolled; for example,
                // position 1 with offset 0.5 is halfway between the second and third tabs.
                ivOrderLine.setOffset(position, offset);

            }

            @Override
            public void onPageSelected(int position) {
                // Resets all five labels to black before coloring the selected one, so only one
                // label is highlighted at a time.
                setTextColor();
                switch (position) {
                    case 0:
                        tvOrderTabel1.setTextColor(Color.parseColor("#f40e47"));
                        break;
                    case 1:
                        tvOrderTabel2.setTextColor(Color.parseColor("#f40e47"));
                        break;
                    case 2:
                        tvOrderTabel3.setTextColor(Color.parseColor("#f40e47"));
                        break;
                    case 3:
                        tvOrderTabel4.setTextColor(Color.parseColor("#f40e47"));
                        break;
                    case 4:
                        tvOrderTabel5.setTextColor(Color.parseColor("#f40e47"));
                        break;
                }
                currentIndex = position;
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });


        // Without a type the adapter is never attached, so the pager stays empty and only a short
        // toast is shown.
        if (type == null) {
            ToastUtils.makeShortText(this, "数据错误");
        } else {
            pagerOrder.setAdapter(orderAdapter);
            // A type that matches none of the constants leaves the pager on its default first
            // page, with no label recolored.
            if (type.equals(Constant.ORDER_ALL)) {
                pagerOrder.setCurrentItem(0);
            }
            // Pages other than the first also reset the labels and mark the chosen label red; for
            // example, ORDER_DAIFUKUAN gives page 1, the second label and currentIndex 1.
            if (type.equals(Constant.ORDER_DAIFUKUAN)) {
                pagerOrder.setCurrentItem(1);
                setTextColor();
                currentIndex = 1;
                tvOrderTabel2.setTextColor(Color.RED);

            }
            if (type.equals(Constant.ORDER_DAIFAHUO)) {
                pagerOrder.setCurrentItem(2);
                setTextColor();
                currentIndex = 2;
                tvOrderTabel3.setTextColor(Color.RED);

            }
            if (type.equals(Constant.ORDER_DAISHOUHUO)) {
                pagerOrder.setCurrentItem(3);
                setTextColor();
                currentIndex = 3;
                tvOrderTabel4.setTextColor(Color.RED);

            }
            if (type.equals(Constant.ORDER_DAIPINGJIA)) {
                pagerOrder.setCurrentItem(4);
                setTextColor();
                currentIndex = 4;
                tvOrderTabel5.setTextColor(Color.RED);

            }
        }
    }

    @OnClick({R.id.tv_order_tabel1, R.id.tv_order_tabel2, R.id.tv_order_tabel3, R.id.tv_order_tabel4, R.id.tv_order_tabel5})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_order_tabel1:
                pagerOrder.setCurrentItem(0);
                break;
            case R.id.tv_order_tabel2:
                pagerOrder.setCurrentItem(1);
                break;
            case R.id.tv_order_tabel3:
                pagerOrder.setCurrentItem(2);
                break;
            case R.id.tv_order_tabel4:
                pagerOrder.setCurrentItem(3);
                break;
            case R.id.tv_order_tabel5:
                pagerOrder.setCurrentItem(4);
                break;

        }
    }

    /**
     * Paints all five labels black; callers then color the selected label.
     */
    private void setTextColor() {
        tvOrderTabel1.setTextColor(Color.BLACK);
        tvOrderTabel2.setTextColor(Color.BLACK);
        tvOrderTabel3.setTextColor(Color.BLACK);
        tvOrderTabel4.setTextColor(Color.BLACK);
        tvOrderTabel5.setTextColor(Color.BLACK);
    }


    /**
     * Stores the default display's width in pixels in screenWidth.
     */
    private void initTabLineWidth() {
        DisplayMetrics dpMetrics = new DisplayMetrics();
        getWindow().getWindowManager().getDefaultDisplay().getMetrics(dpMetrics);
        screenWidth = dpMetrics.widthPixels;
    }

    /**
     * Puts the given type under the key "type" in a new Bundle, attaches it as the fragment's
     * arguments, and returns the same fragment so the call can be chained into fragments.add.
     */
    private MineOrderFragment setFragmentArguments(MineOrderFragment fragment, String type) {

        Bundle bundle = new Bundle();
        bundle.putString("type", type);
        fragment.setArguments(bundle);
        return fragment;
    }

    /**
     * Serves pages straight from the list passed to its constructor, which replaces the ArrayList
     * made at declaration, so the count follows the activity's fragments list.
     */
    class OrderPagerAdapter extends FragmentPagerAdapter {
        private List<Fragment> fragmentList = new ArrayList<>();

        public OrderPagerAdapter(FragmentManager fm, List<Fragment> list) {
            super(fm);
            fragmentList = list;
        }


        @Override
        public Fragment getItem(int position) {
            return fragmentList.get(position);
        }

        @Override
        public int getCount() {
            return fragmentList.size();
        }
    }

    /**
     * Click handler that closes the activity; it overrides a base-class method that takes the
     * clicked view.
     */
    @Override
    public void finish(View view) {
        finish();
    }
}
