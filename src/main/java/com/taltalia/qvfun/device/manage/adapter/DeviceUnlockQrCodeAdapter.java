/*
 * Shows a device's unlock QR codes as a list and reports the tapped one to an OnItemClickListener.
 * setList copies the given codes into the adapter's own list. Each bind draws the code's content
 * as a QR bitmap and fills its name, validity and unlock count.
 */
package com.taltalia.qvfun.device.manage.adapter;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.taltalia.qvfun.R;
import com.taltalia.qvfun.databinding.ItemDeviceUnlockQrCodeBinding;
import com.taltalia.qvfun.publico.util.ImageUtil;
import com.taltalia.qvweb.device.entity.QvDeviceUnlockQrCodeInfo;

import java.util.ArrayList;
import java.util.List;

/**
 * The unlock QR codes of a device: each with its code, name, validity and number of unlocks.
 */
public class DeviceUnlockQrCodeAdapter extends RecyclerView.Adapter<DeviceUnlockQrCodeAdapter.ViewHolder> {
    /**
     * Width and height passed to createQRImage for each row's QR bitmap.
     */
    private static final int QR_CODE_SIZE = 200;
    private final List<QvDeviceUnlockQrCodeInfo.QrCode> list = new ArrayList<>();
    private OnItemClickListener itemClickListener;

    public interface OnItemClickListener {
        void onClick(QvDeviceUnlockQrCodeInfo.QrCode qrCode);
    }

    public void setItemClickListener(OnItemClickListener itemClickListener) {
        this.itemClickListener = itemClickListener;
    }

    public void setList(List<QvDeviceUnlockQrCodeInfo.QrCode> list) {
        // A null list clears the rows.
        this.list.clear();
        if (list != null) {
            this.list.addAll(list);
        }
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(ItemDeviceUnlockQrCodeBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        QvDeviceUnlockQrCodeInfo.QrCode qrCode = list.get(position);
        ItemDeviceUnlockQrCodeBinding binding = holder.binding;
        // The bitmap is built anew on every bind, including when a recycled row is shown again.
        binding.ivQrCode.setImageBitmap(ImageUtil.createQRImage(qrCode.getContent(), QR_CODE_SIZE, QR_CODE_SIZE));
        binding.tvQrCodeName.setText(qrCode.getName());
        binding.tvValidity.setText(qrCode.getValidity());
        binding.tvTimes.setText(unlockTimes(binding.getRoot().getContext(), qrCode));
        binding.clBackground.setOnClickListener(v -> {
            if (itemClickListener != null) {
                itemClickListener.onClick(qrCode);
            }
        });
    }

    /**
     * "No limit" for a code without a limit, else the number of unlocks it allows.
     */
    public static String unlockTimes(android.content.Context context, QvDeviceUnlockQrCodeInfo.QrCode qrCode) {
        // A times value of 0 gives the no-limit text; 5 gives the times text formatted with 5.
        return qrCode.getTimes() == 0 ? context.getString(R.string.key_qr_code_no_limit)
                : context.getString(R.string.key_qr_code_times, qrCode.getTimes());
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        final ItemDeviceUnlockQrCodeBinding binding;

        ViewHolder(ItemDeviceUnlockQrCodeBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
