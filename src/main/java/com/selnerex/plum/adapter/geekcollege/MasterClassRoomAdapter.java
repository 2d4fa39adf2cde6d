/*
 * Binds master classroom cards, each with the lecturer's circular avatar, a formatted course time,
 * the course title and a cover image. A null or empty list is replaced by six placeholder courses
 * whose title carries a server error message.
 */
package com.selnerex.plum.adapter.geekcollege;

import android.annotation.SuppressLint;
import android.widget.ImageView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.selnerex.plum.R;
import com.selnerex.plum.bean.geekcollege.Course;
import com.selnerex.plum.common.Constant;
import com.selnerex.plum.util.GlideLoadingUtil;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class MasterClassRoomAdapter extends BaseQuickAdapter<Course.Datas, BaseViewHolder> {
    @BindView(R.id.imageViewGood)
    ImageView mImageViewGood;
    private String mType;

    public String getType() {
        return mType;
    }

    public void setType(String type) {
        this.mType = type;
    }
    public MasterClassRoomAdapter(List<Course.Datas> datas) {
        super(R.layout.item_gc_master_classroom,datas==null||datas.size()<=0?getSampleData(6):datas);
    }



    @SuppressLint("SimpleDateFormat")
    @Override
    protected void convert(BaseViewHolder helper, Course.Datas item) {
        ImageView mImageViewGood=helper.getView(R.id.imageViewGood);
        ImageView mediaImage=helper.getView(R.id.mediaImage);
        // The kk pattern prints hours from 1 to 24, so midnight shows as 24. A new formatter is
        // built on each bind, so no instance is shared.
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy/MM/dd  kk:mm");
        // course_time holds seconds, hence the multiply by 1000 for Date's milliseconds: 90
        // becomes 90000 ms. A null or non-numeric value makes Long.valueOf throw
        // NumberFormatException.
        long lcc_time = Long.valueOf(item.getCourse_time());
        String date = sdf.format(new Date(lcc_time * 1000L));
        helper.setText(R.id.title, item.getLecturer_name())
                .setText(R.id.time, date)
                .setText(R.id.content,item.getCourse_title())
        ;
        if (Constant.share_recieve.equals(mType)){

        }
        GlideLoadingUtil.loadCropCircle(mImageViewGood.getContext(),mImageViewGood,item.getLecturer_avatar(),R.drawable.jx);
        GlideLoadingUtil.loadImage(mImageViewGood.getContext(),item.getCourse_headpic(),mediaImage,R.drawable.good);

    }

    /**
     * Each placeholder sets only the course title. A lenth of zero or less gives an empty list.
     */
    public static List<Course.Datas> getSampleData(int lenth){
        List<Course.Datas>list=new ArrayList<>();
        Course.Datas bean;
        for (int i=0;i<lenth;i++){
            bean=new Course.Datas();
            bean.setCourse_title("服务端数据出错了~");
            list.add(bean);
        }

        return list;
    }

}
