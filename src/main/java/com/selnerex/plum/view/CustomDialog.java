package com.selnerex.plum.view;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

/**
 * A small progress dialog ("加载中...") built in code; made with new CustomDialog.Builder(ctx).create().
 */
public class CustomDialog extends Dialog {

    public CustomDialog(Context context) {
        super(context);
    }

    public static class Builder {
        private final Context context;
        /**
         * Fixed text; the Builder offers no way to change it.
         */
        private final String message = "加载中...";

        public Builder(Context context) {
            this.context = context;
        }


        public CustomDialog create() {
            CustomDialog dialog = new CustomDialog(context);
            // Must come before setContentView, or the window throws.
            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            // 16dp in pixels, also halved for the corner radius and the text's top gap (8dp each).
            int pad = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 16, context.getResources().getDisplayMetrics());
            LinearLayout root = new LinearLayout(context);
            root.setOrientation(LinearLayout.VERTICAL);
            root.setGravity(Gravity.CENTER);
            root.setPadding(pad, pad, pad, pad);
            GradientDrawable bg = new GradientDrawable();
            // ARGB with alpha 0xcc is about 80% opaque black.
            bg.setColor(0xcc000000);
            bg.setCornerRadius(pad / 2f);
            root.setBackground(bg);
            root.addView(new ProgressBar(context));
            TextView text = new TextView(context);
            text.setText(message);
            text.setTextColor(Color.WHITE);
            text.setPadding(0, pad / 2, 0, 0);
            root.addView(text);
            dialog.setContentView(root);
            if (dialog.getWindow() != null) {
                // A transparent window background leaves only the rounded dark panel visible
                // instead of the default dialog frame.
                dialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
            }
            return dialog;
        }
    }
}
