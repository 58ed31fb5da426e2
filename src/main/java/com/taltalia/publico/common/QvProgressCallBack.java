package com.taltalia.publico.common;

import com.taltalia.openapi.QvOpenComHelper;

/**
 * Progress of a long device task such as a TF-card format or a firmware upgrade. The SDK reports
 * through onProcess, onComplete, onLoop and onFail(Throwable); the app overrides onProgress,
 * onSuccess and onFail(int), which those hand on to.
 */
public abstract class QvProgressCallBack {

    public void onProcess(int progress) {
        onProgress(progress);
    }

    public void onComplete(int result) {
        onSuccess();
    }

    /**
     * Called on each poll while the task is still running.
     */
    public void onLoop() {
    }

    public void onFail(Throwable e) {
        onFail(QvOpenComHelper.getQvErrorCode(e));
    }

    public abstract void onProgress(int progress);

    public abstract void onSuccess();

    public abstract void onFail(int result);
}
