/*
 * Shows a checkable contact list split into letter sections, and the "type" intent extra decides
 * its source and purpose. Friends come from the server when a group is created or members are
 * added; the group's current members are loaded when members are removed or ownership is handed
 * over. initData reads the extras, points GroupUserAdapter at the shared userFromGroup list,
 * starts the load and then attaches listeners. Check marks live in the adapter, keyed by row
 * position, and save turns them into mobile ids for an activity result or an EventBus event. In
 * owner mode a tap opens a confirm dialog that calls the ownership-change API.
 */
package com.selnerex.plum.chat.group;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.SparseBooleanArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.Filter;
import android.widget.Filterable;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.BindView;

import com.bumptech.glide.Glide;
import com.hyphenate.chat.EMClient;
import com.hyphenate.chat.EMGroup;
import com.hyphenate.easeui.widget.EaseSidebar;
import com.selnerex.plum.R;
import com.selnerex.plum.bean.TestGroupUserData;
import com.selnerex.plum.bean.TestJavaGroupPersonBean;
import com.selnerex.plum.bean.TestNewGroupData;
import com.selnerex.plum.bean.geek.FriendsBean;
import com.selnerex.plum.bean.geek.NewGroupEvent;
import com.selnerex.plum.common.Constant;
import com.selnerex.plum.ioc.api.Api;
import com.selnerex.plum.ioc.bean.UserInfo;
import com.selnerex.plum.ioc.component.AppComponent;
import com.selnerex.plum.mvp.base.BaseActivity;
import com.selnerex.plum.util.LogUtil;
import com.selnerex.plum.util.PinYinUtil;
import com.selnerex.plum.util.StringUtil;
import com.selnerex.plum.util.ToastUtils;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;

import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * 选择群成员界面（发起群组、添加、删除成员、转让群主）
 */

public class NewGroupV3Activity extends BaseActivity {

    @BindView(R.id.list)
    ListView list;
    @BindView(R.id.sidebar)
    EaseSidebar sidebar;
    @BindView(R.id.floating_header)
    TextView floatingHeader;
    @BindView(R.id.lin_back)
    LinearLayout linBack;
    @BindView(R.id.btn_save)
    Button btnSave;
    @BindView(R.id.tv_newgroup_search)
    TextView tvNewgroupSearch;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    /**
     * Created in initData before initListen runs, which matters because both the search watcher
     * and the click handler call into it.
     */
    private GroupUserAdapter adapter;
    /**
     * True when the activity was started without a groupId extra.
     */
    protected boolean isCreatingNewGroup;

    /**
     * This is the same list object the adapter shows as users, so its filtering and addAll change
     * it too. That is why zhuangRang can index it with the tapped row position.
     */
    private List<FriendsBean.DatasBean> userFromGroup = new ArrayList<>();
    private List<String> existMembers;
    /**
     * Ids of the current group members, taken from the chat SDK's local group in add mode and used
     * to hide friends who are already in the group.
     */
    List<String> members = new ArrayList<>();

    /**
     * Working list for the latest response: cleared when a successful response arrives, filled,
     * sorted or converted, then handed to the adapter.
     */
    private List<FriendsBean.DatasBean> friends = new ArrayList<>();
    private UserInfo userInfo;
    /**
     * Mode from the "type" extra. It is compared against the Constant.GROUP_* values to choose the
     * title, the data source, the tap behaviour and what save returns.
     */
    private String type;
    private String groupId;

    private Api taskApi;


    @Override
    public int getLayoutId() {
        return R.layout.activity_new_group_v3;

    }

    @Override
    protected void setupActivityComponent(AppComponent appComponent) {

    }

    /**
     * Attaches the search and row-click listeners; both use the adapter, so this must run after
     * initData has created it.
     */
    private void initListen() {
        tvNewgroupSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                // Each edit re-runs the adapter filter with the whole current text, so deleting
                // all text restores the full list.
                adapter.getFilter().filter(editable);
            }

        });


        list.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                LogUtil.i("转让群主", "type=" + type);
                // In owner-transfer mode rows show no checkbox, so a tap picks that member and
                // goes straight to the confirm dialog.
                if (Constant.GROUP_OWNER.equals(type)) {
                    LogUtil.i("转让群主", "position" + i);
                    zhuangRang(i);

                } else {
                    // Toggling the row's checkbox fires the adapter's OnCheckedChangeListener,
                    // which stores the state under this position before the selection is counted
                    // below.
                    CheckBox cb = view.findViewById(R.id.checkbox);
                    cb.toggle();
                    // Local list of selected mobile ids; it shadows the members field and leaves
                    // it unchanged.
                    List<String> members = getToBeAddMembers();
                    //更改确定字体颜色
                    if (members.size() != 0) {
                        // For example, three ticked rows give the label 确定(3) in the accent
                        // colour; with none ticked the label resets to plain 确定 in black.
                        btnSave.setText("确定(" + members.size() + ")");
                        btnSave.setTextColor(Color.parseColor("#FD6B6C"));
                    } else {
                        btnSave.setText("确定");
                        btnSave.setTextColor(Color.BLACK);
                    }


                }

            }
        });

    }


    /**
     * Asks for confirmation and, on yes, asks the server to move ownership of groupId from the
     * signed-in user to the member in this row. The position indexes userFromGroup, which is the
     * adapter's currently shown and possibly filtered list, so it matches the row that was tapped.
     */
    private void zhuangRang(int positon) {

        LogUtil.i("转让群主", "zhuangRang");
        final String uid = userFromGroup.get(positon).getMember_mobile();
        final String name = userFromGroup.get(positon).getMember_name();

        View view = getLayoutInflater().inflate(R.layout.group_basic_dialog, null);
        TextView tv_title = view.findViewById(R.id.tv_dialog_title);
        TextView tvYes = view.findViewById(R.id.tv_basic_yes);
        TextView tvNo = view.findViewById(R.id.tv_basic_no);
        final MyDialog builder = new MyDialog(this, view, R.style.DialogTheme);

        // Not cancelable, so the dialog closes only through the two buttons or the request
        // callbacks.
        builder.setCancelable(false);
        tv_title.setText("确定将群主转让给" + name + "吗?");
        tvYes.setText("确认");

        builder.show();

        tvYes.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Request body: the group, the current owner's chat login id, and the tapped
                // member's mobile field, which for group-member rows holds the chatGroupMemberId
                // set in setContactData.
                Map<String, String> map = new HashMap<>();
                map.put("chatGroupId", groupId);
                map.put("chatGroupOwnerId", userInfo.getHx_login());
                map.put("chatGroupNewOwnerId", uid);
                // The request runs on the io scheduler and its callbacks on the main thread,
                // because they show toasts, close the dialog and start activities.
                apiServiceInJava.getChangeOwnerWithMap(map)
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())

                        .subscribe(new Subscriber<TestNewGroupData>() {
                            @Override
                            public void onCompleted() {

                            }

                            @Override
                            public void onError(Throwable e) {
                                LogUtil.i("转让失败", e.toString());
                                ToastUtils.makeShortText(NewGroupV3Activity.this, "网络异常");
                                builder.cancel();

                            }

                            @Override
                            public void onNext(TestNewGroupData data) {
                                // Code 0 means success for this API: the activity opens
                                // GroupsV3Activity and finishes itself. Any other code only closes
                                // the dialog, leaving the list open so another member can be
                                // picked.
                                if (data.getCode() == 0) {
                                    ToastUtils.makeShortText(NewGroupV3Activity.this, "转让成功");
                                    builder.cancel();
                                    startActivity(new Intent(NewGroupV3Activity.this, GroupsV3Activity.class));
                                    finish();


                                } else {
                                    ToastUtils.makeShortText(NewGroupV3Activity.this, "转让失败,请稍后重试");
                                    builder.cancel();

                                }
                            }
                        });


            }
        });

        tvNo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                builder.cancel();

            }
        });


    }


    /**
     * Reads the mode and group id and sets the title; in owner mode it also hides the save button,
     * since a tap acts at once. It then builds the adapter over userFromGroup, starts the load and
     * only then attaches listeners.
     */
    @Override
    public void initData() {
        userInfo = UserInfo.instance(this);

        type = getIntent().getStringExtra("type");
        groupId = getIntent().getStringExtra("groupId");

        if (Constant.GROUP_NEW.equals(type) || Constant.GROUP_ADDRESS.equals(type)) {
            tvTitle.setText("发起群组");
        }
        if (Constant.GROUP_DELETE.equals(type)) {
            tvTitle.setText("选择要删除的人");
        }
        if (Constant.GROUP_ADD.equals(type)) {
            tvTitle.setText("选择联系人");
        }
        if (Constant.GROUP_OWNER.equals(type)) {
            tvTitle.setText("选择新群主");
            btnSave.setVisibility(View.GONE);
        }


        if (groupId == null) {
            isCreatingNewGroup = true;
        }
        if (existMembers == null) {
            existMembers = new ArrayList<>();
        }
        // The adapter keeps userFromGroup itself as its row list rather than a copy, so both names
        // refer to one list from here on.
        adapter = new GroupUserAdapter(this, userFromGroup);
        list.setAdapter(adapter);
        // The load is asynchronous: the list stays empty until a response arrives on the main
        // thread.
        setContactData();

        initListen();
    }


    @Override
    public void initViews() {
        taskApi = appComponent.getApi();


    }


    // 加载好友或群成员
    private void setContactData() {
        // Friend-based modes load the user's friends by login token; the group modes further down
        // load the members of groupId. A type matching neither branch loads nothing.
        if (Constant.GROUP_NEW.equals(type) || Constant.GROUP_ADD.equals(type) || Constant.GROUP_ADDRESS.equals(type)) {

            // 添加联系人
            if (type.equals(Constant.GROUP_ADD)) {
                // Add mode takes the existing member ids from the chat SDK's locally known group,
                // so they can be removed from the friend list below.
                EMGroup group = EMClient.getInstance().groupManager().getGroup(groupId);
                members = group.getMembers();

            }
            Map<String, String> map = new HashMap<>();
            map.put("key", UserInfo.getToken());
            LogUtil.i("增加","1");
            apiService.getMineFriends(map)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())

                    .subscribe(new Subscriber<FriendsBean>() {
                        @Override
                        public void onCompleted() {

                        }

                        @Override
                        public void onError(Throwable e) {
                        }

                        @Override
                        public void onNext(FriendsBean friendsBean) {
                            // This API reports success as 200 and a user-facing error as 400. Any
                            // other code, and any network error, leaves the list empty with no
                            // message.
                            int code = friendsBean.getCode();
                            if (code == 200) {
                                LogUtil.i("添加成员", type);
                                friends.clear();


                                if (Constant.GROUP_ADD.equals(type)) {
                                    List<FriendsBean.DatasBean> dataMembers = friendsBean.getDatas();
                                    LogUtil.i("添加成员1", dataMembers.size()+"");
                                    // Drops each friend whose mobile equals an existing member id.
                                    // After a removal at j, j is stepped back so the element that
                                    // slides into j is checked next. For example, removing index 2
                                    // of five moves the old index 3 down to 2, which is then
                                    // examined.
                                    for (int j = 0; j < friendsBean.getDatas().size(); j++) {
                                        String mobile = friendsBean.getDatas().get(j).getMember_mobile();
                                        for (String member : members) {
                                            if (mobile.equals(member)) {
                                                dataMembers.remove(j);
                                                j--;
                                                break;
                                            }

                                        }

                                    }
                                    LogUtil.i("添加成员2", dataMembers.size()+"");
                                    friends.addAll(dataMembers);


                                } else if (Constant.GROUP_NEW.equals(type) || Constant.GROUP_ADDRESS.equals(type)) {
                                    friends.addAll(friendsBean.getDatas());

                                }


                                // Every friend gets a one-character section letter, used by the
                                // comparator below and by the adapter's section headers.
                                for (int j = 0; j < friends.size(); j++) {
                                    String letter = PinYinUtil.converterToFirstSpell(friends.get(j).getMember_name());
                                    // The first pinyin letter is upper-cased and used as the
                                    // section letter, e.g. a name starting with "李" gives "L". An
                                    // empty name gets "#", which sorts last.
                                    friends.get(j).setSortLetters(letter.isEmpty() ? "#" : letter.toUpperCase().charAt(0) + "");
                                }


                                // Orders rows by section letter, with "@" forced first and "#"
                                // forced last; other letters compare as strings. For example, the
                                // letters W, #, A sort to A, W, #.
                                Collections.sort(friends, new Comparator<FriendsBean.DatasBean>() {
                                    @Override
                                    public int compare(FriendsBean.DatasBean d1, FriendsBean.DatasBean d2) {
                                        if (d1.getSortLetters().equals("@") || d2.getSortLetters().equals("#")) {
                                            return -1;
                                        } else if (d1.getSortLetters().equals("#") || d2.getSortLetters().equals("@")) {
                                            return 1;
                                        } else {
                                            return d1.getSortLetters().compareTo(d2.getSortLetters());
                                        }

                                    }
                                });


                                // Because the adapter's users list is userFromGroup,
                                // adapter.addAll clears it and refills it with friends, so
                                // afterwards it holds exactly the sorted friends. allUser also
                                // receives them as the base list for searching.
                                userFromGroup.addAll(friends);
                                adapter.addAll(friends);
                                adapter.notifyDataSetChanged();
                            }

                            if (code == 400) {
                                ToastUtils.makeShortText(mContext, friendsBean.getError());
                            }

                        }
                    });

        }


        //群成员用

        if (Constant.GROUP_DELETE.equals(type) || Constant.GROUP_OWNER.equals(type)) {
            // Group modes fetch the member list for groupId from the second API, which reports
            // success as code 0.
            Map<String, String> map = new HashMap<>();
            map.put("chatGroupId", groupId);
            LogUtil.i("转让成员", map.toString());
            apiServiceInJava.getUserFromGroupWithMap(map)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())

                    .subscribe(new Subscriber<TestJavaGroupPersonBean>() {
                        @Override
                        public void onCompleted() {

                        }

                        @Override
                        public void onError(Throwable e) {
                            ToastUtils.makeShortText(NewGroupV3Activity.this, "网络异常");
                            LogUtil.i("群成员信息1", e.toString());
                        }

                        @Override
                        public void onNext(TestJavaGroupPersonBean data) {
                            LogUtil.i("群成员信息2", data.toString());

                            if (data.getCode() == 0) {
                                friends.clear();
                                List<TestJavaGroupPersonBean.DataBean> dataBeen = data.getData();
                                // Members are sorted by their group nickname, while rows display
                                // userNickName, so the list order follows the group nickname and
                                // not the shown name.
                                Collections.sort(dataBeen, new Comparator<TestJavaGroupPersonBean.DataBean>() {
                                    @Override
                                    public int compare(TestJavaGroupPersonBean.DataBean d1, TestJavaGroupPersonBean.DataBean d2) {
                                        return d1.getChatGroupMemberNickname().compareTo(d2.getChatGroupMemberNickname());
                                    }
                                });

                                // The iterator lets the signed-in user, matched on the chat login
                                // id, be removed during the walk. As a result the current user
                                // never appears as a row to delete or to make owner.
                                Iterator<TestJavaGroupPersonBean.DataBean> it = dataBeen.iterator();
                                while (it.hasNext()) {
                                    TestJavaGroupPersonBean.DataBean itData = it.next();
                                    String phone = itData.getChatGroupMemberId();
                                    if (phone.equals(userInfo.getHx_login())) {
                                        LogUtil.i("群成员判断1", "1");
                                        it.remove();
                                        continue;
                                    } else {
                                        LogUtil.i("群成员判断2", "2");
                                        // Each remaining member is converted to the friend row
                                        // type. The mobile field holds the member id, which save
                                        // and zhuangRang send back. The section letter comes from
                                        // FirstLetterUtil applied to the display nickname.
                                        FriendsBean.DatasBean friend = new FriendsBean.DatasBean();
                                        friend.setMember_mobile(itData.getChatGroupMemberId());
                                        friend.setMember_avatar(itData.getUserIconPic());
                                        friend.setMember_name(itData.getUserNickName());

                                        friend.setSortLetters(FirstLetterUtil.getFirstLetter(itData.getUserNickName()));

                                        friends.add(friend);

                                    }
                                }

                                // Same hand-off as the friend path: adapter.addAll replaces the
                                // contents of userFromGroup with friends and appends them to
                                // allUser.
                                userFromGroup.addAll(friends);
                                adapter.addAll(friends);
                                adapter.notifyDataSetChanged();

                            } else {
                                ToastUtils.makeShortText(NewGroupV3Activity.this, "获取信息失败,请稍后重试");
                            }

                        }
                    });


        }

    }


    /**
     * Returns the selection for the current mode. Delete, new and add modes put the selected
     * mobile ids into a "members" String[] extra with RESULT_OK. Address mode posts them in a
     * NewGroupEvent instead of setting a result. Any other mode, including owner transfer, just
     * closes.
     */
    public void save(View v) {
        if (type.equals(Constant.GROUP_DELETE)) {
            List<String> toBeAddMembers = getToBeAddMembers();
            // Copies the list element by element into an array of the same size; an empty
            // selection gives an empty array, not null.
            String[] array = new String[toBeAddMembers.size()];
            for (int i = 0; i < toBeAddMembers.size(); i++) {
                array[i] = toBeAddMembers.get(i);
            }

            setResult(RESULT_OK, new Intent().putExtra("members", array));
            finish();
            return;
        }

        if (type.equals(Constant.GROUP_NEW) || type.equals(Constant.GROUP_ADD)) {
            List<String> toBeAddMembers = getToBeAddMembers();
            String[] array = new String[toBeAddMembers.size()];
            for (int i = 0; i < toBeAddMembers.size(); i++) {
                array[i] = toBeAddMembers.get(i);
            }

            setResult(RESULT_OK, new Intent().putExtra("members", array));
            finish();
            return;
        }
        if (Constant.GROUP_ADDRESS.equals(type)) {
            List<String> toBeAddMembers = getToBeAddMembers();
            String[] array = new String[toBeAddMembers.size()];
            for (int i = 0; i < toBeAddMembers.size(); i++) {
                array[i] = toBeAddMembers.get(i);
            }
            // Address mode delivers the chosen ids as a List through EventBus, and the activity
            // closes without setting a result.
            EventBus.getDefault().post(new NewGroupEvent(toBeAddMembers));
            finish();
            return;
        }
        finish();
    }

    public void back(View v) {
        finish();
    }


    /**
     * List adapter that can filter rows by text while keeping check marks keyed by row position.
     * users is what the list shows, allUser is the unfiltered source each search copies, and array
     * maps shown positions to checked state. Any replacement of users therefore has to re-key
     * array, as publishResults does.
     */
    public class GroupUserAdapter extends BaseAdapter implements Filterable {

        private Context context;
        private List<FriendsBean.DatasBean> users;
        /**
         * Unfiltered rows; every search starts from a copy of this list.
         */
        private List<FriendsBean.DatasBean> allUser = new ArrayList<>();
        /**
         * Checked state by position in users; a position that was never set reads as false.
         */
        private SparseBooleanArray array = new SparseBooleanArray();


        public GroupUserAdapter(Context context, List<FriendsBean.DatasBean> users) {
            this.context = context;
            this.users = users;

        }


        @Override
        public int getCount() {
            return users.size();
        }

        @Override
        public FriendsBean.DatasBean getItem(int position) {
            return users.get(position);
        }

        @Override
        public long getItemId(int position) {
            // Row ids are plain positions, so they change whenever filtering changes the shown
            // list.
            return position;
        }

        @Override
        public View getView(final int position, View convertView, ViewGroup parent) {
            // Rows are recycled through a ViewHolder kept in the view tag, so every field below
            // must be set again for the new position rather than assumed blank.
            ViewHolder holder = null;
            if (convertView == null) {
                holder = new ViewHolder();
                convertView = LayoutInflater.from(context).inflate(R.layout.em_row_contact_with_checkbox, null);
                holder.tvName = convertView.findViewById(R.id.name);
                holder.iv_avatar = convertView.findViewById(R.id.avatar);
                holder.cb_check = convertView.findViewById(R.id.checkbox);
                holder.tvHeader = convertView.findViewById(R.id.header);

                convertView.setTag(holder);
            } else {
                holder = (ViewHolder) convertView.getTag();
            }

            holder.tvName.setText(users.get(position).getMember_name());


            // The header letter comes from the row's stored sort letter; an empty result falls
            // back to "a", which is shown as "A".
            String zimu = FirstLetterUtil.getFirstLetter(users.get(position).getSortLetters());
            if (StringUtil.isEmpty(zimu)) {
                zimu = "a";
            }
            holder.tvHeader.setText("" + zimu.toUpperCase().charAt(0));
            // The header shows only on the first row whose section matches. For example, if the
            // rows' names start with L, L, W, rows 0 and 2 show "L" and "W" and row 1 hides its
            // header.
            int section = zimu.toUpperCase().charAt(0);
            int minPos = getMinPos(section);
            if (minPos == position) {
                holder.tvHeader.setVisibility(View.VISIBLE);
            } else {
                holder.tvHeader.setVisibility(View.GONE);
            }


            // A null avatar URL shows the app icon; otherwise Glide loads the URL into the
            // recycled ImageView.
            if (users.get(position).getMember_avatar() == null) {
                holder.iv_avatar.setImageResource(R.drawable.ic_launcher);

            } else {

                Glide.with(context).load(users.get(position).getMember_avatar()).into(holder.iv_avatar);

            }

            if (Constant.GROUP_OWNER.equals(type)) {

                // INVISIBLE rather than GONE hides selection in owner mode while the checkbox
                // keeps its space in the row layout.
                holder.cb_check.setVisibility(View.INVISIBLE);

            } else {
                holder.cb_check.setButtonDrawable(R.drawable.em_checkbox_bg_gray_selector);
                // The listener is cleared before setChecked, so restoring a recycled checkbox
                // doesn't write its new state into array under the position it last showed.
                holder.cb_check.setOnCheckedChangeListener(null);
                holder.cb_check.setChecked(array.get(position));
                holder.cb_check.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                    @Override
                    public void onCheckedChanged(CompoundButton compoundButton, boolean isCheck) {

                        // position is the final parameter captured when this row was bound, so the
                        // listener records state only for the row it currently shows.
                        array.put(position, isCheck);
                    }
                });
            }


            return convertView;
        }

        /**
         * Scans from the top for the first row whose name maps to the given section character,
         * treating an empty letter as '#'. It returns -1 when nothing matches, so no header is
         * shown. It is called once per bound row, so it may walk the whole list each time.
         */
        private int getMinPos(int section) {
            for (int i = 0; i < getCount(); i++) {
                String zimu1 = FirstLetterUtil.getFirstLetter(getItem(i).getMember_name());
                int sec = zimu1.isEmpty() ? '#' : zimu1.toUpperCase().charAt(0);
                if (sec == section) {
                    return i;
                }
            }
            return -1;
        }


        /**
         * Replaces the shown rows, which in this activity means userFromGroup, and appends the
         * same rows to allUser; a null list is ignored. Check states in array are kept as they
         * were.
         */
        public void addAll(List<FriendsBean.DatasBean> users) {
            if (users != null) {
                this.users.clear();
                this.users.addAll(users);
                this.allUser.addAll(users);
                this.notifyDataSetChanged();
            }


        }

        /**
         * Visits only the stored keys and returns the row at each position marked true, in
         * ascending position order.
         */
        public List<FriendsBean.DatasBean> getCheckUser() {
            List<FriendsBean.DatasBean> lists = new ArrayList<>();
            for (int i = 0; i < array.size(); i++) {
                boolean check = array.valueAt(i);
                if (check == true) {
                    int key = array.keyAt(i);
                    lists.add(users.get(key));
                }

            }
            return lists;
        }


        class ViewHolder {
            TextView tvName;
            ImageView iv_avatar;
            CheckBox cb_check;
            TextView tvHeader;
        }

        //搜索方法
        private ArrayFilter filter;
        private ArrayList<TestGroupUserData.DataBean> mOriginalValues;
        /**
         * Guards the copies of allUser, because performFiltering runs on the filter's worker
         * thread.
         */
        private final Object mLock = new Object();

        /**
         * One filter is created on first use and reused for every later query.
         */
        @Override
        public Filter getFilter() {
            if (filter == null) {
                filter = new ArrayFilter();
            }
            return filter;
        }


        class ArrayFilter extends Filter {
            @Override
            protected FilterResults performFiltering(CharSequence prefix) {
                FilterResults results = new FilterResults();

                if (mOriginalValues == null) {
                    synchronized (mLock) {
                        mOriginalValues = new ArrayList<TestGroupUserData.DataBean>();
                    }
                }
                // A null or empty query returns a copy of the full list, which is how clearing the
                // search brings back every row.
                if (prefix == null || prefix.length() == 0) {
                    ArrayList<FriendsBean.DatasBean> list;
                    synchronized (mLock) {
                        list = new ArrayList<FriendsBean.DatasBean>(allUser);
                    }
                    results.values = list;
                    results.count = list.size();
                } else {
                    // Matching ignores case: both the query and each name are lower-cased.
                    String prefixString = prefix.toString().toLowerCase();

                    ArrayList<FriendsBean.DatasBean> values;
                    synchronized (mLock) {
                        values = new ArrayList<FriendsBean.DatasBean>(allUser);
                    }

                    final int count = values.size();
                    final ArrayList<FriendsBean.DatasBean> newValues =
                            new ArrayList<FriendsBean.DatasBean>();

                    // 匹配联系人，这里匹配的是username
                    for (int i = 0; i < count; i++) {
                        final FriendsBean.DatasBean value = values.get(i);
                        final String valueText = value.getMember_name().toString().toLowerCase();

                        // First match against the whole, non-splitted value
                        if (valueText.startsWith(prefixString)
                                || valueText.indexOf(prefixString.toString()) != -1) {
                            newValues.add(value);
                        } else {
                            final String[] words = valueText.split(" ");
                            final int wordCount = words.length;

                            // Start at index 0, in case valueText starts with space(s)
                            for (int k = 0; k < wordCount; k++) {
                                if (words[k].startsWith(prefixString)) {
                                    newValues.add(value);
                                    break;
                                }
                            }
                        }
                    }

                    results.values = newValues;
                    results.count = newValues.size();
                }

                return results;
            }

            @Override
            protected void publishResults(CharSequence constraint, FilterResults results) {
                // Checked rows are collected by their old positions before users is replaced, then
                // marked again at their new positions through indexOf. Checked rows missing from
                // the new result get no entry in array.
                List<FriendsBean.DatasBean> checked = getCheckUser();
                users.clear();
                users.addAll((List<FriendsBean.DatasBean>) results.values);
                array.clear();
                for (FriendsBean.DatasBean user : checked) {
                    int index = users.indexOf(user);
                    if (index >= 0) {
                        array.put(index, true);
                    }
                }
                // An empty result invalidates the data set instead of reporting a change.
                if (results.count > 0) {
                    notifyDataSetChanged();
                } else {
                    notifyDataSetInvalidated();
                }
            }
        }


    }


    /**
     * Maps the adapter's checked rows to their mobile values, which hold phone numbers for friends
     * and member ids for group members; the list is empty when nothing is checked.
     */
    private List<String> getToBeAddMembers() {
        List<FriendsBean.DatasBean> users = adapter.getCheckUser();
        LogUtil.i("获取选中", "" + users.size());
        List<String> members = new ArrayList<>();
        for (FriendsBean.DatasBean user : users) {
            members.add(user.getMember_mobile());
        }
        return members;
    }


}
