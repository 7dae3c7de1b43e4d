package com.peldeza.lqvx.ui.entity;

/** Reward-video answer: videos watched today, ad-free end time in ms. */
public class Ad {
    public static class MsgBean {
        private int watching_time;
        private String free_end_time;

        public int getWatching_time() {
            return watching_time;
        }

        public String getFree_end_time() {
            return free_end_time;
        }
    }
}
