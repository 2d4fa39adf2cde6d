/*
 * Shows a contact list in a RecyclerView, each row with a name, an avatar and a letter header that
 * is visible only on the first row of its letter group. onBindViewHolder fills a row and asks
 * getSectionForPosition and getPositionForSection whether that row opens a group, so the list is
 * expected to be sorted by its sort letters. A listener registered through onItemClickListener
 * receives taps and long presses with the row's current layout position. removeData and addData
 * change the shared list and notify the RecyclerView.
 */
package com.selnerex.plum.adapter.geek;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.selnerex.plum.R;
import com.selnerex.plum.bean.geek.FriendsBean;
import com.selnerex.plum.util.GlideLoadingUtil;
import com.selnerex.plum.util.LogUtil;

import java.util.ArrayList;
import java.util.List;

public class BookFriendAdapter extends RecyclerView.Adapter<BookFriendAdapter.ContactHolder> {

    /**
     * The constructor replaces this empty list with the caller's list object, so the adapter and
     * the caller share one list and removals here show up there too.
     */
    private List<FriendsBean.DatasBean> contacts = new ArrayList<>();

    private Context context;

    private OnFriendClickListener friendClickListener;

    public BookFriendAdapter(Context context, List<FriendsBean.DatasBean> datas) {
        this.contacts = datas;
        this.context = context;
    }

    /**
     * Only this one removal is announced, so the rows below shift without being rebound; this is
     * why their click handlers read getLayoutPosition instead of the position captured at bind
     * time.
     */
    public void removeData(int position) {
        contacts.remove(position);
        notifyItemRemoved(position);
    }

    public void onItemClickListener(OnFriendClickListener friendClickListener) {
        this.friendClickListener = friendClickListener;
    }

    @Override
    public ContactHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ContactHolder(LayoutInflater.from(context).inflate(R.layout.item_friends, parent, false));
    }

    @Override
    public void onBindViewHolder(final ContactHolder holder, final int position) {
        holder.tvName.setText(contacts.get(position).getMember_truename());
        GlideLoadingUtil.loadCropCircle(context, holder.ivavater, contacts.get(position).getMember_avatar(), R.drawable.ic_launcher);
        // The header shows only when this row is the first index whose upper-cased first sort
        // letter equals this row's first character. For example, sort letters A, A, B give headers
        // at 0 and 2 and none at 1.
        int section = getSectionForPosition(position);
        if (position == getPositionForSection(section)) {
            holder.tvLeeder.setVisibility(View.VISIBLE);
            holder.tvLeeder.setText(contacts.get(position).getSortLetters());
        } else {
            holder.tvLeeder.setVisibility(View.GONE);
        }

        // Listeners are attached only if one was registered before this bind, so rows bound
        // earlier get none until they are rebound.
        if (friendClickListener != null) {
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    int pos = holder.getLayoutPosition();
                    friendClickListener.onItemClick(holder.itemView, pos);
                }
            });

            holder.itemView.setOnLongClickListener(new View.OnLongClickListener() {

                @Override
                public boolean onLongClick(View v) {
                    friendClickListener.onItemLongClick(holder.itemView, holder.getLayoutPosition());
                    // Returning false leaves the long press unconsumed, so a click may still
                    // follow when the finger lifts.
                    return false;
                }
            });
        }
    }

    /**
     * Returns the character code of the first sort letter, for example 'B' gives 66. An empty sort
     * string throws here.
     */
    public int getSectionForPosition(int position) {
        return contacts.get(position).getSortLetters().charAt(0);
    }

    /**
     * This is a linear scan from the top that returns the first matching index, or -1 when no row
     * matches. It runs once for every bind, so its cost grows with the list size.
     */
    public int getPositionForSection(int section) {
        for (int i = 0; i < contacts.size(); i++) {
            String sortStr = contacts.get(i).getSortLetters();
            char firstChar = sortStr.toUpperCase().charAt(0);
            if (firstChar == section) {
                return i;
            }
        }
        return -1;
    }

    /**
     * Swaps in the given list as a whole rather than appending to it, then rebinds every row.
     */
    public void addData(List<FriendsBean.DatasBean> contact) {
        LogUtil.i("适配器", contact.size() + "");
        contacts = contact;
        LogUtil.i("适配器2", contacts.size() + "");
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return contacts.size();
    }


    class ContactHolder extends RecyclerView.ViewHolder {

        TextView tvLeeder;
        TextView tvName;
        ImageView ivavater;

        public ContactHolder(View itemView) {
            super(itemView);
            tvLeeder = itemView.findViewById(R.id.tv_leeder);
            tvName = itemView.findViewById(R.id.tv_friend_name);
            ivavater = itemView.findViewById(R.id.iv_friend_avater);
        }
    }

    public interface OnFriendClickListener {
        void onItemClick(View view, int position);

        void onItemLongClick(View view, int position);
    }

}
