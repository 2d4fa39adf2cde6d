/*
 * Shows a paged list of bargain items and opens a product detail web page when a row is tapped.
 * mUserInfo is set before calling super.onCreate so that requestData and jump2GoodDetail can read
 * it. initViews wires the adapter, and initData sends the first page request through the injected
 * presenter. The presenter answers through showBargainList or showError. Each non-empty answer
 * appends rows and advances the page counter, and the adapter's load-more callback then asks for
 * the next page.
 */
package com.selnerex.plum.activity.home;

import android.animation.Animator;
import android.animation.ObjectAnimator;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.selnerex.plum.R;
import com.selnerex.plum.adapter.home.AllBargainAdapter;
import com.selnerex.plum.bean.AllBargainBean;
import com.selnerex.plum.common.UrlConfig;
import com.selnerex.plum.common.base.BaseWebViewActivity;
import com.selnerex.plum.ioc.bean.UserInfo;
import com.selnerex.plum.ioc.component.ActivityComponent;
import com.selnerex.plum.mvp.base.BaseActivity;
import com.selnerex.plum.mvp.base.BaseContract;
import com.selnerex.plum.mvp.contract.AllBargainEarnContract;
import com.selnerex.plum.mvp.presenter.AllBargainPresenterImpl;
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

public class AllBargainEarnActivity extends BaseActivity implements AllBargainEarnContract.IAllBargainView {
    @Inject
    AllBargainPresenterImpl mPresenter;
    @BindView(R.id.rv_all_bargain)
    RecyclerView rvBargain;
    AllBargainAdapter mAdapter;
    /**
     * List passed to the adapter at construction; the item click handler looks up goods ids by row
     * position in this list.
     */
    private List<AllBargainBean.DataBean> mList = new ArrayList<>();
    private UserInfo mUserInfo;
    /**
     * 1-based page number sent as "curpage". It only advances after a non-empty page arrives, so
     * an empty or failed response leaves the next request on the same page.
     */
    private int page = 1;

    @Override
    protected BaseContract.BasePresenter<? extends BaseContract.BaseView> getPresenter() {
        return mPresenter;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Set before super.onCreate so the login checks below never see a null mUserInfo.
        mUserInfo = UserInfo.instance(this);
        super.onCreate(savedInstanceState);
        initTopbar(R.drawable.ease_mm_title_back, null, "全部砍价", -1, null, R.color.white);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_all_bargain;
    }

    @Override
    protected void setupActivityComponent(ActivityComponent activityComponent) {
        activityComponent.inject(this);
    }

    @Override
    public void initViews() {
        mAdapter = new AllBargainAdapter(R.layout.rv_item_all_bargain, mList);
        // Each row scales from 90% to 100% in both width and height when the adapter first shows
        // it.
        mAdapter.openLoadAnimation(view -> {
            ObjectAnimator animator = ObjectAnimator.ofFloat(view, "scaleX", .9f, 1f);
            ObjectAnimator animator1 = ObjectAnimator.ofFloat(view, "scaleY", .9f, 1.0f);
            return new ObjectAnimator[]{animator, animator1};
        });
        rvBargain.setLayoutManager(new LinearLayoutManager(this));
        rvBargain.addItemDecoration(new RecycleViewDivider(this, LinearLayoutManager.VERTICAL, DpPxUtils.dip2px(this, 10), ContextCompat.getColor(this, R.color.gray_f6)));
        rvBargain.setAdapter(mAdapter);
        mAdapter.setLoadMoreView(new CustomLoadMoreView());
        mAdapter.setOnItemClickListener((adapter, view, position) -> {
            jump2GoodDetail(mList.get(position).getGoods_id());
        });
        // Called when scrolling nears the end of rvBargain; it reuses requestData, which reads the
        // current page value.
        mAdapter.setOnLoadMoreListener(() -> {
            requestData();
        }, rvBargain);
    }

    @Override
    public void initData() {
        requestData();
    }

    private void requestData() {
        // When the user is not logged in, no request is sent at all.
        if (mUserInfo.isLogin()) {
            Map<String, String> map = new HashMap<>();
            // "curpage" is the page number and "page" is the page size of 10 rows; for example,
            // after two non-empty pages curpage is "3".
            map.put("curpage", "" + page);
            map.put("page", "10");
            mPresenter.getData(map);
        }
    }

    public void jump2GoodDetail(String good_id) {
        // The detail page gets the goods id and the session token as "key". A logged-out user is
        // sent to the login screen instead.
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


    @Override
    public void showBargainList(List<AllBargainBean.DataBean> list, boolean hasMore, int totalPage) {
        // A non-empty list is appended and advances the page, and hasMore decides whether
        // load-more stays open. A null or empty list ends load-more even if hasMore was true.
        if (null != list && list.size() > 0) {
            mAdapter.addData(list);
            page++;
            if (hasMore) {
                mAdapter.loadMoreComplete();
            } else {
                mAdapter.loadMoreEnd();
            }
        } else {
            mAdapter.loadMoreEnd();
        }
    }

    @Override
    public void showError(Throwable t) {
        super.showError(t);
        t.printStackTrace();
        // Marks the load-more row as failed; page is unchanged, so a retry asks for the same page
        // again.
        mAdapter.loadMoreFail();
    }

    @Override
    public void complete() {
        super.complete();
    }
}
