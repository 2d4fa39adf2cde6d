/*
 * Builds a screen with a five-column grid of menu entries and a shop list below it, both filled
 * from static data in initViews. The grid uses the inner AroundMenuAdapter, which sizes each cell
 * from the screen width. The shop list uses AroundShopAdapter inside a view of fixed height. The
 * @BindView fields are filled by AroundServiceActivity_ViewBinding, and initData does no work.
 */
package com.selnerex.plum.activity.mine.shop.claim;

import android.content.Context;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.StaggeredGridLayoutManager;
import android.view.View;
import android.view.WindowManager;
import android.widget.AbsListView;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.selnerex.plum.R;
import com.selnerex.plum.adapter.mine.AroundShopAdapter;
import com.selnerex.plum.bean.TestBean;
import com.selnerex.plum.bean.shop.AroundMenuBean;
import com.selnerex.plum.mvp.base.BaseActivity;
import com.selnerex.plum.util.DpPxUtils;

import java.util.List;

/**
 * 描述：周边服务界面
 */
public class AroundServiceActivity extends BaseActivity {
    @BindView(R.id.btn_setting_back)
    Button btnSettingBack;
    @BindView(R.id.tv_title_center)
    TextView tvTitleCenter;
    @BindView(R.id.spinner_title_more)
    ImageView spinnerTitleMore;
    @BindView(R.id.tv_title_right)
    TextView tvTitleRight;
    @BindView(R.id.view2)
    View view2;
    @BindView(R.id.iv_search_history)
    ImageView ivSearchHistory;
    @BindView(R.id.tv_search_name)
    TextView tvSearchName;
    @BindView(R.id.tv_search_juli)
    TextView tvSearchJuli;
    @BindView(R.id.tv_around_address)
    TextView tvAroundAddress;
    @BindView(R.id.tv_around_time)
    TextView tvAroundTime;
    @BindView(R.id.ll_around_address)
    LinearLayout llAroundAddress;
    @BindView(R.id.iv_around_ad1)
    ImageView ivAroundAd1;
    @BindView(R.id.iv_around_ad2)
    ImageView ivAroundAd2;
    @BindView(R.id.iv_around_ad3)
    ImageView ivAroundAd3;
    @BindView(R.id.rcl_care)
    RecyclerView rclCare;
    @BindView(R.id.activity_around_service)
    LinearLayout activityAroundService;
    @BindView(R.id.rcl_around_menu)
    RecyclerView rclAroundMenu;
    @BindView(R.id.ll_top1)
    LinearLayout llTop1;
    @BindView(R.id.ll_top2)
    LinearLayout llTop2;
    @BindView(R.id.ll_top3)
    LinearLayout llTop3;
    @BindView(R.id.ll_top4)
    LinearLayout llTop4;
    @BindView(R.id.ll_top5)
    LinearLayout llTop5;
    /**
     * Both adapters are created in initViews, and no other method here reads them.
     */
    private AroundMenuAdapter menuAdapter;
    private AroundShopAdapter shopAdapter;

    @Override
    public int getLayoutId() {
        return R.layout.activity_around_service;
    }

    @Override
    public void initViews() {
        tvTitleCenter.setText("周边服务");
        // Keep this span count of 5 in step with the divisor of 5 in AroundMenuAdapter.convert,
        // which sizes each cell as a fifth of the screen width.
        rclAroundMenu.setLayoutManager(new StaggeredGridLayoutManager(5, StaggeredGridLayoutManager.VERTICAL));
        menuAdapter = new AroundMenuAdapter(AroundMenuBean.getMenuData());
        rclAroundMenu.setAdapter(menuAdapter);

        rclCare.setLayoutManager(new LinearLayoutManager(mContext));
        // With nested scrolling off, this list does not join nested scrolling with its parent, and
        // the fixed height set below gives it one set size.
        rclCare.setNestedScrollingEnabled(false);
        shopAdapter = new AroundShopAdapter(TestBean.getDataList());
        rclCare.setAdapter(shopAdapter);

        // The list height is fixed at ten times the converted 110 dp value, whatever the number of
        // shops: if dip2px returns 220 pixels, the list is 2200 pixels tall.
        int height = DpPxUtils.dip2px(mContext, 110.0F);
        rclCare.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, height * 10));

    }

    @Override
    public void initData() {

    }

    /**
     * Binds each menu entry's title and image into item_around_menu and forces each cell to a
     * width derived from the display.
     */
    class AroundMenuAdapter extends BaseQuickAdapter<AroundMenuBean, BaseViewHolder> {
        public AroundMenuAdapter(List<AroundMenuBean> data) {
            super(R.layout.item_around_menu, data);
        }

        @Override
        protected void convert(BaseViewHolder helper, AroundMenuBean item) {
            // The display width is read again on every bind rather than cached. On a
            // 1080-pixel-wide display, itemWidth is 1080 / 5 - 10 = 206 pixels, leaving 10 pixels
            // per column, and the height wraps the content.
            WindowManager wm = (WindowManager) mContext.getSystemService(Context.WINDOW_SERVICE);
            int width = wm.getDefaultDisplay().getWidth();
            int itemWidth = width / 5 - 10;

            helper.itemView.setLayoutParams(new AbsListView.LayoutParams(itemWidth, AbsListView.LayoutParams.WRAP_CONTENT));
            helper.setText(R.id.tv_item_menu, item.getTitle())
                    .setImageResource(R.id.iv_item_menu, item.getImage());
        }
    }
}
