/*
 * Shows a list of message categories in a RecyclerView. There is one row for each item in the
 * supplied list, followed by a single fixed customer-service row at the end. getItemCount adds one
 * slot to the list size, and getItemViewType marks that last slot as KEFU, so onBindViewHolder
 * reads beanList only for the positions before it. Row taps go to an OnMessageClickListener, which
 * must be set through setOnMessageClickListener before any row is tapped. addData replaces the
 * list contents in place and redraws every row.
 */
package com.selnerex.plum.adapter.mine;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.selnerex.plum.R;
import com.selnerex.plum.bean.geek.MsgNumBean;
import com.selnerex.plum.util.GlideLoadingUtil;
import com.selnerex.plum.util.LogUtil;

import java.util.List;

public class MessageTitleAdapter extends RecyclerView.Adapter<MessageTitleAdapter.MyViewHolder> {

    /**
     * View type of the trailing customer-service row; every other position is OTHER.
     */
    public static final int KEFU = 0;
    public static final int OTHER = 1;

    private Context mContext;

    /**
     * The adapter holds the caller's list by reference, and addData clears and refills this same
     * object, so the caller's list changes with it.
     */
    private List<MsgNumBean.DatasBean> beanList;

    private OnMessageClickListener onMessageClick;//item点击事件接口

    public void setOnMessageClickListener(OnMessageClickListener listener) {
        this.onMessageClick = listener;
    }

    public MessageTitleAdapter( Context context, List<MsgNumBean.DatasBean> been) {
        mContext = context;
        beanList = been;
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_message_title, parent, false);
        return new MyViewHolder(view);
    }


    @Override
    public void onBindViewHolder(MyViewHolder holder, final int position) {
        // With 3 items getItemCount is 4, and only position 3 takes this branch; its title, text
        // and icon come from resources rather than beanList, and the badge is always hidden.
        if (getItemViewType(position) == KEFU) {
            holder.tv_title.setText(R.string.kf_msg1);
            holder.tv_content.setText(R.string.kf_msg);
            holder.tv_num.setVisibility(View.GONE);
            Glide.with(mContext).load(R.drawable.jixiangkefu).into(holder.iv_icon);
            //注册item的监听事件
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // position is the value captured when this row was bound.
                    onMessageClick.onKefuClick(v, position);
                }
            });
        } else if (OTHER == getItemViewType(position)) {
            LogUtil.i("消息数量","other");
            // The count arrives as a string; only the exact text "0" hides the badge, and any
            // other value is shown as given.
            String num = beanList.get(position).getCount();
            holder.tv_content.setText(beanList.get(position).getTitle());
            holder.tv_title.setText(beanList.get(position).getName());
            GlideLoadingUtil.loadImage(mContext,beanList.get(position).getIcon(),holder.iv_icon,R.drawable.place_holder_image);
            if ("0".equals(num) ){
                holder.tv_num.setVisibility(View.GONE);
            }else {
                holder.tv_num.setVisibility(View.VISIBLE);
                holder.tv_num.setText(num);
            }
            //注册item的监听事件
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    onMessageClick.onMessageClick(v, position);
                }
            });
        }

    }


    /**
     * 根据数据的源的position返回需要加载的布局
     */
    @Override
    public int getItemViewType(int position) {
        // The last slot is always the customer-service row, even when beanList is empty (count 1,
        // so position 0 is KEFU).
        if (position == getItemCount() - 1) {
            return KEFU;
        } else {
            return OTHER;
        }
    }



    //添加数据
    public void addData(List<MsgNumBean.DatasBean> bean) {
        // Clearing first makes the new data replace the old rather than append to it;
        // notifyDataSetChanged then rebinds every row, including the fixed last one.
        beanList.clear();
        beanList.addAll(bean);
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {

        // The extra slot is the customer-service row.
        return beanList.size() + 1;
    }


    //创建ViewHoder
    class MyViewHolder extends RecyclerView.ViewHolder {
        private TextView tv_content;
        private ImageView iv_icon;
        private TextView tv_title;
        private TextView tv_num;

        public MyViewHolder(View itemView) {
            super(itemView);
            tv_content = itemView.findViewById(R.id.tv_message_title1);
            tv_title = itemView.findViewById(R.id.tv_message_name1);
            iv_icon = itemView.findViewById(R.id.iv_message_icon1);
            tv_num = itemView.findViewById(R.id.tv_tz_num);
        }

    }

    /**
     * Callbacks are split by row type: onKefuClick for the last row, and onMessageClick for data
     * rows, whose position is also their index in beanList.
     */
    public interface OnMessageClickListener {
        void onKefuClick(View v, int position);

        void onMessageClick(View v, int position);
    }
}
