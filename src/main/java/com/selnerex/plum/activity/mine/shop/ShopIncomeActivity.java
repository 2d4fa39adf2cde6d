/*
 * Opens a blank-logic screen that only shows the activity_shop_income layout when created.
 */
package com.selnerex.plum.activity.mine.shop;

import android.app.Activity;
import android.os.Bundle;

import com.selnerex.plum.R;

public class ShopIncomeActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_shop_income);
    }
}
