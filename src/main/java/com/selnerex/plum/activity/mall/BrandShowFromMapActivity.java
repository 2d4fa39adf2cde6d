/*
 * Mall screen on a plain Activity base, not AppCompat, that only inflates its layout.
 */
package com.selnerex.plum.activity.mall;

import android.app.Activity;
import android.os.Bundle;

import com.selnerex.plum.R;

public class BrandShowFromMapActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_brand_show_from_map);
    }
}
