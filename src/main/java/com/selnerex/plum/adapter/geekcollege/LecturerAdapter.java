/*
 * Shows lecturer cards with a name, an introduction and a cropped avatar from a list. When the
 * list is null or empty, it falls back to six placeholder entries carrying a server error message.
 */
package com.selnerex.plum.adapter.geekcollege;

import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.selnerex.plum.R;
import com.selnerex.plum.bean.geekcollege.HomePage;
import com.selnerex.plum.util.GlideLoadingUtil;

import java.util.ArrayList;
import java.util.List;

import jp.wasabeef.glide.transformations.CropTransformation;

public class LecturerAdapter extends BaseQuickAdapter<HomePage.Datas.Lecturer.DataX, BaseViewHolder> {

    public LecturerAdapter(List<HomePage.Datas.Lecturer.DataX> datas) {
        // getSampleData is static, so it can be called inside the super call. A list of size 0
        // gets the same six placeholders as null.
        super(R.layout.item_gc_lecturer,datas==null||datas.size()<=0?getSampleData(6):datas);
    }



    @Override
    protected void convert(BaseViewHolder helper, HomePage.Datas.Lecturer.DataX item) {
        ImageView mImageViewGood=helper.getView(R.id.imageView);
        helper.setText(R.id.title,item.getLecturer_name())
                .setText(R.id.desc,item.getIntroduce())
        ;
        GlideLoadingUtil.loadCropTransformation(mImageViewGood.getContext(),mImageViewGood,item.getLecturer_avatar(),new CropTransformation(mImageViewGood.getContext()));
    }

    /**
     * Builds lenth new beans that set only the introduction text. A lenth of zero or less yields
     * an empty list.
     */
    public static List<HomePage.Datas.Lecturer.DataX> getSampleData(int lenth){
        List<HomePage.Datas.Lecturer.DataX>list=new ArrayList<>();
        HomePage.Datas.Lecturer.DataX bean;
        for (int i=0;i<lenth;i++){
            bean=new HomePage.Datas.Lecturer.DataX();
            bean.setIntroduce("服务端数据出错了");
            list.add(bean);
        }

        return list;
    }

}
