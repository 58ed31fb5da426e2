/*
 * Binds the device tab's rows: each row shows a Device and holds a nested list of shortcut buttons
 * built for it. onBindViewHolder fills in the name, icon and click listeners, and for an accepted
 * device also the online hint, battery icon and shortcuts. shortcutsOf turns the device's
 * abilities and enabled sub devices into Shortcut entries whose actions call the tab's presenter.
 * ShortcutAdapter then shows each shortcut with one button, or with two when it has an off action.
 */
package com.taltalia.qvfun.main.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.taltalia.qvfun.R;
import com.taltalia.qvfun.databinding.ItemDeviceAttachmentCommonBinding;
import com.taltalia.qvfun.databinding.ItemDeviceBinding;
import com.taltalia.qvfun.main.contract.MainDeviceListContract;
import com.taltalia.qvfun.publico.entity.AppInfo;
import com.taltalia.qvfun.publico.entity.Device;
import com.taltalia.qvfun.publico.entity.DeviceAbility;
import com.taltalia.qvfun.publico.entity.subDevices.DeviceAttachmentInfo;
import com.taltalia.qvfun.publico.entity.subDevices.SubDevice;
import com.taltalia.qvfun.publico.sdk.DeviceHelper;

import java.util.ArrayList;
import java.util.List;

/**
 * The rows of the device tab: each device with its type, name, online state and battery, and
 * under it the shortcuts that it supports (unlock, elevator, alarm, light, smart lights). A share
 * still waiting to be accepted shows only its name and hint.
 */
public class DeviceListAdapter extends RecyclerView.Adapter<DeviceListAdapter.ViewHolder> {
    /**
     * Sub device types that are no lights: a lock and a telephone device.
     */
    private static final int SUB_TYPE_LOCK = 1;
    private static final int SUB_TYPE_TELEPHONE = 2;

    private final Context mContext;
    private final MainDeviceListContract.Presenter mPresenter;
    /**
     * Holds a copy of the devices from setList, so later changes to the caller's list do not reach
     * the adapter until setList runs again.
     */
    private final List<Device> mList = new ArrayList<>();
    private OnItemClickListener itemClickListener;
    /**
     * Heard when the setting icon of an accepted device is tapped; a pending share gets no setting
     * listener.
     */
    private OnItemClickListener settingClickListener;

    public DeviceListAdapter(Context context, MainDeviceListContract.Presenter presenter) {
        mContext = context;
        mPresenter = presenter;
    }

    public void setList(List<Device> list) {
        mList.clear();
        mList.addAll(list);
        // Redraws every row, which also rebuilds each row's shortcut adapter in onBindViewHolder.
        notifyDataSetChanged();
    }

    public void setItemClickListener(OnItemClickListener itemClickListener) {
        this.itemClickListener = itemClickListener;
    }

    public void setSettingClickListener(OnItemClickListener settingClickListener) {
        this.settingClickListener = settingClickListener;
    }

    @Override
    public int getItemCount() {
        return mList.size();
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        ItemDeviceBinding binding = ItemDeviceBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
        // Each row gets its own layout manager once, when it is created; the adapter on it is
        // replaced on every bind.
        binding.rvAttachmentList.setLayoutManager(new LinearLayoutManager(parent.getContext()));
        return new ViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        Device device = mList.get(position);
        ItemDeviceBinding binding = holder.binding;
        binding.tvDeviceName.setText(device.getDeviceName());
        binding.ivDeviceType.setImageResource(DeviceHelper.getInstance().getCategoryImageRes2(device));
        binding.getRoot().setOnClickListener(v -> {
            if (itemClickListener != null) {
                itemClickListener.onClick(device);
            }
        });

        // Rows are reused, so this branch must clear what an accepted device set before: the
        // setting listener, the battery icon and the shortcuts, which are replaced by an empty
        // adapter.
        if (!device.isAcceptShare()) {
            binding.tvHint.setText(R.string.key_share_wait_accept);
            binding.ivBatter.setVisibility(View.GONE);
            binding.ivSetting.setOnClickListener(null);
            binding.rvAttachmentList.setAdapter(new ShortcutAdapter(new ArrayList<>()));
            return;
        }

        binding.ivSetting.setOnClickListener(v -> {
            if (settingClickListener != null) {
                settingClickListener.onClick(device);
            }
        });
        binding.tvHint.setText(device.isOnline() ? R.string.key_device_online : R.string.key_device_offline);
        // A null resource means the device has no battery icon to show, and the icon is then
        // hidden.
        Integer batterRes = DeviceHelper.getInstance().getBatterIconRes(device);
        binding.ivBatter.setVisibility(batterRes == null ? View.GONE : View.VISIBLE);
        if (batterRes != null) {
            binding.ivBatter.setImageResource(batterRes);
        }
        // A new ShortcutAdapter is made on each bind, so the buttons always match the device's
        // current abilities and sub devices.
        binding.rvAttachmentList.setAdapter(new ShortcutAdapter(shortcutsOf(device)));
    }

    private List<Shortcut> shortcutsOf(Device device) {
        List<Shortcut> list = new ArrayList<>();
        DeviceAbility ability = device.getDeviceAbility();
        DeviceAttachmentInfo attachmentInfo = device.getUseDeviceAttachmentInfo();
        // Shortcuts are added in a fixed order: unlock, then elevator and light, then alarm, then
        // one per light sub device.
        if (ability.isSupportUnlock()) {
            SubDevice lock = DeviceHelper.haveChannelLock(attachmentInfo);
            // Uses the id of the lock sub device found on the attachment info, or lock number 1
            // when none is found; the channel passed is always 1.
            int lockNo = lock == null ? 1 : lock.getId();
            list.add(new Shortcut(mContext.getString(R.string.key_shortcut_unlock),
                    () -> mPresenter.deviceUnlock(device, 1, lockNo), null));
        }
        // Devices that support calls get two shortcuts: the elevator with a single action, and the
        // light with on (status 1) and off (status 0).
        if (ability.isSupportCall()) {
            list.add(new Shortcut(mContext.getString(R.string.key_shortcut_call_elevator),
                    () -> mPresenter.callElevator(device, 1), null));
            list.add(new Shortcut(mContext.getString(R.string.key_shortcut_light),
                    () -> mPresenter.setLightStatus(device, 1), () -> mPresenter.setLightStatus(device, 0)));
        }
        if (ability.isSupportZoneAlarm() || ability.isSupportTamperAlarm()) {
            // The account id is read once while the list is built and used by both alarm actions,
            // which set status 1 or 0.
            String enrollID = AppInfo.getInstance().getAccountId();
            list.add(new Shortcut(mContext.getString(R.string.key_shortcut_alarm),
                    () -> mPresenter.setAlarmStatus(device, 1, enrollID), () -> mPresenter.setAlarmStatus(device, 0, enrollID)));
        }
        if (attachmentInfo != null) {
            for (SubDevice subDevice : attachmentInfo.getSubDeviceList()) {
                // Only enabled sub devices that are neither a lock nor a telephone device become
                // shortcuts, named by their code and with only an open action.
                if (subDevice.isEnable() && subDevice.getType() != SUB_TYPE_LOCK && subDevice.getType() != SUB_TYPE_TELEPHONE) {
                    list.add(new Shortcut(subDevice.getCode(), () -> mPresenter.openLight(device, subDevice), null));
                }
            }
        }
        return list;
    }

    public interface OnItemClickListener {
        void onClick(Device device);
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        final ItemDeviceBinding binding;

        ViewHolder(ItemDeviceBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }

    /**
     * One shortcut: its name, what the first button does, and what the second does (none for a
     * shortcut with one action).
     */
    private static class Shortcut {
        final String name;
        final Runnable on;
        final Runnable off;

        Shortcut(String name, Runnable on, Runnable off) {
            this.name = name;
            this.on = on;
            this.off = off;
        }
    }

    private static class ShortcutAdapter extends RecyclerView.Adapter<ShortcutAdapter.Holder> {
        private final List<Shortcut> shortcuts;

        ShortcutAdapter(List<Shortcut> shortcuts) {
            this.shortcuts = shortcuts;
        }

        @Override
        public int getItemCount() {
            return shortcuts.size();
        }

        @NonNull
        @Override
        public Holder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            return new Holder(ItemDeviceAttachmentCommonBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
        }

        @Override
        public void onBindViewHolder(@NonNull Holder holder, int position) {
            Shortcut shortcut = shortcuts.get(position);
            holder.binding.tvName.setText(shortcut.name);
            // A shortcut without an off action shows an accept icon on its one button; one with
            // both actions shows open and close icons.
            holder.binding.ivFunction1.setImageResource(shortcut.off == null ? R.drawable.btn_accept : R.drawable.icon_light_open);
            holder.binding.ivFunction1.setOnClickListener(v -> shortcut.on.run());
            holder.binding.ivFunction2.setImageResource(R.drawable.icon_light_close);
            holder.binding.ivFunction2.setVisibility(shortcut.off == null ? View.GONE : View.VISIBLE);
            // The listener is cleared as well as the view hidden, because holders are reused
            // across shortcuts.
            holder.binding.ivFunction2.setOnClickListener(shortcut.off == null ? null : v -> shortcut.off.run());
        }

        static class Holder extends RecyclerView.ViewHolder {
            final ItemDeviceAttachmentCommonBinding binding;

            Holder(ItemDeviceAttachmentCommonBinding binding) {
                super(binding.getRoot());
                this.binding = binding;
            }
        }
    }
}
