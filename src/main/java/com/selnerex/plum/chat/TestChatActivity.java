/*
 * Test screen for starting a one-to-one chat, using the text typed into rditPhone as the partner's
 * userId. The tap handler validates the input, then opens ChatActivity with chatType 1 and a fixed
 * nickname.
 */
package com.selnerex.plum.chat;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.selnerex.plum.R;
import com.selnerex.plum.ioc.bean.UserInfo;
import com.selnerex.plum.mvp.base.BaseActivity;
import com.selnerex.plum.util.ToastUtils;

public class TestChatActivity extends BaseActivity {

    /**
     * These fields are filled by TestChatActivity_ViewBinding from the listed ids and set back to
     * null by its unbind.
     */
    @BindView(R.id.rdit_phone)
    EditText rditPhone;
    @BindView(R.id.tv_start_chat)
    TextView tvStartChat;
    @BindView(R.id.activity_test_chat)
    LinearLayout activityTestChat;
    @BindView(R.id.tv_title_center)
    TextView tvTitleCenter;
    @BindView(R.id.tv_title_right)
    TextView tvTitleRight;
    @BindView(R.id.spinner_title_more)
    ImageView spinnerTitleMore;
    @BindView(R.id.view2)
    View view2;
    @BindView(R.id.btn_setting_back)
    Button btnSettingBack;

    @Override
    public int getLayoutId() {
        return R.layout.activity_test_chat;
    }

    @Override
    public void initViews() {
        tvTitleCenter.setText("聊天测试");
    }

    @Override
    public void initData() {
    }

    /**
     * Only tv_start_chat is bound to this handler, and only its id is handled by the switch; any
     * other id does nothing.
     */
    @OnClick(R.id.tv_start_chat)
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_start_chat:
                gotoChat();
                break;
        }
    }

    private void gotoChat() {

        // Leading and trailing spaces are trimmed before the checks, so input of only spaces
        // counts as empty.
        String phone = rditPhone.getText().toString().trim();
        String name = "未知";
        if (TextUtils.isEmpty(phone)) {
            ToastUtils.makeShortText(mContext, "手机号!");
            return;
        }
        // Checks run in order: empty input, then login, then own mobile number, each showing a
        // toast and returning early; e.g. typing the logged-in user's own mobile passes the first
        // two and stops at the third.
        if (!UserInfo.instance(mContext).isLogin()) {
            ToastUtils.makeShortText(mContext, "先去登录");
            return;
        }
        if (phone.equals(UserInfo.instance(mContext).getMobile())) {
            ToastUtils.makeShortText(mContext, "不能自己和自己聊天");
            return;
        }

        // No avatar extra and no chatMsg are sent, so ChatActivity applies its own handling for
        // those missing keys.
        Intent intent = new Intent(mContext, ChatActivity.class);
        intent.putExtra("userId", phone);
        intent.putExtra(ChatActivity.TO_NICK_NAME, name);
        intent.putExtra("chatType", 1);
        startActivity(intent);
    }
}
