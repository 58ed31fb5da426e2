package com.taltalia.file.trans.api;

/**
 * Hears how a file transfer goes.
 */
public interface QvFileTransListener {

    void onStart();

    void onStop();

    void onProgress(int progress, int max);

    void onSuccess();

    void onFail(int errorCode);
}
