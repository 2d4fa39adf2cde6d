/*
 * Provides a plain activity whose showMenu helper pops up a small menu of four text items below a
 * given view. showMenu inflates the menu layout and measures it with unspecified specs to get its
 * natural size. It then builds a focusable PopupWindow of exactly that size. The window alpha is
 * set to fully opaque both when the menu opens and when it is dismissed, and the popup is anchored
 * 100 pixels right of the view and 5 dp below it.
 */
package com.selnerex.plum.activity.mine.setting;

import android.app.Activity;
import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.selnerex.plum.R;
import com.selnerex.plum.util.DpPxUtils;

public class BaseActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_base);


    }

    public void showMenu(View v) {

        //获取布局文件
        LinearLayout linearLayout = (LinearLayout)LayoutInflater
                .from(this).inflate(R.layout.information_choose_exit, null);


        TextView textview1=linearLayout.findViewById(R.id.textview_info_xinxi);
        TextView textview2=linearLayout.findViewById(R.id.textview_info_home);
        TextView textview3=linearLayout.findViewById(R.id.textview_info_bangzhu);
        TextView textview4=linearLayout.findViewById(R.id.textview_info_fankui);

        //popupWindow对象
        //设置View的宽与高
        int popupwidth, popupheight;

        //测量View的宽与高
        int w = View.MeasureSpec.makeMeasureSpec(0,
                View.MeasureSpec.UNSPECIFIED);
        // Using UNSPECIFIED with size 0 lets the layout report its wrap-content size, so the popup
        // fits its content instead of stretching.
        int h = View.MeasureSpec.makeMeasureSpec(0,
                View.MeasureSpec.UNSPECIFIED);
        linearLayout.measure(w, h);

        popupheight = linearLayout.getMeasuredHeight();
        popupwidth = linearLayout.getMeasuredWidth();

        // The measure call must come before this line, or getMeasuredWidth and getMeasuredHeight
        // return 0 and the popup has no size.
        final PopupWindow popupWindow = new PopupWindow(linearLayout,
                popupwidth, popupheight);

        //设置可获取焦点
        popupWindow.setFocusable(true);

        //获取当前Activity对象的属性
        WindowManager.LayoutParams lp = getWindow().getAttributes();
        //设置透明度为1
        lp.alpha = 1f;
        //将属性添加到窗体
        getWindow().setAttributes(lp);

        // A non-null background lets a focusable PopupWindow close on an outside touch or the back
        // key on older platform versions.
        popupWindow.setBackgroundDrawable(new BitmapDrawable(null,""));

        // The x offset of 100 is in raw pixels, while the y offset is converted from 5 dp. On a
        // density-3 screen, for example, dpY is 15 px.
        int dpY = DpPxUtils.dip2px(this,5);
        popupWindow.showAsDropDown(v, 100, dpY);

        //添加弹窗消失事件
        //在dismiss中恢复透明度
        popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                //让Activity不变暗
                WindowManager.LayoutParams lp = getWindow()
                        .getAttributes();
                lp.alpha = 1f;
                getWindow().setAttributes(lp);


            }
        });


    }


}
