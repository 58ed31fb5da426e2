package com.taltalia.publico.common;

import com.taltalia.publico.entity.QvResult;

/**
 * Receives the result of an SDK call: a code, 0 on success, and the data that came with it.
 */
public interface LoadListener<T> {
    void onResult(QvResult<T> result);
}
