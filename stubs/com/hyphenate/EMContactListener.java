// Stand-in for the Hyphenate chat service (local, in-memory): listener for the signed-in user's
// contact list (the local service holds none, so it is never called).
package com.hyphenate;

public interface EMContactListener {

    void onContactAdded(String username);

    void onContactDeleted(String username);
}
