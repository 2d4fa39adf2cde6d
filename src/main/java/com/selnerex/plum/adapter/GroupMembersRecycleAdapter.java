/*
 * Feeds a grid of group members to a RecyclerView and appends two action cells after the members:
 * an add cell second to last and a delete cell last. getItemCount, getItemViewType and
 * onBindViewHolder all work out the layout from list.size(), so the two extra cells appear even
 * when there are no members. Each action cell opens NewGroupV3Activity for a result, passing the
 * group id and an add or delete type, so the hosting Activity receives the outcome. The delete
 * cell stays visible only when a server lookup confirms that the current user owns the group.
 * addAll replaces the member list and redraws.
 */
package com.selnerex.plum.adapter;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.hyphenate.chat.EMClient;
import com.hyphenate.chat.EMGroup;
import com.hyphenate.exceptions.HyphenateException;
import com.selnerex.plum.R;
import com.selnerex.plum.bean.TestJavaGroupPersonBean;
import com.selnerex.plum.chat.group.NewGroupV3Activity;
import com.selnerex.plum.common.Constant;
import com.selnerex.plum.util.GlideLoadingUtil;
import com.selnerex.plum.util.StringUtil;

import java.util.ArrayList;
import java.util.List;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.functions.Func1;
import rx.schedulers.Schedulers;

public class GroupMembersRecycleAdapter extends RecyclerView.Adapter<GroupMembersRecycleAdapter.MyViewHolder> {
    private Context context;
    /**
     * The group id is sent to the server owner lookup and put into both the add and the delete
     * intents.
     */
    private String groupId;
    private Boolean isOwner = false;

    /**
     * Holds only real members. The two action cells are not stored here; they exist only through
     * the +2 in getItemCount.
     */
    private List<TestJavaGroupPersonBean.DataBean>  list = null;


    /**
     * Request codes for startActivityForResult. The hosting Activity tells an add result (0) from
     * a delete result (4) by these values.
     */
    private static final int REQUEST_CODE_ADD_USER = 0;
    private static final int REQUEST_CODE_DELETE_USER = 4;

    public GroupMembersRecycleAdapter(Context context, String groupId){
        this.context = context;
        this.groupId = groupId;
        list = new ArrayList<>();
    }

    /**
     * Null is treated as false, so the field never holds null.
     */
    public void isOwner(Boolean admin){
        if(admin == null){
            isOwner = false;
        } else {
            isOwner = admin;
        }
        if (isOwner){
        }
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Member cells and both action cells inflate the same em_grid layout. They differ only in
        // the icon and text set in onBindViewHolder and the click handler attached here.
        View v = LayoutInflater.from(context).inflate(R.layout.em_grid, parent, false);
        MyViewHolder holder = new MyViewHolder(v);
        // Type 1 is the last position, the delete cell. Its group is fetched from the server on
        // the io scheduler, and the visibility decision is made on the main thread, because views
        // may only be changed there.
        if(viewType == 1){
            //删除群成员按钮
            Observable.just(groupId)
                    .map(new Func1<String, EMGroup>() {
                        @Override
                        public EMGroup call(String s) {
                            EMGroup group = null;
                            try {
                                // If the lookup throws, the exception is only printed and null is
                                // passed downstream, where the delete cell is then hidden.
                                group = EMClient.getInstance().groupManager().getGroupFromServer(s);
                            } catch (HyphenateException e) {
                                e.printStackTrace();
                            }
                            return group;
                        }
                    })
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new Action1<EMGroup>() {
                        @Override
                        public void call(EMGroup emGroup) {
                            // The cell stays visible only when the lookup returned a group and the
                            // signed-in user equals its owner. A null group or any other user
                            // hides the cell.
                            if(emGroup != null && EMClient.getInstance().getCurrentUser().equals(emGroup.getOwner())){
                                v.setVisibility(View.VISIBLE);
                            }else{
                                v.setVisibility(View.GONE);
                            }
                        }
                    });
            // This runs synchronously, before the server answers. The cell therefore starts
            // visible, and the subscriber above may hide it later.
            v.setVisibility(View.VISIBLE);
            holder.getAdapterPosition();
            // The click handler casts context to Activity, so the adapter must be built with an
            // Activity context or the click throws ClassCastException.
            v.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // to delete group member
                    Intent intent = new Intent(context, NewGroupV3Activity.class);
                    intent.putExtra("groupId", groupId);
                    intent.putExtra("type", Constant.GROUP_DELETE);
                    ((Activity)context).startActivityForResult(intent, REQUEST_CODE_DELETE_USER);
                }
            });
        }
        // Type 2 is the second-to-last position, the add cell. Unlike the delete cell, it is
        // always visible.
        if(viewType == 2){
            v.setVisibility(View.VISIBLE);
            //添加群成员按钮
            v.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // to add group member
                    Intent intent = new Intent(context, NewGroupV3Activity.class);
                    intent.putExtra("groupId", groupId);
                    intent.putExtra("type", Constant.GROUP_ADD);
                    ((Activity)context).startActivityForResult(intent,REQUEST_CODE_ADD_USER);
                }
            });
        }
        return holder;
    }

    @Override
    public void onBindViewHolder(MyViewHolder holder, final int position) {
        // Positions are counted from the end. With 3 members, getItemCount is 5, so position 4 is
        // delete, position 3 is add, and positions 0 to 2 read from list. The action cells show an
        // icon with an empty name.
        if(position == getItemCount()-1){
            //显示删除图标
            holder.tv_name.setText("");
            holder.iv_avatar.setImageResource(R.drawable.group_members_delete);

        }else if(position == getItemCount()-2){
            //显示添加图标
            holder.iv_avatar.setImageResource(R.drawable.group_members_add);
            holder.tv_name.setText("");
        }else{
            String groupMemName = list.get(position).getChatGroupMemberNickname();
            String nickName = list.get(position).getUserNickName();
            // The group-member nickname is preferred. The user nickname is used only when the
            // group-member nickname is empty as StringUtil.isEmpty judges it.
            if(StringUtil.isEmpty(groupMemName)){
                holder.tv_name.setText(nickName);
            }else{
                holder.tv_name.setText(groupMemName);
            }
            GlideLoadingUtil.loadCropCircle(context,holder.iv_avatar,list.get(position).getUserIconPic(),R.drawable.ic_launcher);
        }
    }

    @Override
    public int getItemViewType(int position) {
        // Uses the same end-relative scheme as onBindViewHolder, and every real member gets type
        // 0.
        if (position == (getItemCount() - 1))
            return 1;
        if(position == (getItemCount() - 2))
            return 2;
        return 0;
    }

    @Override
    public int getItemCount() {
        // The +2 adds the two action cells, so an empty member list still yields a count of 2.
        return list.size() + 2;
    }

    /**
     * The views are found once per inflated item and then reused on every bind.
     */
    class MyViewHolder extends RecyclerView.ViewHolder {
        private ImageView iv_avatar;
        private TextView tv_name;

        public MyViewHolder(View itemView) {
            super(itemView);
            iv_avatar = itemView.findViewById(R.id.iv_avatar);
            tv_name = itemView.findViewById(R.id.tv_name);
        }
    }

    /**
     * Replaces rather than appends. The old list is cleared before copying, and
     * notifyDataSetChanged redraws every cell, including the two action cells.
     */
    public void addAll(List<TestJavaGroupPersonBean.DataBean> members){
        list.clear();
        list.addAll(members);
        notifyDataSetChanged();
    }
}
