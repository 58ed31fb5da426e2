/*
 * Feeds a ListView with alarm messages, each row built as a header above the message item, with
 * the header shown only for the first message of a section. The adapter keeps a selection
 * alongside the list. setMode clears the selection, toggleSelected and selectAll change it, and
 * setList drops entries that are no longer listed. The device name comes from the saved devices
 * and the event name from the presenter.
 */
package com.taltalia.qvfun.main.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;

import com.taltalia.publico.entity.QvAlarmMsgItem;
import com.taltalia.qvfun.R;
import com.taltalia.qvfun.databinding.ItemAlarmHeaderBinding;
import com.taltalia.qvfun.databinding.ItemMessageBinding;
import com.taltalia.qvfun.main.contract.MainMessageListContract;
import com.taltalia.qvfun.me.bean.Mode;
import com.taltalia.qvfun.publico.entity.Device;
import com.taltalia.qvfun.publico.entity.DeviceList;
import com.taltalia.qvlib.util.QvDataUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * The alarm messages, each day's first one under a header with the day. In edit mode each row
 * shows whether it is selected.
 */
public class MessageListAdapter extends BaseAdapter {
    private final Context context;
    private final MainMessageListContract.Presenter presenter;
    /**
     * setList stores the caller's list itself rather than a copy.
     */
    private List<QvAlarmMsgItem> list = new ArrayList<>();
    private final List<QvAlarmMsgItem> selected = new ArrayList<>();
    private Mode mode = Mode.Normal;

    public MessageListAdapter(Context context, MainMessageListContract.Presenter presenter) {
        this.context = context;
        this.presenter = presenter;
    }

    public void setList(List<QvAlarmMsgItem> list) {
        this.list = list;
        // Keeps only the selected items still present in the new list, matched with equals, so
        // messages that are gone after a reload stop counting as selected.
        selected.retainAll(list);
        notifyDataSetChanged();
    }

    public void setMode(Mode mode) {
        this.mode = mode;
        selected.clear();
        notifyDataSetChanged();
    }

    public void toggleSelected(int position) {
        QvAlarmMsgItem item = list.get(position);
        // remove returns false when the item was not selected, so a single call both deselects it
        // and tells whether to select it instead.
        if (!selected.remove(item)) {
            selected.add(item);
        }
        notifyDataSetChanged();
    }

    public void selectAll(boolean all) {
        selected.clear();
        if (all) {
            selected.addAll(list);
        }
        notifyDataSetChanged();
    }

    public boolean isAllSelected() {
        // An empty list is never all selected, even though both sizes would then be 0.
        return !list.isEmpty() && selected.size() == list.size();
    }

    public List<QvAlarmMsgItem> getSelected() {
        // Returns a copy, so the caller can change it without touching the selection.
        return new ArrayList<>(selected);
    }

    @Override
    public int getCount() {
        return list.size();
    }

    @Override
    public QvAlarmMsgItem getItem(int position) {
        return list.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // A recycled row comes from this method, so the cast and the tag holding two bindings
        // still apply.
        LinearLayout row = (LinearLayout) convertView;
        if (row == null) {
            row = new LinearLayout(context);
            row.setOrientation(LinearLayout.VERTICAL);
            ItemAlarmHeaderBinding header = ItemAlarmHeaderBinding.inflate(LayoutInflater.from(context), row, true);
            ItemMessageBinding item = ItemMessageBinding.inflate(LayoutInflater.from(context), row, true);
            row.setTag(new Object[]{header, item});
        }
        ItemAlarmHeaderBinding header = (ItemAlarmHeaderBinding) ((Object[]) row.getTag())[0];
        ItemMessageBinding binding = (ItemMessageBinding) ((Object[]) row.getTag())[1];
        QvAlarmMsgItem item = list.get(position);

        // Compares section values with the previous message, so the list must be in section order;
        // for example, sections 5, 5, 4 show headers at rows 0 and 2.
        boolean firstOfDay = position == 0 || list.get(position - 1).getSection() != item.getSection();
        header.getRoot().setVisibility(firstOfDay ? View.VISIBLE : View.GONE);
        // The date shown is the part of the time before the first space.
        header.header.setText(item.getTime().split(" ")[0]);

        Device device = DeviceList.getDevice(item.getDevId());
        binding.tvDeviceName.setText(device != null ? device.getDeviceName() : item.getDevId());
        binding.tvTime.setText(item.getTime());
        binding.tvType.setText(presenter.getEventName(item.getEvent()));
        boolean read = QvDataUtil.getNumValue(item.getMsgState(), 1) == 1;
        binding.tvReadStatus.setText(read ? R.string.key_read : R.string.key_unread);
        binding.ivSelected.setVisibility(mode == Mode.Edit ? View.VISIBLE : View.GONE);
        binding.ivSelected.setImageResource(selected.contains(item) ? R.drawable.check_box_selected : R.drawable.check_box_normal);
        return row;
    }
}
