/*
 * Gson target for login's msg; only user_id is read.
 */
package com.peldeza.lqvx.ui.entity;

public class Login {
    public static class MsgBean {
        private String user_id;

        public String getUser_id() {
            return user_id;
        }
    }
}
