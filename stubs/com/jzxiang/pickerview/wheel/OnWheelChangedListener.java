package com.jzxiang.pickerview.wheel;

/*
 * Part of the working replacement for the wheel picker, written from the app's callers: told
 * each time a WheelView's current item changes, with the old and the new index.
 */

public interface OnWheelChangedListener {
    void onChanged(WheelView wheel, int oldValue, int newValue);
}
