/*
 * A chat user type whose constructor only hands its username to EaseUser.
 */
package com.selnerex.plum.chat.domin;

import com.hyphenate.easeui.domain.EaseUser;

public class RobotUser extends EaseUser {

    public RobotUser(String username) {
        super(username);
    }

}
