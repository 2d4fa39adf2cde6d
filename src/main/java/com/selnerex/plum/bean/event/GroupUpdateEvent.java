package com.selnerex.plum.bean.event;

/**
 * EventBus event telling the geek home screen that a chat group changed.
 */
public class GroupUpdateEvent {
}
