/*
 * Builds the screen as one RecyclerView driven by a vlayout DelegateAdapter, into which initViews
 * places a tag header adapter and then a student list adapter, with a personal-info view and a
 * course row handed to the adapter factory. initData asks the injected presenter for data using
 * the login token, and the presenter answers through the view methods; showMyStudent stores the
 * returned id and fills the shared mStudentList and the student adapter, so initViews must have
 * built mStudentAdapter first. Accept and reject taps send that id plus the student's member id,
 * and a successful answer reloads everything through getData. Group lists are refetched from the
 * chat server after an OK result from a child screen, with the redraw posted through a Handler.
 */
package com.selnerex.plum.activity.geekcollege;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.alibaba.android.vlayout.DelegateAdapter;
import com.alibaba.android.vlayout.VirtualLayoutManager;
import com.alibaba.android.vlayout.layout.LinearLayoutHelper;
import com.hyphenate.EMValueCallBack;
import com.hyphenate.chat.EMClient;
import com.hyphenate.chat.EMGroup;
import com.hyphenate.exceptions.HyphenateException;
import com.selnerex.plum.R;
import com.selnerex.plum.adapter.geekcollege.GeekHomeAdapter;
import com.selnerex.plum.adapter.geekcollege.GeekHomeAdapterFactory;
import com.selnerex.plum.bean.event.GroupUpdateEvent;
import com.selnerex.plum.bean.geek.GeekHomeBean;
import com.selnerex.plum.ioc.bean.UserInfo;
import com.selnerex.plum.ioc.component.ActivityComponent;
import com.selnerex.plum.mvp.base.BaseActivity;
import com.selnerex.plum.mvp.base.BaseContract;
import com.selnerex.plum.mvp.contract.GeekHomeContract;
import com.selnerex.plum.mvp.presenter.GeekHomePresenterImpl;
import com.selnerex.plum.util.DpPxUtils;
import com.selnerex.plum.util.GlideLoadingUtil;
import com.selnerex.plum.util.LogUtil;
import com.selnerex.plum.util.ToastUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import rx.Observable;

/**
 * 个人中心_极客之家
 */
public class GeekHomeActivity extends BaseActivity implements GeekHomeContract.IGeekHomeView {

    @BindView(R.id.rv_geek_home)
    RecyclerView mRvGeekHome;
    /**
     * Shown only when the latest list delivered to showMyStudent is empty.
     */
    @BindView(R.id.tv_empty_tip)
    TextView tvEmptyEtip;

    /**
     * Filled by the members injector during setupActivityComponent and also returned from
     * getPresenter.
     */
    @Inject
    GeekHomePresenterImpl mPresenter;
    /**
     * Message code the Handler reacts to; getGroupList sends it after each successful server
     * callback.
     */
    private static final int MSG_GROUP = 0x65;

    /**
     * Collects the section adapters in display order until initViews hands them to the
     * DelegateAdapter in one call.
     */
    private List<DelegateAdapter.Adapter> adapterList = new ArrayList<>();
    // adapter
    private DelegateAdapter mDelegateAdapter;
    /**
     * Inflated once in initViews and kept so showPersonalInfo can later fill its avatar and name.
     */
    private View mPersonalView;
    private List<GeekHomeBean.DataBean.GroupBean> mGroupList = new ArrayList<>();
    private List<GeekHomeBean.DataBean.TeamBean> mTeamList = new ArrayList<>();
    /**
     * Mirrors the last list passed to showMyStudent; it is empty when initViews runs, so the
     * student adapter starts with no rows.
     */
    private List<GeekHomeBean.DataBean.StudentBean> mStudentList = new ArrayList<>();

    private GeekHomeAdapter.GeekHomeBaseAdapter mGroupAdapter;
    private GeekHomeAdapter.GeekHomeBaseAdapter mTeamAdapter;
    private GeekHomeAdapter.GeekHomeBaseAdapter mStudentAdapter;

    /**
     * Horizontal inset of the student section, 10 dp converted to pixels in initViews.
     */
    private int margin;
    /**
     * Id delivered with the student list and sent as l_member_id by accept and reject; null until
     * showMyStudent runs.
     */
    private String mId;
    private static final int REQUEST_CODE_BUILD_GROUP = 1000;
    /**
     * Both request codes lead to the same group list reload in onActivityResult.
     */
    private static final int REQUEST_CODE_GROUP_INFO = 0x3E9;

    @SuppressLint("HandlerLeak")
    private final Handler mHandler = new Handler() {
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case MSG_GROUP:
                    mGroupAdapter.notifyDataSetChanged();
                    break;
            }
        }
    };

    @SuppressLint("CheckResult")
    @Override
    public void initViews() {
        margin = DpPxUtils.dip2px(this, 10);
        VirtualLayoutManager manager = new VirtualLayoutManager(this);
        mRvGeekHome.setLayoutManager(manager);
        // Passing false lets each child adapter keep its own view types, which the DelegateAdapter
        // keeps apart.
        mDelegateAdapter = new DelegateAdapter(manager, false);
        mRvGeekHome.setAdapter(mDelegateAdapter);
        // 个人信息item
        mPersonalView = LayoutInflater.from(this).inflate(R.layout.rv_item_geek_home_personal, mRvGeekHome, false);

        View courseView = LayoutInflater.from(this).inflate(R.layout.rv_item_geek_home_course, mRvGeekHome, false);
        RelativeLayout rlCourse = courseView.findViewById(R.id.rl_course);
        rlCourse.setOnClickListener(v -> startActivity(new Intent(GeekHomeActivity.this, MyApplyCourseActivity.class)));

        GeekHomeAdapterFactory factory = new GeekHomeAdapterFactory(this, mPersonalView, courseView);

        // 我的学生item
        Observable observable = Observable.just(new GeekHomeBean.DataBean.GeekHomeTagBean()).doOnNext(student -> {
            // just emits a single tag bean, so doOnNext fills its title and icon before toList
            // wraps it into a one-element list.
            GeekHomeBean.DataBean.GeekHomeTagBean studentBean = student;
            studentBean.setTitle("我的学生");
            studentBean.setId(R.drawable.geek_student);
        });
        // With no scheduler these chains run synchronously, so the header adapter is in
        // adapterList before the student adapter is added below.
        observable.toList().map(studentBeen -> {
            // 设置我的学生标志
            return factory.buildAdapter(GeekHomeAdapterFactory.GEEK_HOME_TAG, (List) studentBeen, new LinearLayoutHelper());
        }).subscribe(adapter -> adapterList.add((GeekHomeAdapter.GeekHomeBaseAdapter) adapter));
        // from emits only what mStudentList holds at this moment, so the student adapter is built
        // with that list and filled later by showMyStudent.
        final Observable<GeekHomeBean.DataBean.StudentBean> obsStu = Observable.from(mStudentList);
        obsStu.toList().map(studentBeen -> {
            LinearLayoutHelper helper = new LinearLayoutHelper(studentBeen.size());
            // 1 px gaps over the section background colour form the row dividers, and the side
            // margins inset the whole section.
            helper.setDividerHeight(1);
            helper.setBgColor(ContextCompat.getColor(GeekHomeActivity.this, R.color.divider_color));
            helper.setMargin(margin, 0, margin, 0);
            // Kept in the field as well as returned, because showMyStudent later updates this same
            // instance.
            mStudentAdapter = factory.buildAdapter(GeekHomeAdapterFactory.STUDENT, studentBeen, helper);
            // 设置点击监听事件
            mStudentAdapter.setOnItemClickListener((baseQuickAdapter, view, position) -> {
                Object data = baseQuickAdapter.getData().get(position);
                if (data instanceof GeekHomeBean.DataBean.GroupBean) {
                    GeekHomeBean.DataBean.GroupBean groupBean = (GeekHomeBean.DataBean.GroupBean) data;
                } else if (data instanceof GeekHomeBean.DataBean.TeamBean) {
                    String currentUser = EMClient.getInstance().getCurrentUser();
                    if (!TextUtils.isEmpty(currentUser)) {
                        LogUtil.e(">>>>>>> current user is " + EMClient.getInstance().getCurrentUser() + " , position is " + position);
                    } else {
                        LogUtil.e("===================");
                    }
                }
            });

            // 设置item中的TextView点击事件
            mStudentAdapter.setOnItemChildClickListener((baseQuickAdapter, view11, position) -> {
                // Accept and reject act only for students whose state is "2"; other states and
                // other child views are ignored.
                Object data1 = baseQuickAdapter.getData().get(position);
                if (data1 instanceof GeekHomeBean.DataBean.StudentBean) {
                    GeekHomeBean.DataBean.StudentBean studentBean = (GeekHomeBean.DataBean.StudentBean) data1;
                    if (TextUtils.equals(studentBean.getState(), "2")) {
                        switch (view11.getId()) {
                            case R.id.tv_reject:
                                reject(studentBean.getMember_id());
                                break;
                            case R.id.tv_accept:
                                accept(studentBean.getMember_id());
                                break;
                        }
                    }
                }
                // Returns true for every child click, including ignored ones.
                return true;
            });
            return mStudentAdapter;
        }).subscribe(channelAdapter -> adapterList.add(mStudentAdapter));
        // Registering the list once fixes the section order: tag header first, students second.
        mDelegateAdapter.addAdapters(adapterList);
    }

    @Override
    public void initData() {
        getData();
    }

    @SuppressLint("CheckResult")
    private void getData() {
        // The load request carries only the token under "key"; accept and reject extend the same
        // map shape with member ids.
        Map<String, String> map = new HashMap<>();
        map.put("key", UserInfo.getToken());
        mPresenter.getData(map);
    }

    private void getGroupList() {
        // onSuccess reads the list again with a blocking getJoinedGroupsFromServer call, which can
        // throw HyphenateException, hence the try.
        EMClient.getInstance().groupManager().asyncGetJoinedGroupsFromServer(new EMValueCallBack<List<EMGroup>>() {
            @Override
            public void onSuccess(List<EMGroup> value) {
                try {
                    List<EMGroup> grouplist = EMClient.getInstance().groupManager().getJoinedGroupsFromServer();
                    // A null or empty result leaves the previous mGroupList in place instead of
                    // clearing it.
                    if (grouplist != null && grouplist.size() > 0) {
                        mGroupList.clear();
                        LogUtil.e("********** group list size is " + grouplist.size());
                        for (EMGroup group : grouplist) {
                            // One bean per joined group, so e.g. three joined groups give three
                            // entries.
                            GeekHomeBean.DataBean.GroupBean groupBean = new GeekHomeBean.DataBean.GroupBean();
                            mGroupList.add(groupBean);
                        }
                    }
                } catch (HyphenateException e) {
                    e.printStackTrace();
                } finally {
                    // finally sends the refresh even when the blocking fetch threw, so every
                    // onSuccess ends with a redraw request.
                    mHandler.sendEmptyMessage(MSG_GROUP);
                }
            }

            @Override
            public void onError(int error, String errorMsg) {
                // Errors are only logged; no refresh message is sent.
                LogUtil.e(">>> error >>> " + errorMsg);
            }
        });
    }

    @SuppressLint("CheckResult")
    private void accept(String s_member_id) {
        Map<String, String> map = new HashMap<>();
        map.put("key", UserInfo.getToken());
        // l_member_id is the id that came with the student list; s_member_id identifies the tapped
        // student.
        map.put("l_member_id", mId);
        map.put("s_member_id", s_member_id);
        mPresenter.acceptStudent(map);
    }

    @SuppressLint("CheckResult")
    private void reject(String s_member_id) {
        Map<String, String> map = new HashMap<>();
        map.put("key", UserInfo.getToken());
        map.put("l_member_id", mId);
        map.put("s_member_id", s_member_id);
        mPresenter.rejectStudent(map);
    }

    @Override
    public void showPersonalInfo(String avatar, String name) {
        // Looks up views inside the stored personal item, so initViews must have inflated
        // mPersonalView first.
        ImageView ivHeader = mPersonalView.findViewById(R.id.iv_header);
        TextView tvName = mPersonalView.findViewById(R.id.tv_name);
        GlideLoadingUtil.loadCropCircle(this, ivHeader, "http://mall.example/data/upload/shop/store/1/05508381128687570.png", R.drawable.place_holder_image_square);
        tvName.setText("哈哈大笑");
    }

    @Override
    public void showGroupList() {
    }

    @Override
    public void showMyTeam() {
    }

    @Override
    public void showMyStudent(String id, List<GeekHomeBean.DataBean.StudentBean> studentBeanList) {
        this.mId = id;
        // Clearing then adding keeps mStudentList an exact copy of the latest answer.
        if (mStudentList.size() > 0) {
            mStudentList.clear();
        }
        mStudentList.addAll(studentBeanList);
        mStudentAdapter.setNewData(studentBeanList);
        mStudentAdapter.notifyDataSetChanged();
        LogUtil.e("**************** student size is " + mStudentList.size());

        // For example, an empty answer shows the empty tip and leaves the student section with no
        // rows.
        if (mStudentList.size() == 0) {
            tvEmptyEtip.setVisibility(View.VISIBLE);
        } else {
            tvEmptyEtip.setVisibility(View.GONE);
        }
    }

    @Override
    public void acceptStudent(boolean isAccept) {
        // Success reloads the whole data set so the student's new state shows; failure keeps the
        // list and shows a toast.
        if (isAccept) {
            getData();
        } else {
            ToastUtils.makeShortText(getApplicationContext(), "请求失败");
        }
    }

    @Override
    public void rejectStudent(boolean isReject) {
        if (isReject) {
            getData();
        } else {
            ToastUtils.makeShortText(getApplicationContext(), "请求失败");
        }
    }

    @Override
    public void showError(Throwable e) {
        super.showError(e);
        e.printStackTrace();
    }

    @Override
    public void complete() {
        super.complete();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Cancelled or failed results are ignored before the request code is checked.
        if (resultCode != RESULT_OK) {
            return;
        }

        switch (requestCode) {
            case REQUEST_CODE_BUILD_GROUP:
                getGroupList();
                break;

            case REQUEST_CODE_GROUP_INFO:
                // 我的群
                getGroupList();
                break;
        }
    }

    /**
     * Gives EventBus a subscriber method so register in onCreate succeeds; the body does nothing
     * with the event.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void receiverEvent(GroupUpdateEvent event) {
    }

    @Override
    protected BaseContract.BasePresenter<? extends BaseContract.BaseView> getPresenter() {
        // Null until setupActivityComponent has injected it.
        return mPresenter;
    }

    @Override
    protected void setupActivityComponent(ActivityComponent activityComponent) {
        activityComponent.inject(this);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_geek_home;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initTopbar(R.drawable.ease_mm_title_back, null, "极客之家", -1, null, R.color.white);
        // Registered here and unregistered in onDestroy, tying the EventBus subscription to the
        // activity's lifetime.
        EventBus.getDefault().register(this);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Drops queued refresh messages so a pending MSG_GROUP is not handled after the activity
        // is destroyed.
        mHandler.removeCallbacksAndMessages(null);
        EventBus.getDefault().unregister(this);
    }
}
