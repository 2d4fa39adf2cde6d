package com.selnerex.plum.adapter.home;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.selnerex.plum.R;
import com.selnerex.plum.bean.HomeV2;
import com.selnerex.plum.util.GlideLoadingUtil;

import java.util.List;

import jp.wasabeef.glide.transformations.CropTransformation;

/**
 * One page of the home (V2) menu grid: the icons of the full list from page index times page size,
 * each with its name and image.
 */
public class HomeV2GridViewAdpter extends BaseAdapter {

    private Context context;
    private List<HomeV2.Datas.IconBra> lists;//所有数据
    private int mIndex;//页数下标，表示第几页，从0开始
    private int mPargerSize;//每页显示的最大的数量

    public HomeV2GridViewAdpter(Context context, List<HomeV2.Datas.IconBra> lists, int mIndex, int mPargerSize) {
        super();
        this.context = context;
        this.lists = lists;
        this.mIndex = mIndex;
        this.mPargerSize = mPargerSize;
    }

    /**
     * Take 10 icons and a page size of 8: page 0 holds 8 and page 1 holds 10 - 8 = 2. With 16
     * icons, page 1 still holds 8, since 16 > 16 is false and 16 - 8 = 8.
     */
    @Override
    public int getCount() {
        // A full page shows mPargerSize icons, the last page the rest; no data yet shows none.
        return lists == null ? 0 : lists.size() > (mIndex + 1) * mPargerSize ? mPargerSize : lists.size() - mIndex * mPargerSize;
    }

    @Override
    public HomeV2.Datas.IconBra getItem(int position) {
        // position counts within this page; with a page size of 8, page 1 position 0 is list index
        // 8.
        return lists.get(mIndex * mPargerSize + position);
    }

    @Override
    public long getItemId(int position) {
        // The id is the absolute list index, so it stays unique across pages.
        return mIndex * mPargerSize + position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        // A recycled row reuses the holder stored in its tag, and only a new row inflates and
        // looks up its views.
        if (convertView == null) {
            holder = new ViewHolder();
            convertView = View.inflate(context, R.layout.item_home_menu_view, null);
            holder.tv_name = convertView.findViewById(R.id.item_name);
            holder.iv_nul = convertView.findViewById(R.id.item_image);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        HomeV2.Datas.IconBra item = getItem(position);
        // Adding "" makes a null name show as the text "null".
        holder.tv_name.setText(item.getName() + "");
        GlideLoadingUtil.loadCropTransformation(context, holder.iv_nul, item.getImg(), new CropTransformation(context));
        return convertView;
    }

    static class ViewHolder {
        private TextView tv_name;
        private ImageView iv_nul;
    }
}
