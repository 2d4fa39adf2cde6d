/*
 * Groups the vlayout adapters for the material sections. MaterialBaseAdapter supplies the context
 * and click wiring that all of them share. Each subclass only chooses which MaterialHolder builds
 * its rows, and MaterialAdapterFactory picks the subclass by section type. The tag, guess-you-like
 * and big-converge adapters are abstract, so they are created as anonymous subclasses; the
 * big-converge one also supplies the banner view to show.
 */
package com.selnerex.plum.adapter.geekcollege;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.alibaba.android.vlayout.LayoutHelper;
import com.selnerex.plum.adapter.mall.BaseDelegateInnerAdapter;
import com.selnerex.plum.adapter.mall.BaseVLayoutViewHolder;
import com.selnerex.plum.application.JxTinkerApplicationLike;
import com.selnerex.plum.bean.geek.MaterialBean;

import java.util.List;

public class MaterialAdapter {
    /**
     * Base class for every section adapter here. The parent class keeps the data and the
     * LayoutHelper, while this class keeps the context that subclasses pass to their holders.
     */
    public abstract static class MaterialBaseAdapter<T> extends BaseDelegateInnerAdapter<BaseVLayoutViewHolder<T>, T> {
        public  Context mContext;

        public MaterialBaseAdapter(Context context, List<T> data, LayoutHelper layoutHelper) {
            super(data, layoutHelper);
            this.mContext = context;
        }

        @Override
        public BaseVLayoutViewHolder<T> onCreateViewHolder(ViewGroup parent, int viewType) {

            BaseVLayoutViewHolder<T> holder = super.onCreateViewHolder(parent, viewType);

            return holder;
        }
        @Override
        public void onBindViewHolder(BaseVLayoutViewHolder<T> holder, int position) {
            super.onBindViewHolder(holder, position);
            // The listener is read at bind time, so a listener set later only applies to rows
            // bound after that.
            if (getOnItemClickListener() != null) {
                // The lambda captures the position given to this bind, so a click reports that
                // position even if the item has since moved without being rebound.
                holder.itemView.setOnClickListener(v
                        -> getOnItemClickListener().onItemClick(MaterialBaseAdapter.this,
                        v, position));
            }
        }
        /**
         * Returns the LayoutHelper that was passed to the constructor.
         */
        public LayoutHelper getHelper() {
            return mLayoutHelper;
        }
    }

    static class ChannelAdapter extends MaterialBaseAdapter<MaterialBean.DatasBean.MaterialTypedListBean> {
        public ChannelAdapter(Context context, List<MaterialBean.DatasBean.MaterialTypedListBean> data, LayoutHelper layoutHelper) {
            super(context, data, layoutHelper);
        }

        @Override
        public BaseVLayoutViewHolder<MaterialBean.DatasBean.MaterialTypedListBean> createBaseViewHolder(ViewGroup parent, int viewType) {
            return new MaterialHolder.ChannelHolder(mContext, parent);

        }
    }

    abstract static class TagAdapter extends MaterialBaseAdapter<MaterialBean.MaterialTagBean> {
        public TagAdapter(Context context, List<MaterialBean.MaterialTagBean> data, LayoutHelper layoutHelper) {
            super(context, data, layoutHelper);
        }

        @Override
        public BaseVLayoutViewHolder<MaterialBean.MaterialTagBean> createBaseViewHolder(ViewGroup parent, int viewType) {
            // Unlike the other adapters, this one gives its holder the application-wide context
            // from JxTinkerApplicationLike instead of mContext.
            return new MaterialHolder.TagHolder(JxTinkerApplicationLike.context, parent);
        }
    }

    abstract static class GuessYouLikeAdapter extends MaterialBaseAdapter<MaterialBean.DatasBean.MaterialListBean> {
        public GuessYouLikeAdapter(Context context, List<MaterialBean.DatasBean.MaterialListBean> data, LayoutHelper layoutHelper) {
            super(context, data, layoutHelper);
        }

        @Override
        public BaseVLayoutViewHolder<MaterialBean.DatasBean.MaterialListBean> createBaseViewHolder(ViewGroup parent, int viewType) {
            return new MaterialHolder.YouMayLikeHolder(mContext, parent);
        }

    }

    abstract static class BigRemitAdapter extends MaterialBaseAdapter<MaterialBean.DatasBean.AdvBean> {
        public BigRemitAdapter(Context context, List<MaterialBean.DatasBean.AdvBean> data, LayoutHelper layoutHelper) {
            super(context, data, layoutHelper);
        }

        @Override
        public BaseVLayoutViewHolder<MaterialBean.DatasBean.AdvBean> createBaseViewHolder(ViewGroup parent, int viewType) {

            // Instead of inflating a layout, the holder wraps the single view returned by
            // getBanner(), which the subclass provides.
            return new MaterialHolder.BigConvergeHolder(mContext, getBanner());
        }

        /**
         * The factory implements this to return the banner view it was constructed with.
         */
        public abstract View getBanner();
    }
}
