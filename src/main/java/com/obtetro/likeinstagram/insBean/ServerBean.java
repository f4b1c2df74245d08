/*
 * Holds the likes server's reply to opening a session: the session string, the coin balance, the
 * reward for one rewarded video and the coin price table for like packs. There are only getters,
 * so values are set when the reply is filled in and never changed here.
 */
package com.obtetro.likeinstagram.insBean;

/**
 * The likes server's answer to opening a session: the session, the user's coins, the coins a
 * rewarded video earns and the coin price of each like pack.
 */
public class ServerBean {
    private String session;
    private int balance;
    private int rewardCount;
    /**
     * The name keeps its spelling, like2Conins, and callers reach it through getLike2Conins as
     * spelled.
     */
    private Like2ConinsBean like2Conins;

    public String getSession() {
        return session;
    }

    public int getBalance() {
        return balance;
    }

    public int getRewardCount() {
        return rewardCount;
    }

    public Like2ConinsBean getLike2Conins() {
        return like2Conins;
    }

    /**
     * Coin prices by like count, as strings.
     */
    public static class Like2ConinsBean {
        /**
         * Nine prices keyed by like count, from 10 to 2000 likes. They are strings, so callers
         * must parse them before using them as numbers.
         */
        private String value10;
        private String value25;
        private String value50;
        private String value100;
        private String value200;
        private String value500;
        private String value1000;
        private String value1500;
        private String value2000;

        public String getValue10() {
            return value10;
        }

        public String getValue25() {
            return value25;
        }

        public String getValue50() {
            return value50;
        }

        public String getValue100() {
            return value100;
        }

        public String getValue200() {
            return value200;
        }

        public String getValue500() {
            return value500;
        }

        public String getValue1000() {
            return value1000;
        }

        public String getValue1500() {
            return value1500;
        }

        public String getValue2000() {
            return value2000;
        }
    }
}
