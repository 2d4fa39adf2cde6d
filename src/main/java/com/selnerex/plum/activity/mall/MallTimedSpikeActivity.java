/*
 * Displays a vertical list of timed-spike items. After setting its layout, it binds its views and
 * gives the list a linear layout manager. It then attaches a MallTimedSpikeAdapter built from this
 * activity alone.
 */
package com.selnerex.plum.activity.mall;

import android.app.Activity;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.selnerex.plum.R;
import com.selnerex.plum.adapter.mall.MallTimedSpikeAdapter;

public class MallTimedSpikeActivity extends Activity {

    @BindView(R.id.rcl_timed_spike)
    RecyclerView rclTimedSpike;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_mall_timed_spike);
        // Must follow setContentView, because binding looks up rcl_timed_spike in the layout just
        // set; before it, rclTimedSpike is null.
        ButterKnife.bind(this);
        rclTimedSpike.setLayoutManager(new LinearLayoutManager(this));
        MallTimedSpikeAdapter adapter = new MallTimedSpikeAdapter(this);
        rclTimedSpike.setAdapter(adapter);
    }
}
