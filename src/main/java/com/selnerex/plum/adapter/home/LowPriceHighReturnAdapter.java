/*
 * Plain RecyclerView adapter that inflates item_grab_earn rows and attaches a focus listener to
 * each row's title. With no list it reports 100 rows. Focus changes show a toast through the
 * activity passed to the constructor and animate the title when it gains focus.
 */
package com.selnerex.plum.adapter.home;

import android.app.Activity;
import android.os.Build;
import android.support.v4.view.ViewCompat;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.Toast;

import com.selnerex.plum.R;
import com.selnerex.plum.util.LogUtil;

import java.util.List;

public class LowPriceHighReturnAdapter extends RecyclerView.Adapter<LowPriceHighReturnAdapter.LPHRViewHolder> {
    private List<String> mList;
    private Activity mContext;

    public LowPriceHighReturnAdapter(Activity context) {
        mContext = context;
    }

    @Override
    public LPHRViewHolder onCreateViewHolder(final ViewGroup parent, final int itemViewType) {
        // View.inflate with a null root drops the layout_width and layout_height declared on the
        // item's root view.
        View view = View.inflate(parent.getContext(), R.layout.item_grab_earn, null);
        return new LPHRViewHolder(view);
    }

    @Override
    public void onBindViewHolder(final LPHRViewHolder holder, int position) {

    }

    @Override
    public int getItemCount() {
        // When mList is null the count falls back to 100.
        return mList != null ? mList.size() : 100;
    }

    /**
     * A non-static inner class, so the focus listener can reach the outer mContext for its toasts.
     */
    class LPHRViewHolder extends RecyclerView.ViewHolder {
        TextView name;

        LPHRViewHolder(final View itemView) {
            super(itemView);
            name = itemView.findViewById(R.id.title);
            LogUtil.d("LPHRViewHolder"+this);
            // Runs on every focus change, and the toast reports the row view and the new focus
            // state.
            name.setOnFocusChangeListener(new View.OnFocusChangeListener() {
                @Override
                public void onFocusChange(View v, boolean hasFocus) {
                    Toast.makeText(mContext, itemView + " hasFocus" + hasFocus, Toast.LENGTH_SHORT).show();
                    if (hasFocus) {
                        if (Build.VERSION.SDK_INT < 21) {
                        }
                        // Only gaining focus animates the title: it scales to 1.17 times its size
                        // and gets a translationZ of 1, applied through ViewCompat.
                        ViewCompat.animate(v).scaleX(1.17f).scaleY(1.17f).translationZ(1.0f).start();
                    }
                }
            });
        }

    }
}
