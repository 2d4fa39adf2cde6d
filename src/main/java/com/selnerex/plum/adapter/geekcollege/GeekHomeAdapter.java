/*
 * Groups the section adapters of a virtual-layout home screen under one shared base class, with
 * one adapter per bean type. GeekHomeBaseAdapter keeps the context and hands it to every holder it
 * creates. It also attaches the item and child click listeners at bind time, so each subclass only
 * has to choose its holder in createBaseViewHolder. The personal-info and course sections are
 * abstract because their holders wrap a view supplied from outside through getPersonalInfo or
 * getCourseView. The other sections let their holder inflate a row layout into the parent.
 */
package com.selnerex.plum.adapter.geekcollege;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.alibaba.android.vlayout.LayoutHelper;
import com.selnerex.plum.R;
import com.selnerex.plum.adapter.mall.BaseDelegateInnerAdapter;
import com.selnerex.plum.adapter.mall.BaseVLayoutViewHolder;
import com.selnerex.plum.bean.geek.GeekHomeBean;

import java.util.List;

public class GeekHomeAdapter {

    /**
     * 个人信息提示
     */
    abstract static class PersonalInfoAdapter extends GeekHomeBaseAdapter<GeekHomeBean.DataBean.PersonalInfoBean> {

        public PersonalInfoAdapter(Context context, List<GeekHomeBean.DataBean.PersonalInfoBean> data, LayoutHelper layoutHelper) {
            super(context, data, layoutHelper);
        }

        @Override
        public BaseVLayoutViewHolder<GeekHomeBean.DataBean.PersonalInfoBean> createBaseViewHolder(ViewGroup parent, int viewType) {
            // The holder wraps the view returned by getPersonalInfo instead of inflating a layout,
            // so parent is not used here.
            return new GeekHomeHolder.PersonalInfoHolder(this.context, getPersonalInfo());
        }

        public abstract View getPersonalInfo();
    }

    static class GroupAdapter extends GeekHomeBaseAdapter<GeekHomeBean.DataBean.GroupBean> {

        public GroupAdapter(Context context, List<GeekHomeBean.DataBean.GroupBean> data, LayoutHelper layoutHelper) {
            super(context, data, layoutHelper);
        }

        @Override
        public BaseVLayoutViewHolder<GeekHomeBean.DataBean.GroupBean> createBaseViewHolder(ViewGroup parent, int viewType) {
            // The group, team, student and tag holders receive parent and inflate their own row
            // layout from it.
            return new GeekHomeHolder.GroupHolder(this.context, parent);
        }
    }

    /**
     * This adapter is typed on the whole GeekHomeBean rather than a nested bean. Like the
     * personal-info section, it renders an externally supplied view, obtained from getCourseView.
     */
    abstract static class CourseAdapter extends GeekHomeBaseAdapter<GeekHomeBean> {

        public CourseAdapter(Context context, List<GeekHomeBean> data, LayoutHelper layoutHelper) {
            super(context, data, layoutHelper);
        }

        @Override
        public BaseVLayoutViewHolder<GeekHomeBean> createBaseViewHolder(ViewGroup parent, int viewType) {
            return new GeekHomeHolder.CourseHolder(this.context, getCourseView());
        }

        public abstract View getCourseView();
    }

    static class TeamAdapter extends GeekHomeBaseAdapter<GeekHomeBean.DataBean.TeamBean> {

        public TeamAdapter(Context context, List<GeekHomeBean.DataBean.TeamBean> data, LayoutHelper layoutHelper) {
            super(context, data, layoutHelper);
        }

        @Override
        public BaseVLayoutViewHolder<GeekHomeBean.DataBean.TeamBean> createBaseViewHolder(ViewGroup parent, int viewType) {
            return new GeekHomeHolder.TeamHolder(this.context, parent);
        }
    }

    static class StudentAdapter extends GeekHomeBaseAdapter<GeekHomeBean.DataBean.StudentBean> {

        public StudentAdapter(Context context, List<GeekHomeBean.DataBean.StudentBean> data, LayoutHelper layoutHelper) {
            super(context, data, layoutHelper);
        }

        @Override
        public BaseVLayoutViewHolder<GeekHomeBean.DataBean.StudentBean> createBaseViewHolder(ViewGroup parent, int viewType) {
            return new GeekHomeHolder.StudentHolder(this.context, parent);
        }
    }

    static class GeekHomeTagAdapter extends GeekHomeBaseAdapter<GeekHomeBean.DataBean.GeekHomeTagBean> {

        public GeekHomeTagAdapter(Context context, List<GeekHomeBean.DataBean.GeekHomeTagBean> data, LayoutHelper layoutHelper) {
            super(context, data, layoutHelper);
        }

        @Override
        public BaseVLayoutViewHolder<GeekHomeBean.DataBean.GeekHomeTagBean> createBaseViewHolder(ViewGroup parent, int viewType) {
            return new GeekHomeHolder.GeekHomeTagHolder(this.context, parent);
        }
    }

    /**
     * This is the common base for every section adapter above, where T is the bean type bound to
     * each row.
     */
    public static abstract class GeekHomeBaseAdapter<T> extends BaseDelegateInnerAdapter<BaseVLayoutViewHolder<T>, T> {

        protected Context context;

        public GeekHomeBaseAdapter(Context context, List<T> data, LayoutHelper layoutHelper) {
            super(data, layoutHelper);
            this.context = context;
        }

        @Override
        public BaseVLayoutViewHolder<T> onCreateViewHolder(ViewGroup parent, int viewType) {
            // The parent class creates the holder, and the context is set on it afterwards. Bind
            // code can then reach it through getmContext, as the student holder does for image
            // loading.
            BaseVLayoutViewHolder<T> holder = super.onCreateViewHolder(parent, viewType);
            holder.setmContext(this.context);
            return holder;
        }

        @Override
        public void onBindViewHolder(BaseVLayoutViewHolder<T> holder, int position) {
            super.onBindViewHolder(holder, position);
            // Listeners are attached on each bind only when one is registered. The lambda captures
            // the bound position, so the callback reports the row index as it was when the row was
            // bound.
            if (getOnItemClickListener() != null) {
                holder.itemView.setOnClickListener(v -> getOnItemClickListener().onItemClick(this, v, position));
            }

            if (getOnItemChildClickListener() != null) {
                // Child clicks look up tv_reject and tv_accept in every section's holder and
                // report both to the same listener along with the clicked view. The receiver tells
                // the two apart by the view's id.
                holder.getView(R.id.tv_reject).setOnClickListener(v -> getOnItemChildClickListener().onItemChildClick(this, v, position));
                holder.getView(R.id.tv_accept).setOnClickListener(v -> getOnItemChildClickListener().onItemChildClick(this, v, position));
            }
        }

        /**
         * Returns the layout helper passed to the constructor, as stored by the parent in
         * mLayoutHelper.
         */
        public LayoutHelper getHelper() {
            return this.mLayoutHelper;
        }
    }

}
