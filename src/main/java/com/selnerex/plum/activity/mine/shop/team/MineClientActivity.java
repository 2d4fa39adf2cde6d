/*
 * Shows the customer screen by inflating its layout on creation; it holds no state and binds no
 * views.
 */
package com.selnerex.plum.activity.mine.shop.team;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;

import com.selnerex.plum.R;

/**
 * 我的客户
 */
public class MineClientActivity extends AppCompatActivity{

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_mine_client);
    }
}
