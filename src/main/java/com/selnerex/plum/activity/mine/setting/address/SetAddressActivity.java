/*
 * Shows the activity_set_address layout and nothing else.
 */
package com.selnerex.plum.activity.mine.setting.address;

import android.app.Activity;
import android.os.Bundle;

import com.selnerex.plum.R;

public class SetAddressActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_set_address);
    }
}
