/*
 * Binds the caller's QvMediaFile list into rows and keeps two kinds of marks apart. The playing
 * file is matched by name against selectName. Edit selections are held as file objects in
 * selectItem. The mode decides whether a tap toggles a selection or goes to the listener, and
 * isFullscreen only changes the time's color. setFullscreen, setMode and clearSelect do not
 * refresh rows, so the caller must notify after them.
 */
package com.taltalia.qvfun.video.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.taltalia.qvfun.R;
import com.taltalia.qvfun.databinding.ItemPlaybackRecordBinding;
import com.taltalia.qvplayer.publico.entity.QvMediaFile;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

/**
 * The playback screen's record list (item_playback_record): each file's start time, length and,
 * once its details are known, its picture. The file named by setSelectName is marked as the one
 * playing. In edit mode (mode 1) a tap selects or unselects a file instead of opening it.
 */
public class PlaybackRecordAdapter extends RecyclerView.Adapter<PlaybackRecordAdapter.ViewHolder> {

    public interface OnItemClickListener {
        void onItemClick(int position);
    }

    /**
     * The caller's list is held as is, so changes the caller makes to it show only after a notify
     * call.
     */
    private final List<QvMediaFile> fileList;
    private final Context context;
    /**
     * Lookups here use QvMediaFile.equals, so a file matches only if it equals an object that was
     * added.
     */
    private final List<QvMediaFile> selectItem = new ArrayList<>();
    /**
     * Formats in the device's default time zone.
     */
    private final SimpleDateFormat timeFormat = new SimpleDateFormat("HH:mm:ss", Locale.ENGLISH);
    private OnItemClickListener listener;
    private String selectName = "";
    private boolean isFullscreen;
    private int mode;

    public PlaybackRecordAdapter(List<QvMediaFile> fileList, Context context) {
        this.fileList = fileList;
        this.context = context;
    }

    public void setListener(OnItemClickListener listener) {
        this.listener = listener;
    }

    public void setSelectName(String selectName) {
        this.selectName = selectName;
        // Rebinding every row clears the mark on the previously playing row.
        notifyDataSetChanged();
    }

    public void setFullscreen(boolean fullscreen) {
        isFullscreen = fullscreen;
    }

    /**
     * 0 normal, 1 editing.
     */
    public void setMode(int mode) {
        // The check boxes appear or vanish on the next rebind. Switching mode keeps the current
        // selection.
        this.mode = mode;
    }

    public boolean isEditMode() {
        return mode == 1;
    }

    public List<QvMediaFile> getSelectItem() {
        // Returns a copy, so callers cannot change the selection through it.
        return new ArrayList<>(selectItem);
    }

    public void clearSelect() {
        selectItem.clear();
    }

    /**
     * Selects every file, or none when all are selected already.
     */
    public void switchSelectAllStatus() {
        // Compares counts only. With 5 files, 5 selected clears everything, while 3 selected
        // selects all 5.
        boolean allSelected = selectItem.size() == fileList.size();
        selectItem.clear();
        if (!allSelected) {
            selectItem.addAll(fileList);
        }
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(ItemPlaybackRecordBinding.inflate(LayoutInflater.from(context), parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        QvMediaFile file = fileList.get(position);
        ItemPlaybackRecordBinding binding = holder.binding;
        binding.tvTime.setText(timeFormat.format(file.getStartTime().toCalendar().getTime()));
        // The time difference divided by 1000 gives seconds, and a negative length shows as 0. For
        // example, 125000 gives 125 seconds, printed as "02:05"; 6000 seconds prints as "100:00".
        long seconds = Math.max(0, (file.getEndTime().parseTime() - file.getStartTime().parseTime()) / 1000);
        binding.tvTotalTime.setText(String.format(Locale.ENGLISH, "%02d:%02d", seconds / 60, seconds % 60));
        binding.tvTotalTime.setVisibility(file.getMediaType() == 2 ? View.GONE : View.VISIBLE);
        binding.tvTime.setTextColor(context.getResources().getColor(isFullscreen ? R.color.white : R.color.icon_black));
        // The picture address exists only after the file's details are filled in. Otherwise the
        // view is cleared, so a recycled row does not keep another file's picture.
        if (!TextUtils.isEmpty(file.getCloudSubPath())) {
            Glide.with(context).load(file.getCloudSubPath()).centerCrop().into(binding.ivIcon);
        } else {
            Glide.with(context).clear(binding.ivIcon);
            binding.ivIcon.setImageDrawable(null);
        }
        // A file with a null name is never marked as playing.
        binding.clBackground.setSelected(file.getFileName() != null && file.getFileName().equals(selectName));
        binding.ivSelect.setVisibility(isEditMode() ? View.VISIBLE : View.GONE);
        binding.ivSelect.setImageResource(selectItem.contains(file) ? R.drawable.check_box_selected : R.drawable.check_box_normal);
        binding.getRoot().setOnClickListener(v -> {
            // The position is read at tap time because the one seen at bind time may be stale
            // after items move; NO_POSITION means the row is being removed.
            int at = holder.getLayoutPosition();
            if (at == RecyclerView.NO_POSITION) {
                return;
            }
            if (isEditMode()) {
                QvMediaFile item = fileList.get(at);
                // remove returns false when the file was not selected, so one tap toggles it
                // either way.
                if (!selectItem.remove(item)) {
                    selectItem.add(item);
                }
                // Only the tapped row rebinds to update its box.
                notifyItemChanged(at);
            } else if (listener != null) {
                listener.onItemClick(at);
            }
        });
    }

    @Override
    public int getItemCount() {
        return fileList.size();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        final ItemPlaybackRecordBinding binding;

        ViewHolder(ItemPlaybackRecordBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
