/*
 * Shows and edits the settings screen for a conversation, in one of two modes chosen by the
 * "userName" intent extra: with no user name it manages the group named by "groupId", otherwise a
 * one-to-one chat with that user. The group is fetched from the chat server on an IO thread, and
 * that result decides which rows and switches are shown. Member lists, nicknames, renames, member
 * removal, exit and dismissal go through the injected presenter, and their answers come back
 * through the success callbacks near the end. Pinning, and blocking in chat mode, are kept only in
 * the local message database, while group blocking is set on the chat server. Exit, dismiss and
 * clear-history each ask first in a non-cancelable yes/no dialog built from one shared layout.
 */
package com.selnerex.plum.chat.group;

import android.content.Intent;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.hyphenate.chat.EMClient;
import com.hyphenate.chat.EMConversation;
import com.hyphenate.chat.EMGroup;
import com.hyphenate.easeui.myease.MsgDBManager;
import com.hyphenate.easeui.myease.MsgSetTop;
import com.hyphenate.easeui.widget.EaseSwitchButton;
import com.hyphenate.exceptions.HyphenateException;
import com.selnerex.plum.R;
import com.selnerex.plum.adapter.GroupMembersRecycleAdapter;
import com.selnerex.plum.bean.GroupNickNameBean;
import com.selnerex.plum.bean.TestJavaGroupPersonBean;
import com.selnerex.plum.bean.TestNewGroupData;
import com.selnerex.plum.chat.ChatHelper;
import com.selnerex.plum.common.Constant;
import com.selnerex.plum.ioc.bean.UserInfo;
import com.selnerex.plum.ioc.component.AppComponent;
import com.selnerex.plum.ioc.component.DaggerApiComponent;
import com.selnerex.plum.mvp.base.BaseActivity;
import com.selnerex.plum.mvp.contract.GroupSetContract;
import com.selnerex.plum.mvp.base.BaseContract;
import com.selnerex.plum.mvp.presenter.GroupSetPresenterImpl;
import com.selnerex.plum.util.LogUtil;
import com.selnerex.plum.util.ToastUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.functions.Func1;
import rx.schedulers.Schedulers;

/**
 * Acts as the View of the group-settings contract, so the presenter reports each request's outcome
 * through the overridden success, error and complete methods below.
 */
public class GroupSetMVPV3Activity extends BaseActivity implements GroupSetContract.View {

    /**
     * Request codes for startActivityForResult, matched in onActivityResult. Only EDIT_GROUPNAME
     * is started from this class, so the other cases run only if a result arrives under their
     * codes.
     */
    private static final int REQUEST_CODE_EXIT_DELETE = 2;
    private static final int REQUEST_CODE_EDIT_GROUPNAME = 5;
    private static final int REQUEST_CODE_DELETE_USER = 4;
    private static final int REQUEST_SET_OWNER = 1;
    private static final int REQUEST_CODE_ADD_USER = 0;


    /**
     * Checked only in changeGroupName. Nothing in this class reassigns it, so the rename screen is
     * always offered there.
     */
    private String groupType = "0";
    @BindView(R.id.gridview)
    RecyclerView gridview;
    @BindView(R.id.ll_groupset_back)
    LinearLayout llGroupsetBack;
    @BindView(R.id.group_name)
    TextView groupName;
    @BindView(R.id.rl_group_groupname)
    RelativeLayout rlGroupGroupname;
    @BindView(R.id.rl_group_nick)
    RelativeLayout rlGroupNick;
    @BindView(R.id.rl_groupset_settop)
    RelativeLayout rlGroupsetSettop;
    @BindView(R.id.rl_switch_block_groupmsg)
    RelativeLayout rlSwitchBlockGroupmsg;
    @BindView(R.id.clear_all_history)
    RelativeLayout clearAllHistory;
    @BindView(R.id.rl_groupset_assign)
    RelativeLayout rlGroupsetAssign;
    @BindView(R.id.rl_groupset_dismiss)
    RelativeLayout rlGroupsetDismiss;
    @BindView(R.id.settop_btn)
    EaseSwitchButton settopBtn;
    @BindView(R.id.ll_groupset_qunzhu)
    LinearLayout llGroupsetQunzhu;
    @BindView(R.id.textView3)
    TextView textView3;
    @BindView(R.id.btn_exitdel_grp)
    Button btnExitdelGrp;
    @BindView(R.id.progressBar)
    ProgressBar progressBar;
    @BindView(R.id.tv_group_myname)
    TextView tvGroupMyname;
    @BindView(R.id.tv_group_mynameid)
    TextView tvGroupMynameid;
    @BindView(R.id.tv_group_nick)
    TextView tvGroupNick;
    @BindView(R.id.tv_group_nick_value)
    TextView tvGroupNickValue;
    /**
     * Grid adapter for members. It is built with groupId and gets member rows only in
     * successGetUserFromGroup.
     */
    private GroupMembersRecycleAdapter membersAdapter;
    /**
     * Last group fetched by updataGroup. It is written on an IO thread and left unchanged when the
     * fetch throws, so it stays null until a fetch succeeds. Pingbi and changeGroupName read it
     * directly.
     */
    private EMGroup group;
    private String groupId;
    /**
     * Null selects group mode and non-null selects chat mode with that user. Most branches test it
     * against null, but updataGroup and initViews use TextUtils.isEmpty.
     */
    private String userName;
    /**
     * Local store of pinned conversations and blocked users, keyed by group id in group mode and
     * by user name in chat mode.
     */
    private MsgDBManager msgDBManager;
    @BindView(R.id.switch_btn)
    EaseSwitchButton switchBtn;
    private UserInfo userInfo;

    /**
     * Intent extra key whose presence switches the screen into chat mode.
     */
    private static final String USERNAME = "userName";
    /**
     * Name sent in the last rename request, kept so successSetGroupName can show it once the
     * server replies with code 0.
     */
    private String newGroupName;
    /**
     * Each successful member load is appended here, matching the rows appended to the adapter.
     */
    private List<TestJavaGroupPersonBean.DataBean> members = new ArrayList<>();
    //--------------------退出群组或者删除成员的判断----------------//
    private Boolean isExit = false;
    @Inject
    GroupSetPresenterImpl groupSetPresenter;

    @Override
    public int getLayoutId() {
        return R.layout.activity_group_set_v3;
    }

    @Override
    protected void setupActivityComponent(AppComponent appComponent) {
        // Builds a new component and injects groupSetPresenter. The field stays null until this
        // runs, and getPresenter and initViews both use it.
        DaggerApiComponent.builder().build().inject(this);
    }

    @Override
    protected BaseContract.BasePresenter<? extends BaseContract.BaseView> getPresenter() {
        return groupSetPresenter;
    }

    @Override
    public void initData() {
    }

    @Override
    public void initViews() {
        // The local database handle is needed by updataGroup's callback and by setTop and block.
        msgDBManager = MsgDBManager.getInstance(this);
        getIntent().getStringExtra("groupName");
        userInfo = UserInfo.instance(this);
        // groupId must be read before the adapter is built and before updataGroup, because both
        // use it.
        groupId = getIntent().getStringExtra("groupId");
        membersAdapter = new GroupMembersRecycleAdapter(this, groupId);
        // The fetch callback is posted to the main thread, so it runs after initViews returns and
        // sees userName as set on the next line.
        updataGroup();
        userName = getIntent().getStringExtra(USERNAME);

        // Chat mode hides the group-only rows: rename, nickname, the owner section and the exit
        // button.
        if (TextUtils.isEmpty(userName)) {
            groupName.setText("群组设置");
        } else {
            groupName.setText("聊天设置");
            rlGroupGroupname.setVisibility(View.GONE);
            rlGroupNick.setVisibility(View.GONE);
            llGroupsetQunzhu.setVisibility(View.GONE);
            btnExitdelGrp.setVisibility(View.GONE);
        }
        /** 群成员gridview */
        GridLayoutManager gridLayoutManager = new GridLayoutManager(this, 4);
        // Four members per row.
        gridview.setLayoutManager(gridLayoutManager);
        gridview.setAdapter(membersAdapter);

        // Attaches this activity so the presenter can deliver the success and error callbacks
        // below.
        groupSetPresenter.attachView(this);
        // Shows the current login as a placeholder until successNickName replaces it with the
        // member's group nickname.
        tvGroupMynameid.setText(EMClient.getInstance().getCurrentUser());
        getNimeNickName();
    }


    /**
     * 获取群昵称
     */
    private void getNimeNickName() {
        // Request for the current user's nickname in this group, keyed by the user's login and
        // groupId. The answer arrives in successNickName.
        Map<String, String> map = new HashMap<>();
        map.put("chatGroupMemberId", userInfo.getHx_login());
        map.put("chatGroupId", groupId);
        groupSetPresenter.loadGroupNickName(map);
    }

    /**
     * 退出群组
     */
    public void exitDeleteGroup(View view) {
        View dialogView = LayoutInflater.from(this).
                inflate(R.layout.group_basic_dialog, null);
        TextView tv_title = dialogView.findViewById(R.id.tv_dialog_title);
        TextView tvYes = dialogView.findViewById(R.id.tv_basic_yes);
        TextView tvNo = dialogView.findViewById(R.id.tv_basic_no);
        final MyDialog builder = new MyDialog(this, dialogView, R.style.DialogTheme);
        // The back key and outside taps cannot close the dialog, so it ends only through the yes
        // or no buttons.
        builder.setCancelable(false);
        tv_title.setText("删除并退出后,将不再接受此群的聊天信息");
        tvYes.setText("确定");
        builder.show();
        tvYes.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                Map<String, Object> map = new HashMap<>();
                // A one-item list holding only the user's own login, so leaving goes through the
                // same delete request as removing members.
                List<String> members = new ArrayList<>();
                members.add(userInfo.getHx_login());
                map.put("chatGroupId", groupId);
                map.put("chatGroupMembIds", members);
                // Must be set before the request, because successDeleteUser reads it to choose
                // between leaving this screen and refreshing the member list.
                isExit = true;
                groupSetPresenter.loadDeleteUser(map);
                builder.cancel();
            }
        });

        tvNo.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                builder.cancel();
            }
        });
    }

    private void isGroupOwner() {
        Observable.just(groupId).map(new Func1<String, EMGroup>() {
            @Override
            public EMGroup call(String s) {
                try {
                    GroupSetMVPV3Activity.this.group = EMClient.getInstance().groupManager().getGroupFromServer(s);
                } catch (HyphenateException e) {
                    e.printStackTrace();
                }
                return GroupSetMVPV3Activity.this.group;
            }
        }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Action1<EMGroup>() {
            @Override
            public void call(EMGroup emGroup) {
                if (userInfo.getHx_login().equals(group.getOwner())) {
                }
            }
        });
    }

    /**
     * Fetches the group on an IO thread, stores it in the group field, then on the main thread
     * reloads members and sets visibility and switch states to match the mode and the owner.
     */
    private void updataGroup() {
        Observable.just(groupId).map(new Func1<String, EMGroup>() {
            @Override
            public EMGroup call(String s) {
                try {
                    // getGroupFromServer is a blocking network call that throws
                    // HyphenateException, hence the IO scheduler. On failure the field keeps its
                    // previous value, which is what gets returned.
                    GroupSetMVPV3Activity.this.group = EMClient.getInstance().groupManager().getGroupFromServer(s);
                } catch (HyphenateException e) {
                    e.printStackTrace();
                }
                return GroupSetMVPV3Activity.this.group;
            }
        }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Action1<EMGroup>() {
            @Override
            public void call(EMGroup group) {
                // Member reload runs first, even when the group could not be fetched.
                refreshMembers();
                // In group mode a null group stops here, so the owner comparison and isMsgBlocked
                // below only run on a non-null group. In chat mode the group is not needed and the
                // code goes on.
                if (group == null && TextUtils.isEmpty(userName)) {
                    return;
                }
                // In group mode, only the owner sees the dismiss and transfer rows. Everyone else
                // sees the exit button instead.
                if (!TextUtils.isEmpty(userName)) {
                    llGroupsetQunzhu.setVisibility(View.GONE);
                    btnExitdelGrp.setVisibility(View.GONE);
                } else if (EMClient.getInstance().getCurrentUser().equals(group.getOwner())) {
                    // 如果是group owner,显示解散按钮
                    llGroupsetQunzhu.setVisibility(View.VISIBLE);
                    btnExitdelGrp.setVisibility(View.GONE);
                } else {
                    // 如果不是group owner,显示退出按钮
                    llGroupsetQunzhu.setVisibility(View.GONE);
                    btnExitdelGrp.setVisibility(View.VISIBLE);
                }

                // Group mode reads the pin state from the local store under groupId and the block
                // state from the server group. Chat mode reads both from the local store under the
                // user name.
                if (userName == null) {
                    if (msgDBManager.isMsgSetTopUser(groupId)) {
                        settopBtn.openSwitch();
                    } else {
                        settopBtn.closeSwitch();
                    }

                    if (group.isMsgBlocked()) {
                        switchBtn.openSwitch();
                    } else {
                        switchBtn.closeSwitch();
                    }
                } else {
                    if (msgDBManager.isMsgSetTopUser(userName)) {
                        settopBtn.openSwitch();
                    } else {
                        settopBtn.closeSwitch();
                    }
                    if (msgDBManager.isBlockedUser(userName)) {
                        switchBtn.openSwitch();
                    } else {
                        switchBtn.closeSwitch();
                    }

                }
                // The group's name goes into the name row whenever a group is known, in either
                // mode.
                if (group != null) {
                    String nickName = group.getGroupName();
                    tvGroupNickValue.setText(nickName);
                }
            }
        });

    }

    /**
     * Requests the member list for groupId. The rows arrive later in successGetUserFromGroup, so
     * this notifyDataSetChanged runs before that data exists.
     */
    private void refreshMembers() {
        Map<String, String> map = new HashMap<>();
        map.put("chatGroupId", groupId);
        LogUtil.i("获取群组成员", map.toString());
        groupSetPresenter.loadUserFromGroup(map);
        membersAdapter.notifyDataSetChanged();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Refetches the group and nickname whenever the screen comes back, such as after the
        // rename screen closes.
        updataGroup();
        getNimeNickName();
    }

    /**
     * ButterKnife routes taps on these seven rows here. Exit and back are handled by the separate
     * public methods that take a View.
     */
    @OnClick({R.id.rl_group_groupname, R.id.rl_groupset_settop, R.id.rl_switch_block_groupmsg, R.id.rl_group_nick, R.id.clear_all_history, R.id.rl_groupset_assign, R.id.rl_groupset_dismiss})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.rl_group_groupname:
                changeGroupName();
                break;
            case R.id.rl_groupset_settop:
                setTop();
                break;

            case R.id.rl_switch_block_groupmsg:
                Pingbi();
                break;

            case R.id.rl_group_nick:
                changeNickName();
                break;

            case R.id.clear_all_history:
                clearHistory();
                break;

            case R.id.rl_groupset_assign:
                zhuanRang();
                break;

            case R.id.rl_groupset_dismiss:
                deleteGroup();
                break;
            default:
                break;
        }
    }


    /**
     * Asks for confirmation, then has the presenter dismiss the group, sending the current user's
     * login with groupId. The outcome arrives in successOwnerUngroup.
     */
    private void deleteGroup() {
        View dialogView = getLayoutInflater().
                inflate(R.layout.group_basic_dialog, null);
        TextView tv_title = dialogView.findViewById(R.id.tv_dialog_title);
        TextView tvYes = dialogView.findViewById(R.id.tv_basic_yes);
        TextView tvNo = dialogView.findViewById(R.id.tv_basic_no);
        final MyDialog builder = new MyDialog(this, dialogView, R.style.DialogTheme);
        builder.setCancelable(false);
        tv_title.setText("解散该群后该群的聊天记录和文件也将被删除,确认解散吗?");
        tvYes.setText("解散该群");
        builder.show();
        tvYes.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                Map<String, String> map = new HashMap<>();
                map.put("chatGroupMemberId", userInfo.getHx_login());
                map.put("chatGroupId", groupId);
                groupSetPresenter.loadOwnerUngroup(map);
                builder.cancel();
            }
        });

        tvNo.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                builder.cancel();
            }
        });
    }

    /**
     * Opens NewGroupV3Activity with the GROUP_OWNER type for this group, then finishes this screen
     * so it is not left on the back stack.
     */
    private void zhuanRang() {
        Intent intent = new Intent(this, NewGroupV3Activity.class);
        intent.putExtra("groupId", groupId);
        intent.putExtra("type", Constant.GROUP_OWNER);
        startActivity(intent);
        finish();
    }

    /**
     * Asks for confirmation, then clears the local messages of the group conversation, or in chat
     * mode of the one-to-one conversation with userName.
     */
    private void clearHistory() {
        // 弹出提示
        View dialogView = LayoutInflater.from(this).
                inflate(R.layout.group_basic_dialog, null);
        TextView tv_title = dialogView.findViewById(R.id.tv_dialog_title);
        TextView tvYes = dialogView.findViewById(R.id.tv_basic_yes);
        TextView tvNo = dialogView.findViewById(R.id.tv_basic_no);
        final MyDialog builder = new MyDialog(this, dialogView, R.style.DialogTheme);
        builder.setCancelable(false);
        tv_title.setText("确定删除群的聊天记录吗?");
        tvYes.setText("清空");
        builder.show();
        tvYes.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                //清空本地的群聊记录
                EMConversation conversation = userName == null
                        ? EMClient.getInstance().chatManager().getConversation(groupId, EMConversation.EMConversationType.GroupChat)
                        : EMClient.getInstance().chatManager().getConversation(userName, EMConversation.EMConversationType.Chat);
                // There may be no local conversation yet, in which case there is nothing to clear,
                // but the toast is still shown.
                if (conversation != null) {
                    conversation.clearAllMessages();
                }
                builder.cancel();
                ToastUtils.makeShortText(GroupSetMVPV3Activity.this, "聊天记录已清除");
            }
        });

        tvNo.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                builder.cancel();
            }
        });
    }

    /**
     * Opens a name dialog. On yes, a non-empty name is shown right away and sent to the presenter,
     * while an empty name just closes the dialog.
     */
    private void changeNickName() {
        // 弹出提示
        Long.valueOf(EMClient.getInstance().getCurrentUser());
        View shareView = getLayoutInflater().inflate(R.layout.group_setname_dialog, null);
        TextView btnYes = shareView.findViewById(R.id.tv_setname_yes);
        TextView btlNo = shareView.findViewById(R.id.tv_setname_no);
        final MyDialog builder = new MyDialog(this, shareView, R.style.DialogTheme);
        final EditText et_text = shareView.findViewById(R.id.editt_setname);
        et_text.setText(EMClient.getInstance().getCurrentUser());
        // This second setText replaces the one before it, so the field opens with this fixed text.
        et_text.setText("我的");

        builder.setCancelable(false);
        builder.show();
        btnYes.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View view) {
                String name = et_text.getText().toString();
                if (TextUtils.isEmpty(name)) {
                    builder.cancel();
                } else {
                    // Updated before the server answers. successChangNameInGroup only toasts and
                    // reloads members; it does not undo this text on failure.
                    tvGroupMynameid.setText(name);
                    Map<String, String> map = new HashMap<>();
                    map.put("chatGroupMemberId", userInfo.getHx_login());
                    map.put("chatGroupId", groupId);
                    map.put("chatGroupMemberNickName", name);
                    groupSetPresenter.loadChangeNameInGroup(map);
                    builder.cancel();
                }
            }
        });
        btlNo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                builder.cancel();
            }
        });
    }

    /**
     * Toggles do-not-disturb in the direction opposite to the switch's current state. In group
     * mode the owner is refused and others go through the server; in chat mode block() handles it
     * locally.
     */
    private void Pingbi() {
        //开启、关闭群组免打扰
        if (userName == null) {
            // Reads the group field, so it depends on an earlier successful updataGroup fetch.
            if (group.getOwner().equals(EMClient.getInstance().getCurrentUser())) {
                ToastUtils.makeShortText(this, "群主不能屏蔽群消息");
            } else {
                //设置群消息免打扰
                if (switchBtn.isSwitchOpen()) {
                    // The wait dialog is dismissed on both the success and failure branches of the
                    // subscriber.
                    showWaitDialog();
                    Observable.just(groupId).map(new Func1<String, Boolean>() {
                        @Override
                        public Boolean call(String s) {
                            boolean success = false;
                            try {
                                // A blocking SDK call on the IO thread. A HyphenateException is
                                // turned into false, so the subscriber shows a failure toast
                                // rather than the stream ending in error.
                                EMClient.getInstance().groupManager().unblockGroupMessage(s);
                                success = true;
                            } catch (HyphenateException e) {
                                e.printStackTrace();
                                LogUtil.i("消息免打扰", e.toString());
                                success = false;
                            }
                            return success;
                        }
                    }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Action1<Boolean>() {
                        @Override
                        public void call(Boolean aBoolean) {
                            if (aBoolean) {
                                // The switch moves only after the server confirms, so on failure
                                // it keeps showing the old state.
                                switchBtn.closeSwitch();
                                ToastUtils.makeShortText(GroupSetMVPV3Activity.this, "已成功解除屏蔽");
                                dismissWaitDialog();
                            } else {
                                ToastUtils.makeShortText(GroupSetMVPV3Activity.this, "解除失败,请稍后重试");
                                dismissWaitDialog();
                            }
                        }
                    });

                } else {
                    showWaitDialog();
                    Observable.just(groupId).map(new Func1<String, Boolean>() {
                        @Override
                        public Boolean call(String s) {
                            boolean success = false;
                            try {
                                EMClient.getInstance().groupManager().blockGroupMessage(s);
                                success = true;
                            } catch (HyphenateException e) {
                                e.printStackTrace();
                                LogUtil.i("消息免打扰", e.toString());
                                success = false;
                            }
                            return success;
                        }
                    }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Action1<Boolean>() {
                        @Override
                        public void call(Boolean aBoolean) {
                            if (aBoolean) {
                                // Same pattern as the unblock branch: switch set to open only on
                                // success, wait dialog dismissed on both paths.
                                ToastUtils.makeShortText(mContext, "已屏蔽群消息");
                                switchBtn.openSwitch();
                                dismissWaitDialog();
                            } else {
                                dismissWaitDialog();
                                ToastUtils.makeShortText(GroupSetMVPV3Activity.this, "操作失败,请稍后重试");
                            }
                        }
                    });

                }
            }
        } else {
            // In chat mode there is no server call; the flag is kept on the device.
            block();
        }

    }

    //设置聊天免打扰
    public void block() {

        // Does nothing in group mode. In chat mode the switch state decides whether userName is
        // removed from or added to the local blocked list, then the switch flips to match.
        if (userName != null) {
            if (switchBtn.isSwitchOpen()) {
                msgDBManager.deleteBlockedUser(userName);
                switchBtn.closeSwitch();
            } else {
                msgDBManager.insertBlockedUser(userName);
                switchBtn.openSwitch();
            }
            ChatHelper.getInstance().setNotifier();
        }
    }


    /**
     * Toggles pinning in the local store only, with no server call. The key is groupId in group
     * mode and the user name in chat mode.
     */
    private void setTop() {
        String id;
        if (userName == null) {
            id = groupId;
        } else {
            id = userName;
        }


        // The switch state is taken as the current pin state. For example, if it is open, the id's
        // row is deleted and the switch closes.
        if (settopBtn.isSwitchOpen()) {
            msgDBManager.deleteMsgSetTopUser(id);
            settopBtn.closeSwitch();
        } else {
            // The pin entry records the time it was pinned, in milliseconds, next to the id.
            msgDBManager.insertMsgSetTopUser(new MsgSetTop(null, id, System.currentTimeMillis()));
            settopBtn.openSwitch();
        }
    }


    private void changeGroupName() {
        if (groupType.equals("0")) {
            // Passes the current group name to the edit screen. The new name comes back through
            // REQUEST_CODE_EDIT_GROUPNAME in onActivityResult.
            startActivityForResult(new Intent(this, EditV3Activity.class).putExtra("data", group.getGroupName()), REQUEST_CODE_EDIT_GROUPNAME);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Results other than RESULT_OK, such as a cancelled edit, are ignored.
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                case REQUEST_CODE_ADD_USER:// 添加群成员
                    addMembersToGroup(data);
                    break;
                case REQUEST_SET_OWNER:
                    setowner(data);
                    break;

                case REQUEST_CODE_DELETE_USER:// 删除群成员

                    deleteMembersToGroup(data);
                    break;
                case REQUEST_CODE_EDIT_GROUPNAME:
                    // Has no break, so it falls into default, which only breaks.
                    setGroupname(data);
                default:
                    break;
            }
        }
    }

    private void setowner(Intent data) {

    }


    /**
     * Reads the chosen ids from the "members" string extra and asks the presenter to remove them.
     * An empty array sends nothing.
     */
    private void deleteMembersToGroup(final Intent data) {

        final String[] members = data.getStringArrayExtra("members");

        if (members.length != 0) {

            showWaitDialog();

            List<String> lUserIds = new ArrayList<>();

            for (String member : members) {
                // Concatenating with "" turns each entry into its own String, so for example
                // ["a","b"] becomes the list [a, b].
                lUserIds.add("" + member);
            }
            Map<String, Object> map = new HashMap<>();
            map.put("chatGroupId", groupId);
            map.put("chatGroupMemberIds", lUserIds);
            // Cleared so successDeleteUser treats the result as a removal of members: toast and
            // refresh instead of leaving the screen.
            isExit = false;
            groupSetPresenter.loadDeleteUser(map);
        }
    }

    /**
     * Same shape as deleteMembersToGroup, but sends the chosen ids as members to add. The result
     * arrives in successAddUser.
     */
    private void addMembersToGroup(final Intent data) {
        LogUtil.i("添加群成员", "addMembersToGroup");
        final String[] members = data.getStringArrayExtra("members");
        if (members.length != 0) {
            showWaitDialog();

            final String strGroupId = groupId;

            List<String> lUserIds = new ArrayList<>();

            for (String member : members) {
                lUserIds.add("" + member);
            }
            Map<String, Object> map = new HashMap<>();
            map.put("chatGroupId", strGroupId);
            map.put("chatGroupMemberIds", lUserIds);
            groupSetPresenter.loadAddUser(map);
        }
    }


    private void setGroupname(Intent data) {

        // An empty or missing result sends nothing.
        String returnData = data.getStringExtra("data");
        if (!TextUtils.isEmpty(returnData)) {
            showWaitDialog();
            Map<String, String> map = new HashMap<>();
            map.put("chatGroupId", groupId);
            map.put("chatGroupName", returnData);
            // Every rename also sends this fixed description and an empty picture value along with
            // the new name.
            map.put("chatGroupDesc", "测试更改名称");
            map.put("chatGroupPic", "");
            // Saved before the request so the success callback can show it without fetching the
            // group again.
            newGroupName = returnData;
            groupSetPresenter.loadChangeGroupName(map);
        }
    }

    /**
     * 添加群成员成功
     */
    @Override
    public void successAddUser(TestNewGroupData data) {
        // Reloads the group, which in turn reloads the member list.
        ToastUtils.makeShortText(this, "添加成功");
        //刷新群成员
        updataGroup();
    }

    /**
     * 删除群成员成功或者退出群组成功
     */
    @Override
    public void successDeleteUser(TestNewGroupData data) {
        // true only after exitDeleteGroup's request: the user left, so the screen moves to the
        // group list and finishes. Otherwise members were removed and the screen stays and
        // refreshes.
        if (isExit) {
            startActivity(new Intent(mContext, GroupsV3Activity.class));
            finish();
        } else {
            ToastUtils.makeShortText(this, "删除成功");
            updataGroup();
        }
    }

    /**
     * 群主解散群组成功
     */
    @Override
    public void successOwnerUngroup(TestNewGroupData data) {
        // A code of 0 means success. For example, code 0 goes to the group list and finishes this
        // screen, and any other code only toasts.
        if (data.getCode() == 0) {
            ToastUtils.makeShortText(this, "解散成功");
            startActivity(new Intent(this, GroupsV3Activity.class));
            finish();
        } else {
            ToastUtils.makeShortText(this, "解散失败");
        }
    }

    /**
     * 设置群组名称成功
     */
    @Override
    public void successSetGroupName(TestNewGroupData data) {
        dismissWaitDialog();
        // On success the name row shows newGroupName, the value saved in setGroupname. On any
        // other code it keeps the old text.
        if (data.getCode() == 0) {
            ToastUtils.makeShortText(this, "修改成功");
            tvGroupNickValue.setText(newGroupName);
        } else {
            ToastUtils.makeShortText(this, "修改失败,请稍后重试");
        }
    }


    /**
     * 修改群昵称成功
     */
    @Override
    public void successChangNameInGroup(TestNewGroupData data) {
        dismissWaitDialog();
        if (data.getCode() == 0) {
            ToastUtils.makeShortText(this, "修改成功");
            // Reloads the member list after the nickname change.
            refreshMembers();
        } else {
            ToastUtils.makeShortText(this, "修改失败");
        }
    }


    /**
     * 获取群组成员成功
     */
    @Override
    public void successGetUserFromGroup(TestJavaGroupPersonBean data) {
        // The wait dialog is dismissed before the code is checked, so it closes on both outcomes.
        dismissWaitDialog();

        int status = data.getCode();
        List<TestJavaGroupPersonBean.DataBean> dataBeen = data.getData();
        if (status == 0) {
            // The rows are appended to the members field and to the adapter; neither list is
            // cleared here before the rows are added.
            members.addAll(dataBeen);
            this.membersAdapter.addAll(dataBeen);
            membersAdapter.notifyDataSetChanged();
        } else {
            ToastUtils.makeShortText(GroupSetMVPV3Activity.this, "获取成员失败,请稍后重试");
        }
    }

    /**
     * 获取群昵称成功回调
     */
    @Override
    public void successNickName(GroupNickNameBean data) {
        int code = data.getCode();
        if (code == 0) {
            // Replaces the login placeholder set in initViews with the nickname from the server.
            // On a non-zero code the server's message is shown instead.
            tvGroupMynameid.setText(data.getData());
        } else {
            ToastUtils.makeShortText(mContext, data.getMsg());
        }
    }

    @Override
    public void showError(Throwable t) {
        // Every presenter error shows the same network message; the throwable is not inspected.
        ToastUtils.makeShortText(this, "网络异常,请稍后重试");
    }

    @Override
    public void complete() {
        // Closes the base activity's dialog when the presenter reports that a request has
        // finished.
        dismissDialog();
    }


    /**
     * Closes the screen with no result set.
     */
    public void back(View view) {
        finish();
    }
}
