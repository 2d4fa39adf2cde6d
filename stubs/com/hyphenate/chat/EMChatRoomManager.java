// Stand-in for the Hyphenate chat service (local, in-memory): chat rooms. The local service has
// no chat rooms (nothing on this device creates one), so a lookup finds none.
package com.hyphenate.chat;

public class EMChatRoomManager {

    public EMChatRoom getChatRoom(String roomId) {
        return null;
    }
}
