// Stand-in for the Hyphenate chat service (local, in-memory): listener for the signed-in user's
// contact list kept on this device.
package com.hyphenate;

public interface EMContactListener {

    void onContactAdded(String username);

    void onContactDeleted(String username);
}
