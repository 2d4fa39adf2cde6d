// Stand-in for Baidu location (com.baidu.location), not the real library: hears each location
// fix. Called on the main thread.
package com.baidu.location;

public interface BDLocationListener {

    void onReceiveLocation(BDLocation location);
}
