package com.taltalia.qvweb.userauth.bean.response;

/**
 * Stand-in for the cloud's answer to a free registration in no-login mode: the new account and
 * the device bound to it.
 */
public class UserFreeRegisterResp {
    private Content content;

    public Content getContent() {
        return content;
    }

    public static class Content {
        private String account;
        private String dynamicPwd;
        private String pwdExpired;
        private String dataEncodeKey;
        private int isDefaultOutAuthcode;
        private String defaultOutAuthCode;
        private String transparentbasedata;
        private String authCode;
        private String type;
        private String model;
        private String channelNum;

        public String getAccount() {
            return account;
        }

        public String getDynamicPwd() {
            return dynamicPwd;
        }

        public String getPwdExpired() {
            return pwdExpired;
        }

        public String getDataEncodeKey() {
            return dataEncodeKey;
        }

        public int getIsDefaultOutAuthcode() {
            return isDefaultOutAuthcode;
        }

        public String getDefaultOutAuthCode() {
            return defaultOutAuthCode;
        }

        public String getTransparentbasedata() {
            return transparentbasedata;
        }

        public String getAuthCode() {
            return authCode;
        }

        public String getType() {
            return type;
        }

        public String getModel() {
            return model;
        }

        public String getChannelNum() {
            return channelNum;
        }
    }
}
