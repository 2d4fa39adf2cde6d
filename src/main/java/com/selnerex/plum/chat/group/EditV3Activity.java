/*
 * A screen for editing a single text value and handing it back to the activity that started it.
 * Any text passed in the "data" extra is prefilled. The save button's background shows whether the
 * field is empty, and saving returns the text under the same "data" key. Leaving by back closes
 * the screen without setting a result.
 */
package com.selnerex.plum.chat.group;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.selnerex.plum.R;
import com.selnerex.plum.ioc.component.AppComponent;
import com.selnerex.plum.mvp.base.BaseActivity;
import com.selnerex.plum.util.ToastUtils;

public class EditV3Activity extends BaseActivity {


    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.btn_changegroupname)
    Button btnChangegroupname;
    @BindView(R.id.ll_change_back)
    LinearLayout llChangeBack;
    @BindView(R.id.edittext)
    EditText edittext;


    @Override
    public int getLayoutId() {
        return R.layout.activity_edit_v3;
    }

    @Override
    protected void setupActivityComponent(AppComponent appComponent) {

    }

    @Override
    public void initData() {

    }

    @Override
    public void initViews() {
        // getStringExtra returns null when the caller passed no "data" extra, so the field then
        // starts empty.
        String data = getIntent().getStringExtra("data");
        if (data!=null){
            edittext.setText(data);
        }
        // Runs even with no prefilled text, where length 0 puts the cursor at the start. Otherwise
        // the cursor goes after the last prefilled character.
        edittext.setSelection(edittext.length());
        initListen();
    }

    private void initListen() {
        edittext.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Recomputed after every edit: an empty field gives the button a white background,
                // and any text gives it the #f40e47 background.
                if (TextUtils.isEmpty(edittext.getText().toString())){
                    btnChangegroupname.setBackgroundColor(Color.parseColor("#ffffffff"));
                }else {
                    btnChangegroupname.setBackgroundColor(Color.parseColor("#f40e47"));
                }
            }
        });
    }

    /**
     * Empty text is refused with a toast and the screen stays open. Non-empty text is returned
     * with RESULT_OK and the screen closes.
     */
    public void save(View v){
        if (TextUtils.isEmpty(edittext.getText().toString())){
            ToastUtils.makeShortText(this,"不能为空");
        }else {
        // The text goes back under the same "data" key used for the input, so a caller reads it as
        // it wrote it.
        setResult(RESULT_OK,new Intent().putExtra("data",edittext.getText().toString()));
        finish();}
    }

    /**
     * No setResult call is made here, so Android delivers RESULT_CANCELED and no data to the
     * caller.
     */
    public void back(View v){
        finish();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

}
