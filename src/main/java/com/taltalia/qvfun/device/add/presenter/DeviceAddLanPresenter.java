/*
 * Adds a device found on the LAN. It asks DeviceHelper for the device status using its UID and
 * auth code and turns that status into an online yes or no. On the main thread the view then gets
 * either success or an offline message. Loading stays shown until a result or error arrives.
 */
package com.taltalia.qvfun.device.add.presenter;

import com.velvelix.mvpart.mvp.BasePresenter;
import com.taltalia.qvfun.R;
import com.taltalia.qvfun.device.add.contract.DeviceAddLanContract;
import com.taltalia.qvfun.device.add.model.bean.DeviceAddInfo;
import com.taltalia.qvfun.publico.sdk.DeviceHelper;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.ObservableSource;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Function;

public class DeviceAddLanPresenter extends BasePresenter<DeviceAddLanContract.Model, DeviceAddLanContract.View> implements DeviceAddLanContract.Presenter {

    public DeviceAddLanPresenter(DeviceAddLanContract.Model mModel, DeviceAddLanContract.View mRootView) {
        super(mModel, mRootView);
    }

    /**
     * Any status other than 1 or 2 counts as offline and gives the offline message rather than an
     * error, while a failed status check shows the error's own message text.
     */
    @Override
    public void addDevice(DeviceAddInfo deviceAddInfo) {
        getV().showLoading();

        DeviceHelper.getInstance().getDeviceStatus(deviceAddInfo.getUid(), deviceAddInfo.getAuthCode())
                .flatMap(new Function<Integer, ObservableSource<Boolean>>() {
                    @Override
                    public ObservableSource<Boolean> apply(Integer integer) throws Exception {
                        return Observable.create(new ObservableOnSubscribe<Boolean>() {
                            @Override
                            public void subscribe(ObservableEmitter<Boolean> emitter) throws Exception {
                                // 1 and 2 are the status check's online over P2P and on the LAN.
                                emitter.onNext(integer == 1 || integer == 2);
                                emitter.onComplete();
                            }
                        });
                    }
                })
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<Boolean>() {
                    @Override
                    public void onError(Throwable e) {
                        getV().hideLoading();
                        getV().showMessage(e.getMessage());
                    }

                    @Override
                    public void onSubscribe(Disposable d) {
                        // Registered in mDisposable along with the presenter's other
                        // subscriptions.
                        mDisposable.add(d);
                    }

                    @Override
                    public void onNext(Boolean success) {
                        getV().hideLoading();
                        if (success) {
                            getV().addDeviceSuccess();
                        } else {
                            getV().showMessage(R.string.key_add_device_offline);
                        }
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }
}
