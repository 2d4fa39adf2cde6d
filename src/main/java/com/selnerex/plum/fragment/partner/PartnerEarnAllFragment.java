/*
 * Lists partner earnings records of one type in a lazily loaded, paged, pull-to-refresh list and
 * opens a detail screen for a tapped record. The type comes from the arguments set by getInstance,
 * the presenter is injected through setupFragmentComponent, and initDatas builds the adapter
 * before configViews marks the fragment prepared. lazyLoad fetches once, when the fragment is both
 * prepared and visible. getData asks the presenter for page curPage, and the presenter reports
 * back through showList, showError and complete.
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
import com.selnerex.plum.adapter.partner.PartnerEarnAdapter;
import com.selnerex.plum.bean.PartnerEarn;
import com.selnerex.plum.ioc.bean.UserInfo;
import com.selnerex.plum.ioc.component.FragmentComponent;
import com.selnerex.plum.mvp.base.BaseContract;
import com.selnerex.plum.mvp.base.BaseLazyFragment;
import com.selnerex.plum.mvp.contract.PartnerEarnContract;
import com.selnerex.plum.mvp.presenter.PartnerEarnPresenterImpl;
import com.selnerex.plum.util.DpPxUtils;
import com.selnerex.plum.util.LogUtil;
import com.selnerex.plum.view.CustomLoadMoreView;
import com.selnerex.plum.view.RecycleViewDivider;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

public class PartnerEarnAllFragment extends BaseLazyFragment implements BaseQuickAdapter.RequestLoadMoreListener
        , SwipeRefreshLayout.OnRefreshListener
        , PartnerEarnContract.IPartnerEarnView{

    private static final String ARG_TYPE = "type";
    private static final String ARG_TITLE = "title";
    @BindView(R.id.swipe_layout)
    SwipeRefreshLayout mSwipeRefreshLayout;
    @BindView(R.id.rv_list)
    RecyclerView mRvList;
    private PartnerEarnAdapter mAdapter;
    /**
     * Set by configViews; until then lazyLoad does nothing.
     */
    private boolean isPrepared;
    private String type;
    /**
     * Cleared by the first successful lazyLoad, so later visibility changes don't fetch again;
     * refresh and load-more fetch on their own.
     */
    private boolean isFirstLoad = true;

    private List<PartnerEarn.Datas.PartnerList> dataList = new ArrayList<>();
    /**
     * Next page to request: starts at 1, is advanced by showList after each non-empty page and is
     * reset by onRefresh.
     */
    private int curPage = 1;

    /**
     * onCreate reads type from these arguments without a null check, so the fragment needs
     * arguments set as this factory does.
     */
    public static PartnerEarnAllFragment getInstance(String title, String type) {
        PartnerEarnAllFragment fra = new PartnerEarnAllFragment();
        Bundle bundle = new Bundle();
        bundle.putString(ARG_TITLE, title);
        bundle.putString(ARG_TYPE, type);
        fra.setArguments(bundle);
        return fra;
    }

    /**
     * Filled in by the fragment component in setupFragmentComponent.
     */
    @Inject
    PartnerEarnPresenterImpl mPresenter;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        type = getArguments().getString(ARG_TYPE);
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
        mSwipeRefreshLayout.setColorSchemeResources(R.color.srl_color_1, R.color.srl_color_2, R.color.black);
        // The adapter is built over dataList itself; showList and onRefresh change that list and
        // then notify.
        mAdapter = new PartnerEarnAdapter(dataList);
        mAdapter.setOnLoadMoreListener(this, mRvList);
        CustomLoadMoreView customLoadMoreView = new CustomLoadMoreView();
        customLoadMoreView.setFooterLayoutId(R.layout.footer_custom_partner_load_more);
        mAdapter.setLoadMoreView(customLoadMoreView);
        mRvList.setLayoutManager(new LinearLayoutManager(getActivity()));
        mRvList.addItemDecoration(new RecycleViewDivider(getActivity(), LinearLayoutManager.VERTICAL,
                DpPxUtils.dip2px(getActivity(), 10), ContextCompat.getColor(getActivity(), R.color.gray_f6)));
        mRvList.setAdapter(mAdapter);

        mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // position indexes dataList directly.
                goPartnerDetail(dataList.get(position).getPintuan_goods_id());
            }
        });
    }

    private void goPartnerDetail(String goodsId){
        Intent intent = new Intent(getContext(), PartnerEarnDetailActivity.class);
        intent.putExtra("pintuan_goods_id", goodsId);
        startActivity(intent);
    }

    @Override
    public void configViews() {
        // Views are ready here, so the fragment is marked prepared; lazyLoad still returns early
        // if the fragment is not yet visible.
        isPrepared = true;
        lazyLoad();
    }

    @Override
    protected void lazyLoad() {
        // All three must hold: views prepared, fragment visible, and no earlier first load.
        if (!isPrepared || !isVisible || !isFirstLoad) {
            return;
        }
        isFirstLoad = false;
        getData();
    }



    /**
     * 获取数据
     */
    private void getData(){
        LogUtil.e("******* type is "+type+" , page is "+ curPage);
        Map<String, String> map = new HashMap<>();
        // Requests carry the user's token, the earnings type and the page number; no page-size key
        // is sent.
        map.put("key", UserInfo.getToken());
        map.put("type", type);
        map.put("curpage", curPage+"");
        mPresenter.getData(map);
    }

    @Override
    public void onRefresh() {
        // Clearing here means page 1 is appended to an empty list when showList runs. The adapter
        // is notified of the cleared list right away.
        if (dataList.size() > 0) {
            dataList.clear();
            mAdapter.notifyDataSetChanged();
        }
        curPage = 1;
        getData();
    }

    @Override
    public void onLoadMoreRequested() {
        // curPage was already advanced by showList, so load-more requests the next page with no
        // increment here.
        getData();
    }


    @Override
    public void showList(List<PartnerEarn.Datas.PartnerList> list) {
        // Only a non-empty page is appended and advances curPage; after pages 1 and 2 load curPage
        // is 3, and an empty page 3 ends loading with curPage still 3.
        if(list.size()>0) {
            dataList.addAll(list);
            mAdapter.notifyDataSetChanged();
            mAdapter.loadMoreComplete();
            curPage ++;
        }else{
            mAdapter.loadMoreEnd();
        }
        // When nothing has been loaded at all, the empty view is shown.
        if(dataList.size() == 0) {
            mAdapter.setEmptyView(R.layout.empty_view);
        }
    }

    @Override
    public void getAddRemindResult(boolean isAdd) {

    }

    @Override
    public void getCancelRemindResult(boolean isCancel) {

    }

    @Override
    public void showError(Throwable t) {
        super.showError(t);
        t.printStackTrace();
        // The load-more failure footer is set only when rows exist; with an empty list only the
        // refresh spinner is stopped.
        if(dataList.size()>0) {
            mAdapter.loadMoreFail();
        }
        mSwipeRefreshLayout.setRefreshing(false);
    }

    @Override
    public void complete() {
        super.complete();
        // Stops the refresh spinner once the presenter finishes a request.
        mSwipeRefreshLayout.setRefreshing(false);
    }
}
