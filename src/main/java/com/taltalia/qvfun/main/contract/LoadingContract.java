package com.taltalia.qvfun.main.contract;

import com.velvelix.mvpart.mvp.IModel;
import com.velvelix.mvpart.mvp.IPresenter;
import com.velvelix.mvpart.mvp.IView;

/**
 * The loading screen: it logs in and then opens the main screen or the login screen.
 */
public interface LoadingContract {

    interface View extends IView {
        /**
         * Opens the next screen and closes the loading screen.
         */
        void showLoadingComplete(Class<?> clazz);
    }

    interface Presenter extends IPresenter {
        void start();

        void onLoginStateChange(boolean isLoginSuccess);
    }

    interface Model extends IModel {
    }
}
