/*
 * Shows a paged list of nearby shops from the presenter in a MallSellListAdapter, and opens an
 * item's link in a web view when its chat button is tapped. initData asks for page 1 as a refresh.
 * The presenter answers through showShopList, which replaces or appends the rows, or through
 * showError. The adapter's load-more callback asks for the next page. The counter mPage is shared
 * between the request and the callback, and only the callback advances it.
 */
package com.selnerex.plum.activity.mall;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.selnerex.plum.R;
import com.selnerex.plum.adapter.mall.MallSellListAdapter;
import com.selnerex.plum.bean.NearByDataBean;
import com.selnerex.plum.common.base.BaseWebViewActivity;
import com.selnerex.plum.ioc.component.ActivityComponent;
import com.selnerex.plum.mvp.base.BaseActivity;
import com.selnerex.plum.mvp.base.BaseContract;
import com.selnerex.plum.mvp.contract.MallNearByShowContract;
import com.selnerex.plum.mvp.presenter.MallNearByShowPresenterImpl;

import java.util.HashMap;
import java.util.Map;

import javax.inject.Inject;

public class MallNearByShowActivity extends BaseActivity implements MallNearByShowContract.IMallNearByShowView, BaseQuickAdapter.RequestLoadMoreListener {

    @BindView(R.id.rcl)
    RecyclerView rcl;

    @Inject
    MallNearByShowPresenterImpl mPresenter;

    MallSellListAdapter mAdapter;

    /**
     * Holds the next page to fetch. It starts at 1, a refresh resets it to 1, and only a
     * successful showShopList advances it.
     */
    private int mPage = 1;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initTopbar(R.drawable.ease_mm_title_back, null, "附近逛", -1, null, R.color.white);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_mall_near_by_show;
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
    public void initData() {
        // showShopList and showError both use mAdapter, so the first response must arrive after
        // initViews has built it.
        requestInternet(true);
    }

    @Override
    public void initViews() {
        rcl.setLayoutManager(new LinearLayoutManager(this));
        mAdapter = new MallSellListAdapter(this, null);
        mAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // The cast assumes that every adapter row is a NearByDataBean.DatasBean.ListBean,
                // which is the only type showShopList puts into the list.
                NearByDataBean.DatasBean.ListBean bean = (NearByDataBean.DatasBean.ListBean) adapter.getData().get(position);
                switch (view.getId()) {
                    case R.id.tv_list_chat:
                        BaseWebViewActivity.jumpto(MallNearByShowActivity.this, bean.getLink_url());
                        break;
                }
            }
        });
        // Registers this activity for load-more, so scrolling to the end of the list calls
        // onLoadMoreRequested.
        mAdapter.setOnLoadMoreListener(this, rcl);
        rcl.setAdapter(mAdapter);
    }

    private void requestInternet(boolean isRefresh) {
        if (isRefresh) {
            // Example: after pages 1 and 2 have loaded, mPage is 3. A refresh sends curpage 1, and
            // its response replaces all rows.
            mPage = 1;
        }
        Map<String, String> map = new HashMap<>();
        map.put("curpage", String.valueOf(mPage));
        // The isRefresh flag passes through the presenter and comes back in showShopList, where it
        // decides between replacing and appending.
        mPresenter.getShopList(map, isRefresh);
    }

    @Override
    public void showShopList(NearByDataBean nearByDataBean, boolean isRefresh) {
        if (isRefresh) {
            mAdapter.setNewData(nearByDataBean.getDatas().getList());
        } else {
            mAdapter.addData(nearByDataBean.getDatas().getList());
        }
        // Advances after a refresh as well as an append. For example, a refresh that loads page 1
        // sets mPage to 2, so the next load-more asks for curpage 2.
        mPage++;
        // While hasmore is true, load-more stays enabled. When it is false, loadMoreEnd stops
        // further page requests.
        if (nearByDataBean.isHasmore()) {
            mAdapter.loadMoreComplete();
        } else {
            mAdapter.loadMoreEnd();
        }
    }

    @Override
    public void onLoadMoreRequested() {
        requestInternet(false);
    }

    @Override
    public void showError(Throwable t) {
        super.showError(t);
        // Marks the load-more as failed so the adapter can offer it again. mPage was not advanced,
        // so a retry fetches the same page.
        mAdapter.loadMoreFail();
    }
}
