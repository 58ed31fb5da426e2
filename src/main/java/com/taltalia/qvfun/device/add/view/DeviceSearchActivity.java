/*
 * Lists the devices a LAN search finds and starts the LAN add for the one picked. search reads the
 * LAN search results on an io thread and builds one entry per device, flagged when that uid is
 * already in the device list. It then replaces the list on the main thread. The swipe refresh, the
 * retry button and processLogic all run search. Picking an entry asks for the auth code, fills a
 * new deviceAddInfo and opens DeviceAddLanActivity.
 */
package com.taltalia.qvfun.device.add.view;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.taltalia.core.QvDeviceCore;
import com.taltalia.publico.entity.QvDevice;
import com.taltalia.qvfun.R;
import com.taltalia.qvfun.device.add.adapter.SearchDevicesAdapter;
import com.taltalia.qvfun.device.add.common.BaseDeviceAddActivity;
import com.taltalia.qvfun.device.add.common.IDeviceAddPresenter;
import com.taltalia.qvfun.device.add.model.bean.DeviceAddInfo;
import com.taltalia.qvfun.publico.common.AppConfig;
import com.taltalia.qvfun.publico.entity.Device;
import com.taltalia.qvfun.publico.entity.DeviceConfigInfo;
import com.taltalia.qvfun.publico.entity.DeviceLanSearchInfo;
import com.taltalia.qvfun.publico.entity.DeviceList;
import com.taltalia.qvfun.publico.sdk.DeviceHelper;
import com.taltalia.qvfun.publico.widget.MyDialog2;

import java.util.ArrayList;
import java.util.List;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

/**
 * Lists the devices that answer a LAN search, those already in the device list marked added.
 * Picking one asks its auth code and goes on to add it on the LAN.
 */
public class DeviceSearchActivity extends BaseDeviceAddActivity<IDeviceAddPresenter> {
    /**
     * Backing list of the adapter; the activity changes it only on the main thread, then notifies
     * the adapter.
     */
    private final List<DeviceLanSearchInfo> list = new ArrayList<>();
    private SearchDevicesAdapter adapter;
    private SwipeRefreshLayout srl;
    private View clNoDevice;
    /**
     * The running search, kept so a new search or onDestroy can dispose it.
     */
    private Disposable searching;

    @Override
    public IDeviceAddPresenter createPresenter() {
        return null;
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_device_search;
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        setTitlebar(getString(R.string.key_device_add));
        srl = findViewById(R.id.srl);
        clNoDevice = findViewById(R.id.cl_no_device);
        RecyclerView rvList = findViewById(R.id.rv_list);
        rvList.setLayoutManager(new LinearLayoutManager(this));
        adapter = new SearchDevicesAdapter(this, list, 0);
        rvList.setAdapter(adapter);
        // Hidden until the first search returns, so the empty view does not flash before results
        // arrive.
        clNoDevice.setVisibility(View.GONE);
        ((TextView) findViewById(R.id.tv_no_device_hint)).setText(R.string.key_device_search_none);
    }

    @Override
    public void setListener() {
        srl.setOnRefreshListener(this::search);
        findViewById(R.id.bt_retry).setOnClickListener(v -> search());
        adapter.setItemClickListener(this::askAuthCode);
    }

    @Override
    public void processLogic() {
        search();
    }

    @Override
    protected void onDestroy() {
        // Disposing stops a late result from touching the views of a destroyed activity.
        if (searching != null) searching.dispose();
        super.onDestroy();
    }

    private void search() {
        // Disposes any earlier search so only the newest result fills the list.
        if (searching != null) searching.dispose();
        srl.setRefreshing(true);
        searching = Observable.fromCallable(() -> {
            List<DeviceLanSearchInfo> found = new ArrayList<>();
            for (QvDevice qvDevice : QvDeviceCore.getInstance().getLanSearchDevices()) {
                Device device = new Device();
                device.setCid(qvDevice.getUmid());
                // Each found device becomes a Device holding only its uid and its
                // direct-connection status.
                device.setStatus(DeviceHelper.getInstance().getDirectDeviceStatus(qvDevice.getUmid()));
                // The flag is true when the uid is already in the device list, so the row can show
                // it as added.
                found.add(new DeviceLanSearchInfo(device, DeviceList.getDevice(qvDevice.getUmid()) != null));
            }
            return found;
        }).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(found -> {
                    srl.setRefreshing(false);
                    list.clear();
                    list.addAll(found);
                    adapter.notifyDataSetChanged();
                    // The empty view shows only when the search found no device.
                    clNoDevice.setVisibility(list.isEmpty() ? View.VISIBLE : View.GONE);
                }, e -> {
                    srl.setRefreshing(false);
                    // On error the old list stays and only a message is shown.
                    showMessage(R.string.key_search_fail);
                });
    }

    private void askAuthCode(DeviceLanSearchInfo info) {
        MyDialog2 dialog = new MyDialog2(mContext);
        dialog.setTitle(R.string.key_enter_password);
        dialog.setEtInputMaxLength(AppConfig.ACCOUNT_PASSWORD_MAX_LENGTH);
        dialog.setShowOrHideEdit(true);
        dialog.setEditHintText(R.string.key_password_length_hint);
        dialog.setPositiveClickListener(R.string.key_confirm, () -> {
            String password = dialog.getEditText();
            if (TextUtils.isEmpty(password)) {
                // An empty code keeps the dialog open.
                return;
            }
            dialog.dismiss();
            deviceAddInfo = new DeviceAddInfo(info.getDevice().getCid(), password, null);
            // The device type is unknown after a LAN search, so an empty DeviceConfigInfo is used.
            deviceAddInfo.setDeviceConfigInfo(new DeviceConfigInfo());
            startActivity(DeviceAddLanActivity.class);
            finish();
        });
        dialog.setNegativeClickListener(R.string.key_cancel, dialog::dismiss);
        dialog.show();
    }
}
