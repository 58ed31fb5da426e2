/*
 * Shared base for device-add screens. onCreate reads the DeviceAddInfo and add type from the
 * launching Intent before the superclass starts. createIntent then puts both values, plus the
 * device UID when there is info, on every Intent it builds, so each following screen inherits the
 * same state. It also provides a confirm dialog for cancelling the add and a reconfigure step that
 * restarts at the reset screen.
 */
package com.taltalia.qvfun.device.add.common;

import android.content.Intent;
import android.os.Bundle;

import com.taltalia.qvfun.R;
import com.taltalia.qvfun.device.add.model.bean.DeviceAddInfo;
import com.taltalia.qvfun.device.add.view.DeviceAddResetActivity;
import com.taltalia.qvfun.publico.base.TitlebarBaseActivity;
import com.taltalia.qvfun.publico.common.AppConst;
import com.taltalia.qvfun.publico.widget.MyDialog2;

public abstract class BaseDeviceAddActivity<P extends IDeviceAddPresenter> extends
        TitlebarBaseActivity<P> implements IDeviceAddView {
    protected DeviceAddInfo deviceAddInfo;
    protected int addType;

    protected void showCancelAddDialog() {
        MyDialog2 dialog = new MyDialog2(mContext);
        dialog.setMessage(getString(R.string.key_device_add_cancel));
        // The dialog is dismissed before backToMain runs, so it does not outlive the activity.
        dialog.setPositiveClickListener(getString(R.string.key_confirm), () -> {
            dialog.dismiss();
            backToMain();
        });
        dialog.setNegativeClickListener(getString(R.string.key_cancel), dialog::dismiss);
        dialog.show();
    }

    @Override
    protected Intent createIntent(Class cls) {
        Intent i = new Intent(this, cls);
        i.putExtra("device_add_info", deviceAddInfo);
        i.putExtra(AppConst.DEVICE_ADD_TYPE, addType);
        if (deviceAddInfo != null) i.putExtra(AppConst.INTENT_DEVICE_UID, deviceAddInfo.getUid());
        return i;
    }

    protected void reconfigure() {
        // Finishing after the start replaces this screen, so going back does not return to it.
        startActivity(DeviceAddResetActivity.class);
        finish();
    }

    @Override
    public DeviceAddInfo getDeviceAddInfo() {
        return deviceAddInfo;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The extras are read before super.onCreate, so deviceAddInfo and addType are already set
        // while the superclass's onCreate runs.
        deviceAddInfo = getIntent().getParcelableExtra("device_add_info");
        addType = getIntent().getIntExtra(AppConst.DEVICE_ADD_TYPE, 0);
        super.onCreate(savedInstanceState);
    }

    protected boolean isOnlyConfigWifi() {
        // addType defaults to 0 when the extra is absent, so only an explicit 2 enables Wi-Fi-only
        // mode.
        return addType == 2;
    }

    @Override
    public int getAddType() {
        return addType;
    }

    public interface Interceptor {
        Intent onInterceptor(Intent intent);
    }
}
