/*
 * Shows the signed-in user's friend list sorted by the first letter of each name. The user can
 * jump through it by letter, open a chat, delete a friend or open the groups screen. onCreateView
 * binds the views and calls initView, which wires the list and its listeners and starts
 * getContacts. The friend list is fetched on an IO thread and handled on the main thread;
 * getContacts fills the shared friends list, which the adapter and both click handlers read by
 * position. A delete removes a row from the adapter only after the server answers with code 200.
 */
package com.selnerex.plum.fragment.geek;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.selnerex.plum.R;
import com.selnerex.plum.adapter.geek.BookFriendAdapter;
import com.selnerex.plum.bean.CommonResponse;
import com.selnerex.plum.bean.geek.FriendsBean;
import com.selnerex.plum.chat.ChatActivity;
import com.selnerex.plum.chat.group.GroupsV3Activity;
import com.selnerex.plum.fragment.BaseFragment;
import com.selnerex.plum.ioc.bean.UserInfo;
import com.selnerex.plum.util.LogUtil;
import com.selnerex.plum.util.PinYinUtil;
import com.selnerex.plum.util.ToastUtils;
import com.selnerex.plum.view.mine.SideBar;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class BookFragment extends BaseFragment {



    @BindView(R.id.ll_group)
    LinearLayout llGroup;
    @BindView(R.id.rcl_friend)
    RecyclerView rclFriend;
    @BindView(R.id.slidebar_friend)
    SideBar slidebarFriend;
    @BindView(R.id.floating_header)
    TextView floatingHeader;
    private BookFriendAdapter adapter;
    /**
     * Same list instance handed to the adapter in initView; getContacts refills it in place and
     * the click handlers index into it by adapter position, so rows and this list share one order.
     */
    private List<FriendsBean.DatasBean> friends;
    /**
     * Read once in initView; its mobile field is compared with the tapped friend's phone to block
     * chatting with oneself.
     */
    private UserInfo userInfo;


    public BookFragment() {
        // Required empty public constructor
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View view = inflater.inflate(R.layout.fragment_book, container, false);
        ButterKnife.bind(this, view);

        initView();
        return view;
    }

    @Override
    public String getFragmentName() {
        return "BookFragment";
    }

    private void initView() {
        friends = new ArrayList<>();
        userInfo = UserInfo.instance(getContext());
        // The adapter gets the still-empty friends list; rows appear once getContacts' response
        // arrives on the main thread.
        adapter = new BookFriendAdapter(getContext(), friends);

        // The request is only started here; its callback is posted to the main thread, so it runs
        // after the RecyclerView setup below is already in place.
        getContacts();

        rclFriend.setLayoutManager(new LinearLayoutManager(getContext()));
        rclFriend.setAdapter(adapter);
        slidebarFriend.setTextView(floatingHeader);
        slidebarFriend.setOnTouchingLetterChangedListener(new SideBar.OnTouchingLetterChangedListener() {
            @Override
            public void onTouchingLetterChanged(String s) {
                // The side bar reports a letter string and its first character is looked up as a
                // section; -1 is returned when there is no section for it, and then the list stays
                // where it is.
                int position = adapter.getPositionForSection(s.charAt(0));
                if (position != -1) {
                    //滚到相应位置
                    rclFriend.scrollToPosition(position);
                }
            }
        });
        adapter.onItemClickListener(new BookFriendAdapter.OnFriendClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                // position is the adapter row, used directly as an index into friends.
                String phone = friends.get(position).getMember_mobile();
                String name = friends.get(position).getMember_name();

                // The friend's mobile number serves as the chat user id, so a match with the
                // signed-in user's own number means the user tapped their own entry and no chat is
                // opened.
                if (userInfo.mobile.equals(phone)) {
                    ToastUtils.makeShortText(getContext(), "亲,您不能和自己聊天!");
                } else {
                    Intent intent = new Intent(getContext(), ChatActivity.class);
                    intent.putExtra("userId", phone);
                    intent.putExtra("toNickName", name);
                    intent.putExtra("chatType", 1);
                    startActivity(intent);
                }
            }

            @Override
            public void onItemLongClick(View view, final int position) {
                // The delete request carries the session token under key and the friend's member
                // id under encrypt; position is final so the response callback removes the row
                // that was pressed.
                Map<String, String> map = new HashMap<>();
                map.put("key", UserInfo.getToken());
                map.put("encrypt", friends.get(position).getMember_id());
                apiService.deleteFriend(map)
                        .subscribeOn(Schedulers.io())//订阅在io线程
                        .observeOn(AndroidSchedulers.mainThread())//指定subscribe()回调执行的线程
                        .subscribe(new Subscriber<CommonResponse>() {

                            @Override
                            public void onCompleted() {

                            }

                            @Override
                            public void onError(Throwable e) {
                                ToastUtils.makeShortText(getContext(), "删除失败,请稍后重试");
                            }

                            @Override
                            public void onNext(CommonResponse commonResponse) {


                                int code = commonResponse.getCode();
                                // Only code 200 removes the row; 400 shows the server's error
                                // text, and any other code leaves the list as it is and shows no
                                // message.
                                if (code == 200) {
                                    ToastUtils.makeShortText(getContext(), "删除成功");
                                    adapter.removeData(position);
                                }
                                if (code == 400) {
                                    ToastUtils.makeShortText(getContext(), commonResponse.getError());
                                }

                            }
                        });
            }
        });
    }

    /**
     * Fetches the friend list with the session token. On code 200 it replaces the contents of
     * friends, gives each entry a one-letter sort key and sorts by it before passing the list to
     * the adapter; a failed request is only logged.
     */
    private void getContacts() {
        Map<String, String> map = new HashMap<>();
        map.put("key", UserInfo.getToken());

        apiService.getMineFriends(map)
                .subscribeOn(Schedulers.io())//订阅在io线程
                .observeOn(AndroidSchedulers.mainThread())//指定subscribe()回调执行的线程
                .subscribe(new Subscriber<FriendsBean>() {

                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        LogUtil.i("获取错误", "获取错误,请稍后重试");
                    }

                    @Override
                    public void onNext(FriendsBean friendsBean) {
                        int code = friendsBean.getCode();
                        LogUtil.i("通讯录", "code=" + code);

                        if (code == 200) {

                            // Cleared before adding so a repeated call replaces the entries rather
                            // than appending to them.
                            friends.clear();

                            friends.addAll(friendsBean.getDatas());

                            //获取拼音
                            for (int i = 0; i < friends.size(); i++) {
                                String pingyin = PinYinUtil.converterToFirstSpell(friends.get(i).getMember_name());
                                // The sort key is the upper-cased first character of the name's
                                // first-letter spelling; an empty conversion result gets "#",
                                // which sorts last.
                                friends.get(i).setSortLetters(pingyin.isEmpty() ? "#" : String.valueOf(pingyin.toUpperCase().charAt(0)));
                            }
                            // 实体对象根据 setSortLetters 排序
                            Collections.sort(friends, new Comparator<FriendsBean.DatasBean>() {
                                @Override
                                public int compare(FriendsBean.DatasBean o1, FriendsBean.DatasBean o2) {

                                    // "@" is forced ahead of everything and "#" behind everything;
                                    // other keys compare as strings. For o1 "B" and o2 "#", the
                                    // first branch returns -1, so B sorts before #.
                                    if (o1.getSortLetters().equals("@") || o2.getSortLetters().equals("#")) {
                                        return -1;
                                    } else if (o1.getSortLetters().equals("#") || o2.getSortLetters().equals("@")) {
                                        return 1;
                                    } else {
                                        return o1.getSortLetters().compareTo(o2.getSortLetters());
                                    }

                                }
                            });


                            LogUtil.i("通讯录", "" + friends.size());
                            // The sorted list is handed to the adapter, which renders the rows and
                            // answers the side bar's section lookups.
                            adapter.addData(friends);

                        }
                        if (code == 400) {
                            ToastUtils.makeShortText(getContext(), friendsBean.getError());
                        }

                    }
                });
    }


    /**
     * Bound through the ViewBinding class to the ll_group row; tapping it opens the groups screen.
     */
    @OnClick(R.id.ll_group)
    public void onClick(View view) {

        startActivity(new Intent(getContext(), GroupsV3Activity.class));


    }
}
