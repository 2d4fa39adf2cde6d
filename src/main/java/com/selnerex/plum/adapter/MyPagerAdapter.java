package com.selnerex.plum.adapter;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

import java.util.ArrayList;

/**
 * Fragment pager with one title per page, so a TabLayout set up with the pager shows the titles.
 */
public class MyPagerAdapter extends FragmentPagerAdapter {

    private ArrayList<Fragment> mFragments;
    /**
     * There must be at least as many titles as fragments, or getPageTitle throws
     * ArrayIndexOutOfBoundsException for the extra pages.
     */
    private String[] mTitles;

    /**
     * fragments and titles are kept as given and must be in the same page order.
     */
    public MyPagerAdapter(FragmentManager fm, ArrayList<Fragment> fragments, String[] titles) {
        super(fm);
        this.mFragments = fragments;
        this.mTitles = titles;
    }

    @Override
    public Fragment getItem(int position) {
        return mFragments.get(position);
    }

    @Override
    public int getCount() {
        // The page count comes from the fragments alone, so extra titles are ignored.
        return mFragments.size();
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return mTitles[position];
    }
}
