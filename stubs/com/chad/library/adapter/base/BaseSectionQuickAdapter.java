package com.chad.library.adapter.base;

/*
 * Working replacement for BaseRecyclerViewAdapterHelper's section adapter, written from the app's
 * callers: header items (isHeader) use the section head layout and bind through convertHead, the
 * other items use the row layout and bind through convert.
 */

import android.support.annotation.LayoutRes;
import android.view.ViewGroup;

import com.chad.library.adapter.base.entity.SectionEntity;

import java.util.List;

public abstract class BaseSectionQuickAdapter<T extends SectionEntity, K extends BaseViewHolder> extends BaseQuickAdapter<T, K> {

    protected static final int SECTION_HEADER_VIEW = 0x7fff0444;

    protected int mSectionHeadResId;

    public BaseSectionQuickAdapter(@LayoutRes int layoutResId, @LayoutRes int sectionHeadResId, List<T> data) {
        super(layoutResId, data);
        this.mSectionHeadResId = sectionHeadResId;
    }

    protected abstract void convertHead(K helper, T item);

    @Override
    protected int getDefItemViewType(int position) {
        T item = mData.get(position);
        // A null item gets row type 0 in this stub, whereas the library reads isHeader directly,
        // so a null item there throws.
        return item != null && item.isHeader ? SECTION_HEADER_VIEW : 0;
    }

    @Override
    protected boolean isFixedViewType(int viewType) {
        return super.isFixedViewType(viewType) || viewType == SECTION_HEADER_VIEW;
    }

    @Override
    protected K onCreateDefViewHolder(ViewGroup parent, int viewType) {
        if (viewType == SECTION_HEADER_VIEW) {
            return createBaseViewHolder(getItemView(mSectionHeadResId, parent));
        }
        return super.onCreateDefViewHolder(parent, viewType);
    }

    @Override
    public void onBindViewHolder(K holder, int position) {
        if (holder.getItemViewType() == SECTION_HEADER_VIEW) {
            holder.setAdapter(this);
            // Unlike the library, this stub doesn't call setFullSpan, so a staggered grid won't
            // stretch section headers across its full width.
            convertHead(holder, getItem(position - getHeaderLayoutCount()));
        } else {
            super.onBindViewHolder(holder, position);
        }
    }
}
