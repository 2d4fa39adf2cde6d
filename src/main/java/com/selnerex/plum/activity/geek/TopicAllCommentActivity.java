/*
 * Shows one page at a time of the comments on a topic reply, named by the t_id, c_id and r_id
 * extras, in a list whose loader calls the presenter. A refresh asks for page 1, and a load-more
 * asks for the next page; showAllComment either replaces or appends rows and sets the adapter's
 * load-more state from the hasmore flag. Each TopicAllCommentEvent on RxBus triggers a refresh and
 * is counted, and finish reports that count to the topic detail screen. The bottom prompt opens
 * the reply screen for the same topic and reply.
 */
package com.selnerex.plum.activity.geek;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.finalteam.rxgalleryfinal.rxbus.RxBus;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.selnerex.plum.R;
import com.selnerex.plum.adapter.geek.TopicCommentAdapter;
import com.selnerex.plum.bean.event.TopicAllCommentEvent;
import com.selnerex.plum.bean.event.TopicDetailEvent;
import com.selnerex.plum.bean.geek.GeekAllCommentBean;
import com.selnerex.plum.ioc.bean.UserInfo;
import com.selnerex.plum.ioc.component.ActivityComponent;
import com.selnerex.plum.mvp.base.BaseActivity;
import com.selnerex.plum.mvp.base.BaseContract;
import com.selnerex.plum.mvp.contract.TopicAllCommentContract;
import com.selnerex.plum.mvp.presenter.TopicAllCommentPresenterImpl;
import com.selnerex.plum.util.GlideLoadingUtil;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

import rx.Subscription;

public class TopicAllCommentActivity extends BaseActivity implements BaseQuickAdapter
        .RequestLoadMoreListener, TopicAllCommentContract.ITopicAllCommentView {


    @BindView(R.id.recyclerViewComment)
    RecyclerView mRecyclerViewComment;

    @Inject
    TopicAllCommentPresenterImpl mPresenter;
    private                 UserInfo                  mUserInfo;
    private                 String                    t_id;
    private                 String                    c_id;
    private                 String                    r_id;
    private                 TopicCommentAdapter       mAdapter;
    /**
     * Page number of the last request, starting at 1.
     */
    private                 int                       mPage          = 1;

    /**
     * Number of TopicAllCommentEvent received while this screen was open, sent on finish.
     */
    private                 int insertReplyCount = 0;
    @BindView(R.id.member_avatar)
    ImageView member_avatar;
    @BindView(R.id.tv_to_comment)
    TextView  tv_to_comment;

    public static final String T_ID = "t_id";
    public static final String R_ID = "r_id";
    public static final String C_ID = "c_id";

    @Override
    protected void onCreate(Bundle savedInstanceState) {

        Intent intent = getIntent();
        // Without an intent the three ids stay null and are sent as null values in the request
        // map.
        if (intent != null) {
            t_id = intent.getStringExtra(T_ID);
            c_id = intent.getStringExtra(C_ID);
            r_id = intent.getStringExtra(R_ID);
        }
        mUserInfo = UserInfo.instance(this);
        super.onCreate(savedInstanceState);
        initTopbar(R.drawable.ease_mm_title_back, null, "全部评论",
                -1, null, R.color.white);
    }


    @Override
    public int getLayoutId() {
        return R.layout.activity_topic_all_comment;
    }

    @Override
    public void initData() {
        // The first load works as a refresh that also scrolls to the top.
        requestInternet(true, true);
    }

    @Override
    protected BaseContract.BasePresenter<? extends BaseContract.BaseView> getPresenter() {
        return mPresenter;
    }

    @Override
    protected void setupActivityComponent(ActivityComponent activityComponent) {
        activityComponent.inject(this);
    }

    private void requestInternet(boolean isRefresh, boolean isScrollTop) {
        if (isRefresh) {
            // A refresh resets to page 1. A load-more bumps the page before the request goes out,
            // and showError rolls the page back on failure.
            mPage = 1;
        } else {
            mPage = mPage + 1;
        }
        // Request parameters: the user token under "key", the three ids, and the page as text, for
        // example "3" for the third page.
        Map<String, String> map = new HashMap<>();
        map.put("key", mUserInfo.getToken());
        map.put("t_id", t_id);
        map.put("r_id", r_id);
        map.put("c_id", c_id);
        map.put("curpage", String.valueOf(mPage));
        mPresenter.getAllComment(map, isRefresh, isScrollTop);
    }


    /**
     * 注册事件总线,
     */

    @Override
    protected Subscription registerRxBus() {
        // Each event reloads from page 1 with a scroll to the top, then counts one more inserted
        // reply.
        return RxBus.getDefault().toObservable(TopicAllCommentEvent.class)
                .subscribe(bean -> {
                    requestInternet(true, true);
                    insertReplyCount++;
                });

    }


    @Override
    public void finish() {
        // Reports to the detail screen only if at least one reply was inserted, passing the count.
        if (0 != insertReplyCount) RxBus.getDefault().post(new TopicDetailEvent(false,
                insertReplyCount));
        super.finish();
    }


    @Override
    public void initViews() {
        mRecyclerViewComment.setLayoutManager(new LinearLayoutManager(this));
        // Starts with no rows; the load-more listener is tied to this RecyclerView so scrolling to
        // the end calls onLoadMoreRequested.
        mAdapter = new TopicCommentAdapter(this, null);
        mAdapter.setOnLoadMoreListener(this, mRecyclerViewComment);
        mRecyclerViewComment.setAdapter(mAdapter);
    }

    @OnClick({R.id.tv_to_comment})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_to_comment:
                // Passes the topic and reply ids on, but not c_id.
                startActivity(new Intent(this, TopicReplyCommentActivity.class)
                        .putExtra(T_ID, t_id)
                        .putExtra(R_ID, r_id)
                );
                break;
        }
    }

    @Override
    public void onLoadMoreRequested() {
        requestInternet(false, false);
    }

    @Override
    public void showError(Throwable t) {
        super.showError(t);
        // If the load-more from page 2 to page 3 fails, the page drops back to 2 so the next try
        // asks for 3 again; a failed refresh stays on page 1.
        if (mPage > 1) mPage--;
        mAdapter.loadMoreFail();
    }

    @Override
    public void showAllComment(GeekAllCommentBean geekAllCommentBean, boolean isRefresh, boolean
            scroll2Top) {

        // hasmore decides whether the adapter keeps load-more enabled or shows the end of the
        // list.
        if (geekAllCommentBean.isHasmore()) {
            mAdapter.loadMoreComplete();
        } else {
            mAdapter.loadMoreEnd();
        }

        List<GeekAllCommentBean.DatasBean.ThemePlListBean> theme_pl_list = geekAllCommentBean
                .getDatas().getTheme_pl_list();
        // && binds tighter than ||, so this branch runs when rows came back or when loading more;
        // an empty or missing refresh result instead shows the server's theme_pl_list_error text.
        if (theme_pl_list != null && theme_pl_list.size() != 0 || !isRefresh) {
            GeekAllCommentBean.DatasBean.MemberSmallInfoBean member_info = geekAllCommentBean
                    .getDatas()
                    .getMember_small_info();
            if(member_info!=null)
            {
                // The comment count is written into the prompt only when it is not empty.
                String plCount = member_info.getPl_conut();
                if (!TextUtils.isEmpty(plCount))
                    tv_to_comment.setText("已有" + plCount + "条评论 , 快来说说你得感想吧");
                GlideLoadingUtil.loadImage(this, member_info.getMember_avatar_img(),
                        member_avatar, R.drawable.place_holder_image_square);
            }

            // The cast relies on the LinearLayoutManager set in initViews.
            if (scroll2Top) ((LinearLayoutManager) mRecyclerViewComment.getLayoutManager())
                    .scrollToPositionWithOffset(0, 0);

            // A refresh replaces all rows, and a load-more appends them, skipping a null list.
            if (isRefresh) {
                mAdapter.setNewData(theme_pl_list);
            } else {
                if (theme_pl_list != null) mAdapter.addData(theme_pl_list);
            }
        } else {
            toast(geekAllCommentBean.getDatas().getTheme_pl_list_error());
        }

    }

}
