/*
 * MVP contract for a diagnostic screen: the view calls the presenter to read settings, run service
 * pings, share logs and switch servers, and the presenter answers only through the view's show
 * methods, while Model adds nothing beyond IModel.
 */
package com.taltalia.qvfun.test.contract;

import android.content.Intent;

import com.velvelix.mvpart.mvp.IModel;
import com.velvelix.mvpart.mvp.IPresenter;
import com.velvelix.mvpart.mvp.IView;

public interface TestInfoContract {
    interface View extends IView {
        void showPushMode(int pushMode);
        void showDebugMode(boolean isDebug);
        void showToken(String token);

        void showServiceInfo(String info);
        void showId(String serviceId, boolean isMainOem);

        /**
         * isFirst is true only for the opening "start" line of a test run; each ping result or
         * error arrives with false.
         */
        void showServiceTestInfo(String testMessage, boolean isFirst);
        void sendLog(Intent intent);
        void showLogFileSave(String path);
    }

    interface Model extends IModel {
    }

    interface Presenter extends IPresenter {
        void sendLog();
        void serviceTest(boolean needTest);

        void queryInfo();
        boolean getDebugMode();

        void switchServer(String newUrl);
        void switchServerId(String serviceId);
        void setDebugMode(boolean isDebug);
    }
}
