package com.taltalia.qvfun.publico.base;

import com.taltalia.qvlib.util.LogUtil;
import com.taltalia.qvweb.publico.common.QvSimpleObserver;

/**
 * An observer for callers that only want the values; errors are logged.
 */
public abstract class SimpleObserver<T> extends QvSimpleObserver<T> {

    @Override
    public abstract void onNext(T t);

    @Override
    public void onError(Throwable e) {
        LogUtil.e(String.valueOf(e));
    }
}
