/*
 * Lists partners in a vertical RecyclerView. onCreate inflates the layout, binds the annotated
 * views, then initView builds a PartnerAdapter over TestBean.getDataList() and attaches it. Row
 * rendering goes through the inner adapter's convert callback, which BaseQuickAdapter calls once
 * per item shown.
 */
package com.selnerex.plum.activity.mine.shop.team;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.selnerex.plum.R;
import com.selnerex.plum.bean.TestBean;

import java.util.List;

/**
 * 我的合作商
 */
public class MinePartnerActivity extends AppCompatActivity {

    @BindView(R.id.btn_setting_back)
    Button btnSettingBack;
    @BindView(R.id.tv_title_center)
    TextView tvTitleCenter;
    @BindView(R.id.spinner_title_more)
    ImageView spinnerTitleMore;
    @BindView(R.id.rcl_partner)
    RecyclerView rclPartner;
    @BindView(R.id.activity_mine_partner)
    LinearLayout activityMinePartner;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_mine_partner);
        // Must run after setContentView and before initView, since it fills rclPartner and the
        // other annotated fields that initView dereferences.
        ButterKnife.bind(this);
        initView();
    }

    private void initView() {
        PartnerAdapter adapter = new PartnerAdapter(TestBean.getDataList());
        rclPartner.setLayoutManager(new LinearLayoutManager(this));
        rclPartner.setAdapter(adapter);
        // Selects one of the adapter's built-in load animations by its number; it applies as rows
        // appear.
        adapter.openLoadAnimation(5);
    }

    class PartnerAdapter extends BaseQuickAdapter<TestBean,BaseViewHolder>{

        public PartnerAdapter(List<TestBean> data) {
            // Every row inflates item_mine_partner, and the given list becomes the adapter's data.
            super(R.layout.item_mine_partner,data);
        }

        @Override
        protected void convert(BaseViewHolder baseViewHolder, TestBean testBean) {

        }
    }
}
