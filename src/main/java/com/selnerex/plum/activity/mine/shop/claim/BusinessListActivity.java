/*
 * Hosts the nearby-business list and a horizontal channel bar. initViews adds the list fragment
 * with sort "1", and initData loads the channel list from the server. The fragment and this
 * activity talk both ways: the fragment hands over its handler through setHandler and calls
 * process with a name for the title, while a channel pick becomes a message to that handler. Picks
 * made before the fragment has handed over its handler only move the highlight.
 */
package com.selnerex.plum.activity.mine.shop.claim;

import android.os.Bundle;
import android.os.Message;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.selnerex.plum.R;
import com.selnerex.plum.adapter.mine.BusTitleAdapter;
import com.selnerex.plum.bean.shop.BusinessMenuData;
import com.selnerex.plum.fragment.mine.shop.BusinessListFragment;
import com.selnerex.plum.ioc.bean.UserInfo;
import com.selnerex.plum.mvp.base.BaseActivity;
import com.selnerex.plum.util.LogUtil;
import com.selnerex.plum.util.RxUtil;
import com.selnerex.plum.util.ToastUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import rx.Subscriber;

/**
 * 商家列表: a row of channels over the nearby-business list (BusinessListFragment). The fragment
 * locates the device and reports the district, shown as the title; picking a channel sends its
 * name to the fragment's handler, which reloads the list for it.
 */
public class BusinessListActivity extends BaseActivity implements BusinessListFragment.FragmentInteraction {

    /** Sort order the list is asked for. */
    protected static final String SORT_DEFAULT = "1";

    @BindView(R.id.tv_title_center)
    TextView tvTitleCenter;
    @BindView(R.id.rcl_bus_title)
    RecyclerView rclBusTitle;

    /**
     * Null until setHandler runs.
     */
    private BusinessListFragment.BusinessHandler handler;
    private BusTitleAdapter titleAdapter;
    /**
     * Channel list given to the adapter; initData refills it in place, and selectChannel indexes
     * it by position.
     */
    private List<BusinessMenuData.DataBean> channels = new ArrayList<>();

    @Override
    public int getLayoutId() {
        return R.layout.activity_business_list;
    }

    /** Called by the fragment when it attaches; channel changes are posted to this handler. */
    public void setHandler(BusinessListFragment.BusinessHandler handler) {
        this.handler = handler;
    }

    /** Channel to select once the channels have loaded; empty selects the first one. */
    protected String getStartChannel() {
        return "";
    }

    @Override
    public void initViews() {
        tvTitleCenter.setText("商家列表");
        LinearLayoutManager manager = new LinearLayoutManager(mContext);
        manager.setOrientation(LinearLayoutManager.HORIZONTAL);
        rclBusTitle.setLayoutManager(manager);
        titleAdapter = new BusTitleAdapter(channels);
        rclBusTitle.setAdapter(titleAdapter);
        // A tap on any channel goes through the same selectChannel path as the start channel.
        rclBusTitle.addOnItemTouchListener(new OnItemClickListener() {
            @Override
            public void onSimpleItemClick(BaseQuickAdapter adapter, View view, int position) {
                selectChannel(position);
            }
        });

        BusinessListFragment fragment = new BusinessListFragment();
        Bundle bundle = new Bundle();
        // Arguments are set before the transaction commits, so the fragment can read them when it
        // is created.
        bundle.putString("type", SORT_DEFAULT);
        fragment.setArguments(bundle);
        getSupportFragmentManager().beginTransaction().add(R.id.fl_business, fragment).commit();
    }

    @Override
    public void initData() {
        Map<String, String> map = new HashMap<>();
        UserInfo.instance(mContext);
        map.put("key", UserInfo.getToken());
        apiServiceInJava.getBusMenuData(map)
                .compose(RxUtil.<BusinessMenuData>rxSchedulerHelper())
                .subscribe(new Subscriber<BusinessMenuData>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        LogUtil.i("获取错误", e.toString());
                    }

                    @Override
                    public void onNext(BusinessMenuData menuData) {
                        // This service signals success with code 0, unlike the 200 used by the
                        // shop manager screen.
                        if (menuData.getCode() == 0 && menuData.getData() != null) {
                            channels.clear();
                            channels.addAll(menuData.getData());
                            titleAdapter.notifyDataSetChanged();
                            String start = getStartChannel();
                            // Only an exact gcName match is selected, and only the first one.
                            // Example: with channels [A, B, C] and start "B", the loop stops at i
                            // = 1 and selects it; a start that matches no name selects nothing, so
                            // no message reaches the fragment from here.
                            for (int i = 0; i < channels.size(); i++) {
                                if (start != null && start.equals(channels.get(i).getGcName())) {
                                    selectChannel(i);
                                    break;
                                }
                            }
                        } else {
                            ToastUtils.makeShortText(mContext, menuData.getMsg());
                        }
                    }
                });
    }

    private void selectChannel(int position) {
        // Highlight and scroll happen even when handler is null; only the reload message needs the
        // fragment.
        titleAdapter.setCheck(position);
        rclBusTitle.scrollToPosition(position);
        if (handler != null) {
            // Message.obtain reuses a pooled message rather than allocating a new one.
            Message msg = Message.obtain();
            // The message carries what = 2 and the channel name under "channelName"; the
            // fragment's handler decides what to do with both.
            msg.what = 2;
            Bundle data = new Bundle();
            data.putString("channelName", channels.get(position).getGcName());
            msg.setData(data);
            handler.sendMessage(msg);
        }
    }

    @Override
    public void process(String cityName) {
        // The title starts as 商家列表 and is replaced by whatever name the fragment reports.
        tvTitleCenter.setText(cityName);
    }

    @OnClick(R.id.btn_setting_back)
    public void onClick(View view) {
        finish();
    }
}
