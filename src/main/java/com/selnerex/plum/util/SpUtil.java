package com.selnerex.plum.util;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * Thin wrapper over one SharedPreferences file: SpUtil.init(context, name, mode) opens the file,
 * put() stores a value by its type and the getters read it back.
 */
public class SpUtil {

    private final SharedPreferences sp;

    private SpUtil(SharedPreferences sp) {
        this.sp = sp;
    }

    public static SpUtil init(Context context, String name, int mode) {
        return new SpUtil(context.getSharedPreferences(name, mode));
    }

    /** Stores a String, Boolean, Integer, Long or Float; any other value is stored as its text. */
    public void put(String key, Object value) {
        SharedPreferences.Editor editor = sp.edit();
        // A null value removes the key, so getString then returns null and getBoolean returns
        // true.
        if (value == null) {
            editor.remove(key);
        } else if (value instanceof Boolean) {
            editor.putBoolean(key, (Boolean) value);
        } else if (value instanceof Integer) {
            editor.putInt(key, (Integer) value);
        } else if (value instanceof Long) {
            editor.putLong(key, (Long) value);
        } else if (value instanceof Float) {
            editor.putFloat(key, (Float) value);
        } else {
            // Doubles and other types come back only as strings, e.g. 1.5d is stored as "1.5".
            editor.putString(key, value.toString());
        }
        // apply() writes to disk in the background, and the getters see the new value at once.
        editor.apply();
    }

    /** Returns null when the key was never stored. */
    public String getString(String key) {
        return sp.getString(key, null);
    }

    /** Returns true when the key was never stored, so "first time" flags start out set. */
    public boolean getBoolean(String key) {
        return sp.getBoolean(key, true);
    }
}
