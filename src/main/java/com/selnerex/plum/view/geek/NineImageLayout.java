/*
 * Shows up to nine images in a grid. setImageUrlList replaces the children with one
 * ColorFilterImageView per URL, loads each through the subclass's displayImage, and sends taps to
 * onClickImage. onMeasure gives each of the first nine children an equal square cell, or sizes a
 * lone child with the subclass's measureSingleChild when setScale has stored a nonzero ratio, then
 * derives the total height from the row count. onLayout walks the children left to right and wraps
 * every mColumn children, except that exactly four children form a two-by-two grid. setScale only
 * stores its value, so it must be called before the layout pass that should use it.
 */
package com.selnerex.plum.view.geek;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.selnerex.plum.R;
import com.selnerex.plum.util.DpPxUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * 自定义九宫格显示图片的自定义VIewGroup
 */
public abstract class NineImageLayout extends ViewGroup {

    /**
     * The view's own list, cleared and refilled by setImageUrlList. The same object is handed to
     * onClickImage at tap time, so a tap sees the latest URLs.
     */
    private List<String> mImageUrlList;//保存图片的url集合
    private int mSpacing;//图片之间的间距
    private int mColumn;//每行的列数
    /**
     * The ratio handed to measureSingleChild for a lone image. The default of 0 makes onMeasure
     * ignore it and give that image a square cell.
     */
    private float mScale;//默认为0

    private void init(Context context,AttributeSet attributeSet){
        mImageUrlList = new ArrayList<>();
        TypedArray typedArray = context.obtainStyledAttributes(attributeSet,R.styleable.NineImageLayout);
        // Index 0 of the styleable array is the spacing, falling back to 4dp converted to pixels.
        // Index 1 is the column count, defaulting to 3.
        mSpacing = typedArray.getDimensionPixelSize(0,
                DpPxUtils.dip2px(context,4f));
        mColumn = typedArray.getInteger(1,3);
        typedArray.recycle();
    }


    /**
     * Every constructor chains to the three-argument one, so init runs exactly once per instance.
     */
    public NineImageLayout(Context context) {
        this(context,null,0);
    }

    public NineImageLayout(Context context, AttributeSet attrs) {
        this(context, attrs,0);
    }

    public NineImageLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context,attrs);
    }


    /**
     * Both overrides return MarginLayoutParams because myMeasureChild and onLayout cast every
     * child's params to that type. A child added with plain addView gets these wrap-content
     * defaults.
     */
    @Override
    protected ViewGroup.LayoutParams generateDefaultLayoutParams() {
        return new MarginLayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
    }

    @Override
    public ViewGroup.LayoutParams generateLayoutParams(AttributeSet attrs) {
        return new MarginLayoutParams(getContext(),attrs);
    }


    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        //先获取父容器给出的宽度
        int widthSize = MeasureSpec.getSize(widthMeasureSpec);
        //判断ViewGroup的包含元素个数
        if (getChildCount() == 0){
            //没有子View，则宽为给定宽度，高为0
            setMeasuredDimension(widthSize,0);
        }else{
            //有子View,确定测量后的宽和高，并且执行每一个子View的测量
            int resultWidth = widthSize - getPaddingStart() - getPaddingEnd();//测量后的宽
            int resultHeight ;//测量后的高

            // Only the first nine children are measured and counted for the height.
            int size = Math.min(9,getChildCount());
            for (int i= 0; i < size; i++){
                // The ratio path is taken only for exactly one child with a nonzero mScale. Every
                // other case, including one child before setScale, uses the square-cell measure.
                if (size == 1 && mScale != 0){
                    //当只有一个图片，并且此时已经计算到了宽高比例
                    int[] returnInt = measureSingleChild(mScale,resultWidth);
                    View childView = getChildAt(i);
                    childView.measure(MeasureSpec.makeMeasureSpec(returnInt[0],MeasureSpec.EXACTLY),
                            MeasureSpec.makeMeasureSpec(returnInt[1],MeasureSpec.EXACTLY));
                }else {
                    myMeasureChild(getChildAt(i),widthSize);
                }
            }
            View childView = getChildAt(0);
            switch (size){
                case 1:
                    resultHeight = childView.getMeasuredHeight() + getPaddingTop() + getPaddingBottom();//测量后的高
                    break;
                default:
                    int row;//行数
                    // Example with 5 children, 3 columns, 4px spacing, 100px children and 8px of
                    // vertical padding: 5 % 3 != 0, so row = 2, and the height is 4*1 + 100*2 + 8
                    // = 212. The first child's measured height stands for every row.
                    if (size % mColumn == 0){
                        row = size / mColumn;
                    }else {
                        row = size / mColumn + 1;
                    }
                    resultHeight = mSpacing * (row - 1) + childView.getMeasuredHeight() * row
                            + getPaddingTop() + getPaddingBottom();//测量后的高
                    break;
            }
            // The measured width is the full width the parent offered, padding included.
            setMeasuredDimension(widthSize,resultHeight);
        }
    }


    /**
     * Measures one child with EXACTLY specs. A child with fixed non-negative width and height
     * keeps that height, and its width is capped at the padded width minus its horizontal margins.
     * WRAP_CONTENT and MATCH_PARENT are negative, so such children take the grid branch. Example:
     * width 360, no padding, spacing 4, 3 columns gives a cell of (360 - 8) / 3 ≈ 117.3, and the
     * child gets that minus its margins, truncated to int.
     */
    private void myMeasureChild(View child,int parentWidth){

        MarginLayoutParams layoutParams = (MarginLayoutParams) child.getLayoutParams();
        int width,height;//子View的宽高
        if (layoutParams.width >= 0 && layoutParams.height >= 0){
            //此时子View规定了固定的大小
            int marginWidth = parentWidth - getPaddingStart() - getPaddingEnd()
                    - layoutParams.leftMargin - layoutParams.rightMargin;
            width = Math.min(layoutParams.width,marginWidth);//取二者最小的值
            height = layoutParams.height;//使用用户设置的宽高
        }else {
            //未指定固定大小时，按列数平分可用宽度，再减去margin
            float childMaxWidth = (parentWidth - getPaddingEnd() - getPaddingStart()
                    - mSpacing * (mColumn - 1))*1.0f / mColumn;//计算每一个子View的最大大小
            width = (int)(childMaxWidth - layoutParams.leftMargin - layoutParams.rightMargin);//确定每一个子View的宽高
            height = (int)(childMaxWidth - layoutParams.topMargin - layoutParams.bottomMargin);//确定每一个子View的宽高
        }
        //执行测量
        child.measure(MeasureSpec.makeMeasureSpec(width,MeasureSpec.EXACTLY),
                MeasureSpec.makeMeasureSpec(height,MeasureSpec.EXACTLY));
    }

    /**
     * Returns {width, height} for a lone image, given the ratio from setScale and the padded
     * content width. onMeasure reads index 0 as the width and index 1 as the height.
     */
    protected abstract int[] measureSingleChild(float scale,int parentWidth);


    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {

        if (getChildCount() == 0){
            return;
        }

        // preLeft and preTop are the next child's top-left corner. maxHeightInRow is the largest
        // child height plus vertical margins seen so far and sets the step down to the next row.
        int preLeft = getPaddingStart();
        int preTop = getPaddingTop();
        int maxHeightInRow = 0;
        int size = getChildCount();
        // Four children ignore mColumn. After child 0 the cursor moves right, after child 1 it
        // returns to the left edge and drops one row, and after child 2 it moves right again.
        if (size == 4){
            //单独处理4个布局的情况
            for (int i=0;i < size; i++) {
                View child = getChildAt(i);
                MarginLayoutParams layoutParams = (MarginLayoutParams) child.getLayoutParams();
                int left = preLeft + layoutParams.leftMargin;
                int right = left + child.getMeasuredWidth();
                int top = preTop + layoutParams.topMargin;
                int bottom = top + child.getMeasuredHeight();
                //记录当前行 child 中最大的高
                maxHeightInRow = Math.max(maxHeightInRow,child.getMeasuredHeight()
                        + layoutParams.topMargin + layoutParams.bottomMargin);
                //设置左边和顶部
                int index = i;
                switch (index){
                    case 0:
                    case 2:
                        preLeft += child.getMeasuredWidth() + layoutParams.rightMargin + mSpacing;
                        break;
                    case 1:
                        preLeft = getPaddingStart();
                        preTop += maxHeightInRow + mSpacing;
                        break;
                }
                child.layout(left, top, right, bottom);
            }
        }else {
            for (int i = 0; i < size; i++) {

                View child = getChildAt(i);
                MarginLayoutParams layoutParams = (MarginLayoutParams) child.getLayoutParams();

                //需要换行的判断：每行的第一个（首个除外）
                if(i!=0 && i%mColumn == 0 ){
                    preTop += maxHeightInRow + mSpacing;
                    preLeft = getPaddingStart();
                }

                //记录当前行 child 中最大的高
                maxHeightInRow = Math.max(maxHeightInRow,child.getMeasuredHeight()
                        + layoutParams.topMargin + layoutParams.bottomMargin);
                //设置左边和顶部
                int left = preLeft + layoutParams.leftMargin;
                int right = left + child.getMeasuredWidth();
                int top = preTop + layoutParams.topMargin;
                int bottom = top + child.getMeasuredHeight();

                //更新下一次childView的左侧位置 = 此时子View的宽 + 左右margin + 间隔
                preLeft += child.getMeasuredWidth() + layoutParams.leftMargin + layoutParams.rightMargin + mSpacing;

                child.layout(left,top,right,bottom);

            }
        }
    }


    /**
     * index and imageUrl are captured for this view. The list is read from the field when the tap
     * happens.
     */
    private ColorFilterImageView createImageView(final int index, final String imageUrl){
        ColorFilterImageView imageView = new ColorFilterImageView(getContext());
        //加载图片
        displayImage(imageUrl,imageView);

        //设置点击回调事件
        imageView.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                //点击后打开图片详情页面，需要用户自行定义
                onClickImage(index,imageUrl,mImageUrlList);
            }
        });
        return imageView;
    }

    protected abstract void displayImage(String url,ImageView imageView);

    protected abstract void onClickImage(int position,String url,List<String> urlList);

    /**
     * A null or empty list returns early, keeping the current children and URLs. Otherwise all
     * views are removed first and one view per URL is added in order, so a child's index equals
     * its URL's position in the list.
     */
    public void setImageUrlList(List<String> urlList){
        if (urlList == null || urlList.size() == 0){
            return;
        }
        //先移除所有的View
        removeAllViews();
        //然后添加
        for (int i = 0; i < urlList.size(); i++) {
            String url = urlList.get(i);
            ImageView imageView = createImageView(i,url);
            addView(imageView);
        }
        //更新本地的url集合
        mImageUrlList.clear();
        mImageUrlList.addAll(urlList);
        //重新测量
        requestLayout();
    }

    /**
     * Does not request a layout itself; the value takes effect on the next measure, for example
     * the one triggered by setImageUrlList.
     */
    public void setScale(float scale){
        this.mScale = scale;
    }



}
