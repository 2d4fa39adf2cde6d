// Stand-in for the Hyphenate chat service (local, in-memory): listener for changes of the signed-in
// user's groups made on this device. Called on the main thread.
package com.hyphenate;

public interface EMGroupChangeListener {

    /** A member joined a group (members named when a group is created join it at once). */
    void onMemberJoined(String groupId, String member);
}
