/*
 * Displays the set-location layout and does nothing more: it has no fields, view binding or other
 * logic.
 */
package com.selnerex.plum.activity.mall;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;

import com.selnerex.plum.R;

public class MallSetLocationActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_mall_set_location);
    }
}
