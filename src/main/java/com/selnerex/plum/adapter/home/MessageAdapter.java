/*
 * Feeds a list view from a list of message records, reusing each row's view and caching its two
 * text views in the view's tag, so findViewById runs only when a row is first inflated.
 * setMessageList only replaces the reference, so the caller must call notifyDataSetChanged for the
 * list to redraw.
 */
package com.selnerex.plum.adapter.home;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.selnerex.plum.R;
import com.selnerex.plum.bean.MyMessage;

import java.util.List;

/**
 * The user's messages for MessageActivity's list: title over subject, one row per message.
 */
public class MessageAdapter extends BaseAdapter {

    private Context context;
    private List<MyMessage.Data> messageList;

    /**
     * messageList may be null until the first page arrives through setMessageList.
     */
    public MessageAdapter(Context context, List<MyMessage.Data> messageList) {
        this.context = context;
        this.messageList = messageList;
    }

    public void setMessageList(List<MyMessage.Data> messageList) {
        this.messageList = messageList;
    }

    @Override
    public int getCount() {
        // A null list counts as zero rows, so the list asks for no rows before data is set.
        return messageList == null ? 0 : messageList.size();
    }

    @Override
    public MyMessage.Data getItem(int position) {
        return messageList.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The position is used as the id, so ids are not stable when the list is swapped.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        if (convertView == null) {
            convertView = View.inflate(context, R.layout.item_message, null);
            holder = new ViewHolder();
            holder.tvTitle = convertView.findViewById(R.id.tv_title);
            holder.tvSubject = convertView.findViewById(R.id.tv_subject);
            convertView.setTag(holder);
        } else {
            // A reused row already carries the holder that was set as its tag when it was
            // inflated.
            holder = (ViewHolder) convertView.getTag();
        }
        MyMessage.Data data = getItem(position);
        holder.tvTitle.setText(data.getTitle());
        holder.tvSubject.setText(data.getSubject());
        return convertView;
    }

    static class ViewHolder {
        TextView tvTitle;
        TextView tvSubject;
    }
}
