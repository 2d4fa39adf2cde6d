/*
 * Security-check screen, built on a plain Activity that binds its own views in onCreate. It fills
 * a grid with twelve copies of the launcher icon through SafeCheckGridAdapter. Its three taps open
 * SafeSelectActivity, open FindPAsswordActivity with type CHANGE_PHONE, or close the screen. The
 * first two close this screen too, so Back doesn't return here.
 */
package com.selnerex.plum.activity.mine.setting.safety;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.selnerex.plum.R;
import com.selnerex.plum.activity.login.FindPAsswordActivity;
import com.selnerex.plum.adapter.mine.SafeCheckGridAdapter;
import com.selnerex.plum.common.Constant;

import java.util.ArrayList;
import java.util.List;

public class SafeCheckActivity extends Activity {
    @BindView(R.id.recycle_safecheck)
    GridView recycleSafecheck;
    @BindView(R.id.tv_safecheck_qita)
    TextView tvSafecheckQita;
    @BindView(R.id.tv_safecheck_tijiao)
    TextView tvSafecheckTijiao;
    @BindView(R.id.activity_change_phone)
    LinearLayout activityChangePhone;
    @BindView(R.id.btn_setting_back)
    Button btnSettingBack;
    @BindView(R.id.spinner_title_more)
    ImageView spinnerTitleMore;

    private List<Integer> images;
    private SafeCheckGridAdapter adapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_safe_check);
        // Binding must follow setContentView, since the views are looked up in the layout it
        // inflates.
        ButterKnife.bind(this);
        images = new ArrayList<>();
        // Fills the list with twelve entries, all the same drawable id, before the list is handed
        // to the adapter.
        for (int i = 0; i < 12; i++) {
            images.add(Integer.valueOf(R.drawable.ic_launcher));
        }
        adapter = new SafeCheckGridAdapter(this, images);
        recycleSafecheck.setAdapter(adapter);
    }

    @OnClick({R.id.tv_safecheck_qita, R.id.tv_safecheck_tijiao, R.id.btn_setting_back})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_safecheck_qita:
                startActivity(new Intent(this, SafeSelectActivity.class));
                // Finishing right after starting the next screen removes this one from the back
                // stack.
                finish();
                break;
            case R.id.tv_safecheck_tijiao:
                // Passes CHANGE_PHONE as the "type" extra to FindPAsswordActivity.
                startActivity(new Intent(this, FindPAsswordActivity.class).putExtra("type", Constant.CHANGE_PHONE));
                finish();
                break;
            case R.id.btn_setting_back:
                finish();
                break;
        }
    }
}
