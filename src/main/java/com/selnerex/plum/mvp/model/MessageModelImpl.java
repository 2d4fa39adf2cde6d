/*
 * Empty model satisfying MessageContract.Model; holds no state or behaviour.
 */
package com.selnerex.plum.mvp.model;

import com.selnerex.plum.mvp.contract.MessageContract;

public class MessageModelImpl implements MessageContract.Model {
    public MessageModelImpl() {
    }
}
