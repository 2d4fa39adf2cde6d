package com.selnerex.plum.activity.mine.setting.codecard;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.selnerex.plum.R;
import com.selnerex.plum.mvp.base.BaseActivity;

/**
 * Stand-in for the QR code scanner: no camera or decoder library is served here (the scanner is a
 * device part), so the user types or pastes the code's text instead. "OK" returns it the way a
 * scan would (extras result_type 1 and result_string); back or "cancel" returns no result.
 */
public class QRCodeScanActivity extends BaseActivity {

    @BindView(R.id.tv_title_center)
    TextView tvTitleCenter;
    @BindView(R.id.et_qrcode_text)
    EditText etQrcodeText;

    @Override
    public int getLayoutId() {
        return R.layout.activity_qrcode_scan;
    }

    @Override
    public void initViews() {
        tvTitleCenter.setText("扫一扫");
    }

    @Override
    public void initData() {

    }

    @OnClick({R.id.btn_setting_back, R.id.btn_qrcode_cancel, R.id.btn_qrcode_ok})
    public void onClick(View view) {
        switch (view.getId()) {
            // Back and cancel share one path: RESULT_CANCELED with no data intent, so the caller
            // gets no result_string.
            case R.id.btn_setting_back:
            case R.id.btn_qrcode_cancel:
                setResult(Activity.RESULT_CANCELED);
                finish();
                break;
            case R.id.btn_qrcode_ok:
                // Trimmed first, so input of only spaces counts as empty. It is refused with a
                // toast, and the screen stays open.
                String text = etQrcodeText.getText().toString().trim();
                if (TextUtils.isEmpty(text)) {
                    toast("请输入二维码内容");
                    return;
                }
                Bundle bundle = new Bundle();
                // result_type 1 together with result_string is the result shape this screen
                // returns on success.
                bundle.putInt("result_type", 1);
                bundle.putString("result_string", text);
                setResult(Activity.RESULT_OK, new Intent().putExtras(bundle));
                finish();
                break;
        }
    }
}
