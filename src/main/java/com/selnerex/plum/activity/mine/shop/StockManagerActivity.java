/*
 * Shows three stock lists in a ViewPager, with three tab labels that switch pages. onCreate
 * inflates the layout, binds the views, then builds three StockFragment instances that differ only
 * in their type argument. These go to an adapter that returns them by position, and clicking a
 * label jumps to the matching page.
 */
package com.selnerex.plum.activity.mine.shop;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.selnerex.plum.R;
import com.selnerex.plum.fragment.mine.StockFragment;

import java.util.ArrayList;
import java.util.List;

public class StockManagerActivity extends FragmentActivity {

    @BindView(R.id.tv_stock_all)
    TextView tvStockAll;
    @BindView(R.id.tv_stock_on)
    TextView tvStockOn;
    @BindView(R.id.tv_stock_weishangjia)
    TextView tvStockWeishangjia;
    @BindView(R.id.pager_stock)
    ViewPager pagerStock;
    @BindView(R.id.activity_stock_manager)
    LinearLayout activityStockManager;
    private List<Fragment> fragments;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binding must follow setContentView because lookups search the inflated layout. initView
        // must follow binding because it uses pagerStock.
        setContentView(R.layout.activity_stock_manager);
        ButterKnife.bind(this);
        initView();
    }

    private void initView() {
        fragments = new ArrayList<>();
        // Page 0 gets type "1", page 1 gets "2" and page 2 gets "3". onClick relies on this order
        // when mapping labels to pages.
        fragments.add(setFragmentArguments(new StockFragment(), "1"));
        fragments.add(setFragmentArguments(new StockFragment(), "2"));
        fragments.add(setFragmentArguments(new StockFragment(), "3"));
        StockPagerAdapter adapter = new StockPagerAdapter(getSupportFragmentManager(), fragments);
        pagerStock.setAdapter(adapter);
        pagerStock.setCurrentItem(0);
        // A limit of 3 exceeds the two neighbours any page of three can have, so all three
        // fragments stay alive once created.
        pagerStock.setOffscreenPageLimit(3);
    }

    @OnClick({R.id.tv_stock_all, R.id.tv_stock_on, R.id.tv_stock_weishangjia})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_stock_all:
                pagerStock.setCurrentItem(0);
                break;
            case R.id.tv_stock_on:
                pagerStock.setCurrentItem(1);
                break;
            case R.id.tv_stock_weishangjia:
                pagerStock.setCurrentItem(2);
                break;
            default:
                break;
        }
    }

    /**
     * Returns the same fragment it was given, so the call can be nested inside add.
     */
    private StockFragment setFragmentArguments(StockFragment fragment, String type) {
        Bundle bundle = new Bundle();
        bundle.putString("type", type);
        fragment.setArguments(bundle);
        return fragment;
    }

    /**
     * getItem returns the prebuilt instance. FragmentPagerAdapter calls it only when its
     * FragmentManager has no fragment for that position yet.
     */
    class StockPagerAdapter extends FragmentPagerAdapter {
        private List<Fragment> fragmentList;

        public StockPagerAdapter(FragmentManager fm, List<Fragment> fragmentList) {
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


}
