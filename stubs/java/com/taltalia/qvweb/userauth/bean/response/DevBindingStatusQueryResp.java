package com.taltalia.qvweb.userauth.bean.response;

/**
 * Stand-in for the cloud's answer on a device's binding: how many accounts hold it, of how many
 * allowed, and how it may be bound.
 */
public class DevBindingStatusQueryResp {
    private Content content;

    public Content getContent() {
        return content;
    }

    public static class Content {
        private int current;
        private int limits;
        private int status;
        private Integer isResetCodeUsed;
        private Integer isRegistered;
        private Integer isSupportWeakBind;

        public int getCurrent() {
            return current;
        }

        public int getLimits() {
            return limits;
        }

        public int getStatus() {
            return status;
        }

        public Integer getIsResetCodeUsed() {
            return isResetCodeUsed;
        }

        public Integer getIsRegistered() {
            return isRegistered;
        }

        public Integer getIsSupportWeakBind() {
            return isSupportWeakBind;
        }
    }
}
