/*
 * Lists receiving addresses in a RecyclerView backed by ReceivingAddressAdapter, under a title bar
 * set in onCreate. initData is empty, so the adapter is given only the activity and no data.
 */
package com.selnerex.plum.activity.mall;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

import butterknife.BindView;

import com.selnerex.plum.R;
import com.selnerex.plum.adapter.mall.ReceivingAddressAdapter;
import com.selnerex.plum.common.base.BaseActivity;

public class ReceivingAddressActivity extends BaseActivity {


    @BindView(R.id.rcl_receiving_address)
    RecyclerView mRecyclerView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initTitleBar("确认订单");
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_receiving_address;
    }


    @Override
    public void initData() {

    }

    @Override
    public void initView() {
        // A LinearLayoutManager with default settings stacks the items vertically, one address per
        // row.
        mRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        ReceivingAddressAdapter adapter=new ReceivingAddressAdapter(this);
        mRecyclerView.setAdapter(adapter);
    }
}
