package com.selnerex.plum.adapter.geek;

import android.content.Context;
import android.text.TextUtils;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.hyphenate.chat.EMChatRoom;
import com.hyphenate.chat.EMClient;
import com.hyphenate.chat.EMConversation;
import com.hyphenate.chat.EMGroup;
import com.hyphenate.chat.EMMessage;
import com.hyphenate.easeui.model.EaseAtMessageHelper;
import com.hyphenate.easeui.myease.MsgDBManager;
import com.hyphenate.easeui.utils.EaseUserUtils;
import com.hyphenate.easeui.widget.EaseConversationList;
import com.hyphenate.util.DateUtils;
import com.selnerex.plum.R;

import java.util.Date;
import java.util.List;

/**
 * 最近联系人列表adapter
 */
public class ConverSationAdapter extends BaseQuickAdapter<EMConversation, BaseViewHolder> {

    protected int primarySize;
    protected int secondarySize;
    protected float timeSize;

    protected int primaryColor;
    protected int secondaryColor;
    protected int timeColor;

    private MsgDBManager msgDBManager;
    private Context context;

    private EaseConversationList.EaseConversationListHelper cvsListHelper;


    public ConverSationAdapter(List<EMConversation> data, Context context) {
        super(R.layout.ease_row_chat_history, data);
        msgDBManager = MsgDBManager.getInstance(context);
        this.context = context;
    }

    @Override
    protected void convert(BaseViewHolder helper, EMConversation item) {

        // The user name also identifies the group or chat room for those conversation types.
        String username = item.getUserName();
        // Pinned conversations get a separate background; both branches set it because recycled
        // rows keep the previous one.
        if (msgDBManager.isMsgSetTopUser(username)) {
            //设置背景颜色
            helper.setBackgroundRes(R.id.list_itease_layout, R.drawable.ease_mm_settop_listitem);
        } else {
            helper.setBackgroundRes(R.id.list_itease_layout, R.drawable.ease_mm_listitem);
        }

        // Groups show the mention marker and the group name when known; otherwise the raw ID is
        // shown.
        if (item.getType() == EMConversation.EMConversationType.GroupChat) {
            String groupId = item.getUserName();
            if (EaseAtMessageHelper.get().hasAtMeMsg(groupId)) {
                helper.setVisible(R.id.mentioned, true);
            } else {
                helper.setVisible(R.id.mentioned, false);
            }
            helper.setBackgroundRes(R.id.avatar, R.drawable.ease_group_icon);
            EMGroup group = EMClient.getInstance().groupManager().getGroup(username);
            username = group != null ? group.getGroupName() : username;
            helper.setText(R.id.name, username);
        }else if(item.getType() == EMConversation.EMConversationType.ChatRoom){
            helper.setBackgroundRes(R.id.avatar, R.drawable.ease_group_icon);
            EMChatRoom room = EMClient.getInstance().chatroomManager().getChatRoom(username);
            // A chat room with no name or no local record falls back to its ID.
            username = room != null && !TextUtils.isEmpty(room.getName()) ? room.getName() : username;
            helper.setText(R.id.name, username);
            helper.setVisible(R.id.mentioned, false);
        } else {
            // Single chats take avatar and nickname from EaseUserUtils.
            EaseUserUtils.setUserAvatar(context, username, (ImageView) helper.getView(R.id.avatar));
            EaseUserUtils.setUserNick(username, (TextView) helper.getView(R.id.name));
            helper.setVisible(R.id.mentioned, false);
        }



        // A user flagged as unread in the local database shows one more than the SDK count, e.g. 0
        // unread shows as 1, so an opened chat can still be marked unread.
        if (msgDBManager.isMsgUnReadUser(item.conversationId())) {
            helper.setVisible(R.id.unread_msg_number, true);
            helper.setText(R.id.unread_msg_number, String.valueOf(item.getUnreadMsgCount() + 1));
        } else {
            if (item.getUnreadMsgCount() > 0) {
                helper.setVisible(R.id.unread_msg_number, true);
                helper.setText(R.id.unread_msg_number, String.valueOf(item.getUnreadMsgCount()));
            }else {
                helper.setVisible(R.id.unread_msg_number, false);
            }
        }

        // An empty conversation has no last message, so text, time and failure state are left as
        // they are.
        if (item.getAllMsgCount() != 0) {
            // 最后一条消息
            EMMessage lastMessage = item.getLastMessage();

            String text = null;
            if (cvsListHelper != null) {
                text = cvsListHelper.onSetItemSecondaryText(lastMessage);
            }
            // Message text is set only when the helper supplies it.
            if (text != null) {
                helper.setText(R.id.message, text);
            }

            helper.setText(R.id.time, DateUtils.getTimestampString(new Date(lastMessage.getMsgTime())));
            // The failure marker shows only for outgoing messages whose send failed.
            if (lastMessage.direct() == EMMessage.Direct.SEND && lastMessage.status() == EMMessage.Status.FAIL) {
                helper.setVisible(R.id.msg_state, true);
            } else {
                helper.setVisible(R.id.msg_state, false);
            }
        }
    }

    public void setPrimaryColor(int primaryColor) {
        this.primaryColor = primaryColor;
    }

    public void setSecondaryColor(int secondaryColor) {
        this.secondaryColor = secondaryColor;
    }

    public void setTimeColor(int timeColor) {
        this.timeColor = timeColor;
    }

    public void setPrimarySize(int primarySize) {
        this.primarySize = primarySize;
    }

    public void setSecondarySize(int secondarySize) {
        this.secondarySize = secondarySize;
    }

    public void setTimeSize(float timeSize) {
        this.timeSize = timeSize;
    }
}
