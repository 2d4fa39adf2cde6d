/*
 * Shows a vertical list backed by a MallNewGoodsReleaseAdapter. Beyond building that adapter, the
 * screen loads no data.
 */
package com.selnerex.plum.activity.mall;

import android.app.Activity;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.selnerex.plum.R;
import com.selnerex.plum.adapter.mall.MallNewGoodsReleaseAdapter;

public class MallNewGoodsReleaseActivity extends Activity {

    @BindView(R.id.rcl_mall)
    RecyclerView mRecyclerView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_mall_new_goods_release);
        // Binding must follow setContentView, because the lookup for rcl_mall searches the
        // window's views and throws if the view is not there yet.
        ButterKnife.bind(this);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        MallNewGoodsReleaseAdapter adapter = new MallNewGoodsReleaseAdapter(this);
        mRecyclerView.setAdapter(adapter);
    }
}
