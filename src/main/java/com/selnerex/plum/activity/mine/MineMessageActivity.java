/*
 * Shows a vertical list of messages in a RecyclerView. onCreate inflates the layout and binds the
 * annotated views. It then builds ten identical message entries in memory, each with the same
 * title, content and time, and hands them to the adapter with a linear layout manager. Nothing is
 * fetched, so the list is the same on every launch.
 */
package com.selnerex.plum.activity.mine;

import android.app.Activity;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.selnerex.plum.R;
import com.selnerex.plum.adapter.mine.MineMessageadapter;
import com.selnerex.plum.bean.MineMessageBean;

import java.util.ArrayList;
import java.util.List;

public class MineMessageActivity extends Activity {

    @BindView(R.id.btn_setting_back)
    Button btnSettingBack;
    @BindView(R.id.spinner_title_more)
    ImageView spinnerTitleMore;
    @BindView(R.id.recycle_message_list)
    RecyclerView recycleMessageList;
    @BindView(R.id.activity_mine_message)
    LinearLayout activityMineMessage;

    /**
     * Backing list shared with the adapter; it is filled before the adapter is created and not
     * changed afterwards.
     */
    private List<MineMessageBean> data;
    private MineMessageadapter messageadapter;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_mine_message);
        // Must follow setContentView, because binding looks the views up in the inflated layout.
        ButterKnife.bind(this);
        data = new ArrayList<>();
        for (int i = 0; i < 10; i++) {
            MineMessageBean mineMessageBean = new MineMessageBean();
            mineMessageBean.setTitle("交易物流消息");
            mineMessageBean.setContent("订单已发货");
            mineMessageBean.setTime("11:11");
            data.add(mineMessageBean);
        }
        messageadapter = new MineMessageadapter(R.layout.item_message_mine, data);
        recycleMessageList.setLayoutManager(new LinearLayoutManager(this));
        messageadapter.openLoadAnimation(1);
        recycleMessageList.setAdapter(messageadapter);
    }


}
