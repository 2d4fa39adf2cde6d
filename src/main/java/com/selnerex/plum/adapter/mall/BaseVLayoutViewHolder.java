package com.selnerex.plum.adapter.mall;

import android.content.Context;
import android.support.v4.app.Fragment;
import android.support.v7.widget.RecyclerView;
import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

/**
 * View holder for the vlayout section adapters (BaseDelegateInnerAdapter): caches child views by
 * id, offers chained setters, and carries the context, fragment and adapter it belongs to.
 */
public abstract class BaseVLayoutViewHolder<T> extends RecyclerView.ViewHolder {

    /**
     * Views are cached by id and looked up under itemView only, so ids from other items are never
     * found.
     */
    private final SparseArray<View> mViews = new SparseArray<>();
    protected Context mContext;
    private Fragment mFragment;
    private BaseDelegateInnerAdapter mAdapter;

    /**
     * Wraps a view built by the caller (banners, scrolling news and the like).
     */
    public BaseVLayoutViewHolder(Context context, View convertView) {
        super(convertView);
        this.mContext = context;
    }

    /**
     * Inflates layoutId into parent without attaching it.
     */
    public BaseVLayoutViewHolder(Context context, ViewGroup parent, int layoutId) {
        // attachToRoot is false because the RecyclerView attaches the view itself; the parent only
        // supplies the layout params.
        this(context, LayoutInflater.from(context).inflate(layoutId, parent, false));
    }

    /**
     * Shows item at position in this holder's views.
     */
    public abstract void bind(int position, T item);

    /**
     * The view the adapter attaches item clicks to; holders that wrap an outside view return null
     * to keep the adapter's listeners off it.
     */
    public View getConvertView() {
        return itemView;
    }

    @SuppressWarnings("unchecked")
    public <V extends View> V getView(int viewId) {
        View view = mViews.get(viewId);
        // An id not in the item caches null, so it is searched again on every call.
        if (view == null) {
            view = itemView.findViewById(viewId);
            mViews.put(viewId, view);
        }
        // Unchecked: V is whatever the caller assigns to, and a mismatched type throws
        // ClassCastException at the call site.
        return (V) view;
    }

    /**
     * The setters return this so calls chain, e.g. setText(...).setVisible(...).
     */
    public BaseVLayoutViewHolder<T> setText(int viewId, CharSequence text) {
        TextView view = getView(viewId);
        view.setText(text);
        return this;
    }

    public BaseVLayoutViewHolder<T> setTextColor(int viewId, int color) {
        TextView view = getView(viewId);
        view.setTextColor(color);
        return this;
    }

    public BaseVLayoutViewHolder<T> setBackgroundColor(int viewId, int color) {
        getView(viewId).setBackgroundColor(color);
        return this;
    }

    public BaseVLayoutViewHolder<T> setImageResource(int viewId, int resId) {
        ImageView view = getView(viewId);
        view.setImageResource(resId);
        return this;
    }

    public BaseVLayoutViewHolder<T> setVisible(int viewId, boolean visible) {
        // Hidden means GONE, so the view also gives up its space.
        getView(viewId).setVisibility(visible ? View.VISIBLE : View.GONE);
        return this;
    }

    public Context getmContext() {
        return mContext;
    }

    public void setmContext(Context context) {
        this.mContext = context;
    }

    public Fragment getFragment() {
        return mFragment;
    }

    public void setFragment(Fragment fragment) {
        this.mFragment = fragment;
    }

    public void setAdapter(BaseDelegateInnerAdapter adapter) {
        this.mAdapter = adapter;
    }
}
