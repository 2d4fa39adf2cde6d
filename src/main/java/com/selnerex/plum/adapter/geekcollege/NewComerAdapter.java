/*
 * Binds newcomer course-class entries into rows of the item_activity_dynamic layout;
 * BaseQuickAdapter calls convert once for each row it shows. Each row fills its title and rebate
 * text views and loads a cropped image through GlideLoadingUtil. A type string set by the host is
 * compared with Constant.share_recieve during binding.
 */
package com.selnerex.plum.adapter.geekcollege;

import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.selnerex.plum.R;
import com.selnerex.plum.bean.geekcollege.NewComerCourse;
import com.selnerex.plum.common.Constant;
import com.selnerex.plum.util.GlideLoadingUtil;

import java.util.List;

import jp.wasabeef.glide.transformations.CropTransformation;

/**
 * 极客学院新人专区
 */

public class NewComerAdapter extends BaseQuickAdapter<NewComerCourse.Datas.CourseClass, BaseViewHolder> {


    /**
     * Set by the host through setType and null until then; convert calls equals on the constant,
     * so a null value does not throw.
     */
    private String mType;

    public String getType() {
        return mType;
    }

    public void setType(String type) {
        mType = type;
    }

    public NewComerAdapter(List<NewComerCourse.Datas.CourseClass> dataList) {
        super(R.layout.item_activity_dynamic, dataList);
    }


    @Override
    protected void convert(BaseViewHolder helper, NewComerCourse.Datas.CourseClass item) {

        ImageView mImageViewGood = helper.getView(R.id.imageViewGood);

        helper.setText(R.id.title, item.getCc_name())
                .setText(R.id.rebate, item.getCc_name());


        if(Constant.share_recieve.equals(mType)){
        }

        // A new CropTransformation is built from the image view's own context on every bind.
        GlideLoadingUtil.loadCropTransformation(mImageViewGood.getContext(), mImageViewGood, item.getCc_id(), new CropTransformation(mImageViewGood.getContext()));

    }

}
