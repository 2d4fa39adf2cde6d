/*
 * Reacts to left and right gestures reported through its GestureListener base by showing a short
 * toast reading "left" or "right", then returns whatever the base implementation returns for that
 * gesture.
 */
package com.selnerex.plum.listenner;

import android.content.Context;
import android.widget.Toast;

public class MyGestureListener extends GestureListener {
    Context context;
    public MyGestureListener(Context context) {
        super(context);
        this.context=context;
    }

    @Override
    public boolean left() {
        Toast.makeText(context,"left",Toast.LENGTH_SHORT).show();
        return super.left();
    }

    @Override
    public boolean right() {
        Toast.makeText(context,"right",Toast.LENGTH_SHORT).show();
        return super.right();
    }
}
