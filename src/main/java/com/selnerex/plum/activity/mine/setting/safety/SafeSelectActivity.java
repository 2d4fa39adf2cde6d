/*
 * Activity that only inflates the activity_safe_select layout when created and defines no behavior
 * of its own.
 */
package com.selnerex.plum.activity.mine.setting.safety;

import android.app.Activity;
import android.os.Bundle;

import com.selnerex.plum.R;

public class SafeSelectActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_safe_select);
    }
}
