// Stand-in for the Baidu map SDK (com.baidu.mapapi), not the real library: start-up call of the
// map SDK. The stand-in map needs no key, engine or network, so there is nothing to start.
package com.baidu.mapapi;

import android.content.Context;

public class SDKInitializer {

    public static void initialize(Context context) {
    }
}
