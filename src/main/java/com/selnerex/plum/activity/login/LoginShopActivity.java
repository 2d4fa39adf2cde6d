/*
 * Shows the activity_login_shop layout in a plain Activity, with no logic beyond setting its
 * content view.
 */
package com.selnerex.plum.activity.login;

import android.app.Activity;
import android.os.Bundle;

import com.selnerex.plum.R;

public class LoginShopActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_login_shop);
    }
}
