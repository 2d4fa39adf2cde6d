/*
 * Shows the bind-phone screen, and its one click handler opens GetSafeCodeActivity and then closes
 * itself.
 */
package com.selnerex.plum.activity.mine.account.balance;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.selnerex.plum.R;

/**
 * 绑定手机
 */

public class BindPhoneActivity extends Activity {

    @BindView(R.id.btn_setting_back)
    Button btnSettingBack;
    @BindView(R.id.spinner_title_more)
    ImageView spinnerTitleMore;
    @BindView(R.id.activity_bind_phone)
    LinearLayout activityBindPhone;
    @BindView(R.id.tv_bindphone_go)
    TextView tvBindphoneGo;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_bind_phone);
        // Binding runs after setContentView because the annotated views must already exist in the
        // layout.
        ButterKnife.bind(this);
    }

    @OnClick({R.id.tv_bindphone_go})
    public void onClick(View view) {
        Intent intent;
        switch (view.getId()) {
            case R.id.tv_bindphone_go:
                // No extras are added, so the type extra that GetSafeCodeActivity reads comes back
                // null.
                intent = new Intent(this, GetSafeCodeActivity.class);
                startActivity(intent);
                // Finishing removes this screen from the back stack, so Back from the code screen
                // does not return here.
                finish();
                break;
        }
    }
}
