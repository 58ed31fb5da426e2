package com.taltalia.publico.common;

/**
 * Receives the result code of an SDK call that returns no data: 0 on success.
 */
public interface SimpleLoadListener {
    void onResult(int result);
}
