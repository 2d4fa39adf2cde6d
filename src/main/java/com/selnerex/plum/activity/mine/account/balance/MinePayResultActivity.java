/*
 * A plain platform Activity that only inflates its result layout on creation, with no data, bound
 * views or navigation.
 */
package com.selnerex.plum.activity.mine.account.balance;

import android.app.Activity;
import android.os.Bundle;

import com.selnerex.plum.R;

public class MinePayResultActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_mine_pay_result);
    }
}
