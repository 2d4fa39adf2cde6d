/*
 * Backs a list of groups in which each row shows the group name beside a fixed group avatar.
 * getGroups and addAll both replace the whole list and redraw it. getView reuses row views through
 * a ViewHolder stored in each view's tag.
 */
package com.selnerex.plum.adapter;

import android.content.Context;
import android.support.annotation.NonNull;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.selnerex.plum.R;
import com.selnerex.plum.bean.TestGroupData;

import java.util.ArrayList;
import java.util.List;

public class GroupsListAdapter extends BaseAdapter {

	private LayoutInflater inflater;
	/**
	 * Created in the constructor and only cleared and refilled afterwards, so it never holds null
	 * after construction.
	 */
	private List<TestGroupData.DataBean> objects;

	public GroupsListAdapter(Context context) {
		inflater = LayoutInflater.from(context);
		objects = new ArrayList<>();
	}

	/**
	 * Has the same effect as addAll: it clears, copies the given groups, then notifies.
	 */
	public void getGroups(List<TestGroupData.DataBean> groups){
		objects.clear();
		objects.addAll(groups);
		notifyDataSetChanged();
	}

	@Override
	public int getCount() {
		return objects == null ? 0 : objects.size();
	}

	@Override
	public TestGroupData.DataBean getItem(int i) {
		return objects.get(i);
	}

	@Override
	public long getItemId(int i) {
		return objects.size();
	}



	@NonNull
	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		ViewHolder holder;
		// Only a new row is inflated and has its views looked up. A recycled row gets its holder
		// back from the tag, which skips findViewById.
		if (convertView == null) {
			holder = new ViewHolder();
			convertView = inflater.inflate(R.layout.em_row_group, parent, false);
			holder.tv_groupname = convertView.findViewById(R.id.name);
			holder.iv_avataer = convertView.findViewById(R.id.avatar);
			convertView.setTag(holder);
		} else {
			holder = (ViewHolder) convertView.getTag();
		}

		holder.tv_groupname.setText(getItem(position).getChatGroupName());
		// Every row shows the same drawable whatever the group.
		holder.iv_avataer.setImageResource(R.drawable.group_my_avatar);
		return convertView;
	}

	public void addAll(List<TestGroupData.DataBean> list){
		objects.clear();
		objects.addAll(list);
		notifyDataSetChanged();
	}

	class ViewHolder {
		ImageView iv_avataer;
		TextView tv_groupname;
	}

}
