package com.selnerex.plum.activity.home;

import android.os.Bundle;

import com.selnerex.plum.R;
import com.selnerex.plum.fragment.home.VisitorFragment;
import com.selnerex.plum.mvp.base.BaseActivity;

/**
 * 访客记录 of the V2 home (today's visitors): hosts one VisitorFragment, the paged list of the
 * visitors of the user's store, with its links to partner earn, buy-and-earn and the store.
 */
public class VisitorActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initTopbar(R.drawable.ease_mm_title_back, null, "访客记录", -1, null, R.color.white);
        // Added once; after a re-creation the fragment manager restores it.
        if (savedInstanceState == null) {
            VisitorFragment fragment = new VisitorFragment();
            Bundle bundle = new Bundle();
            // Passed as the string "1", so the fragment must read it with getString.
            bundle.putString("type", "1");
            fragment.setArguments(bundle);
            // Needs R.id.fl_container in activity_visitor; commit() is asynchronous, so the
            // fragment is not yet attached when onCreate returns.
            getSupportFragmentManager().beginTransaction().add(R.id.fl_container, fragment).commit();
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_visitor;
    }

    @Override
    public void initViews() {
    }

    @Override
    public void initData() {
    }
}
