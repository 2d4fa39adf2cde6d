/*
 * Opens a mall screen that only inflates its layout, with no data loading or click handling.
 */
package com.selnerex.plum.activity.mall;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;

import com.selnerex.plum.R;

public class BrandFromMapActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_brand_from_map);
    }
}
