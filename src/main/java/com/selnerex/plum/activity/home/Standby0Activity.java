/*
 * Shows the activity_incubator layout and nothing else, with no bindings or handlers.
 */
package com.selnerex.plum.activity.home;

import android.app.Activity;
import android.os.Bundle;

import com.selnerex.plum.R;

public class Standby0Activity extends Activity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_incubator);
    }
}
