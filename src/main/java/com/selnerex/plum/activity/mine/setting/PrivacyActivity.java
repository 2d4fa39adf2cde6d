/*
 * Shows the privacy settings screen. Tapping either of the two option rows only shows a toast
 * saying the feature is not yet available; nothing is read or stored.
 */
package com.selnerex.plum.activity.mine.setting;

import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.selnerex.plum.R;
import com.selnerex.plum.mvp.base.BaseActivity;
import com.selnerex.plum.util.ToastUtils;

public class PrivacyActivity extends BaseActivity {


    @BindView(R.id.spinner_title_more)
    ImageView spinnerTitleMore;
    @BindView(R.id.tv_title_right)
    TextView tvTitleRight;
    @BindView(R.id.view2)
    View view2;
    @BindView(R.id.tv_title_center)
    TextView tvTitleCenter;
    @BindView(R.id.btn_setting_back)
    Button btnSettingBack;
    @BindView(R.id.ckbx_newprivacy1)
    CheckBox ckbxNewprivacy1;
    @BindView(R.id.ckbx_newprivacy2)
    CheckBox ckbxNewprivacy2;
    @BindView(R.id.newprivacy1)
    TextView newprivacy1;
    @BindView(R.id.newprivacy2)
    TextView newprivacy2;
    @BindView(R.id.rl_cb1)
    RelativeLayout rlCb1;
    @BindView(R.id.rl_cb2)
    RelativeLayout rlCb2;
    @BindView(R.id.activity_privacy)
    LinearLayout activityPrivacy;

    @Override
    public int getLayoutId() {
        return R.layout.activity_privacy;
    }

    @Override
    public void initData() {

    }

    /**
     * Only sets the title; the checkboxes keep whatever state the layout gives them.
     */
    @Override
    public void initViews() {
        tvTitleCenter.setText("隐私设置");
    }


    /**
     * Clicks are bound to the surrounding rows rl_cb1 and rl_cb2, not to the checkboxes. Both
     * cases show the same toast, so no checkbox state is saved or acted on.
     */
    @OnClick({R.id.rl_cb1, R.id.rl_cb2})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.rl_cb1:
                ToastUtils.makeShortText(mContext, "功能尚未开启,敬请期待");
                break;
            case R.id.rl_cb2:
                ToastUtils.makeShortText(mContext, "功能尚未开启,敬请期待");
                break;
        }
    }


}
