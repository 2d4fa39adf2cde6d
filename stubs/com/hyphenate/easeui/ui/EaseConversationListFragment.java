// Working replacement of the EaseUI chat kit, written from the app's use: the screen listing the
// signed-in user's conversations (an EaseConversationList built in code). The list is reloaded
// when the screen is shown again and when a message is received or changes state; msgDBManager
// holds the local pinned / unread flags that subclasses change.
package com.hyphenate.easeui.ui;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.hyphenate.EMMessageListener;
import com.hyphenate.chat.EMClient;
import com.hyphenate.chat.EMMessage;
import com.hyphenate.easeui.myease.MsgDBManager;
import com.hyphenate.easeui.widget.EaseConversationList;

import java.util.List;

public class EaseConversationListFragment extends EaseBaseFragment {
    protected EaseConversationList conversationListView;
    protected MsgDBManager msgDBManager;
    protected boolean hidden;

    private final EMMessageListener refreshListener = new EMMessageListener() {
        @Override
        public void onMessageReceived(List<EMMessage> messages) {
            refresh();
        }

        @Override
        public void onCmdMessageReceived(List<EMMessage> messages) {
        }

        @Override
        public void onMessageReadAckReceived(List<EMMessage> messages) {
        }

        @Override
        public void onMessageDeliveryAckReceived(List<EMMessage> messages) {
        }

        @Override
        public void onMessageChanged(EMMessage message, Object change) {
            refresh();
        }
    };

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        LinearLayout root = new LinearLayout(inflater.getContext());
        root.setOrientation(LinearLayout.VERTICAL);
        conversationListView = new EaseConversationList(inflater.getContext());
        root.addView(conversationListView, new LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        return root;
    }

    @Override
    protected void initView() {
        msgDBManager = MsgDBManager.getInstance(getActivity());
    }

    @Override
    protected void setUpView() {
        conversationListView.init(EaseConversationList.loadConversationList(getActivity()));
        EMClient.getInstance().chatManager().addMessageListener(refreshListener);
    }

    /** Reloads the conversations and redraws the list. */
    public void refresh() {
        if (conversationListView == null || getActivity() == null) {
            return;
        }
        conversationListView.refresh();
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        this.hidden = hidden;
        if (!hidden) {
            refresh();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        if (!hidden) {
            refresh();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EMClient.getInstance().chatManager().removeMessageListener(refreshListener);
    }
}
