/*
 * Shows the comments of one goods id in a list, ten per request, using the adapter's load-more
 * hook for paging and a swipe layout for refresh. loadPage(n) is the single fetch path: the first
 * load and refresh ask for page 1 and replace the list, while load-more asks for currentPage + 1
 * and appends. currentPage moves only when a response is accepted, so after a failed or rejected
 * request the next scroll asks for the same page again. initViews must run before initData,
 * because it reads the goods id and creates the adapter that the first response fills.
 */
package com.selnerex.plum.activity.mall;

import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.selnerex.plum.R;
import com.selnerex.plum.adapter.mall.GoodDetailMoreCommentAdapter;
import com.selnerex.plum.bean.MoreCommentBean;
import com.selnerex.plum.mvp.base.BaseActivity;
import com.selnerex.plum.util.LogUtil;
import com.selnerex.plum.util.RxUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import butterknife.BindView;
import butterknife.OnClick;
import rx.Subscriber;

/**
 * All comments of one goods (extra GoodDetailActivity.GOODS_ID), ten a page: pull to refresh
 * reloads page 1, scrolling to the end loads the next page while the server says there is more.
 */
public class GoodDetailCommentActivity extends BaseActivity implements SwipeRefreshLayout.OnRefreshListener,
        BaseQuickAdapter.RequestLoadMoreListener {

    @BindView(R.id.swipeLayout)
    SwipeRefreshLayout mSwipeRefreshLayout;
    @BindView(R.id.myRecyclerView)
    RecyclerView mRecyclerView;
    @BindView(R.id.iv_back)
    ImageView mIvBack;
    @BindView(R.id.tv_header_center)
    TextView mTvHeaderCenter;

    private GoodDetailMoreCommentAdapter mAdapter;
    private final List<MoreCommentBean.DatasBean.GoodsEvalListBean> mComments = new ArrayList<>();
    private String goodsId;
    /**
     * The last page the server accepted; it starts at 1 and is set to the requested page only in
     * onNext, on success.
     */
    private int currentPage = 1;

    @Override
    public int getLayoutId() {
        return R.layout.activity_geek_mycollect;
    }

    @Override
    public void initViews() {
        mTvHeaderCenter.setText("商品评价");
        goodsId = getIntent().getStringExtra(GoodDetailActivity.GOODS_ID);
        mSwipeRefreshLayout.setOnRefreshListener(this);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        mAdapter = new GoodDetailMoreCommentAdapter(this, R.layout.item_good_detail_comment, mComments);
        mAdapter.setOnLoadMoreListener(this, mRecyclerView);
        mRecyclerView.setAdapter(mAdapter);
    }

    @Override
    public void initData() {
        loadPage(1);
    }

    private void loadPage(final int page) {
        Map<String, String> params = new HashMap<>();
        params.put("goods_id", goodsId);
        params.put("curpage", String.valueOf(page));
        // 'page' carries the page size, ten, while 'curpage' carries the page number.
        params.put("page", "10");
        api.moreComment(params)
                .compose(RxUtil.<MoreCommentBean>rxSchedulerHelper())
                .subscribe(new Subscriber<MoreCommentBean>() {
                    @Override
                    public void onCompleted() {
                        // Stops the refresh spinner for both refresh and load-more requests.
                        mSwipeRefreshLayout.setRefreshing(false);
                    }

                    @Override
                    public void onError(Throwable e) {
                        LogUtil.e("moreComment onError", e);
                        mSwipeRefreshLayout.setRefreshing(false);
                        // Shows the adapter's failed state for load-more; currentPage is
                        // unchanged, so a retry asks for the same page.
                        mAdapter.loadMoreFail();
                    }

                    @Override
                    public void onNext(MoreCommentBean bean) {
                        // A non-200 code or missing datas ends paging without changing currentPage
                        // or the list. For example, a rejected page 3 leaves currentPage at 2.
                        if (bean.getCode() != 200 || bean.getDatas() == null) {
                            mAdapter.loadMoreEnd();
                            return;
                        }
                        currentPage = page;
                        List<MoreCommentBean.DatasBean.GoodsEvalListBean> list = bean.getDatas().getGoods_eval_list();
                        // A null list is treated as empty, so a page-1 refresh with no comments
                        // clears the list instead of failing.
                        if (list == null) {
                            list = new ArrayList<>();
                        }
                        // Page 1 replaces the data, as after pull to refresh; later pages are
                        // appended.
                        if (page == 1) {
                            mAdapter.setNewData(list);
                        } else {
                            mAdapter.addData(list);
                        }
                        // hasmore decides whether the adapter keeps offering load-more or shows
                        // the end of the list.
                        if (bean.isHasmore()) {
                            mAdapter.loadMoreComplete();
                        } else {
                            mAdapter.loadMoreEnd();
                        }
                    }
                });
    }

    @Override
    public void onRefresh() {
        loadPage(1);
    }

    @Override
    public void onLoadMoreRequested() {
        loadPage(currentPage + 1);
    }

    @OnClick(R.id.iv_back)
    public void onClick(View view) {
        finish();
    }
}
