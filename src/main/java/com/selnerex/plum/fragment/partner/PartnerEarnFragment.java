/*
 * Shows one paged list of partner goods for a type taken from the fragment arguments, with
 * pull-to-refresh, load-more and a reminder toggle on each row. initDatas wires the adapter over
 * dataList and sets the listeners. configViews marks the views ready so that lazyLoad fetches the
 * first page at most once. getData sends the token, type and curPage to the presenter, which
 * answers through showList, the remind result callbacks, showError or complete. Both click
 * handlers index dataList by adapter position, so rows must only be changed through dataList
 * followed by a notify.
 */
package com.selnerex.plum.fragment.partner;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.content.ContextCompat;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.selnerex.plum.R;
import com.selnerex.plum.activity.partner.PartnerEarnDetailActivity;
import com.selnerex.plum.adapter.partner.PartnerEarnNewGoodsAdapter;
import com.selnerex.plum.bean.PartnerEarn;
import com.selnerex.plum.ioc.bean.UserInfo;
import com.selnerex.plum.ioc.component.FragmentComponent;
import com.selnerex.plum.mvp.base.BaseContract;
import com.selnerex.plum.mvp.base.BaseLazyFragment;
import com.selnerex.plum.mvp.contract.PartnerEarnContract;
import com.selnerex.plum.mvp.presenter.PartnerEarnPresenterImpl;
import com.selnerex.plum.util.DpPxUtils;
import com.selnerex.plum.util.LogUtil;
import com.selnerex.plum.util.ToastUtils;
import com.selnerex.plum.view.CustomLoadMoreView;
import com.selnerex.plum.view.RecycleViewDivider;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

public class PartnerEarnFragment extends BaseLazyFragment implements PartnerEarnContract.IPartnerEarnView,
        BaseQuickAdapter.RequestLoadMoreListener, SwipeRefreshLayout.OnRefreshListener {
    private static final String ARG_TITLE = "title";
    private static final String ARG_TYPE = "type";

    @BindView(R.id.swipe_layout)
    SwipeRefreshLayout mSwipeRefreshLayout;

    @BindView(R.id.rv_list)
    RecyclerView mRvList;

    private PartnerEarnNewGoodsAdapter mAdapter;

    @Inject
    PartnerEarnPresenterImpl mPresenter;


    /**
     * Sent as the "type" request parameter; set once in onCreate from the arguments.
     */
    private String type;
    private boolean isPrepared;
    /**
     * Cleared by the first lazyLoad fetch so later lazyLoad calls don't fetch again; refresh and
     * load-more call getData directly and ignore it.
     */
    private boolean isFirstLoad = true;

    /**
     * Next page to request, 1-based: refresh resets it to 1, and showList increments it only when
     * a page returns at least one row, so an empty page leaves it unchanged.
     */
    private int curPage = 1;


    private List<PartnerEarn.Datas.PartnerList> dataList = new ArrayList<>();

    /**
     * Only the type argument is read back in this class, in onCreate; the title is stored but not
     * used here.
     */
    public static PartnerEarnFragment getInstance(String title, String type) {
        PartnerEarnFragment fra = new PartnerEarnFragment();
        Bundle bundle = new Bundle();
        bundle.putString(ARG_TITLE, title);
        bundle.putString(ARG_TYPE, type);
        fra.setArguments(bundle);
        return fra;
    }


    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Assumes arguments were set, as getInstance does; the literal "type" matches ARG_TYPE.
        type = getArguments().getString("type");
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return super.onCreateView(inflater, container, savedInstanceState);
    }

    @Override
    public int getLayoutResId() {
        return R.layout.fragment_partner_earn;
    }

    @Override
    protected void setupFragmentComponent(FragmentComponent fragmentComponent) {
        fragmentComponent.inject(this);
    }

    @Override
    public BaseContract.BasePresenter<? extends BaseContract.BaseView> getPresenter() {
        return mPresenter;
    }

    @Override
    public void attachView() {

    }

    @Override
    public void initDatas() {
        mSwipeRefreshLayout.setOnRefreshListener(this);
        mSwipeRefreshLayout.setColorSchemeResources(R.color.srl_color_1,
                R.color.srl_color_2,
                R.color.black);
        mAdapter = new PartnerEarnNewGoodsAdapter(dataList);
        mAdapter.setOnLoadMoreListener(this, mRvList);
        mAdapter.setLoadMoreView(new CustomLoadMoreView());
        mRvList.setLayoutManager(new LinearLayoutManager(getActivity()));
        mRvList.addItemDecoration(new RecycleViewDivider(
                getActivity(), 1, DpPxUtils.dip2px(getActivity(), 10f), ContextCompat.getColor(getActivity(), R.color.gray_f6)));
        mRvList.setAdapter(mAdapter);

        // Tapping a row opens the detail screen for that row's goods id and flags it as a
        // pre-goods item.
        mAdapter.setOnItemClickListener((adapter, view, position) -> {
            String goodsId = dataList.get(position).getPintuan_goods_id();
            goPartnerDetail(goodsId);
        });

        mAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            switch (view.getId()) {
                case R.id.tv_remind:
                    // "0": no reminder set yet, "1": reminder already set
                    String status = dataList.get(position).getPintuan_push();
                    String id = dataList.get(position).getPintuan_goods_id();
                    // A status other than "0" or "1" sends no request.
                    switch (status) {
                        case "0":
                            addRemind(id);
                            break;
                        case "1":
                            cancelRemind(id);
                            break;
                    }
                    break;
            }
        });

    }

    /**
     * addRemind and cancelRemind send the same token and goods id map; the presenter replies
     * through getAddRemindResult or getCancelRemindResult.
     */
    private void addRemind(String id) {
        Map<String, String> map = new HashMap<>();
        map.put("key", UserInfo.getToken());
        map.put("pintuan_goods_id", id);
        mPresenter.addRemind(map);
    }

    private void cancelRemind(String id) {
        Map<String, String> map = new HashMap<>();
        map.put("key", UserInfo.getToken());
        map.put("pintuan_goods_id", id);
        mPresenter.cancelRemind(map);
    }

    private void goPartnerDetail(String goodsId) {
        Intent intent = new Intent(getContext(), PartnerEarnDetailActivity.class);
        intent.putExtra("pintuan_goods_id", goodsId);
        intent.putExtra("is_pre_goods", true);
        startActivity(intent);
    }

    @Override
    public void configViews() {
        // Sets the ready flag and then tries the load at once, in case the fragment is already
        // visible.
        isPrepared = true;
        lazyLoad();
    }

    @Override
    protected void lazyLoad() {
        // All three flags must hold. If configViews runs while the fragment is hidden, nothing
        // loads until a later lazyLoad call finds isVisible true.
        if (isPrepared && isVisible && isFirstLoad) {
            isFirstLoad = false;
            getData();
        }
    }

    private void getData() {
        LogUtil.e("******* type is " + type + " , page is " + curPage);
        Map<String, String> map = new HashMap<>();
        map.put("key", UserInfo.getToken());
        map.put("type", type);
        // The page goes as a decimal string, so curPage 3 is sent as "3".
        map.put("curpage", curPage + "");
        mPresenter.getData(map);
    }

    @Override
    public void showList(List<PartnerEarn.Datas.PartnerList> list) {
        // With a non-empty page, page 1 returning 10 rows appends them and leaves curPage at 2 for
        // the next load-more. An empty page marks load-more as ended instead.
        if (list.size() > 0) {
            curPage++;
            dataList.addAll(list);
            mAdapter.notifyDataSetChanged();
            mAdapter.loadMoreComplete();
        } else {
            mAdapter.loadMoreEnd();
        }
        mAdapter.refresh();

        // The empty view is set only when no rows are loaded at all, such as an empty first page.
        if (dataList.size() == 0) {
            mAdapter.setEmptyView(R.layout.empty_view);
        }

    }

    @Override
    public void getAddRemindResult(boolean isAdd) {
        // On success the whole list reloads from page 1 so the toggled status comes from the
        // server; on failure a long toast asks the user to retry and the list stays as it is.
        if (isAdd) {
            refresh();
        } else {
            ToastUtils.makeLongText(getApplicationContext(), "设置失败，请重试");
        }
    }

    @Override
    public void getCancelRemindResult(boolean isCancel) {
        if (isCancel) {
            refresh();
        } else {
            ToastUtils.makeLongText(getApplicationContext(), "设置失败，请重试");
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void onRefresh() {
        refresh();
    }

    private void refresh() {
        // Rows are cleared and the adapter notified before the page-1 request, so the adapter
        // doesn't keep positions for rows that are gone.
        if (dataList != null && dataList.size() > 0) {
            dataList.clear();
            mAdapter.notifyDataSetChanged();
        }
        curPage = 1;
        getData();
    }

    @Override
    public void onLoadMoreRequested() {
        // Requests curPage as left by the last showList, so a page that failed is asked for again.
        getData();
    }


    @Override
    public void showError(Throwable t) {
        super.showError(t);
        t.printStackTrace();
        // loadMoreFail is called only when rows already exist, meaning a later page failed; a
        // failed first load just stops the spinner and dismisses the loading dialog.
        if (dataList.size() > 0) {
            mAdapter.loadMoreFail();
        }
        mSwipeRefreshLayout.setRefreshing(false);
        dismissLoadingDialog();
    }

    @Override
    public void complete() {
        super.complete();
        // Stops the pull-to-refresh spinner once the request finishes.
        mSwipeRefreshLayout.setRefreshing(false);
    }

}
