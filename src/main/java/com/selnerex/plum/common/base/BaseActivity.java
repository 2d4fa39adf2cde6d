/*
 * Base activity that inflates the subclass's layout, binds views with ButterKnife, and then runs
 * the subclass's initData and initView hooks in that order. It also supplies a shared title bar
 * with back, title and right-hand icon, plus helpers for starting other activities. The three
 * title bar fields are optional, so layouts that lack them still bind.
 */
package com.selnerex.plum.common.base;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.selnerex.plum.R;

public abstract class BaseActivity extends Activity {

    @Nullable
    @BindView(R.id.back_img)
    protected ImageView back_img;

    @Nullable
    @BindView(R.id.right_img)
    protected ImageView right_img;

    @Nullable
    @BindView(R.id.title_tv)
    protected TextView title_tv;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // A return of -1 means the subclass sets no layout here; getLayoutId is called twice, so
        // it must return the same value each time.
        if(getLayoutId() != -1){
            setContentView(getLayoutId());
        }
        // Binding must follow setContentView so the annotated views exist, and it precedes both
        // hooks so they can use the bound fields.
        ButterKnife.bind(this);
        initData();
        initView();
    }

    public abstract int getLayoutId();

    public abstract void initData();

    public abstract void initView();


    /**
     * Passing -1 as leftResId uses the default back drawable, and a null left listener makes the
     * click call back(). On the right, -1 leaves the current image and a null listener leaves any
     * existing listener. The back image is always made visible, but the right image's visibility
     * is never changed.
     */
    public void initTitleBar(int leftResId, View.OnClickListener leftOnClickListener, String middleText,
                             int rightResId, View.OnClickListener rightOnClickListener) {
        if(back_img != null) {
            back_img.setVisibility(View.VISIBLE);
            if (leftResId != -1) {
                back_img.setImageResource(leftResId);
            }else {
                back_img.setImageResource(R.drawable.back_btn);
            }
            if(leftOnClickListener != null){
                back_img.setOnClickListener(leftOnClickListener);
            }else{
                back_img.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        back();
                    }
                });
            }
        }
        if(title_tv != null){
            title_tv.setText(middleText);
        }
        if(right_img != null){
            if(rightResId != -1) {
                right_img.setImageResource(rightResId);
            }
            if(rightOnClickListener != null){
                right_img.setOnClickListener(rightOnClickListener);
            }
        }
    }

    /**
     * Uses the default back icon and back behaviour.
     */
    public void initTitleBar(String middleText, int rightResId, View.OnClickListener rightOnClickListener){
        initTitleBar(-1, null, middleText, rightResId, rightOnClickListener);
    }

    /**
     * Sets only the title and back button; the right image keeps its current image and listener.
     */
    public void initTitleBar(String middleText){
        initTitleBar(middleText, -1, null);
    }

    public void back(){
        onBackPressed();
    }

    /**
     * Public no-op hooks that subclasses can override; dismissDialog is also called from
     * onDestroy.
     */
    public void showWaitDialog(){

    }

    public void dismissDialog(){

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Any dialog shown by an overriding subclass gets closed when the activity is destroyed.
        dismissDialog();
    }

    public void openActivity(Class<?> targetClass, Bundle bundle) {
        Intent intent = new Intent(this, targetClass);
        // A null bundle starts the target with no extras.
        if (bundle != null) {
            intent.putExtras(bundle);
        }
        startActivity(intent);
    }
    public void openActivity(Class<?> targetClass) {
        openActivity(targetClass, null);
    }
    /**
     * This activity finishes right after starting the target, so pressing back there will not
     * return here.
     */
    public void openActivityAndCloseThis(Class<?> targetClass) {
        openActivity(targetClass);
        finish();
    }
    public void openActivityAndCloseThis(Class<?> targetClass, Bundle bundle) {
        openActivity(targetClass, bundle);
        finish();
    }
}
