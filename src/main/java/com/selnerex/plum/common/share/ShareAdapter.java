/*
 * Supplies the share popup's grid cells, each an icon above a name built in code rather than
 * inflated. Names and icons are paired by position. getCount follows the names array, so the icons
 * array must be at least as long. A recycled convertView only has its icon and text replaced.
 */
package com.selnerex.plum.common.share;

import android.content.Context;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.selnerex.plum.R;

/**
 * Items of the share popup's grids: an icon above a name. The one-argument constructor gives the
 * platforms in the order Share.share(position) expects (0 WeChat friend, 1 moments, 2 QQ friend,
 * 3 QQ zone, 4 Sina Weibo); the other takes its own names and icons, matched by index.
 */
public class ShareAdapter extends BaseAdapter {

    /**
     * Index i of this array and index i of PLATFORM_ICONS describe the same platform.
     */
    private static final String[] PLATFORM_NAMES = {"微信好友", "朋友圈", "QQ好友", "QQ空间", "新浪微博"};
    private static final int[] PLATFORM_ICONS = {R.drawable.share_wechat, R.drawable.share_wechatfriend,
            R.drawable.share_qq, R.drawable.share_qqzone, R.drawable.share};

    private final Context context;
    private final String[] names;
    private final int[] icons;

    public ShareAdapter(Context context) {
        this(context, PLATFORM_NAMES, PLATFORM_ICONS);
    }

    public ShareAdapter(Context context, String[] names, int[] icons) {
        this.context = context;
        this.names = names;
        this.icons = icons;
    }

    @Override
    public int getCount() {
        // An empty names array gives an empty grid. The length of icons is never checked.
        return names.length;
    }

    @Override
    public String getItem(int position) {
        return names[position];
    }

    @Override
    public long getItemId(int position) {
        // Ids are simply positions.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // The cast relies on every recycled view coming from this method, which always builds a
        // LinearLayout with the icon as child 0 and the name as child 1.
        LinearLayout item = (LinearLayout) convertView;
        if (item == null) {
            item = new LinearLayout(context);
            item.setOrientation(LinearLayout.VERTICAL);
            item.setGravity(Gravity.CENTER_HORIZONTAL);
            // 8dp of padding on every side, for example 16px at density 2.0.
            int pad = dp(8);
            item.setPadding(pad, pad, pad, pad);
            ImageView icon = new ImageView(context);
            item.addView(icon, new LinearLayout.LayoutParams(dp(48), dp(48)));
            TextView name = new TextView(context);
            name.setGravity(Gravity.CENTER);
            name.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12);
            item.addView(name, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT));
        }
        ((ImageView) item.getChildAt(0)).setImageResource(icons[position]);
        ((TextView) item.getChildAt(1)).setText(names[position]);
        return item;
    }

    /**
     * Converts dp to pixels and truncates rather than rounds. For example, 8dp at density 1.33
     * gives 10.64, which becomes 10px.
     */
    private int dp(int value) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value,
                context.getResources().getDisplayMetrics());
    }
}
