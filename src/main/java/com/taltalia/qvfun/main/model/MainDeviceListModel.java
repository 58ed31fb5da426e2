/*
 * Loads the device tab's data and passes its commands to the SDK singletons. getAuthServerDevList
 * turns each cloud entry into a Device, then reads missing attachment info one device at a time,
 * chaining each read's callback into the next, and only then calls the listener. getDeviceState
 * reads each device's direct status on an io thread and delivers the codes on the main thread. The
 * caller's online listener is wrapped, registered with DeviceHelper and kept in a field so
 * onDestroy can remove it; share and shortcut calls go straight through.
 */
package com.taltalia.qvfun.main.model;

import com.taltalia.openapi.QvDeviceSDK;
import com.taltalia.openapi.QvOpenSDK;
import com.taltalia.openapi.QvShareSDK;
import com.taltalia.publico.common.LoadListener;
import com.taltalia.publico.common.SimpleLoadListener;
import com.taltalia.publico.entity.QvDevice;
import com.taltalia.publico.entity.QvResult;
import com.taltalia.qvfun.main.contract.MainDeviceListContract;
import com.taltalia.qvfun.publico.common.AppVariates;
import com.taltalia.qvfun.publico.entity.Device;
import com.taltalia.qvfun.publico.entity.DeviceList;
import com.taltalia.qvfun.publico.entity.subDevices.SubDevice;
import com.taltalia.qvfun.publico.sdk.DeviceHelper;
import com.taltalia.qvnet.device.QvOnlineDeviceHelper;
import com.velvelix.mvpart.mvp.BaseModel;

import java.util.ArrayList;
import java.util.List;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

/**
 * The device tab's data: the account's device list from the cloud, online states, shares, and the
 * shortcut commands sent to a device.
 */
public class MainDeviceListModel extends BaseModel implements MainDeviceListContract.Model {
    /**
     * The wrapper actually registered with DeviceHelper, not the caller's listener; null until
     * setDeviceOnlineStatusListener runs, and onDestroy removes it by this reference.
     */
    private QvOnlineDeviceHelper.DeviceOnlineStatusListener onlineStatusListener;

    @Override
    public void getAuthServerDevList(LoadListener<List<Device>> listener) {
        QvOpenSDK.getInstance().getDeviceList(ret -> {
            List<Device> list = new ArrayList<>();
            // A null result gives an empty list; the listener is still called, with the cloud's
            // code.
            if (ret.getResult() != null) {
                for (QvDevice info : ret.getResult()) {
                    list.add(toDevice(info));
                }
            }
            // The reported code is the cloud call's; the codes of the attachment reads do not
            // change it, and the listener gets the list only after the chained reads have
            // answered.
            readAttachmentInfo(list, 0, () -> listener.onResult(new QvResult<>(ret.getCode(), list)));
        });
    }

    /**
     * Reads the attachment info (channels and sub devices) of each listed device from the index
     * on that has none saved yet, one after another, then runs done.
     */
    private static void readAttachmentInfo(List<Device> list, int from, Runnable done) {
        // Example: three devices where only the second has no attachment info. Index 0 is skipped,
        // index 1 starts a read and returns, and its callback resumes at 2, which has info, so the
        // loop ends and done runs. The return keeps one read in flight and done called once; an
        // empty list, or a from past the end, runs done at once.
        for (int i = from; i < list.size(); i++) {
            if (list.get(i).getUseDeviceAttachmentInfo() == null) {
                int next = i + 1;
                DeviceHelper.getInstance().initDeviceAttachmentInfo(list.get(i), true, code -> readAttachmentInfo(list, next, done));
                return;
            }
        }
        done.run();
    }

    /**
     * The app's device for an entry of the cloud's list; what the phone keeps of it is added when
     * the list is stored.
     */
    private static Device toDevice(QvDevice info) {
        Device device = new Device();
        device.setCid(info.getUmid());
        device.setDeviceName(info.getDevName());
        device.setAuthCode(info.getAuthCode());
        device.setType(info.getModel());
        device.setDeviceModel(info.getDeviceModel());
        device.setTransparentBasedata(info.getTransparentBasedata());
        device.setIsDefaultOutAuthCode(info.getIsDefaultOutAuthcode());
        device.setDefaultOutAuthCode(info.getDefaultOutAuthcode());
        device.setShareStatus(info.getShareState());
        // Each listed device comes from the cloud, so it is marked bound to the server and given
        // the account's current auth mode as its add type.
        device.setAddType(AppVariates.getAuthMode());
        device.setBingToSever(true);
        return device;
    }

    @Override
    public Observable<Integer> getDeviceState(List<Device> list) {
        // Iterates a copy, so the caller may change its list while the io thread walks it; the
        // Device objects are shared, and each gets its new status set as a side effect before its
        // status code is emitted.
        return Observable.fromIterable(new ArrayList<>(list))
                .map(device -> {
                    device.setStatus(DeviceHelper.getInstance().getDirectDeviceStatus(device.getCid()));
                    return device.getStatus().getStatus();
                })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    @Override
    public void setDeviceOnlineStatusListener(QvOnlineDeviceHelper.DeviceOnlineStatusListener listener) {
        // The cached status of a known device is cleared before the caller hears of the change; an
        // uid not in DeviceList is only passed on.
        onlineStatusListener = (uid, status) -> {
            Device device = DeviceList.getDevice(uid);
            if (device != null) {
                device.setStatus(null);
            }
            listener.onStatus(uid, status);
        };
        DeviceHelper.getInstance().addOnlineListener(onlineStatusListener);
    }

    @Override
    public void setShareStatus(Device device, boolean accept, SimpleLoadListener listener) {
        QvShareSDK.getInstance().setShareState(device.getCid(), accept, listener);
    }

    @Override
    public void getShareDevWithCallBack(String cid, SimpleLoadListener listener) {
        // Same call as setShareStatus with accept fixed to true, keyed by the cid alone.
        QvShareSDK.getInstance().setShareState(cid, true, listener);
    }

    @Override
    public void deviceUnlock(String cid, int channel, int lockNo, String password, SimpleLoadListener listener) {
        QvDeviceSDK.getInstance().deviceUnlock(cid, channel, lockNo, password, listener);
    }

    @Override
    public void callElevator(String cid, int channel, SimpleLoadListener listener) {
        QvDeviceSDK.getInstance().callElevator(cid, channel, listener);
    }

    @Override
    public void setAlarmStatus(String cid, int status, String enrollID, SimpleLoadListener listener) {
        QvDeviceSDK.getInstance().setAlarmStatus(cid, status, enrollID, listener);
    }

    @Override
    public void setLightStatus(String cid, int status, SimpleLoadListener listener) {
        QvDeviceSDK.getInstance().setLightStatus(cid, status, listener);
    }

    /**
     * The light is the sub device: its id names it on the device; open is full brightness.
     */
    @Override
    public void setSmartLightStatus(Device device, SubDevice subDevice, boolean isOpen, SimpleLoadListener listener) {
        QvDeviceSDK.getInstance().setSmartLightInfo(device.getCid(), subDevice.getCode(), subDevice.getId(),
                isOpen ? 100 : 0, subDevice.getId(), listener);
    }

    @Override
    public void onDestroy() {
        // Nothing was registered when setDeviceOnlineStatusListener never ran.
        if (onlineStatusListener != null) {
            DeviceHelper.getInstance().removeOnlineListener(onlineStatusListener);
        }
    }
}
