/*
 * Shows the user's red packets of one state in a paged, pull-to-refresh list, and opens a web page
 * when a row or its use button is tapped. onCreateView binds the views with ButterKnife, then
 * calls initView. initView builds the adapter, sends the first request through addData, and
 * attaches the click, refresh and load-more listeners. Every load goes through addData, which
 * reads the shared mPage counter and the type argument. In its callback, addData appends to
 * RedPackges and advances mPage. Requests use the apiService field inherited from BaseFragment.
 */
package com.selnerex.plum.fragment.mine;

import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.selnerex.plum.R;
import com.selnerex.plum.adapter.mine.MineHongBaoAdapter;
import com.selnerex.plum.bean.MineRedPackgeBean;
import com.selnerex.plum.common.base.BaseWebViewActivity;
import com.selnerex.plum.fragment.BaseFragment;
import com.selnerex.plum.ioc.bean.UserInfo;
import com.selnerex.plum.util.LogUtil;
import com.selnerex.plum.util.ToastUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class HongBaoFragment extends BaseFragment {
    /**
     * Rows handed to MineHongBaoAdapter when it is built; emptied on refresh and extended by each
     * non-empty successful page.
     */
    public List<MineRedPackgeBean.DatasBean.RedpacketListBean> RedPackges;
    private UserInfo userInfo;
    /**
     * Next 1-based page to request; incremented only by a response with code 200.
     */
    private int mPage = 1;
    public MineHongBaoAdapter adapter;
    /**
     * State key from the "type" argument, matched against "1" to "4"; it must be non-null because
     * addData calls equals on it.
     */
    private String type;
    private String curType;
    private static final String TAG = "HongBaoFragment";
    @BindView(R.id.rlv_hongbao)
    RecyclerView rlvHongbao;
    @BindView(R.id.swip_redpackge)
    SwipeRefreshLayout swipRedpackge;
    @BindView(R.id.rl_noredpack)
    RelativeLayout rlNoredpack;


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_hong_bao, container, false);
        // Binding has to happen before initView, which uses rlvHongbao and swipRedpackge; in the
        // other order those fields would still be null.
        ButterKnife.bind(this,view);
        initView();

        return view;
    }

    @Override
    public String getFragmentName() {
        return TAG;
    }

    private void initView() {
        //获取userinfo
        userInfo = UserInfo.instance(getContext());
        RedPackges = new ArrayList<>();
        //获取类型参数
        if (getArguments() != null) {
            type = getArguments().getString("type");
            curType = type;
        }
        mPage = 1;// 每次初始化当前页置1；
        // The adapter is built over RedPackges with the item_mine_hongbao_v2 row layout.
        adapter = new MineHongBaoAdapter(R.layout.item_mine_hongbao_v2, RedPackges,getActivity());
        rlvHongbao.setLayoutManager(new LinearLayoutManager(getActivity()));//设置layoutmanager
        // The first request is sent before setAdapter; its result is delivered later on the main
        // thread, after initView has finished.
        addData();// 数据填充
        rlvHongbao.setAdapter(adapter);
        adapter.openLoadAnimation(1);
        //item点击事件
        rlvHongbao.addOnItemTouchListener(new OnItemClickListener() {
            @Override
            public void onSimpleItemClick(BaseQuickAdapter baseQuickAdapter, View view, int i) {
                // The tapped position indexes RedPackges directly to pick the row's link.
                String detailUrl = RedPackges.get(i).getLink();
                BaseWebViewActivity.jumpto(getContext(),detailUrl);
            }
        });
        //子控件点击事件
        rlvHongbao.addOnItemTouchListener(new OnItemChildClickListener() {
            @Override
            public void onSimpleItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                switch (view.getId()) {
                    // Only the use button is handled; other child views fall through the switch
                    // and do nothing.
                    case R.id.tv_redpk_use:  //点击跳转
                        String useUrl = RedPackges.get(position).getUse_url();
                        BaseWebViewActivity.jumpto(getContext(),useUrl);
                        break;
                }
            }

        });

        //刷新
        swipRedpackge.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // Setting mPage back to 1 makes addData fetch the first page again instead of the
                // next one.
                mPage = 1;
                // The data is cleared before the reload, and the adapter is told at once.
                RedPackges.clear();
                adapter.notifyDataSetChanged();
                addData();
            }
        });
        //加载更多
        adapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {

            @Override
            public void onLoadMoreRequested() {
                // Load-more requests the page held in mPage, as already advanced by the last 200
                // response; for example, curpage=2 after the first page.
                addData();
            }
        }, rlvHongbao);
    }

    private void addData() {

        // When type differs from curType, paging restarts at 1 with an empty list, so rows of two
        // states are not mixed.
        if (!TextUtils.equals(type, curType)) {
            mPage = 1;
            RedPackges.clear();
        }

        // 请求数据
        Map<String, String> map = new HashMap<>();
        // Parameters: the token as key, the 1-based curpage, and a page size of 10.
        map.put("key", userInfo.getToken());
        map.put("curpage", mPage + "");
        map.put("page", "10");

        // The map is logged before rp_state is added, so the log shows only key, curpage and page.
        LogUtil.e("map is " + map.toString());
        // Type "1" sends an empty rp_state, "2" sends unused, "3" sends used and "4" sends expire;
        // any other type omits rp_state.
        if (type.equals("1")) {
            map.put("rp_state", "");

        }
        if (type.equals("2")) {
            map.put("rp_state", "unused");
        }
        if (type.equals("3")) {
            map.put("rp_state", "used");
        }
        if (type.equals("4")) {
            map.put("rp_state", "expire");
        }
        // The request runs on the IO scheduler, and its callbacks are delivered on the main
        // thread, where the list and views are updated.
        apiService.getRedPackges(map).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<MineRedPackgeBean>() {
                    @Override
                    public void onCompleted() {
                        // The refresh indicator is turned off on completion and in onError.
                        swipRedpackge.setRefreshing(false);
                    }

                    @Override
                    public void onError(Throwable e) {
                        LogUtil.i(TAG, "获取失败" + e.toString());
                        ToastUtils.makeShortText(getActivity(), "获取失败,请稍后重试");
                        swipRedpackge.setRefreshing(false);
                        // A failure leaves mPage unchanged, so the next load-more retries the same
                        // page; loadMoreFail puts the footer into its failed state.
                        adapter.loadMoreFail();
                    }

                    @Override
                    public void onNext(MineRedPackgeBean mineRedPackgeBean) {
                        int code = mineRedPackgeBean.getCode();
                        boolean hasMore = mineRedPackgeBean.isHasmore();
                        List<MineRedPackgeBean.DatasBean.RedpacketListBean> list = mineRedPackgeBean.getDatas().getRedpacket_list();
                        if (code == 200) {
                            // mPage advances on any 200 response, including an empty page.
                            mPage++;
                            if (list.size() > 0) {
                                RedPackges.addAll(list);
                                adapter.notifyDataSetChanged();
                                if (RedPackges.size() == 0) {
                                    rlvHongbao.setVisibility(View.GONE);
                                    rlNoredpack.setVisibility(View.VISIBLE);
                                } else {
                                    rlvHongbao.setVisibility(View.VISIBLE);
                                    rlNoredpack.setVisibility(View.GONE);
                                }

                                // The server's hasMore flag picks between keeping load-more open
                                // and marking the list as ended.
                                if (hasMore) {
                                    adapter.loadMoreComplete();
                                } else {
                                    adapter.loadMoreEnd();
                                }
                            } else {

                                // An empty 200 page ends paging regardless of hasMore.
                                adapter.loadMoreEnd();

                            }
                        } else if (code == 400) {
                            // On 400 the server's error text is shown; any other code leaves the
                            // list and paging untouched.
                            ToastUtils.makeShortText(getActivity(), mineRedPackgeBean.getError());

                            adapter.loadMoreFail();
                        }

                    }
                });
    }
}
