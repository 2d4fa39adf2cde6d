// Stand-in for the Hyphenate chat service (local, in-memory): connection state listener. The
// local service is "connected" while a user is signed in.
package com.hyphenate;

public interface EMConnectionListener {

    void onConnected();

    void onDisconnected(int error);
}
