package com.taltalia.publico.utils;

import io.reactivex.ObservableEmitter;

/**
 * Ends an emitter with an error code. The code travels as the exception message, which
 * QvOpenComHelper.getQvErrorCode and dealWithError parse back into the int.
 */
public class EmitterUtils {

    /**
     * An error carrying an SDK code, or a text for errors that have no code.
     */
    public static class ExtError extends Exception {
        private final int code;

        public ExtError(int code) {
            super(String.valueOf(code));
            this.code = code;
        }

        public ExtError(String message) {
            super(message);
            this.code = -1;
        }

        public int getCode() {
            return code;
        }
    }

    public static <T> void onError(ObservableEmitter<T> emitter, int code) {
        onError(emitter, new ExtError(code));
    }

    public static <T> void onError(ObservableEmitter<T> emitter, String message) {
        onError(emitter, new ExtError(message));
    }

    /**
     * A disposed emitter drops the error instead of sending it to the global handler.
     */
    public static <T> void onError(ObservableEmitter<T> emitter, Throwable e) {
        emitter.tryOnError(e);
    }
}
