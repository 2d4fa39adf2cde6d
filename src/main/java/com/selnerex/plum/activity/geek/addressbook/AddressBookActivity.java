/*
 * Hosts a two-page pager of messages and contacts whose tab checkboxes follow the current page,
 * and creates group chats on request. The intent's type extra picks the starting page, and swipes,
 * tab clicks and the add button then drive navigation. While the screen lives it listens on two
 * channels: a system broadcast that refreshes the message page, and an EventBus NewGroupEvent
 * whose member list is sent to the server to create a group. Both registrations made in initView
 * are undone in onDestroy.
 */
package com.selnerex.plum.activity.geek.addressbook;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.selnerex.plum.R;
import com.selnerex.plum.application.JxTinkerApplication;
import com.selnerex.plum.bean.TestNewGroupData;
import com.selnerex.plum.bean.geek.NewGroupEvent;
import com.selnerex.plum.chat.group.NewGroupV3Activity;
import com.selnerex.plum.common.Constant;
import com.selnerex.plum.fragment.geek.BookFragment;
import com.selnerex.plum.fragment.geek.MessageFragment;
import com.selnerex.plum.ioc.api.ApiInJava;
import com.selnerex.plum.ioc.api.ApiServiceInJava;
import com.selnerex.plum.ioc.bean.UserInfo;
import com.selnerex.plum.ioc.component.AppComponent;
import com.selnerex.plum.util.LogUtil;
import com.selnerex.plum.util.ToastUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * 地址簿界面
 */
public class AddressBookActivity extends FragmentActivity {

    @BindView(R.id.activity_address_book)
    LinearLayout activityAddressBook;

    public static final String BOOK_MESSAGE = "bookmessage";
    public static final String BOOK_ADDRESS = "bookaddress";
    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.tv_book_message)
    CheckBox tvBookMessage;
    @BindView(R.id.tv_book_person)
    CheckBox tvBookPerson;
    @BindView(R.id.vPager_book)
    ViewPager vPagerBook;
    /**
     * Page order is fixed by insertion order in initView: index 0 is the message page and index 1
     * the contacts page. These match the indexes used by setGround and the click handler.
     */
    private List<Fragment> fragments;
    private BookFragment bookFragment;
    public MessageFragment messageFragment;
    private BookAdapter adapter;
    public static AddressBookActivity instance;
    @BindView(R.id.iv_book_add)
    ImageView ivBookAdd;
    private UserInfo userInfo;
    private ApiServiceInJava apiServiceInJava;
    private String type;
    private AppComponent appComponent;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_address_book);
        ButterKnife.bind(this);
        initView();
    }

    private void initView() {

        // A missing type falls back to BOOK_MESSAGE. Only BOOK_ADDRESS opens on page 1; any other
        // value opens on page 0.
        type = getIntent().getStringExtra("type");
        if (type == null) {
            type = BOOK_MESSAGE;
        }
        appComponent = ((JxTinkerApplication) getApplication()).getJxTinkerApplicationLike().getAppComponent();
        appComponent.getApiInJava();
        apiServiceInJava = ApiInJava.getApiService();
        userInfo = UserInfo.instance(this);
        fragments = new ArrayList<>();
        bookFragment = new BookFragment();
        messageFragment = new MessageFragment();
        fragments.add(messageFragment);
        fragments.add(bookFragment);
        adapter = new BookAdapter(getSupportFragmentManager(), fragments);
        vPagerBook.setAdapter(adapter);
        if (BOOK_ADDRESS.equals(type)) {
            vPagerBook.setCurrentItem(1);
            setGround(1);
        } else if (BOOK_MESSAGE.equals(type)) {
            vPagerBook.setCurrentItem(0);
            setGround(0);
        } else {
            vPagerBook.setCurrentItem(0);
            setGround(0);
        }

        // Swiping only updates the tab checkboxes, since the pager has already moved.
        vPagerBook.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                setGround(position);
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });

        // Paired with the unregister calls in onDestroy, which end both subscriptions.
        IntentFilter filter = new IntentFilter(Constant.MESSAGE_INTENT);
        registerReceiver(broadcastReceiver, filter);
        EventBus.getDefault().register(this);

    }

    /**
     * Runs on the main thread, and an empty member list sends nothing. The group name counts the
     * members plus the current user, so three chosen members give 群聊(4). The owner is identified
     * by the user's mobile number, and the member list is sent as is.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onGroupEvent(NewGroupEvent newGroupEvent) {
        List<String> members = newGroupEvent.getMembers();
        if (members.size() == 0) return;
        Map<String, Object> map = new HashMap<>();
        String groupName = "群聊(" + (members.size() + 1) + ")";
        map.put("chatGroupOwnerId", userInfo.getMobile());
        map.put("chatGroupName", groupName);
        map.put("chatGroupDesc", "建群");
        map.put("chatGroupMemberIds", members);
        map.put("chatGroupPic", "");
        LogUtil.i("创建群组", map.toString());
        // The request runs on an io thread and reports on the main thread. Code 0 shows a success
        // toast, any other code shows the server's message, and errors produce no feedback.
        apiServiceInJava.getNewGroupWithMap(map)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<TestNewGroupData>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {

                    }

                    @Override
                    public void onNext(TestNewGroupData testNewGroupData) {
                        int code = testNewGroupData.getCode();
                        if (code == 0) {
                            ToastUtils.makeShortText(AddressBookActivity.this, "创建成功");
                        } else {
                            ToastUtils.makeShortText(AddressBookActivity.this, testNewGroupData.getMsg());
                        }
                    }
                });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
        if (broadcastReceiver != null) {
            unregisterReceiver(broadcastReceiver);
        }
    }

    /**
     * Refreshes the message page only when the extra named message equals 1; any other value is
     * ignored.
     */
    BroadcastReceiver broadcastReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            if (intent.getExtras().getString("message").equals("1")) {
                messageFragment.refresh();
            }
        }
    };

    /**
     * 点击操作
     *
     * @param view
     */
    @OnClick({R.id.iv_back, R.id.tv_book_message, R.id.tv_book_person, R.id.iv_book_add})
    public void onClick(View view) {
        // Tab clicks set the checkboxes before moving the pager; the page listener then sets them
        // again to the same values.
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.tv_book_message:
                setGround(0);
                vPagerBook.setCurrentItem(0);
                break;
            case R.id.tv_book_person:
                setGround(1);
                vPagerBook.setCurrentItem(1);
                break;
            case R.id.iv_book_add:
                // Opens the group-creation screen with GROUP_ADDRESS as its type.
                startActivity(new Intent(this, NewGroupV3Activity.class).putExtra("type", Constant.GROUP_ADDRESS));
                break;
        }
    }

    /**
     * Index 0 checks the message tab and clears the contacts tab, and every other value does the
     * reverse, so exactly one of the two is checked.
     */
    private void setGround(int what) {
        tvBookMessage.setChecked(what == 0 ? true : false);
        tvBookPerson.setChecked(what == 0 ? false : true);
    }

    /**
     * Public hook that lets outside code reload the message page, the same call the broadcast
     * makes.
     */
    public void refresh() {
        messageFragment.refresh();
    }

    /**
     * Serves the fragments from the list it was given, keeping the order set in initView; getCount
     * is that list's size.
     */
    class BookAdapter extends FragmentPagerAdapter {
        private List<Fragment> listFragment;

        public BookAdapter(FragmentManager fm, List<Fragment> listFragment) {
            super(fm);
            this.listFragment = listFragment;
        }

        @Override
        public Fragment getItem(int position) {
            return listFragment.get(position);
        }

        @Override
        public int getCount() {
            return listFragment.size();
        }
    }


}
