/*
 * Gson target for vipPlans entries; plan_id is the value pay sends back.
 */
package com.peldeza.lqvx.ui.entity;

public class VipPlan {
    public static class MsgBean {
        private int plan_id;
        private String title;
        /**
         * Prices stay as the strings the server sent; nothing here parses them.
         */
        private String price;
        private String old_price;

        public int getPlan_id() {
            return plan_id;
        }

        public String getTitle() {
            return title;
        }

        public String getPrice() {
            return price;
        }

        public String getOld_price() {
            return old_price;
        }
    }
}
