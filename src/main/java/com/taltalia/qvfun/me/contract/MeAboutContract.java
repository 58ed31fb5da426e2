package com.taltalia.qvfun.me.contract;

import com.velvelix.mvpart.mvp.IModel;
import com.velvelix.mvpart.mvp.IPresenter;
import com.velvelix.mvpart.mvp.IView;

/**
 * The About screen: the app's version and its build time.
 */
public interface MeAboutContract {

    interface View extends IView {
        void showVersion(String version);

        void showTime(String time);
    }

    interface Presenter extends IPresenter {
        void queryInfo();
    }

    interface Model extends IModel {
    }
}
