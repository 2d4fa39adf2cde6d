// Working replacement of the EaseUI chat kit, written from the app's use: the chat screen, built in
// code (title bar with back, the conversation's messages, an input box and a send button), over
// the chat service. Arguments: "userId" (the other user, group or chat room id) and "chatType"
// (EaseConstant: 1 one-to-one, 2 group, 3 chat room). Sent text messages pass through
// onSetMessageAttributes(message) first, where a subclass adds its own attributes. Messages are
// marked read while the screen shows them.
package com.hyphenate.easeui.ui;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.hyphenate.EMMessageListener;
import com.hyphenate.chat.EMClient;
import com.hyphenate.chat.EMConversation;
import com.hyphenate.chat.EMGroup;
import com.hyphenate.chat.EMMessage;
import com.hyphenate.easeui.EaseConstant;
import com.hyphenate.easeui.domain.EaseUser;
import com.hyphenate.easeui.utils.EaseCommonUtils;
import com.hyphenate.easeui.utils.EaseUserUtils;
import com.hyphenate.util.DateUtils;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class EaseChatFragment extends EaseBaseFragment implements EMMessageListener {
    protected Bundle fragmentArgs;
    protected int chatType;
    protected String toChatUsername;
    protected EMConversation conversation;

    protected TextView titleView;
    protected ListView messageListView;
    protected EditText inputView;
    protected Button sendButton;

    private final List<EMMessage> messages = new ArrayList<>();
    private final MessageAdapter adapter = new MessageAdapter();

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Context context = inflater.getContext();
        LinearLayout root = new LinearLayout(context);
        root.setOrientation(LinearLayout.VERTICAL);

        LinearLayout titleBar = new LinearLayout(context);
        titleBar.setOrientation(LinearLayout.HORIZONTAL);
        titleBar.setGravity(Gravity.CENTER_VERTICAL);
        titleBar.setPadding(dp(8), dp(8), dp(8), dp(8));
        TextView back = new TextView(context);
        back.setText("<");
        back.setTextSize(20);
        back.setPadding(dp(8), 0, dp(16), 0);
        back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
        titleBar.addView(back);
        titleView = new TextView(context);
        titleView.setTextSize(18);
        titleView.setTextColor(Color.BLACK);
        titleView.setSingleLine(true);
        titleBar.addView(titleView);
        root.addView(titleBar);

        messageListView = new ListView(context);
        messageListView.setDivider(null);
        messageListView.setTranscriptMode(ListView.TRANSCRIPT_MODE_ALWAYS_SCROLL);
        root.addView(messageListView, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0, 1));

        LinearLayout inputBar = new LinearLayout(context);
        inputBar.setOrientation(LinearLayout.HORIZONTAL);
        inputBar.setGravity(Gravity.CENTER_VERTICAL);
        inputBar.setPadding(dp(8), dp(4), dp(8), dp(4));
        inputView = new EditText(context);
        inputBar.addView(inputView, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
        sendButton = new Button(context);
        sendButton.setText("发送");
        inputBar.addView(sendButton);
        root.addView(inputBar);
        return root;
    }

    private int dp(int value) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value,
                getResources().getDisplayMetrics());
    }

    @Override
    protected void initView() {
        fragmentArgs = getArguments() != null ? getArguments() : new Bundle();
        chatType = fragmentArgs.getInt(EaseConstant.EXTRA_CHAT_TYPE, EaseConstant.CHATTYPE_SINGLE);
        toChatUsername = fragmentArgs.getString(EaseConstant.EXTRA_USER_ID);
    }

    @Override
    protected void setUpView() {
        if (chatType == EaseConstant.CHATTYPE_GROUP) {
            EMGroup group = EMClient.getInstance().groupManager().getGroup(toChatUsername);
            titleView.setText(group != null ? group.getGroupName() : toChatUsername);
        } else {
            EaseUserUtils.setUserNick(toChatUsername, titleView);
        }
        conversation = EMClient.getInstance().chatManager()
                .getConversation(toChatUsername, conversationType(), true);
        messageListView.setAdapter(adapter);
        sendButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String content = inputView.getText().toString();
                if (!TextUtils.isEmpty(content.trim())) {
                    inputView.setText("");
                    sendTextMessage(content);
                }
            }
        });
        refreshMessages();
    }

    private EMConversation.EMConversationType conversationType() {
        if (chatType == EaseConstant.CHATTYPE_GROUP) {
            return EMConversation.EMConversationType.GroupChat;
        } else if (chatType == EaseConstant.CHATTYPE_CHATROOM) {
            return EMConversation.EMConversationType.ChatRoom;
        }
        return EMConversation.EMConversationType.Chat;
    }

    /** Reloads the conversation's messages into the list and marks them read. */
    protected void refreshMessages() {
        if (conversation == null) {
            // Not signed in when the screen opened: try again now.
            conversation = EMClient.getInstance().chatManager()
                    .getConversation(toChatUsername, conversationType(), true);
        }
        messages.clear();
        if (conversation != null) {
            conversation.markAllMessagesAsRead();
            messages.addAll(conversation.getAllMessages());
        }
        adapter.notifyDataSetChanged();
    }

    protected void sendTextMessage(String content) {
        sendMessage(EMMessage.createTxtSendMessage(content, toChatUsername));
    }

    protected void sendMessage(EMMessage message) {
        if (message == null) {
            return;
        }
        if (chatType == EaseConstant.CHATTYPE_GROUP) {
            message.setChatType(EMMessage.ChatType.GroupChat);
        } else if (chatType == EaseConstant.CHATTYPE_CHATROOM) {
            message.setChatType(EMMessage.ChatType.ChatRoom);
        }
        onSetMessageAttributes(message);
        EMClient.getInstance().chatManager().sendMessage(message);
        refreshMessages();
    }

    /** Called for each message before it is sent; a subclass adds its attributes here. */
    protected void onSetMessageAttributes(EMMessage message) {
    }

    public void onBackPressed() {
        if (getActivity() != null) {
            getActivity().finish();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        EMClient.getInstance().chatManager().addMessageListener(this);
        if (conversation != null) {
            refreshMessages();
        }
    }

    @Override
    public void onStop() {
        super.onStop();
        EMClient.getInstance().chatManager().removeMessageListener(this);
    }

    private boolean belongsHere(EMMessage message) {
        return toChatUsername != null && toChatUsername.equals(message.conversationId());
    }

    @Override
    public void onMessageReceived(List<EMMessage> list) {
        for (EMMessage message : list) {
            if (belongsHere(message)) {
                refreshMessages();
                return;
            }
        }
    }

    @Override
    public void onCmdMessageReceived(List<EMMessage> list) {
    }

    @Override
    public void onMessageReadAckReceived(List<EMMessage> list) {
    }

    @Override
    public void onMessageDeliveryAckReceived(List<EMMessage> list) {
    }

    @Override
    public void onMessageChanged(EMMessage message, Object change) {
        if (belongsHere(message)) {
            refreshMessages();
        }
    }

    private class MessageAdapter extends BaseAdapter {

        @Override
        public int getCount() {
            return messages.size();
        }

        @Override
        public EMMessage getItem(int position) {
            return messages.get(position);
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            Context context = parent.getContext();
            LinearLayout row;
            TextView time;
            TextView sender;
            TextView bubble;
            if (convertView == null) {
                row = new LinearLayout(context);
                row.setOrientation(LinearLayout.VERTICAL);
                row.setPadding(dp(12), dp(4), dp(12), dp(4));
                time = new TextView(context);
                time.setTextSize(12);
                time.setTextColor(Color.GRAY);
                time.setGravity(Gravity.CENTER_HORIZONTAL);
                row.addView(time, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                        ViewGroup.LayoutParams.WRAP_CONTENT));
                sender = new TextView(context);
                sender.setTextSize(12);
                sender.setTextColor(Color.GRAY);
                row.addView(sender);
                bubble = new TextView(context);
                bubble.setTextSize(16);
                bubble.setPadding(dp(10), dp(6), dp(10), dp(6));
                row.addView(bubble);
            } else {
                row = (LinearLayout) convertView;
                time = (TextView) row.getChildAt(0);
                sender = (TextView) row.getChildAt(1);
                bubble = (TextView) row.getChildAt(2);
            }
            EMMessage message = getItem(position);
            boolean showTime = position == 0
                    || !DateUtils.isCloseEnough(message.getMsgTime(), getItem(position - 1).getMsgTime());
            time.setVisibility(showTime ? View.VISIBLE : View.GONE);
            time.setText(DateUtils.getTimestampString(new Date(message.getMsgTime())));

            boolean sent = message.direct() == EMMessage.Direct.SEND;
            if (!sent && message.getChatType() != EMMessage.ChatType.Chat) {
                EaseUser user = EaseUserUtils.getUserInfo(message.getFrom());
                sender.setText(user != null && user.getNick() != null ? user.getNick() : message.getFrom());
                sender.setVisibility(View.VISIBLE);
            } else {
                sender.setVisibility(View.GONE);
            }
            int gravity = sent ? Gravity.END : Gravity.START;
            ((LinearLayout.LayoutParams) sender.getLayoutParams()).gravity = gravity;
            ((LinearLayout.LayoutParams) bubble.getLayoutParams()).gravity = gravity;
            String text = EaseCommonUtils.getMessageDigest(message);
            if (sent && message.status() == EMMessage.Status.FAIL) {
                text = "! " + text;
            }
            bubble.setText(text);
            GradientDrawable background = new GradientDrawable();
            background.setCornerRadius(dp(6));
            background.setColor(sent ? Color.rgb(158, 234, 106) : Color.WHITE);
            bubble.setBackground(background);
            return row;
        }
    }
}
