package com.taltalia.qvweb.userauth.bean.response;

import com.taltalia.qvweb.publico.entity.QvRespHeader;

/**
 * Stand-in for the cloud's answer to a password reset: its result, and the region to ask instead
 * when the account lives elsewhere.
 */
public class UserPswResetResp {
    private QvRespHeader header;
    private Content content;

    public QvRespHeader getHeader() {
        return header;
    }

    public Content getContent() {
        return content;
    }

    public static class Content {
        private String redirectRegionId;

        public String getRedirectRegionId() {
            return redirectRegionId;
        }
    }
}
