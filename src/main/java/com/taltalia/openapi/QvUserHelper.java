package com.taltalia.openapi;

import com.taltalia.publico.entity.QvResult;
import com.taltalia.qvweb.publico.entity.QvUser;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * The logged-in user of the SDK, and who hears about logins and logouts.
 */
public class QvUserHelper {
    private final List<QvUserLoginListener> listeners = new CopyOnWriteArrayList<>();
    private QvUser user;

    public interface QvUserLoginListener {
        void onLogin(QvUser user);

        void onLogout();
    }

    public static QvUserHelper getInstance() {
        return SingletonHolder.instance;
    }

    private static class SingletonHolder {
        private static final QvUserHelper instance = new QvUserHelper();
    }

    private QvUserHelper() {
    }

    public void addUserLoginInterface(QvUserLoginListener listener) {
        listeners.add(listener);
    }

    public QvUser getUser() {
        return user;
    }

    /**
     * Records the result of a login: a success makes its user current and is told to the
     * listeners.
     */
    public void setLoginRet(String username, QvResult<QvUser> loginRet) {
        if (loginRet.retSuccess()) {
            user = loginRet.getResult();
            for (QvUserLoginListener listener : listeners) {
                listener.onLogin(user);
            }
        }
    }

    public void logout() {
        user = null;
        for (QvUserLoginListener listener : listeners) {
            listener.onLogout();
        }
    }
}
