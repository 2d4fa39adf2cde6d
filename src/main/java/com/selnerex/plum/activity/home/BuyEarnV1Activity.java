package com.selnerex.plum.activity.home;

import android.os.Bundle;

import com.selnerex.plum.R;
import com.selnerex.plum.fragment.home.BuyEarnV1Fragment;
import com.selnerex.plum.mvp.base.BaseActivity;

/**
 * 买也赚 of the V2 home: hosts one BuyEarnV1Fragment (the two-column goods grid under its top
 * image) for the buy-and-earn type "1".
 */
public class BuyEarnV1Activity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initTopbar(R.drawable.ease_mm_title_back, null, "买也赚", -1, null, R.color.white);
        // Added once; after a re-creation the fragment manager restores it.
        if (savedInstanceState == null) {
            BuyEarnV1Fragment fragment = new BuyEarnV1Fragment();
            Bundle bundle = new Bundle();
            // Only type "1" is shown here, unlike the three tabs of BuyEarnActivity.
            bundle.putString("type", "1");
            fragment.setArguments(bundle);
            // fl_container must be in activity_buy_earn_v1, the layout getLayoutId returns.
            getSupportFragmentManager().beginTransaction().add(R.id.fl_container, fragment).commit();
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_buy_earn_v1;
    }

    @Override
    public void initViews() {
    }

    @Override
    public void initData() {
    }
}
