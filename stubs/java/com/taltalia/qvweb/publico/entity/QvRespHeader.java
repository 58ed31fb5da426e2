package com.taltalia.qvweb.publico.entity;

/**
 * Stand-in for the web library's response header: the result code of a request, 0 on success.
 */
public class QvRespHeader {
    private int result;

    public QvRespHeader(int result) {
        this.result = result;
    }

    public int getResult() {
        return result;
    }
}
