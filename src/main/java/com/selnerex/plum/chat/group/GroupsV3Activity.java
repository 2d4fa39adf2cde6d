/*
 * Shows the groups the logged-in user belongs to, fetched from the backend API with RxJava.
 * Tapping a group opens a group chat. The add button leads to a member picker, and the members it
 * returns are turned into a new group. The list is loaded from initData during creation and loaded
 * again by refresh in every onResume, including the first. A successful group creation also
 * triggers a reload.
 */
package com.selnerex.plum.chat.group;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.ListView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.hyphenate.chat.EMGroup;
import com.selnerex.plum.R;
import com.selnerex.plum.adapter.GroupsListAdapter;
import com.selnerex.plum.bean.TestGroupData;
import com.selnerex.plum.bean.TestNewGroupData;
import com.selnerex.plum.chat.ChatActivity;
import com.selnerex.plum.common.Constant;
import com.selnerex.plum.ioc.bean.UserInfo;
import com.selnerex.plum.ioc.component.AppComponent;
import com.selnerex.plum.mvp.base.BaseActivity;
import com.selnerex.plum.util.LogUtil;
import com.selnerex.plum.util.ToastUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class GroupsV3Activity extends BaseActivity {
    private GroupsListAdapter adapter;
    /**
     * Holds the rows of the last successful response. The item click reads display names from it
     * by list position.
     */
    private List<TestGroupData.DataBean> groups = new ArrayList<>();
    private UserInfo userInfo;
    private String groupId;
    private String groupName;
    protected List<EMGroup> grouplist;

    @BindView(R.id.list)
    ListView list;
    @BindView(R.id.image_groups_add)
    ImageView imageGroupsAdd;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_groups_v3);
        ButterKnife.bind(this);
        // initData is called here directly, after binding, because it needs the bound list view.
        initData();

    }

    private void initListen() {
        imageGroupsAdd.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Request code 100 is the only case onActivityResult acts on, where the picked
                // members become a new group.
                Intent intent = new Intent(GroupsV3Activity.this, NewGroupV3Activity.class);
                intent.putExtra("type", Constant.GROUP_NEW);
                GroupsV3Activity.this.startActivityForResult(intent, 100);
            }
        });

        list.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                // The group id is read from the adapter and the display name from groups at the
                // same position.
                groupId = adapter.getItem(i).getChatGroupId();

                LogUtil.i("传入聊天1", adapter.getItem(i).getChatGroupId());

                LogUtil.i("传入聊天2", groups.get(i).getChatGroupName());


                // chatType 2 表示群聊
                Intent intent = new Intent(GroupsV3Activity.this, ChatActivity.class);
                intent.putExtra("chatType", 2);
                intent.putExtra("userId", adapter.getItem(i).getChatGroupId());
                intent.putExtra("toNickName", groups.get(i).getChatGroupName());
                // onActivityResult has no case for request code 0, so whatever the chat screen
                // returns is ignored.
                startActivityForResult(intent, 0);


            }
        });
    }

    @Override
    public void initData() {
        userInfo = UserInfo.instance(this);
        adapter = new GroupsListAdapter(this);
        // The adapter is attached before the fetch so the response callback only has to fill it
        // and notify.
        list.setAdapter(adapter);
        getGroupData();
        initListen();
    }

    @Override
    public void initViews() {

    }

    private void getGroupData() {
        // The dialog is closed in onCompleted on success or in onError on failure. Rx ends a
        // stream with exactly one of these.
        showWaitDialog();
        Map<String, String> map = new HashMap<>();
        // The server is queried by member id, using the logged-in user's hx_login, so only groups
        // containing this user come back.
        map.put("chatGroupMemberId", userInfo.getHx_login());
        LogUtil.i("获取群list", map.toString());
        // The request runs on the io scheduler. The callbacks are delivered on the main thread,
        // where they may touch views and show toasts.
        apiServiceInJava.getMyGroupsDataWithMap(map)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<TestGroupData>() {
                    @Override
                    public void onCompleted() {
                        dismissWaitDialog();
                    }

                    @Override
                    public void onError(Throwable e) {
                        LogUtil.i("群组信息3:", e.toString() + "3");
                        ToastUtils.makeShortText(GroupsV3Activity.this, "获取失败,请稍后重试");
                        dismissWaitDialog();
                    }

                    @Override
                    public void onNext(TestGroupData testGroupData) {
                        // A code of 0 means success. Any other code shows the server's msg and
                        // leaves the current list as it was.
                        if (testGroupData.getCode() == 0) {
                            List<TestGroupData.DataBean> dataBeen = testGroupData.getData();

                            LogUtil.i("群组信息1:", testGroupData.getData().size() + "");
                            LogUtil.i("群组信息2:", testGroupData.getData().toString());
                            // Clearing first makes groups a copy of the latest response rather
                            // than growing with each refresh.
                            groups.clear();
                            groups.addAll(dataBeen);
                            adapter.addAll(groups);
                            adapter.notifyDataSetChanged();
                        } else {
                            ToastUtils.makeShortText(GroupsV3Activity.this, testGroupData.getMsg());
                        }


                    }
                });
    }


    @Override
    protected void onResume() {
        super.onResume();
        // Every return to this screen reloads the list, so groups created or left elsewhere show
        // up.
        refresh();
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_groups_v3;
    }

    @Override
    protected void setupActivityComponent(AppComponent appComponent) {

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled picker, or any other non-OK result, is ignored.
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                case 100:
                    String[] members = data.getStringArrayExtra("members");
                    // An empty selection creates nothing.
                    if (members.length != 0) {

                        List<String> lUserIds = new ArrayList<>();

                        for (int i = 0; i < members.length; i++) {
                            lUserIds.add(members[i]);
                        }

                        Map<String, Object> map = new HashMap<>();
                        // The count includes the creator as well as the picked members. For
                        // example, 3 picked members give the name 群聊(4).
                        String groupName = "群聊" + "(" + (members.length + 1) + ")";

                        // The current user is sent as owner and the picked ids as members. The
                        // description and picture are fixed values.
                        map.put("chatGroupOwnerId", userInfo.getHx_login());
                        map.put("chatGroupName", groupName);
                        map.put("chatGroupDesc", "测试");
                        map.put("chatGroupMemberIds", lUserIds);
                        map.put("chatGroupPic", "");


                        LogUtil.i("创建参数", map.toString());
                        apiServiceInJava.getNewGroupWithMap(map)
                                .subscribeOn(Schedulers.io())
                                .observeOn(AndroidSchedulers.mainThread())
                                .subscribe(new Subscriber<TestNewGroupData>() {
                                    @Override
                                    public void onCompleted() {

                                    }

                                    @Override
                                    public void onError(Throwable e) {
                                        // A network failure here is only logged. The user sees no
                                        // toast, unlike a non-zero code in onNext.
                                        LogUtil.i("创建群组2", "失败" + e.toString());
                                    }

                                    @Override
                                    public void onNext(TestNewGroupData testNewGroupData) {
                                        LogUtil.i("创建群组1", testNewGroupData.toString());
                                        if (testNewGroupData.getCode() == 0) {
                                            ToastUtils.makeShortText(GroupsV3Activity.this, "创建成功");
                                            // The new group is reloaded from the server rather
                                            // than inserted locally.
                                            refresh();
                                        } else {
                                            ToastUtils.makeShortText(GroupsV3Activity.this, "创建失败,请稍后重试");
                                        }
                                    }
                                });

                    }
                    break;
            }
        }
    }

    private void refresh() {
        getGroupData();
    }

    /**
     * Closes the screen without setting a result.
     */
    public void back(View v) {
        finish();
    }

}
