/*
 * Shows a personal center screen with a collapsing app bar over a list of goods. onCreate binds
 * views, installs the scroll listener from initListener and sets up the RecyclerView with an
 * LPHRAdapter. Tapping a row opens that product's detail page in the web view screen, with the
 * user token attached.
 */
package com.selnerex.plum.activity.home;

import android.app.Activity;
import android.os.Bundle;
import android.support.design.widget.AppBarLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.Menu;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.selnerex.plum.R;
import com.selnerex.plum.adapter.home.LPHRAdapter;
import com.selnerex.plum.bean.Home;
import com.selnerex.plum.common.UrlConfig;
import com.selnerex.plum.common.base.BaseWebViewActivity;
import com.selnerex.plum.ioc.bean.UserInfo;

public class PersonalCenterActivity extends Activity {

    @BindView(R.id.main_abl_app_bar)
    AppBarLayout mAblBar;
    @BindView(R.id.main_tv_toolbar_title)
    TextView title;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.recyclerView)
    RecyclerView mRecyclerView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_personal_center);
        ButterKnife.bind(this);
        // Blanked so that only the bound title TextView shows text over the toolbar.
        toolbar.setTitle("");
        initListener();
        mRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        // The adapter starts from null data, so rows appear only once data is set on it.
        LPHRAdapter mLphrAdapter = new LPHRAdapter(null);
        mRecyclerView.setAdapter(mLphrAdapter);
        mRecyclerView.setNestedScrollingEnabled(false);
        mRecyclerView.addOnItemTouchListener(new OnItemClickListener() {

            @Override
            public void onSimpleItemClick(BaseQuickAdapter adapter, View view, int position) {
                // The cast assumes every adapter item is a BuyearnGoodVos. For example, goods id
                // 42 builds a link ending in product_detail.html?goods_id=42&key= followed by the
                // current token.
                Home.Datas.GoodsList.BuyearnGoodVos data = (Home.Datas.GoodsList.BuyearnGoodVos) adapter.getData().get(position);
                UserInfo.instance(PersonalCenterActivity.this);
                String url = UrlConfig.BASE_URL + "wap/tmpl/product_detail.html?goods_id=" + data.getGoodsid() +
                        "&key=" + UserInfo.getToken();
                BaseWebViewActivity.jumpto(PersonalCenterActivity.this, url);
            }
        });
    }

    protected void initListener() {
        mAblBar.addOnOffsetChangedListener(new AppBarLayout.OnOffsetChangedListener() {
            @Override
            public void onOffsetChanged(AppBarLayout appBarLayout, int verticalOffset) {
                // The scroll range is split in half. The toolbar fades out as the bar collapses
                // toward the midpoint, the title text switches there, and then the toolbar fades
                // back in. Example: range 400 gives half 200. Offset -100 yields alpha 1 - 100/200
                // = 0.5, offset -300 yields (300-200)/200 = 0.5, and offset -400 yields 1.
                int halfScroll = appBarLayout.getTotalScrollRange() / 2;
                int offSetAbs = Math.abs(verticalOffset);
                float percentage;
                if (offSetAbs < halfScroll) {
                    title.setText("极客中心");
                    percentage = 1.0f - (float) offSetAbs / (float) halfScroll;
                } else {
                    title.setText("个人中心");
                    percentage = ((float) (offSetAbs - halfScroll)) / ((float) (halfScroll));
                }
                toolbar.setAlpha(percentage);
            }
        });
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Returning true lets the options menu show, though nothing is added to it.
        return true;
    }
}
