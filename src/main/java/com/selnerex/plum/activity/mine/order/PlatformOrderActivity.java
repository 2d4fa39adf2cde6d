/*
 * Shows four order lists in a ViewPager, one PlatformOrderFragment per status "1" to "4", with
 * four tab labels and an IndicatorView above them. initData builds the label list and the fragment
 * list in the same order, so index i of each is the same tab. It then sets the adapter and jumps
 * to the intent's POSITION extra. The activity is its own page listener: scrolling moves the
 * indicator, selection recolors the labels, and a tapped label's index moves the pager.
 * refreshOrderList lets a caller reload the tabs other than the one named.
 */
package com.selnerex.plum.activity.mine.order;

import android.graphics.Color;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.selnerex.plum.R;
import com.selnerex.plum.fragment.mine.PlatformOrderFragment;
import com.selnerex.plum.mvp.base.BaseActivity;
import com.selnerex.plum.view.IndicatorView;

import java.util.ArrayList;
import java.util.List;

/**
 * 订单管理
 */
public class PlatformOrderActivity extends BaseActivity implements ViewPager.OnPageChangeListener {


    @BindView(R.id.tv_to_pay)
    TextView tvToPay;
    @BindView(R.id.tv_to_send)
    TextView tvToSend;
    @BindView(R.id.to_receive)
    TextView toReceive;
    @BindView(R.id.tv_complete)
    TextView tvComplete;
    @BindView(R.id.iv_platform_order_line)
    IndicatorView ivPlatformOrderLine;
    @BindView(R.id.vp_platform_order)
    ViewPager vpPlatformOrder;

    /**
     * Pages in tab order; fragment i was created with status i+1.
     */
    private List<PlatformOrderFragment> mFragmentList;
    /**
     * Labels in the same order as mFragmentList, used both for recoloring and for mapping a tapped
     * label to its page.
     */
    private List<TextView> mTextViewList;

    /**
     * Intent extra keys: USER_TYPE carries a string passed to every fragment, and POSITION gives
     * the page to open, defaulting to 0.
     */
    public static final String USER_TYPE = "type";

    public static final String POSITION = "position";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initTopbar(R.drawable.ease_mm_title_back, null, "订单管理", -1, null, R.color.white);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_platform_order;
    }

    @Override
    public void initData() {
        String mType = getIntent().getStringExtra(USER_TYPE);
        int position = getIntent().getIntExtra(POSITION, 0);
        mFragmentList = new ArrayList<>();
        mTextViewList = new ArrayList<>();
        mTextViewList.add(tvToPay);
        mTextViewList.add(tvToSend);
        mTextViewList.add(toReceive);
        mTextViewList.add(tvComplete);

        // Statuses are 1-based strings: i from 1 to 4 gives "1" to "4" for pages 0 to 3.
        for (int i = 1; i <= 4; i++) {
            mFragmentList.add(PlatformOrderFragment.newInstance(String.valueOf(i), mType));
        }

        // A limit of 3 with four pages keeps every page alive once created, whichever page is
        // current, so switching tabs does not rebuild them.
        vpPlatformOrder.setOffscreenPageLimit(3);
        vpPlatformOrder.addOnPageChangeListener(this);
        vpPlatformOrder.setAdapter(new FragmentPagerAdapter(getSupportFragmentManager()) {
            @Override
            public Fragment getItem(int position) {
                return mFragmentList.get(position);
            }

            @Override
            public int getCount() {
                return mFragmentList.size();
            }
        });

        // Runs after the adapter is set; ViewPager clamps a POSITION outside 0 to 3 to the nearest
        // valid page.
        vpPlatformOrder.setCurrentItem(position);
    }

    @Override
    public void initViews() {

    }


    // Reloads every tab except the one whose status matches the given one
    public void refreshOrderList(String index) {
        // Tab i matches status i+1, so for index "2" the loop skips i = 1 and reloads pages 0, 2
        // and 3; an index that matches no status reloads all four.
        for (int i = 0; i < mFragmentList.size(); i++) {
            if (!String.valueOf(i + 1).equals(index)) {
                mFragmentList.get(i).requestInternet(true);
            }
        }
    }

    /**
     * Colors the label at index with 0xfff40e47, the same color as "#f40e47" with full alpha, and
     * every other label black; an index outside the list leaves all labels black.
     */
    private void tvSelected(int index) {
        for (int i = 0; i < mTextViewList.size(); i++) {
            if (i != index) {
                mTextViewList.get(i).setTextColor(Color.BLACK);
            } else {
                mTextViewList.get(i).setTextColor(0xfff40e47);
            }
        }
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        // Moves the indicator by the page index plus the fraction scrolled toward the next page.
        ivPlatformOrderLine.setOffset(position, positionOffset);
    }

    @Override
    public void onPageSelected(int position) {
        // Keeps the label highlight in step with the page, whether it was changed by a swipe, a
        // tap or setCurrentItem.
        tvSelected(position);
    }

    @Override
    public void onPageScrollStateChanged(int state) {

    }

    @OnClick({R.id.tv_to_pay, R.id.tv_to_send, R.id.to_receive, R.id.tv_complete})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_to_pay:
            case R.id.tv_to_send:
            case R.id.to_receive:
            case R.id.tv_complete:
                vpPlatformOrder.setCurrentItem(mTextViewList.indexOf((TextView) view));
                break;
        }
    }
}
