/*
 * Wraps a task that copies files to the gallery in an RxJava Observable that emits one result and
 * then completes.
 */
package com.taltalia.qvfun.device.manage.model;

import android.app.Activity;

import com.taltalia.qvfun.device.manage.contract.DeviceUnlockQrCodeDetailContract;
import com.taltalia.qvfun.me.task.PasteTaskExecutor;
import com.velvelix.mvpart.mvp.BaseModel;

import io.reactivex.Observable;

import java.util.List;

/**
 * Saves an unlock QR code's files to the phone's gallery.
 */
public class DeviceUnlockQrCodeDetailModel extends BaseModel implements DeviceUnlockQrCodeDetailContract.Model {
    /**
     * The activity the copy task is created with.
     */
    private final Activity activity;

    public DeviceUnlockQrCodeDetailModel(Activity activity) {
        this.activity = activity;
    }

    @Override
    public Observable<Boolean> saveFiles(List<String> files) {
        // Nothing runs until something subscribes, and each subscription creates and starts a new
        // copy task.
        return Observable.create(emitter -> {
            PasteTaskExecutor executor = new PasteTaskExecutor(activity, files);
            // The task reports one flag for the whole list; it is emitted and followed at once by
            // completion, so a subscriber sees a single value.
            executor.setOnPasteListener(isSuccess -> {
                emitter.onNext(isSuccess);
                emitter.onComplete();
            });
            executor.start();
        });
    }
}
