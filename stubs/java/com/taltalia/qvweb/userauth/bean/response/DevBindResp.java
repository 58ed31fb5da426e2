package com.taltalia.qvweb.userauth.bean.response;

/**
 * Stand-in for the cloud's answer to a device bind: the device's credentials and model.
 */
public class DevBindResp {
    private Content content;

    public Content getContent() {
        return content;
    }

    public static class Content {
        private String dynamicPwd;
        private String pwdExpired;
        private String dataEncodeKey;
        private int isDefaultOutAuthcode;
        private String defaultOutAuthCode;
        private String transparentBasedata;
        private String authCode;
        private String type;
        private String model;
        private String channelNum;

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

        public String getTransparentBasedata() {
            return transparentBasedata;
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
