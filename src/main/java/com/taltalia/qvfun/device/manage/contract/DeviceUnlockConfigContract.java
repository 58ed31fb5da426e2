/*
 * Declares the roles of the unlock settings screen. The model checks an unlock password on the
 * device and stores the quick and biometric unlock switches. The view shows those switches, a
 * password error and the password change screen, and can hide or show any of the rows.
 */
package com.taltalia.qvfun.device.manage.contract;

import com.taltalia.publico.common.LoadListener;
import com.velvelix.mvpart.mvp.IModel;
import com.velvelix.mvpart.mvp.IPresenter;
import com.velvelix.mvpart.mvp.IView;

public interface DeviceUnlockConfigContract {
    interface Model extends IModel {
        void checkUnlockPassword(String password, LoadListener<Boolean> listener);

        /**
         * Takes no listener, because the model only saves the state with the stored device.
         */
        void setQuickUnlockStatus(boolean isOn);

        void setBiologicalUnlockStatus(boolean isOn);
    }

    interface View extends IView {
        void showQuickUnlockStatus(boolean isOn);

        void showBiologicalStatus(boolean isOn);

        void showPasswordError();

        void showModifyPassword();

        /**
         * Rows 0-3: password, quick unlock, QR code unlock, biometric unlock.
         */
        void showOrHideView(int row, boolean show);
    }

    interface Presenter extends IPresenter {
        void checkPassword(String password);

        void modifyPassword();

        void onPasswordCheck();

        void queryCurrentState();

        void switchBiologicalUnlockStatus();

        void switchQuickUnlockStatus();
    }
}
