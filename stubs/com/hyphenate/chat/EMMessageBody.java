// Stand-in for the Hyphenate chat service (local, in-memory): the content of a message.
package com.hyphenate.chat;

public abstract class EMMessageBody {
}
