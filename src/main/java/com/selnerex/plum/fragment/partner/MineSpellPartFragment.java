/*
 * Shows the signed-in member's group-buy records of one type in a paged, pull-to-refresh list,
 * with an empty-state layout when nothing comes back. onCreateView binds the views, then initView
 * sets up the list and requests page 1, and initData attaches the load-more and click handlers to
 * the adapter. getSpellData replaces spellList with page 1 and resets curPage, while getMoreData
 * appends later pages through the adapter. Both read and update total_page from each successful
 * reply. Refresh gestures and every onResume reload page 1.
 */
package com.selnerex.plum.fragment.partner;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.selnerex.plum.R;
import com.selnerex.plum.activity.partner.GroupBookingDetailActivity;
import com.selnerex.plum.adapter.partner.MineSpellPartListAdapter;
import com.selnerex.plum.bean.MineSpellListBean;
import com.selnerex.plum.common.base.BaseWebViewActivity;
import com.selnerex.plum.fragment.BaseFragment;
import com.selnerex.plum.ioc.bean.UserInfo;
import com.selnerex.plum.util.LogUtil;
import com.selnerex.plum.util.RxUtil;
import com.selnerex.plum.util.ToastUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import rx.Subscriber;

public class MineSpellPartFragment extends BaseFragment implements SwipeRefreshLayout.OnRefreshListener {

    @BindView(R.id.rcl_minespell)
    RecyclerView rclMinespell;
    @BindView(R.id.swip_minespell)
    SwipeRefreshLayout swipeSpell;
    @BindView(R.id.ll_noting)
    LinearLayout llNothing;

    /**
     * Page number last requested, counting from 1; getSpellData resets it to 1 and the load-more
     * listener raises it before asking for more.
     */
    private int curPage = 1;
    /**
     * Page count from the latest successful reply, 0 until one arrives, so a load-more request
     * before page 1 returns ends the list at once (curPage 2 > 0).
     */
    private int total_page = 0;
    /**
     * Group-buy type read from the "type" argument and sent as pintuan_type; it stays null when no
     * arguments were set.
     */
    private String type;
    private MineSpellPartListAdapter mSpellListAdapter;
    /**
     * Backing list the adapter is built over; getSpellData clears and refills it in place and then
     * notifies the adapter.
     */
    private List<MineSpellListBean.DatasBean.PintuanInfoBean> spellList = new ArrayList<>();

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View root = inflater.inflate(R.layout.fragment_mine_spell_part, container, false);
        // Binding has to happen before initView, which uses the bound RecyclerView and
        // SwipeRefreshLayout.
        ButterKnife.bind(this, root);
        // initView creates the adapter, so it must run before initData attaches listeners to it.
        initView();
        initData();
        return root;
    }

    private void initData() {
        mSpellListAdapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                // The page is raised before the check, so with total_page 3 and curPage 3 the next
                // request makes curPage 4 and ends loading instead of fetching.
                curPage += 1;
                if (curPage <= total_page) {
                    getMoreData();
                } else {
                    mSpellListAdapter.loadMoreEnd();
                }
            }
        }, rclMinespell);

        mSpellListAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                switch (view.getId()) {
                    case R.id.tv_spell_chakan://查看
                        // Opens the record's order_detail URL in the shared web-view activity.
                        String orderUrl = mSpellListAdapter.getData().get(position).getOrder_detail();
                        BaseWebViewActivity.jumpto(getContext(), orderUrl);
                        break;
                    case R.id.tv_spell_detail://详情
                        Intent intent = new Intent(getContext(), GroupBookingDetailActivity.class);
                        // The detail screen receives the record's log id under the pintuan_id key.
                        intent.putExtra("pintuan_id", mSpellListAdapter.getData().get(position).getLog_id());
                        startActivity(intent);
                        break;
                }
            }
        });

        mSpellListAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // A tap on the row itself opens the same detail screen as the details button.
                Intent intent = new Intent(getContext(), GroupBookingDetailActivity.class);
                intent.putExtra("pintuan_id", mSpellListAdapter.getData().get(position).getLog_id());
                startActivity(intent);
            }
        });

    }

    private void initView() {
        rclMinespell.setLayoutManager(new LinearLayoutManager(getContext()));
        // Without arguments type stays null and the request map carries a null pintuan_type.
        if (getArguments() != null) {
            type = getArguments().getString("type");
        }
        mSpellListAdapter = new MineSpellPartListAdapter(spellList);
        rclMinespell.setAdapter(mSpellListAdapter);
        swipeSpell.setOnRefreshListener(this);
        swipeSpell.setColorSchemeColors(Color.rgb(47, 233, 198));
        // Requests page 1 immediately; onResume requests it again once the fragment comes to the
        // front.
        getSpellData();
    }

    //加载更多
    private void getMoreData() {
        Map<String, String> map = new HashMap<>();
        map.put("buyer_id", UserInfo.instance(getContext()).getMember_id());
        map.put("pintuan_type", type);
        // The page key always carries "10" while curpage carries the page number; getSpellData
        // sends the same keys.
        map.put("page", "10");
        map.put("curpage", curPage + "");
        LogUtil.i("我的伙拼参数", map.toString());
        apiService.getSpellList(map)
                .compose(RxUtil.rxSchedulerHelper())
                .subscribe(new Subscriber<MineSpellListBean>() {
                    @Override
                    public void onCompleted() {
                        swipeSpell.setRefreshing(false);
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Undoes the increment made by the load-more listener, so a retry asks for
                        // the same page again.
                        curPage -= 1;
                        mSpellListAdapter.loadMoreFail();
                        swipeSpell.setRefreshing(false);
                    }

                    @Override
                    public void onNext(MineSpellListBean mineSpellListBean) {
                        int code = mineSpellListBean.getCode();//返回码
                        if (code == 200) {
                            // total_page is refreshed from each reply; if it has dropped below the
                            // requested page, the list is ended instead of appended.
                            total_page = mineSpellListBean.getDatas().getTotal_page();
                            if (curPage > total_page) {
                                mSpellListAdapter.loadMoreEnd();
                            } else {
                                mSpellListAdapter.addData(mineSpellListBean.getDatas().getPintuan_info());
                                mSpellListAdapter.loadMoreComplete();
                            }
                        }
                        // A 400 reply shows the server's error text; any code other than 200 and
                        // 400 changes nothing here.
                        if (code == 400) {
                            ToastUtils.makeShortText(getContext(), mineSpellListBean.getError());
                        }
                    }
                });
    }


    //伙拼列表
    private void getSpellData() {
        // Resetting paging here makes later load-more requests continue from page 2.
        curPage = 1;
        Map<String, String> map = new HashMap<>();
        map.put("buyer_id", UserInfo.instance(getContext()).getMember_id());
        map.put("pintuan_type", type);
        map.put("page", "10");
        map.put("curpage", curPage + "");
        LogUtil.i("我的伙拼参数", map.toString());
        apiService.getSpellList(map)
                .compose(RxUtil.rxSchedulerHelper())
                .subscribe(new Subscriber<MineSpellListBean>() {
                    @Override
                    public void onCompleted() {
                        swipeSpell.setRefreshing(false);
                    }

                    @Override
                    public void onError(Throwable e) {
                        // On failure the list is hidden and the empty-state layout shown, even if
                        // rows were on screen before.
                        mSpellListAdapter.loadMoreFail();
                        swipeSpell.setRefreshing(false);
                        llNothing.setVisibility(View.VISIBLE);
                        rclMinespell.setVisibility(View.GONE);
                    }

                    @Override
                    public void onNext(MineSpellListBean mineSpellListBean) {
                        int code = mineSpellListBean.getCode();//返回码
                        if (code == 200) {
                            total_page = mineSpellListBean.getDatas().getTotal_page();
                            // Replaces rather than appends, since this path serves first load,
                            // pull-to-refresh and resume alike.
                            spellList.clear();
                            spellList.addAll(mineSpellListBean.getDatas().getPintuan_info());
                            // An empty page 1 swaps the list for the empty-state layout; any rows
                            // bring the list back.
                            if (spellList.size() == 0) {
                                rclMinespell.setVisibility(View.GONE);
                                llNothing.setVisibility(View.VISIBLE);
                            } else {
                                rclMinespell.setVisibility(View.VISIBLE);
                                llNothing.setVisibility(View.GONE);
                            }
                            // The list was changed directly, so the adapter has to be told to
                            // redraw every row.
                            mSpellListAdapter.notifyDataSetChanged();
                            mSpellListAdapter.loadMoreComplete();
                        }
                        if (code == 400) {
                            ToastUtils.makeShortText(getContext(), mineSpellListBean.getError());
                        }
                    }
                });
    }


    @Override
    public String getFragmentName() {
        return "MineSpellPartFragment";
    }

    @Override
    public void onRefresh() {
        getSpellData();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Reloads page 1 on each resume, which also drops any pages added by scrolling.
        getSpellData();
    }
}
