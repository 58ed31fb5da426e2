package com.taltalia.cloud.storage.bean.respson;

/**
 * An answer of the storage service with data, which is there when the code is 0.
 */
public class QvCComResp<T> extends QvCSimpleResp {
    private T data;

    public T getData() {
        return data;
    }

    public void setData(T data) {
        this.data = data;
    }
}
