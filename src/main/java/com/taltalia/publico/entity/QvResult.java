package com.taltalia.publico.entity;

/**
 * Outcome of an SDK call: a result code, where 0 means success, and the value that goes with it.
 * A failed call usually carries a negative code and no value.
 *
 * @param <T> type of the value
 */
public class QvResult<T> {
    private int code;
    private T result;

    public QvResult() {
    }

    /**
     * A result with only a code, usually a failure.
     */
    public QvResult(int code) {
        this.code = code;
    }

    /**
     * A successful result: the code is 0.
     */
    public QvResult(T result) {
        this(0, result);
    }

    public QvResult(int code, T result) {
        this.code = code;
        this.result = result;
    }

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public T getResult() {
        return result;
    }

    public void setResult(T result) {
        this.result = result;
    }

    /**
     * True when the code is 0, whatever the value.
     */
    public boolean retSuccess() {
        return code == 0;
    }
}
