package com.taltalia.qvweb.userauth.bean.response;

/**
 * Stand-in for the cloud's answer to a third-party registration: the new account's id.
 */
public class ThirdJoinRegisterResp {
    private Content content;

    public Content getContent() {
        return content;
    }

    public static class Content {
        private String accountId;

        public String getAccountId() {
            return accountId;
        }
    }
}
