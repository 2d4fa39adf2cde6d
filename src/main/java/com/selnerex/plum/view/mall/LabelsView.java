/*
 * Rebuilds its children from a list of strings. setLabels removes every child, then adds one
 * rounded grey TextView per string. Each view has its own click listener that passes that view and
 * its text to the current OnLabelClickListener. A null list leaves the view empty.
 */
package com.selnerex.plum.view.mall;

import android.content.Context;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.selnerex.plum.view.FlowLayout;

import java.util.List;

/**
 * A flowing set of text labels (e.g. hot search words); tapping one calls the
 * OnLabelClickListener with the label view and its text.
 */
public class LabelsView extends FlowLayout {

    public interface OnLabelClickListener {
        void onLabelClick(TextView label, String value);
    }

    private OnLabelClickListener listener;

    public LabelsView(Context context) {
        super(context);
    }

    public LabelsView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setOnLabelClickListener(OnLabelClickListener listener) {
        this.listener = listener;
    }

    public void setLabels(List<String> labels) {
        removeAllViews();
        if (labels == null) {
            return;
        }
        // All spacing derives from 6 dp: padding of 12 dp sideways and 6 dp vertically, an 18 dp
        // corner radius, and 6 dp margins on every side.
        int pad = dp(6);
        for (final String text : labels) {
            final TextView label = new TextView(getContext());
            label.setText(text);
            label.setTextSize(TypedValue.COMPLEX_UNIT_SP, 13);
            label.setTextColor(0xff333333);
            label.setPadding(pad * 2, pad, pad * 2, pad);
            GradientDrawable bg = new GradientDrawable();
            bg.setColor(0xfff5f5f5);
            bg.setCornerRadius(pad * 3);
            label.setBackground(bg);
            label.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The listener is read at tap time, so one set after setLabels still receives
                    // clicks.
                    if (listener != null) {
                        listener.onLabelClick(label, text);
                    }
                }
            });
            MarginLayoutParams lp = new MarginLayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            lp.setMargins(pad, pad, pad, pad);
            addView(label, lp);
        }
    }

    private int dp(float value) {
        // applyDimension converts dp to pixels, and the cast truncates, so fractional pixels are
        // dropped.
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value, getResources().getDisplayMetrics());
    }
}
