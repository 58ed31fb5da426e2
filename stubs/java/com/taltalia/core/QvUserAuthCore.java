package com.taltalia.core;

import com.taltalia.qvweb.publico.entity.QvRespHeader;

/**
 * Stand-in for the account core of the maker's library: the callbacks its requests answer
 * through.
 */
public class QvUserAuthCore {

    public interface CallBack {
        void onFail(int errorCode);

        void onSuccess(QvRespHeader qvRespHeader);
    }

    public interface ResponseCallBack {
        void onFail(int errorCode);

        void onResult(int result);
    }
}
