/*
 * Shows a static screen: onCreate only inflates its layout, with no views bound and no data
 * loaded.
 */
package com.selnerex.plum.activity.mine.account;

import android.app.Activity;
import android.os.Bundle;

import com.selnerex.plum.R;

public class JxCoinRulerActivity extends Activity {


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_jx_coin_ruler);
    }
}
