/*
 * Lets the user pick friends from an alphabetically indexed list and create a chat group from the
 * picked members. initViews builds the adapter, a sticky-header decoration and a side index bar,
 * all over the shared mFriendList. initData then fills that list and hands it to the three of
 * them, so initViews must run first. The adapter reports each selection change through a listener
 * that mirrors the chosen ids into mIds and updates the confirm label. Tapping confirm sends mIds
 * to the Hyphenate group manager; on success the activity returns RESULT_OK and closes.
 */
package com.selnerex.plum.activity.geekcollege;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.hyphenate.EMValueCallBack;
import com.hyphenate.chat.EMClient;
import com.hyphenate.chat.EMGroup;
import com.hyphenate.chat.EMGroupManager;
import com.selnerex.plum.R;
import com.selnerex.plum.adapter.geekcollege.BuildGroupAdapter;
import com.selnerex.plum.bean.geek.GeekFriendBean;
import com.selnerex.plum.mvp.base.BaseActivity;
import com.selnerex.plum.util.LogUtil;
import com.selnerex.plum.util.ToastUtils;
import com.selnerex.plum.view.suspension.IndexBar;
import com.selnerex.plum.view.suspension.SuspensionDecoration;

import java.util.ArrayList;
import java.util.List;

public class GeekBuildGroupActivity extends BaseActivity {

    @BindView(R.id.rv_friend_list)
    RecyclerView rvFriend;
    @BindView(R.id.indexBar)
    IndexBar barFriend;
    @BindView(R.id.tvSideBarHint)
    TextView floatingHeader;
    @BindView(R.id.back_img)
    ImageView ivBack;
    @BindView(R.id.tv_ok)
    TextView tvOk;

    /**
     * The adapter and the decoration are given this same list object, so entries added later show
     * up after notifyDataSetChanged without passing a new list.
     */
    private List<GeekFriendBean.FriendBean> mFriendList = new ArrayList<>();
    private BuildGroupAdapter mAdapter;
    private SuspensionDecoration mDecoration;
    /**
     * Ids of the currently selected friends. Every selection callback replaces its contents, and
     * the confirm tap reads it.
     */
    private List<String> mIds = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_geek_build_group;
    }

    @Override
    public void initViews() {

        // Load-more paging is turned off; the whole list is filled in one step by initData.
        mAdapter = new BuildGroupAdapter(this, R.layout.rv_item_build_group, mFriendList);
        mAdapter.setEnableLoadMore(false);
        LinearLayoutManager mManager = new LinearLayoutManager(this);
        rvFriend.setLayoutManager(mManager);
        rvFriend.setAdapter(mAdapter);
        //悬浮头标题
        mDecoration = new SuspensionDecoration(this, mFriendList);
        rvFriend.addItemDecoration(mDecoration);
        // The index bar shows the pressed letter in floatingHeader and shares mManager with the
        // RecyclerView, so choosing a letter can move the same list.
        barFriend.setmPressedShowTextView(floatingHeader)
                .setNeedRealIndex(false)
                .setmLayoutManager(mManager);

        // The listener receives the full current selection each time, not a change, so mIds is
        // cleared and refilled. For example, three selected ids leave mIds with those three and
        // set the label to 确定(3). A null or empty selection leaves mIds empty and resets the label
        // to plain 确定.
        mAdapter.setFriendSelectedListener(ids -> {
            if (mIds.size() > 0) {
                mIds.clear();
            }
            String content = "确定";
            if (ids != null && ids.size() > 0) {
                content = "确定(" + ids.size() + ")";
                mIds.addAll(ids);
            }
            tvOk.setText(content);
        });
    }

    @Override
    public void initData() {
        test();
    }

    /**
     * Fills mFriendList with eleven fixed, unselected entries; only the first two are given a
     * member id.
     */
    private void test() {
        GeekFriendBean.FriendBean bean = new GeekFriendBean.FriendBean();
        bean.setAvatar("http://shop.example/data/upload/shop/adv/05461872930238517.jpg");
        bean.setNickname("哈哈大笑");
        bean.setMember_id("13800000001");
        bean.setSelected(false);

        GeekFriendBean.FriendBean bean1 = new GeekFriendBean.FriendBean();
        bean1.setAvatar("http://shop.example/data/upload/shop/adv/05461872930238517.jpg");
        bean1.setNickname("天下");
        bean1.setMember_id("13800000002");
        bean1.setSelected(false);

        GeekFriendBean.FriendBean bean2 = new GeekFriendBean.FriendBean();
        bean2.setAvatar("http://shop.example/data/upload/shop/adv/05461872930238517.jpg");
        bean2.setNickname("人生");
        bean2.setSelected(false);

        GeekFriendBean.FriendBean bean3 = new GeekFriendBean.FriendBean();
        bean3.setAvatar("http://shop.example/data/upload/shop/adv/05461872930238517.jpg");
        bean3.setNickname("海边");
        bean3.setSelected(false);

        GeekFriendBean.FriendBean bean4 = new GeekFriendBean.FriendBean();
        bean4.setAvatar("http://shop.example/data/upload/shop/adv/05461872930238517.jpg");
        bean4.setNickname("大海边");
        bean4.setSelected(false);

        GeekFriendBean.FriendBean bean5 = new GeekFriendBean.FriendBean();
        bean5.setAvatar("http://shop.example/data/upload/shop/adv/05461872930238517.jpg");
        bean5.setNickname("啊海边");
        bean5.setSelected(false);

        GeekFriendBean.FriendBean bean6 = new GeekFriendBean.FriendBean();
        bean6.setAvatar("http://shop.example/data/upload/shop/adv/05461872930238517.jpg");
        bean6.setNickname("沧桑");
        bean6.setSelected(false);

        GeekFriendBean.FriendBean bean7 = new GeekFriendBean.FriendBean();
        bean7.setAvatar("http://shop.example/data/upload/shop/adv/05461872930238517.jpg");
        bean7.setNickname("真假");
        bean7.setSelected(false);

        GeekFriendBean.FriendBean bean8 = new GeekFriendBean.FriendBean();
        bean8.setAvatar("http://shop.example/data/upload/shop/adv/05461872930238517.jpg");
        bean8.setNickname("无中生有");
        bean8.setSelected(false);

        GeekFriendBean.FriendBean bean9 = new GeekFriendBean.FriendBean();
        bean9.setAvatar("http://shop.example/data/upload/shop/adv/05461872930238517.jpg");
        bean9.setNickname("过河拆桥");
        bean9.setSelected(false);

        GeekFriendBean.FriendBean bean10 = new GeekFriendBean.FriendBean();
        bean10.setAvatar("http://shop.example/data/upload/shop/adv/05461872930238517.jpg");
        bean10.setNickname("美丽心情");
        bean10.setSelected(false);

        mFriendList.add(bean);
        mFriendList.add(bean1);
        mFriendList.add(bean2);
        mFriendList.add(bean3);
        mFriendList.add(bean4);
        mFriendList.add(bean5);
        mFriendList.add(bean6);
        mFriendList.add(bean7);
        mFriendList.add(bean8);
        mFriendList.add(bean9);
        mFriendList.add(bean10);

        // After filling the list, the adapter is refreshed and the same list is handed to the
        // index bar and the decoration, so they work from the filled data rather than the empty
        // list they started with.
        mAdapter.notifyDataSetChanged();

        barFriend.setmSourceDatas(mFriendList);
        mDecoration.setmDatas(mFriendList);
    }


    @OnClick({R.id.back_img, R.id.tv_ok})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.back_img:
                finish();
                break;
            case R.id.tv_ok:
                //创建群组

                if (mIds.size() > 0) {
                    // When nothing is selected, confirm only shows a toast and no group request is
                    // made. Otherwise the selected ids become the member array, e.g. two ids give
                    // members.length 2.
                    String[] members = mIds.toArray(new String[mIds.size()]);

                    LogUtil.e(">>>>>>>>> members size is " + members.length);
                    // The group allows up to 200 members and is private, with members allowed to
                    // invite others.
                    EMGroupManager.EMGroupOptions option = new EMGroupManager.EMGroupOptions();
                    //private group, member can invite
                    option.maxUsers = 200;
                    option.style = EMGroupManager.EMGroupStyle.EMGroupStylePrivateMemberCanInvite;
                    // Creation is asynchronous and its result arrives through this callback.
                    EMClient.getInstance().groupManager().asyncCreateGroup("javascript", "test javascript group create", members, "none", option, new EMValueCallBack<EMGroup>() {

                        @Override
                        public void onSuccess(EMGroup emGroup) {
                            LogUtil.e("******** success ********* group id is " + emGroup.getGroupId() + " ,group name is " + emGroup.getGroupName() + " >>> count is " + emGroup.getMemberCount());
                            // Only on success does the caller receive RESULT_OK, before the screen
                            // closes.
                            setResult(RESULT_OK);
                            finish();
                        }

                        @Override
                        public void onError(int i, String s) {
                            // An error is only logged, so the screen stays open and the current
                            // selection is kept for another try.
                            LogUtil.e("******** error >>>>> " + s);
                        }
                    });

                } else {
                    ToastUtils.makeLongText(getApplicationContext(), "您没有选择任何好友");
                }

                break;
            default:
                break;
        }
    }
}
