/*
 * Binds system or order message rows, choosing which views to fill from the type given at
 * construction. The caller also supplies the layout resource, which must contain the views used
 * for that type.
 */
package com.selnerex.plum.adapter.geek;

import android.content.Context;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.selnerex.plum.R;
import com.selnerex.plum.activity.geek.addressbook.SysTemMessageActivity;
import com.selnerex.plum.bean.geek.SysMsgBean;
import com.selnerex.plum.util.LogUtil;

import java.util.List;

public class SysMessageAdapter extends BaseQuickAdapter<SysMsgBean.DatasBean, BaseViewHolder> {
    private Context context;
    private String type;


    public SysMessageAdapter(Context context, List<SysMsgBean.DatasBean> data, int layout,String type) {
        super(layout, data);
        this.context = context;
        this.type = type;
    }

    @Override
    protected void convert(BaseViewHolder holder, SysMsgBean.DatasBean datasBean) {


        // type must not be null, because equals is called on it. System messages load a picture
        // with Glide and fill the date, title and message. Order messages fill the date, title and
        // upper content line. The two checks are separate ifs, so a type that matches neither
        // binds nothing.
        if(type.equals(SysTemMessageActivity.TYPE_SYS)){

            Glide.with(context).load(datasBean.getPic()).into((ImageView) holder.getView(R.id.iv_pic));
            LogUtil.i("消息图片", datasBean.getPic());
            holder.setText(R.id.tv_date, datasBean.getAddtime())
                    .setText(R.id.tv_title, datasBean.getTitle())
                    .setText(R.id.tv_message, datasBean.getSubject());


        }if(type.equals(SysTemMessageActivity.TYPE_ORDER)){
            holder.setText(R.id.tv_date, datasBean.getAddtime())
                    .setText(R.id.tv_title, datasBean.getTitle())
                    .setText(R.id.tv_contentup, datasBean.getSubject());

        }







    }
}
