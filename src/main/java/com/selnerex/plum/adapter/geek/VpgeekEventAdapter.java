/*
 * Shows video thumbnails as ViewPager pages: each page inflates a layout, loads the item's
 * thumbnail through GlideLoadingUtil, and opens the item's show link in BaseWebViewActivity when
 * the image is tapped. Until a list is supplied, the pager shows three blank pages. addData swaps
 * in a new list only when it differs from the current one, then calls notifyDataSetChanged;
 * getItemPosition returns POSITION_NONE, so every page is destroyed and built again with the new
 * data.
 */
package com.selnerex.plum.adapter.geek;

import android.content.Context;
import android.support.v4.view.PagerAdapter;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.selnerex.plum.R;
import com.selnerex.plum.bean.GeekTopicCommentBean;
import com.selnerex.plum.common.base.BaseWebViewActivity;
import com.selnerex.plum.util.GlideLoadingUtil;

import java.util.List;

public class VpgeekEventAdapter extends PagerAdapter {

    private Context mContext;

    List<GeekTopicCommentBean.DatasBean.VideoListBean> mlist;

    public VpgeekEventAdapter(Context mContext, List<GeekTopicCommentBean.DatasBean.VideoListBean> list) {
        mlist = list;
        this.mContext = mContext;
    }

    // 刷新时重建所有页面
    @Override
    public int getItemPosition(Object object) {
        // Without POSITION_NONE, the ViewPager would keep pages that already exist after
        // notifyDataSetChanged, and they would go on showing the old thumbnails.
        return POSITION_NONE;
    }

    @Override
    public int getCount() {
        // A null list gives three placeholder pages, which instantiateItem inflates without
        // binding. An empty list gives zero pages.
        return mlist == null ? 3 : mlist.size();
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        // Each page's key object is the inflated View that instantiateItem returns, so a view
        // matches only itself.
        return view == object;
    }

    @Override
    public Object instantiateItem(ViewGroup container, final int position) {
        // The layout is inflated with attachToRoot set to false and then added by hand in both
        // branches, so the view is added to the container exactly once.
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_geek_vp_event, container, false);
        if (mlist == null) {
            container.addView(view);
        } else {
            ImageView vppic = view.findViewById(R.id.iv_geek_vp_pic);
            // position is always below mlist.size(), because getCount returns that size whenever
            // mlist is set.
            final GeekTopicCommentBean.DatasBean.VideoListBean videoListBean = mlist.get(position);
            GlideLoadingUtil.loadImage(mContext, videoListBean.getThum_img(), vppic, R.drawable.ease_default_image);
            vppic.setOnClickListener(new View.OnClickListener() {//设置点击事件
                @Override
                public void onClick(View v) {
                    // The listener captures the final item of this page, so each page opens its
                    // own link.
                    BaseWebViewActivity.jumpto(mContext, videoListBean.getShow_link());
                }
            });
            container.addView(view);
        }
        return view;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        // object is the View returned by instantiateItem, so removing it undoes the addView.
        container.removeView((View) object);
    }

    /**
     * Returns true when the list was replaced. It compares sizes first and then elements in order
     * with equals. For example, old [a, b] and new [a, c] differ at index 1, so the list is
     * replaced and the pager refreshed. If every element is equal, nothing changes. When mlist is
     * set, list must be non-null, because list.size() is called on it.
     */
    public boolean addData(List<GeekTopicCommentBean.DatasBean.VideoListBean> list) {
        boolean isNeedUpdata = false;

        if(mlist == null) {
            isNeedUpdata = true;
        }else if(mlist.size() == list.size()) {
            for (int i = 0; i < list.size(); i++) {
                GeekTopicCommentBean.DatasBean.VideoListBean old = mlist.get(i);
                GeekTopicCommentBean.DatasBean.VideoListBean newitem = list.get(i);
                if(!old.equals(newitem)) {
                    isNeedUpdata = true;
                    break;
                }
            }
        }else {
            isNeedUpdata = true;
        }

        if(isNeedUpdata) {
            // The caller's list reference is stored as it is, so later changes to that list show
            // up in the pager.
            this.mlist = list;
            notifyDataSetChanged();
        }
        return isNeedUpdata;
    }
}
