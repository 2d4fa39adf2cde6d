/*
 * Collects a reply to a topic comment and submits it. The topic and reply ids arrive as intent
 * extras, and the submit button sends them with the login token through the injected presenter.
 * The view contract hands the presenter the trimmed text when asked. After a successful commit the
 * screen posts an event so comment lists can reload, then closes.
 */
package com.selnerex.plum.activity.geek;

import android.os.Bundle;
import android.view.View;
import android.widget.EditText;

import butterknife.BindView;
import butterknife.OnClick;

import cn.finalteam.rxgalleryfinal.rxbus.RxBus;

import com.selnerex.plum.R;
import com.selnerex.plum.bean.event.TopicAllCommentEvent;
import com.selnerex.plum.ioc.bean.UserInfo;
import com.selnerex.plum.ioc.component.ActivityComponent;
import com.selnerex.plum.mvp.base.BaseActivity;
import com.selnerex.plum.mvp.base.BaseContract;
import com.selnerex.plum.mvp.contract.TopicReplyCommentContract;
import com.selnerex.plum.mvp.presenter.TopicReplyCommentPresenterImpl;

import java.util.HashMap;
import java.util.Map;

import javax.inject.Inject;

public class TopicReplyCommentActivity extends BaseActivity implements TopicReplyCommentContract.ITopicReplyCommentView {


    @Inject
    TopicReplyCommentPresenterImpl mPresenter;

    @BindView(R.id.et_reply)
    EditText et_reply;

    public static final String T_ID = "t_id";
    public static final String R_ID = "r_id";
    private String t_id;
    private String r_id;
    private UserInfo mUserInfo;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The ids and user info are assigned before super.onCreate, so any setup the base class
        // runs from there already sees them. Either id is null when its extra is missing.
        t_id = getIntent().getStringExtra(T_ID);
        r_id = getIntent().getStringExtra(R_ID);
        mUserInfo = UserInfo.instance(this);
        super.onCreate(savedInstanceState);
        initTopbar(R.drawable.ease_mm_title_back, null, "评论", -1, null, R.color.white);
    }

    @Override
    protected void setupActivityComponent(ActivityComponent activityComponent) {
        activityComponent.inject(this);
    }

    @Override
    protected BaseContract.BasePresenter<? extends BaseContract.BaseView> getPresenter() {
        return mPresenter;
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_topic_reply_comment;
    }

    @Override
    public void initViews() {

    }

    @Override
    public void initData() {


    }

    @OnClick({R.id.btn_commit})
    public void onClick(View view) {
        // The request map carries only the token and the two ids; the reply text is not in it and
        // is reached through getContent.
        Map<String, String> map = new HashMap<>();
        map.put("key", UserInfo.getToken());
        map.put("t_id", t_id);
        map.put("r_id", r_id);
        mPresenter.commitReply(map);
    }


    @Override
    public String getContent() {
        // Trimmed, so text made only of spaces comes back as an empty string.
        return et_reply.getText().toString().trim();
    }

    @Override
    public void successCommit() {
        // Subscribers to TopicAllCommentEvent are told of the new reply before the screen closes.
        RxBus.getDefault().post(new TopicAllCommentEvent(true));

        finish();
    }
}
