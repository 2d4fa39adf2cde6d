/*
 * Shows the private partner screen by inflating its layout on creation; no views are bound and no
 * data is loaded.
 */
package com.selnerex.plum.activity.mine.shop.team;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;

import com.selnerex.plum.R;

/**
 * 私人合作商
 */
public class SelfPartnerActivity extends AppCompatActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_self_partner);
    }
}
