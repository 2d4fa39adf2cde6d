/*
 * Shows one topic and its replies in a paged list. onCreate reads the topic id and user first,
 * then the base class builds the views and asks for page 1. requestDetail sends the token, topic
 * id and page to the presenter, whose answers return through showAllDetail, showTopicThumbsUp,
 * showReplyThumbsUp and notifyReplyItem. mPage only advances when a later page arrives, so a
 * failed page is asked for again. Events on RxBus from the screens opened here update the list,
 * and replyDelta and favorDelta add up what changed until finish posts them.
 */
package com.selnerex.plum.activity.geek;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.finalteam.rxgalleryfinal.rxbus.RxBus;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.selnerex.plum.R;
import com.selnerex.plum.adapter.geek.TopicImageAdapter;
import com.selnerex.plum.bean.GeekTopicDetailBean;
import com.selnerex.plum.bean.event.GeekEvent;
import com.selnerex.plum.bean.event.TopicDetailEvent;
import com.selnerex.plum.ioc.bean.UserInfo;
import com.selnerex.plum.ioc.component.ActivityComponent;
import com.selnerex.plum.mvp.base.BaseActivity;
import com.selnerex.plum.mvp.base.BaseContract;
import com.selnerex.plum.mvp.contract.TopicDetailContract;
import com.selnerex.plum.mvp.presenter.TopicDetailPresenterImpl;
import com.selnerex.plum.util.GlideLoadingUtil;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

import rx.Subscription;

/**
 * A topic ("theme_id") with its replies, paged: like the topic or a reply, join the topic
 * (PublishTopicActivity), open a reply's comments (TopicAllCommentActivity) or its author's social
 * centre. Replies and likes made here go back to the topic list as a GeekEvent when it closes.
 */
public class TopicDetailActivity extends BaseActivity implements TopicDetailContract.ITopicDetailView,
        BaseQuickAdapter.RequestLoadMoreListener {

    /**
     * Set by setupActivityComponent through TopicDetailActivity_MembersInjector before the base
     * class can ask getPresenter for it.
     */
    @Inject
    TopicDetailPresenterImpl mPresenter;

    @BindView(R.id.recyclerViewDetail)
    RecyclerView mRecyclerView;
    @BindView(R.id.tv_favor)
    TextView mTvFavor;

    /**
     * Holds the replies only; the topic itself is drawn in the header view, which the adapter
     * shows as its first row.
     */
    private TopicImageAdapter mAdapter;
    private View mHeaderView;
    private UserInfo mUserInfo;
    private String themeId;
    /**
     * Number of the last page shown; page 1 is the first load.
     */
    private int mPage = 1;
    /**
     * The topic's like state as last reported by the server or by a like request; it is sent with
     * the next like request.
     */
    private boolean mThemeLiked;
    /**
     * Data index of the reply whose comments were opened last; added comments are counted on it.
     */
    private int mCommentPosition = -1;
    /**
     * Changes made here, sent to the topic list on finish: replies joined, likes given (minus taken).
     */
    private int replyDelta;
    private int favorDelta;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Read before super.onCreate, which runs initViews and initData.
        themeId = getIntent().getStringExtra("theme_id");
        // The token from this user goes with every request here.
        mUserInfo = UserInfo.instance(this);
        super.onCreate(savedInstanceState);
        initTopbar(R.drawable.ease_mm_title_back, null, "话题详情", -1, null, R.color.white);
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
        return R.layout.activity_topic_detail;
    }

    @Override
    public void initViews() {
        mRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        // Starts with no data; showAllDetail fills it.
        mAdapter = new TopicImageAdapter(this, null);
        mHeaderView = LayoutInflater.from(this).inflate(R.layout.header_topic_detail, mRecyclerView, false);
        // Because of this header, adapter positions are one more than data indexes; every click
        // and redraw below converts between the two.
        mAdapter.addHeaderView(mHeaderView);
        // When the list is scrolled to its end, the adapter calls onLoadMoreRequested to fetch the
        // next page.
        mAdapter.setOnLoadMoreListener(this, mRecyclerView);
        mRecyclerView.setAdapter(mAdapter);
        mRecyclerView.addOnItemTouchListener(new OnItemClickListener() {
            @Override
            public void onSimpleItemClick(BaseQuickAdapter adapter, View view, int position) {
            }

            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // Positions count the header row; the data index does not.
                int index = position - mAdapter.getHeaderLayoutCount();
                // With one header, a tap on adapter position 3 reads reply index 2.
                GeekTopicDetailBean.DatasBean.ReplyInfoBean reply = mAdapter.getData().get(index);
                switch (view.getId()) {
                    case R.id.iv_reply_head:
                        startActivity(new Intent(TopicDetailActivity.this, GeekSocialCenterActivity.class)
                                .putExtra("userId", reply.getMember_id_encrypt()));
                        break;
                    case R.id.reply_agree_num:
                        Map<String, String> map = new HashMap<>();
                        map.put("key", mUserInfo.getToken());
                        map.put("t_id", themeId);
                        map.put("r_id", reply.getReply_id());
                        // The reply's current like state and its data index go along, so the
                        // answer can find and update the same row in showReplyThumbsUp.
                        mPresenter.replyThumbsUp(map, reply.isIs_like(), index);
                        break;
                    case R.id.reply_content_num:
                        // Remembered so that a later TopicDetailEvent without refresh updates this
                        // reply's comment count.
                        mCommentPosition = index;
                        startActivity(new Intent(TopicDetailActivity.this, TopicAllCommentActivity.class)
                                .putExtra(TopicAllCommentActivity.T_ID, themeId)
                                .putExtra(TopicAllCommentActivity.R_ID, reply.getReply_id())
                                // The comment list sends c_id as given; the geek circle is circle 4.
                                .putExtra(TopicAllCommentActivity.C_ID, "4"));
                        break;
                }
            }
        });
    }

    @Override
    public void initData() {
        requestDetail(true);
    }

    /**
     * A refresh loads page 1 and replaces the list; otherwise the next page is added.
     */
    private void requestDetail(boolean refresh) {
        // A refresh resets the page count, so a later load more asks for page 2 again.
        if (refresh) mPage = 1;
        Map<String, String> map = new HashMap<>();
        map.put("key", mUserInfo.getToken());
        map.put("t_id", themeId);
        // Example: after pages 1 and 2 are shown, mPage is 2 and this asks for curpage 3; mPage
        // becomes 3 only when showAllDetail gets that page.
        map.put("curpage", String.valueOf(refresh ? 1 : mPage + 1));
        mPresenter.getAllDetail(map, refresh);
    }

    @Override
    protected Subscription registerRxBus() {
        // A joined topic (refresh) reloads the replies; comments added to a reply update its count.
        return RxBus.getDefault().toObservable(TopicDetailEvent.class)
                .subscribe(event -> {
                    // A refresh event means the user joined the topic with a new reply, so it is
                    // counted for the topic list and page 1 is loaded again.
                    if (event.isRefresh()) {
                        replyDelta++;
                        requestDetail(true);
                    } else if (mCommentPosition >= 0 && mCommentPosition < mAdapter.getData().size()) {
                        mPresenter.refreshReplyCount(event.getReplyCount(),
                                mAdapter.getData().get(mCommentPosition), mCommentPosition);
                    }
                });
    }

    @Override
    public void onLoadMoreRequested() {
        requestDetail(false);
    }

    @OnClick({R.id.tv_favor, R.id.tv_join})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_favor:
                Map<String, String> map = new HashMap<>();
                map.put("key", mUserInfo.getToken());
                map.put("t_id", themeId);
                // mThemeLiked goes with the request; showTopicThumbsUp then stores the new state
                // and the count text.
                mPresenter.topicThumbsUp(map, mThemeLiked);
                break;
            case R.id.tv_join:
                startActivity(new Intent(this, PublishTopicActivity.class)
                        .putExtra(PublishTopicActivity.T_ID, themeId));
                break;
        }
    }

    @Override
    public void showAllDetail(GeekTopicDetailBean bean, boolean isFirstLoad) {
        // A server error or empty data leaves mPage and the list as they were and puts the footer
        // in its failed state, so the page can be asked for again.
        if (bean.getCode() != 200 || bean.getDatas() == null) {
            mAdapter.loadMoreFail();
            if (!TextUtils.isEmpty(bean.getError())) toast(bean.getError());
            return;
        }
        GeekTopicDetailBean.DatasBean.ThemeInfoBean theme = bean.getDatas().getTheme_info();
        if (theme != null) showTheme(theme);
        List<GeekTopicDetailBean.DatasBean.ReplyInfoBean> replies = bean.getDatas().getReply_info();
        // Counts the page even if it brought no replies; that page is not requested again.
        if (!isFirstLoad) mPage++;
        if (isFirstLoad) {
            // A first load or refresh replaces the list; later pages are appended.
            mAdapter.setNewData(replies);
        } else if (replies != null) {
            mAdapter.addData(replies);
        }
        // The server's hasmore decides whether the footer keeps asking for pages or shows the end
        // of the list.
        if (bean.isHasmore()) {
            mAdapter.loadMoreComplete();
        } else {
            mAdapter.loadMoreEnd();
        }
    }

    private void showTheme(GeekTopicDetailBean.DatasBean.ThemeInfoBean theme) {
        ((TextView) mHeaderView.findViewById(R.id.tv_theme_name)).setText(theme.getTheme_name());
        ((TextView) mHeaderView.findViewById(R.id.tv_theme_content)).setText(theme.getTheme_content());
        ImageView themeImg = mHeaderView.findViewById(R.id.iv_theme_img);
        // A topic without an image hides the view, leaving no empty space in the header.
        if (TextUtils.isEmpty(theme.getTheme_img())) {
            themeImg.setVisibility(View.GONE);
        } else {
            themeImg.setVisibility(View.VISIBLE);
            GlideLoadingUtil.loadImage(this, theme.getTheme_img(), themeImg, R.drawable.place_holder_image);
        }
        // Each load replaces the local like state with the server's.
        mThemeLiked = theme.isIs_like();
        mTvFavor.setText(theme.getTheme_likecount());
        mTvFavor.setSelected(mThemeLiked);
    }

    @Override
    public void notifyReplyItem(Bundle bundle, int position) {
        // position is a data index; the header count turns it into the adapter row, and the bundle
        // goes as a payload so only the changed parts of the row are redrawn.
        mAdapter.notifyItemChanged(mAdapter.getHeaderLayoutCount() + position, bundle);
    }

    @Override
    public void showTopicThumbsUp(String msg, boolean isActive) {
        mThemeLiked = isActive;
        // A like adds 1 and an unlike takes 1 away; liking and then unliking nets 0, so finish
        // posts nothing for likes.
        favorDelta += isActive ? 1 : -1;
        mTvFavor.setText(msg);
        mTvFavor.setSelected(isActive);
    }

    @Override
    public void showReplyThumbsUp(Bundle bundle, boolean isActive, int position) {
        // The row draws its like icon from the data, so the data changes before the partial redraw.
        GeekTopicDetailBean.DatasBean.ReplyInfoBean reply = mAdapter.getData().get(position);
        reply.setIs_like(isActive);
        reply.setLike_count(bundle.getString(TopicImageAdapter.AGREE));
        mAdapter.notifyItemChanged(mAdapter.getHeaderLayoutCount() + position, bundle);
    }

    @Override
    public void showError(Throwable t) {
        super.showError(t);
        // A failed request also puts the footer into its failed state, so scrolling can retry the
        // page.
        mAdapter.loadMoreFail();
    }

    @Override
    public void finish() {
        // The topic list updates the opened row from these counts.
        if (replyDelta != 0 || favorDelta != 0) {
            // Posted only when something changed; with no joined reply and a net like change of 0
            // the topic list gets no event.
            RxBus.getDefault().post(new GeekEvent(replyDelta, favorDelta, false));
        }
        super.finish();
    }
}
