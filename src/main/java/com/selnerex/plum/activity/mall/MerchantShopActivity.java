/*
 * Shows a merchant's storefront as four swipeable pages of MerchatshopFragment, each given a
 * "type" argument from "1" to "4", under a row of four tab labels with an underline image beneath
 * them. onCreate binds the views, builds the pages and the pager listener in init, then sizes the
 * underline to one tab's width in initTabLineWidth. While a swipe is in progress, onPageScrolled
 * slides the underline by changing its left margin, using currentIndex and screenWidth.
 * onPageSelected turns the chosen label red and the others black, then records the new index.
 * Tapping a tab jumps the pager to that page, and the back icon closes the screen.
 */
package com.selnerex.plum.activity.mall;

import android.graphics.Color;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.selnerex.plum.R;
import com.selnerex.plum.fragment.MerchatshopFragment;

import java.util.ArrayList;
import java.util.List;

public class MerchantShopActivity extends FragmentActivity {

    @BindView(R.id.id_tab_line_iv)
    ImageView mIdTabLineIv;
    @BindView(R.id.iv_back)
    ImageView mIvBack;
    @BindView(R.id.tv_header_center)
    TextView mTvHeaderCenter;
    @BindView(R.id.tv_header_right)
    TextView mTvHeaderRight;
    @BindView(R.id.common_layout_header)
    RelativeLayout mCommonLayoutHeader;
    @BindView(R.id.tv_common_tab1)
    TextView mTvCommonTab1;
    @BindView(R.id.tv_common_tab2)
    TextView mTvCommonTab2;
    @BindView(R.id.tv_common_tab3)
    TextView mTvCommonTab3;
    @BindView(R.id.tv_common_tab4)
    TextView mTvCommonTab4;
    @BindView(R.id.id_page_vp)
    ViewPager mViewPager;
    private MerchatshopFragment mMallChanelFragment;
    private List<Fragment> mFragmentList = new ArrayList<>();
    private FragmentAdapter mFragmentAdapter;

    /**
     * onPageScrolled reads this to tell which way a swipe is going. Only onPageSelected writes it,
     * so during a drag it holds the page the drag started from.
     */
    private int currentIndex;   //当前页卡编号
    /**
     * Stays 0 until initTabLineWidth runs, which onCreate calls after init has already registered
     * the scroll listener.
     */
    private int screenWidth;    //屏幕宽度
    /**
     * Used only to divide the screen width, both for the underline's width and for its margin
     * steps. The four labels, four fragments and four click cases are written out separately, so
     * changing this value alone does not change the tab count.
     */
    private int segments = 4;     //TAB数量
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_merchant_shop);
        ButterKnife.bind(this);
        // Must follow ButterKnife.bind, because init writes to the bound text views and the pager.
        init();
initTabLineWidth();
    }

    /**
     * Puts the type into a new Bundle under the key "type", attaches that Bundle as the fragment's
     * arguments and returns the same fragment, so the call can sit inside the list add.
     */
    private MerchatshopFragment setFragmentArguments(MerchatshopFragment sendedShareV3Fragment, String type) {
        Bundle bundle = new Bundle();
        bundle.putString("type", type);
        sendedShareV3Fragment.setArguments(bundle);
        return sendedShareV3Fragment;
    }

    private void init() {
        mTvHeaderCenter.setText("示例商户");
        mTvCommonTab1.setText("全部商品");
        mTvCommonTab2.setText("上新");
        mTvCommonTab3.setText("热销");
        mTvCommonTab4.setText("分销区");

        // Types "1" to "4" are added in tab order, so the first tab shows the fragment with type
        // "1", and so on.
        mFragmentList.add(setFragmentArguments(new MerchatshopFragment(),"1"));
        mFragmentList.add(setFragmentArguments(new MerchatshopFragment(),"2"));
        mFragmentList.add(setFragmentArguments(new MerchatshopFragment(),"3"));
        mFragmentList.add(setFragmentArguments(new MerchatshopFragment(),"4"));
        // The adapter keeps a reference to mFragmentList itself, not a copy made here, so its page
        // count is this list's size, which is 4.
        mFragmentAdapter = new FragmentAdapter(getSupportFragmentManager(), mFragmentList);
        mViewPager.setAdapter(mFragmentAdapter);
        mViewPager.setCurrentItem(0);

        mViewPager.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                // position is the left page of the pair on screen, and positionOffset runs from 0
                // to 1 toward the next page. The margin is currentIndex whole tab widths, plus or
                // minus that fraction of one tab. With screenWidth 1080 and 4 segments, one tab is
                // 270: swiping from page 1 toward 2 at offset 0.5 gives 0.5*270 + 270 = 405, and
                // swiping from page 1 back toward 0 at offset 0.25 gives -0.75*270 + 270 = 67.5,
                // cut to 67.
                LinearLayout.LayoutParams lp = (LinearLayout.LayoutParams) mIdTabLineIv.getLayoutParams();
                Log.d("offset:", positionOffset + "");
                // Only the six pairings of adjacent pages are handled. Any other pairing, for
                // example currentIndex 3 with position 3, leaves leftMargin unchanged, but the
                // params are still set again below.
                if (currentIndex == 0 && position == 0)   //0-->1
                {
                    lp.leftMargin = (int) (positionOffset * (screenWidth * 1.0 / segments) + currentIndex * (screenWidth / segments));
                } else if (currentIndex == 1 && position == 0)  //1-->0
                {
                    lp.leftMargin = (int) (-(1 - positionOffset) * (screenWidth * 1.0 / segments) + currentIndex * (screenWidth / segments));

                } else if (currentIndex == 1 && position == 1)  //1-->2
                {
                    lp.leftMargin = (int) (positionOffset * (screenWidth * 1.0 / segments) + currentIndex * (screenWidth / segments));
                } else if (currentIndex == 2 && position == 1)  //2-->1
                {
                    lp.leftMargin = (int) (-(1 - positionOffset) * (screenWidth * 1.0 / segments) + currentIndex * (screenWidth / segments));
                } else if (currentIndex == 2 && position == 2)  //2-->3
                {
                    lp.leftMargin = (int) (positionOffset * (screenWidth * 1.0 / segments) + currentIndex * (screenWidth / segments));
                } else if (currentIndex == 3 && position == 2)  //3-->2
                {
                    lp.leftMargin = (int) (-(1 - positionOffset) * (screenWidth * 1.0 / segments) + currentIndex * (screenWidth / segments));
                }
                // Setting the params again is what makes the underline apply the new margin.
                mIdTabLineIv.setLayoutParams(lp);
            }

            @Override
            public void onPageSelected(int position) {
                // Turning every label black first means only the label chosen below stays red.
                resetTextView();
                switch (position) {
                    case 0:
                        mTvCommonTab1.setTextColor(Color.RED);
                        break;
                    case 1:
                        mTvCommonTab2.setTextColor(Color.RED);
                        break;
                    case 2:
                        mTvCommonTab3.setTextColor(Color.RED);
                        break;
                    case 3:
                        mTvCommonTab4.setTextColor(Color.RED);
                        break;
                }
                // Updated after the recolor, so the onPageScrolled calls that follow measure from
                // the new page.
                currentIndex = position;
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });

    }
    /**
     * Reads the display width in pixels into screenWidth and sets the underline to screenWidth /
     * segments using integer division, for example 1080 / 4 = 270 px. The cast requires the
     * underline's parent to be a LinearLayout, as onPageScrolled also assumes.
     */
    private void initTabLineWidth()
    {
        DisplayMetrics dpMetrics = new DisplayMetrics();
        getWindow().getWindowManager().getDefaultDisplay().getMetrics(dpMetrics);
        screenWidth = dpMetrics.widthPixels;
        LinearLayout.LayoutParams lp = (LinearLayout.LayoutParams) mIdTabLineIv.getLayoutParams();
        lp.width = screenWidth / segments;
        mIdTabLineIv.setLayoutParams(lp);
    }
    private void resetTextView()
    {
        mTvCommonTab1.setTextColor(Color.BLACK);
        mTvCommonTab2.setTextColor(Color.BLACK);
        mTvCommonTab3.setTextColor(Color.BLACK);
        mTvCommonTab4.setTextColor(Color.BLACK);
    }

    /**
     * Serves pages straight from the list passed to its constructor, which replaces the empty list
     * the field starts with.
     */
    class FragmentAdapter extends FragmentPagerAdapter {
        List<Fragment> fragmentList = new ArrayList<>();

        public FragmentAdapter(FragmentManager fm, List<Fragment> fragmentList) {
            super(fm);
            this.fragmentList = fragmentList;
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
     * Maps each tab's layout id to page index 0 to 3. Switching pages then fires onPageSelected,
     * which recolors the labels.
     */
    @OnClick({R.id.id_tab1_layout, R.id.id_tab2_layout, R.id.id_tab3_layout, R.id.id_tab4_layout})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.id_tab1_layout:
                mViewPager.setCurrentItem(0);
                break;
            case R.id.id_tab2_layout:
                mViewPager.setCurrentItem(1);
                break;
            case R.id.id_tab3_layout:
                mViewPager.setCurrentItem(2);
                break;
            case R.id.id_tab4_layout:
                mViewPager.setCurrentItem(3);
                break;
        }
    }

    /**
     * Closes the screen when the back icon is tapped.
     */
    @OnClick(R.id.iv_back)
    public void onClick() {
        finish();
    }
}
