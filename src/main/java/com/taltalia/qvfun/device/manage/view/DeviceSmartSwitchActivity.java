/*
 * Runs the smart switch screen, drawn from the smart switch info kept on the device that the uid
 * extra names. The add button picks a room from that info. A confirmed delete removes the switch
 * from it once showDeleteSuccess arrives. A rename changes the switch's name in place before the
 * request is sent. Every request goes through the presenter, built in createPresenter with a model
 * for the same device. refreshData rebuilds the adapter and the empty-state marker from the
 * device's info whenever a query or delete result is shown.
 */
package com.taltalia.qvfun.device.manage.view;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.taltalia.qvfun.R;
import com.taltalia.qvfun.databinding.ActivityDeviceSmartSwitchBinding;
import com.taltalia.qvfun.device.manage.adapter.DeviceSmartSwitchAdapter;
import com.taltalia.qvfun.device.manage.contract.DeviceSmartSwitchContract;
import com.taltalia.qvfun.device.manage.model.DeviceSmartSwitchModel;
import com.taltalia.qvfun.device.manage.presenter.DeviceSmartSwitchPresenter;
import com.taltalia.qvfun.publico.base.TitlebarBaseActivity;
import com.taltalia.qvfun.publico.common.AppConst;
import com.taltalia.qvfun.publico.entity.Device;
import com.taltalia.qvfun.publico.entity.DeviceList;
import com.taltalia.qvfun.publico.widget.MyDialog2;
import com.taltalia.qvweb.device.entity.QvDeviceModifySmartSwitchName;
import com.taltalia.qvweb.device.entity.QvDeviceSmartSwitchInfo;

import java.util.Collections;
import java.util.HashMap;
import java.util.List;

/**
 * The smart switches of a device's rooms: the list, adding a switch to a room, deleting one and
 * renaming one in place.
 */
public class DeviceSmartSwitchActivity extends TitlebarBaseActivity<DeviceSmartSwitchContract.Presenter> implements DeviceSmartSwitchContract.View {
    private ActivityDeviceSmartSwitchBinding binding;
    private final DeviceSmartSwitchAdapter adapter = new DeviceSmartSwitchAdapter();
    /**
     * Set in createPresenter; its smart switch info is the data the list, the room choice and the
     * delete all work on.
     */
    private Device device;
    /**
     * The room of the switch being deleted.
     */
    private int deleteRoomNumber;

    @Override
    public int getLayoutId() {
        return R.layout.activity_device_smart_switch;
    }

    @Override
    public DeviceSmartSwitchContract.Presenter createPresenter() {
        // Looked up here because the model needs the device when the presenter is made, and the
        // handlers read this same object.
        device = DeviceList.getDevice(getIntent().getStringExtra(AppConst.INTENT_DEVICE_UID));
        return new DeviceSmartSwitchPresenter(new DeviceSmartSwitchModel(device), this);
    }

    @Override
    protected boolean useButterKnife() {
        return false;
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        binding = ActivityDeviceSmartSwitchBinding.bind(((ViewGroup) findViewById(android.R.id.content)).getChildAt(0));
        setTitlebar(getString(R.string.key_smart_switch));
        binding.rvSwitchList.setLayoutManager(new LinearLayoutManager(this));
        binding.rvSwitchList.setAdapter(adapter);
    }

    @Override
    public void setListener() {
        // Pull to refresh asks the presenter for the rooms again.
        binding.srlMain.setOnRefreshListener(() -> getP().getRoomsInfo());
        binding.btnAdd.setOnClickListener(v -> chooseRoom());
        adapter.setOnSwitchListener(new DeviceSmartSwitchAdapter.OnSwitchListener() {
            @Override
            public void onDelete(int roomNumber, QvDeviceSmartSwitchInfo.Switch item) {
                MyDialog2.Builder.ShowCommonDialog(mContext, R.string.key_delete_hint, () -> {
                    // Stored only once the user confirms, because showDeleteSuccess receives just
                    // the switch index and needs the room to find the switch.
                    deleteRoomNumber = roomNumber;
                    getP().deleteSmartSwitch(roomNumber, item.getIndex());
                });
            }

            @Override
            public void onRename(int roomNumber, QvDeviceSmartSwitchInfo.Switch item, String newName) {
                // The list shows the new name at once; the old one is put back if the device
                // refuses it.
                HashMap<Integer, String> oldNames = new HashMap<>();
                oldNames.put(item.getIndex(), item.getName());
                item.setName(newName);
                // One rename wrapped in a singleton list; each entry carries the room number, the
                // switch index and the new name.
                getP().modifyDeviceSmartSwitchName(new QvDeviceModifySmartSwitchName(Collections.singletonList(
                        new QvDeviceModifySmartSwitchName.Rename(roomNumber, item.getIndex(), newName))), oldNames);
            }
        });
    }

    @Override
    public void processLogic() {
        // Loads the rooms on opening; the list is drawn later, when a view method such as
        // showQuery calls refreshData.
        getP().getRoomsInfo();
    }

    /**
     * A switch is added to the only room, or to the room picked from the list of rooms.
     */
    private void chooseRoom() {
        // The rooms come from the device's stored info, not from the adapter; with no info or an
        // empty room list, no switch can be added.
        List<QvDeviceSmartSwitchInfo.Room> rooms = device.getSmartSwitchInfo() == null ? null : device.getSmartSwitchInfo().getRoomList();
        if (rooms == null || rooms.isEmpty()) {
            showMessage(R.string.key_smart_switch_no_room);
            return;
        }
        // A single room needs no choice, so the switch goes straight to it.
        if (rooms.size() == 1) {
            getP().addSmartSwitch(rooms.get(0).getRoomNumber());
            return;
        }
        // Dialog rows follow the room list's order, so the picked position maps straight back:
        // picking row 1 adds to the room number of rooms.get(1).
        String[] names = new String[rooms.size()];
        for (int i = 0; i < names.length; i++) {
            names[i] = rooms.get(i).getName();
        }
        new AlertDialog.Builder(this)
                .setItems(names, (dialog, which) -> getP().addSmartSwitch(rooms.get(which).getRoomNumber()))
                .show();
    }

    @Override
    public void showQuery() {
        // A query result is drawn by rebuilding the adapter from the device's info.
        refreshData();
    }

    @Override
    public void showDeleteSuccess(int smartSwitchIndex) {
        // The switch is removed from the device's stored info, which refreshData then rebuilds the
        // adapter from. Only rooms whose number equals deleteRoomNumber are searched, and a room
        // without a switch list is skipped.
        for (QvDeviceSmartSwitchInfo.Room room : device.getSmartSwitchInfo().getRoomList()) {
            if (room.getRoomNumber() == deleteRoomNumber && room.getSwitchList() != null) {
                room.getSwitchList().remove(device.getSmartSwitchInfo().getSwitch(deleteRoomNumber, smartSwitchIndex));
            }
        }
        refreshData();
    }

    @Override
    public void showRefresh(boolean isRefresh) {
        // Passes the flag straight to the swipe refresh layout.
        binding.srlMain.setRefreshing(isRefresh);
    }

    @Override
    public void refreshData() {
        // The adapter gets the whole info object; the empty image and hint show when it then has
        // no items.
        adapter.setData(device.getSmartSwitchInfo());
        boolean empty = adapter.getItemCount() == 0;
        binding.ivNoSwitch.setVisibility(empty ? View.VISIBLE : View.GONE);
        binding.tvNoSwitchHint.setVisibility(empty ? View.VISIBLE : View.GONE);
        binding.tvNoSwitchHint.setText(R.string.key_smart_switch_empty);
    }

    @Override
    public void notifyDataSetChange() {
        // Redraws the rows from the data the adapter already holds, without the empty-state update
        // that refreshData also does.
        adapter.notifyDataSetChanged();
    }
}
