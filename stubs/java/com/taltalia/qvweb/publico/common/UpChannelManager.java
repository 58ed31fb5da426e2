package com.taltalia.qvweb.publico.common;

import com.taltalia.publico.common.LoadListener;

/**
 * Stand-in for the web library's request channel: a task is one request with what its answer is
 * read as and who hears it.
 */
public class UpChannelManager {

    public static class Task {
        final String request;
        final Class<?> answerType;
        final LoadListener<?> failListener;
        final LoadListener<?> resultListener;
        boolean needLogin = true;
        boolean needUseCurrentGroup;

        public Task(String request, Class<?> answerType, LoadListener<?> failListener, LoadListener<?> resultListener) {
            this.request = request;
            this.answerType = answerType;
            this.failListener = failListener;
            this.resultListener = resultListener;
        }

        /**
         * False for requests made before anyone logs in, such as a registration.
         */
        public void setNeedLogin(boolean needLogin) {
            this.needLogin = needLogin;
        }

        /**
         * Send to the region currently chosen rather than the account's own.
         */
        public void setNeedUseCurrentGroup(boolean needUseCurrentGroup) {
            this.needUseCurrentGroup = needUseCurrentGroup;
        }

        public String getRequest() {
            return request;
        }

        public Class<?> getAnswerType() {
            return answerType;
        }

        public LoadListener<?> getFailListener() {
            return failListener;
        }

        public LoadListener<?> getResultListener() {
            return resultListener;
        }

        public boolean isNeedLogin() {
            return needLogin;
        }
    }
}
