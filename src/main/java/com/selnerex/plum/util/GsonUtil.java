package com.selnerex.plum.util;

import com.google.gson.Gson;

/**
 * JSON to bean conversion over one shared Gson.
 */
public class GsonUtil {

    /**
     * A Gson instance is thread-safe, so one shared instance serves every caller.
     */
    private static final Gson GSON = new Gson();

    public static <T> T json2Bean(String json, Class<T> clazz) {
        return GSON.fromJson(json, clazz);
    }
}
