/*
 * Gson target for pay's msg: an order id and whether it is paid.
 */
package com.peldeza.lqvx.ui.entity;

public class Pay {
    public static class MsgBean {
        private String order_id;
        private boolean paid;

        public String getOrder_id() {
            return order_id;
        }

        public boolean isPaid() {
            return paid;
        }
    }
}
