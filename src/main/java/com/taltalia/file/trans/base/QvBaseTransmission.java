package com.taltalia.file.trans.base;

import com.taltalia.file.trans.api.QvFileTransListener;

/**
 * State shared by the file transfers: where the files go, how long failures are retried, and the
 * listener that hears about it.
 */
public abstract class QvBaseTransmission {
    protected boolean isStart;
    protected String filePath;
    /**
     * Seconds that failures are retried before the transfer fails.
     */
    protected int timeout = 30;
    protected QvFileTransListener qvFileTransListener;

    public void setFilePath(String filePath) {
        this.filePath = filePath;
    }

    public void setTimeout(int timeout) {
        this.timeout = timeout;
    }

    public void setListener(QvFileTransListener listener) {
        this.qvFileTransListener = listener;
    }

    protected void callStart() {
        qvFileTransListener.onStart();
    }

    protected void callStop() {
        qvFileTransListener.onStop();
    }

    protected void callFail(int errorCode) {
        qvFileTransListener.onFail(errorCode);
    }
}
