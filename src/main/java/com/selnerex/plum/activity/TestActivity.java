/*
 * Sets activity_test as the content and lets ButterKnife bind the named buttons and attach grouped
 * click handlers. Every handler funnels into show(), which writes the handler's label and the
 * tapped view's resource entry name to the top text and to the debug log. The handlers differ only
 * in the label they pass, so the label shown tells which @OnClick id list a control belongs to.
 * Binding happens once in onCreate, after the layout is set.
 */
package com.selnerex.plum.activity;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.Button;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.selnerex.plum.R;
import com.selnerex.plum.util.LogUtil;

/**
 * Developer test page (reached from the mine tab's hidden test button and the menus' default
 * case): a column of numbered buttons, each group going to its own handler, and every tap named in
 * the text at the top, so a tester sees which handler and control took it.
 */
public class TestActivity extends AppCompatActivity {

    private static final String TAG = "TestActivity";

    /**
     * Written by show(); each handled tap overwrites its text, so it shows only the latest tap.
     */
    @BindView(R.id.textview2)
    TextView mTextview2;
    @BindView(R.id.scrollView)
    ScrollView mScrollView;
    @BindView(R.id.b11)
    Button mB11;
    @BindView(R.id.b12)
    Button mB12;
    @BindView(R.id.b21)
    Button mB21;
    @BindView(R.id.b22)
    Button mB22;
    @BindView(R.id.b23)
    Button mB23;
    @BindView(R.id.b24)
    Button mB24;
    @BindView(R.id.b25)
    Button mB25;
    @BindView(R.id.b26)
    Button mB26;
    @BindView(R.id.b27)
    Button mB27;
    @BindView(R.id.b28)
    Button mB28;
    @BindView(R.id.b29)
    Button mB29;
    @BindView(R.id.b31)
    Button mB31;
    @BindView(R.id.b32)
    Button mB32;
    @BindView(R.id.b33)
    Button mB33;
    @BindView(R.id.b34)
    Button mB34;
    @BindView(R.id.b35)
    Button mB35;
    @BindView(R.id.b36)
    Button mB36;
    @BindView(R.id.b37)
    Button mB37;
    @BindView(R.id.b38)
    Button mB38;
    @BindView(R.id.b39)
    Button mB39;
    @BindView(R.id.b311)
    Button mB311;
    @BindView(R.id.b322)
    Button mB322;
    @BindView(R.id.b333)
    Button mB333;
    @BindView(R.id.b40)
    Button mB40;
    @BindView(R.id.b41)
    Button mB41;
    @BindView(R.id.b42)
    Button mB42;
    @BindView(R.id.b43)
    Button mB43;
    @BindView(R.id.b44)
    Button mB44;
    @BindView(R.id.b45)
    Button mB45;
    @BindView(R.id.b46)
    Button mB46;
    @BindView(R.id.b47)
    Button mB47;
    @BindView(R.id.b48)
    Button mB48;
    @BindView(R.id.b49)
    Button mB49;
    @BindView(R.id.b50)
    Button mB50;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_test);
        // Must follow setContentView, because bind looks the ids up in the inflated layout and
        // attaches all the @OnClick listeners here.
        ButterKnife.bind(this);
    }

    @OnClick({R.id.b11, R.id.b12, R.id.button1, R.id.button2, R.id.button3})
    public void onClick1(View view) {
        show("onClick1", view);
    }

    @OnClick({R.id.b13, R.id.b14, R.id.b15, R.id.b16, R.id.b17, R.id.b18, R.id.b19})
    public void onClick123(View view) {
        show("onClick123", view);
    }

    /**
     * The ScrollView itself is in this list, so a tap on the scroll area outside any button
     * reports onClick2 with the entry name scrollView.
     */
    @OnClick({R.id.b21, R.id.b22, R.id.b23, R.id.b24, R.id.b25, R.id.b26, R.id.b27, R.id.b28, R.id.b29,
            R.id.scrollView, R.id.k1, R.id.k2, R.id.k3, R.id.k4, R.id.k5, R.id.k6, R.id.k7, R.id.k8,
            R.id.k9, R.id.k10})
    public void onClick2(View view) {
        show("onClick2", view);
    }

    @OnClick({R.id.b31, R.id.b32, R.id.b33, R.id.b34, R.id.b35, R.id.b36, R.id.b37, R.id.b38, R.id.b39,
            R.id.b50})
    public void onClick3(View view) {
        show("onClick3", view);
    }

    @OnClick({R.id.b40, R.id.b41, R.id.b42, R.id.b43, R.id.b44, R.id.b45, R.id.b46, R.id.b47, R.id.b48,
            R.id.b49, R.id.b400})
    public void onClick4(View view) {
        show("onClick4", view);
    }

    @OnClick({R.id.b401, R.id.b402, R.id.b403, R.id.b404, R.id.b405, R.id.b406, R.id.b407, R.id.b408,
            R.id.b409})
    public void onClick40(View view) {
        show("onClick40", view);
    }

    @OnClick({R.id.ba11, R.id.ba12, R.id.ba13, R.id.ba14, R.id.ba15, R.id.ba16, R.id.ba17, R.id.ba18,
            R.id.ba19, R.id.ba20, R.id.ba21, R.id.ba22, R.id.ba23, R.id.ba24, R.id.ba25, R.id.ba26,
            R.id.ba27, R.id.ba28})
    public void onClickBa1(View view) {
        show("onClickBa1", view);
    }

    @OnClick({R.id.t101, R.id.t102, R.id.t103, R.id.t104, R.id.t105, R.id.t106, R.id.t107, R.id.t108,
            R.id.t109, R.id.t110})
    public void onClickt0(View view) {
        show("onClickt0", view);
    }

    /**
     * Names the handler and the tapped control (its entry name, e.g. "b21") in the top text.
     */
    private void show(String handler, View view) {
        // getResourceEntryName drops the package and type, so the text reads like onClick4: b400;
        // it throws Resources.NotFoundException for an id with no resource entry, which every
        // routed @OnClick id has.
        String text = handler + ": " + getResources().getResourceEntryName(view.getId());
        mTextview2.setText(text);
        LogUtil.d(TAG, text);
    }
}
