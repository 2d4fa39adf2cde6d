/*
 * Shows a social center page with an avatar, a name, a follow toggle and a paged topic list.
 * onCreate reads the member id from the intent and calls initDataFromServer. Its response fills
 * the header and sets the follow state, then either replaces the adapter's topics or appends to
 * them, depending on whether dataList already holds items. Load-more raises currentPage and
 * fetches again until the last response reports no more, and refresh resets to page one. The
 * follow icon calls attentionFriend, which flips isAttention and the icon only after the server
 * answers.
 */
package com.selnerex.plum.activity.geek;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.selnerex.plum.R;
import com.selnerex.plum.adapter.geek.SocialCenterAdapter;
import com.selnerex.plum.bean.CommonResponse;
import com.selnerex.plum.bean.GeekSocialCenter;
import com.selnerex.plum.ioc.bean.UserInfo;
import com.selnerex.plum.mvp.base.BaseActivity;
import com.selnerex.plum.util.GlideLoadingUtil;
import com.selnerex.plum.util.LogUtil;
import com.selnerex.plum.util.PublicIntentUtil;
import com.selnerex.plum.util.RxUtil;

import java.util.HashMap;
import java.util.List;

import rx.Observer;
import rx.functions.Action0;

public class GeekSocialCenterActivity extends BaseActivity implements BaseQuickAdapter
        .RequestLoadMoreListener, SwipeRefreshLayout.OnRefreshListener {

    private static final int TOTAL_COUNTER = 0;
    @BindView(R.id.recyclerViewTopic)
    RecyclerView mRecyclerViewTopic;
    @BindView(R.id.avatar)
    ImageView mAvatar;
    @BindView(R.id.tv_name)
    TextView mTvName;
    @BindView(R.id.tv_header_center)
    TextView mTvHeaderCenter;
    @BindView(R.id.attentionFriend)
    ImageView mAttentionFriend;
    /**
     * Looked up by id in initViews rather than bound by annotation.
     */
    private SwipeRefreshLayout mSwipeRefreshLayout;
    private int mCurrentCounter = 0;
    private boolean isErr = false;

    /**
     * Page sent as currentPage: it starts at 1, load-more raises it and refresh resets it.
     */
    private int currentPage = 1;
    private SocialCenterAdapter socialCenterAdapter;
    /**
     * Latest response, whose hasmore flag stops load-more; while it is null, load-more still
     * fetches.
     */
    private GeekSocialCenter mGeekSocialCenter;
    /**
     * Holds only the last page: non-empty means the next response is appended, and null or empty
     * means it replaces the list.
     */
    private List<GeekSocialCenter.Datas.ThemeList> dataList;
    private static final String TAG = "GeekSocialCenter";
    /**
     * Follow state as the text "true" or "false", taken from the server or set after a toggle;
     * null before the first response.
     */
    private String isAttention;
    private UserInfo mUserInfo;
    /**
     * Member shown, read from the intent extra "userId". When it is empty or null, the follow icon
     * is hidden and the page request leaves out encrypt.
     */
    private String userId;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binds the annotated fields before the first request goes out, since that request's
        // callbacks write to them.
        ButterKnife.bind(this);
        userId = getIntent().getStringExtra("userId");
        initDataFromServer();
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_geek_social_center;
    }

    /**
     * Left empty; this screen loads from onCreate through initDataFromServer instead.
     */
    @Override
    public void initData() {

    }

    /**
     * Sends a follow or unfollow for userId. Once the server replies, "add" marks the member
     * followed and "del" marks them unfollowed; any other value changes nothing locally but still
     * shows the message.
     */
    private void attentionFriend(String type) {
        HashMap<String, String> map = new HashMap<>();
        map.put("key", UserInfo.instance(GeekSocialCenterActivity.this).getToken());
        map.put("encrypt", userId);
        map.put("type", type);
        apiService
                .attentionFriend(map)
                .compose(RxUtil.rxSchedulerHelper())
                .doAfterTerminate(new Action0() {
                    @Override
                    public void call() {
                        Log.e(TAG, "订阅已经终止.....................");
                    }
                })
                .subscribe(new Observer<CommonResponse>() {
                    @Override
                    public void onCompleted() {
                        LogUtil.w("getMyCollectGoodsList onCompleted");
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Failures are only logged, so isAttention and the icon keep their
                        // previous values.
                        LogUtil.e("getMyCollectGoodsList onError", e);
                    }

                    @Override
                    public void onNext(CommonResponse responseData) {
                        if ("add".equals(type)) {
                            isAttention = "true";
                            mAttentionFriend.setImageResource(R.drawable.gk_tp_heart_checked);
                        } else if ("del".equals(type)) {
                            isAttention = "false";
                            mAttentionFriend.setImageResource(R.drawable.gk_tp_heart_normal);
                        }
                        // Shows the server's message, or a fixed error text when the response
                        // carries no datas.
                        Toast.makeText(GeekSocialCenterActivity.this, responseData.getDatas
                                () != null ? responseData.getDatas().getMsg() : "接口错误", Toast.LENGTH_SHORT).show();
                    }
                });
    }

    public void initDataFromServer() {
        HashMap<String, String> map = new HashMap<>();
        map.put("key", UserInfo.instance(GeekSocialCenterActivity.this).getToken());
        // Without a member id, the encrypt field is left out of the request.
        if (!TextUtils.isEmpty(userId)) {
            map.put("encrypt", userId);
        }
        map.put("currentPage", "" + currentPage);
        map.put("currentPageSize", "10");
        apiService
                .geekSocialCenter(map)
                .compose(RxUtil.rxSchedulerHelper())
                .doAfterTerminate(new Action0() {
                    @Override
                    public void call() {
                        Log.e(TAG, "订阅已经终止.....................");
                    }
                })
                .subscribe(new Observer<GeekSocialCenter>() {
                    @Override
                    public void onCompleted() {
                        LogUtil.w("getMyCollectGoodsList onCompleted");
                    }

                    @Override
                    public void onError(Throwable e) {
                        LogUtil.e("getMyCollectGoodsList onError", e);
                    }

                    @Override
                    public void onNext(GeekSocialCenter responseData) {
                        mGeekSocialCenter = responseData;

                        // Loads the avatar cropped to a circle, with R.drawable.jx passed as the
                        // placeholder image.
                        GlideLoadingUtil.loadCropCircle(GeekSocialCenterActivity.this, mAvatar,
                                mGeekSocialCenter
                                        .getDatas()
                                        .getMember_small_info()
                                        .getMember_avatar_img(),
                                R.drawable.jx);

                        mTvName.setText(responseData.getDatas().getMember_small_info()
                                .getMember_name());

                        // Only the exact text "true" counts as followed; any other value,
                        // including null, shows the empty heart. The raw value is kept for the
                        // toggle in onClick.
                        isAttention = responseData.getDatas().getMember_small_info().getIs_gz();
                        if ("true".equals(responseData.getDatas().getMember_small_info().getIs_gz())) {
                            mAttentionFriend.setImageResource(R.drawable.gk_tp_heart_checked);
                        } else {
                            mAttentionFriend.setImageResource(R.drawable.gk_tp_heart_normal);
                        }

                        // Appends when the previous page held items and replaces otherwise.
                        // loadMoreComplete runs only on the append branch; for example, after page
                        // 2 is added the indicator clears so page 3 can be requested.
                        if (dataList != null && dataList.size() > 0) {
                            dataList = responseData.getDatas()
                                    .getTheme_list();
                            socialCenterAdapter.addData(dataList);
                            socialCenterAdapter.loadMoreComplete();
                        } else {
                            dataList = responseData.getDatas()
                                    .getTheme_list();
                            socialCenterAdapter.setNewData(dataList);
                        }
                    }
                });
    }

    @Override
    public void initViews() {
        mUserInfo = UserInfo.instance(this);
        mTvHeaderCenter.setText("极客社交中心");
        mSwipeRefreshLayout = findViewById(R.id.swipeLayout);
        mSwipeRefreshLayout.setOnRefreshListener(this);
        mSwipeRefreshLayout.setColorSchemeColors(Color.rgb(47, 223, 189));
        mRecyclerViewTopic.setLayoutManager(new LinearLayoutManager(this));
        // The adapter starts from dataList, which is still null before the first response.
        socialCenterAdapter = new SocialCenterAdapter(dataList);
        socialCenterAdapter.setType("");
        mRecyclerViewTopic.setAdapter(socialCenterAdapter);
        socialCenterAdapter.setOnLoadMoreListener(this, mRecyclerViewTopic);
        mRecyclerViewTopic.addOnItemTouchListener(new OnItemClickListener() {
            @Override
            public void onSimpleItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Only logged-in users open a topic: TopicDetailActivity starts with the topic's
                // theme_id under request code 3. Anyone else is sent to the login screen.
                if (mUserInfo.isLogin()) {
                    GeekSocialCenter.Datas.ThemeList bean = (GeekSocialCenter.Datas
                            .ThemeList)
                            adapter.getData()
                                    .get(position);
                    Intent intent = new Intent(GeekSocialCenterActivity.this,
                            TopicDetailActivity.class);
                    intent.putExtra("theme_id", bean.getTheme_id());
                    startActivityForResult(intent, 3);
                } else {
                    PublicIntentUtil.gotoLogin(GeekSocialCenterActivity.this);
                }
            }
        });
        // With no member id there is nothing to send as encrypt, so the follow icon is hidden.
        if (TextUtils.isEmpty(userId)) {
            mAttentionFriend.setVisibility(View.GONE);
        }
    }

    @OnClick({R.id.iv_back, R.id.myClientLayout, R.id.myBossLayout,R.id.attentionFriend})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.attentionFriend:
                // Any value other than exact "true", including null before the page loads, sends a
                // follow; "true" sends an unfollow.
                if (!"true".equals(isAttention)) {
                    attentionFriend("add");
                } else {
                    attentionFriend("del");
                }
                break;
            case R.id.myBossLayout:
                startActivity(new Intent(this, GeekMyFriendActivity.class));
                break;
            case R.id.myClientLayout:
                startActivity(new Intent(this, GeekMyCollectActivity.class));
                break;
        }
    }

    @Override
    public void onRefresh() {
        // Resetting the page and dropping dataList makes the next response replace the topics
        // rather than append to them.
        currentPage = 1;
        if (dataList != null && dataList.size() > 0) {
            dataList = null;
        }
        initDataFromServer();
        // Load-more is switched off during the refresh. The task posted for 300 ms later pushes
        // whatever dataList holds then, stops the spinner and re-enables load-more. The toast
        // below shows right away, not after the data arrives.
        socialCenterAdapter.setEnableLoadMore(false);
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                socialCenterAdapter.setNewData(dataList);
                isErr = false;
                mCurrentCounter = 4;
                mSwipeRefreshLayout.setRefreshing(false);
                socialCenterAdapter.setEnableLoadMore(true);
            }
        }, 300);
        Toast.makeText(getApplicationContext(), "刷新完毕！", Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onLoadMoreRequested() {
        // Fetches while no response has arrived yet or the last one reports hasmore. For example,
        // page 1 with hasmore true raises currentPage to 2 and requests it, and a later hasmore of
        // false ends loading.
        if (mGeekSocialCenter != null && !mGeekSocialCenter.isHasmore()) {
            socialCenterAdapter.loadMoreEnd();
        } else {
            Toast.makeText(getApplicationContext(), "还有数据！", Toast.LENGTH_SHORT).show();
            currentPage++;
            initDataFromServer();
        }


    }

}
