// Working replacement of the EaseUI chat kit, written from the app's use: tells whether a group
// conversation holds an unread message that mentions the signed-in user (its "em_at_list"
// attribute names the user or is "ALL").
package com.hyphenate.easeui.model;

import com.hyphenate.chat.EMClient;
import com.hyphenate.chat.EMConversation;
import com.hyphenate.chat.EMMessage;
import com.hyphenate.easeui.EaseConstant;

public class EaseAtMessageHelper {
    private static final EaseAtMessageHelper INSTANCE = new EaseAtMessageHelper();

    public static EaseAtMessageHelper get() {
        return INSTANCE;
    }

    public boolean hasAtMeMsg(String groupId) {
        String me = EMClient.getInstance().getCurrentUser();
        EMConversation conversation = EMClient.getInstance().chatManager()
                .getConversation(groupId, EMConversation.EMConversationType.GroupChat);
        if (me == null || conversation == null) {
            return false;
        }
        for (EMMessage message : conversation.getAllMessages()) {
            if (message.direct() != EMMessage.Direct.RECEIVE || !message.isUnread()) {
                continue;
            }
            String atList = message.getStringAttribute(EaseConstant.MESSAGE_ATTR_AT_MSG, null);
            if (atList == null) {
                continue;
            }
            if (EaseConstant.MESSAGE_ATTR_VALUE_AT_MSG_ALL.equals(atList)) {
                return true;
            }
            // Names are split on commas here, whereas the real kit stores this attribute as a JSON
            // array of user names.
            for (String name : atList.split(",")) {
                if (me.equals(name.trim())) {
                    return true;
                }
            }
        }
        return false;
    }
}
