/*
 * Lets the user turn chat message notification, sound and vibration on or off, reading and writing
 * each flag through a ChatModel. initViews creates the model and copies the three stored flags
 * into their checkboxes. initData attaches listeners that write the new value back and show a
 * toast whenever a box changes. The fourth checkbox only shows a "not yet available" toast.
 */
package com.selnerex.plum.activity.mine.setting;

import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.selnerex.plum.R;
import com.selnerex.plum.chat.ChatModel;
import com.selnerex.plum.mvp.base.BaseActivity;
import com.selnerex.plum.util.ToastUtils;

public class NewMessageActivity extends BaseActivity {


    //新消息通知
    @BindView(R.id.newmessage)
    TextView newmessage;
    @BindView(R.id.ckbx_newmessage)
    CheckBox ckbxNewmessage;
    //声音
    @BindView(R.id.newsound)
    TextView newsound;
    @BindView(R.id.ckbx_sound)
    CheckBox ckbxSound;
    //震动
    @BindView(R.id.newshake)
    TextView newshake;
    @BindView(R.id.ckbx_shake)
    CheckBox ckbxShake;
    @BindView(R.id.newmanyou)
    TextView newmanyou;
    @BindView(R.id.ckbx_newmanyou)
    CheckBox ckbxNewmanyou;
    @BindView(R.id.spinner_title_more)
    ImageView spinnerTitleMore;
    @BindView(R.id.tv_title_right)
    TextView tvTitleRight;
    @BindView(R.id.tv_title_center)
    TextView tvTitleCenter;
    @BindView(R.id.btn_setting_back)
    Button btnSettingBack;
    @BindView(R.id.view2)
    View view2;
    @BindView(R.id.activity_new_message)
    LinearLayout activityNewMessage;

    /**
     * Created in initViews and used by all three checked-change listeners, so it has to exist
     * before any of those boxes changes state.
     */
    private ChatModel chatModel;

    @Override
    public void initData() {

        //新消息
        ckbxNewmessage.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked){
                    chatModel.setSettingMsgNotification(true);
                    ToastUtils.makeShortText(mContext,"新消息提醒已开启");
                }else {
                    chatModel.setSettingMsgNotification(false);
                    ToastUtils.makeShortText(mContext,"新消息提醒已关闭");
                }
            }
        });

        //声音
        ckbxSound.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked){
                    chatModel.setSettingMsgSound(true);
                    ToastUtils.makeShortText(mContext,"铃声提醒已开启");

                }else {
                    chatModel.setSettingMsgSound(false);
                    ToastUtils.makeShortText(mContext,"铃声提醒已关闭");

                }
            }
        });

        //震动
        ckbxShake.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked){
                    chatModel.setSettingMsgVibrate(true);
                    ToastUtils.makeShortText(mContext,"震动提醒已开启");

                }else {
                    chatModel.setSettingMsgVibrate(false);
                    ToastUtils.makeShortText(mContext,"震动已关闭");

                }
            }
        });

        // This is a click listener, not a checked-change listener. The box still toggles on screen
        // when tapped, but nothing is stored and only a toast appears.
        ckbxNewmanyou.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ToastUtils.makeShortText(mContext,"该功能尚未开启,敬请期待");

            }
        });




    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_new_message;
    }

    @Override
    public void initViews() {

        tvTitleCenter.setText("新消息通知");
         // Assigned before the setChecked calls below because setChecked fires an attached
         // checked-change listener whenever the state actually changes, and that listener uses
         // chatModel.
         chatModel = new ChatModel(mContext);

        // Each box mirrors its stored flag. The Newmanyou box keeps its layout default.
        if (chatModel.getSettingMsgNotification()){
            ckbxNewmessage.setChecked(true);
        }else {
            ckbxNewmessage.setChecked(false);

        }
        if (chatModel.getSettingMsgSound()){
            ckbxSound.setChecked(true);
        }else {
            ckbxSound.setChecked(false);

        }
        if (chatModel.getSettingMsgVibrate()){
            ckbxShake.setChecked(true);
        }else {
            ckbxShake.setChecked(false);

        }
    }
}
