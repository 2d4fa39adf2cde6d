/*
 * Splits one shared list of icon entries across several grid pages. Each adapter instance shows
 * only the slice for page mIndex of size mPargerSize, and turns its local positions into absolute
 * list indexes. Rows inflate item_home_menu_view and show a name, a cropped image and text and
 * background colours parsed from each entry. An optional listener receives each item view during
 * getView, and each view's id is offset by its position so the host can tell the items apart.
 */
package com.selnerex.plum.adapter.home;

import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.selnerex.plum.R;
import com.selnerex.plum.bean.geekcollege.HomePage;
import com.selnerex.plum.util.GlideLoadingUtil;

import java.util.List;

import jp.wasabeef.glide.transformations.CropTransformation;

public class GeekCollegeGridViewAdpter extends BaseAdapter{

    private Context context;
    private List<HomePage.Datas.IconBra> lists;//所有数据
    private int mIndex;//页数下标，表示第几页，从0开始
    private int mPargerSize;//每页显示的最大的数量
    private OnGridItemListener mListener;//gridView中item点击事件接口，对外提供

    public GeekCollegeGridViewAdpter(Context context, List<HomePage.Datas.IconBra> lists, int mIndex, int mPargerSize) {
        super();
        this.context = context;
        this.lists = lists;
        this.mIndex = mIndex;
        this.mPargerSize = mPargerSize;
    }

    @Override
    public int getCount() {
        //判断最后一个页面是否填满一页，计算item数量
        return lists == null ? 0 : lists.size() > (mIndex+1) * mPargerSize ? mPargerSize : lists.size() - mIndex * mPargerSize;
    }

    @Override
    public HomePage.Datas.IconBra getItem(int position) {
        // Absolute index = page * page size + position; for example, page 1 with size 8 and
        // position 2 gives 10.
        return lists.get(mIndex * mPargerSize + position);
    }

    @Override
    public long getItemId(int position) {
        return mIndex * mPargerSize + position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        if(convertView==null){
            holder = new ViewHolder();
            convertView = View.inflate(context, R.layout.item_home_menu_view,null);
            holder.tv_name = convertView.findViewById(R.id.item_name);
            holder.iv_nul = convertView.findViewById(R.id.item_image);
            // The id is read from the freshly inflated view before setId changes it. Later binds
            // of a recycled view therefore offset from the original id instead of adding up.
            holder.baseId = convertView.getId();
            convertView.setTag(holder);
        }else{
            holder=(ViewHolder) convertView.getTag();
        }
        int pos = position + mIndex * mPargerSize;

        holder.tv_name.setText(lists.get(pos).getIcon_name()+"");

        GlideLoadingUtil.loadCropTransformation(context, holder.iv_nul, lists.get(pos).getIcon_img(), new CropTransformation(context));
        String bgcolor = lists.get(pos).getBgcolor();
        String fontcolor = lists.get(pos).getFontcolor();
        // Color.parseColor accepts forms such as #RRGGBB and throws IllegalArgumentException on
        // text it cannot parse.
        holder.tv_name.setTextColor(Color.parseColor(fontcolor));
        convertView.setBackgroundColor(Color.parseColor(bgcolor));

        //gridiew设置点击事件
        if(mListener!=null){
            // Runs on every bind, including binds of recycled views, so the listener may see the
            // same view many times.
            mListener.onItem(convertView);
        }
        //对item中的view设置id，宿主注册事件
        convertView.setId(holder.baseId+position);

        return convertView;
    }

    //gridView子项点击事件对外接口
    public interface OnGridItemListener{
        void onItem(View v);
    }

    //GridView监听事件对外接口
    public void setOnItemListener(OnGridItemListener mListener) {
        this.mListener = mListener;
    }
    /**
     * Stored on each inflated view with setTag and fetched again when that view is recycled.
     */
    static class  ViewHolder{
        private TextView tv_name;
        private ImageView iv_nul;
        private int baseId;
    }
}
