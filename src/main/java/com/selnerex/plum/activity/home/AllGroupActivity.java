/*
 * Shows a paged list of group-buying items and opens a product detail web page when a row is
 * tapped. It uses the same request and response cycle as the bargain list: the presenter calls
 * back showGroupList or showError, and a non-empty page appends rows and advances mPage. Unlike
 * that list, only the first load checks login, and later load-more requests check just that the
 * presenter is present. Responses are added to mList directly, and then the adapter's refresh is
 * called.
 */
package com.selnerex.plum.activity.home;

import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.selnerex.plum.R;
import com.selnerex.plum.adapter.home.AllGroupAdapter;
import com.selnerex.plum.bean.AllGroupBean;
import com.selnerex.plum.common.UrlConfig;
import com.selnerex.plum.common.base.BaseWebViewActivity;
import com.selnerex.plum.ioc.bean.UserInfo;
import com.selnerex.plum.ioc.component.ActivityComponent;
import com.selnerex.plum.mvp.base.BaseActivity;
import com.selnerex.plum.mvp.base.BaseContract;
import com.selnerex.plum.mvp.contract.AllGroupContract;
import com.selnerex.plum.mvp.presenter.AllGroupPresenterImpl;
import com.selnerex.plum.util.DpPxUtils;
import com.selnerex.plum.util.PublicIntentUtil;
import com.selnerex.plum.util.StringUtil;
import com.selnerex.plum.view.CustomLoadMoreView;
import com.selnerex.plum.view.RecycleViewDivider;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

/**
 * 全部拼团
 */
public class AllGroupActivity extends BaseActivity implements AllGroupContract.IAllGroupView {
    private AllGroupAdapter mAdapter;
    private UserInfo mUserInfo;
    /**
     * 1-based page number sent as "curpage"; it advances only after a non-empty response.
     */
    private int mPage = 1;
    @Inject
    AllGroupPresenterImpl mPresenter;
    @BindView(R.id.rv_all_group)
    RecyclerView rvAllGroup;
    /**
     * List given to the adapter; click positions index into it.
     */
    private List<AllGroupBean.DataBean> mList = new ArrayList<>();

    @Override
    protected BaseContract.BasePresenter<? extends BaseContract.BaseView> getPresenter() {
        return mPresenter;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        mUserInfo = UserInfo.instance(this);
        super.onCreate(savedInstanceState);
        initTopbar(R.drawable.ease_mm_title_back, null, "全部拼团", -1, null, R.color.white);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_all_group;
    }

    @Override
    protected void setupActivityComponent(ActivityComponent activityComponent) {
        activityComponent.inject(this);
    }

    @Override
    public void initData() {
        // Login is checked only for this first request; load-more goes through requestInternet,
        // which has no login check.
        if (mUserInfo.isLogin()) {
            requestInternet();
        }
    }

    @Override
    public void initViews() {
        mAdapter = new AllGroupAdapter(this, R.layout.rv_item_all_group_buying, mList);
        mAdapter.setLoadMoreView(new CustomLoadMoreView());
        rvAllGroup.setLayoutManager(new LinearLayoutManager(this));
        rvAllGroup.addItemDecoration(new RecycleViewDivider(this, LinearLayoutManager.VERTICAL, DpPxUtils.dip2px(this, 10), ContextCompat.getColor(this, R.color.gray_f6)));
        rvAllGroup.setAdapter(mAdapter);
        // Click handling is attached to the RecyclerView as an item touch listener, and the
        // reported position is used to index mList.
        rvAllGroup.addOnItemTouchListener(new OnItemClickListener() {
            @Override
            public void onSimpleItemClick(BaseQuickAdapter adapter, View view, int position) {
                jump2GoodDetail(mList.get(position).getGoods_id());
            }
        });
        // Scrolling near the end requests the next page using the current mPage.
        mAdapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                addMoreData();
            }
        }, rvAllGroup);
    }

    public void jump2GoodDetail(String good_id) {
        if (mUserInfo.isLogin()) {
            Map<String, String> map = new HashMap<>();
            map.put("goods_id", good_id);
            map.put("key", UserInfo.getToken());
            String url = StringUtil.getUrlWithHeader(UrlConfig.BASE_URL + "wap/tmpl/product_detail.html", map);
            BaseWebViewActivity.jumpto(this, url);
        } else {
            PublicIntentUtil.gotoLogin(this);
        }
    }

    private void addMoreData() {
        requestInternet();
    }

    private void requestInternet() {
        // Skips the request if injection has not set the presenter.
        if (null != mPresenter) {
            Map<String, String> map = new HashMap<>();
            // "curpage" is the page number and "page" is the page size of 10 rows; for example,
            // after one non-empty page curpage is "2".
            map.put("curpage", "" + mPage);
            map.put("page", "10");
            mPresenter.getData(map);
        }
    }

    @Override
    public void showGroupList(List<AllGroupBean.DataBean> list, boolean hasMore) {
        // Rows are added to mList, and load-more ends on a null or empty list regardless of
        // hasMore. refresh runs after both branches.
        if (null != list && list.size() > 0) {
            mList.addAll(list);
            mPage++;
            if (hasMore) {
                mAdapter.loadMoreComplete();
            } else {
                mAdapter.loadMoreEnd();
            }
        } else {
            mAdapter.loadMoreEnd();
        }
        mAdapter.refresh();
    }

    @Override
    public void showError(Throwable t) {
        super.showError(t);
        t.printStackTrace();
        // The load-more row shows a failure, and mPage is unchanged, so a retry asks for the same
        // page again.
        mAdapter.loadMoreFail();
    }

    @Override
    public void complete() {
        super.complete();
    }
}
