/*
 * Shows a device's smart switches as one flat list of rows and reports deletes and renames to an
 * OnSwitchListener. setData flattens the rooms into two lists of the same length, so a row's
 * position picks both its switch and its room. The listener may be unset, in which case clicks and
 * edits are ignored.
 */
package com.taltalia.qvfun.device.manage.adapter;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.taltalia.qvfun.databinding.ItemDeviceSmartSwitchBinding;
import com.taltalia.qvweb.device.entity.QvDeviceSmartSwitchInfo;

import java.util.ArrayList;
import java.util.List;

/**
 * The smart switches of a device, room by room: each row shows the room's name and the switch's
 * name, which is edited in place, and a delete button.
 */
public class DeviceSmartSwitchAdapter extends RecyclerView.Adapter<DeviceSmartSwitchAdapter.ViewHolder> {
    /**
     * Parallel to switches: rooms.get(i) is the room of switches.get(i), so a room repeats once
     * per switch.
     */
    private final List<QvDeviceSmartSwitchInfo.Room> rooms = new ArrayList<>();
    private final List<QvDeviceSmartSwitchInfo.Switch> switches = new ArrayList<>();
    /**
     * May be null; every callback checks it first.
     */
    private OnSwitchListener listener;

    public interface OnSwitchListener {
        void onDelete(int roomNumber, QvDeviceSmartSwitchInfo.Switch item);

        void onRename(int roomNumber, QvDeviceSmartSwitchInfo.Switch item, String newName);
    }

    public void setOnSwitchListener(OnSwitchListener listener) {
        this.listener = listener;
    }

    /**
     * Lists the switches of every room of info; info may be null.
     */
    public void setData(QvDeviceSmartSwitchInfo info) {
        rooms.clear();
        switches.clear();
        if (info != null && info.getRoomList() != null) {
            // With room A holding s1 and s2 and room B holding s3, rooms becomes [A, A, B],
            // switches becomes [s1, s2, s3], and three rows show.
            for (QvDeviceSmartSwitchInfo.Room room : info.getRoomList()) {
                // A room with a null switch list adds no rows.
                if (room.getSwitchList() != null) {
                    for (QvDeviceSmartSwitchInfo.Switch item : room.getSwitchList()) {
                        rooms.add(room);
                        switches.add(item);
                    }
                }
            }
        }
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return switches.size();
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(ItemDeviceSmartSwitchBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        // Listeners are set again on each bind because holders are reused for other rows.
        QvDeviceSmartSwitchInfo.Room room = rooms.get(position);
        QvDeviceSmartSwitchInfo.Switch item = switches.get(position);
        holder.binding.tvName.setText(room.getName());
        holder.binding.etName.setText(item.getName());
        holder.binding.ivDelete.setOnClickListener(v -> {
            if (listener != null) {
                listener.onDelete(room.getRoomNumber(), item);
            }
        });
        // A changed name is sent when the keyboard's done key is pressed.
        holder.binding.etName.setOnEditorActionListener((v, actionId, event) -> {
            String newName = v.getText().toString().trim();
            // Only the done key sends a rename, and only when the trimmed text is not empty and
            // differs from the current name, e.g. the same name with a trailing space sends
            // nothing.
            if (actionId == EditorInfo.IME_ACTION_DONE && listener != null && !newName.isEmpty() && !newName.equals(item.getName())) {
                listener.onRename(room.getRoomNumber(), item, newName);
            }
            // Returning false lets the editor's default done handling run as well.
            return false;
        });
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        final ItemDeviceSmartSwitchBinding binding;

        ViewHolder(ItemDeviceSmartSwitchBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
