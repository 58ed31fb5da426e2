package com.taltalia.qvlib.util;

import io.reactivex.ObservableEmitter;

/**
 * Replacement for the maker's unavailable utility library: ends an emitter with an error code.
 * It is the same as the SDK's com.taltalia.publico.utils.EmitterUtils, which does the work, so
 * the code reads back the same way.
 */
public class EmitterUtils {

    /**
     * Sends an error carrying the code, unless the emitter is already disposed.
     */
    public static <T> void onError(ObservableEmitter<T> emitter, int code) {
        com.taltalia.publico.utils.EmitterUtils.onError(emitter, code);
    }
}
