package com.selnerex.plum.adapter.mall;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;

/**
 * Adapter of the timed spike list (MallTimedSpikeActivity). The screen builds it from a context
 * alone and hands it no rows (the first commit has no source for them), so the list stays empty.
 */
public class MallTimedSpikeAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private Context mContext;

    public MallTimedSpikeAdapter(Context context) {
        mContext = context;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // This is never called while getItemCount returns 0. ViewHolder is abstract and needs a
        // non-null itemView, hence the blank view.
        return new RecyclerView.ViewHolder(new View(mContext)) {
        };
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
    }

    @Override
    public int getItemCount() {
        // Fixed at 0, so no holder is created or bound.
        return 0;
    }
}
