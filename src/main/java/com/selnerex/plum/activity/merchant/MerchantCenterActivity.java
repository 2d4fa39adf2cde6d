/*
 * Switches one container between two fragments, LeftFragment and RightFragment, and colours the
 * matching tab label. Both fragments are added to fl_merchant_content once and afterwards are only
 * shown or hidden, so the hidden one keeps its state while the other is visible. The tab clicks,
 * bound through onClick, go through selectTab, which does both the fragment switch and the label
 * colours.
 */
package com.selnerex.plum.activity.merchant;

import android.graphics.Color;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentTransaction;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.selnerex.plum.R;
import com.selnerex.plum.fragment.merchant.LeftFragment;
import com.selnerex.plum.fragment.merchant.RightFragment;
import com.selnerex.plum.mvp.base.BaseActivity;

/**
 * 联盟商中心: two tabs, the seller centre (LeftFragment) and the merchant's own page
 * (RightFragment); each fragment loads its figures itself and its back arrow closes this screen.
 */
public class MerchantCenterActivity extends BaseActivity {

    @BindView(R.id.tv_merchant_seller)
    TextView tvMerchantSeller;
    @BindView(R.id.tv_merchant_mine)
    TextView tvMerchantMine;

    private Fragment leftFragment;
    private Fragment rightFragment;

    @Override
    public int getLayoutId() {
        return R.layout.activity_merchant_center;
    }

    @Override
    public void initViews() {
        // After the activity is recreated the fragment manager restores fragments under these
        // tags, and reusing them avoids stacking a second pair in the container.
        leftFragment = getSupportFragmentManager().findFragmentByTag("merchant_left");
        rightFragment = getSupportFragmentManager().findFragmentByTag("merchant_right");
        if (leftFragment == null || rightFragment == null) {
            leftFragment = new LeftFragment();
            rightFragment = new RightFragment();
            // Both fragments go into the same container, and the right one is hidden at once so
            // only the left one is ever visible first.
            getSupportFragmentManager().beginTransaction()
                    .add(R.id.fl_merchant_content, leftFragment, "merchant_left")
                    .add(R.id.fl_merchant_content, rightFragment, "merchant_right")
                    .hide(rightFragment)
                    .commit();
        }
        // The first tab is always selected on start, including after the fragments have been
        // restored.
        selectTab(0);
    }

    @Override
    public void initData() {

    }

    @OnClick({R.id.tv_merchant_seller, R.id.tv_merchant_mine})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_merchant_seller:
                selectTab(0);
                break;
            case R.id.tv_merchant_mine:
                selectTab(1);
                break;
        }
    }

    private void selectTab(int index) {
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        // Index 0 shows the left fragment; any other value shows the right one.
        if (index == 0) {
            transaction.show(leftFragment).hide(rightFragment);
        } else {
            transaction.show(rightFragment).hide(leftFragment);
        }
        transaction.commit();
        // The selected label turns #f40e47 and the other black; index 0 colours the seller label
        // and index 1 the mine label.
        tvMerchantSeller.setTextColor(index == 0 ? Color.parseColor("#f40e47") : Color.BLACK);
        tvMerchantMine.setTextColor(index == 1 ? Color.parseColor("#f40e47") : Color.BLACK);
    }
}
