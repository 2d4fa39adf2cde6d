/*
 * Connects the grid to the app. Images load through GlideLoadingUtil with a square placeholder, a
 * tap opens ImageScaleActivity with the full URL list and the tapped position, and a lone image is
 * sized from its height-to-width ratio, capped at 3.
 */
package com.selnerex.plum.view.geek;

import android.content.Context;
import android.content.Intent;
import android.util.AttributeSet;
import android.widget.ImageView;

import com.selnerex.plum.R;
import com.selnerex.plum.activity.geek.ImageScaleActivity;
import com.selnerex.plum.util.GlideLoadingUtil;

import java.util.ArrayList;
import java.util.List;

public class NineImageLayoutImpl extends NineImageLayout {

    /**
     * The largest height-to-width ratio shown as is; taller images are clamped to this ratio.
     */
    private static final int MAX_H_W_SCALE = 3;

    public NineImageLayoutImpl(Context context) {
        super(context);
    }

    public NineImageLayoutImpl(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public NineImageLayoutImpl(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void onClickImage(int position, String url, List<String> urlList) {
        Intent intent = new Intent(getContext(), ImageScaleActivity.class);
        // The cast holds for the list the base class passes, since mImageUrlList is created as an
        // ArrayList. ImageScaleActivity reads the extras under the keys "urlList" and "position".
        intent.putStringArrayListExtra("urlList", (ArrayList<String>) urlList);
        intent.putExtra("position", position);
        getContext().startActivity(intent);
    }

    @Override
    protected void displayImage(String url, ImageView imageView) {
        //加载图片，占位图为正方形
        GlideLoadingUtil.loadImage(imageView.getContext(), url,imageView,R.drawable.place_holder_image_square);
    }


    @Override
    protected int[] measureSingleChild(float scale, int parentWidth) {
        //根据高宽比计算单张图片的宽高
        //定义一个返回的数组
        int[] returnInt = new int[2];
        int newWidth,newHeight;
        // Examples with parentWidth 300: scale 4 gives 100 x 300, scale 0.5 gives 200 x 100, and
        // scale 1.5 gives 150 x 225.
        if (scale > MAX_H_W_SCALE){
            //超过最大高宽比，宽取父宽度的1/3，高为宽的3倍
            newWidth = parentWidth / MAX_H_W_SCALE;
            newHeight = newWidth * MAX_H_W_SCALE;
        }else if (scale < 1){
            //如果小于1
            newWidth = 2 * parentWidth / 3;
            newHeight = (int) (scale * newWidth);
        }else {
            //正常
            newWidth = parentWidth / 2;
            newHeight = (int)(scale * newWidth);
        }
        //赋值并且返回
        returnInt[0] = newWidth;
        returnInt[1] = newHeight;
        return returnInt;
    }
}
