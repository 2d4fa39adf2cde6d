package com.selnerex.plum.view;

import android.content.Context;
import android.text.Editable;
import android.text.InputType;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;

/**
 * A quantity picker: "-" button, number field, "+" button. The amount stays between 1 and the
 * goods storage (setGoods_storage); each change is reported to the OnAmountChangeListener.
 */
public class AmountView extends LinearLayout implements View.OnClickListener, TextWatcher {

    public interface OnAmountChangeListener {
        void onAmountChange(View view, int amount);
    }

    private int amount = 1;
    /**
     * Both start at 1, so "+" does nothing until setGoods_storage raises the limit.
     */
    private int goodsStorage = 1;
    private OnAmountChangeListener listener;
    private final EditText etAmount;
    private final Button btnDecrease;
    private final Button btnIncrease;

    public AmountView(Context context) {
        this(context, null);
    }

    public AmountView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER_VERTICAL);
        // 32dp converted to pixels and truncated, e.g. 48px at density 1.5. The number field is
        // twice as wide.
        int size = (int) (32 * getResources().getDisplayMetrics().density);
        btnDecrease = new Button(context);
        btnDecrease.setText("-");
        btnIncrease = new Button(context);
        btnIncrease.setText("+");
        etAmount = new EditText(context);
        etAmount.setInputType(InputType.TYPE_CLASS_NUMBER);
        etAmount.setGravity(Gravity.CENTER);
        // Set before the watcher is added, so the initial amount is not reported to the listener.
        etAmount.setText(String.valueOf(amount));
        addView(btnDecrease, new LayoutParams(size, size));
        addView(etAmount, new LayoutParams(size * 2, LayoutParams.WRAP_CONTENT));
        addView(btnIncrease, new LayoutParams(size, size));
        btnDecrease.setOnClickListener(this);
        btnIncrease.setOnClickListener(this);
        etAmount.addTextChangedListener(this);
    }

    public void setOnAmountChangeListener(OnAmountChangeListener listener) {
        this.listener = listener;
    }

    public void setGoods_storage(int goodsStorage) {
        // The current amount is not re-clamped; a lower limit applies only on the next edit or
        // click.
        this.goodsStorage = goodsStorage;
    }

    @Override
    public void onClick(View v) {
        // Keeps clicks within 1..goodsStorage. setText triggers afterTextChanged, which updates
        // amount and notifies the listener.
        if (v == btnDecrease && amount > 1) {
            amount--;
            etAmount.setText(String.valueOf(amount));
        } else if (v == btnIncrease && amount < goodsStorage) {
            amount++;
            etAmount.setText(String.valueOf(amount));
        }
        etAmount.clearFocus();
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public void afterTextChanged(Editable s) {
        // An empty field is allowed while typing; amount keeps its previous value until a number
        // is entered.
        if (s.length() == 0) {
            return;
        }
        int value;
        try {
            value = Integer.parseInt(s.toString());
        } catch (NumberFormatException e) {
            // The field accepts digits only, so a parse failure means a number beyond int range,
            // which is treated as the maximum.
            value = goodsStorage;
        }
        // With storage 5, typing 9 becomes 5 and typing 0 becomes 1. A storage below 1 still
        // yields 1.
        int clamped = Math.max(1, Math.min(value, goodsStorage));
        if (clamped != value) {
            // This setText re-enters afterTextChanged with the clamped value, which then updates
            // amount and notifies. Returning here avoids reporting twice.
            etAmount.setText(String.valueOf(clamped));
            // Moves the cursor to the end after the replacement, so typing continues after the
            // number.
            etAmount.setSelection(etAmount.getText().length());
            return;
        }
        amount = clamped;
        if (listener != null) {
            listener.onAmountChange(this, amount);
        }
    }
}
