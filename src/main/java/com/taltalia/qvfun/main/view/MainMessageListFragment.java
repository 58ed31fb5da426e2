/*
 * Lists alarm messages through the presenter, which loads them with one shared MsgFilter and
 * answers through the View methods. The three drop-down menus each change one part of that filter
 * and reload with getMessageList(true, ...), as pull to refresh does, while load more passes
 * false. The presenter fills alarmTypes in place and picks the checked type through
 * refreshAlarmType; it also switches between Normal and Edit through changeMode, which decides
 * whether taps select messages or open the recording via queryAlarmRecord and
 * showQueryRecordSuccess.
 */
package com.taltalia.qvfun.main.view;

import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.DatePicker;
import android.widget.ListView;

import com.taltalia.publico.entity.QvAlarmMsg;
import com.taltalia.qvfun.R;
import com.taltalia.qvfun.databinding.FragmentMessageListBinding;
import com.taltalia.qvfun.main.MsgFilter;
import com.taltalia.qvfun.main.adapter.MessageListAdapter;
import com.taltalia.qvfun.main.contract.MainMessageListContract;
import com.taltalia.qvfun.main.model.MainMessageListModel;
import com.taltalia.qvfun.main.presenter.MainMessageListPresenter;
import com.taltalia.qvfun.me.adapter.GridDropDownMenuAdapter;
import com.taltalia.qvfun.me.bean.Mode;
import com.taltalia.qvfun.playback.view.PlaybackActivity;
import com.taltalia.qvfun.publico.adapter.GirdDropDownDeviceAdapter;
import com.taltalia.qvfun.publico.base.TitlebarBaseFragment;
import com.taltalia.qvfun.publico.common.AppConst;
import com.taltalia.qvfun.publico.entity.Device;
import com.taltalia.qvfun.publico.entity.DeviceList;
import com.taltalia.qvfun.publico.widget.MyDialog2;
import com.taltalia.qvfun.publico.widget.XRefreshView.XRefreshView;
import com.taltalia.qvfun.push.getui.AlarmMessage;
import com.taltalia.qvplayer.publico.entity.QvSearchMedia;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Locale;

/**
 * The alarm tab: the alarm messages by day with pull to refresh and load more, filters by device,
 * event type and date, an edit mode to delete them, and a tap on one opens its recording.
 */
public class MainMessageListFragment extends TitlebarBaseFragment<MainMessageListContract.Presenter>
        implements MainMessageListContract.View {
    /**
     * Index of the event menu, following the order the menus are given to setDropDownMenu: device
     * 0, event 1, date 2.
     */
    private static final int TAB_EVENT = 1;
    private FragmentMessageListBinding binding;
    private MessageListAdapter adapter;
    /**
     * One filter object for the whole screen; the menus change its fields and every load is passed
     * this same instance.
     */
    private final MsgFilter msgFilter = new MsgFilter();
    /**
     * Filled by the presenter in place; the type menu's adapter holds this same list rather than a
     * copy.
     */
    private final List<AlarmMessage> alarmTypes = new ArrayList<>();
    /**
     * Position 0 is a placeholder Device for all devices; the rest is DeviceList.mList as it was
     * when the view was made.
     */
    private final List<Device> devices = new ArrayList<>();
    private GridDropDownMenuAdapter typeAdapter;
    /**
     * Normal until the presenter calls changeMode; read by the tap and long press handlers.
     */
    private Mode mode = Mode.Normal;

    @Override
    public int getLayoutId() {
        return R.layout.fragment_message_list;
    }

    @Override
    public MainMessageListContract.Presenter createPresenter() {
        return new MainMessageListPresenter(getActivity(), new MainMessageListModel(), this);
    }

    @Override
    public void initView(View mainView) {
        binding = FragmentMessageListBinding.bind(mainView);
        setTitlebar(getString(R.string.key_event), false);
        adapter = new MessageListAdapter(getActivity(), getP());
        binding.lvAlarm.setAdapter(adapter);
        showDropDownMenu();
    }

    /**
     * The device, event type and date menus, in that order.
     */
    private void showDropDownMenu() {
        Device allDevices = new Device();
        allDevices.setDeviceName(getString(R.string.key_all_device));
        devices.add(allDevices);
        devices.addAll(DeviceList.mList);
        ListView deviceView = new ListView(getActivity());
        GirdDropDownDeviceAdapter deviceAdapter = new GirdDropDownDeviceAdapter(getActivity(), devices);
        deviceView.setAdapter(deviceAdapter);
        deviceView.setOnItemClickListener((parent, view, position, id) -> {
            deviceAdapter.setCheckItem(position);
            // The placeholder at 0 filters with an empty id; any other row filters by its device's
            // cid.
            msgFilter.setFilteredDevId(position == 0 ? "" : devices.get(position).getCid());
            binding.dropDownMenu.setTabText(devices.get(position).getDeviceName());
            binding.dropDownMenu.closeMenu();
            // The event types offered follow the device.
            getP().getAllDeviceAlarmType(alarmTypes, DeviceList.mList);
            getP().getMessageList(true, msgFilter);
        });

        ListView typeView = new ListView(getActivity());
        // Overrides textOf so each row shows its event's name instead of the item's toString.
        typeAdapter = new GridDropDownMenuAdapter(getActivity(), alarmTypes) {
            @Override
            protected String textOf(Object item) {
                return ((AlarmMessage) item).getAlarmEventName();
            }
        };
        typeView.setAdapter(typeAdapter);
        typeView.setOnItemClickListener((parent, view, position, id) -> {
            typeAdapter.setCheckItem(position);
            msgFilter.setFilteredEvent(alarmTypes.get(position).AlarmEvent);
            binding.dropDownMenu.setTabText(alarmTypes.get(position).getAlarmEventName());
            binding.dropDownMenu.closeMenu();
            getP().getMessageList(true, msgFilter);
        });

        View datePickerLayout = LayoutInflater.from(getActivity()).inflate(R.layout.view_date_picker, null);
        DatePicker datePicker = datePickerLayout.findViewById(R.id.datepicker);
        // The all-day button sets an empty date with the all-date tab text.
        datePickerLayout.findViewById(R.id.tv_all_day).setOnClickListener(v -> pickDate("", getString(R.string.key_all_date)));
        datePicker.setOnDateChangedListener((view, year, monthOfYear, dayOfMonth) -> {
            // DatePicker months count from 0, so monthOfYear + 1 is written, and month and day are
            // padded to two digits; the same text serves as filter and tab label.
            String date = String.format(Locale.ENGLISH, "%d-%02d-%02d", year, monthOfYear + 1, dayOfMonth);
            pickDate(date, date);
        });

        // Titles and views must stay in the same order, and TAB_EVENT depends on the event menu
        // being second.
        binding.dropDownMenu.setDropDownMenu(Arrays.asList(getString(R.string.key_all_device),
                getString(R.string.key_all_event), getString(R.string.key_all_date)),
                Arrays.asList(deviceView, typeView, datePickerLayout));
    }

    private void pickDate(String date, String tabText) {
        msgFilter.setFilteredDate(date);
        binding.dropDownMenu.setTabText(tabText);
        binding.dropDownMenu.closeMenu();
        getP().getMessageList(true, msgFilter);
    }

    @Override
    public void setListener() {
        // The edit button only asks the presenter; the mode changes when it calls changeMode back.
        setRightBtn(R.drawable.select_small_edit, v -> getP().changeMode());
        binding.listview.setXRefreshViewListener(new XRefreshView.XRefreshViewListener() {
            @Override
            public void onRefresh() {
                getP().getMessageList(true, msgFilter);
            }

            @Override
            public void onLoadMore() {
                getP().getMessageList(false, msgFilter);
            }
        });
        // In Edit mode a tap toggles the message and the select-all icon follows whether every one
        // is selected; in Normal mode the presenter looks up the recording, which opens in
        // showQueryRecordSuccess.
        binding.lvAlarm.setOnItemClickListener((parent, view, position, id) -> {
            if (mode == Mode.Edit) {
                adapter.toggleSelected(position);
                binding.ivSelectAll.setSelected(adapter.isAllSelected());
            } else {
                getP().queryAlarmRecord(position);
            }
        });
        binding.lvAlarm.setOnItemLongClickListener((parent, view, position, id) -> {
            // Returning false in Edit mode leaves the long press unconsumed, so no single delete
            // is offered there.
            if (mode == Mode.Edit) {
                return false;
            }
            // The id is taken before the dialog, so a list change while it is open does not change
            // which message is deleted.
            String messageId = adapter.getItem(position).getId();
            confirm(() -> getP().deleteMessage(messageId));
            return true;
        });
        binding.ivSelectAll.setOnClickListener(v -> {
            adapter.selectAll(!adapter.isAllSelected());
            binding.ivSelectAll.setSelected(adapter.isAllSelected());
        });
        // Nothing happens when no message is selected.
        binding.ivDelete.setOnClickListener(v -> {
            if (adapter.isAllSelected()) {
                // All selected deletes every message of the filter, loaded or not.
                confirm(() -> getP().deleteAllMessage(msgFilter));
            } else if (!adapter.getSelected().isEmpty()) {
                confirm(() -> getP().deleteMessages(adapter.getSelected()));
            }
        });
    }

    private void confirm(Runnable delete) {
        // delete::run adapts the Runnable to the dialog's confirm callback, so the delete only
        // runs after confirmation.
        MyDialog2.Builder.ShowCommonDialog(getActivity(), R.string.key_delete_hint, delete::run);
    }

    @Override
    public void processLogic() {
        getP().getMessageList(true, msgFilter);
        getP().getAllDeviceAlarmType(alarmTypes, DeviceList.mList);
    }

    @Override
    public void showHint(boolean isShow) {
        binding.alarmInfoHint.setVisibility(isShow ? View.VISIBLE : View.GONE);
    }

    @Override
    public void showMessageView(QvAlarmMsg msg) {
        // A null result keeps the current list and load-more state.
        if (msg == null) {
            return;
        }
        adapter.setList(msg.getList());
        binding.ivSelectAll.setSelected(adapter.isAllSelected());
        // Load more stays on while fewer messages are loaded than the total: 20 of 45 keeps it on,
        // 45 of 45 turns it off.
        binding.listview.setPullLoadEnable(msg.getList().size() < msg.getTotalCnt());
    }

    @Override
    public void stopRefresh() {
        binding.listview.stopRefresh();
    }

    @Override
    public void changeMode(Mode mode) {
        this.mode = mode;
        adapter.setMode(mode);
        binding.ivSelectAll.setSelected(false);
        binding.llBottom.setVisibility(mode == Mode.Edit ? View.VISIBLE : View.GONE);
        setRightBtnDrawable(mode == Mode.Edit ? R.drawable.select_small_close : R.drawable.select_small_edit);
    }

    @Override
    public void refreshAlarmType(boolean notFound, int index) {
        if (notFound) {
            // The filtered event type is not one of the device's: back to all events.
            msgFilter.setFilteredEvent("-1");
            binding.dropDownMenu.setTabText(TAB_EVENT, getString(R.string.key_all_event));
            index = 0;
        }
        typeAdapter.setCheckItem(index);
    }

    @Override
    public void showQueryRecordSuccess(String uid, int channelNum, QvSearchMedia searchMedia) {
        Intent intent = new Intent(getActivity(), PlaybackActivity.class);
        intent.putExtra(AppConst.INTENT_DEVICE_UID, uid);
        // The uid, channel count and found recording are handed to PlaybackActivity as extras.
        intent.putExtra(AppConst.INTENT_DEVICE_CHANNEL_NUM, channelNum);
        intent.putExtra(AppConst.INTENT_RECORD_INFO, searchMedia);
        startActivity(intent);
    }
}
