package com.selnerex.plum.chat;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.hyphenate.chat.EMMessage;
import com.hyphenate.easeui.EaseConstant;
import com.hyphenate.easeui.ui.EaseChatFragment;
import com.selnerex.plum.chat.group.GroupSetMVPV3Activity;

/**
 * The app's chat screen over the EaseUI one: every message sent carries the nicknames and avatars
 * of both sides (attributes fromNickName, fromHeadImageUrl, toNickName, toHeadImageUrl, read by
 * the conversation list), a single chat shows the peer's nickname as its title, a group chat's
 * title bar has a right-hand button to the group's settings, and a "chatMsg" argument is sent
 * once as the first message.
 */
public class ChatFragment extends EaseChatFragment {

    /**
     * Both sides' names and avatars; every key is set on each sent message.
     */
    private static final String[] PROFILE_KEYS = {
            "fromNickName", "fromHeadImageUrl", ChatActivity.TO_NICK_NAME, ChatActivity.TO_HEAD_IMAGEURL};

    @Override
    protected void setUpView() {
        // Runs first, so the changes below apply on top of the kit's own set-up.
        super.setUpView();
        String toNickName = fragmentArgs.getString(ChatActivity.TO_NICK_NAME);
        if (chatType == EaseConstant.CHATTYPE_SINGLE && !TextUtils.isEmpty(toNickName)) {
            titleView.setText(toNickName);
        }
        // Zero width with weight 1 lets the title take the free space and pushes the button added
        // below to the right end; this needs a LinearLayout parent.
        titleView.setLayoutParams(new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
        TextView details = new TextView(getActivity());
        details.setText("···");
        details.setTextSize(20);
        // as in the chat kit, only a group chat has the button to its details
        details.setVisibility(chatType == EaseConstant.CHATTYPE_GROUP ? View.VISIBLE : View.GONE);
        details.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The button is only shown in group chats, so toChatUsername is the group id here.
                startActivity(new Intent(getActivity(), GroupSetMVPV3Activity.class).putExtra("groupId", toChatUsername));
            }
        });
        ((ViewGroup) titleView.getParent()).addView(details);
        String chatMsg = fragmentArgs.getString("chatMsg");
        if (!TextUtils.isEmpty(chatMsg)) {
            // Sent once: a re-created screen does not send it again.
            fragmentArgs.remove("chatMsg");
            sendTextMessage(chatMsg);
        }
    }

    /**
     * Read from the arguments at send time, so a nickname that arrives after the screen opened
     * (group chats) is used.
     */
    @Override
    protected void onSetMessageAttributes(EMMessage message) {
        for (String key : PROFILE_KEYS) {
            String value = fragmentArgs.getString(key);
            // A missing value is sent as an empty string, so readers always find the key.
            message.setAttribute(key, value == null ? "" : value);
        }
    }
}
