/*
 * Shows LAN search results in a RecyclerView in one of two modes chosen once by the constructor's
 * type. In mode 1, each row shows the device IP plus name and CID, with an arrow, and every row is
 * clickable. In any other mode, each row shows CID and type with an add button, and only devices
 * not yet added respond to clicks. Clicks are forwarded to an optional OnItemClickListener with
 * the DeviceLanSearchInfo at that position. The list is stored by reference, not copied, so
 * callers must notify the adapter after changing it.
 */
package com.taltalia.qvfun.device.add.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.taltalia.qvfun.R;
import com.taltalia.qvfun.publico.entity.Device;
import com.taltalia.qvfun.publico.entity.DeviceLanSearchInfo;
import com.taltalia.qvfun.publico.sdk.DeviceHelper;

import java.util.List;

public class SearchDevicesAdapter extends RecyclerView.Adapter<SearchDevicesAdapter.ViewHolder> {
    private Context mContex;
    private List<DeviceLanSearchInfo> mlist;

    private OnItemClickListener itemClickListener;

    /**
     * Only the value 1 selects the IP and arrow layout; every other value falls through to the
     * add-button layout.
     */
    private int type;

    public SearchDevicesAdapter(Context context, List<DeviceLanSearchInfo> list, int type) {
        mContex = context;
        mlist = list;
        this.type = type;
    }

    @Override
    public int getItemCount() {

        // mlist must be non-null or counting rows throws.
        return mlist.size();
    }

    public void setItemClickListener(OnItemClickListener itemClickListener) {
        this.itemClickListener = itemClickListener;
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        Device device = mlist.get(position).getDevice();
        boolean isAdded = mlist.get(position).isAdded();
        // The icon is set in both modes, before the branch, so a recycled holder never keeps an
        // old icon.
        holder.ivIcon.setImageResource(DeviceHelper.getInstance().getCategoryImageRes2(device));
        if (type != 1) {
            holder.tvName.setText(device.getCid());
            holder.tvSubName.setText(device.getType());

            holder.btAdd.setVisibility(View.VISIBLE);
            // An added device shows "added" with a disabled button; any other device shows "add".
            holder.btAdd.setText(isAdded ? R.string.key_added : R.string.key_add);
            holder.ivArrow.setVisibility(View.GONE);

            holder.btAdd.setEnabled(!isAdded);
            // Added rows get a null listener rather than none, which clears a click handler left
            // on a recycled holder by an earlier row.
            if (!isAdded)
                holder.clBackground.setOnClickListener(v -> {
                    if (itemClickListener != null) {
                        // The item is read from mlist when the click happens, using the position
                        // captured at bind time.
                        itemClickListener.onClick(mlist.get(position));
                    }
                });
            else holder.clBackground.setOnClickListener(null);
        } else {
            holder.tvName.setText(device.getIp());
            holder.tvSubName.setText(device.getDeviceName() + " (" + device.getCid() + ")");

            // INVISIBLE keeps the button's space in the row, whereas the other mode hides the
            // arrow with GONE.
            holder.btAdd.setVisibility(View.INVISIBLE);
            holder.ivArrow.setVisibility(View.VISIBLE);

            holder.clBackground.setOnClickListener(v -> {
                if (itemClickListener != null) {
                    itemClickListener.onClick(mlist.get(position));
                }
            });

        }

    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_search_device, parent, false));
    }

    @Override
    public long getItemId(int position) {
        // Row IDs are just positions, so they follow the row's place in the list rather than the
        // device.
        return position;
    }

    /**
     * Looks up each row view once when the holder is created, so binding only sets values.
     */
    static class ViewHolder extends RecyclerView.ViewHolder {

        ImageView ivIcon;
        ImageView ivArrow;
        TextView tvName;
        TextView tvSubName;
        Button btAdd;
        ConstraintLayout clBackground;

        public ViewHolder(View itemView) {
            super(itemView);

            clBackground = itemView.findViewById(R.id.cl_background);
            ivIcon = itemView.findViewById(R.id.iv_icon);
            ivArrow = itemView.findViewById(R.id.iv_arrow);
            tvName = itemView.findViewById(R.id.tv_name);
            tvSubName = itemView.findViewById(R.id.tv_sub_name);
            btAdd = itemView.findViewById(R.id.bt_add);
        }
    }

    /**
     * Receives the whole search entry, not just the Device, so the listener can also see whether
     * it was already added.
     */
    public interface OnItemClickListener {
        void onClick(DeviceLanSearchInfo device);
    }
}
