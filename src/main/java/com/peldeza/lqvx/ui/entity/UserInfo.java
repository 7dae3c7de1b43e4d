/*
 * Gson target for userInfo's msg.
 */
package com.peldeza.lqvx.ui.entity;

/** sex 1 male 2 female; member_end in ms, "0" = never a member. */
public class UserInfo {
    public static class MsgBean {
        private String user_id;
        private String nickname;
        private String icon;
        private int sex;
        private String phone;
        /**
         * Kept as a string. userInfo parses it with Long.parseLong and compares it with
         * System.currentTimeMillis, so "0" means not a member.
         */
        private String member_end;

        public String getUser_id() {
            return user_id;
        }

        public String getNickname() {
            return nickname;
        }

        public String getIcon() {
            return icon;
        }

        public int getSex() {
            return sex;
        }

        public String getPhone() {
            return phone;
        }

        public String getMember_end() {
            return member_end;
        }
    }
}
