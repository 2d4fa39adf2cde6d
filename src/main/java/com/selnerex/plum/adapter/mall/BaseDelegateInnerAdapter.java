/*
 * Base for the adapter of one VLayout DelegateAdapter section. It keeps the item list and the
 * LayoutHelper passed in, builds holders through the subclass's createBaseViewHolder and links
 * each holder back to this adapter. Binding hands the position and its item to the holder's bind.
 * VLayout uses the constructor's LayoutHelper to place the section. Item and child click listeners
 * are kept in fields with setters and getters.
 */
package com.selnerex.plum.adapter.mall;

import android.support.annotation.Nullable;
import android.view.View;
import android.view.ViewGroup;

import com.alibaba.android.vlayout.DelegateAdapter;
import com.alibaba.android.vlayout.LayoutHelper;

import java.util.List;

/**
 *  套VLayout的嵌套RecyclerView适配器
 */
public abstract class BaseDelegateInnerAdapter<T extends BaseVLayoutViewHolder<V>, V> extends DelegateAdapter.Adapter<T> {

    /**
     * Read by getItemCount and onBindViewHolder without a null check, so it must be non-null
     * before RecyclerView asks for the count. The constructor and setNewData store whatever list
     * they are given.
     */
    protected List<V> mData;


    /**
     * 布局助手
     */
    protected LayoutHelper mLayoutHelper;



    private OnItemChildClickListener mOnItemChildClickListener;
    private OnItemLongClickListener mOnItemLongClickListener;
    private OnItemClickListener mOnItemClickListener;
    private OnItemChildLongClickListener mOnItemChildLongClickListener;

    public interface OnItemClickListener {
        void onItemClick(BaseDelegateInnerAdapter adapter, View view, int pos);
    }

    public interface OnItemLongClickListener {
        boolean onItemLongClick(BaseDelegateInnerAdapter adapter, View view, int pos);
    }

    public interface OnItemChildClickListener {
        boolean onItemChildClick(BaseDelegateInnerAdapter adapter, View view, int pos);
    }

    public interface OnItemChildLongClickListener {
        void onItemChildLongClick(BaseDelegateInnerAdapter adapter, View view, int pos);
    }

    /**
     * 绑定子View的点击事件
     * @param viewHolder
     */
    private void bindViewClickListener(final BaseVLayoutViewHolder viewHolder) {
        if (viewHolder == null) {
            return;
        }
        final View view = viewHolder.getConvertView();
        if (view == null) {
            return;
        }
        // Each listener is looked up when the click happens, so a listener set after binding still
        // takes effect.
        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (getOnItemClickListener() != null) {
                    // A short click reports getAdapterPosition, while the long click below reports
                    // getLayoutPosition. The two can differ while an adapter change is still
                    // pending.
                    getOnItemClickListener().onItemClick(BaseDelegateInnerAdapter.this, v, viewHolder.getAdapterPosition());
                }
            }
        });
        view.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                if (getOnItemLongClickListener() != null) {
                    return getOnItemLongClickListener().onItemLongClick(BaseDelegateInnerAdapter.this, v, viewHolder.getLayoutPosition());
                }
                // Returning false leaves the long press unconsumed when no listener is set.
                return false;
            }
        });
    }



    public BaseDelegateInnerAdapter(List<V> data, LayoutHelper layoutHelper) {
        this.mData = data;
        this.mLayoutHelper = layoutHelper;
    }

    /**
     * Only swaps the list reference and sends no notification, so the caller must notify the
     * adapter for the rows to change.
     */
    public void setNewData(List data) {
        this.mData = data;
    }

    @Override
    public void onBindViewHolder(T holder, int position) {
        // The position indexes mData directly, and the holder receives both the index and the
        // item.
        holder.bind(position, mData.get(position));
    }

    public abstract T createBaseViewHolder(ViewGroup parent, int viewType);

    @Override
    public T onCreateViewHolder(ViewGroup parent, int viewType) {
        T baseVLayoutViewHolder = createBaseViewHolder(parent, viewType);
        // Links the holder to this adapter before RecyclerView gets it, so the holder can reach
        // the adapter from its first bind.
        baseVLayoutViewHolder.setAdapter(this);
        return baseVLayoutViewHolder;
    }

    @Override
    public LayoutHelper onCreateLayoutHelper() {
        // Always returns the helper given to the constructor; it is not rebuilt on each call.
        return mLayoutHelper;
    }

    @Override
    public int getItemCount() {
        return mData.size();
    }

    public List<V> getData() {
        return mData;
    }

    public void setOnItemClickListener(@Nullable OnItemClickListener listener) {
        this.mOnItemClickListener = listener;
    }

    public void setOnItemChildClickListener(OnItemChildClickListener listener) {
        this.mOnItemChildClickListener = listener;
    }

    public void setOnItemLongClickListener(OnItemLongClickListener listener) {
        this.mOnItemLongClickListener = listener;
    }

    public void setOnItemChildLongClickListener(OnItemChildLongClickListener listener) {
        this.mOnItemChildLongClickListener = listener;
    }

    public final OnItemLongClickListener getOnItemLongClickListener() {
        return mOnItemLongClickListener;
    }

    public final OnItemClickListener getOnItemClickListener() {
        return mOnItemClickListener;
    }

    @Nullable
    public final OnItemChildClickListener getOnItemChildClickListener() {
        return mOnItemChildClickListener;
    }

    @Nullable
    public final OnItemChildLongClickListener getmOnItemChildLongClickListener() {
        return mOnItemChildLongClickListener;
    }
}
