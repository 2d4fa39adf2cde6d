package com.selnerex.plum.activity.geekcollege;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.selnerex.plum.R;

/**
 * Geek college menu entry "极客军团": the section has no content from the server yet, so the page
 * shows its title and a not-yet-open notice, like the app's other standby pages; back closes it.
 */
public class GeekLegionActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must hold tv_header_center and iv_back, or findViewById returns null and the
        // next lines throw.
        setContentView(R.layout.activity_geek_legion);
        ((TextView) findViewById(R.id.tv_header_center)).setText("极客军团");
        findViewById(R.id.iv_back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }
}
