package com.taltalia.openapi.base;

import com.taltalia.qvweb.publico.entity.QvUser;

/**
 * Runs an SDK call once QvBaseSDK has found a logged-in user.
 */
public interface CheckUserCallBack {
    void onCheck(QvUser user);
}
