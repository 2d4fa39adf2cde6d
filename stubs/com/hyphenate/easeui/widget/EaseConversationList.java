// Working replacement of the EaseUI chat kit, written from the app's use: the list of the signed-in
// user's conversations, rows built in code (avatar, name, last message, time, unread count, failed
// mark). Pinned conversations (MsgDBManager) come first, most recently pinned first, then the
// rest by the time of their last message; conversations without messages are left out. A
// conversation marked unread by the user shows one more than its unread count.
package com.hyphenate.easeui.widget;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.hyphenate.chat.EMChatRoom;
import com.hyphenate.chat.EMClient;
import com.hyphenate.chat.EMConversation;
import com.hyphenate.chat.EMGroup;
import com.hyphenate.chat.EMMessage;
import com.hyphenate.easeui.myease.MsgDBManager;
import com.hyphenate.easeui.myease.MsgSetTop;
import com.hyphenate.easeui.utils.EaseCommonUtils;
import com.hyphenate.easeui.utils.EaseUserUtils;
import com.hyphenate.util.DateUtils;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class EaseConversationList extends ListView {

    public interface EaseConversationListHelper {
        /** The second line of a row for its last message; null keeps the kit's own digest. */
        String onSetItemSecondaryText(EMMessage lastMessage);
    }

    private static final int COLOR_PINNED = Color.rgb(238, 238, 238);

    private final List<EMConversation> conversations = new ArrayList<>();
    private final ConversationAdapter adapter = new ConversationAdapter();
    private EaseConversationListHelper helper;

    public EaseConversationList(Context context) {
        this(context, null);
    }

    public EaseConversationList(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void init(List<EMConversation> conversationList) {
        init(conversationList, null);
    }

    public void init(List<EMConversation> conversationList, EaseConversationListHelper helper) {
        this.helper = helper;
        conversations.clear();
        if (conversationList != null) {
            conversations.addAll(conversationList);
        }
        setAdapter(adapter);
    }

    /** The conversation at an index of the conversation rows (header rows not counted). */
    public EMConversation getItem(int position) {
        return position >= 0 && position < conversations.size() ? conversations.get(position) : null;
    }

    /** Reloads the conversations from the chat service and redraws the rows. */
    public void refresh() {
        List<EMConversation> loaded = loadConversationList(getContext());
        conversations.clear();
        conversations.addAll(loaded);
        if (getAdapter() == null) {
            setAdapter(adapter);
        }
        adapter.notifyDataSetChanged();
    }

    /** The signed-in user's conversations with messages, pinned first, then newest first. */
    public static List<EMConversation> loadConversationList(Context context) {
        Map<String, EMConversation> all = EMClient.getInstance().chatManager().getAllConversations();
        final Map<String, Long> pinned = new HashMap<>();
        for (MsgSetTop top : MsgDBManager.getInstance(context).getMsgSetTopUsers()) {
            pinned.put(top.getUserName(), top.getTime());
        }
        List<EMConversation> list = new ArrayList<>();
        for (EMConversation conversation : all.values()) {
            if (conversation.getAllMsgCount() != 0) {
                list.add(conversation);
            }
        }
        Collections.sort(list, new Comparator<EMConversation>() {
            @Override
            public int compare(EMConversation a, EMConversation b) {
                Long pinA = pinned.get(a.conversationId());
                Long pinB = pinned.get(b.conversationId());
                if (pinA != null || pinB != null) {
                    if (pinA == null) {
                        return 1;
                    }
                    if (pinB == null) {
                        return -1;
                    }
                    return Long.compare(pinB, pinA);
                }
                return Long.compare(b.getLastMessage().getMsgTime(), a.getLastMessage().getMsgTime());
            }
        });
        return list;
    }

    private int dp(int value) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value,
                getResources().getDisplayMetrics());
    }

    private static class RowHolder {
        ImageView avatar;
        TextView name;
        TextView message;
        TextView time;
        TextView unread;
        TextView failed;
    }

    private class ConversationAdapter extends BaseAdapter {

        @Override
        public int getCount() {
            return conversations.size();
        }

        @Override
        public EMConversation getItem(int position) {
            return conversations.get(position);
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        private View createRow(Context context) {
            RowHolder holder = new RowHolder();
            LinearLayout row = new LinearLayout(context);
            row.setOrientation(LinearLayout.HORIZONTAL);
            row.setGravity(Gravity.CENTER_VERTICAL);
            row.setPadding(dp(12), dp(8), dp(12), dp(8));

            holder.avatar = new ImageView(context);
            holder.avatar.setScaleType(ImageView.ScaleType.CENTER_CROP);
            row.addView(holder.avatar, new LinearLayout.LayoutParams(dp(48), dp(48)));

            LinearLayout texts = new LinearLayout(context);
            texts.setOrientation(LinearLayout.VERTICAL);
            texts.setPadding(dp(10), 0, dp(10), 0);
            holder.name = new TextView(context);
            holder.name.setTextSize(16);
            holder.name.setTextColor(Color.BLACK);
            holder.name.setSingleLine(true);
            holder.name.setEllipsize(TextUtils.TruncateAt.END);
            texts.addView(holder.name);
            LinearLayout second = new LinearLayout(context);
            second.setOrientation(LinearLayout.HORIZONTAL);
            holder.failed = new TextView(context);
            holder.failed.setText("!");
            holder.failed.setTextColor(Color.RED);
            holder.failed.setPadding(0, 0, dp(4), 0);
            second.addView(holder.failed);
            holder.message = new TextView(context);
            holder.message.setTextSize(14);
            holder.message.setTextColor(Color.GRAY);
            holder.message.setSingleLine(true);
            holder.message.setEllipsize(TextUtils.TruncateAt.END);
            second.addView(holder.message);
            texts.addView(second);
            row.addView(texts, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));

            LinearLayout right = new LinearLayout(context);
            right.setOrientation(LinearLayout.VERTICAL);
            right.setGravity(Gravity.END);
            holder.time = new TextView(context);
            holder.time.setTextSize(12);
            holder.time.setTextColor(Color.GRAY);
            right.addView(holder.time);
            holder.unread = new TextView(context);
            holder.unread.setTextSize(12);
            holder.unread.setTextColor(Color.WHITE);
            holder.unread.setGravity(Gravity.CENTER);
            holder.unread.setMinWidth(dp(20));
            holder.unread.setPadding(dp(4), 0, dp(4), 0);
            GradientDrawable badge = new GradientDrawable();
            badge.setColor(Color.RED);
            badge.setCornerRadius(dp(10));
            holder.unread.setBackground(badge);
            right.addView(holder.unread);
            row.addView(right);

            row.setTag(holder);
            return row;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            View row = convertView != null ? convertView : createRow(parent.getContext());
            RowHolder holder = (RowHolder) row.getTag();
            EMConversation conversation = getItem(position);
            String id = conversation.conversationId();
            MsgDBManager flags = MsgDBManager.getInstance(getContext());

            row.setBackgroundColor(flags.isMsgSetTopUser(id) ? COLOR_PINNED : Color.TRANSPARENT);

            holder.avatar.setImageDrawable(null);
            if (conversation.getType() == EMConversation.EMConversationType.GroupChat) {
                EMGroup group = EMClient.getInstance().groupManager().getGroup(id);
                holder.name.setText(group != null ? group.getGroupName() : id);
            } else if (conversation.getType() == EMConversation.EMConversationType.ChatRoom) {
                EMChatRoom room = EMClient.getInstance().chatroomManager().getChatRoom(id);
                holder.name.setText(room != null && !TextUtils.isEmpty(room.getName()) ? room.getName() : id);
            } else {
                EaseUserUtils.setUserAvatar(getContext(), id, holder.avatar);
                EaseUserUtils.setUserNick(id, holder.name);
            }

            int unread = conversation.getUnreadMsgCount();
            if (flags.isMsgUnReadUser(id)) {
                unread++;
            }
            holder.unread.setText(String.valueOf(unread));
            holder.unread.setVisibility(unread > 0 ? View.VISIBLE : View.INVISIBLE);

            EMMessage last = conversation.getLastMessage();
            String text = helper != null ? helper.onSetItemSecondaryText(last) : null;
            holder.message.setText(text != null ? text : EaseCommonUtils.getMessageDigest(last));
            holder.time.setText(DateUtils.getTimestampString(new Date(last.getMsgTime())));
            holder.failed.setVisibility(last.direct() == EMMessage.Direct.SEND
                    && last.status() == EMMessage.Status.FAIL ? View.VISIBLE : View.GONE);
            return row;
        }
    }
}
