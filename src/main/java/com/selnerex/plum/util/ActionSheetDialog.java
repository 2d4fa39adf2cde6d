/*
 * Builds a bottom-anchored dialog entirely in code. builder creates the dialog, a white items
 * column and a cancel row; addSheetItem then appends numbered rows with dividers, and show
 * displays the sheet. builder must run first, because setCancelable, setCanceledOnTouchOutside,
 * addSheetItem and show all use the dialog or items layout it creates.
 */
package com.selnerex.plum.util;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * A sheet of choices that slides up from the bottom with a cancel row under it, built in code.
 * Usage: new ActionSheetDialog(ctx).builder(cancelColor).addSheetItem(...).show(); the listener
 * gets the 1-based number of the tapped item.
 */
public class ActionSheetDialog {

    public enum SheetItemColor {
        /**
         * These hex strings are turned into colors by Color.parseColor when a row is drawn.
         */
        Blue("#037BFF"), Red("#FD4A2E");

        private final String color;

        SheetItemColor(String color) {
            this.color = color;
        }

        public String getColor() {
            return color;
        }
    }

    public interface OnSheetItemClickListener {
        void onClick(int which);
    }

    private final Context context;
    private Dialog dialog;
    private LinearLayout itemsLayout;
    /**
     * The number of items added so far; the next item gets itemCount + 1.
     */
    private int itemCount;

    public ActionSheetDialog(Context context) {
        this.context = context;
    }

    /** Builds the empty sheet; the cancel row is drawn in cancelColor. */
    public ActionSheetDialog builder(SheetItemColor cancelColor) {
        LinearLayout root = new LinearLayout(context);
        root.setOrientation(LinearLayout.VERTICAL);
        int pad = dp(8);
        root.setPadding(pad, pad, pad, pad);

        itemsLayout = new LinearLayout(context);
        itemsLayout.setOrientation(LinearLayout.VERTICAL);
        itemsLayout.setBackgroundColor(Color.WHITE);
        root.addView(itemsLayout, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT));

        TextView cancel = row("取消", cancelColor);
        LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, dp(48));
        // The 8 dp top margin separates the cancel row from the items block.
        lp.topMargin = dp(8);
        root.addView(cancel, lp);
        cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Cancel only closes the sheet; no item listener is called.
                dialog.dismiss();
            }
        });

        dialog = new Dialog(context);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(root);
        Window window = dialog.getWindow();
        if (window != null) {
            // The transparent window background lets only the white rows and the gaps between them
            // show. Bottom gravity and full width place the sheet across the bottom of the screen.
            window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            window.setGravity(Gravity.BOTTOM);
            WindowManager.LayoutParams wlp = window.getAttributes();
            wlp.width = WindowManager.LayoutParams.MATCH_PARENT;
            window.setAttributes(wlp);
        }
        return this;
    }

    public ActionSheetDialog setCancelable(boolean cancel) {
        dialog.setCancelable(cancel);
        return this;
    }

    public ActionSheetDialog setCanceledOnTouchOutside(boolean cancel) {
        dialog.setCanceledOnTouchOutside(cancel);
        return this;
    }

    /** Adds an item; a tap closes the sheet and calls listener with the item's 1-based number. */
    public ActionSheetDialog addSheetItem(String name, SheetItemColor color, final OnSheetItemClickListener listener) {
        // Numbering starts at 1: the first item added gets which = 1 and the third gets 3, each
        // captured by its own click listener.
        final int which = ++itemCount;
        // A 1-pixel grey divider goes above every item except the first.
        if (which > 1) {
            View line = new View(context);
            line.setBackgroundColor(0xffe5e5e5);
            itemsLayout.addView(line, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 1));
        }
        // Items given no color are drawn blue.
        TextView row = row(name, color == null ? SheetItemColor.Blue : color);
        row.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The sheet closes first, then the listener gets the number; with a null listener
                // the tap only closes the sheet.
                dialog.dismiss();
                if (listener != null) {
                    listener.onClick(which);
                }
            }
        });
        itemsLayout.addView(row, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, dp(48)));
        return this;
    }

    public void show() {
        dialog.show();
    }

    private TextView row(String text, SheetItemColor color) {
        TextView tv = new TextView(context);
        tv.setText(text);
        tv.setGravity(Gravity.CENTER);
        // Text is 17 sp and centered on a white row; the row's height comes from the caller's
        // layout params (48 dp).
        tv.setTextSize(TypedValue.COMPLEX_UNIT_SP, 17);
        tv.setTextColor(Color.parseColor(color.getColor()));
        tv.setBackgroundColor(Color.WHITE);
        return tv;
    }

    private int dp(float value) {
        // Converts dp to pixels and truncates: at density 2.0, dp(48) is 96 px; at 1.5, dp(8) is
        // 12 px.
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value, context.getResources().getDisplayMetrics());
    }
}
