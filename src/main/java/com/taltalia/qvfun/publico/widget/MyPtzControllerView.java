/*
 * Portrait PTZ panel that forwards wheel and button presses as control codes and manages a
 * horizontal list of presets. The presets list is PresetAdapter's only data, and each bean's
 * select flag records the edit-mode choice. setPresetList replaces the list contents, setEditMode
 * clears every flag and redraws, and showPreset switches between the wheel and the preset list.
 * Requests to add, go to, delete or re-picture presets, or to show the list, go to the listener.
 */
package com.taltalia.qvfun.publico.widget;

import android.content.Context;
import android.graphics.BitmapFactory;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.taltalia.qvfun.databinding.ItemPtzPresetBinding;
import com.taltalia.qvfun.databinding.PublicoPtzControllerBinding;
import com.taltalia.qvfun.publico.entity.PTZPresetBean;

import java.util.ArrayList;
import java.util.List;

/**
 * PTZ controls of the preview: the direction wheel, zoom, focus and iris, and the presets of the
 * channel (a tap turns to one; in edit mode taps pick presets to delete, a long press takes a
 * new picture of one).
 */
public class MyPtzControllerView extends FrameLayout {
    /**
     * These start at 4 so they never clash with the CircleWheelView directions 0 to 3, which
     * travel through the same onPtzControl call.
     */
    public static final int PTZ_ZOOM_IN = 4;
    public static final int PTZ_ZOOM_OUT = 5;
    public static final int PTZ_FOCUS = 6;
    public static final int PTZ_IRIS = 7;
    public static final int PTZ_STOP = 8;

    public interface OnPtzListener {
        /**
         * A CircleWheelView direction, one of the PTZ_ constants, or PTZ_STOP.
         */
        void onPtzControl(int index);

        void onPresetAdd();

        void onPresetSet(PTZPresetBean bean);

        void onPresetDelete(List<PTZPresetBean> beans);

        void onPresetThumbnail(PTZPresetBean bean);

        void onPresetShow(boolean isShow);
    }

    private final PublicoPtzControllerBinding binding;
    /**
     * The list object is owned here and filled by copying references, so later changes to the
     * caller's list do not reach the adapter, while the beans themselves are shared.
     */
    private final List<PTZPresetBean> presets = new ArrayList<>();
    private final PresetAdapter adapter = new PresetAdapter();
    private OnPtzListener listener;
    /**
     * True while taps pick presets for deletion instead of moving the camera; the adapter reads it
     * on each bind.
     */
    private boolean editMode;

    public MyPtzControllerView(Context context) {
        this(context, null);
    }

    public MyPtzControllerView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public MyPtzControllerView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        binding = PublicoPtzControllerBinding.inflate(LayoutInflater.from(context), this, true);
        binding.listPtzPresetImage.setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false));
        binding.listPtzPresetImage.setAdapter(adapter);
        binding.circleWheel.setOnWheelListener(new CircleWheelView.OnWheelListener() {
            @Override
            public void onDirection(int direction) {
                control(direction);
            }

            @Override
            public void onStop() {
                control(PTZ_STOP);
            }
        });
        binding.ivZoom.setOnClickListener(v -> control(PTZ_ZOOM_IN));
        binding.ivReduce.setOnClickListener(v -> control(PTZ_ZOOM_OUT));
        binding.ivFocus.setOnClickListener(v -> control(PTZ_FOCUS));
        binding.ivIris.setOnClickListener(v -> control(PTZ_IRIS));
        binding.ivPtzPreset.setOnClickListener(v -> {
            if (listener != null) {
                // Only asks for the opposite of the list's current visibility; the list changes
                // when the listener calls showPreset.
                listener.onPresetShow(binding.listPtzPresetImage.getVisibility() != VISIBLE);
            }
        });
        binding.ivAdd.setOnClickListener(v -> {
            if (listener != null) {
                listener.onPresetAdd();
            }
        });
        binding.ivEdit.setOnClickListener(v -> setEditMode(!editMode));
        // Marks every preset and redraws; setEditMode shows this button only in edit mode.
        binding.ivAll.setOnClickListener(v -> {
            for (PTZPresetBean bean : presets) {
                bean.setSelect(true);
            }
            adapter.notifyDataSetChanged();
        });
        binding.ivDelete.setOnClickListener(v -> {
            // Collects the flagged presets into a new list for the listener; with nothing selected
            // no call is made, and the shown presets stay until a new list arrives.
            List<PTZPresetBean> selected = new ArrayList<>();
            for (PTZPresetBean bean : presets) {
                if (bean.isSelect()) {
                    selected.add(bean);
                }
            }
            if (!selected.isEmpty() && listener != null) {
                listener.onPresetDelete(selected);
            }
        });
        // Starts with the wheel shown, the list hidden and edit mode off.
        showPreset(false);
    }

    private void control(int index) {
        if (listener != null) {
            listener.onPtzControl(index);
        }
    }

    /**
     * Each switch, on or off, clears all picks, so entering edit mode always starts with nothing
     * selected.
     */
    private void setEditMode(boolean editMode) {
        this.editMode = editMode;
        for (PTZPresetBean bean : presets) {
            bean.setSelect(false);
        }
        binding.ivDelete.setVisibility(editMode ? VISIBLE : GONE);
        binding.ivAll.setVisibility(editMode ? VISIBLE : GONE);
        adapter.notifyDataSetChanged();
    }

    public void setOnPtzListener(OnPtzListener listener) {
        this.listener = listener;
    }

    /**
     * Shows the presets instead of the direction controls, or the controls again.
     */
    public void showPreset(boolean isShow) {
        binding.listPtzPresetImage.setVisibility(isShow ? VISIBLE : GONE);
        // The function row follows the list and the wheel does the opposite, so only one of the
        // two areas shows.
        binding.llFunction.setVisibility(isShow ? VISIBLE : GONE);
        binding.circleWheel.setVisibility(isShow ? GONE : VISIBLE);
        if (!isShow) {
            // Hiding the list also leaves edit mode and drops any picks.
            setEditMode(false);
        }
    }

    public void setPresetList(List<PTZPresetBean> list) {
        presets.clear();
        presets.addAll(list);
        editMode = false;
        setEditMode(false);
        // setEditMode has already redrawn the adapter; the hint shows only when the new list is
        // empty.
        binding.tvPresetHint.setVisibility(list.isEmpty() ? VISIBLE : GONE);
    }

    /**
     * The pictures of the presets were taken again.
     */
    public void refreshPresets() {
        adapter.notifyDataSetChanged();
    }

    public void showLoading(boolean isLoading) {
        binding.pbLoad.setVisibility(isLoading ? VISIBLE : GONE);
    }

    private class PresetAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
        @NonNull
        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            // An empty anonymous ViewHolder is enough because each bind reaches the row's views
            // again through ItemPtzPresetBinding.bind.
            return new RecyclerView.ViewHolder(ItemPtzPresetBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false).getRoot()) {
            };
        }

        @Override
        public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
            ItemPtzPresetBinding item = ItemPtzPresetBinding.bind(holder.itemView);
            PTZPresetBean bean = presets.get(position);
            item.tvName.setText(bean.getName());
            // A missing or deleted photo file clears the image, so a recycled row never keeps
            // another preset's picture.
            if (bean.getPhoto() != null && bean.getPhoto().exists()) {
                item.image.setImageBitmap(BitmapFactory.decodeFile(bean.getPhoto().getPath()));
            } else {
                item.image.setImageDrawable(null);
            }
            // The select mark shows only in edit mode and mirrors the bean's flag.
            item.ivItemSelect.setVisibility(editMode ? View.VISIBLE : View.GONE);
            item.ivItemSelect.setSelected(bean.isSelect());
            // The listeners capture this bean and are set again on every bind, so a recycled row
            // always acts on its current preset.
            holder.itemView.setOnClickListener(v -> {
                if (editMode) {
                    bean.setSelect(!bean.isSelect());
                    // The position is read at tap time, so the correct row is redrawn even if
                    // items have moved since binding.
                    notifyItemChanged(holder.getAdapterPosition());
                } else if (listener != null) {
                    listener.onPresetSet(bean);
                }
            });
            holder.itemView.setOnLongClickListener(v -> {
                if (listener != null) {
                    listener.onPresetThumbnail(bean);
                }
                // Returning true consumes the long press, so the click listener does not also
                // fire.
                return true;
            });
        }

        @Override
        public int getItemCount() {
            return presets.size();
        }
    }
}
