// Stand-in for the Hyphenate chat service (local, in-memory): contacts. The app keeps its friend
// list on its own server, so the local service holds no contact list; nothing adds or deletes a
// contact here and the listener is kept but never called.
package com.hyphenate.chat;

import com.hyphenate.EMContactListener;

public class EMContactManager {
    private EMContactListener listener;

    EMContactManager() {
    }

    public void setContactListener(EMContactListener listener) {
        this.listener = listener;
    }
}
