package com.selnerex.plum.chat;

import android.text.TextUtils;

import com.hyphenate.chat.EMMessage;
import com.hyphenate.easeui.EaseConstant;
import com.hyphenate.easeui.ui.EaseChatFragment;

/**
 * The app's chat screen over the EaseUI one: every message sent carries the nicknames and avatars
 * of both sides (attributes fromNickName, fromHeadImageUrl, toNickName, toHeadImageUrl, read by
 * the conversation list), a single chat shows the peer's nickname as its title, and a "chatMsg"
 * argument is sent once as the first message.
 */
public class ChatFragment extends EaseChatFragment {

    private static final String[] PROFILE_KEYS = {
            "fromNickName", "fromHeadImageUrl", ChatActivity.TO_NICK_NAME, ChatActivity.TO_HEAD_IMAGEURL};

    @Override
    protected void setUpView() {
        super.setUpView();
        String toNickName = fragmentArgs.getString(ChatActivity.TO_NICK_NAME);
        if (chatType == EaseConstant.CHATTYPE_SINGLE && !TextUtils.isEmpty(toNickName)) {
            titleView.setText(toNickName);
        }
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
            message.setAttribute(key, value == null ? "" : value);
        }
    }
}
