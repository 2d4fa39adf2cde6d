package com.selnerex.plum.fragment.geek;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AdapterView;
import android.widget.LinearLayout;
import android.widget.Toast;

import com.afollestad.materialdialogs.MaterialDialog;
import com.hyphenate.EMMessageListener;
import com.hyphenate.chat.EMClient;
import com.hyphenate.chat.EMConversation;
import com.hyphenate.chat.EMMessage;
import com.hyphenate.easeui.myease.MsgSetTop;
import com.hyphenate.easeui.myease.MsgUnRead;
import com.hyphenate.easeui.ui.EaseConversationListFragment;
import com.hyphenate.exceptions.HyphenateException;
import com.selnerex.plum.R;
import com.selnerex.plum.adapter.mine.MessageTitleAdapter;
import com.selnerex.plum.application.JxTinkerApplication;
import com.selnerex.plum.bean.geek.MsgNumBean;
import com.selnerex.plum.chat.ChatActivity;
import com.selnerex.plum.chat.db.InviteMessgeDao;
import com.selnerex.plum.common.base.BaseWebViewActivity;
import com.selnerex.plum.ioc.api.Api;
import com.selnerex.plum.ioc.api.ApiService;
import com.selnerex.plum.ioc.bean.UserInfo;
import com.selnerex.plum.ioc.component.AppComponent;
import com.selnerex.plum.util.DialogUtil;
import com.selnerex.plum.util.DpPxUtils;
import com.selnerex.plum.util.LogUtil;
import com.selnerex.plum.util.PublicIntentUtil;
import com.selnerex.plum.util.ToastUtils;
import com.selnerex.plum.view.FullyLinearLayoutManager;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * 会话列表界面
 *
 */
public class MessageFragment extends EaseConversationListFragment implements EMMessageListener {
    protected AppComponent appComponent;
    private UserInfo userInfo;
    private ApiService apiService;
    private RecyclerView rclMessage;//消息提示栏
    private MessageTitleAdapter headAdapter;//消息头部的adapter
    private List<MsgNumBean.DatasBean> msgData = new ArrayList<>();

    /**
     * These labels double as the switch keys in the long-press menu: onSelection compares the
     * tapped text against them, so changing a label changes which branch runs.
     */
    public static final String cancleSetAtTop = "取消置顶";
    public static final String markedAsRead = "标为已读";
    public static final String setAtTop = "聊天置顶";
    public static final String deleteConversation = "删除该聊天";
    public static final String markedAsUnRead = "标为未读";

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
    }

    @Override
    protected void initView() {
        super.initView();
        //消息列表上面注入
        appComponent = ((JxTinkerApplication) getActivity().getApplication()).getJxTinkerApplicationLike().getAppComponent();
        appComponent.getApi();
        apiService = Api.getApiService();
        userInfo = UserInfo.instance(getContext());
        // The listener registered here is not removed in this class, so each initView adds another
        // registration on the shared chat manager.
        EMClient.getInstance().chatManager().addMessageListener(this);
    }

    @Override
    protected void setUpView() {
        super.setUpView();
        // The header is added to the list, so every list position is shifted by one relative to
        // the conversation adapter.
        View head = LayoutInflater.from(getContext()).inflate(R.layout.item_message_header, null);
        conversationListView.addHeaderView(head);
        rclMessage = head.findViewById(R.id.rcl_message);

        //初始化adapter 并且设置 布局管理
        headAdapter = new MessageTitleAdapter(getContext(), msgData);
        rclMessage.setLayoutManager(new FullyLinearLayoutManager(getContext()));
        rclMessage.setAdapter(headAdapter);
        //设置监听事件
        headAdapter.setOnMessageClickListener(new MessageTitleAdapter.OnMessageClickListener() {
            @Override
            public void onKefuClick(View view, int position) {
                //客服
                //需要确保已经有登录信息
                if (userInfo.isLogin()) {
                    Intent intent = new Intent(getActivity(), ChatActivity.class);
                    intent.putExtra("userId", "kefu");
                    intent.putExtra("toNickName", "星云客服");
                    intent.putExtra("toHeadImageUrl", "kefutouxiang");
                    intent.putExtra("chatType", 1);
                    startActivity(intent);
                } else {
                    PublicIntentUtil.gotoLogin(getContext());
                }

            }

            @Override
            public void onMessageClick(View view, int position) {
                //其他message
                String url = msgData.get(position).getUrl();
                BaseWebViewActivity.jumpto(getContext(), url);

            }
        });
        //获取数据
        getMegNum();

        LogUtil.i("会话列表", "" + conversationListView.getCount());
        conversationListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            private String nickname, head;

            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int position, long l) {
                LogUtil.i("单击会话", "" + position);
                // 进入聊天页面
                EMConversation conversation = conversationListView.getItem(position - 1);
                LogUtil.i("客服", conversation == null ? "null" : conversation.getUserName());
                if (conversation == null) {
                    ToastUtils.makeShortText(getContext(), "conversation为空" + position);
                } else {
                    String username = conversation.getUserName();
                    // A conversation whose id equals the signed-in user is refused rather than
                    // opened.
                    if (username.equals(EMClient.getInstance().getCurrentUser()))
                        Toast.makeText(getActivity(), R.string.Cant_chat_with_yourself, Toast.LENGTH_SHORT).show();
                    else {
                        // start chat acitivity
                        Intent intent = new Intent(getActivity(), ChatActivity.class);
                        if (conversation.isGroup()) {
                            // Chat type 3 is a chat room and 2 is any other group; one-to-one
                            // chats put 1 only in the customer-service path and otherwise send no
                            // chatType.
                            if (conversation.getType() == EMConversation.EMConversationType.ChatRoom) {
                                // it's chat room
                                intent.putExtra("chatType", 3);
                            } else {
                                intent.putExtra("chatType", 2);
                            }

                        } else {
                            //获取对方的名称
                            try {
                                // Names are picked in two passes: the last message, if sent by us,
                                // gives the peer's "to" attributes, then the newest received
                                // message, if any, overrides them with its "from" attributes.
                                EMMessage message = conversation.getLastMessage();
                                if (message.direct() == EMMessage.Direct.SEND) {
                                    nickname = message.getStringAttribute("toNickName");
                                    head = message.getStringAttribute("toHeadImageUrl");
                                }
                                List<EMMessage> messages = conversation.getAllMessages();
                                // Walks backwards so the most recent received message wins and the
                                // loop stops at the first match.
                                for (int i = messages.size() - 1; i >= 0; i--) {
                                    EMMessage message2 = messages.get(i);
                                    if (message2.direct() == EMMessage.Direct.RECEIVE) {
                                        nickname = message2.getStringAttribute("fromNickName");
                                        head = message2.getStringAttribute("fromHeadImageUrl");
                                        break;
                                    }
                                }
                            } catch (HyphenateException e) {
                                e.printStackTrace();
                            }
                        }
                        // nickname and head are fields of the listener, so when no message sets
                        // them they keep the values from the previously tapped conversation.
                        intent.putExtra("toNickName", nickname);
                        intent.putExtra("toHeadImageUrl", head);
                        intent.putExtra("userId", username);
                        startActivity(intent);
                    }
                }
            }
        });
        conversationListView.setOnItemLongClickListener(new AdapterView.OnItemLongClickListener() {
            @Override
            public boolean onItemLongClick(AdapterView<?> arg0, View arg1, final int position, long arg3) {
                LogUtil.i("长按会话", "" + position);
                // Same header offset as the single-tap handler.
                final EMConversation item = conversationListView.getItem(position - 1);
                MaterialDialog.ListCallback listCallback = new MaterialDialog.ListCallback() {

                    @Override
                    public void onSelection(MaterialDialog dialog, View itemView, int position, CharSequence text) {
                        // Menu index 0 is always read/unread, 1 always top/untop, 2 always delete,
                        // in every mode shown by showDialog.
                        switch (position) {
                            case 0:     //标为已读（或未读）
                                if (markedAsRead.equals(text.toString())) {

//									未读 -> 已读
                                    item.markAllMessagesAsRead();
                                    // Clearing the local unread flag as well as the SDK count,
                                    // since getDialogMode treats either one as unread.
                                    msgDBManager.deleteMsgUnReadUser(item.conversationId());
                                } else {
//									已读 -> 未读
                                    msgDBManager.insertMsgUnReadUser(new MsgUnRead(null, item.conversationId()));
                                }
                                conversationListView.refresh();
                                break;
                            case 1:     // 置顶（or 取消置顶）
                                if (cancleSetAtTop.equals(text.toString())) {
//									置顶 -> 取消置顶
                                    msgDBManager.deleteMsgSetTopUser(item.conversationId());
                                } else {
//									未置顶 -> 置顶
                                    msgDBManager.insertMsgSetTopUser(new MsgSetTop(null, item.conversationId(), System.currentTimeMillis()));
                                }
                                conversationListView.refresh();
                                break;
                            case 2:    //删除
                                deleteConversation(item);
                                break;
                        }
                        // The list is refreshed on every choice, even after a branch already
                        // called conversationListView.refresh().
                        refresh();
                    }
                };
                showDialog(item, listCallback);
                return true;
            }
        });
    }

    /**
     * Builds the three-item menu whose first two labels reflect the conversation's current read
     * and pin state.
     */
    private void showDialog(EMConversation item, MaterialDialog.ListCallback listCallback) {
        int dialogMode = getDialogMode(item);
        switch (dialogMode) {
//			未读    不置顶
            case 1:
                DialogUtil.getInstance().showSimpleListNoTitle(getActivity(), listCallback, markedAsRead, setAtTop, deleteConversation);
                break;
            case 2:
//			已读     不置顶
                DialogUtil.getInstance().showSimpleListNoTitle(getActivity(), listCallback, markedAsUnRead, setAtTop, deleteConversation);
                break;
            case 3:
//			未读     置顶
                DialogUtil.getInstance().showSimpleListNoTitle(getActivity(), listCallback, markedAsRead, cancleSetAtTop, deleteConversation);
                break;
            case 4:
//			已读      置顶
                DialogUtil.getInstance().showSimpleListNoTitle(getActivity(), listCallback, markedAsUnRead, cancleSetAtTop, deleteConversation);
                break;
        }
    }

    /**
     * Maps the state to a menu mode: 1 = unread, not pinned; 2 = read, not pinned; 3 = unread,
     * pinned; 4 = read, pinned.
     */
    private int getDialogMode(EMConversation item) {
        int mode = 1;
        boolean unRead = false;
        boolean atTop = false;
        // A conversation counts as unread if the SDK has unread messages or it was manually marked
        // unread.
        if (item.getUnreadMsgCount() > 0 || msgDBManager.isMsgUnReadUser(item.conversationId())) {
            unRead = true;
        }

        atTop = msgDBManager.isMsgSetTopUser(item.conversationId());

        if (unRead && atTop) {
            mode = 3;
        } else if (unRead && !atTop) {
            mode = 1;
        } else if (!unRead && atTop) {
            mode = 4;
        } else {
            mode = 2;
        }

        return mode;
    }

    private void deleteConversation(EMConversation item) {
        LogUtil.i("消息会话", "deleteConversation");
        // The false argument is passed through as the SDK's second option for this delete.
        EMClient.getInstance().chatManager().deleteConversation(item.getUserName(), false);
        InviteMessgeDao inviteMessgeDao = new InviteMessgeDao(getActivity());
        // Invite records for the same user name are removed alongside the conversation.
        inviteMessgeDao.deleteMessage(item.getUserName());
        // update unread count
        conversationListView.refresh();
    }

    /**
     * 获取信息
     */
    private void getMegNum() {
        Map<String, String> map = new HashMap<>();
        // The login token is sent as "key"; this request also runs when the user is not logged in.
        map.put("key", userInfo.getToken());
        apiService.getMsgNum(map)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<MsgNumBean>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        LogUtil.i("获取错误", e.toString());
                        ToastUtils.makeShortText(getContext(), "未知错误,请稍后重试");
                    }

                    @Override
                    public void onNext(MsgNumBean msgNumBean) {
                        int code = msgNumBean.getCode();
                        // Only 200 fills the header and only 400 shows the server's error; any
                        // other code is ignored.
                        if (code == 200) {
                            setView(msgNumBean);
                        }
                        if (code == 400) {
                            ToastUtils.makeShortText(getContext(), msgNumBean.getError());
                        }
                    }
                });
    }

    /**
     * 获取数据以后更新UI
     *
     * @param msgNumBean 获取到的数据
     */
    private void setView(MsgNumBean msgNumBean) {
        // Each header row is treated as 80dp tall; one row is added beyond the server items, e.g.
        // 3 items gives 4 × 80dp.
        int dp80 = DpPxUtils.dip2px(getContext(), 80);
        int num = msgNumBean.getDatas().size() + 1;
        rclMessage.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, dp80 * num));
        LogUtil.i("消息数量", "" + msgNumBean.getDatas().size());
        // msgData is replaced, but the adapter gets addData, so the two stay aligned only if the
        // adapter holds the same list instance.
        msgData.clear();
        msgData.addAll(msgNumBean.getDatas());
        headAdapter.addData(msgNumBean.getDatas());
        headAdapter.notifyDataSetChanged();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Reloads the header counts on every resume.
        getMegNum();
    }

    @Override
    public void onMessageReceived(List<EMMessage> list) {
    }

    @Override
    public void onCmdMessageReceived(List<EMMessage> list) {
        refresh();
    }

    @Override
    public void onMessageReadAckReceived(List<EMMessage> list) {

    }

    @Override
    public void onMessageDeliveryAckReceived(List<EMMessage> list) {

    }

    @Override
    public void onMessageChanged(EMMessage emMessage, Object o) {

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The DB manager is closed here, so it must not be used after this fragment is destroyed.
        msgDBManager.closeDB();
    }
}
