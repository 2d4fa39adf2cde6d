/*
 * Lists carriers fetched from the logistics_company endpoint and returns the one tapped to the
 * caller. initViews creates an empty LogisticsAdapter and a click listener; the request in
 * initData then fills the adapter with setNewData. A tap puts the carrier's id and name under
 * "logistics_id" and "logistics_name", sets RESULT_OK and finishes.
 */
package com.selnerex.plum.activity.mine.order;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.selnerex.plum.R;
import com.selnerex.plum.adapter.mine.LogisticsAdapter;
import com.selnerex.plum.bean.LogisticsBean;
import com.selnerex.plum.common.UrlConfig;
import com.selnerex.plum.mvp.base.BaseActivity;
import com.selnerex.plum.util.RxUtil;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import rx.Observer;

public class LogisticsListActivity extends BaseActivity {

    @BindView(R.id.rcl_logistics_list)
    RecyclerView mRecyclerView;
    private LogisticsAdapter mAdapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_logistics_list;
    }

    @Override
    public void initData() {
        // The request carries an empty parameter map; the response's datas list replaces the
        // adapter contents, which relies on mAdapter having been created in initViews.
        String url = UrlConfig.BASE_URL + "mobile/index.php?g=api&m=order&a=logistics_company";
        Map<String, String> map = new HashMap<>();
        apiService.getLogisticsBean(url, map)
                .compose(RxUtil.rxSchedulerHelper())
                .subscribe(new Observer<LogisticsBean>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {

                    }

                    @Override
                    public void onNext(LogisticsBean logisticsBean) {
                        List<LogisticsBean.DatasBean> datas = logisticsBean.getDatas();
                        mAdapter.setNewData(datas);
                    }
                });
    }

    @Override
    public void initViews() {
        mRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        mRecyclerView.addOnItemTouchListener(new OnItemClickListener() {
            @Override
            public void onSimpleItemClick(BaseQuickAdapter adapter, View view, int position) {
                // The position indexes the adapter's data list directly, and the extra keys match
                // LOGISTICS_ID and LOGISTICS_NAME in LogisticsAndOffLineDistributionActivity.
                LogisticsBean.DatasBean bean = (LogisticsBean.DatasBean) adapter.getData().get(position);
                Intent intent = new Intent();
                intent.putExtra("logistics_id",bean.getId());
                intent.putExtra("logistics_name",bean.getName());
                setResult(RESULT_OK,intent);
                finish();
            }
        });
        // Starts with no data; the list appears once the response from initData arrives.
        mAdapter = new LogisticsAdapter(null);
        mRecyclerView.setAdapter(mAdapter);
    }
}
