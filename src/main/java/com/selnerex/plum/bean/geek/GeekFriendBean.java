/*
 * Wraps one nested FriendBean with an avatar, a nickname, a member id and a selected flag. All
 * four have setters, so a FriendBean can be filled by parsing or built and edited in code.
 */
package com.selnerex.plum.bean.geek;

/**
 * Gson shape of a server answer.
 */
public class GeekFriendBean {
    public static class FriendBean {
        private String avatar;
        private String nickname;
        private String member_id;
        /**
         * Defaults to false and changes only through setSelected.
         */
        private boolean selected;

        public String getAvatar() {
            return avatar;
        }

        public void setAvatar(String avatar) {
            this.avatar = avatar;
        }

        public String getNickname() {
            return nickname;
        }

        public void setNickname(String nickname) {
            this.nickname = nickname;
        }

        public String getMember_id() {
            return member_id;
        }

        public void setMember_id(String member_id) {
            this.member_id = member_id;
        }

        public boolean isSelected() {
            return selected;
        }

        public void setSelected(boolean selected) {
            this.selected = selected;
        }
    }
}
