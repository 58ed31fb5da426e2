package com.taltalia.cloud.storage.bean.respson;

/**
 * An answer of the storage service that carries only its code: 0 done, 5 the access token is no
 * longer valid, 3101010xx a refusal of the service.
 */
public class QvCSimpleResp {
    private int code;

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }
}
