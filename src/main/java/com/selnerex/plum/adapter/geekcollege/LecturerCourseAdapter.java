/*
 * Binds course cards for one lecturer, setting each card's title and a cropped head picture. The
 * list given to the constructor is passed on as is, with no placeholder for null or empty input.
 */
package com.selnerex.plum.adapter.geekcollege;

import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.selnerex.plum.R;
import com.selnerex.plum.bean.geekcollege.LecturerCourse;
import com.selnerex.plum.common.Constant;
import com.selnerex.plum.util.GlideLoadingUtil;

import java.util.List;

import jp.wasabeef.glide.transformations.CropTransformation;

public class LecturerCourseAdapter extends BaseQuickAdapter<LecturerCourse.Datas.CourseList, BaseViewHolder> {
    /**
     * Set from outside through setType and compared against Constant.share_recieve in convert.
     * Because equals is called on the constant, mType may be null.
     */
    private String mType;

    public String getType() {
        return mType;
    }

    public void setType(String type) {
        this.mType = type;
    }
    public LecturerCourseAdapter(List<LecturerCourse.Datas.CourseList> datas) {
        super(R.layout.item_gc_lecturer_course,datas);
    }



    @Override
    protected void convert(BaseViewHolder helper, LecturerCourse.Datas.CourseList item) {
        ImageView mImageViewGood=helper.getView(R.id.imageViewGood);
        helper.setText(R.id.title,item.getCourse_title());
        if (Constant.share_recieve.equals(mType)){

        }
        GlideLoadingUtil.loadCropTransformation(mImageViewGood.getContext(),mImageViewGood,item.getCourse_headpic(),new CropTransformation(mImageViewGood.getContext()));

    }
}
